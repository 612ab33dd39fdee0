/*
 * Gives typed access to the views of the modellist_map_layout layout. Either inflate overload
 * creates the view tree and passes its root to bind. bind resolves nine child views by ID, checks
 * each against null, and builds the binding through the private constructor. The instance keeps
 * final references to those views for as long as the caller holds it; it does not copy or refresh
 * them.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.budmodel.BudmodelTitleLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Each public field refers to a view inside the tree returned by getRoot, so removing or replacing
 * those views later leaves the fields pointing at detached views.
 */
public final class ModellistMapLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BudmodelTitleLayout btlModellistMapTop;

    @NonNull
    public final HtmlTextView htvPercentage;

    @NonNull
    public final ImageView ivMapRenderArea;

    @NonNull
    public final RoundedImageView ivMapShadow;

    @NonNull
    public final RoundedImageView rivMap;

    @NonNull
    public final TextView tvDefaultButton;

    @NonNull
    public final TextView tvMapSubtitle;

    @NonNull
    public final TextView tvMapTitle;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast by the
     * caller.
     */
    @NonNull
    public final View vModellistMapLayoutHide;

    private ModellistMapLayoutBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull BudmodelTitleLayout btlModellistMapTop,
                                      @NonNull HtmlTextView htvPercentage,
                                      @NonNull ImageView ivMapRenderArea,
                                      @NonNull RoundedImageView ivMapShadow,
                                      @NonNull RoundedImageView rivMap,
                                      @NonNull TextView tvDefaultButton,
                                      @NonNull TextView tvMapSubtitle,
                                      @NonNull TextView tvMapTitle,
                                      @NonNull View vModellistMapLayoutHide) {
        this.rootView = rootView;
        this.btlModellistMapTop = btlModellistMapTop;
        this.htvPercentage = htvPercentage;
        this.ivMapRenderArea = ivMapRenderArea;
        this.ivMapShadow = ivMapShadow;
        this.rivMap = rivMap;
        this.tvDefaultButton = tvDefaultButton;
        this.tvMapSubtitle = tvMapSubtitle;
        this.tvMapTitle = tvMapTitle;
        this.vModellistMapLayoutHide = vModellistMapLayoutHide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the root then has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the parent is passed only to derive layout
        // params, and attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.modellist_map_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModellistMapLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order; the first null result breaks out of this block, so later
        // views are never searched once one is missing.
        missingId: {
            id = R.id.btl_modellist_map_top;
            BudmodelTitleLayout btlModellistMapTop = rootView.findViewById(R.id.btl_modellist_map_top);
            if (btlModellistMapTop == null) {
                break missingId;
            }

            // This ID is also used by the comic list item layout; the lookup searches only within
            // this rootView's tree, so the same ID in another layout does not interfere.
            id = R.id.htv_percentage;
            HtmlTextView htvPercentage = rootView.findViewById(R.id.htv_percentage);
            if (htvPercentage == null) {
                break missingId;
            }

            id = R.id.iv_map_render_area;
            ImageView ivMapRenderArea = rootView.findViewById(R.id.iv_map_render_area);
            if (ivMapRenderArea == null) {
                break missingId;
            }

            id = R.id.iv_map_shadow;
            RoundedImageView ivMapShadow = rootView.findViewById(R.id.iv_map_shadow);
            if (ivMapShadow == null) {
                break missingId;
            }

            id = R.id.riv_map;
            RoundedImageView rivMap = rootView.findViewById(R.id.riv_map);
            if (rivMap == null) {
                break missingId;
            }

            id = R.id.tv_default_button;
            TextView tvDefaultButton = rootView.findViewById(R.id.tv_default_button);
            if (tvDefaultButton == null) {
                break missingId;
            }

            id = R.id.tv_map_subtitle;
            TextView tvMapSubtitle = rootView.findViewById(R.id.tv_map_subtitle);
            if (tvMapSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_map_title;
            TextView tvMapTitle = rootView.findViewById(R.id.tv_map_title);
            if (tvMapTitle == null) {
                break missingId;
            }

            id = R.id.v_modellist_map_layout_hide;
            View vModellistMapLayoutHide = rootView.findViewById(R.id.v_modellist_map_layout_hide);
            if (vModellistMapLayoutHide == null) {
                break missingId;
            }

            // Succeeds only when the root element of the layout is a ConstraintLayout; otherwise
            // the cast throws ClassCastException instead of the missing-view error.
            return new ModellistMapLayoutBinding((ConstraintLayout) rootView, btlModellistMapTop,
                    htvPercentage, ivMapRenderArea, ivMapShadow, rivMap, tvDefaultButton, tvMapSubtitle,
                    tvMapTitle, vModellistMapLayoutHide);
        }
        // Reached only through a break, with id holding the last ID assigned, which is the ID
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
