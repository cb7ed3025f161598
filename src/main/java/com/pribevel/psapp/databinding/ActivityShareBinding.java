/*
 * Holds typed references to the share screen's root LinearLayout, its share button and its QR code
 * image. The inflate overloads inflate R.layout.activity_share and pass the resulting view to
 * bind. bind looks up each required child by id and builds the binding. If a child is missing,
 * bind throws a NullPointerException that names the resource, so callers get either a complete
 * binding or an exception.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * Binds R.layout.activity_share; the QR code image and the share button are required.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgQRCode;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView imgQRCode) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgQRCode = imgQRCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so bind receives the inflated root rather than the parent; the
    // view is added to the parent by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // not found, and the code after the block turns that id into a resource name for the message.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_QR_code;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new ActivityShareBinding((LinearLayout) rootView, btnShare, imgQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
