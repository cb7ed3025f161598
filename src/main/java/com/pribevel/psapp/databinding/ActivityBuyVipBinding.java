package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevel.psapp.R;

/**
 * The layout has no views the code looks up, so the binding keeps only its root.
 */
public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBuyVipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also used by callers that inflated the view themselves.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // No child lookups would fail on a null root, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, matching getRoot's return type.
    return new ActivityBuyVipBinding((LinearLayout) rootView);
  }
}
