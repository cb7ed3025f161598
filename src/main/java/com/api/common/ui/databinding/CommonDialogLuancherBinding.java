/*
 * Binds the common_dialog_luancher layout, exposing its two TextViews, tvPrivate and tvProtocol,
 * over a LinearLayout root. The inflate overloads create the view and pass it to bind, which must
 * find both children before it builds the binding.
 */
package com.api.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.ui.R;

public final class CommonDialogLuancherBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvPrivate;
    public final TextView tvProtocol;

    private CommonDialogLuancherBinding(LinearLayout rootView, TextView tvPrivate, TextView tvProtocol) {
        this.rootView = rootView;
        this.tvPrivate = tvPrivate;
        this.tvProtocol = tvProtocol;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CommonDialogLuancherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonDialogLuancherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and only then added to parent when asked, so the returned
        // root is the inflated view; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.common_dialog_luancher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonDialogLuancherBinding bind(View rootView) {
        int id = R.id.tv_private;
        TextView tvPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Lookups are nested, with tv_private checked first: if both views are absent, the
        // exception names tv_private, and tv_protocol is searched only once tv_private is found.
        if (tvPrivate != null) {
            int id2 = R.id.tv_protocol;
            TextView tvProtocol = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvProtocol != null) {
                // The root is cast to LinearLayout, so a different root type throws a
                // ClassCastException.
                return new CommonDialogLuancherBinding((LinearLayout) rootView, tvPrivate, tvProtocol);
            }
            // Reached only when tv_private exists but tv_protocol does not.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
