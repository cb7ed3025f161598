/*
 * Binds a layout whose root is a LinearLayout and that exposes no child views, so the binding only
 * holds the root and returns it from getRoot.
 */
package com.api.common.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.api.common.zjz.R;

import java.util.Objects;

public final class ItemZjzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemZjzListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.item_zjz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjzListBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemZjzListBinding((LinearLayout) rootView);
  }
}
