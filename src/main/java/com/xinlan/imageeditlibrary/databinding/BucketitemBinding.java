/*
 * Binds the bucketitem layout: a RelativeLayout root holding a text view and an icon view that is
 * itself wrapped in an ImageitemBinding. bind looks up the icon first and wraps it, then looks up
 * the text. On a missing view it throws, naming the first missing ID.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class BucketitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built from the view found under ID icon, not the view itself.
     */
    @NonNull
    public final ImageitemBinding icon;

    @NonNull
    public final TextView text;

    private BucketitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageitemBinding icon,
                              @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BucketitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BucketitemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bucketitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BucketitemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.icon;
            // Fetched as a plain View since only the nested binding below uses it.
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The nested bind runs before text is checked, so any exception it throws surfaces
            // ahead of a missing-text error.
            ImageitemBinding binding_icon = ImageitemBinding.bind(icon);

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new BucketitemBinding((RelativeLayout) rootView, binding_icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
