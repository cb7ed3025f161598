package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for BeautyFragment.
 */
public interface BeautyFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectBeautyFragment(BeautyFragment beautyFragment);
}
