/*
 * Binds the fragment_edit_image_beauty layout, a RelativeLayout root with a back button and two
 * required SeekBars. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and passes it to bind. bind looks up the three IDs in order and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageBeautyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backToMain;

    /**
     * Found under ID smooth_value_bar; bind checks it before whiteSkinValueBar, so if both are
     * missing the error names this one.
     */
    @NonNull
    public final SeekBar smoothValueBar;

    @NonNull
    public final SeekBar whiteSkinValueBar;

    private FragmentEditImageBeautyBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppCompatImageView backToMain,
                                           @NonNull SeekBar smoothValueBar,
                                           @NonNull SeekBar whiteSkinValueBar) {
        this.rootView = rootView;
        this.backToMain = backToMain;
        this.smoothValueBar = smoothValueBar;
        this.whiteSkinValueBar = whiteSkinValueBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; when attachToParent is true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_edit_image_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditImageBeautyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup sets id first, so a break leaves the failing ID there for the message below.
        missingId: {
            id = R.id.back_to_main;
            AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
            if (backToMain == null) {
                break missingId;
            }

            id = R.id.smooth_value_bar;
            // findChildViewById casts to SeekBar, so a view of another class under this ID throws
            // ClassCastException rather than counting as missing.
            SeekBar smoothValueBar = ViewBindings.findChildViewById(rootView, id);
            if (smoothValueBar == null) {
                break missingId;
            }

            id = R.id.white_skin_value_bar;
            SeekBar whiteSkinValueBar = ViewBindings.findChildViewById(rootView, id);
            if (whiteSkinValueBar == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a RelativeLayout or
            // the cast throws.
            return new FragmentEditImageBeautyBinding((RelativeLayout) rootView, backToMain,
                    smoothValueBar, whiteSkinValueBar);
        }
        // Turns the numeric ID into its full resource name; this call throws
        // Resources.NotFoundException for an ID with no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
