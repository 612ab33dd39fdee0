/*
 * Binds avatar_detail_menu, whose RelativeLayout root is also exposed as avatarDetailOutside,
 * along with a Space and three TextViews. inflate creates the tree, and bind resolves the four
 * children below the root before constructing the instance. The root needs only a cast, so a root
 * that is not a RelativeLayout throws ClassCastException before any child is checked.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class AvatarDetailMenuBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, this one has a RelativeLayout root, so getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root itself in bind.
   */
  @NonNull
  public final RelativeLayout avatarDetailOutside;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvActionSelect;

  @NonNull
  public final TextView tvAlbumSelect;

  @NonNull
  public final TextView tvAvatarCancel;

  private AvatarDetailMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarDetailOutside, @NonNull Space spMargin,
      @NonNull TextView tvActionSelect, @NonNull TextView tvAlbumSelect,
      @NonNull TextView tvAvatarCancel) {
    this.rootView = rootView;
    this.avatarDetailOutside = avatarDetailOutside;
    this.spMargin = spMargin;
    this.tvActionSelect = tvActionSelect;
    this.tvAlbumSelect = tvAlbumSelect;
    this.tvAvatarCancel = tvAvatarCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, and a true value with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.avatar_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDetailMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set for this step, and none is needed, because the block can only break after a
      // later lookup has assigned id.
      RelativeLayout avatarDetailOutside = (RelativeLayout) rootView;

      id = R.id.sp_margin;
      // Space is the android.widget class imported above; a layout element of another class with
      // this id fails the cast.
      Space spMargin = (Space) rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvActionSelect;
      TextView tvActionSelect = (TextView) rootView.findViewById(id);
      if (tvActionSelect == null) {
        break missingId;
      }

      id = R.id.tvAlbumSelect;
      TextView tvAlbumSelect = (TextView) rootView.findViewById(id);
      if (tvAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tvAvatarCancel;
      TextView tvAvatarCancel = (TextView) rootView.findViewById(id);
      if (tvAvatarCancel == null) {
        break missingId;
      }

      return new AvatarDetailMenuBinding((RelativeLayout) rootView, avatarDetailOutside, spMargin,
          tvActionSelect, tvAlbumSelect, tvAvatarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
