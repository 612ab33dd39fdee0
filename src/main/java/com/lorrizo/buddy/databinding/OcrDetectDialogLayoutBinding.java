/*
 * Binds ocr_detect_dialog_layout to typed fields, including an AddFriendButtonLayout and a
 * CircleImageView from the circleimageview library. inflate inflates the layout and delegates to
 * bind, which checks six child ids one after another and throws naming the first id not found. The
 * binding only holds references; it sets no listeners or content, so callers fill in the name, id
 * text and image themselves.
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

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OcrDetectDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through the generic findViewById, so a view with this id but another class fails with
     * ClassCastException at the assignment in bind, not with the missing-view message.
     */
    @NonNull
    public final AddFriendButtonLayout afblScanAddFriend;

    @NonNull
    public final ImageView ivOcrBudDialogClose;

    /**
     * Typed as CircleImageView, so the layout must use that class for this id for bind to succeed.
     */
    @NonNull
    public final CircleImageView ivOcrBudDialogPlaceholder;

    @NonNull
    public final TextView tvBudName;

    @NonNull
    public final TextView tvShowId;

    /**
     * Plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View vScanDialogBackground;

    private OcrDetectDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddFriendButtonLayout afblScanAddFriend,
            @NonNull ImageView ivOcrBudDialogClose,
            @NonNull CircleImageView ivOcrBudDialogPlaceholder, @NonNull TextView tvBudName,
            @NonNull TextView tvShowId, @NonNull View vScanDialogBackground) {
      this.rootView = rootView;
      this.afblScanAddFriend = afblScanAddFriend;
      this.ivOcrBudDialogClose = ivOcrBudDialogClose;
      this.ivOcrBudDialogPlaceholder = ivOcrBudDialogPlaceholder;
      this.tvBudName = tvBudName;
      this.tvShowId = tvShowId;
      this.vScanDialogBackground = vScanDialogBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static OcrDetectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrDetectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Returns the layout root, not the parent, because attachToRoot is false; attaching is done
      // by addView afterwards, which needs a non-null parent.
      View root = inflater.inflate(R.layout.ocr_detect_dialog_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static OcrDetectDialogLayoutBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Checked first, so if it and later views are all missing the message names
        // afbl_scan_add_friend only.
        id = R.id.afbl_scan_add_friend;
        AddFriendButtonLayout afblScanAddFriend = rootView.findViewById(id);
        if (afblScanAddFriend == null) {
          break missingId;
        }

        id = R.id.iv_ocr_bud_dialog_close;
        ImageView ivOcrBudDialogClose = rootView.findViewById(id);
        if (ivOcrBudDialogClose == null) {
          break missingId;
        }

        id = R.id.iv_ocr_bud_dialog_placeholder;
        CircleImageView ivOcrBudDialogPlaceholder = rootView.findViewById(id);
        if (ivOcrBudDialogPlaceholder == null) {
          break missingId;
        }

        id = R.id.tv_bud_name;
        TextView tvBudName = rootView.findViewById(id);
        if (tvBudName == null) {
          break missingId;
        }

        id = R.id.tv_show_id;
        TextView tvShowId = rootView.findViewById(id);
        if (tvShowId == null) {
          break missingId;
        }

        id = R.id.v_scan_dialog_background;
        View vScanDialogBackground = rootView.findViewById(id);
        if (vScanDialogBackground == null) {
          break missingId;
        }

        // Every local here has passed its null check, matching the @NonNull fields; the root cast
        // throws ClassCastException if the root is not a ConstraintLayout.
        return new OcrDetectDialogLayoutBinding((ConstraintLayout) rootView, afblScanAddFriend,
            ivOcrBudDialogClose, ivOcrBudDialogPlaceholder, tvBudName, tvShowId,
            vScanDialogBackground);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
