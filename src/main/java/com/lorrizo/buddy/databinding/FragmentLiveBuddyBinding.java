/*
 * Binds the fragment_live_buddy layout, whose root is a FrameLayout: inflate creates the tree and
 * bind checks, one after another, the fragment container, three ImageViews, the
 * LiveBuddyRightLayout, the inner FrameLayout container and both share layouts. Only if all eight
 * lookups succeed is the private constructor called; otherwise the first absent ID is reported.
 * clRootView is not looked up at all but is the root itself, so getRoot() and clRootView return
 * the same object.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.live.LiveBuddyRightLayout;
import com.lorrizo.buddy.uiLayer.core.layout.liveshare.LiveShareLayout;
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout;

public final class FragmentLiveBuddyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView captureNovelFragment;

    /**
     * Always the same object as rootView; bind assigns it from the root cast rather than from a
     * lookup, so it can never be absent.
     */
    @NonNull
    public final FrameLayout clRootView;

    @NonNull
    public final ImageView ivLiveBuddyClose;

    @NonNull
    public final ImageView ivLivePeople;

    @NonNull
    public final ImageView ivPlaceAddCoin;

    @NonNull
    public final LiveBuddyRightLayout lbrlLiveBuddy;

    @NonNull
    public final FrameLayout liveBuddyContainer;

    @NonNull
    public final LiveShareLayout lslLiveShare;

    @NonNull
    public final ShareLayout shareLayout;

    /**
     * Private so instances come only from bind, after all eight looked-up views have proved
     * non-null.
     */
    private FragmentLiveBuddyBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView captureNovelFragment, @NonNull FrameLayout clRootView, @NonNull ImageView ivLiveBuddyClose, @NonNull ImageView ivLivePeople, @NonNull ImageView ivPlaceAddCoin, @NonNull LiveBuddyRightLayout lbrlLiveBuddy, @NonNull FrameLayout liveBuddyContainer, @NonNull LiveShareLayout lslLiveShare, @NonNull ShareLayout shareLayout) {
        this.rootView = rootView;
        this.captureNovelFragment = captureNovelFragment;
        this.clRootView = clRootView;
        this.ivLiveBuddyClose = ivLiveBuddyClose;
        this.ivLivePeople = ivLivePeople;
        this.ivPlaceAddCoin = ivPlaceAddCoin;
        this.lbrlLiveBuddy = lbrlLiveBuddy;
        this.liveBuddyContainer = liveBuddyContainer;
        this.lslLiveShare = lslLiveShare;
        this.shareLayout = shareLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveBuddyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBuddyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent shape the layout params without attaching; the
        // addView below attaches instead and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_buddy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBuddyBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the fall-through message names the view that was
        // just searched and came back null.
        int id = R.id.capture_novel_fragment;
        FragmentContainerView captureNovelFragment = (FragmentContainerView) rootView.findViewById(R.id.capture_novel_fragment);
        if (captureNovelFragment != null) {
            // No lookup here: the root is cast to FrameLayout and used directly, which is why no
            // id is set for clRootView and why a wrong root type throws ClassCastException at this
            // point.
            FrameLayout clRootView = (FrameLayout) rootView;
            id = R.id.iv_live_buddy_close;
            ImageView ivLiveBuddyClose = (ImageView) rootView.findViewById(R.id.iv_live_buddy_close);
            if (ivLiveBuddyClose != null) {
                id = R.id.iv_live_people;
                ImageView ivLivePeople = (ImageView) rootView.findViewById(R.id.iv_live_people);
                if (ivLivePeople != null) {
                    id = R.id.iv_place_add_coin;
                    ImageView ivPlaceAddCoin = (ImageView) rootView.findViewById(R.id.iv_place_add_coin);
                    if (ivPlaceAddCoin != null) {
                        id = R.id.lbrl_live_buddy;
                        // Each result is cast to its own layout class, so a view with the right ID
                        // but a different class throws ClassCastException rather than reaching the
                        // missing-view message.
                        LiveBuddyRightLayout lbrlLiveBuddy = (LiveBuddyRightLayout) rootView.findViewById(R.id.lbrl_live_buddy);
                        if (lbrlLiveBuddy != null) {
                            id = R.id.live_buddy_container;
                            FrameLayout liveBuddyContainer = (FrameLayout) rootView.findViewById(R.id.live_buddy_container);
                            if (liveBuddyContainer != null) {
                                id = R.id.lsl_live_share;
                                LiveShareLayout lslLiveShare = (LiveShareLayout) rootView.findViewById(R.id.lsl_live_share);
                                if (lslLiveShare != null) {
                                    id = R.id.shareLayout;
                                    ShareLayout shareLayout = (ShareLayout) rootView.findViewById(R.id.shareLayout);
                                    if (shareLayout != null) {
                                        // rootView is cast twice, here for the root field and
                                        // earlier for clRootView; both refer to the one view
                                        // passed in.
                                        return new FragmentLiveBuddyBinding((FrameLayout) rootView, captureNovelFragment, clRootView, ivLiveBuddyClose, ivLivePeople, ivPlaceAddCoin, lbrlLiveBuddy, liveBuddyContainer, lslLiveShare, shareLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if iv_live_buddy_close and iv_live_people are found but iv_place_add_coin
        // is not, id last held iv_place_add_coin and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
