/*
 * Declares one hook that fills the injected fields of an AutoCutFragment.
 */
package com.pribevel.psapp.ui.fragment.cut;

public interface AutoCutFragment_GeneratedInjector {
  void injectAutoCutFragment(AutoCutFragment autoCutFragment);
}
