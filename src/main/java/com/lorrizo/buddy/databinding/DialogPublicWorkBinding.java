/*
 * Wraps the dialog_public_work layout so callers get typed references to its three ImageViews and
 * three TextViews instead of looking them up by id each time. Callers either call inflate, which
 * builds the view tree and hands its root to bind, or call bind on a view they already hold. bind
 * resolves every child once, in a fixed order, and keeps the references in final fields, so one
 * binding object belongs to one view tree. If a child is missing, bind throws instead of returning
 * a partly filled object.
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

public final class DialogPublicWorkBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  private final RelativeLayout rootView;
  public final ImageView ivDialogPublicWorkClose;
  public final ImageView ivDialogPublicWorkCopy;
  public final ImageView ivDialogPublicWorkImage;
  public final TextView tvDialogPublicWorkBigTitle;
  public final TextView tvPublicWorkSmallTitle;
  public final TextView tvPublicWorkTime;

  private DialogPublicWorkBinding(RelativeLayout rootView, ImageView ivDialogPublicWorkClose,
      ImageView ivDialogPublicWorkCopy, ImageView ivDialogPublicWorkImage,
      TextView tvDialogPublicWorkBigTitle, TextView tvPublicWorkSmallTitle,
      TextView tvPublicWorkTime) {
    this.rootView = rootView;
    this.ivDialogPublicWorkClose = ivDialogPublicWorkClose;
    this.ivDialogPublicWorkCopy = ivDialogPublicWorkCopy;
    this.ivDialogPublicWorkImage = ivDialogPublicWorkImage;
    this.tvDialogPublicWorkBigTitle = tvDialogPublicWorkBigTitle;
    this.tvPublicWorkSmallTitle = tvPublicWorkSmallTitle;
    this.tvPublicWorkTime = tvPublicWorkTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params on the root are not resolved
   * against any container; the caller places the root itself.
   */
  public static DialogPublicWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to shape the root's layout params, and false is always
   * passed there. Attaching is a separate addView step, so bind always receives the inflated root.
   * If attachToParent is true, parent must be non-null or addView fails.
   */
  public static DialogPublicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_public_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with findViewById, which searches rootView and its descendants. Checks run
   * in field order and stop at the first null. For example, if both the close and copy views are
   * absent, the error names only the close id.
   */
  public static DialogPublicWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_dialog_public_work_close;
      ImageView ivDialogPublicWorkClose = (ImageView) rootView.findViewById(id);
      if (ivDialogPublicWorkClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_public_work_copy;
      ImageView ivDialogPublicWorkCopy = (ImageView) rootView.findViewById(id);
      if (ivDialogPublicWorkCopy == null) {
        break missingId;
      }

      id = R.id.iv_dialog_public_work_image;
      ImageView ivDialogPublicWorkImage = (ImageView) rootView.findViewById(id);
      if (ivDialogPublicWorkImage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_public_work_big_title;
      TextView tvDialogPublicWorkBigTitle = (TextView) rootView.findViewById(id);
      if (tvDialogPublicWorkBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_work_small_title;
      TextView tvPublicWorkSmallTitle = (TextView) rootView.findViewById(id);
      if (tvPublicWorkSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_work_time;
      TextView tvPublicWorkTime = (TextView) rootView.findViewById(id);
      if (tvPublicWorkTime == null) {
        break missingId;
      }

      return new DialogPublicWorkBinding((RelativeLayout) rootView, ivDialogPublicWorkClose,
          ivDialogPublicWorkCopy, ivDialogPublicWorkImage, tvDialogPublicWorkBigTitle,
          tvPublicWorkSmallTitle, tvPublicWorkTime);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
