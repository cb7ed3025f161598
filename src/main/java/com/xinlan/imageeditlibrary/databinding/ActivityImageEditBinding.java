/*
 * Gives typed access to the views of the activity_image_edit layout, whose root is a
 * RelativeLayout. inflate builds the view tree from that layout without attaching it, optionally
 * adds it to a parent, and then hands it to bind. bind looks up the required children by ID in a
 * fixed order, then either passes them all to the private constructor or throws, naming the first
 * ID it could not find. Every field is final and set once, so a binding always reflects the one
 * tree it was built from.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView;
import com.xinlan.imageeditlibrary.editimage.view.CustomViewPager;
import com.xinlan.imageeditlibrary.editimage.view.RotateImageView;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.TextStickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView apply;

    @NonNull
    public final ImageView backBtn;

    /**
     * Found from the whole tree under ID banner; bannerFlipper is searched for separately, so the
     * binding does not show whether the flipper sits inside this frame.
     */
    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final ViewFlipper bannerFlipper;

    @NonNull
    public final CustomViewPager bottomGallery;

    @NonNull
    public final CropImageView cropPanel;

    @NonNull
    public final CustomPaintView customPaintView;

    @NonNull
    public final ImageViewTouch mainImage;

    @NonNull
    public final ImageView redoBtn;

    /**
     * Bound from ID redo_uodo_panel; redoBtn and uodoBtn are looked up from the whole tree, not
     * from inside this panel.
     */
    @NonNull
    public final LinearLayout redoUodoPanel;

    @NonNull
    public final RotateImageView rotatePanel;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final StickerView stickerPanel;

    @NonNull
    public final TextStickerView textStickerPanel;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView uodoBtn;

    @NonNull
    public final FrameLayout workSpace;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
                                     @NonNull ImageView backBtn, @NonNull FrameLayout banner,
                                     @NonNull ViewFlipper bannerFlipper,
                                     @NonNull CustomViewPager bottomGallery,
                                     @NonNull CropImageView cropPanel,
                                     @NonNull CustomPaintView customPaintView,
                                     @NonNull ImageViewTouch mainImage, @NonNull ImageView redoBtn,
                                     @NonNull LinearLayout redoUodoPanel,
                                     @NonNull RotateImageView rotatePanel, @NonNull TextView saveBtn,
                                     @NonNull StickerView stickerPanel,
                                     @NonNull TextStickerView textStickerPanel,
                                     @NonNull TextView title, @NonNull ImageView uodoBtn,
                                     @NonNull FrameLayout workSpace) {
        this.rootView = rootView;
        this.apply = apply;
        this.backBtn = backBtn;
        this.banner = banner;
        this.bannerFlipper = bannerFlipper;
        this.bottomGallery = bottomGallery;
        this.cropPanel = cropPanel;
        this.customPaintView = customPaintView;
        this.mainImage = mainImage;
        this.redoBtn = redoBtn;
        this.redoUodoPanel = redoUodoPanel;
        this.rotatePanel = rotatePanel;
        this.saveBtn = saveBtn;
        this.stickerPanel = stickerPanel;
        this.textStickerPanel = textStickerPanel;
        this.title = title;
        this.uodoBtn = uodoBtn;
        this.workSpace = workSpace;
    }

    /**
     * Returns the same view passed to bind, already cast to RelativeLayout there.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the root gets no layout params from a parent and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must not be null, or addView below throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root itself
        // and not the parent; the parent only supplies layout params, and addView does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants hold all seventeen required IDs; rootView itself must be
     * a RelativeLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that failed.
        missingId: {
            id = R.id.apply;
            // findChildViewById searches the descendants of rootView and casts the result to the
            // declared type, so a view of another class under this ID throws ClassCastException
            // instead of being reported missing.
            TextView apply = ViewBindings.findChildViewById(rootView, id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_flipper;
            ViewFlipper bannerFlipper = ViewBindings.findChildViewById(rootView, id);
            if (bannerFlipper == null) {
                break missingId;
            }

            id = R.id.bottom_gallery;
            CustomViewPager bottomGallery = ViewBindings.findChildViewById(rootView, id);
            if (bottomGallery == null) {
                break missingId;
            }

            id = R.id.crop_panel;
            CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
            if (cropPanel == null) {
                break missingId;
            }

            id = R.id.custom_paint_view;
            CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
            if (customPaintView == null) {
                break missingId;
            }

            id = R.id.main_image;
            ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.redo_btn;
            ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
            if (redoBtn == null) {
                break missingId;
            }

            id = R.id.redo_uodo_panel;
            LinearLayout redoUodoPanel = ViewBindings.findChildViewById(rootView, id);
            if (redoUodoPanel == null) {
                break missingId;
            }

            id = R.id.rotate_panel;
            RotateImageView rotatePanel = ViewBindings.findChildViewById(rootView, id);
            if (rotatePanel == null) {
                break missingId;
            }

            id = R.id.save_btn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.sticker_panel;
            StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
            if (stickerPanel == null) {
                break missingId;
            }

            id = R.id.text_sticker_panel;
            TextStickerView textStickerPanel = ViewBindings.findChildViewById(rootView, id);
            if (textStickerPanel == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.uodo_btn;
            ImageView uodoBtn = ViewBindings.findChildViewById(rootView, id);
            if (uodoBtn == null) {
                break missingId;
            }

            id = R.id.work_space;
            FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
            if (workSpace == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view.
            return new ActivityImageEditBinding((RelativeLayout) rootView, apply, backBtn, banner,
                    bannerFlipper, bottomGallery, cropPanel, customPaintView, mainImage, redoBtn,
                    redoUodoPanel, rotatePanel, saveBtn, stickerPanel, textStickerPanel, title,
                    uodoBtn, workSpace);
        }
        // Turns the numeric ID into its full resource name for the message; this lookup itself
        // throws Resources.NotFoundException for an ID with no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree lacking work_space passes the first sixteen checks, breaks with id set
        // to R.id.work_space, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
