/*
 * Holds the message view of one inflated progress layout. inflate inflates the layout and hands
 * the root to bind, which looks up the single message child. When it is absent, bind throws a
 * NullPointerException carrying that id's resource name. The root is cast to LinearLayout, so
 * another root type fails with ClassCastException.
 */
package com.api.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.R;

/**
 * Binds R.layout.common_progress_view; message is required and never null in a built instance.
 */
public final class CommonProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private CommonProgressViewBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens below by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressViewBinding bind(@NonNull View rootView) {

    // Holds the id being looked up, so the exception names it if the lookup fails.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new CommonProgressViewBinding((LinearLayout) rootView, message);
    }
    // Full package:type/name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
