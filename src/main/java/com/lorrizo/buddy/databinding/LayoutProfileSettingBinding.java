/*
 * Wraps the views of layout_profile_setting in a typed holder. inflate loads the layout and passes
 * its root to bind, which finds four required children by ID. Only when all four are found does
 * bind call the private constructor, which stores them with the root in final fields. Callers then
 * reach the views through the public fields and the root through getRoot, with no further lookups.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class LayoutProfileSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingFavorites;

  @NonNull
  public final CustomStrokeTextView profileSetting;

  @NonNull
  public final ConstraintLayout profileSettiongCollection;

  @NonNull
  public final CustomStrokeTextView tvSettingText;

  private LayoutProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingFavorites, @NonNull CustomStrokeTextView profileSetting,
      @NonNull ConstraintLayout profileSettiongCollection,
      @NonNull CustomStrokeTextView tvSettingText) {
    this.rootView = rootView;
    this.ivSettingFavorites = ivSettingFavorites;
    this.profileSetting = profileSetting;
    this.profileSettiongCollection = profileSettiongCollection;
    this.tvSettingText = tvSettingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root before it is added
    // by hand.
    View root = inflater.inflate(R.layout.layout_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSettingBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_setting_favorites;
      ImageView ivSettingFavorites = rootView.findViewById(id);
      if (ivSettingFavorites == null) {
        break missingId;
      }

      id = R.id.profile_setting;
      CustomStrokeTextView profileSetting = rootView.findViewById(id);
      if (profileSetting == null) {
        break missingId;
      }

      id = R.id.profile_settiong_collection;
      ConstraintLayout profileSettiongCollection = rootView.findViewById(id);
      if (profileSettiongCollection == null) {
        break missingId;
      }

      id = R.id.tv_setting_text;
      CustomStrokeTextView tvSettingText = rootView.findViewById(id);
      if (tvSettingText == null) {
        break missingId;
      }

      return new LayoutProfileSettingBinding((ConstraintLayout) rootView, ivSettingFavorites,
          profileSetting, profileSettiongCollection, tvSettingText);
    }
    // id still holds the ID whose lookup failed; if only profile_setting is absent it is
    // R.id.profile_setting, and getResourceName expands it to the "package:id/profile_setting"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
