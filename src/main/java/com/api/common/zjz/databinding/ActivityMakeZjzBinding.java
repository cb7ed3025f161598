/*
 * Binds a layout whose root is a LinearLayout to typed fields for three CardViews and two
 * TextViews. Callers either call inflate, which expands the layout and hands the root to bind, or
 * pass a root they inflated themselves straight to bind. bind resolves every child before it
 * builds the object, so an instance exists only when all five views were found. If one is missing,
 * bind throws with that view's resource name.
 */
package com.api.common.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.zjz.R;

public final class ActivityMakeZjzBinding implements ViewBinding {
  /**
   * The root that bind receives, returned by getRoot; it is typed as LinearLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvSize;

  @NonNull
  public final TextView tvSelectDesc;

  @NonNull
  public final TextView tvSize;

  private ActivityMakeZjzBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImage,
      @NonNull CardView cvPhoto, @NonNull CardView cvSize, @NonNull TextView tvSelectDesc,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvPhoto = cvPhoto;
    this.cvSize = cvSize;
    this.tvSelectDesc = tvSelectDesc;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeZjzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeZjzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_zjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeZjzBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cv_image;
      // A null result leaves the block at once, so the later lookups are skipped and id still
      // names this view.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cv_photo;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.cv_size;
      CardView cvSize = ViewBindings.findChildViewById(rootView, id);
      if (cvSize == null) {
        break missingId;
      }

      id = R.id.tv_select_desc;
      TextView tvSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMakeZjzBinding((LinearLayout) rootView, cvImage, cvPhoto, cvSize,
          tvSelectDesc, tvSize);
    }
    // Turns the numeric id into its resource name for the message, so a missing cv_size view
    // produces a message that names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
