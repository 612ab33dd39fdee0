/*
 * Binds the edit_buddy_nickname_dialog layout, exposing an EditText for input plus a close
 * ImageView and three TextViews. The binding only collects references; it sets no listeners or
 * text rules. Any such behaviour is attached by the code that holds the fields. inflate builds the
 * view tree and calls bind, which fails fast if any of the five children is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class EditBuddyNicknameDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;
  /**
   * Typed as EditText, so the element with this id must be an EditText or a subclass, or bind's
   * cast throws.
   */
  public final EditText edtBuddyName;
  public final ImageView ivEditBudNickClose;
  public final TextView tvEditBuddyNickname;
  public final TextView tvSure;
  public final TextView tvTextLength;

  private EditBuddyNicknameDialogBinding(RelativeLayout rootView, EditText edtBuddyName,
      ImageView ivEditBudNickClose, TextView tvEditBuddyNickname, TextView tvSure,
      TextView tvTextLength) {
    this.rootView = rootView;
    this.edtBuddyName = edtBuddyName;
    this.ivEditBudNickClose = ivEditBudNickClose;
    this.tvEditBuddyNickname = tvEditBuddyNickname;
    this.tvSure = tvSure;
    this.tvTextLength = tvTextLength;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EditBuddyNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. A separate addView attaches the
   * root when asked, and that call needs a non-null parent.
   */
  public static EditBuddyNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_buddy_nickname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in field order, and the first null stops the rest. For example, a layout
   * without tv_sure reports tv_sure even if tv_text_length is also missing.
   */
  public static EditBuddyNicknameDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edt_buddy_name;
      EditText edtBuddyName = (EditText) rootView.findViewById(id);
      if (edtBuddyName == null) {
        break missingId;
      }

      id = R.id.iv_edit_bud_nick_close;
      ImageView ivEditBudNickClose = (ImageView) rootView.findViewById(id);
      if (ivEditBudNickClose == null) {
        break missingId;
      }

      id = R.id.tv_edit_buddy_nickname;
      TextView tvEditBuddyNickname = (TextView) rootView.findViewById(id);
      if (tvEditBuddyNickname == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = (TextView) rootView.findViewById(id);
      if (tvTextLength == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, so no field of the returned binding is null.
      return new EditBuddyNicknameDialogBinding((RelativeLayout) rootView, edtBuddyName, ivEditBudNickClose,
          tvEditBuddyNickname, tvSure, tvTextLength);
    }
    // The resource name of the failed id makes the message point at the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
