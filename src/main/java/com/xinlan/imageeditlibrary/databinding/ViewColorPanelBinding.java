/*
 * Binds a layout made of one ImageView, which serves both as the root and as colorPanelView, so
 * the two references are the same object. bind takes an inflated view, checks it is non-null,
 * casts it and wraps it. The inflate overloads create the view from view_color_panel and pass it
 * to bind.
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

public final class ViewColorPanelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView colorPanelView;

  private ViewColorPanelBinding(@NonNull ImageView rootView, @NonNull ImageView colorPanelView) {
    this.rootView = rootView;
    this.colorPanelView = colorPanelView;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes layout params unless attachToParent is true, which
    // then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.view_color_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorPanelBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException labelled rootView instead of failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here means the layout's root is not an ImageView.
    ImageView colorPanelView = (ImageView) rootView;

    return new ViewColorPanelBinding((ImageView) rootView, colorPanelView);
  }
}
