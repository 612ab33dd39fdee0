/*
 * Binds the ugc_community_map_parent_fragment layout: its ConstraintLayout root, a back ImageView,
 * five plain Views, a ViewPager and an XTabLayout. Instances come only from bind, reached directly
 * or through either inflate overload. bind returns a binding only when all eight children are
 * found; otherwise it throws with the first missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;

public final class UgcCommunityMapParentFragmentBinding implements ViewBinding {

    @NonNull
    public final ImageView ivUgcCommunityMapParentBack;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five tab View fields are camelCase while their layout IDs are snake case, so vTabFollow
     * comes from R.id.v_tab_follow. Renaming either side means changing the matching lookup in
     * bind.
     */
    @NonNull
    public final View vTabFollow;

    @NonNull
    public final View vTabFollowNew;

    @NonNull
    public final View vTabFriend;

    @NonNull
    public final View vTabFriendNew;

    @NonNull
    public final View vTabRecommand;

    @NonNull
    public final ViewPager vpUgcCommunityMapContent;

    @NonNull
    public final XTabLayout xtlUgcCommunityMapContent;

    private UgcCommunityMapParentFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUgcCommunityMapParentBack, @NonNull View vTabFollow, @NonNull View vTabFollowNew, @NonNull View vTabFriend, @NonNull View vTabFriendNew, @NonNull View vTabRecommand, @NonNull ViewPager vpUgcCommunityMapContent, @NonNull XTabLayout xtlUgcCommunityMapContent) {
        this.rootView = rootView;
        this.ivUgcCommunityMapParentBack = ivUgcCommunityMapParentBack;
        this.vTabFollow = vTabFollow;
        this.vTabFollowNew = vTabFollowNew;
        this.vTabFriend = vTabFriend;
        this.vTabFriendNew = vTabFriendNew;
        this.vTabRecommand = vTabRecommand;
        this.vpUgcCommunityMapContent = vpUgcCommunityMapContent;
        this.xtlUgcCommunityMapContent = xtlUgcCommunityMapContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object that was passed to bind. The caller must add it to a hierarchy itself when
        // inflate was not asked to attach it.
        return this.rootView;
    }

    @NonNull
    public static UgcCommunityMapParentFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root carries no parent LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UgcCommunityMapParentFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself.
        // Attaching, when asked, is done by addView below, which requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.ugc_community_map_parent_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcCommunityMapParentFragmentBinding bind(@NonNull View view) {
        // i tracks the ID currently being searched so the exception can name it.
        int i = R.id.ivUgcCommunityMapParentBack;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivUgcCommunityMapParentBack);
        if (imageView != null) {
            // From here on, i holds snake-case IDs, so a missing tab view is reported under a name
            // ending in id/v_tab_follow and so on.
            i = R.id.v_tab_follow;
            View findViewById = view.findViewById(R.id.v_tab_follow);
            if (findViewById != null) {
                i = R.id.v_tab_follow_new;
                View findViewById2 = view.findViewById(R.id.v_tab_follow_new);
                if (findViewById2 != null) {
                    i = R.id.v_tab_friend;
                    View findViewById3 = view.findViewById(R.id.v_tab_friend);
                    if (findViewById3 != null) {
                        i = R.id.v_tab_friend_new;
                        View findViewById4 = view.findViewById(R.id.v_tab_friend_new);
                        if (findViewById4 != null) {
                            i = R.id.v_tab_recommand;
                            View findViewById5 = view.findViewById(R.id.v_tab_recommand);
                            if (findViewById5 != null) {
                                i = R.id.vpUgcCommunityMapContent;
                                ViewPager viewPager = (ViewPager) view.findViewById(R.id.vpUgcCommunityMapContent);
                                if (viewPager != null) {
                                    i = R.id.xtlUgcCommunityMapContent;
                                    // The cast requires an XTabLayout or a subclass under this ID;
                                    // any other class throws ClassCastException.
                                    XTabLayout xTabLayout = (XTabLayout) view.findViewById(R.id.xtlUgcCommunityMapContent);
                                    if (xTabLayout != null) {
                                        // Only reached after all eight lookups. The root cast to
                                        // ConstraintLayout happens here, last.
                                        return new UgcCommunityMapParentFragmentBinding((ConstraintLayout) view, imageView, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, viewPager, xTabLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if vpUgcCommunityMapContent is missing, i was set to
        // R.id.vpUgcCommunityMapContent just before that lookup, so the message names that pager
        // and the XTabLayout is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
