/*
 * Gives typed access to the seven required views of the item_ps_album_list layout under a
 * LinearLayout root. These are a nested RecyclerView, day, month and year text views, two image
 * dividers and a plain divider view. inflate creates the layout and passes the root to bind. bind
 * looks up each child in a fixed order and either builds the binding with all seven or throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class ItemPsAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivDivider2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed only as View, so a view of any class carrying the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemPsAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull AppCompatImageView ivDivider,
      @NonNull AppCompatImageView ivDivider2, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvYear, @NonNull View vDivider) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.ivDivider = ivDivider;
    this.ivDivider2 = ivDivider2;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching happens once below,
    // only when requested, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ps_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsAlbumListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in the order written, and the first failure breaks out. If several views are
    // missing, only the earliest is reported: with both tv_day and v_divider absent, the message
    // names tv_day.
    missingId: {
      id = R.id.childRecycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_divider_2;
      AppCompatImageView ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a wrong
      // root type surfaces only when all seven children exist.
      return new ItemPsAlbumListBinding((LinearLayout) rootView, childRecycler, ivDivider,
          ivDivider2, tvDay, tvMonth, tvYear, vDivider);
    }
    // id still holds the lookup that broke out of the block, so the resource name in the message
    // is exactly that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
