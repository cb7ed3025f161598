/*
 * Gives typed access to the activity_login layout: a ScrollView root holding a CheckBox, two
 * CardViews, two EditTexts, an ImageView and four TextViews. The constructor is private, so an
 * instance comes only from bind, reached directly or through either inflate. bind looks the ten
 * children up by id in a fixed order, stopping at the first absent one.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * Binds R.layout.activity_login, rooted in a ScrollView; every field is non-null because bind
 * refuses to build an instance when any of them is missing.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvRegister;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Takes the views bind has already found; no checks happen here.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull CardView cvLogin, @NonNull CardView cvRegister, @NonNull EditText etPwd,
      @NonNull EditText etUser, @NonNull ImageView icon, @NonNull TextView tvAppDesc,
      @NonNull TextView tvAppName, @NonNull TextView tvPrivate, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cvLogin = cvLogin;
    this.cvRegister = cvRegister;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.icon = icon;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvPrivate = tvPrivate;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, leaving the root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced here, so a null parent
      // with true fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {

    int id;
    // Each step sets id, looks the view up and breaks out of the labelled block if it is null; the
    // block returns only after all ten lookups succeed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cv_login;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.cv_register;
      CardView cvRegister = ViewBindings.findChildViewById(rootView, id);
      if (cvRegister == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // If et_user were missing while the five views before it exist, the break here leaves id at
      // R.id.et_user, and icon and the TextViews after it are never searched.
      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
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

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching getRoot's return type.
      return new ActivityLoginBinding((ScrollView) rootView, checkbox, cvLogin, cvRegister, etPwd,
          etUser, icon, tvAppDesc, tvAppName, tvPrivate, tvProtocol);
    }
    // getResourceName turns the id left by the break into a package:id/entry string, so the
    // NullPointerException names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
