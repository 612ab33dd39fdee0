/*
 * Gives typed access to a settings row: a constraint layout root with one image and three texts.
 * inflate builds the row from R.layout.buddy_setting_item and always passes its root to bind. bind
 * fetches the four children in a fixed order and either wraps them or throws with the resource
 * name of the first missing id.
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

public final class BuddySettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBuddySetting;

  @NonNull
  public final TextView tvRightText;

  private BuddySettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvBind,
      @NonNull TextView tvBuddySetting, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tvBind = tvBind;
    this.tvBuddySetting = tvBuddySetting;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buddy_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddySettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookup order is icon, bind text, setting text, right text; the id variable tracks
      // whichever lookup ran last.
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_buddy_setting;
      TextView tvBuddySetting = rootView.findViewById(id);
      if (tvBuddySetting == null) {
        break missingId;
      }

      // Example: a row layout lacking only the right text gets through three lookups and breaks
      // here, so the message names R.id.tv_right_text.
      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      // Every reference passed in is non-null, since each null led to the break above.
      return new BuddySettingItemBinding((ConstraintLayout) rootView, ivRightIcon, tvBind,
          tvBuddySetting, tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
