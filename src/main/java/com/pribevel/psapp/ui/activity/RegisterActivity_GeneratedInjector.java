/*
 * Declares the one method through which a RegisterActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
