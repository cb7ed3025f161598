package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for AddTextFragment.
 */
public interface AddTextFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectAddTextFragment(AddTextFragment addTextFragment);
}
