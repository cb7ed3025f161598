/*
 * Wraps the inflated common_pay_weixin_entry layout in a view binding. Both inflate overloads end
 * in bind, which null-checks the view and casts it to ConstraintLayout, and getRoot returns that
 * same view.
 */
package com.api.common.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.api.common.imageselector.R;

public final class CommonPayWeixinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonPayWeixinEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPayWeixinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPayWeixinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view, so that only the addView call below
    // attaches it, and it does so only when asked.
    View root = inflater.inflate(R.layout.common_pay_weixin_entry, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPayWeixinEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root view is not a ConstraintLayout.
    return new CommonPayWeixinEntryBinding((ConstraintLayout) rootView);
  }
}
