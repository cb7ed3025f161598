/*
 * Declares the one method through which a LoginActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
