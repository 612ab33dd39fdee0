/*
 * Binds one row of the team_home_category_list_item layout: a RoundedImageView, a TextView and the
 * root ConstraintLayout, which is also exposed as teamCategoryListRoot. bind checks
 * categoryItemImage and then categoryName, and the first one missing ends the checks with a
 * NullPointerException naming its id. inflate creates the row, optionally adds it to a parent, and
 * delegates to bind.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class TeamHomeCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView categoryItemImage;

  @NonNull
  public final TextView categoryName;

  /**
   * The same object as rootView, because bind assigns the cast root view to this field as well.
   */
  @NonNull
  public final ConstraintLayout teamCategoryListRoot;

  private TeamHomeCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView categoryItemImage, @NonNull TextView categoryName,
      @NonNull ConstraintLayout teamCategoryListRoot) {
    this.rootView = rootView;
    this.categoryItemImage = categoryItemImage;
    this.categoryName = categoryName;
    this.teamCategoryListRoot = teamCategoryListRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Adding the view waits for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.team_home_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeCategoryListItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the failing id. If the
      // image is found but categoryName is not, the message names categoryName.
      id = R.id.categoryItemImage;
      RoundedImageView categoryItemImage = rootView.findViewById(id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-id path. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout teamCategoryListRoot = (ConstraintLayout) rootView;

      return new TeamHomeCategoryListItemBinding((ConstraintLayout) rootView, categoryItemImage,
          categoryName, teamCategoryListRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
