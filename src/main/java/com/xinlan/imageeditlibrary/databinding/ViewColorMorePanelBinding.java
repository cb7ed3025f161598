/*
 * Binds a layout whose root is itself a single TextView, so getRoot and colorPanelMore return the
 * same object. There are no children to look up: bind only rejects a null root and casts it, and
 * both inflate overloads end in bind.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class ViewColorMorePanelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView colorPanelMore;

  private ViewColorMorePanelBinding(@NonNull TextView rootView, @NonNull TextView colorPanelMore) {
    this.rootView = rootView;
    this.colorPanelMore = colorPanelMore;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply only layout params; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_color_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorMorePanelBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named rootView, before the cast, whatever the
    // annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView colorPanelMore = (TextView) rootView;

    return new ViewColorMorePanelBinding((TextView) rootView, colorPanelMore);
  }
}
