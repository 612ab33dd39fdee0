/*
 * Binds the new_share_selfie_dialog layout: a CircleImageView and five ImageViews under a
 * RelativeLayout root. inflate builds the tree detached, adds it to a parent only on request, and
 * passes the root to bind. bind looks up each view by id in field order and throws a
 * NullPointerException naming the first one missing. The first view is typed as CircleImageView,
 * so the view under that id must be of that class for bind to succeed.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewShareSelfieDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as CircleImageView rather than ImageView, so the library's own API is available
     * without a cast.
     */
    @NonNull
    public final CircleImageView ivEmojiShare;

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
     * Private, so bind is the only source of instances and every argument is already non-null.
     */
    private NewShareSelfieDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivEmojiShare, @NonNull ImageView ivEmojiShareClose,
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
    public static NewShareSelfieDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as passing a null parent and false, giving an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewShareSelfieDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned View is this layout's root. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.new_share_selfie_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewShareSelfieDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; after a break it holds the id that was not found.
        missingId: {
            id = R.id.iv_emoji_share;
            // The assignment casts the found view to CircleImageView. A plain ImageView under this
            // id throws ClassCastException rather than the missing-view error.
            CircleImageView ivEmojiShare = rootView.findViewById(R.id.iv_emoji_share);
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

            // The root is cast to RelativeLayout, so a root of another type throws.
            return new NewShareSelfieDialogBinding((RelativeLayout) rootView, ivEmojiShare,
                    ivEmojiShareClose, ivEmojiShareDownload, ivEmojiShareQq, ivEmojiShareWechat,
                    ivEmojiSystemShare);
        }
        // The numeric id is turned into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
