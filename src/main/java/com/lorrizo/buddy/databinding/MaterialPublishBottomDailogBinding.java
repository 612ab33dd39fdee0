/*
 * Binds the layout of a bottom dialog for a published material to typed fields: three text
 * actions, two divider views, a spacer, a cancel text and the root. inflate creates the tree and,
 * if asked, adds it to a parent; both inflate overloads finish by calling bind. bind checks the
 * children one by one in declaration order and stops at the first absent one with a
 * NullPointerException that names it. Only when every check passes does it call the private
 * constructor, so each field is non-null afterwards.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MaterialPublishBottomDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deletePublishedMap;

  @NonNull
  public final TextView lookDetail;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View lookDetailLine;

  @NonNull
  public final TextView lookStat;

  @NonNull
  public final View lookStatLine;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView ugcPublishedBottomDialogCancel;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it with the cast root.
   */
  @NonNull
  public final RelativeLayout ugcPublishedBottomDialogOutside;

  private MaterialPublishBottomDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deletePublishedMap, @NonNull TextView lookDetail,
      @NonNull View lookDetailLine, @NonNull TextView lookStat, @NonNull View lookStatLine,
      @NonNull Space spMargin, @NonNull TextView ugcPublishedBottomDialogCancel,
      @NonNull RelativeLayout ugcPublishedBottomDialogOutside) {
    this.rootView = rootView;
    this.deletePublishedMap = deletePublishedMap;
    this.lookDetail = lookDetail;
    this.lookDetailLine = lookDetailLine;
    this.lookStat = lookStat;
    this.lookStatLine = lookStatLine;
    this.spMargin = spMargin;
    this.ugcPublishedBottomDialogCancel = ugcPublishedBottomDialogCancel;
    this.ugcPublishedBottomDialogOutside = ugcPublishedBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPublishBottomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPublishBottomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, and attachToRoot stays false; the conditional
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.material_publish_bottom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPublishBottomDailogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the error names the earliest
      // one, e.g. deletePublishedMap before lookStat.
      TextView deletePublishedMap = rootView.findViewById(R.id.deletePublishedMap);
      if (deletePublishedMap == null) {
        id = R.id.deletePublishedMap;
        break missingId;
      }

      TextView lookDetail = rootView.findViewById(R.id.lookDetail);
      if (lookDetail == null) {
        id = R.id.lookDetail;
        break missingId;
      }

      View lookDetailLine = rootView.findViewById(R.id.lookDetailLine);
      if (lookDetailLine == null) {
        id = R.id.lookDetailLine;
        break missingId;
      }

      TextView lookStat = rootView.findViewById(R.id.lookStat);
      if (lookStat == null) {
        id = R.id.lookStat;
        break missingId;
      }

      View lookStatLine = rootView.findViewById(R.id.lookStatLine);
      if (lookStatLine == null) {
        id = R.id.lookStatLine;
        break missingId;
      }

      Space spMargin = rootView.findViewById(R.id.sp_margin);
      if (spMargin == null) {
        id = R.id.sp_margin;
        break missingId;
      }

      TextView ugcPublishedBottomDialogCancel = rootView.findViewById(R.id.ugcPublishedBottomDialogCancel);
      if (ugcPublishedBottomDialogCancel == null) {
        id = R.id.ugcPublishedBottomDialogCancel;
        break missingId;
      }

      // Comes after all seven id checks, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child was found.
      RelativeLayout ugcPublishedBottomDialogOutside = (RelativeLayout) rootView;

      return new MaterialPublishBottomDailogBinding((RelativeLayout) rootView, deletePublishedMap,
          lookDetail, lookDetailLine, lookStat, lookStatLine, spMargin,
          ugcPublishedBottomDialogCancel, ugcPublishedBottomDialogOutside);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
