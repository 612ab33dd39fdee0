/*
 * Binds the fragment_map_box layout, a ConstraintLayout root holding a MapView and the views
 * around it: a fragment container, a top-right ConstraintLayout, several images, a CircleImageView
 * status icon, text views, three custom map layouts, a ShadowLayout and a TopCardLayout. inflate
 * builds the tree and passes it to bind, which performs nineteen lookups in a fixed order and
 * calls the private constructor only if every one returns a view. Callers then reach each child
 * through the public final fields; the binding holds no other state and configures no view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.mapbox.mapboxsdk.maps.MapView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.map.MapEggBottomLayout;
import com.lorrizo.buddy.feature.map.MapEggNumLayout;
import com.lorrizo.buddy.feature.map.MapFriendBottomLayout;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMapBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * FragmentContainerView only reserves the slot; the binding does not add or manage any
     * fragment in it.
     */
    @NonNull
    public final FragmentContainerView captureStatusFragment;

    @NonNull
    public final ConstraintLayout cslMapTopRight;

    @NonNull
    public final ImageView ivEggAnimation;

    @NonNull
    public final ImageView ivEggRank;

    @NonNull
    public final ImageView ivMapMy;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so bind's cast requires that class
     * or a subclass in the layout.
     */
    @NonNull
    public final CircleImageView ivMapTopSetStatusIcon;

    @NonNull
    public final ImageView ivMapTopSetStatusIconCover;

    @NonNull
    public final ImageView ivMapTriangleDown;

    @NonNull
    public final LinearLayout llMapTopSetStatus;

    /**
     * The Mapbox MapView is only looked up here; the binding forwards none of its lifecycle calls,
     * so any lifecycle forwarding the MapView needs is left to the code holding the binding.
     */
    @NonNull
    public final MapView mapView;

    /**
     * The three layouts from com.lorrizo.buddy.feature.map are cast to those exact classes, so
     * changing their type in the layout makes bind fail.
     */
    @NonNull
    public final MapEggBottomLayout meblEgg;

    @NonNull
    public final MapEggNumLayout menlMap;

    @NonNull
    public final MapFriendBottomLayout mfblFriend;

    /**
     * ShadowLayout comes from the com.lijiankun24.shadowlayout library and is cast to that class
     * in bind.
     */
    @NonNull
    public final ShadowLayout slMapMessage;

    @NonNull
    public final TopCardLayout topMapboxCardLayout;

    @NonNull
    public final TextView tvEggAnimation;

    @NonNull
    public final TextView tvMapMessage;

    @NonNull
    public final TextView tvMapTopSetStatusText;

    /**
     * Held as a plain View, so its lookup in bind needs no cast and accepts any view class with
     * that ID.
     */
    @NonNull
    public final View vEggAnimation;

    /**
     * Private and positional: bind passes the twenty views in this exact parameter order, so
     * adding or reordering a field means changing both together.
     */
    private FragmentMapBoxBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView captureStatusFragment, @NonNull ConstraintLayout cslMapTopRight, @NonNull ImageView ivEggAnimation, @NonNull ImageView ivEggRank, @NonNull ImageView ivMapMy, @NonNull CircleImageView ivMapTopSetStatusIcon, @NonNull ImageView ivMapTopSetStatusIconCover, @NonNull ImageView ivMapTriangleDown, @NonNull LinearLayout llMapTopSetStatus, @NonNull MapView mapView, @NonNull MapEggBottomLayout meblEgg, @NonNull MapEggNumLayout menlMap, @NonNull MapFriendBottomLayout mfblFriend, @NonNull ShadowLayout slMapMessage, @NonNull TopCardLayout topMapboxCardLayout, @NonNull TextView tvEggAnimation, @NonNull TextView tvMapMessage, @NonNull TextView tvMapTopSetStatusText, @NonNull View vEggAnimation) {
        this.rootView = rootView;
        this.captureStatusFragment = captureStatusFragment;
        this.cslMapTopRight = cslMapTopRight;
        this.ivEggAnimation = ivEggAnimation;
        this.ivEggRank = ivEggRank;
        this.ivMapMy = ivMapMy;
        this.ivMapTopSetStatusIcon = ivMapTopSetStatusIcon;
        this.ivMapTopSetStatusIconCover = ivMapTopSetStatusIconCover;
        this.ivMapTriangleDown = ivMapTriangleDown;
        this.llMapTopSetStatus = llMapTopSetStatus;
        this.mapView = mapView;
        this.meblEgg = meblEgg;
        this.menlMap = menlMap;
        this.mfblFriend = mfblFriend;
        this.slMapMessage = slMapMessage;
        this.topMapboxCardLayout = topMapboxCardLayout;
        this.tvEggAnimation = tvEggAnimation;
        this.tvMapMessage = tvMapMessage;
        this.tvMapTopSetStatusText = tvMapTopSetStatusText;
        this.vEggAnimation = vEggAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received and cast, not a lookup result.
        return this.rootView;
    }

    @NonNull
    public static FragmentMapBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachment is done by the explicit
        // addView, which therefore requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBoxBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so whichever lookup returns null leaves its own ID
        // here for the error path; if several views are absent, only the first in this order is
        // reported.
        int id = R.id.capture_status_fragment;
        FragmentContainerView captureStatusFragment = (FragmentContainerView) rootView.findViewById(R.id.capture_status_fragment);
        if (captureStatusFragment != null) {
            id = R.id.cslMapTopRight;
            ConstraintLayout cslMapTopRight = (ConstraintLayout) rootView.findViewById(R.id.cslMapTopRight);
            if (cslMapTopRight != null) {
                id = R.id.iv_egg_animation;
                // The casts in bind are not guarded by instanceof, so a view with the right ID but
                // the wrong class escapes as ClassCastException rather than reaching the
                // missing-view path.
                ImageView ivEggAnimation = (ImageView) rootView.findViewById(R.id.iv_egg_animation);
                if (ivEggAnimation != null) {
                    id = R.id.iv_egg_rank;
                    ImageView ivEggRank = (ImageView) rootView.findViewById(R.id.iv_egg_rank);
                    if (ivEggRank != null) {
                        id = R.id.iv_map_my;
                        ImageView ivMapMy = (ImageView) rootView.findViewById(R.id.iv_map_my);
                        if (ivMapMy != null) {
                            id = R.id.iv_map_top_set_status_icon;
                            CircleImageView ivMapTopSetStatusIcon = (CircleImageView) rootView.findViewById(R.id.iv_map_top_set_status_icon);
                            if (ivMapTopSetStatusIcon != null) {
                                id = R.id.iv_map_top_set_status_icon_cover;
                                ImageView ivMapTopSetStatusIconCover = (ImageView) rootView.findViewById(R.id.iv_map_top_set_status_icon_cover);
                                if (ivMapTopSetStatusIconCover != null) {
                                    id = R.id.iv_map_triangle_down;
                                    ImageView ivMapTriangleDown = (ImageView) rootView.findViewById(R.id.iv_map_triangle_down);
                                    if (ivMapTriangleDown != null) {
                                        id = R.id.ll_map_top_set_status;
                                        LinearLayout llMapTopSetStatus = (LinearLayout) rootView.findViewById(R.id.ll_map_top_set_status);
                                        if (llMapTopSetStatus != null) {
                                            id = R.id.map_view;
                                            // Only the MapView's presence is checked; it is not
                                            // created, started or configured during binding.
                                            MapView mapView = (MapView) rootView.findViewById(R.id.map_view);
                                            if (mapView != null) {
                                                id = R.id.mebl_egg;
                                                MapEggBottomLayout meblEgg = (MapEggBottomLayout) rootView.findViewById(R.id.mebl_egg);
                                                // The egg, count and friend layouts are checked
                                                // consecutively; an absent menl_map is reported even
                                                // when mfbl_friend is also absent, since the latter
                                                // is then never searched.
                                                if (meblEgg != null) {
                                                    id = R.id.menl_map;
                                                    MapEggNumLayout menlMap = (MapEggNumLayout) rootView.findViewById(R.id.menl_map);
                                                    if (menlMap != null) {
                                                        id = R.id.mfbl_friend;
                                                        MapFriendBottomLayout mfblFriend = (MapFriendBottomLayout) rootView.findViewById(R.id.mfbl_friend);
                                                        if (mfblFriend != null) {
                                                            id = R.id.sl_map_message;
                                                            ShadowLayout slMapMessage = (ShadowLayout) rootView.findViewById(R.id.sl_map_message);
                                                            if (slMapMessage != null) {
                                                                id = R.id.top_mapbox_card_layout;
                                                                TopCardLayout topMapboxCardLayout = (TopCardLayout) rootView.findViewById(R.id.top_mapbox_card_layout);
                                                                if (topMapboxCardLayout != null) {
                                                                    id = R.id.tv_egg_animation;
                                                                    TextView tvEggAnimation = (TextView) rootView.findViewById(R.id.tv_egg_animation);
                                                                    if (tvEggAnimation != null) {
                                                                        id = R.id.tv_map_message;
                                                                        TextView tvMapMessage = (TextView) rootView.findViewById(R.id.tv_map_message);
                                                                        // tv_map_message is looked up on its own under the
                                                                        // root; the binding records no relation between it
                                                                        // and sl_map_message beyond both being found.
                                                                        if (tvMapMessage != null) {
                                                                            id = R.id.tv_map_top_set_status_text;
                                                                            TextView tvMapTopSetStatusText = (TextView) rootView.findViewById(R.id.tv_map_top_set_status_text);
                                                                            if (tvMapTopSetStatusText != null) {
                                                                                id = R.id.v_egg_animation;
                                                                                // The last lookup has no cast, so for
                                                                                // v_egg_animation only absence can fail.
                                                                                View vEggAnimation = rootView.findViewById(R.id.v_egg_animation);
                                                                                if (vEggAnimation != null) {
                                                                                    // Reached only after all nineteen checks pass; the
                                                                                    // root is cast to ConstraintLayout, which throws
                                                                                    // ClassCastException if the layout's top element is
                                                                                    // another type.
                                                                                    return new FragmentMapBoxBinding((ConstraintLayout) rootView, captureStatusFragment, cslMapTopRight, ivEggAnimation, ivEggRank, ivMapMy, ivMapTopSetStatusIcon, ivMapTopSetStatusIconCover, ivMapTriangleDown, llMapTopSetStatus, mapView, meblEgg, menlMap, mfblFriend, slMapMessage, topMapboxCardLayout, tvEggAnimation, tvMapMessage, tvMapTopSetStatusText, vEggAnimation);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first twelve views are found but mfbl_friend is not, id holds
        // mfbl_friend, the remaining six lookups are skipped, and getResourceName turns that ID
        // into the name put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
