/*
 * Declares the one method through which a YijianActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface YijianActivity_GeneratedInjector {
  void injectYijianActivity(YijianActivity yijianActivity);
}
