/*
 * Declares one hook that fills the injected fields of a ManualCutFragment.
 */
package com.pribevel.psapp.ui.fragment.cut;

public interface ManualCutFragment_GeneratedInjector {
  void injectManualCutFragment(ManualCutFragment manualCutFragment);
}
