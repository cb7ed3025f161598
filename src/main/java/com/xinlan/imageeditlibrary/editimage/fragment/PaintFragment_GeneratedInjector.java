package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for PaintFragment.
 */
public interface PaintFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectPaintFragment(PaintFragment paintFragment);
}
