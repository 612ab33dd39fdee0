/*
 * Binds the fifteen child views of the fragment_status_world layout to typed final fields, with
 * the root exposed as a ConstraintLayout. Control runs from either inflate method, which inflates
 * the layout and optionally adds it to a parent, into bind. bind resolves every ID under the root
 * in a fixed order and stops at the first one it cannot find. An instance exists only when all
 * fifteen lookups succeed, so no field is ever null. A missing view ends in a NullPointerException
 * that names the resource.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.map.MapStatusInputLayout;
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusBottomLayout;

public final class FragmentStatusWorldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureStatusFragment;

  @NonNull
  public final ImageView ivMapTriangleDown;

  @NonNull
  public final ImageView ivStatusBack;

  @NonNull
  public final ImageView ivStatusRenderArea;

  @NonNull
  public final ImageView ivStatusRenderBg;

  @NonNull
  public final ImageView ivStatusTopBg;

  @NonNull
  public final StatusBottomLayout iwblStatus;

  @NonNull
  public final MapStatusInputLayout silStatusInput;

  @NonNull
  public final ShadowLayout slStatusWorld;

  @NonNull
  public final TextView tvStatusRenderAreaText;

  @NonNull
  public final TextView tvStatusSure;

  @NonNull
  public final TextView tvStatusSureNotavaible;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View vStatusLine;

  @NonNull
  public final View vStatusTextLine;

  /**
   * Fifteen view arguments in the same order as the lookups in bind; only bind calls this, after
   * every value has been checked for null.
   */
  private FragmentStatusWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureStatusFragment,
      @NonNull ImageView ivMapTriangleDown, @NonNull ImageView ivStatusBack,
      @NonNull ImageView ivStatusRenderArea, @NonNull ImageView ivStatusRenderBg,
      @NonNull ImageView ivStatusTopBg, @NonNull StatusBottomLayout iwblStatus,
      @NonNull MapStatusInputLayout silStatusInput, @NonNull ShadowLayout slStatusWorld,
      @NonNull TextView tvStatusRenderAreaText, @NonNull TextView tvStatusSure,
      @NonNull TextView tvStatusSureNotavaible, @NonNull TextView tvStatusTitle,
      @NonNull View vStatusLine, @NonNull View vStatusTextLine) {
    this.rootView = rootView;
    this.captureStatusFragment = captureStatusFragment;
    this.ivMapTriangleDown = ivMapTriangleDown;
    this.ivStatusBack = ivStatusBack;
    this.ivStatusRenderArea = ivStatusRenderArea;
    this.ivStatusRenderBg = ivStatusRenderBg;
    this.ivStatusTopBg = ivStatusTopBg;
    this.iwblStatus = iwblStatus;
    this.silStatusInput = silStatusInput;
    this.slStatusWorld = slStatusWorld;
    this.tvStatusRenderAreaText = tvStatusRenderAreaText;
    this.tvStatusSure = tvStatusSure;
    this.tvStatusSureNotavaible = tvStatusSureNotavaible;
    this.tvStatusTitle = tvStatusTitle;
    this.vStatusLine = vStatusLine;
    this.vStatusTextLine = vStatusTextLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusWorldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves the root
    // without container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to size LayoutParams;
    // attaching is a separate explicit step so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_status_world, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams the inflater built for
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusWorldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. Lookups search the root and all its descendants, and a view set to
    // GONE is still found, so only removing the element or its id triggers the break.
    missingId: {
      // Checked first, so a layout without this container is reported before any image or text
      // view is examined.
      id = R.id.capture_status_fragment;
      FragmentContainerView captureStatusFragment = rootView.findViewById(id);
      if (captureStatusFragment == null) {
        break missingId;
      }

      id = R.id.iv_map_triangle_down;
      ImageView ivMapTriangleDown = rootView.findViewById(id);
      if (ivMapTriangleDown == null) {
        break missingId;
      }

      id = R.id.iv_status_back;
      ImageView ivStatusBack = rootView.findViewById(id);
      if (ivStatusBack == null) {
        break missingId;
      }

      id = R.id.iv_status_render_area;
      ImageView ivStatusRenderArea = rootView.findViewById(id);
      if (ivStatusRenderArea == null) {
        break missingId;
      }

      id = R.id.iv_status_render_bg;
      ImageView ivStatusRenderBg = rootView.findViewById(id);
      if (ivStatusRenderBg == null) {
        break missingId;
      }

      id = R.id.iv_status_top_bg;
      ImageView ivStatusTopBg = rootView.findViewById(id);
      if (ivStatusTopBg == null) {
        break missingId;
      }

      id = R.id.iwbl_status;
      StatusBottomLayout iwblStatus = rootView.findViewById(id);
      if (iwblStatus == null) {
        break missingId;
      }

      id = R.id.sil_status_input;
      MapStatusInputLayout silStatusInput = rootView.findViewById(id);
      if (silStatusInput == null) {
        break missingId;
      }

      id = R.id.sl_status_world;
      ShadowLayout slStatusWorld = rootView.findViewById(id);
      if (slStatusWorld == null) {
        break missingId;
      }

      id = R.id.tv_status_render_area_text;
      TextView tvStatusRenderAreaText = rootView.findViewById(id);
      if (tvStatusRenderAreaText == null) {
        break missingId;
      }

      id = R.id.tv_status_sure;
      TextView tvStatusSure = rootView.findViewById(id);
      if (tvStatusSure == null) {
        break missingId;
      }

      // Both confirm labels are required; removing either from the layout makes bind throw even if
      // code never touches it.
      id = R.id.tv_status_sure_notavaible;
      TextView tvStatusSureNotavaible = rootView.findViewById(id);
      if (tvStatusSureNotavaible == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_status_line;
      View vStatusLine = rootView.findViewById(id);
      if (vStatusLine == null) {
        break missingId;
      }

      id = R.id.v_status_text_line;
      View vStatusTextLine = rootView.findViewById(id);
      if (vStatusTextLine == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStatusWorldBinding((ConstraintLayout) rootView, captureStatusFragment,
          ivMapTriangleDown, ivStatusBack, ivStatusRenderArea, ivStatusRenderBg, ivStatusTopBg,
          iwblStatus, silStatusInput, slStatusWorld, tvStatusRenderAreaText, tvStatusSure,
          tvStatusSureNotavaible, tvStatusTitle, vStatusLine, vStatusTextLine);
    }
    // Only a break reaches here. id holds the first missing ID in lookup order, which
    // getResourceName expands into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
