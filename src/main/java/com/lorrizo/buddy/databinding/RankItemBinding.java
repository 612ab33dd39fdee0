/*
 * Binds one rank_item layout, exposing six child views plus the root as typed fields. The inflate
 * overloads build the tree and hand its root to bind, which resolves each child by id in a fixed
 * order. bind returns a complete object or throws at the first absent id, so no caller ever holds
 * a partly filled binding.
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

/**
 * Rank one item view binding class
 */
public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civRankIcon;

  /**
   * Holds the same object as rootView, so padding, listeners or visibility set through it apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout clRankRoot;

  @NonNull
  public final ImageView ivRankLikeIcon;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final TextView tvRankLikeNumber;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvRankUserName;

  private RankItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civRankIcon,
      @NonNull ConstraintLayout clRankRoot, @NonNull ImageView ivRankLikeIcon,
      @NonNull ImageView ivRankNumber, @NonNull TextView tvRankLikeNumber,
      @NonNull TextView tvRankNumber, @NonNull TextView tvRankUserName) {
    this.rootView = rootView;
    this.civRankIcon = civRankIcon;
    this.clRankRoot = clRankRoot;
    this.ivRankLikeIcon = ivRankLikeIcon;
    this.ivRankNumber = ivRankNumber;
    this.tvRankLikeNumber = tvRankLikeNumber;
    this.tvRankNumber = tvRankNumber;
    this.tvRankUserName = tvRankUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item root's layout_width and layout_height cannot be turned into
    // layout params. For rows placed in a list container, the three-argument form with that
    // container as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still names the view that
      // failed; e.g. if only tvRankUserName is absent, the five earlier checks pass and the
      // message names that id.
      id = R.id.civRankIcon;
      CircleImageView civRankIcon = rootView.findViewById(id);
      if (civRankIcon == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a non-ConstraintLayout root
      // throws ClassCastException before any later view is checked.
      ConstraintLayout clRankRoot = (ConstraintLayout) rootView;

      id = R.id.ivRankLikeIcon;
      ImageView ivRankLikeIcon = rootView.findViewById(id);
      if (ivRankLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivRankNumber;
      ImageView ivRankNumber = rootView.findViewById(id);
      if (ivRankNumber == null) {
        break missingId;
      }

      id = R.id.tvRankLikeNumber;
      TextView tvRankLikeNumber = rootView.findViewById(id);
      if (tvRankLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      TextView tvRankNumber = rootView.findViewById(id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.tvRankUserName;
      TextView tvRankUserName = rootView.findViewById(id);
      if (tvRankUserName == null) {
        break missingId;
      }

      return new RankItemBinding((ConstraintLayout) rootView, civRankIcon, clRankRoot,
          ivRankLikeIcon, ivRankNumber, tvRankLikeNumber, tvRankNumber, tvRankUserName);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // "com.lorrizo.buddy:id/tvRankNumber" when tvRankNumber is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what keeps every @NonNull field of the
    // returned object filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
