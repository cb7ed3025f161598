/*
 * Inflates the dialog_cancel_account layout and resolves its single TextInputEditText by id under
 * a LinearLayout root. The inflate overloads pass the inflated view to bind, which either returns
 * the binding or throws naming the missing id.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pribevel.psapp.R;

public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tvCancelAccount;

  private DialogCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tvCancelAccount) {
    this.rootView = rootView;
    this.tvCancelAccount = tvCancelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; attaching, if asked for, follows
    // through addView.
    View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_cancel_account;
      // The only lookup, so a missing tv_cancel_account is the only way this block is left early.
      TextInputEditText tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      return new DialogCancelAccountBinding((LinearLayout) rootView, tvCancelAccount);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
