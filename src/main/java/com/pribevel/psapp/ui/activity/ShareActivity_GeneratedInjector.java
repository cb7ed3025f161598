/*
 * Declares the one method through which a ShareActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
