/*
 * Holds the six ImageViews of the new_share_live_diary_dialog layout under a RelativeLayout root.
 * inflate creates the view tree without attaching, attaches it only when attachToParent is true,
 * and passes the root to bind. bind resolves the views by id in a fixed order and throws a
 * NullPointerException naming the first absent one. A returned binding therefore has every field
 * set, and getRoot returns the same root that was bound.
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

public final class NewShareLiveDiaryDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView liveDiaryClose;

    @NonNull
    public final ImageView liveDiaryDownload;

    @NonNull
    public final ImageView liveDiaryImageview;

    @NonNull
    public final ImageView liveDiaryQq;

    @NonNull
    public final ImageView liveDiaryShare;

    @NonNull
    public final ImageView liveDiaryWechat;

    /**
     * Reachable only through bind, which passes views it has already null-checked, matching the
     * NonNull markings.
     */
    private NewShareLiveDiaryDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView liveDiaryClose, @NonNull ImageView liveDiaryDownload,
            @NonNull ImageView liveDiaryImageview, @NonNull ImageView liveDiaryQq,
            @NonNull ImageView liveDiaryShare, @NonNull ImageView liveDiaryWechat) {
        this.rootView = rootView;
        this.liveDiaryClose = liveDiaryClose;
        this.liveDiaryDownload = liveDiaryDownload;
        this.liveDiaryImageview = liveDiaryImageview;
        this.liveDiaryQq = liveDiaryQq;
        this.liveDiaryShare = liveDiaryShare;
        this.liveDiaryWechat = liveDiaryWechat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewShareLiveDiaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params from a parent; the caller attaches getRoot
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewShareLiveDiaryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than the
        // parent and leaves attaching to the explicit step below.
        View root = inflater.inflate(R.layout.new_share_live_diary_dialog, parent, false);
        // A true attachToParent with a null parent fails in addView, so parent must be supplied in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewShareLiveDiaryDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that a break reports the right view. For example, a
        // layout lacking live_diary_imageview gets past close and download and then fails naming
        // live_diary_imageview.
        missingId: {
            id = R.id.live_diary_close;
            ImageView liveDiaryClose = rootView.findViewById(R.id.live_diary_close);
            if (liveDiaryClose == null) {
                break missingId;
            }
            id = R.id.live_diary_download;
            ImageView liveDiaryDownload = rootView.findViewById(R.id.live_diary_download);
            if (liveDiaryDownload == null) {
                break missingId;
            }
            id = R.id.live_diary_imageview;
            ImageView liveDiaryImageview = rootView.findViewById(R.id.live_diary_imageview);
            if (liveDiaryImageview == null) {
                break missingId;
            }
            id = R.id.live_diary_qq;
            ImageView liveDiaryQq = rootView.findViewById(R.id.live_diary_qq);
            if (liveDiaryQq == null) {
                break missingId;
            }
            id = R.id.live_diary_share;
            ImageView liveDiaryShare = rootView.findViewById(R.id.live_diary_share);
            if (liveDiaryShare == null) {
                break missingId;
            }
            id = R.id.live_diary_wechat;
            ImageView liveDiaryWechat = rootView.findViewById(R.id.live_diary_wechat);
            if (liveDiaryWechat == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException.
            return new NewShareLiveDiaryDialogBinding((RelativeLayout) rootView, liveDiaryClose,
                    liveDiaryDownload, liveDiaryImageview, liveDiaryQq, liveDiaryShare,
                    liveDiaryWechat);
        }
        // Reached only after a break, so id holds the first of the six ids that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
