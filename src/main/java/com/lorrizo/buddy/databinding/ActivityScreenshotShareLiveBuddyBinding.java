/*
 * Gives typed access to the views of the activity_screenshot_share_live_buddy layout. The inflate
 * overloads create the tree from that layout and pass its root to bind. bind resolves thirteen
 * child views by ID in a fixed order and throws a NullPointerException naming the first one not
 * found. Instances come only from bind through the private constructor, so each public field holds
 * a view found under the bound root, and that root must be a ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityScreenshotShareLiveBuddyBinding implements ViewBinding {
    /**
     * Private so that the root is reached only through getRoot, the one accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field's declared type must match the view class used in the layout. bind assigns
     * findViewById's generic result to that type, so a mismatch surfaces as a ClassCastException
     * during bind rather than a null.
     */
    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout cslDown;

    @NonNull
    public final HorizontalScrollView horizontal;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivNewView;

    @NonNull
    public final ImageView ivScreenshotShareQq;

    @NonNull
    public final ImageView ivScreenshotShareQzone;

    @NonNull
    public final ImageView ivScreenshotShareWechat;

    @NonNull
    public final ImageView ivScreenshotShareWechatmoments;

    @NonNull
    public final ImageView ivShareLiveBuddyMore;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final View vMatch;

    @NonNull
    public final ImageView verticalOut;

    /**
     * Only stores references; the non-null guarantee for every argument comes from the checks in
     * bind, its single caller.
     */
    private ActivityScreenshotShareLiveBuddyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull LinearLayout cslDown,
            @NonNull HorizontalScrollView horizontal, @NonNull ImageView ivBackground,
            @NonNull ImageView ivNewView, @NonNull ImageView ivScreenshotShareQq,
            @NonNull ImageView ivScreenshotShareQzone, @NonNull ImageView ivScreenshotShareWechat,
            @NonNull ImageView ivScreenshotShareWechatmoments,
            @NonNull ImageView ivShareLiveBuddyMore, @NonNull TextView tvShare, @NonNull View vMatch,
            @NonNull ImageView verticalOut) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cslDown = cslDown;
        this.horizontal = horizontal;
        this.ivBackground = ivBackground;
        this.ivNewView = ivNewView;
        this.ivScreenshotShareQq = ivScreenshotShareQq;
        this.ivScreenshotShareQzone = ivScreenshotShareQzone;
        this.ivScreenshotShareWechat = ivScreenshotShareWechat;
        this.ivScreenshotShareWechatmoments = ivScreenshotShareWechatmoments;
        this.ivShareLiveBuddyMore = ivShareLiveBuddyMore;
        this.tvShare = tvShare;
        this.vMatch = vMatch;
        this.verticalOut = verticalOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment, which leaves the caller to place
     * the returned root in a hierarchy.
     */
    @NonNull
    public static ActivityScreenshotShareLiveBuddyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenshotShareLiveBuddyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only supplies layout params here. Attachment is done by addView below
        // so that the root stays the inflated view and is not replaced by the parent.
        View root = inflater.inflate(R.layout.activity_screenshot_share_live_buddy, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenshotShareLiveBuddyBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last assigned value identifies the failed lookup
        // after the break.
        int id;
        // A break skips the constructor call and lands on the exception path. When all thirteen
        // views are present, control returns from inside the block and the throw is never reached.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.csl_down;
            LinearLayout cslDown = rootView.findViewById(id);
            if (cslDown == null) {
                break missingId;
            }

            id = R.id.horizontal;
            HorizontalScrollView horizontal = rootView.findViewById(id);
            if (horizontal == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_new_view;
            ImageView ivNewView = rootView.findViewById(id);
            if (ivNewView == null) {
                break missingId;
            }

            id = R.id.iv_screenshot_share_qq;
            ImageView ivScreenshotShareQq = rootView.findViewById(id);
            if (ivScreenshotShareQq == null) {
                break missingId;
            }

            id = R.id.iv_screenshot_share_qzone;
            ImageView ivScreenshotShareQzone = rootView.findViewById(id);
            if (ivScreenshotShareQzone == null) {
                break missingId;
            }

            id = R.id.iv_screenshot_share_wechat;
            ImageView ivScreenshotShareWechat = rootView.findViewById(id);
            if (ivScreenshotShareWechat == null) {
                break missingId;
            }

            id = R.id.iv_screenshot_share_wechatmoments;
            ImageView ivScreenshotShareWechatmoments = rootView.findViewById(id);
            if (ivScreenshotShareWechatmoments == null) {
                break missingId;
            }

            id = R.id.iv_share_live_buddy_more;
            ImageView ivShareLiveBuddyMore = rootView.findViewById(id);
            if (ivShareLiveBuddyMore == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.v_match;
            View vMatch = rootView.findViewById(id);
            if (vMatch == null) {
                break missingId;
            }

            id = R.id.vertical_out;
            ImageView verticalOut = rootView.findViewById(id);
            if (verticalOut == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityScreenshotShareLiveBuddyBinding((ConstraintLayout) rootView, cancel,
                    cslDown, horizontal, ivBackground, ivNewView, ivScreenshotShareQq,
                    ivScreenshotShareQzone, ivScreenshotShareWechat, ivScreenshotShareWechatmoments,
                    ivShareLiveBuddyMore, tvShare, vMatch, verticalOut);
        }
        // Converts the integer ID to its resource name. For example, a missing v_match yields a
        // message ending in id/v_match instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
