package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for CropFragment.
 */
public interface CropFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectCropFragment(CropFragment cropFragment);
}
