/*
 * Declares the one method a component uses to inject a ZuopinFragment.
 */
package com.pribevel.psapp.ui.fragment;

public interface ZuopinFragment_GeneratedInjector {
  void injectZuopinFragment(ZuopinFragment zuopinFragment);
}
