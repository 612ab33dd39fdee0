/*
 * Binds the team_select_map_with_header_item layout, exposing fourteen looked-up children plus the
 * root as cslTopicDetailRoot. inflate builds the tree, and bind searches for each child by ID in a
 * fixed order. The first missing child ends the search with a NullPointerException naming its ID,
 * so a returned instance has every field set. rivUgcCommunityItemMapImageWithHeader is declared as
 * an ImageView and vCommunityItemMapBgAlign as a plain View, so only those APIs are available on
 * them without a cast.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamSelectMapWithHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCommunityItemHeadUrl;

  @NonNull
  public final CircleImageView civCommunityItemMapBg;

  @NonNull
  public final ConstraintLayout cslTopicDetailRoot;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  @NonNull
  public final ImageView ivCommunityNavigate;

  @NonNull
  public final ImageView ivCommunityUserNumUp;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  /**
   * Typed as ImageView, so the lookup accepts any ImageView subclass under this ID.
   */
  @NonNull
  public final ImageView rivUgcCommunityItemMapImageWithHeader;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView selectedBackground;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView tvCommunityMapName;

  @NonNull
  public final TextView tvCommunityUserName;

  @NonNull
  public final TextView tvCommunityUserNumUpNum;

  /**
   * A plain View: the lookup succeeds for a view of any type carrying this ID.
   */
  @NonNull
  public final View vCommunityItemMapBgAlign;

  private TeamSelectMapWithHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCommunityItemHeadUrl,
      @NonNull CircleImageView civCommunityItemMapBg, @NonNull ConstraintLayout cslTopicDetailRoot,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ImageView ivCommunityNavigate,
      @NonNull ImageView ivCommunityUserNumUp, @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView rivUgcCommunityItemMapImageWithHeader, @NonNull TextView selectText,
      @NonNull ImageView selectedBackground, @NonNull ImageView selectedIcon,
      @NonNull TextView tvCommunityMapName, @NonNull TextView tvCommunityUserName,
      @NonNull TextView tvCommunityUserNumUpNum, @NonNull View vCommunityItemMapBgAlign) {
    this.rootView = rootView;
    this.civCommunityItemHeadUrl = civCommunityItemHeadUrl;
    this.civCommunityItemMapBg = civCommunityItemMapBg;
    this.cslTopicDetailRoot = cslTopicDetailRoot;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.ivCommunityNavigate = ivCommunityNavigate;
    this.ivCommunityUserNumUp = ivCommunityUserNumUp;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.rivUgcCommunityItemMapImageWithHeader = rivUgcCommunityItemMapImageWithHeader;
    this.selectText = selectText;
    this.selectedBackground = selectedBackground;
    this.selectedIcon = selectedIcon;
    this.tvCommunityMapName = tvCommunityMapName;
    this.tvCommunityUserName = tvCommunityUserName;
    this.tvCommunityUserNumUpNum = tvCommunityUserNumUpNum;
    this.vCommunityItemMapBgAlign = vCommunityItemMapBgAlign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectMapWithHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectMapWithHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.team_select_map_with_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectMapWithHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // id is reassigned before each of the fourteen lookups, so after a break it names the first
    // view that was absent.
    missingId: {
      id = R.id.civCommunityItemHeadUrl;
      // findViewById checks the root and then its descendants and returns the first view with this
      // ID; a match of the wrong type throws ClassCastException at the assignment.
      CircleImageView civCommunityItemHeadUrl = rootView.findViewById(id);
      if (civCommunityItemHeadUrl == null) {
        break missingId;
      }

      id = R.id.civCommunityItemMapBg;
      CircleImageView civCommunityItemMapBg = rootView.findViewById(id);
      if (civCommunityItemMapBg == null) {
        break missingId;
      }

      // The cast sits after the two CircleImageView lookups, so a missing one of those is reported
      // before a wrong root type would be.
      ConstraintLayout cslTopicDetailRoot = (ConstraintLayout) rootView;

      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = rootView.findViewById(id);
      if (cvUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.ivCommunityNavigate;
      ImageView ivCommunityNavigate = rootView.findViewById(id);
      if (ivCommunityNavigate == null) {
        break missingId;
      }

      id = R.id.ivCommunityUserNumUp;
      ImageView ivCommunityUserNumUp = rootView.findViewById(id);
      if (ivCommunityUserNumUp == null) {
        break missingId;
      }

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = rootView.findViewById(id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.rivUgcCommunityItemMapImageWithHeader;
      ImageView rivUgcCommunityItemMapImageWithHeader = rootView.findViewById(id);
      if (rivUgcCommunityItemMapImageWithHeader == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.selectedBackground;
      ImageView selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvCommunityMapName;
      TextView tvCommunityMapName = rootView.findViewById(id);
      if (tvCommunityMapName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserName;
      TextView tvCommunityUserName = rootView.findViewById(id);
      if (tvCommunityUserName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserNumUpNum;
      TextView tvCommunityUserNumUpNum = rootView.findViewById(id);
      if (tvCommunityUserNumUpNum == null) {
        break missingId;
      }

      id = R.id.vCommunityItemMapBgAlign;
      View vCommunityItemMapBgAlign = rootView.findViewById(id);
      if (vCommunityItemMapBgAlign == null) {
        break missingId;
      }

      // rootView and cslTopicDetailRoot receive the same object, so either field reaches the
      // item's root.
      return new TeamSelectMapWithHeaderItemBinding((ConstraintLayout) rootView,
          civCommunityItemHeadUrl, civCommunityItemMapBg, cslTopicDetailRoot,
          cvUgcCommunityItemMapImage, ivCommunityNavigate, ivCommunityUserNumUp,
          ivUgcCommunityItemMapImageBg, rivUgcCommunityItemMapImageWithHeader, selectText,
          selectedBackground, selectedIcon, tvCommunityMapName, tvCommunityUserName,
          tvCommunityUserNumUpNum, vCommunityItemMapBgAlign);
    }
    // Only reachable through a break; the resource name in the message identifies which lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
