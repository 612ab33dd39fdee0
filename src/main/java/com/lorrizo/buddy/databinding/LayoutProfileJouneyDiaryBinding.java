/*
 * Wraps the layout_profile_jouney_diary layout: a CardView, five ImageViews and three TextViews
 * under a ConstraintLayout root. The inflate overloads create the root, optionally place it in a
 * parent, and hand it to bind, which finds the nine views by ID in field order. A binding is
 * returned only when every lookup succeeds; the first missing ID ends the search and is reported
 * by resource name.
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

/**
 * Instances come only from bind, so any binding a caller holds has all nine of its view fields
 * filled.
 */
public final class LayoutProfileJouneyDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvJouneyDiary;

  @NonNull
  public final ImageView ivJouneyDiaryIcon;

  @NonNull
  public final ImageView ivJouneyDiaryIntoIcon;

  @NonNull
  public final ImageView ivJouneyDiaryLoading;

  @NonNull
  public final ImageView ivJouneyDiaryStatusBg;

  @NonNull
  public final ImageView ivJouneyDiaryStatusRenderarea;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvJouneyDiaryStatusText;

  @NonNull
  public final TextView tvJouneyDiaryText;

  private LayoutProfileJouneyDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvJouneyDiary, @NonNull ImageView ivJouneyDiaryIcon,
      @NonNull ImageView ivJouneyDiaryIntoIcon, @NonNull ImageView ivJouneyDiaryLoading,
      @NonNull ImageView ivJouneyDiaryStatusBg, @NonNull ImageView ivJouneyDiaryStatusRenderarea,
      @NonNull TextView tvFavorites, @NonNull TextView tvJouneyDiaryStatusText,
      @NonNull TextView tvJouneyDiaryText) {
    this.rootView = rootView;
    this.cvJouneyDiary = cvJouneyDiary;
    this.ivJouneyDiaryIcon = ivJouneyDiaryIcon;
    this.ivJouneyDiaryIntoIcon = ivJouneyDiaryIntoIcon;
    this.ivJouneyDiaryLoading = ivJouneyDiaryLoading;
    this.ivJouneyDiaryStatusBg = ivJouneyDiaryStatusBg;
    this.ivJouneyDiaryStatusRenderarea = ivJouneyDiaryStatusRenderarea;
    this.tvFavorites = tvFavorites;
    this.tvJouneyDiaryStatusText = tvJouneyDiaryStatusText;
    this.tvJouneyDiaryText = tvJouneyDiaryText;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Add this view, not a child field, when
   * placing the layout in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileJouneyDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without a container to build its layout
    // parameters from, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileJouneyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. If it were true, the parent would
    // be returned and the ConstraintLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.layout_profile_jouney_diary, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileJouneyDiaryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cv_jouney_diary;
      // Lookups run in a fixed order starting here and stop at the first failure, so when several
      // views are missing, only the earliest in this list is reported.
      CardView cvJouneyDiary = rootView.findViewById(id);
      if (cvJouneyDiary == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_icon;
      ImageView ivJouneyDiaryIcon = rootView.findViewById(id);
      if (ivJouneyDiaryIcon == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_into_icon;
      ImageView ivJouneyDiaryIntoIcon = rootView.findViewById(id);
      if (ivJouneyDiaryIntoIcon == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_loading;
      ImageView ivJouneyDiaryLoading = rootView.findViewById(id);
      if (ivJouneyDiaryLoading == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_status_bg;
      ImageView ivJouneyDiaryStatusBg = rootView.findViewById(id);
      if (ivJouneyDiaryStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_status_renderarea;
      ImageView ivJouneyDiaryStatusRenderarea = rootView.findViewById(id);
      if (ivJouneyDiaryStatusRenderarea == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = rootView.findViewById(id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_jouney_diary_status_text;
      TextView tvJouneyDiaryStatusText = rootView.findViewById(id);
      if (tvJouneyDiaryStatusText == null) {
        break missingId;
      }

      id = R.id.tv_jouney_diary_text;
      TextView tvJouneyDiaryText = rootView.findViewById(id);
      if (tvJouneyDiaryText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A different top-level element would throw
      // ClassCastException even though all nine children were found.
      return new LayoutProfileJouneyDiaryBinding((ConstraintLayout) rootView, cvJouneyDiary,
          ivJouneyDiaryIcon, ivJouneyDiaryIntoIcon, ivJouneyDiaryLoading, ivJouneyDiaryStatusBg,
          ivJouneyDiaryStatusRenderarea, tvFavorites, tvJouneyDiaryStatusText, tvJouneyDiaryText);
    }
    // For example, if tv_favorites is the first view absent, id holds R.id.tv_favorites and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
