/*
 * Holds typed references to the four child views of the avatar_special_sub_fragment layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind finds every child by id before the private constructor runs,
 * so after construction none of the public fields is null. Callers read the views through these
 * fields and reach the root through getRoot.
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

public final class AvatarSpecialSubFragmentBinding implements ViewBinding {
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

  private AvatarSpecialSubFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static AvatarSpecialSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container. Use the
    // three-argument form when the view's size should come from its future parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarSpecialSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root for its cast. parent, when given, still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.avatar_special_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarSpecialSubFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the view that was not
    // found. Only the first missing view is reported. For example, if rv_avatar is absent, the two
    // TextViews are never searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // The cast requires the root passed in to be a ConstraintLayout. Any other root fails here
      // with a ClassCastException, not with the exception below.
      return new AvatarSpecialSubFragmentBinding((ConstraintLayout) rootView, refreshLayout,
          rvAvatar, tvAvatarConfirm, tvAvatarEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view. It throws a Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
