/*
 * Binds the islanders_works_item layout: its ConstraintLayout root, one CircleImageView, five
 * ImageViews and one TextView. Every route to an instance goes through bind. bind resolves the
 * seven child IDs in a fixed order and either builds the binding with all of them or throws on the
 * first one that is absent. The fields are final and set only by the private constructor, so after
 * creation a binding never changes which views it points to.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IslandersWorksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivIslandersworksAvatar;

  @NonNull
  public final ImageView ivIslandersworksDiy;

  @NonNull
  public final ImageView ivIslandersworksLoading;

  @NonNull
  public final ImageView ivIslandersworksMedal;

  @NonNull
  public final ImageView ivIslandersworksOfficalIcon;

  @NonNull
  public final ImageView ivIslanderwordsSelectBg;

  @NonNull
  public final TextView tvIslandersworksName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IslandersWorksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivIslandersworksAvatar, @NonNull ImageView ivIslandersworksDiy,
      @NonNull ImageView ivIslandersworksLoading, @NonNull ImageView ivIslandersworksMedal,
      @NonNull ImageView ivIslandersworksOfficalIcon, @NonNull ImageView ivIslanderwordsSelectBg,
      @NonNull TextView tvIslandersworksName) {
    this.rootView = rootView;
    this.ivIslandersworksAvatar = ivIslandersworksAvatar;
    this.ivIslandersworksDiy = ivIslandersworksDiy;
    this.ivIslandersworksLoading = ivIslandersworksLoading;
    this.ivIslandersworksMedal = ivIslandersworksMedal;
    this.ivIslandersworksOfficalIcon = ivIslandersworksOfficalIcon;
    this.ivIslanderwordsSelectBg = ivIslanderwordsSelectBg;
    this.tvIslandersworksName = tvIslandersworksName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslandersWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not yet part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslandersWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent build LayoutParams
    // from the root's layout_ attributes. The call still returns the new view, not the parent, and
    // that view is what bind needs.
    View root = inflater.inflate(R.layout.islanders_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslandersWorksItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. If both
      // iv_islandersworks_medal and tv_islandersworks_name are missing, only the medal ID appears
      // in the exception.
      id = R.id.iv_islandersworks_avatar;
      CircleImageView ivIslandersworksAvatar = rootView.findViewById(id);
      if (ivIslandersworksAvatar == null) {
        break missingId;
      }

      id = R.id.iv_islandersworks_diy;
      ImageView ivIslandersworksDiy = rootView.findViewById(id);
      if (ivIslandersworksDiy == null) {
        break missingId;
      }

      id = R.id.iv_islandersworks_loading;
      ImageView ivIslandersworksLoading = rootView.findViewById(id);
      if (ivIslandersworksLoading == null) {
        break missingId;
      }

      id = R.id.iv_islandersworks_medal;
      ImageView ivIslandersworksMedal = rootView.findViewById(id);
      if (ivIslandersworksMedal == null) {
        break missingId;
      }

      id = R.id.iv_islandersworks_offical_icon;
      ImageView ivIslandersworksOfficalIcon = rootView.findViewById(id);
      if (ivIslandersworksOfficalIcon == null) {
        break missingId;
      }

      id = R.id.iv_islanderwords_select_bg;
      ImageView ivIslanderwordsSelectBg = rootView.findViewById(id);
      if (ivIslanderwordsSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_islandersworks_name;
      TextView tvIslandersworksName = rootView.findViewById(id);
      if (tvIslandersworksName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new IslandersWorksItemBinding((ConstraintLayout) rootView, ivIslandersworksAvatar,
          ivIslandersworksDiy, ivIslandersworksLoading, ivIslandersworksMedal,
          ivIslandersworksOfficalIcon, ivIslanderwordsSelectBg, tvIslandersworksName);
    }
    // A missing view raises a NullPointerException instead of returning null, which keeps the
    // @NonNull contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
