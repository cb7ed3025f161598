/*
 * Inflates the fragment_meitu layout and resolves three AppCompatImageViews and one RecyclerView
 * by id under a LinearLayout root. Every inflate call ends in bind, which checks the four ids in
 * declaration order and builds the binding only when all are found; otherwise it throws naming the
 * first one missing.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class FragmentMeituBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivKoutu;

  @NonNull
  public final AppCompatImageView ivTupianMeihua;

  @NonNull
  public final AppCompatImageView ivZuimeiZjz;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the fields never hold null.
   */
  private FragmentMeituBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivKoutu, @NonNull AppCompatImageView ivTupianMeihua,
      @NonNull AppCompatImageView ivZuimeiZjz, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ivKoutu = ivKoutu;
    this.ivTupianMeihua = ivTupianMeihua;
    this.ivZuimeiZjz = ivZuimeiZjz;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeituBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; a given parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.fragment_meitu, parent, false);
    // A true value requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeituBinding bind(@NonNull View rootView) {

    // Keeps the id of the current lookup so the exception can name it; with the three image views
    // found and no recycler, it ends as R.id.recycler.
    int id;
    missingId: {
      id = R.id.iv_koutu;
      AppCompatImageView ivKoutu = ViewBindings.findChildViewById(rootView, id);
      if (ivKoutu == null) {
        break missingId;
      }

      id = R.id.iv_tupian_meihua;
      AppCompatImageView ivTupianMeihua = ViewBindings.findChildViewById(rootView, id);
      if (ivTupianMeihua == null) {
        break missingId;
      }

      id = R.id.iv_zuimei_zjz;
      AppCompatImageView ivZuimeiZjz = ViewBindings.findChildViewById(rootView, id);
      if (ivZuimeiZjz == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentMeituBinding((LinearLayout) rootView, ivKoutu, ivTupianMeihua, ivZuimeiZjz,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
