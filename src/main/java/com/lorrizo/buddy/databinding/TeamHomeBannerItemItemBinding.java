/*
 * Binds the team_home_banner_item_item layout, whose ConstraintLayout root holds a single
 * RoundedImageView exposed as recommandBannerItem. Both inflate overloads end in bind, which finds
 * the image by id and throws NullPointerException naming the id if it is absent; bind can also be
 * called directly on a view that is already inflated.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class TeamHomeBannerItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView recommandBannerItem;

  private TeamHomeBannerItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView recommandBannerItem) {
    this.rootView = rootView;
    this.recommandBannerItem = recommandBannerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeBannerItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeBannerItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Adding the view waits for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.team_home_banner_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeBannerItemItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block keeps the shape of the other bind methods even though there is only one id
    // to check.
    missingId: {
      id = R.id.recommand_banner_item;
      RoundedImageView recommandBannerItem = rootView.findViewById(id);
      if (recommandBannerItem == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after the lookup has succeeded.
      return new TeamHomeBannerItemItemBinding((ConstraintLayout) rootView, recommandBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
