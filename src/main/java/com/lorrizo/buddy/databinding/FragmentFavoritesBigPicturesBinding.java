/*
 * Binds the fragment_favorites_big_pictures layout to six typed fields: three image views, a
 * LinearLayout, a ShareLayout and a ViewPager2. Control runs from inflate to bind, which searches
 * the root's subtree for each id in order. Only when all six are present does bind construct the
 * binding around the root, which must be a ConstraintLayout. A missing view ends the search at
 * that point with a NullPointerException that names its resource.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout;

public final class FragmentFavoritesBigPicturesBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and the only reference here to the tree as a whole. The child
   * fields all point to views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavoritesBigPicturesClose;

  @NonNull
  public final ImageView ivFavoritesBigPicturesDelete;

  @NonNull
  public final ImageView ivFavoritesBigPicturesShare;

  @NonNull
  public final LinearLayout llFavoritesBigPictures;

  @NonNull
  public final ShareLayout sharelayoutFavoritesBigPictures;

  @NonNull
  public final ViewPager2 vp2FavoritesBigPictures;

  /**
   * Private so that a binding can only come from bind, which guarantees no argument is null.
   */
  private FragmentFavoritesBigPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavoritesBigPicturesClose,
      @NonNull ImageView ivFavoritesBigPicturesDelete, @NonNull ImageView ivFavoritesBigPicturesShare,
      @NonNull LinearLayout llFavoritesBigPictures,
      @NonNull ShareLayout sharelayoutFavoritesBigPictures,
      @NonNull ViewPager2 vp2FavoritesBigPictures) {
    this.rootView = rootView;
    this.ivFavoritesBigPicturesClose = ivFavoritesBigPicturesClose;
    this.ivFavoritesBigPicturesDelete = ivFavoritesBigPicturesDelete;
    this.ivFavoritesBigPicturesShare = ivFavoritesBigPicturesShare;
    this.llFavoritesBigPictures = llFavoritesBigPictures;
    this.sharelayoutFavoritesBigPictures = sharelayoutFavoritesBigPictures;
    this.vp2FavoritesBigPictures = vp2FavoritesBigPictures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root is
   * detached and has no parent-specific layout params.
   */
  @NonNull
  public static FragmentFavoritesBigPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBigPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root. The parent is still used to build
    // layout params that match its type.
    View root = inflater.inflate(R.layout.fragment_favorites_big_pictures, parent, false);
    // Attaching manually keeps the root as the value passed to bind. The flag needs a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBigPicturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, so the return inside it runs only
    // when all six views were found.
    missingId: {
      id = R.id.iv_favorites_big_pictures_close;
      ImageView ivFavoritesBigPicturesClose = rootView.findViewById(id);
      if (ivFavoritesBigPicturesClose == null) {
        break missingId;
      }

      id = R.id.iv_favorites_big_pictures_delete;
      ImageView ivFavoritesBigPicturesDelete = rootView.findViewById(id);
      if (ivFavoritesBigPicturesDelete == null) {
        break missingId;
      }

      id = R.id.iv_favorites_big_pictures_share;
      ImageView ivFavoritesBigPicturesShare = rootView.findViewById(id);
      if (ivFavoritesBigPicturesShare == null) {
        break missingId;
      }

      id = R.id.ll_favorites_big_pictures;
      LinearLayout llFavoritesBigPictures = rootView.findViewById(id);
      if (llFavoritesBigPictures == null) {
        break missingId;
      }

      id = R.id.sharelayout_favorites_big_pictures;
      ShareLayout sharelayoutFavoritesBigPictures = rootView.findViewById(id);
      if (sharelayoutFavoritesBigPictures == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so the pager may sit at any depth
      // in the layout.
      id = R.id.vp2_favorites_big_pictures;
      ViewPager2 vp2FavoritesBigPictures = rootView.findViewById(id);
      if (vp2FavoritesBigPictures == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-view error.
      return new FragmentFavoritesBigPicturesBinding((ConstraintLayout) rootView,
          ivFavoritesBigPicturesClose, ivFavoritesBigPicturesDelete, ivFavoritesBigPicturesShare,
          llFavoritesBigPictures, sharelayoutFavoritesBigPictures, vp2FavoritesBigPictures);
    }
    // id still holds the lookup that broke out. For example, if only the share image is absent,
    // the close and delete lookups pass and the message names iv_favorites_big_pictures_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
