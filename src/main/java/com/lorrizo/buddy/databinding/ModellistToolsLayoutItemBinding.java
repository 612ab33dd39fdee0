/*
 * Wraps one inflated list item layout and exposes its root ConstraintLayout and five child views
 * as final fields, so callers reach them without repeated lookups. Both inflate overloads build
 * the view hierarchy from the layout resource and pass it to bind, which finds each child by id
 * and only then calls the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere, and a binding is only created when every child is found.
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

public final class ModellistToolsLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvModellistToolsItem;

  @NonNull
  public final ImageView ivModellistToolsItemIcon;

  @NonNull
  public final ImageView ivModellistToolsItemInto;

  @NonNull
  public final TextView tvModellistToolsItemBigTitle;

  @NonNull
  public final TextView tvModellistToolsItemSmallTitle;

  private ModellistToolsLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvModellistToolsItem, @NonNull ImageView ivModellistToolsItemIcon,
      @NonNull ImageView ivModellistToolsItemInto, @NonNull TextView tvModellistToolsItemBigTitle,
      @NonNull TextView tvModellistToolsItemSmallTitle) {
    this.rootView = rootView;
    this.cvModellistToolsItem = cvModellistToolsItem;
    this.ivModellistToolsItemIcon = ivModellistToolsItemIcon;
    this.ivModellistToolsItemInto = ivModellistToolsItemInto;
    this.tvModellistToolsItemBigTitle = tvModellistToolsItemBigTitle;
    this.tvModellistToolsItemSmallTitle = tvModellistToolsItemSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModellistToolsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModellistToolsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is always the inflated layout
    // itself, which bind needs, and the view is added explicitly below. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.modellist_tools_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModellistToolsLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so the first null result breaks out of
    // this block with id naming the missing view, and later lookups are skipped.
    missingId: {
      id = R.id.cv_modellist_tools_item;
      CardView cvModellistToolsItem = rootView.findViewById(id);
      if (cvModellistToolsItem == null) {
        break missingId;
      }

      id = R.id.iv_modellist_tools_item_icon;
      ImageView ivModellistToolsItemIcon = rootView.findViewById(id);
      if (ivModellistToolsItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_modellist_tools_item_into;
      ImageView ivModellistToolsItemInto = rootView.findViewById(id);
      if (ivModellistToolsItemInto == null) {
        break missingId;
      }

      id = R.id.tv_modellist_tools_item_big_title;
      TextView tvModellistToolsItemBigTitle = rootView.findViewById(id);
      if (tvModellistToolsItemBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_modellist_tools_item_small_title;
      TextView tvModellistToolsItemSmallTitle = rootView.findViewById(id);
      if (tvModellistToolsItemSmallTitle == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than the missing-id error.
      return new ModellistToolsLayoutItemBinding((ConstraintLayout) rootView, cvModellistToolsItem,
          ivModellistToolsItemIcon, ivModellistToolsItemInto, tvModellistToolsItemBigTitle,
          tvModellistToolsItemSmallTitle);
    }
    // Turns the numeric id into its resource name so the message names the absent view; for
    // example, if only the small title is missing, id is R.id.tv_modellist_tools_item_small_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
