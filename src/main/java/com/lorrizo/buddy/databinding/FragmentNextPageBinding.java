/*
 * Binds the fragment_next_page layout to typed fields, one for each required child view plus the
 * ConstraintLayout root. inflate produces the root and defers to bind. bind resolves the nine
 * children in a fixed order and stops at the first absent one by throwing. The constructor is
 * reached only after every lookup has produced a non-null view.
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

public final class FragmentNextPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslBottomButtom;

  @NonNull
  public final ImageView ivBackForward;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivCoverOutlight;

  @NonNull
  public final ImageView ivNextCover;

  @NonNull
  public final ImageView ivNextEposide;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * within one hierarchy.
   */
  private FragmentNextPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBottomButtom, @NonNull ImageView ivBackForward,
      @NonNull ImageView ivBlurBg, @NonNull ImageView ivCoverOutlight,
      @NonNull ImageView ivNextCover, @NonNull ImageView ivNextEposide,
      @NonNull ImageView ivShareIcon, @NonNull TextView tvBack, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.cslBottomButtom = cslBottomButtom;
    this.ivBackForward = ivBackForward;
    this.ivBlurBg = ivBlurBg;
    this.ivCoverOutlight = ivCoverOutlight;
    this.ivNextCover = ivNextCover;
    this.ivNextEposide = ivNextEposide;
    this.ivShareIcon = ivShareIcon;
    this.tvBack = tvBack;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_next_page, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because parent.addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.csl_bottom_buttom;
      ConstraintLayout cslBottomButtom = rootView.findViewById(id);
      if (cslBottomButtom == null) {
        break missingId;
      }

      // R.id.iv_backForward is the same constant other bindings use. The search is limited to this
      // rootView, so it finds this layout's view.
      id = R.id.iv_backForward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = rootView.findViewById(id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_cover_outlight;
      ImageView ivCoverOutlight = rootView.findViewById(id);
      if (ivCoverOutlight == null) {
        break missingId;
      }

      id = R.id.iv_next_cover;
      ImageView ivNextCover = rootView.findViewById(id);
      if (ivNextCover == null) {
        break missingId;
      }

      id = R.id.iv_next_eposide;
      ImageView ivNextEposide = rootView.findViewById(id);
      if (ivNextEposide == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = rootView.findViewById(id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, only after all nine children were found.
      return new FragmentNextPageBinding((ConstraintLayout) rootView, cslBottomButtom, ivBackForward,
          ivBlurBg, ivCoverOutlight, ivNextCover, ivNextEposide, ivShareIcon, tvBack, tvWatch);
    }
    // id holds the lookup that broke out of the block. For example, an absent tv_watch gives a
    // message ending in its resource name, such as com.lorrizo.buddy:id/tv_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
