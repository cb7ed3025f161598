/*
 * Declares the one method through which a MainActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
