/*
 * Gives typed access to the views of the ugc_edit_collection_activity layout: two EditText fields,
 * several CustomStrokeTextView views, two ConstraintLayout containers, an ImageView, a
 * RelativeLayout and a CustomBtnWithLoading. inflate creates the layout and passes its root to
 * bind. bind resolves the twelve ids in declaration order and throws on the first one that is
 * absent. The resulting object only holds final references and the root, and does no listening or
 * text handling of its own.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * Instances come only from bind through the private constructor, and every field stays fixed to
 * the views found at that time.
 */
public final class UgcEditCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading bottomBtnWithLoading;

  @NonNull
  public final EditText collectionDecEditText;

  @NonNull
  public final CustomStrokeTextView collectionDecNum;

  @NonNull
  public final ConstraintLayout collectionDecTextLayout;

  @NonNull
  public final CustomStrokeTextView collectionDecTextView;

  @NonNull
  public final EditText collectionNameEditText;

  @NonNull
  public final CustomStrokeTextView collectionNameNum;

  @NonNull
  public final ConstraintLayout collectionNameTextLayout;

  @NonNull
  public final CustomStrokeTextView collectionNameTextView;

  @NonNull
  public final ImageView createCollectionBack;

  @NonNull
  public final CustomStrokeTextView createCollectionCenterText;

  @NonNull
  public final RelativeLayout createCollectionTopView;

  /**
   * Argument order must match the call at the end of bind. Several parameters share the types
   * CustomStrokeTextView, EditText or ConstraintLayout, so a reordering would still compile but
   * put views in the wrong fields.
   */
  private UgcEditCollectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading bottomBtnWithLoading, @NonNull EditText collectionDecEditText,
      @NonNull CustomStrokeTextView collectionDecNum,
      @NonNull ConstraintLayout collectionDecTextLayout,
      @NonNull CustomStrokeTextView collectionDecTextView,
      @NonNull EditText collectionNameEditText, @NonNull CustomStrokeTextView collectionNameNum,
      @NonNull ConstraintLayout collectionNameTextLayout,
      @NonNull CustomStrokeTextView collectionNameTextView, @NonNull ImageView createCollectionBack,
      @NonNull CustomStrokeTextView createCollectionCenterText,
      @NonNull RelativeLayout createCollectionTopView) {
    this.rootView = rootView;
    this.bottomBtnWithLoading = bottomBtnWithLoading;
    this.collectionDecEditText = collectionDecEditText;
    this.collectionDecNum = collectionDecNum;
    this.collectionDecTextLayout = collectionDecTextLayout;
    this.collectionDecTextView = collectionDecTextView;
    this.collectionNameEditText = collectionNameEditText;
    this.collectionNameNum = collectionNameNum;
    this.collectionNameTextLayout = collectionNameTextLayout;
    this.collectionNameTextView = collectionNameTextView;
    this.createCollectionBack = createCollectionBack;
    this.createCollectionCenterText = createCollectionCenterText;
    this.createCollectionTopView = createCollectionTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container or use it as a content view itself.
   */
  @NonNull
  public static UgcEditCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcEditCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.ugc_edit_collection_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcEditCollectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id naming the failed view. Example:
    // if collectionNameNum is missing, the first six lookups succeed, id is left at
    // R.id.collectionNameNum, and the remaining five lookups never run.
    missingId: {
      id = R.id.bottomBtnWithLoading;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here rather than the missing-id
      // error.
      CustomBtnWithLoading bottomBtnWithLoading = rootView.findViewById(id);
      if (bottomBtnWithLoading == null) {
        break missingId;
      }

      id = R.id.collectionDecEditText;
      EditText collectionDecEditText = rootView.findViewById(id);
      if (collectionDecEditText == null) {
        break missingId;
      }

      id = R.id.collectionDecNum;
      CustomStrokeTextView collectionDecNum = rootView.findViewById(id);
      if (collectionDecNum == null) {
        break missingId;
      }

      id = R.id.collectionDecTextLayout;
      ConstraintLayout collectionDecTextLayout = rootView.findViewById(id);
      if (collectionDecTextLayout == null) {
        break missingId;
      }

      id = R.id.collectionDecTextView;
      CustomStrokeTextView collectionDecTextView = rootView.findViewById(id);
      if (collectionDecTextView == null) {
        break missingId;
      }

      id = R.id.collectionNameEditText;
      EditText collectionNameEditText = rootView.findViewById(id);
      if (collectionNameEditText == null) {
        break missingId;
      }

      id = R.id.collectionNameNum;
      CustomStrokeTextView collectionNameNum = rootView.findViewById(id);
      if (collectionNameNum == null) {
        break missingId;
      }

      id = R.id.collectionNameTextLayout;
      ConstraintLayout collectionNameTextLayout = rootView.findViewById(id);
      if (collectionNameTextLayout == null) {
        break missingId;
      }

      id = R.id.collectionNameTextView;
      CustomStrokeTextView collectionNameTextView = rootView.findViewById(id);
      if (collectionNameTextView == null) {
        break missingId;
      }

      id = R.id.createCollectionBack;
      ImageView createCollectionBack = rootView.findViewById(id);
      if (createCollectionBack == null) {
        break missingId;
      }

      id = R.id.createCollectionCenterText;
      CustomStrokeTextView createCollectionCenterText = rootView.findViewById(id);
      if (createCollectionCenterText == null) {
        break missingId;
      }

      id = R.id.createCollectionTopView;
      RelativeLayout createCollectionTopView = rootView.findViewById(id);
      if (createCollectionTopView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout. The arguments
      // follow the constructor's order exactly.
      return new UgcEditCollectionActivityBinding((ConstraintLayout) rootView, bottomBtnWithLoading,
          collectionDecEditText, collectionDecNum, collectionDecTextLayout, collectionDecTextView,
          collectionNameEditText, collectionNameNum, collectionNameTextLayout, collectionNameTextView,
          createCollectionBack, createCollectionCenterText, createCollectionTopView);
    }
    // Resolves the int id to its package:type/name form so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
