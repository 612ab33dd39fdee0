/*
 * Binds the dialog_update_info layout, which has a close ImageView and two TextViews. inflate
 * creates the view tree and calls bind. bind looks up the three children and either returns a
 * binding holding them or throws, naming the first one it could not find.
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

public final class DialogUpdateInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's top element has to be a RelativeLayout.
   */
  private final RelativeLayout rootView;
  public final ImageView ivDialogUpdateClose;
  public final TextView tvDialogUpdateBigTitle;
  public final TextView tvDialogUpdateSmallTitle;

  private DialogUpdateInfoBinding(RelativeLayout rootView, ImageView ivDialogUpdateClose,
      TextView tvDialogUpdateBigTitle, TextView tvDialogUpdateSmallTitle) {
    this.rootView = rootView;
    this.ivDialogUpdateClose = ivDialogUpdateClose;
    this.tvDialogUpdateBigTitle = tvDialogUpdateBigTitle;
    this.tvDialogUpdateSmallTitle = tvDialogUpdateSmallTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller decides where the root goes.
   */
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the later addView call, not the inflation. A true value with a
   * null parent fails there.
   */
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close, big title, then small title. If the small title alone is missing, the first two
   * lookups pass and the third breaks out with its id.
   */
  public static DialogUpdateInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_dialog_update_close;
      ImageView ivDialogUpdateClose = (ImageView) rootView.findViewById(id);
      if (ivDialogUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_big_title;
      TextView tvDialogUpdateBigTitle = (TextView) rootView.findViewById(id);
      if (tvDialogUpdateBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_small_title;
      TextView tvDialogUpdateSmallTitle = (TextView) rootView.findViewById(id);
      if (tvDialogUpdateSmallTitle == null) {
        break missingId;
      }

      return new DialogUpdateInfoBinding((RelativeLayout) rootView, ivDialogUpdateClose,
          tvDialogUpdateBigTitle, tvDialogUpdateSmallTitle);
    }
    // id is the last value written before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
