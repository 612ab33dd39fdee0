/*
 * Binds the bear_guy_layout. It inflates a root or takes one, looks up five child views by id in a
 * fixed order, and hands them with the ConstraintLayout root to a private constructor, giving
 * callers final typed fields. All lookups share one id variable, so the failure path can name
 * whichever view was missing. Both inflate overloads delegate to bind, which is also the entry
 * point for a view inflated elsewhere.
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

public final class BearGuyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view under this id must be of that class. findViewById's
   * generic result is cast at assignment in bind, and a view of another class there throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBearGuyAvatar;

  @NonNull
  public final ImageView ivBearGuyIcon;

  @NonNull
  public final TextView tvBearGuyDate;

  @NonNull
  public final TextView tvBearGuyName;

  @NonNull
  public final TextView tvBearGuyToast;

  private BearGuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBearGuyAvatar, @NonNull ImageView ivBearGuyIcon,
      @NonNull TextView tvBearGuyDate, @NonNull TextView tvBearGuyName,
      @NonNull TextView tvBearGuyToast) {
    this.rootView = rootView;
    this.ivBearGuyAvatar = ivBearGuyAvatar;
    this.ivBearGuyIcon = ivBearGuyIcon;
    this.tvBearGuyDate = tvBearGuyDate;
    this.tvBearGuyName = tvBearGuyName;
    this.tvBearGuyToast = tvBearGuyToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BearGuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BearGuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point. Adding the view to it is
    // left to the flag below.
    View root = inflater.inflate(R.layout.bear_guy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BearGuyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run avatar, icon, date, name, toast. For example, if the avatar is found but the
    // icon is not, id holds R.id.iv_bear_guy_icon when break leaves the block, and the exception
    // names that view even if later views are also missing.
    missingId: {
      id = R.id.iv_bear_guy_avatar;
      CircleImageView ivBearGuyAvatar = rootView.findViewById(id);
      if (ivBearGuyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bear_guy_icon;
      ImageView ivBearGuyIcon = rootView.findViewById(id);
      if (ivBearGuyIcon == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_date;
      TextView tvBearGuyDate = rootView.findViewById(id);
      if (tvBearGuyDate == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_name;
      TextView tvBearGuyName = rootView.findViewById(id);
      if (tvBearGuyName == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_toast;
      TextView tvBearGuyToast = rootView.findViewById(id);
      if (tvBearGuyToast == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new BearGuyLayoutBinding((ConstraintLayout) rootView, ivBearGuyAvatar, ivBearGuyIcon,
          tvBearGuyDate, tvBearGuyName, tvBearGuyToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
