/*
 * Gives typed, final references to the views of the create-map screen layout, so each view is
 * looked up only once. Both inflate overloads lead into bind. bind looks up every view under the
 * root and stops at the first required view that is absent; otherwise it passes all of them to the
 * private constructor. Eleven child views are required and eleven are optional. The optional ones
 * stay null when the bound tree has no view with that id, so callers must check them before use.
 * The root must be a RelativeLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * Instances cannot change after construction: every field is final, and bind is the only code that
 * creates them.
 */
public final class UgcCreatemapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView beginCreateTextView;

  /**
   * Nullable fields like this one are never checked in bind, so they hold null whenever the bound
   * tree lacks their id.
   */
  @Nullable
  public final TextView centerText;

  @NonNull
  public final RecyclerView createMapRecyclerview;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @Nullable
  public final TextView loadingBottomContent;

  @Nullable
  public final ConstraintLayout loadingBottomLayout;

  @Nullable
  public final TextView loadingBottomTitle;

  @Nullable
  public final ImageView loadingImage;

  @Nullable
  public final ConstraintLayout loadingRightLayout;

  @Nullable
  public final TextView loadingText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topView;

  @Nullable
  public final ImageView ugcLoading;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @Nullable
  public final ImageView ugcLoadingTextImage;

  @Nullable
  public final TextView ugcMapAuthorText;

  @Nullable
  public final TextView ugcMapNameText;

  /**
   * Private, so bind is the only way in. It stores its arguments without checks and relies on bind
   * having already rejected nulls for the required ones.
   */
  private UgcCreatemapActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView beginCreateTextView, @Nullable TextView centerText,
      @NonNull RecyclerView createMapRecyclerview, @NonNull ConstraintLayout editTitleTextLayout,
      @Nullable TextView loadingBottomContent, @Nullable ConstraintLayout loadingBottomLayout,
      @Nullable TextView loadingBottomTitle, @Nullable ImageView loadingImage,
      @Nullable ConstraintLayout loadingRightLayout, @Nullable TextView loadingText,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectTextView,
      @NonNull EditText titleEditText, @NonNull TextView titleNum, @NonNull TextView titleTextView,
      @NonNull RelativeLayout topView, @Nullable ImageView ugcLoading,
      @NonNull ConstraintLayout ugcLoadingLayout, @Nullable ImageView ugcLoadingTextImage,
      @Nullable TextView ugcMapAuthorText, @Nullable TextView ugcMapNameText) {
    this.rootView = rootView;
    this.back = back;
    this.beginCreateTextView = beginCreateTextView;
    this.centerText = centerText;
    this.createMapRecyclerview = createMapRecyclerview;
    this.editTitleTextLayout = editTitleTextLayout;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.scrollView = scrollView;
    this.selectTextView = selectTextView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.titleTextView = titleTextView;
    this.topView = topView;
    this.ugcLoading = ugcLoading;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcLoadingTextImage = ugcLoadingTextImage;
    this.ugcMapAuthorText = ugcMapAuthorText;
    this.ugcMapNameText = ugcMapNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreatemapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreatemapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and adds the
    // root itself afterwards. The parent, when given, still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.ugc_createmap_activity, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCreatemapActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below;
    // optional views may stay null.
    int id;
    missingId: {
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(com.instabug.all.R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.beginCreateTextView;
      TextView beginCreateTextView = rootView.findViewById(R.id.beginCreateTextView);
      if (beginCreateTextView == null) {
        break missingId;
      }

      // An absent optional view is passed on as null without updating id, so id still names the
      // last required view looked up.
      TextView centerText = rootView.findViewById(R.id.centerText);

      id = R.id.createMapRecyclerview;
      RecyclerView createMapRecyclerview = rootView.findViewById(R.id.createMapRecyclerview);
      if (createMapRecyclerview == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = rootView.findViewById(R.id.editTitleTextLayout);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      TextView loadingBottomContent = rootView.findViewById(R.id.loadingBottomContent);

      ConstraintLayout loadingBottomLayout = rootView.findViewById(R.id.loadingBottomLayout);

      TextView loadingBottomTitle = rootView.findViewById(R.id.loadingBottomTitle);

      ImageView loadingImage = rootView.findViewById(R.id.loadingImage);

      ConstraintLayout loadingRightLayout = rootView.findViewById(R.id.loadingRightLayout);

      TextView loadingText = rootView.findViewById(R.id.loadingText);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectTextView;
      TextView selectTextView = rootView.findViewById(R.id.selectTextView);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(R.id.titleEditText);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = rootView.findViewById(R.id.titleNum);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      ImageView ugcLoading = rootView.findViewById(R.id.ugcLoading);

      id = R.id.ugcLoadingLayout;
      ConstraintLayout ugcLoadingLayout = rootView.findViewById(R.id.ugcLoadingLayout);
      if (ugcLoadingLayout == null) {
        break missingId;
      }

      ImageView ugcLoadingTextImage = rootView.findViewById(R.id.ugcLoadingTextImage);

      TextView ugcMapAuthorText = rootView.findViewById(R.id.ugcMapAuthorText);

      TextView ugcMapNameText = rootView.findViewById(R.id.ugcMapNameText);

      // The cast throws a ClassCastException when the root is not a RelativeLayout, even if every
      // required view was found.
      return new UgcCreatemapActivityBinding((RelativeLayout) rootView, back, beginCreateTextView,
          centerText, createMapRecyclerview, editTitleTextLayout, loadingBottomContent,
          loadingBottomLayout, loadingBottomTitle, loadingImage, loadingRightLayout, loadingText,
          scrollView, selectTextView, titleEditText, titleNum, titleTextView, topView, ugcLoading,
          ugcLoadingLayout, ugcLoadingTextImage, ugcMapAuthorText, ugcMapNameText);
    }
    // Reached only by a break, with id holding the required view that came back null. For example,
    // if titleNum is absent, id equals R.id.titleNum, and the message ends with its full name in
    // package:id/titleNum form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
