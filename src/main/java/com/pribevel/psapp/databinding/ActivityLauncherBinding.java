/*
 * Gives typed access to the activity_launcher layout, whose root is a FrameLayout holding an
 * ImageView, a FrameLayout named splash and two TextViews. The inflate overloads create the tree
 * and pass the root to bind, which looks up icon, splash, tv_app_desc and tv_app_name in that
 * order; the first lookup that returns null stops it with an exception naming that id.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * Binds R.layout.activity_launcher; splash is the container the splash ad is shown in.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout splash;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout splash, @NonNull TextView tvAppDesc, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.icon = icon;
    this.splash = splash;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true the root is added to parent
    // after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {

    // id tracks the current lookup so the message after the block can name the failing one.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.splash;
      // The lookup is typed to FrameLayout, so a view of another type under R.id.splash fails with
      // a cast error rather than a null.
      FrameLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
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

      // The root must be a FrameLayout, matching getRoot's return type.
      return new ActivityLauncherBinding((FrameLayout) rootView, icon, splash, tvAppDesc,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
