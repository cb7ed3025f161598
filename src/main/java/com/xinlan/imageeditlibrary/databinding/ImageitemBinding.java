/*
 * Binds a single-view item layout whose root is a SquareImageView. inflate creates it and bind
 * wraps it with no child lookups, so icon and getRoot return the same view.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.picchooser.SquareImageView;

public final class ImageitemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  /**
   * Holds the same SquareImageView as rootView; it is not looked up by id.
   */
  @NonNull
  public final SquareImageView icon;

  private ImageitemBinding(@NonNull SquareImageView rootView, @NonNull SquareImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is inflated detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added afterwards when attachToParent is
    // true, which throws if parent is null.
    View root = inflater.inflate(R.layout.imageitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageitemBinding bind(@NonNull View rootView) {
    // Because bind performs no lookups, this check alone rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a SquareImageView; any other view type throws a
    // ClassCastException.
    SquareImageView icon = (SquareImageView) rootView;

    return new ImageitemBinding((SquareImageView) rootView, icon);
  }
}
