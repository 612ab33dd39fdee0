/*
 * Holds typed references to a close image and two title text views inside a RelativeLayout root.
 * Both inflate overloads end in bind, which looks each child up by id and throws on the first one
 * that is absent, so a returned binding always has all three fields set.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class DialogHuaweiGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogUpdateClose;

  @NonNull
  public final TextView tvDialogUpdateBigTitle;

  @NonNull
  public final TextView tvDialogUpdateSmallTitle;

  private DialogHuaweiGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogUpdateClose, @NonNull TextView tvDialogUpdateBigTitle,
      @NonNull TextView tvDialogUpdateSmallTitle) {
    this.rootView = rootView;
    this.ivDialogUpdateClose = ivDialogUpdateClose;
    this.tvDialogUpdateBigTitle = tvDialogUpdateBigTitle;
    this.tvDialogUpdateSmallTitle = tvDialogUpdateSmallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuaweiGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuaweiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_huawei_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuaweiGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the first child not found.
    // Children are checked in the order close image, big title, small title.
    missingId: {
      id = R.id.iv_dialog_update_close;
      ImageView ivDialogUpdateClose = rootView.findViewById(id);
      if (ivDialogUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_big_title;
      TextView tvDialogUpdateBigTitle = rootView.findViewById(id);
      if (tvDialogUpdateBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_small_title;
      TextView tvDialogUpdateSmallTitle = rootView.findViewById(id);
      if (tvDialogUpdateSmallTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; otherwise this line throws
      // ClassCastException.
      return new DialogHuaweiGameBinding((RelativeLayout) rootView, ivDialogUpdateClose,
          tvDialogUpdateBigTitle, tvDialogUpdateSmallTitle);
    }
    // Turns the numeric id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
