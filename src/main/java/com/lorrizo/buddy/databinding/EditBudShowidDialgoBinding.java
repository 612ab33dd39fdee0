/*
 * Wraps the edit_bud_showid_dialgo layout, a ConstraintLayout holding an EditText, a clear icon
 * and three text views. The inflate overloads inflate without attaching, attach manually when
 * asked, and hand the new view to bind. bind looks up the five ids in order and builds the binding
 * only when all are present, else it throws naming the first missing id. The instance keeps just
 * these final view references and the root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class EditBudShowidDialgoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtBuddyName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvEditBuddyNickname;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees non-null
   * arguments.
   */
  private EditBudShowidDialgoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtBuddyName, @NonNull ImageView ivClear,
      @NonNull TextView tvEditBuddyNickname, @NonNull TextView tvSure,
      @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.edtBuddyName = edtBuddyName;
    this.ivClear = ivClear;
    this.tvEditBuddyNickname = tvEditBuddyNickname;
    this.tvSure = tvSure;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBudShowidDialgoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBudShowidDialgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that root is its own top view, which bind and
    // the cast below need.
    View root = inflater.inflate(R.layout.edit_bud_showid_dialgo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBudShowidDialgoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.edt_buddy_name;
      EditText edtBuddyName = rootView.findViewById(id);
      if (edtBuddyName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_edit_buddy_nickname;
      TextView tvEditBuddyNickname = rootView.findViewById(id);
      if (tvEditBuddyNickname == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = rootView.findViewById(id);
      if (tvTextLength == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EditBudShowidDialgoBinding((ConstraintLayout) rootView, edtBuddyName, ivClear,
          tvEditBuddyNickname, tvSure, tvTextLength);
    }
    // For example, with edt_buddy_name present but iv_clear absent, the loop breaks at the second
    // lookup and the message names iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
