/*
 * Binds the views of the modellist_comic_layout_item layout to typed public fields, so callers can
 * reach them without repeated lookups. Control flows from either inflate overload, which builds
 * the view tree from the layout resource, into bind. bind looks up each of the nine child views by
 * ID and hands them, with the root, to the private constructor. bind can also be called directly
 * on a view tree that already exists. Every field is assigned once in the constructor and never
 * reassigned, so one binding instance stays tied to one view tree.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.comiclist.ComicListLoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds the root ConstraintLayout and nine child views as final references. None of them can be
 * null, because bind refuses to build an instance if any lookup fails.
 */
public final class ModellistComicLayoutItemBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it already typed as the
     * ConstraintLayout that bind cast it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComicListLoadingLayout clllModelComicLoadingView;

    @NonNull
    public final CardView cvModellistComicLayoutItem;

    @NonNull
    public final HtmlTextView htvPercentage;

    @NonNull
    public final CircleImageView ivModellistCoimicLayoutItemIcon;

    @NonNull
    public final ImageView ivModellistComicLayoutItemCover;

    @NonNull
    public final ImageView ivModellistComicLayoutItemJointIcon;

    @NonNull
    public final TextView tvModellistComicLayoutItemBigtitle;

    @NonNull
    public final TextView tvModellistComicLayoutItemName;

    @NonNull
    public final TextView tvModellistComicLayoutItemSmallTitle;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * against null.
     */
    private ModellistComicLayoutItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ComicListLoadingLayout clllModelComicLoadingView,
                                            @NonNull CardView cvModellistComicLayoutItem,
                                            @NonNull HtmlTextView htvPercentage,
                                            @NonNull CircleImageView ivModellistCoimicLayoutItemIcon,
                                            @NonNull ImageView ivModellistComicLayoutItemCover,
                                            @NonNull ImageView ivModellistComicLayoutItemJointIcon,
                                            @NonNull TextView tvModellistComicLayoutItemBigtitle,
                                            @NonNull TextView tvModellistComicLayoutItemName,
                                            @NonNull TextView tvModellistComicLayoutItemSmallTitle) {
        this.rootView = rootView;
        this.clllModelComicLoadingView = clllModelComicLoadingView;
        this.cvModellistComicLayoutItem = cvModellistComicLayoutItem;
        this.htvPercentage = htvPercentage;
        this.ivModellistCoimicLayoutItemIcon = ivModellistCoimicLayoutItemIcon;
        this.ivModellistComicLayoutItemCover = ivModellistComicLayoutItemCover;
        this.ivModellistComicLayoutItemJointIcon = ivModellistComicLayoutItemJointIcon;
        this.tvModellistComicLayoutItemBigtitle = tvModellistComicLayoutItemBigtitle;
        this.tvModellistComicLayoutItemName = tvModellistComicLayoutItemName;
        this.tvModellistComicLayoutItemSmallTitle = tvModellistComicLayoutItemSmallTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistComicLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view gets no layout params from a container; use the
        // three-argument form when the item is placed into a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistComicLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when attachToParent is true. The parent is used
        // here only so the inflater can create layout params that match it, and the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.modellist_comic_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the inflated root whether or not it was attached, so attaching has no
        // effect on which views are found.
        return bind(root);
    }

    /**
     * Looks up the nine required views in a fixed order and throws on the first one that is
     * missing, so a caller gets either a complete binding or an exception, never a partly filled
     * one.
     */
    @NonNull
    public static ModellistComicLayoutItemBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so after a break it still names the view whose lookup
        // failed.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, while full
        // success returns from inside it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.clll_model_comic_loading_view;
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth in the layout, not only as direct children.
            ComicListLoadingLayout clllModelComicLoadingView = rootView.findViewById(R.id.clll_model_comic_loading_view);
            if (clllModelComicLoadingView == null) {
                break missingId;
            }

            id = R.id.cv_modellist_comic_layout_item;
            CardView cvModellistComicLayoutItem = rootView.findViewById(R.id.cv_modellist_comic_layout_item);
            if (cvModellistComicLayoutItem == null) {
                break missingId;
            }

            id = R.id.htv_percentage;
            HtmlTextView htvPercentage = rootView.findViewById(R.id.htv_percentage);
            if (htvPercentage == null) {
                break missingId;
            }

            id = R.id.iv_modellist_coimic_layout_item_icon;
            CircleImageView ivModellistCoimicLayoutItemIcon = rootView.findViewById(R.id.iv_modellist_coimic_layout_item_icon);
            if (ivModellistCoimicLayoutItemIcon == null) {
                break missingId;
            }

            id = R.id.iv_modellist_comic_layout_item_cover;
            ImageView ivModellistComicLayoutItemCover = rootView.findViewById(R.id.iv_modellist_comic_layout_item_cover);
            if (ivModellistComicLayoutItemCover == null) {
                break missingId;
            }

            id = R.id.iv_modellist_comic_layout_item_joint_icon;
            ImageView ivModellistComicLayoutItemJointIcon = rootView.findViewById(R.id.iv_modellist_comic_layout_item_joint_icon);
            if (ivModellistComicLayoutItemJointIcon == null) {
                break missingId;
            }

            id = R.id.tv_modellist_comic_layout_item_bigtitle;
            TextView tvModellistComicLayoutItemBigtitle = rootView.findViewById(R.id.tv_modellist_comic_layout_item_bigtitle);
            if (tvModellistComicLayoutItemBigtitle == null) {
                break missingId;
            }

            id = R.id.tv_modellist_comic_layout_item_name;
            TextView tvModellistComicLayoutItemName = rootView.findViewById(R.id.tv_modellist_comic_layout_item_name);
            if (tvModellistComicLayoutItemName == null) {
                break missingId;
            }

            id = R.id.tv_modellist_comic_layout_item_small_title;
            TextView tvModellistComicLayoutItemSmallTitle = rootView.findViewById(R.id.tv_modellist_comic_layout_item_small_title);
            if (tvModellistComicLayoutItemSmallTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a different root
            // type throws ClassCastException here, after all the lookups have passed.
            return new ModellistComicLayoutItemBinding((ConstraintLayout) rootView, clllModelComicLoadingView,
                    cvModellistComicLayoutItem, htvPercentage, ivModellistCoimicLayoutItemIcon,
                    ivModellistComicLayoutItemCover, ivModellistComicLayoutItemJointIcon,
                    tvModellistComicLayoutItemBigtitle, tvModellistComicLayoutItemName,
                    tvModellistComicLayoutItemSmallTitle);
        }
        // Example: if the loading view and the card are found but htv_percentage is absent, id
        // still holds R.id.htv_percentage, and its resource name resolved here is what appears in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull promise of bind and of
        // both inflate overloads that return its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
