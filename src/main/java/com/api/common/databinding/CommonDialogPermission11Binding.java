/*
 * Holds the two text views of one inflated permission dialog layout. inflate inflates the layout
 * and passes its root to bind, which looks up tv_app_name and then tv_content. bind throws a
 * NullPointerException naming the first id it cannot find, so a renamed or removed view is caught
 * at bind time. The root is cast to LinearLayout, and any other root type throws
 * ClassCastException.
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
 * Binds R.layout.common_dialog_permission_11; both text views are required.
 */
public final class CommonDialogPermission11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  private CommonDialogPermission11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPermission11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPermission11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is returned as is; attaching is then done by addView,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.common_dialog_permission_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPermission11Binding bind(@NonNull View rootView) {

    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new CommonDialogPermission11Binding((LinearLayout) rootView, tvAppName, tvContent);
    }
    // Resolves the missing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
