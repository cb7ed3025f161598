/*
 * Declares the one method through which a LauncherActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
