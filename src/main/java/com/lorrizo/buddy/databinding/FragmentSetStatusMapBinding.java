/*
 * Binds the status map layout to typed references: inflate inflates fragment_set_status_map and
 * passes its root to bind. bind finds fourteen required child views by ID, among them a MapView, a
 * nested ConstraintLayout and seven ImageViews. The views are stored as found in final public
 * fields, with no nested bindings. bind throws on the first view it cannot find, so a returned
 * binding has all fourteen fields set.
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
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.lorrizo.buddy.R;

public final class FragmentSetStatusMapBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. It is distinct from cslSetStatusLoading, which is a
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSetStatusLoading;

  @NonNull
  public final ImageView ivMapRenderArea;

  @NonNull
  public final ImageView ivMapSetNew;

  @NonNull
  public final ImageView ivMapSetPosition;

  @NonNull
  public final ImageView ivMapSetStatusLoading;

  @NonNull
  public final ImageView ivMapSetStatusTip;

  @NonNull
  public final ImageView ivMapTopBack;

  @NonNull
  public final ImageView ivMapTopBg;

  /**
   * The MapView is located like any other child. bind only finds it and does not start or
   * configure it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed as a plain View, so bind accepts any view class under tv_map_set_status_loading, and
   * callers get no TextView methods without a cast.
   */
  @NonNull
  public final View tvMapSetStatusLoading;

  @NonNull
  public final TextView tvMapSetStatusSure;

  @NonNull
  public final TextView tvMapSetStatusTipText;

  @NonNull
  public final TextView tvMapTopLocation;

  /**
   * Also a plain View, which matches any view class under v_map_adjust.
   */
  @NonNull
  public final View vMapAdjust;

  /**
   * Private, so bind is the path that creates instances, after its fourteen null checks.
   */
  private FragmentSetStatusMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSetStatusLoading, @NonNull ImageView ivMapRenderArea,
      @NonNull ImageView ivMapSetNew, @NonNull ImageView ivMapSetPosition,
      @NonNull ImageView ivMapSetStatusLoading, @NonNull ImageView ivMapSetStatusTip,
      @NonNull ImageView ivMapTopBack, @NonNull ImageView ivMapTopBg, @NonNull MapView mapView,
      @NonNull View tvMapSetStatusLoading, @NonNull TextView tvMapSetStatusSure,
      @NonNull TextView tvMapSetStatusTipText, @NonNull TextView tvMapTopLocation,
      @NonNull View vMapAdjust) {
    this.rootView = rootView;
    this.cslSetStatusLoading = cslSetStatusLoading;
    this.ivMapRenderArea = ivMapRenderArea;
    this.ivMapSetNew = ivMapSetNew;
    this.ivMapSetPosition = ivMapSetPosition;
    this.ivMapSetStatusLoading = ivMapSetStatusLoading;
    this.ivMapSetStatusTip = ivMapSetStatusTip;
    this.ivMapTopBack = ivMapTopBack;
    this.ivMapTopBg = ivMapTopBg;
    this.mapView = mapView;
    this.tvMapSetStatusLoading = tvMapSetStatusLoading;
    this.tvMapSetStatusSure = tvMapSetStatusSure;
    this.tvMapSetStatusTipText = tvMapSetStatusTipText;
    this.tvMapTopLocation = tvMapTopLocation;
    this.vMapAdjust = vMapAdjust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetStatusMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetStatusMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_status_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, since it is cast to that type once all
   * lookups pass. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static FragmentSetStatusMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, from csl_set_status_loading to v_map_adjust,
      // and stop at the first miss.
      id = R.id.csl_set_status_loading;
      ConstraintLayout cslSetStatusLoading = rootView.findViewById(id);
      if (cslSetStatusLoading == null) {
        break missingId;
      }

      id = R.id.iv_map_render_area;
      ImageView ivMapRenderArea = rootView.findViewById(id);
      if (ivMapRenderArea == null) {
        break missingId;
      }

      id = R.id.iv_map_set_new;
      ImageView ivMapSetNew = rootView.findViewById(id);
      if (ivMapSetNew == null) {
        break missingId;
      }

      id = R.id.iv_map_set_position;
      ImageView ivMapSetPosition = rootView.findViewById(id);
      if (ivMapSetPosition == null) {
        break missingId;
      }

      id = R.id.iv_map_set_status_loading;
      ImageView ivMapSetStatusLoading = rootView.findViewById(id);
      if (ivMapSetStatusLoading == null) {
        break missingId;
      }

      id = R.id.iv_map_set_status_tip;
      ImageView ivMapSetStatusTip = rootView.findViewById(id);
      if (ivMapSetStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_map_top_back;
      ImageView ivMapTopBack = rootView.findViewById(id);
      if (ivMapTopBack == null) {
        break missingId;
      }

      id = R.id.iv_map_top_bg;
      ImageView ivMapTopBg = rootView.findViewById(id);
      if (ivMapTopBg == null) {
        break missingId;
      }

      id = R.id.map_view;
      // findViewById returns a generic type that is cast on assignment, so a view of another class
      // under map_view would raise a ClassCastException here rather than the missing-view
      // exception.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_map_set_status_loading;
      View tvMapSetStatusLoading = rootView.findViewById(id);
      if (tvMapSetStatusLoading == null) {
        break missingId;
      }

      id = R.id.tv_map_set_status_sure;
      TextView tvMapSetStatusSure = rootView.findViewById(id);
      if (tvMapSetStatusSure == null) {
        break missingId;
      }

      id = R.id.tv_map_set_status_tip_text;
      TextView tvMapSetStatusTipText = rootView.findViewById(id);
      if (tvMapSetStatusTipText == null) {
        break missingId;
      }

      id = R.id.tv_map_top_location;
      TextView tvMapTopLocation = rootView.findViewById(id);
      if (tvMapTopLocation == null) {
        break missingId;
      }

      id = R.id.v_map_adjust;
      View vMapAdjust = rootView.findViewById(id);
      if (vMapAdjust == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null.
      return new FragmentSetStatusMapBinding((ConstraintLayout) rootView, cslSetStatusLoading,
          ivMapRenderArea, ivMapSetNew, ivMapSetPosition, ivMapSetStatusLoading,
          ivMapSetStatusTip, ivMapTopBack, ivMapTopBg, mapView, tvMapSetStatusLoading,
          tvMapSetStatusSure, tvMapSetStatusTipText, tvMapTopLocation, vMapAdjust);
    }
    // If both map_view and v_map_adjust are missing, the block exits at map_view, so id holds that
    // ID and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
