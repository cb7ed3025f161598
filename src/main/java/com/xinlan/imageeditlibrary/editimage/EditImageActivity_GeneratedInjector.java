package com.xinlan.imageeditlibrary.editimage;

/**
 * Hilt injection entry point for EditImageActivity.
 */
public interface EditImageActivity_GeneratedInjector {
  /**
   * Hilt calls this when the activity is created, filling its injected fields.
   */
  void injectEditImageActivity(EditImageActivity editImageActivity);
}
