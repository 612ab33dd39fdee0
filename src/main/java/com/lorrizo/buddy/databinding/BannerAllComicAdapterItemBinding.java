/*
 * Binds the banner_all_comic_adapter_item layout: nine child views, several of them custom
 * classes, under a ConstraintLayout root. The inflate methods create the tree and delegate to
 * bind. bind can also be called on a root that already exists. bind resolves all nine children in
 * a fixed order and builds the object only when every one is present, so each public field refers
 * to a view found under the root. getRoot returns the same ConstraintLayout that bind was given.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.comiclist.ComicListLoadingLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class BannerAllComicAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComicListLoadingLayout clllComicLoadingView;

  @NonNull
  public final CardView cvBannerallContent;

  @NonNull
  public final HtmlTextView htvBannerallPercentage;

  @NonNull
  public final ImageView ivBannerallPlaceShadow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivComicCoverJointDesignIcon;

  @NonNull
  public final ImageView ivComicCoverNewIcon;

  @NonNull
  public final TextView tvBannerallBigtitle;

  @NonNull
  public final TextView tvBannerallSmalltitle;

  private BannerAllComicAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComicListLoadingLayout clllComicLoadingView,
      @NonNull CardView cvBannerallContent, @NonNull HtmlTextView htvBannerallPercentage,
      @NonNull ImageView ivBannerallPlaceShadow, @NonNull ImageView ivBg,
      @NonNull ImageView ivComicCoverJointDesignIcon, @NonNull ImageView ivComicCoverNewIcon,
      @NonNull TextView tvBannerallBigtitle, @NonNull TextView tvBannerallSmalltitle) {
    this.rootView = rootView;
    this.clllComicLoadingView = clllComicLoadingView;
    this.cvBannerallContent = cvBannerallContent;
    this.htvBannerallPercentage = htvBannerallPercentage;
    this.ivBannerallPlaceShadow = ivBannerallPlaceShadow;
    this.ivBg = ivBg;
    this.ivComicCoverJointDesignIcon = ivComicCoverJointDesignIcon;
    this.ivComicCoverNewIcon = ivComicCoverNewIcon;
    this.tvBannerallBigtitle = tvBannerallBigtitle;
    this.tvBannerallSmalltitle = tvBannerallSmalltitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAllComicAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAllComicAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind needs for its cast.
    // parent still shapes the layout params. attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.banner_all_comic_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAllComicAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in the order the fields are declared. Each sets id first, so a break
    // carries the id of the first view that is missing. For example, if iv_bg is absent, the four
    // lookups after it are skipped and the message names iv_bg.
    missingId: {
      id = R.id.clll_comic_loading_view;
      // The lookup's result is cast to ComicListLoadingLayout. A view with this id of any other
      // class throws ClassCastException rather than the missing-view exception.
      ComicListLoadingLayout clllComicLoadingView = rootView.findViewById(R.id.clll_comic_loading_view);
      if (clllComicLoadingView == null) {
        break missingId;
      }

      id = R.id.cv_bannerall_content;
      CardView cvBannerallContent = rootView.findViewById(R.id.cv_bannerall_content);
      if (cvBannerallContent == null) {
        break missingId;
      }

      id = R.id.htv_bannerall_percentage;
      // The same typed cast applies: the view with this id must be an HtmlTextView, not just any
      // TextView.
      HtmlTextView htvBannerallPercentage = rootView.findViewById(R.id.htv_bannerall_percentage);
      if (htvBannerallPercentage == null) {
        break missingId;
      }

      id = R.id.iv_bannerall_place_shadow;
      ImageView ivBannerallPlaceShadow = rootView.findViewById(R.id.iv_bannerall_place_shadow);
      if (ivBannerallPlaceShadow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_comic_cover_joint_design_icon;
      // ivComicCoverJointDesignIcon and ivComicCoverNewIcon are separate required ids. Both must
      // exist even if a caller shows only one of them.
      ImageView ivComicCoverJointDesignIcon = rootView.findViewById(R.id.iv_comic_cover_joint_design_icon);
      if (ivComicCoverJointDesignIcon == null) {
        break missingId;
      }

      id = R.id.iv_comic_cover_new_icon;
      ImageView ivComicCoverNewIcon = rootView.findViewById(R.id.iv_comic_cover_new_icon);
      if (ivComicCoverNewIcon == null) {
        break missingId;
      }

      id = R.id.tv_bannerall_bigtitle;
      TextView tvBannerallBigtitle = rootView.findViewById(R.id.tv_bannerall_bigtitle);
      if (tvBannerallBigtitle == null) {
        break missingId;
      }

      id = R.id.tv_bannerall_smalltitle;
      TextView tvBannerallSmalltitle = rootView.findViewById(R.id.tv_bannerall_smalltitle);
      if (tvBannerallSmalltitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout. A different root class fails here, after all nine
      // lookups have succeeded.
      return new BannerAllComicAdapterItemBinding((ConstraintLayout) rootView,
          clllComicLoadingView, cvBannerallContent, htvBannerallPercentage,
          ivBannerallPlaceShadow, ivBg, ivComicCoverJointDesignIcon, ivComicCoverNewIcon,
          tvBannerallBigtitle, tvBannerallSmalltitle);
    }
    // Only reached through a break, so id always holds one of the nine ids above. getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
