/*
 * Inflates the activity_yijian layout and resolves five required child views by id into public
 * final fields beside the LinearLayout root. Both inflate overloads end in bind, the only place an
 * instance is built, so all five fields are non-null once an object exists. If any id is missing,
 * bind throws instead of returning a partial binding.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * Callers read views through these fields instead of repeating findViewById; getRoot gives the
 * view to install as the screen's content.
 */
public final class ActivityYijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView llSubmit;

  @NonNull
  public final TextView tvInputNumber;

  private ActivityYijianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull TextView llSubmit,
      @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llSubmit = llSubmit;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_yijian, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianBinding bind(@NonNull View rootView) {

    // Holds the id under test, so after a break it names the first view not found; for example,
    // with adLayout present and etContent absent, the message names etContent and the later ids
    // are never checked.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout itself; any other root type
      // fails here with ClassCastException.
      return new ActivityYijianBinding((LinearLayout) rootView, adLayout, etContent, etPhone,
          llSubmit, tvInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
