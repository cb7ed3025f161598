/*
 * Lets the Dagger component fill the injected fields of a ZjzListFragment that is passed to it.
 */
package com.api.common.zjz.ui.fragment;

public interface ZjzListFragment_GeneratedInjector {
  void injectZjzListFragment(ZjzListFragment zjzListFragment);
}
