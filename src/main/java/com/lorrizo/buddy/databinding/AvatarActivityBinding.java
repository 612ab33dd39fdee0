/*
 * Binds avatar_activity, whose root ConstraintLayout holds a CircleImageView, a CommonTabLayout, a
 * TopBarLayout and a ViewPager, each exposed as a typed public field. inflate creates the tree,
 * and bind finds the four children by id before the private constructor stores them, so an
 * instance never exists with a missing child.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatarTop;

  @NonNull
  public final CommonTabLayout ctlAvatar;

  @NonNull
  public final TopBarLayout tblAvatar;

  @NonNull
  public final ViewPager vpAvatar;

  private AvatarActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatarTop, @NonNull CommonTabLayout ctlAvatar,
      @NonNull TopBarLayout tblAvatar, @NonNull ViewPager vpAvatar) {
    this.rootView = rootView;
    this.civAvatarTop = civAvatarTop;
    this.ctlAvatar = ctlAvatar;
    this.tblAvatar = tblAvatar;
    this.vpAvatar = vpAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. A true value is honored by the addView below,
    // which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarActivityBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order civAvatarTop, ctlAvatar, tblAvatar, vpAvatar, and the
    // first one that returns null ends the block with id pointing at it.
    missingId: {
      id = R.id.civAvatarTop;
      CircleImageView civAvatarTop = (CircleImageView) rootView.findViewById(id);
      if (civAvatarTop == null) {
        break missingId;
      }

      id = R.id.ctlAvatar;
      CommonTabLayout ctlAvatar = (CommonTabLayout) rootView.findViewById(id);
      if (ctlAvatar == null) {
        break missingId;
      }

      id = R.id.tblAvatar;
      TopBarLayout tblAvatar = (TopBarLayout) rootView.findViewById(id);
      if (tblAvatar == null) {
        break missingId;
      }

      id = R.id.vpAvatar;
      ViewPager vpAvatar = (ViewPager) rootView.findViewById(id);
      if (vpAvatar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the root of avatar_activity is a
      // ConstraintLayout.
      return new AvatarActivityBinding((ConstraintLayout) rootView, civAvatarTop, ctlAvatar,
          tblAvatar, vpAvatar);
    }
    // Converts the failed id back into its resource name for the exception message; if only the
    // ViewPager is absent, for example, the name ends in id/vpAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
