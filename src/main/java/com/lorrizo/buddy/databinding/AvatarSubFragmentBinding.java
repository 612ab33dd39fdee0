/*
 * Binds the avatar_sub_fragment layout: a ConstraintLayout root holding a refresh layout, a
 * RecyclerView and two TextViews. The two inflate overloads create the view tree and pass it to
 * bind, which resolves each child by id in declaration order. bind throws before construction if
 * any of them is missing, so every field set by the private constructor refers to a real view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AvatarSubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvAvatarConfirm;

  @NonNull
  public final TextView tvAvatarEmpty;

  private AvatarSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAvatar,
      @NonNull TextView tvAvatarConfirm, @NonNull TextView tvAvatarEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAvatar = rvAvatar;
    this.tvAvatarConfirm = tvAvatarConfirm;
    this.tvAvatarEmpty = tvAvatarEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is detached and its root's layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is this layout's root, not parent.
    // Attaching is then done by hand with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarSubFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // view that could not be found. Views after it in the list are not looked up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. The typed variable adds a cast, so
      // a view with this id that is not a RecyclerView throws ClassCastException.
      id = R.id.rv_avatar;
      RecyclerView rvAvatar = rootView.findViewById(R.id.rv_avatar);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvAvatarConfirm;
      TextView tvAvatarConfirm = rootView.findViewById(R.id.tvAvatarConfirm);
      if (tvAvatarConfirm == null) {
        break missingId;
      }

      id = R.id.tvAvatarEmpty;
      TextView tvAvatarEmpty = rootView.findViewById(R.id.tvAvatarEmpty);
      if (tvAvatarEmpty == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new AvatarSubFragmentBinding((ConstraintLayout) rootView, refreshLayout, rvAvatar,
          tvAvatarConfirm, tvAvatarEmpty);
    }
    // Reached only through a break. The readable resource name makes the failing id clear in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
