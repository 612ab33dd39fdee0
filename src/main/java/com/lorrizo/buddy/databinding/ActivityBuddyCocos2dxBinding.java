/*
 * Binds a screen layout to four typed children: two ConstraintLayout containers and two
 * ImageViews. Inflating goes through bind, which checks the children one by one in declaration
 * order. It returns a binding whose fields are all non-null, or it throws at the first child it
 * cannot find. getRoot hands back the ConstraintLayout that bind cast from the supplied view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityBuddyCocos2dxBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, so it is the layout's top view, not either inner container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buddyCocos2dxContainer;

  @NonNull
  public final ConstraintLayout buddyCocos2dxEALContainer;

  @NonNull
  public final ImageView ivCocosGameClothes;

  @NonNull
  public final ImageView ivCocosGamePlayergroup;

  /**
   * Private constructor. Only bind calls it, after all four lookups succeed.
   */
  private ActivityBuddyCocos2dxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buddyCocos2dxContainer,
      @NonNull ConstraintLayout buddyCocos2dxEALContainer, @NonNull ImageView ivCocosGameClothes,
      @NonNull ImageView ivCocosGamePlayergroup) {
    this.rootView = rootView;
    this.buddyCocos2dxContainer = buddyCocos2dxContainer;
    this.buddyCocos2dxEALContainer = buddyCocos2dxEALContainer;
    this.ivCocosGameClothes = ivCocosGameClothes;
    this.ivCocosGamePlayergroup = ivCocosGamePlayergroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuddyCocos2dxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuddyCocos2dxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and parent only informs layout params. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_buddy_cocos2dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuddyCocos2dxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is the two containers, then the two images, so when several are absent the
    // first container missing is named.
    missingId: {
      id = R.id.buddyCocos2dxContainer;
      ConstraintLayout buddyCocos2dxContainer = rootView.findViewById(id);
      if (buddyCocos2dxContainer == null) {
        break missingId;
      }

      id = R.id.buddyCocos2dxEALContainer;
      ConstraintLayout buddyCocos2dxEALContainer = rootView.findViewById(id);
      if (buddyCocos2dxEALContainer == null) {
        break missingId;
      }

      id = R.id.iv_cocos_game_clothes;
      ImageView ivCocosGameClothes = rootView.findViewById(id);
      if (ivCocosGameClothes == null) {
        break missingId;
      }

      id = R.id.iv_cocos_game_playergroup;
      ImageView ivCocosGamePlayergroup = rootView.findViewById(id);
      if (ivCocosGamePlayergroup == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a ConstraintLayout.
      return new ActivityBuddyCocos2dxBinding((ConstraintLayout) rootView, buddyCocos2dxContainer,
          buddyCocos2dxEALContainer, ivCocosGameClothes, ivCocosGamePlayergroup);
    }
    // Builds the error text from the resource name of whichever id was being checked when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
