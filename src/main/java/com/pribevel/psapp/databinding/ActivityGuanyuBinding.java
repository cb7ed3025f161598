/*
 * Gives typed access to the activity_guanyu layout: a LinearLayout root with a LinearLayout named
 * ad, an ImageView and two TextViews. inflate creates the view tree and hands its root to bind,
 * which checks all four children by id in the order ad, icon, tv_app_desc, tv_app_name and throws
 * on the first one absent, so a built instance never holds a null field.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * Binds R.layout.activity_guanyu; ad is the banner container at the bottom.
 */
public final class ActivityGuanyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  private ActivityGuanyuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
      @NonNull ImageView icon, @NonNull TextView tvAppDesc, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ad = ad;
    this.icon = icon;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuanyuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout params from the XML are not applied,
    // so the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guanyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuanyuBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new ActivityGuanyuBinding((LinearLayout) rootView, ad, icon, tvAppDesc, tvAppName);
    }
    // Reached only through a break; getResourceName turns the missing id into a package:id/entry
    // string, such as one ending in id/icon, and the NullPointerException carries it so the
    // mismatch shows by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
