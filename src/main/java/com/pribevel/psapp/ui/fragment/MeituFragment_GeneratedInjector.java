/*
 * Declares the one method a component uses to inject a MeituFragment.
 */
package com.pribevel.psapp.ui.fragment;

public interface MeituFragment_GeneratedInjector {
  void injectMeituFragment(MeituFragment meituFragment);
}
