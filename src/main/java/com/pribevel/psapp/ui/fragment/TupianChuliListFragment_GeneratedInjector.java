/*
 * Declares the one method a component uses to inject a TupianChuliListFragment.
 */
package com.pribevel.psapp.ui.fragment;

public interface TupianChuliListFragment_GeneratedInjector {
  void injectTupianChuliListFragment(TupianChuliListFragment tupianChuliListFragment);
}
