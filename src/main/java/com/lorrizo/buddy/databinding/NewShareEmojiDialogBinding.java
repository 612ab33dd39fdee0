/*
 * Exposes the six ImageViews of the new_share_emoji_dialog layout as final fields under a
 * RelativeLayout root. The one-argument inflate delegates with no parent. The three-argument form
 * inflates detached, adds the root to the parent only on request, and then calls bind. bind looks
 * up the views one at a time in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. Callers can therefore use every field without null
 * checks.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NewShareEmojiDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmojiShare;

    @NonNull
    public final ImageView ivEmojiShareClose;

    @NonNull
    public final ImageView ivEmojiShareDownload;

    @NonNull
    public final ImageView ivEmojiShareQq;

    @NonNull
    public final ImageView ivEmojiShareWechat;

    @NonNull
    public final ImageView ivEmojiSystemShare;

    /**
     * Private, so bind is the only creator and passes only views it has already checked.
     */
    private NewShareEmojiDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEmojiShare, @NonNull ImageView ivEmojiShareClose,
            @NonNull ImageView ivEmojiShareDownload, @NonNull ImageView ivEmojiShareQq,
            @NonNull ImageView ivEmojiShareWechat, @NonNull ImageView ivEmojiSystemShare) {
        this.rootView = rootView;
        this.ivEmojiShare = ivEmojiShare;
        this.ivEmojiShareClose = ivEmojiShareClose;
        this.ivEmojiShareDownload = ivEmojiShareDownload;
        this.ivEmojiShareQq = ivEmojiShareQq;
        this.ivEmojiShareWechat = ivEmojiShareWechat;
        this.ivEmojiSystemShare = ivEmojiSystemShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewShareEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result has no parent and no layout params
        // from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewShareEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned View as this layout's root; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.new_share_emoji_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewShareEmojiDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so a break leaves id at the missing view.
        // For example, if iv_emoji_share_qq is absent, the first three lookups pass and the
        // message names iv_emoji_share_qq.
        missingId: {
            id = R.id.iv_emoji_share;
            ImageView ivEmojiShare = rootView.findViewById(R.id.iv_emoji_share);
            if (ivEmojiShare == null) {
                break missingId;
            }
            id = R.id.iv_emoji_share_close;
            ImageView ivEmojiShareClose = rootView.findViewById(R.id.iv_emoji_share_close);
            if (ivEmojiShareClose == null) {
                break missingId;
            }
            id = R.id.iv_emoji_share_download;
            ImageView ivEmojiShareDownload = rootView.findViewById(R.id.iv_emoji_share_download);
            if (ivEmojiShareDownload == null) {
                break missingId;
            }
            id = R.id.iv_emoji_share_qq;
            ImageView ivEmojiShareQq = rootView.findViewById(R.id.iv_emoji_share_qq);
            if (ivEmojiShareQq == null) {
                break missingId;
            }
            id = R.id.iv_emoji_share_wechat;
            ImageView ivEmojiShareWechat = rootView.findViewById(R.id.iv_emoji_share_wechat);
            if (ivEmojiShareWechat == null) {
                break missingId;
            }
            id = R.id.iv_emoji_system_share;
            ImageView ivEmojiSystemShare = rootView.findViewById(R.id.iv_emoji_system_share);
            if (ivEmojiSystemShare == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is passed a root that is not a
            // RelativeLayout.
            return new NewShareEmojiDialogBinding((RelativeLayout) rootView, ivEmojiShare,
                    ivEmojiShareClose, ivEmojiShareDownload, ivEmojiShareQq, ivEmojiShareWechat,
                    ivEmojiSystemShare);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
