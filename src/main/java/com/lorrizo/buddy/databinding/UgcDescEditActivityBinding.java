/*
 * Typed, final references to the views of the description edit screen, obtained by inflating its
 * layout or by binding an existing tree. bind looks up eighteen ids in field order, and every one
 * is required, so the first one absent ends binding with a NullPointerException naming it. Two of
 * the ids, refresh and tagLoadMore, are the roots of included layouts. bind hands those views to
 * their own binding classes, and the fields hold those nested bindings rather than the views.
 * introduceEditText and tvUgcEditTitle are project view classes, so the found views must be of
 * those types for the assignments to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.topic.view.AllTagEditText;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are set once in the private constructor, and bind is the only code that calls it.
 */
public final class UgcDescEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atBtn;

  @NonNull
  public final RecyclerView currentActivityTags;

  @NonNull
  public final TextView currentActivityText;

  @NonNull
  public final ConstraintLayout currentActiviy;

  @NonNull
  public final RecyclerView hashTagRecyclerview;

  @NonNull
  public final AllTagEditText introduceEditText;

  @NonNull
  public final TextView introduceTextView;

  @NonNull
  public final ImageView ivSearchLoading;

  @NonNull
  public final ImageView ivUgcEditBack;

  @NonNull
  public final TextView publishBottomText;

  @NonNull
  public final ImageView publishBottomloading;

  @NonNull
  public final ConstraintLayout publishBottomloadingLayout;

  /**
   * A nested binding built from the view with id refresh, not the view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding built from the view with id tagLoadMore, in the same way as refresh.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding tagLoadMore;

  @NonNull
  public final TextView topicBtn;

  @NonNull
  public final CustomStrokeTextView tvUgcEditTitle;

  /**
   * Typed only as View. bind checks that it exists but needs no subclass.
   */
  @NonNull
  public final View vSearchCover;

  /**
   * Receives the nested bindings, not the raw included views, and stores every argument without
   * checks.
   */
  private UgcDescEditActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atBtn,
      @NonNull RecyclerView currentActivityTags, @NonNull TextView currentActivityText,
      @NonNull ConstraintLayout currentActiviy, @NonNull RecyclerView hashTagRecyclerview,
      @NonNull AllTagEditText introduceEditText, @NonNull TextView introduceTextView,
      @NonNull ImageView ivSearchLoading, @NonNull ImageView ivUgcEditBack,
      @NonNull TextView publishBottomText, @NonNull ImageView publishBottomloading,
      @NonNull ConstraintLayout publishBottomloadingLayout,
      @NonNull BudNewRefreshLayoutDarkBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomDarkBinding tagLoadMore, @NonNull TextView topicBtn,
      @NonNull CustomStrokeTextView tvUgcEditTitle, @NonNull View vSearchCover) {
    this.rootView = rootView;
    this.atBtn = atBtn;
    this.currentActivityTags = currentActivityTags;
    this.currentActivityText = currentActivityText;
    this.currentActiviy = currentActiviy;
    this.hashTagRecyclerview = hashTagRecyclerview;
    this.introduceEditText = introduceEditText;
    this.introduceTextView = introduceTextView;
    this.ivSearchLoading = ivSearchLoading;
    this.ivUgcEditBack = ivUgcEditBack;
    this.publishBottomText = publishBottomText;
    this.publishBottomloading = publishBottomloading;
    this.publishBottomloadingLayout = publishBottomloadingLayout;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagLoadMore = tagLoadMore;
    this.topicBtn = topicBtn;
    this.tvUgcEditTitle = tvUgcEditTitle;
    this.vSearchCover = vSearchCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDescEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDescEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below instead,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.ugc_desc_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDescEditActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.atBtn;
      // Every lookup in this block is followed by a null check. None is optional, unlike the
      // create-map screen binding above.
      TextView atBtn = rootView.findViewById(R.id.atBtn);
      if (atBtn == null) {
        break missingId;
      }

      id = R.id.currentActivityTags;
      RecyclerView currentActivityTags = rootView.findViewById(R.id.currentActivityTags);
      if (currentActivityTags == null) {
        break missingId;
      }

      id = R.id.currentActivityText;
      TextView currentActivityText = rootView.findViewById(R.id.currentActivityText);
      if (currentActivityText == null) {
        break missingId;
      }

      id = R.id.currentActiviy;
      ConstraintLayout currentActiviy = rootView.findViewById(R.id.currentActiviy);
      if (currentActiviy == null) {
        break missingId;
      }

      id = R.id.hashTagRecyclerview;
      RecyclerView hashTagRecyclerview = rootView.findViewById(R.id.hashTagRecyclerview);
      if (hashTagRecyclerview == null) {
        break missingId;
      }

      id = R.id.introduceEditText;
      // findViewById casts to the declared type, so a view with this id of another class throws a
      // ClassCastException rather than reaching the null check.
      AllTagEditText introduceEditText = rootView.findViewById(R.id.introduceEditText);
      if (introduceEditText == null) {
        break missingId;
      }

      id = R.id.introduceTextView;
      TextView introduceTextView = rootView.findViewById(R.id.introduceTextView);
      if (introduceTextView == null) {
        break missingId;
      }

      id = R.id.ivSearchLoading;
      ImageView ivSearchLoading = rootView.findViewById(R.id.ivSearchLoading);
      if (ivSearchLoading == null) {
        break missingId;
      }

      id = R.id.ivUgcEditBack;
      ImageView ivUgcEditBack = rootView.findViewById(R.id.ivUgcEditBack);
      if (ivUgcEditBack == null) {
        break missingId;
      }

      id = R.id.publishBottomText;
      TextView publishBottomText = rootView.findViewById(R.id.publishBottomText);
      if (publishBottomText == null) {
        break missingId;
      }

      id = R.id.publishBottomloading;
      ImageView publishBottomloading = rootView.findViewById(R.id.publishBottomloading);
      if (publishBottomloading == null) {
        break missingId;
      }

      id = R.id.publishBottomloadingLayout;
      ConstraintLayout publishBottomloadingLayout = rootView.findViewById(R.id.publishBottomloadingLayout);
      if (publishBottomloadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Looked up as a plain View because only the nested binding needs its real type.
      View refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found. Any exception it throws propagates
      // directly rather than through the missingId path below.
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagLoadMore;
      View tagLoadMore = rootView.findViewById(R.id.tagLoadMore);
      if (tagLoadMore == null) {
        break missingId;
      }
      // Bound right after its null check, before topicBtn and the later ids are looked up. A fault
      // inside this included layout therefore surfaces before a missing later view would be
      // reported.
      BudNewRefreshLayoutBottomDarkBinding binding_tagLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(tagLoadMore);

      id = R.id.topicBtn;
      TextView topicBtn = rootView.findViewById(R.id.topicBtn);
      if (topicBtn == null) {
        break missingId;
      }

      id = R.id.tvUgcEditTitle;
      CustomStrokeTextView tvUgcEditTitle = rootView.findViewById(R.id.tvUgcEditTitle);
      if (tvUgcEditTitle == null) {
        break missingId;
      }

      id = R.id.vSearchCover;
      View vSearchCover = rootView.findViewById(R.id.vSearchCover);
      if (vSearchCover == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after all
      // eighteen lookups succeed.
      return new UgcDescEditActivityBinding((ConstraintLayout) rootView, atBtn, currentActivityTags,
          currentActivityText, currentActiviy, hashTagRecyclerview, introduceEditText,
          introduceTextView, ivSearchLoading, ivUgcEditBack, publishBottomText, publishBottomloading,
          publishBottomloadingLayout, binding_refresh, smartRefreshLayout, binding_tagLoadMore,
          topicBtn, tvUgcEditTitle, vSearchCover);
    }
    // Reached only by a break. For example, if vSearchCover is the only absent view, the seventeen
    // before it are found first, id holds R.id.vSearchCover, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
