/*
 * Inflates the fragment_shezhi layout, whose root is a NestedScrollView, and resolves fifteen
 * required child views by id: two CardViews, seven AppCompatImageViews, five LinearLayouts and one
 * TextView. Both inflate overloads lead to bind, which runs the fifteen lookups in declaration
 * order and builds the binding only when every one succeeds. The first lookup that returns null
 * stops the checks and turns into an exception naming that id.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * Unlike most bindings with a LinearLayout root, getRoot here returns a NestedScrollView, so
 * callers get the scroll container directly.
 */
public final class FragmentShezhiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvCancelAccount;

  @NonNull
  public final CardView cvExitLogin;

  @NonNull
  public final AppCompatImageView ivDingyueVip;

  @NonNull
  public final AppCompatImageView ivFenxiang;

  @NonNull
  public final AppCompatImageView ivGuanyu;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivXieyi;

  @NonNull
  public final AppCompatImageView ivYijian;

  @NonNull
  public final AppCompatImageView ivYinsi;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llGuanyu;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYijian;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final TextView tvUser;

  /**
   * Reached only from bind after all fifteen lookups succeed, so every public field is non-null.
   */
  private FragmentShezhiBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvCancelAccount, @NonNull CardView cvExitLogin,
      @NonNull AppCompatImageView ivDingyueVip, @NonNull AppCompatImageView ivFenxiang,
      @NonNull AppCompatImageView ivGuanyu, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivXieyi, @NonNull AppCompatImageView ivYijian,
      @NonNull AppCompatImageView ivYinsi, @NonNull LinearLayout llFenxiang,
      @NonNull LinearLayout llGuanyu, @NonNull LinearLayout llXieyi, @NonNull LinearLayout llYijian,
      @NonNull LinearLayout llYinsi, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cvCancelAccount = cvCancelAccount;
    this.cvExitLogin = cvExitLogin;
    this.ivDingyueVip = ivDingyueVip;
    this.ivFenxiang = ivFenxiang;
    this.ivGuanyu = ivGuanyu;
    this.ivVip = ivVip;
    this.ivXieyi = ivXieyi;
    this.ivYijian = ivYijian;
    this.ivYinsi = ivYinsi;
    this.llFenxiang = llFenxiang;
    this.llGuanyu = llGuanyu;
    this.llXieyi = llXieyi;
    this.llYijian = llYijian;
    this.llYinsi = llYinsi;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root that bind casts;
    // attaching is a separate addView.
    View root = inflater.inflate(R.layout.fragment_shezhi, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShezhiBinding bind(@NonNull View rootView) {

    // Holds the id being checked; after a break it is the first of the fifteen that was missing,
    // even if later ones are missing too.
    int id;
    missingId: {
      id = R.id.cv_cancel_account;
      // A NestedScrollView holds at most one direct child, so each lookup here resolves through
      // that child's subtree.
      CardView cvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelAccount == null) {
        break missingId;
      }

      id = R.id.cv_exit_login;
      CardView cvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvExitLogin == null) {
        break missingId;
      }

      id = R.id.iv_dingyue_vip;
      // The result is cast to AppCompatImageView on assignment, so a different widget with this id
      // fails with ClassCastException instead of a null break.
      AppCompatImageView ivDingyueVip = ViewBindings.findChildViewById(rootView, id);
      if (ivDingyueVip == null) {
        break missingId;
      }

      id = R.id.iv_fenxiang;
      AppCompatImageView ivFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivFenxiang == null) {
        break missingId;
      }

      id = R.id.iv_guanyu;
      AppCompatImageView ivGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanyu == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      AppCompatImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.iv_yijian;
      AppCompatImageView ivYijian = ViewBindings.findChildViewById(rootView, id);
      if (ivYijian == null) {
        break missingId;
      }

      id = R.id.iv_yinsi;
      AppCompatImageView ivYinsi = ViewBindings.findChildViewById(rootView, id);
      if (ivYinsi == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      // The five ll_ lookups follow the seven iv_ lookups, so with both iv_yinsi and ll_fenxiang
      // missing, the message names iv_yinsi.
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_guanyu;
      LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanyu == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_yijian;
      LinearLayout llYijian = ViewBindings.findChildViewById(rootView, id);
      if (llYijian == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.tv_user;
      // Last check; reaching the constructor call means all fifteen views were found.
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView; a LinearLayout or
      // other root fails here.
      return new FragmentShezhiBinding((NestedScrollView) rootView, cvCancelAccount, cvExitLogin,
          ivDingyueVip, ivFenxiang, ivGuanyu, ivVip, ivXieyi, ivYijian, ivYinsi, llFenxiang,
          llGuanyu, llXieyi, llYijian, llYinsi, tvUser);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
