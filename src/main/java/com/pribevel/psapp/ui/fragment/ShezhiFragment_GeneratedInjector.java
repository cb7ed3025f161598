/*
 * Declares the one method a component uses to inject a ShezhiFragment.
 */
package com.pribevel.psapp.ui.fragment;

public interface ShezhiFragment_GeneratedInjector {
  void injectShezhiFragment(ShezhiFragment shezhiFragment);
}
