/*
 * Gives typed access to a tab view: a constraint layout root with a red point image and a title
 * text. bind looks each child up by id in a fixed order and either builds the binding or throws.
 * Both inflate overloads route through bind.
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

public final class BuddyAddFriendTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabRedPoint;

  @NonNull
  public final TextView tabTitle;

  private BuddyAddFriendTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabRedPoint, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabRedPoint = tabRedPoint;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddyAddFriendTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddyAddFriendTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buddy_add_friend_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddyAddFriendTabViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so on a break it still holds the id of
      // the first view that was not found.
      id = R.id.tabRedPoint;
      ImageView tabRedPoint = rootView.findViewById(id);
      if (tabRedPoint == null) {
        break missingId;
      }

      // Example: if tabRedPoint is present but tabTitle is missing, the break happens here and the
      // message names R.id.tabTitle.
      id = R.id.tabTitle;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field of the new instance is non-null.
      return new BuddyAddFriendTabViewBinding((ConstraintLayout) rootView, tabRedPoint, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
