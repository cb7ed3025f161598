/*
 * Wraps the common_pay_weixin_entry layout, whose root is a ConstraintLayout, as a ViewBinding
 * that exposes no child views. Both inflate overloads end in bind, which only null-checks the root
 * and casts it.
 */
package com.api.common.sdcardroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.api.common.sdcardroom.R;

import java.util.Objects;

public final class CommonPayWeixinEntryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private CommonPayWeixinEntryBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CommonPayWeixinEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonPayWeixinEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards, so the returned root is the
        // inflated view itself rather than the parent; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.common_pay_weixin_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonPayWeixinEntryBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a ConstraintLayout fails here with a ClassCastException.
        return new CommonPayWeixinEntryBinding((ConstraintLayout) rootView);
    }
}
