package com.xinlan.imageeditlibrary.editimage.fragment;

/**
 * Hilt injection entry point for MainMenuFragment.
 */
public interface MainMenuFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches, filling its injected fields.
   */
  void injectMainMenuFragment(MainMenuFragment mainMenuFragment);
}
