/*
 * Binds custom_btn_with_loading, a button-like layout made of a loading image and a stroke text
 * view inside a ConstraintLayout root. inflate builds the hierarchy and passes it to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first absent
 * one. The root is exposed twice: once through getRoot() and once as customBtnWithLoadingRoot.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * A view binding class for the layout file custom_btn_with_loading.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class CustomBtnWithLoadingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customBtnLoadingImage;

  @NonNull
  public final CustomStrokeTextView customBtnTextView;

  /**
   * Not found by id: bind assigns the root view here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout customBtnWithLoadingRoot;

  private CustomBtnWithLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customBtnLoadingImage, @NonNull CustomStrokeTextView customBtnTextView,
      @NonNull ConstraintLayout customBtnWithLoadingRoot) {
    this.rootView = rootView;
    this.customBtnLoadingImage = customBtnLoadingImage;
    this.customBtnTextView = customBtnTextView;
    this.customBtnWithLoadingRoot = customBtnWithLoadingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBtnWithLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBtnWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params, because attachToParent is never given to the inflater.
    // The addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.custom_btn_with_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBtnWithLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.custom_btn_loading_image;
      ImageView customBtnLoadingImage = rootView.findViewById(id);
      if (customBtnLoadingImage == null) {
        break missingId;
      }

      id = R.id.custom_btn_text_view;
      // The generic findViewById casts to CustomStrokeTextView, so a view with this id of a
      // different class throws ClassCastException.
      CustomStrokeTextView customBtnTextView = rootView.findViewById(id);
      if (customBtnTextView == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both require the root to be a
      // ConstraintLayout. If it is not, the first of them throws ClassCastException.
      ConstraintLayout customBtnWithLoadingRoot = (ConstraintLayout) rootView;

      return new CustomBtnWithLoadingBinding((ConstraintLayout) rootView, customBtnLoadingImage,
          customBtnTextView, customBtnWithLoadingRoot);
    }
    // If custom_btn_loading_image is absent, the text view is never looked up and the message
    // names the image's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
