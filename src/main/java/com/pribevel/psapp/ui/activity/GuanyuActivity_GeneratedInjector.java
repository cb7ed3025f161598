/*
 * Declares the one method through which a GuanyuActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface GuanyuActivity_GeneratedInjector {
  void injectGuanyuActivity(GuanyuActivity guanyuActivity);
}
