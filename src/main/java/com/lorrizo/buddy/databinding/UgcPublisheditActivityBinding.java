/*
 * Holds typed references to the views of the ugc_publishedit_activity layout, whose root is a
 * RelativeLayout and which includes a scroll view, a list, a title text field and an expandable
 * text view. Callers either inflate the layout, which creates the tree and passes its root to
 * bind, or call bind on a tree that already exists. bind looks up each required view by ID in a
 * fixed order and builds the binding only if all are found. The first missing view ends the lookup
 * and is reported by resource name in the thrown exception. All fields are final, so the binding
 * keeps pointing at the same tree.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorrizo.buddy.R;

public final class UgcPublisheditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final View coverPublishActivity;

  @NonNull
  public final RecyclerView currentActivityTags;

  @NonNull
  public final TextView currentActivityText;

  @NonNull
  public final ConstraintLayout currentActiviy;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final TextView introduceTextView;

  @NonNull
  public final TextView publishBottomText;

  @NonNull
  public final ImageView publishBottomloading;

  @NonNull
  public final ConstraintLayout publishBottomloadingLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectProjectTypeLayout;

  @NonNull
  public final ImageView selectProjectTypeLayoutRightImage;

  @NonNull
  public final TextView selectProjectTypeLayoutTextView;

  @NonNull
  public final TextView selectProjectTypeTextView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView topicBtn;

  @NonNull
  public final ExpandableTextView tvPublishEdit;

  @NonNull
  public final ImageView ugcPublishDetailImage;

  @NonNull
  public final CardView ugcPublishDetailImageCard;

  @NonNull
  public final View vUgcEditArea;

  /**
   * Private; bind passes the views only after checking each one for null, so callers never receive
   * a partly filled binding.
   */
  private UgcPublisheditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView atBtn, @NonNull ImageView back, @NonNull TextView centerText,
      @NonNull View coverPublishActivity, @NonNull RecyclerView currentActivityTags,
      @NonNull TextView currentActivityText, @NonNull ConstraintLayout currentActiviy,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull TextView introduceTextView,
      @NonNull TextView publishBottomText, @NonNull ImageView publishBottomloading,
      @NonNull ConstraintLayout publishBottomloadingLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectProjectTypeLayout,
      @NonNull ImageView selectProjectTypeLayoutRightImage,
      @NonNull TextView selectProjectTypeLayoutTextView,
      @NonNull TextView selectProjectTypeTextView, @NonNull EditText titleEditText,
      @NonNull TextView titleNum, @NonNull TextView titleTextView, @NonNull RelativeLayout topView,
      @NonNull TextView topicBtn, @NonNull ExpandableTextView tvPublishEdit,
      @NonNull ImageView ugcPublishDetailImage, @NonNull CardView ugcPublishDetailImageCard,
      @NonNull View vUgcEditArea) {
    this.rootView = rootView;
    this.atBtn = atBtn;
    this.back = back;
    this.centerText = centerText;
    this.coverPublishActivity = coverPublishActivity;
    this.currentActivityTags = currentActivityTags;
    this.currentActivityText = currentActivityText;
    this.currentActiviy = currentActiviy;
    this.editTitleTextLayout = editTitleTextLayout;
    this.introduceTextView = introduceTextView;
    this.publishBottomText = publishBottomText;
    this.publishBottomloading = publishBottomloading;
    this.publishBottomloadingLayout = publishBottomloadingLayout;
    this.scrollView = scrollView;
    this.selectProjectTypeLayout = selectProjectTypeLayout;
    this.selectProjectTypeLayoutRightImage = selectProjectTypeLayoutRightImage;
    this.selectProjectTypeLayoutTextView = selectProjectTypeLayoutTextView;
    this.selectProjectTypeTextView = selectProjectTypeTextView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.titleTextView = titleTextView;
    this.topView = topView;
    this.topicBtn = topicBtn;
    this.tvPublishEdit = tvPublishEdit;
    this.ugcPublishDetailImage = ugcPublishDetailImage;
    this.ugcPublishDetailImageCard = ugcPublishDetailImageCard;
    this.vUgcEditArea = vUgcEditArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, which is narrower than the View that ViewBinding
    // requires.
    return rootView;
  }

  @NonNull
  public static UgcPublisheditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPublisheditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; a true
    // value would make LayoutInflater return parent instead.
    View root = inflater.inflate(R.layout.ugc_publishedit_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up below the given root. The order only decides which ID is reported when
   * several views are missing.
   */
  @NonNull
  public static UgcPublisheditActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Labeled block: a break jumps past the return to the error code below, and it is the only way
    // to leave the block without returning.
    missingId: {
      // id is set before each lookup, so at any break it names the view that was just searched
      // for.
      id = R.id.atBtn;
      TextView atBtn = rootView.findViewById(id);
      if (atBtn == null) {
        break missingId;
      }

      // This ID constant comes from another package's R class, not the app's, so the view in the
      // layout must carry that same ID for the lookup to succeed.
      id = com.instabug.all.R.id.back;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException here instead of breaking to the missing-ID message.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.coverPublishActivity;
      View coverPublishActivity = rootView.findViewById(id);
      if (coverPublishActivity == null) {
        break missingId;
      }

      id = R.id.currentActivityTags;
      RecyclerView currentActivityTags = rootView.findViewById(id);
      if (currentActivityTags == null) {
        break missingId;
      }

      id = R.id.currentActivityText;
      TextView currentActivityText = rootView.findViewById(id);
      if (currentActivityText == null) {
        break missingId;
      }

      id = R.id.currentActiviy;
      ConstraintLayout currentActiviy = rootView.findViewById(id);
      if (currentActiviy == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = rootView.findViewById(id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.introduceTextView;
      TextView introduceTextView = rootView.findViewById(id);
      if (introduceTextView == null) {
        break missingId;
      }

      id = R.id.publishBottomText;
      TextView publishBottomText = rootView.findViewById(id);
      if (publishBottomText == null) {
        break missingId;
      }

      id = R.id.publishBottomloading;
      ImageView publishBottomloading = rootView.findViewById(id);
      if (publishBottomloading == null) {
        break missingId;
      }

      id = R.id.publishBottomloadingLayout;
      ConstraintLayout publishBottomloadingLayout = rootView.findViewById(id);
      if (publishBottomloadingLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectProjectTypeLayout;
      ConstraintLayout selectProjectTypeLayout = rootView.findViewById(id);
      if (selectProjectTypeLayout == null) {
        break missingId;
      }

      id = R.id.selectProjectTypeLayoutRightImage;
      ImageView selectProjectTypeLayoutRightImage = rootView.findViewById(id);
      if (selectProjectTypeLayoutRightImage == null) {
        break missingId;
      }

      id = R.id.selectProjectTypeLayoutTextView;
      TextView selectProjectTypeLayoutTextView = rootView.findViewById(id);
      if (selectProjectTypeLayoutTextView == null) {
        break missingId;
      }

      id = R.id.selectProjectTypeTextView;
      TextView selectProjectTypeTextView = rootView.findViewById(id);
      if (selectProjectTypeTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = rootView.findViewById(id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topicBtn;
      TextView topicBtn = rootView.findViewById(id);
      if (topicBtn == null) {
        break missingId;
      }

      id = R.id.tvPublishEdit;
      ExpandableTextView tvPublishEdit = rootView.findViewById(id);
      if (tvPublishEdit == null) {
        break missingId;
      }

      id = R.id.ugcPublishDetailImage;
      ImageView ugcPublishDetailImage = rootView.findViewById(id);
      if (ugcPublishDetailImage == null) {
        break missingId;
      }

      id = R.id.ugcPublishDetailImageCard;
      CardView ugcPublishDetailImageCard = rootView.findViewById(id);
      if (ugcPublishDetailImageCard == null) {
        break missingId;
      }

      id = R.id.vUgcEditArea;
      View vUgcEditArea = rootView.findViewById(id);
      if (vUgcEditArea == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView throws ClassCastException if
      // the root is not a RelativeLayout, and by then all children have already been found.
      return new UgcPublisheditActivityBinding((RelativeLayout) rootView, atBtn, back, centerText,
          coverPublishActivity, currentActivityTags, currentActivityText, currentActiviy,
          editTitleTextLayout, introduceTextView, publishBottomText, publishBottomloading,
          publishBottomloadingLayout, scrollView, selectProjectTypeLayout,
          selectProjectTypeLayoutRightImage, selectProjectTypeLayoutTextView,
          selectProjectTypeTextView, titleEditText, titleNum, titleTextView, topView, topicBtn,
          tvPublishEdit, ugcPublishDetailImage, ugcPublishDetailImageCard, vUgcEditArea);
    }
    // Reached only by a break out of the labeled block, with id holding the first missing ID. For
    // example, a layout that lacks titleNum but has every earlier view yields a message naming
    // titleNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
