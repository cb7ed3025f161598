/*
 * Inflates the dialog_base_textview layout and resolves four TextViews and one plain View into
 * public final fields under a LinearLayout root. Each inflate overload passes its root to bind,
 * which checks the ids one by one and either builds the binding or throws naming the first id it
 * could not find.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class DialogBaseTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the viewSpace id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View viewSpace;

  private DialogBaseTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPrimary, @NonNull TextView tvSecondary, @NonNull TextView tvTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // happens separately so bind never receives the parent.
    View root = inflater.inflate(R.layout.dialog_base_textview, parent, false);
    // Requires a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTextviewBinding bind(@NonNull View rootView) {

    int id;
    // A break from this labeled block skips the constructor and lands on the exception code below,
    // with id still set to the lookup that returned null.
    missingId: {
      id = R.id.tv_content;
      // The lookup result is cast to the declared type on assignment, so a non-TextView carrying
      // tv_content fails with ClassCastException rather than a null check.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Requires the view handed to bind to be a LinearLayout; another root type fails here.
      return new DialogBaseTextviewBinding((LinearLayout) rootView, tvContent, tvPrimary,
          tvSecondary, tvTitle, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
