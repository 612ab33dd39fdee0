/*
 * Maps the materail_publish_activity layout onto 35 typed, non-null view fields plus its
 * RelativeLayout root, so callers reach each view through one object instead of repeated lookups.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up every id
 * in a fixed order, stops at the first one that is absent and throws with that id's resource name;
 * otherwise it hands all the found views to the private constructor. An instance exists only after
 * every lookup succeeded, so no field is ever null.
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

public final class MaterailPublishActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so the root view cannot be swapped after
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast by the caller.
   */
  @NonNull
  public final View coverPublishActivity;

  @NonNull
  public final RecyclerView currentActivityTags;

  @NonNull
  public final TextView currentActivityText;

  @NonNull
  public final ConstraintLayout currentActiviy;

  @NonNull
  public final ConstraintLayout editPriceTextLayout;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView introduceTextView;

  @NonNull
  public final TextView pay;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView priceListIamge;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView priceTextView;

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
  public final TextView setPriceTextView;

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

  /**
   * A view class from the expandable text view library; its id must sit on that exact class, or a
   * subclass, in the layout for the assignment in bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvPublishEdit;

  @NonNull
  public final ImageView ugcPublishDetailImage;

  @NonNull
  public final CardView ugcPublishDetailImageCard;

  @NonNull
  public final View vUgcEditArea;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the order
   * bind passes the views in, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private MaterailPublishActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView atBtn,
      @NonNull ImageView back, @NonNull TextView centerText, @NonNull View coverPublishActivity,
      @NonNull RecyclerView currentActivityTags, @NonNull TextView currentActivityText,
      @NonNull ConstraintLayout currentActiviy, @NonNull ConstraintLayout editPriceTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull TextView free,
      @NonNull TextView introduceTextView, @NonNull TextView pay, @NonNull EditText priceEditText,
      @NonNull ImageView priceIcon, @NonNull ImageView priceListIamge,
      @NonNull RecyclerView priceRecyclerView, @NonNull TextView priceTextView,
      @NonNull TextView publishBottomText, @NonNull ImageView publishBottomloading,
      @NonNull ConstraintLayout publishBottomloadingLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectProjectTypeLayout,
      @NonNull ImageView selectProjectTypeLayoutRightImage,
      @NonNull TextView selectProjectTypeLayoutTextView,
      @NonNull TextView selectProjectTypeTextView, @NonNull TextView setPriceTextView,
      @NonNull EditText titleEditText, @NonNull TextView titleNum, @NonNull TextView titleTextView,
      @NonNull RelativeLayout topView, @NonNull TextView topicBtn,
      @NonNull ExpandableTextView tvPublishEdit, @NonNull ImageView ugcPublishDetailImage,
      @NonNull CardView ugcPublishDetailImageCard, @NonNull View vUgcEditArea) {
    this.rootView = rootView;
    this.atBtn = atBtn;
    this.back = back;
    this.centerText = centerText;
    this.coverPublishActivity = coverPublishActivity;
    this.currentActivityTags = currentActivityTags;
    this.currentActivityText = currentActivityText;
    this.currentActiviy = currentActiviy;
    this.editPriceTextLayout = editPriceTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.free = free;
    this.introduceTextView = introduceTextView;
    this.pay = pay;
    this.priceEditText = priceEditText;
    this.priceIcon = priceIcon;
    this.priceListIamge = priceListIamge;
    this.priceRecyclerView = priceRecyclerView;
    this.priceTextView = priceTextView;
    this.publishBottomText = publishBottomText;
    this.publishBottomloading = publishBottomloading;
    this.publishBottomloadingLayout = publishBottomloadingLayout;
    this.scrollView = scrollView;
    this.selectProjectTypeLayout = selectProjectTypeLayout;
    this.selectProjectTypeLayoutRightImage = selectProjectTypeLayoutRightImage;
    this.selectProjectTypeLayoutTextView = selectProjectTypeLayoutTextView;
    this.selectProjectTypeTextView = selectProjectTypeTextView;
    this.setPriceTextView = setPriceTextView;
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
    return rootView;
  }

  @NonNull
  public static MaterailPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout attributes until
    // some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterailPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attachToParent is true, so it returns the inflated
    // root rather than the parent; bind needs that root, and the parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.materail_publish_activity, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers can use this directly on a root view that is already inflated, for example one set as
   * an activity's content view, instead of inflating the layout again.
   */
  @NonNull
  public static MaterailPublishActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atBtn;
      // findViewById is generic, so each lookup is cast to the declared local type; a view of an
      // unrelated class under this id throws ClassCastException instead of reaching the null
      // check.
      TextView atBtn = rootView.findViewById(id);
      if (atBtn == null) {
        break missingId;
      }

      // This id is read from the com.instabug.all R class instead of com.lorrizo.buddy.R; the
      // lookup still succeeds only if the inflated layout contains a view with that id value.
      id = com.instabug.all.R.id.back;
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
      // findViewById also checks the root itself, so an id placed on the root view would match
      // here as well as one on a descendant.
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

      id = R.id.editPriceTextLayout;
      ConstraintLayout editPriceTextLayout = rootView.findViewById(id);
      if (editPriceTextLayout == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = rootView.findViewById(id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      id = R.id.introduceTextView;
      TextView introduceTextView = rootView.findViewById(id);
      if (introduceTextView == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      EditText priceEditText = rootView.findViewById(id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceIcon;
      ImageView priceIcon = rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.priceListIamge;
      ImageView priceListIamge = rootView.findViewById(id);
      if (priceListIamge == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = rootView.findViewById(id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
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

      id = R.id.setPriceTextView;
      TextView setPriceTextView = rootView.findViewById(id);
      if (setPriceTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      // Worked case: if only titleNum is absent, the first 27 lookups succeed, id is set to
      // R.id.titleNum on the 28th, and the break skips the remaining seven lookups and the
      // constructor call.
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
      // Any class cast failure for this library view surfaces here as ClassCastException, not
      // through the missing-view path below.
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

      // Reached only after all 35 lookups returned non-null; the cast then requires the root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new MaterailPublishActivityBinding((RelativeLayout) rootView, atBtn, back, centerText,
          coverPublishActivity, currentActivityTags, currentActivityText, currentActiviy,
          editPriceTextLayout, editTitleTextLayout, free, introduceTextView, pay, priceEditText,
          priceIcon, priceListIamge, priceRecyclerView, priceTextView, publishBottomText,
          publishBottomloading, publishBottomloadingLayout, scrollView, selectProjectTypeLayout,
          selectProjectTypeLayoutRightImage, selectProjectTypeLayoutTextView,
          selectProjectTypeTextView, setPriceTextView, titleEditText, titleNum, titleTextView,
          topView, topicBtn, tvPublishEdit, ugcPublishDetailImage, ugcPublishDetailImageCard,
          vUgcEditArea);
    }
    // id still holds the value assigned just before the failed lookup, so the name is that view's.
    // getResourceName gives the package:type/entry form, for example
    // "com.lorrizo.buddy:id/atBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that catches only other
    // exception types will not intercept it; only the first missing id is named, so fixing it can
    // reveal the next one on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
