/*
 * Declares one method that receives a SelectPictureActivity for injection.
 */
package com.xinlan.imageeditlibrary.picchooser;

public interface SelectPictureActivity_GeneratedInjector {
  void injectSelectPictureActivity(SelectPictureActivity selectPictureActivity);
}
