/*
 * Binds ocr_scan_is_friend_already_dialog, a ConstraintLayout root with a close icon, a circular
 * image, three text views and two plain views, to typed fields. inflate inflates without attaching
 * and delegates to bind, which checks the seven child ids in a fixed order, leaves the labelled
 * block at the first null and throws naming that id. When all are found the private constructor
 * stores them, and each final field then keeps the same view for the binding's life.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class OcrScanIsFriendAlreadyDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOcrBudDialogCloseIsFriend;

    /**
     * Typed as CircleImageView, so bind requires that class for this id.
     */
    @NonNull
    public final CircleImageView ivOcrBudDialogPlaceholderIsFriend;

    @NonNull
    public final TextView tvBudNameIsFriend;

    @NonNull
    public final TextView tvScanIsFriend;

    @NonNull
    public final TextView tvShowIdIsFriend;

    /**
     * Both this and vOcrScanIsFriend are plain View fields, so their ids may belong to any view
     * class.
     */
    @NonNull
    public final View vDivideLineIsFriend;

    @NonNull
    public final View vOcrScanIsFriend;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private OcrScanIsFriendAlreadyDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOcrBudDialogCloseIsFriend,
            @NonNull CircleImageView ivOcrBudDialogPlaceholderIsFriend,
            @NonNull TextView tvBudNameIsFriend, @NonNull TextView tvScanIsFriend,
            @NonNull TextView tvShowIdIsFriend, @NonNull View vDivideLineIsFriend,
            @NonNull View vOcrScanIsFriend) {
      this.rootView = rootView;
      this.ivOcrBudDialogCloseIsFriend = ivOcrBudDialogCloseIsFriend;
      this.ivOcrBudDialogPlaceholderIsFriend = ivOcrBudDialogPlaceholderIsFriend;
      this.tvBudNameIsFriend = tvBudNameIsFriend;
      this.tvScanIsFriend = tvScanIsFriend;
      this.tvShowIdIsFriend = tvShowIdIsFriend;
      this.vDivideLineIsFriend = vDivideLineIsFriend;
      this.vOcrScanIsFriend = vOcrScanIsFriend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static OcrScanIsFriendAlreadyDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Null parent and false mean the returned root is detached and lacks parent layout params
      // until the caller adds it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrScanIsFriendAlreadyDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.ocr_scan_is_friend_already_dialog, parent, false);
      // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static OcrScanIsFriendAlreadyDialogBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Seven lookups follow in this order; id is reassigned before each so it always names the
        // one being checked.
        id = R.id.iv_ocr_bud_dialog_close_is_friend;
        ImageView ivOcrBudDialogCloseIsFriend = rootView.findViewById(id);
        if (ivOcrBudDialogCloseIsFriend == null) {
          break missingId;
        }

        id = R.id.iv_ocr_bud_dialog_placeholder_is_friend;
        CircleImageView ivOcrBudDialogPlaceholderIsFriend = rootView.findViewById(id);
        if (ivOcrBudDialogPlaceholderIsFriend == null) {
          break missingId;
        }

        id = R.id.tv_bud_name_is_friend;
        TextView tvBudNameIsFriend = rootView.findViewById(id);
        if (tvBudNameIsFriend == null) {
          break missingId;
        }

        id = R.id.tv_scan_is_friend;
        TextView tvScanIsFriend = rootView.findViewById(id);
        if (tvScanIsFriend == null) {
          break missingId;
        }

        id = R.id.tv_show_id_is_friend;
        TextView tvShowIdIsFriend = rootView.findViewById(id);
        if (tvShowIdIsFriend == null) {
          break missingId;
        }

        id = R.id.v_divide_line_is_friend;
        View vDivideLineIsFriend = rootView.findViewById(id);
        if (vDivideLineIsFriend == null) {
          break missingId;
        }

        id = R.id.v_ocr_scan_is_friend;
        View vOcrScanIsFriend = rootView.findViewById(id);
        if (vOcrScanIsFriend == null) {
          break missingId;
        }

        return new OcrScanIsFriendAlreadyDialogBinding((ConstraintLayout) rootView,
            ivOcrBudDialogCloseIsFriend, ivOcrBudDialogPlaceholderIsFriend, tvBudNameIsFriend,
            tvScanIsFriend, tvShowIdIsFriend, vDivideLineIsFriend, vOcrScanIsFriend);
      }
      // Example: if the first three views are present but tv_scan_is_friend is not, the fourth
      // step breaks with id equal to R.id.tv_scan_is_friend, and getResourceName turns it into the
      // name shown in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
