package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for RotateFragment.
 */
public interface RotateFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectRotateFragment(RotateFragment rotateFragment);
}
