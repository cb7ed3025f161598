/*
 * Binds a layout that is a single ImageView, used as both the root and img, so both references are
 * the same object. bind rejects a null root and casts it; there are no children to look up. The
 * inflate overloads create the view from view_sticker_item and hand it to bind.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class ViewStickerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ViewStickerItemBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent supplies layout params only, and attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerItemBinding bind(@NonNull View rootView) {
    // Explicit null check gives a NullPointerException labelled rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageView.
    ImageView img = (ImageView) rootView;

    return new ViewStickerItemBinding((ImageView) rootView, img);
  }
}
