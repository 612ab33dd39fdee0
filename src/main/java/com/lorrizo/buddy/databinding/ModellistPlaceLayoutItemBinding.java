/*
 * Binds the six child views of the modellist_place_layout_item layout: a card, an HTML text view,
 * two image views and two text views. Either inflate overload creates the tree from the layout
 * resource and passes it to bind. bind looks each view up by ID in a fixed order and passes them
 * to the private constructor. The exception thrown on a missing view names its resource, so a
 * mismatch between this class and the layout file shows up the first time the item is inflated or
 * bound.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Final references, all non-null after bind returns; the binding holds no other state.
 */
public final class ModellistPlaceLayoutItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvModellistPlaceLayoutItem;

    /**
     * Looked up by htv_modellist_percentage, an ID different from htv_percentage used by the comic
     * item and map bindings.
     */
    @NonNull
    public final HtmlTextView htvModellistPercentage;

    @NonNull
    public final ImageView ivModellistPlaceLayoutItemCover;

    @NonNull
    public final ImageView ivModellistPlaceShadow;

    @NonNull
    public final TextView tvModellistPlaceLayoutItemBigTitle;

    @NonNull
    public final TextView tvModellistPlaceLayoutItemSmallTitle;

    /**
     * Argument order must match the call in bind, since several parameters share the types
     * ImageView and TextView and swapping them would still compile.
     */
    private ModellistPlaceLayoutItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull CardView cvModellistPlaceLayoutItem,
                                            @NonNull HtmlTextView htvModellistPercentage,
                                            @NonNull ImageView ivModellistPlaceLayoutItemCover,
                                            @NonNull ImageView ivModellistPlaceShadow,
                                            @NonNull TextView tvModellistPlaceLayoutItemBigTitle,
                                            @NonNull TextView tvModellistPlaceLayoutItemSmallTitle) {
        this.rootView = rootView;
        this.cvModellistPlaceLayoutItem = cvModellistPlaceLayoutItem;
        this.htvModellistPercentage = htvModellistPercentage;
        this.ivModellistPlaceLayoutItemCover = ivModellistPlaceLayoutItemCover;
        this.ivModellistPlaceShadow = ivModellistPlaceShadow;
        this.tvModellistPlaceLayoutItemBigTitle = tvModellistPlaceLayoutItemBigTitle;
        this.tvModellistPlaceLayoutItemSmallTitle = tvModellistPlaceLayoutItemSmallTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistPlaceLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistPlaceLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only if asked, so the parent is used for
        // layout params even when attachToParent is false.
        View root = inflater.inflate(R.layout.modellist_place_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the root performs all six lookups on every call, so callers that reuse the view
        // should keep the returned binding rather than call inflate or bind again.
        return bind(root);
    }

    @NonNull
    public static ModellistPlaceLayoutItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path after the block can report which view was
        // missing.
        int id;
        missingId: {
            id = R.id.cv_modellist_place_layout_item;
            // Each lookup searches the whole tree under rootView, not only its direct children.
            CardView cvModellistPlaceLayoutItem = rootView.findViewById(R.id.cv_modellist_place_layout_item);
            if (cvModellistPlaceLayoutItem == null) {
                break missingId;
            }

            id = R.id.htv_modellist_percentage;
            HtmlTextView htvModellistPercentage = rootView.findViewById(R.id.htv_modellist_percentage);
            if (htvModellistPercentage == null) {
                break missingId;
            }

            id = R.id.iv_modellist_place_layout_item_cover;
            ImageView ivModellistPlaceLayoutItemCover = rootView.findViewById(R.id.iv_modellist_place_layout_item_cover);
            if (ivModellistPlaceLayoutItemCover == null) {
                break missingId;
            }

            id = R.id.iv_modellist_place_shadow;
            ImageView ivModellistPlaceShadow = rootView.findViewById(R.id.iv_modellist_place_shadow);
            if (ivModellistPlaceShadow == null) {
                break missingId;
            }

            id = R.id.tv_modellist_place_layout_item_big_title;
            TextView tvModellistPlaceLayoutItemBigTitle = rootView.findViewById(R.id.tv_modellist_place_layout_item_big_title);
            if (tvModellistPlaceLayoutItemBigTitle == null) {
                break missingId;
            }

            id = R.id.tv_modellist_place_layout_item_small_title;
            TextView tvModellistPlaceLayoutItemSmallTitle = rootView.findViewById(R.id.tv_modellist_place_layout_item_small_title);
            if (tvModellistPlaceLayoutItemSmallTitle == null) {
                break missingId;
            }

            // Only reached when all six lookups returned non-null; the root cast still requires
            // the layout's root element to be a ConstraintLayout.
            return new ModellistPlaceLayoutItemBinding((ConstraintLayout) rootView,
                    cvModellistPlaceLayoutItem, htvModellistPercentage, ivModellistPlaceLayoutItemCover,
                    ivModellistPlaceShadow, tvModellistPlaceLayoutItemBigTitle,
                    tvModellistPlaceLayoutItemSmallTitle);
        }
        // Example: if the cover image is found but iv_modellist_place_shadow is not, the break
        // leaves id at that shadow ID, and its resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
