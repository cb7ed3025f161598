/*
 * Declares the one method through which a CutActivity receives its injected dependencies.
 */
package com.pribevel.psapp.ui.activity;

public interface CutActivity_GeneratedInjector {
  void injectCutActivity(CutActivity cutActivity);
}
