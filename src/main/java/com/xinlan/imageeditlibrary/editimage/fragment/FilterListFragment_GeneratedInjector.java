package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for FilterListFragment.
 */
public interface FilterListFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectFilterListFragment(FilterListFragment filterListFragment);
}
