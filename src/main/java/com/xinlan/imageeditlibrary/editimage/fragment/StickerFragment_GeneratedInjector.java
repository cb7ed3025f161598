package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for StickerFragment.
 */
public interface StickerFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectStickerFragment(StickerFragment stickerFragment);
}
