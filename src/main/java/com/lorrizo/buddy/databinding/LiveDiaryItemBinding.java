/*
 * Gives typed access to the live_diary_item layout: its ConstraintLayout root, three nested
 * ConstraintLayouts, five ImageViews and a RecyclerView. inflate produces the view tree and passes
 * the root to bind. bind resolves each child by id in a set order and hands them to the private
 * constructor, so a returned binding never holds a null field. A missing id stops the lookups at
 * that point and raises a NullPointerException that names it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("ALL")
public final class LiveDiaryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is found by searching from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveDiaryContentLayout;

  @NonNull
  public final ImageView liveDiaryDateImage;

  @NonNull
  public final ImageView liveDiaryMonthHeaderImage;

  @NonNull
  public final ImageView liveDiaryMonthImage;

  @NonNull
  public final ConstraintLayout liveDiaryTimeLayout;

  @NonNull
  public final ImageView liveDiaryTimeSepImage;

  @NonNull
  public final ImageView liveDiaryTimeWeekImage;

  @NonNull
  public final ConstraintLayout liveDiaryWeekLayout;

  /**
   * Only located and stored. bind configures nothing on it, neither adapter nor layout manager.
   */
  @NonNull
  public final RecyclerView rvLiveDiaryDetail;

  private LiveDiaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveDiaryContentLayout, @NonNull ImageView liveDiaryDateImage,
      @NonNull ImageView liveDiaryMonthHeaderImage, @NonNull ImageView liveDiaryMonthImage,
      @NonNull ConstraintLayout liveDiaryTimeLayout, @NonNull ImageView liveDiaryTimeSepImage,
      @NonNull ImageView liveDiaryTimeWeekImage, @NonNull ConstraintLayout liveDiaryWeekLayout,
      @NonNull RecyclerView rvLiveDiaryDetail) {
    this.rootView = rootView;
    this.liveDiaryContentLayout = liveDiaryContentLayout;
    this.liveDiaryDateImage = liveDiaryDateImage;
    this.liveDiaryMonthHeaderImage = liveDiaryMonthHeaderImage;
    this.liveDiaryMonthImage = liveDiaryMonthImage;
    this.liveDiaryTimeLayout = liveDiaryTimeLayout;
    this.liveDiaryTimeSepImage = liveDiaryTimeSepImage;
    this.liveDiaryTimeWeekImage = liveDiaryTimeWeekImage;
    this.liveDiaryWeekLayout = liveDiaryWeekLayout;
    this.rvLiveDiaryDetail = rvLiveDiaryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, while a parent passed here
    // still supplies layout params. Attaching needs that parent to be non-null.
    View root = inflater.inflate(R.layout.live_diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups run in order, and a break from one of them leaves id at that lookup's id. For
    // example, if live_diary_time_layout is absent, four views are found first and the error names
    // live_diary_time_layout.
    missingId: {
      id = R.id.live_diary_content_layout;
      ConstraintLayout liveDiaryContentLayout = rootView.findViewById(R.id.live_diary_content_layout);
      if (liveDiaryContentLayout == null) {
        break missingId;
      }

      id = R.id.live_diary_date_image;
      ImageView liveDiaryDateImage = rootView.findViewById(R.id.live_diary_date_image);
      if (liveDiaryDateImage == null) {
        break missingId;
      }

      id = R.id.live_diary_month_header_image;
      ImageView liveDiaryMonthHeaderImage = rootView.findViewById(R.id.live_diary_month_header_image);
      if (liveDiaryMonthHeaderImage == null) {
        break missingId;
      }

      id = R.id.live_diary_month_image;
      ImageView liveDiaryMonthImage = rootView.findViewById(R.id.live_diary_month_image);
      if (liveDiaryMonthImage == null) {
        break missingId;
      }

      // The result of findViewById is assigned to the declared type. An element with this id that
      // is not a ConstraintLayout therefore throws ClassCastException rather than reaching the
      // null check.
      id = R.id.live_diary_time_layout;
      ConstraintLayout liveDiaryTimeLayout = rootView.findViewById(R.id.live_diary_time_layout);
      if (liveDiaryTimeLayout == null) {
        break missingId;
      }

      id = R.id.live_diary_time_sep_image;
      ImageView liveDiaryTimeSepImage = rootView.findViewById(R.id.live_diary_time_sep_image);
      if (liveDiaryTimeSepImage == null) {
        break missingId;
      }

      id = R.id.live_diary_time_week_image;
      ImageView liveDiaryTimeWeekImage = rootView.findViewById(R.id.live_diary_time_week_image);
      if (liveDiaryTimeWeekImage == null) {
        break missingId;
      }

      id = R.id.live_diary_week_layout;
      ConstraintLayout liveDiaryWeekLayout = rootView.findViewById(R.id.live_diary_week_layout);
      if (liveDiaryWeekLayout == null) {
        break missingId;
      }

      id = R.id.rv_live_diary_detail;
      RecyclerView rvLiveDiaryDetail = rootView.findViewById(R.id.rv_live_diary_detail);
      if (rvLiveDiaryDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself must be a ConstraintLayout for
      // this cast.
      return new LiveDiaryItemBinding((ConstraintLayout) rootView, liveDiaryContentLayout,
          liveDiaryDateImage, liveDiaryMonthHeaderImage, liveDiaryMonthImage, liveDiaryTimeLayout,
          liveDiaryTimeSepImage, liveDiaryTimeWeekImage, liveDiaryWeekLayout, rvLiveDiaryDetail);
    }
    // Resolves the recorded id to its full resource name for the message, so the exception shows
    // which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
