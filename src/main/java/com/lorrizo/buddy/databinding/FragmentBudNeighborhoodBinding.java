/*
 * Collects the fifteen child views of the fragment_bud_neighborhood layout into one object, so
 * callers reach them as typed fields instead of through repeated lookups. inflate builds the tree
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks the views up
 * one by one in field order and builds the instance only after every lookup has succeeded. The
 * fields are final and set once, so the binding keeps pointing at the tree it was built from.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.feedbackemoji.util.KsgLikeView;
import com.lorrizo.buddy.util.view.SmartParentRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBudNeighborhoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the FragmentContainerView itself; the fragment placed in it is not reachable through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView captureStatusFragment;

  @NonNull
  public final ImageView ivBudNeighbor;

  @NonNull
  public final ImageView ivBudNeighborBg;

  @NonNull
  public final ImageView ivBudNeighborRenderArea;

  /**
   * Typed as CircleImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBudNeighborSetStatusIcon;

  @NonNull
  public final ImageView ivBudNeighborSetStatusIconCover;

  @NonNull
  public final ImageView ivMapTriangleDown;

  @NonNull
  public final ImageView ivNeiborRenderareaLoading;

  @NonNull
  public final KsgLikeView liveViewNeighbor;

  @NonNull
  public final LinearLayout llBudNeighborSetStatus;

  @NonNull
  public final SmartParentRecyclerView rvBudNeighborFriends;

  @NonNull
  public final ShadowLayout slMapMessage;

  @NonNull
  public final TextView tvBudNeighborMessage;

  @NonNull
  public final TextView tvBudNeighborSetStatusText;

  /**
   * Declared as a plain View, so a view of any type with id v_bud_neibor_line satisfies it.
   */
  @NonNull
  public final View vBudNeiborLine;

  /**
   * Private and called only from bind, so all fifteen child views have already passed a null check
   * before they are stored.
   */
  private FragmentBudNeighborhoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureStatusFragment, @NonNull ImageView ivBudNeighbor,
      @NonNull ImageView ivBudNeighborBg, @NonNull ImageView ivBudNeighborRenderArea,
      @NonNull CircleImageView ivBudNeighborSetStatusIcon,
      @NonNull ImageView ivBudNeighborSetStatusIconCover, @NonNull ImageView ivMapTriangleDown,
      @NonNull ImageView ivNeiborRenderareaLoading, @NonNull KsgLikeView liveViewNeighbor,
      @NonNull LinearLayout llBudNeighborSetStatus,
      @NonNull SmartParentRecyclerView rvBudNeighborFriends, @NonNull ShadowLayout slMapMessage,
      @NonNull TextView tvBudNeighborMessage, @NonNull TextView tvBudNeighborSetStatusText,
      @NonNull View vBudNeiborLine) {
    this.rootView = rootView;
    this.captureStatusFragment = captureStatusFragment;
    this.ivBudNeighbor = ivBudNeighbor;
    this.ivBudNeighborBg = ivBudNeighborBg;
    this.ivBudNeighborRenderArea = ivBudNeighborRenderArea;
    this.ivBudNeighborSetStatusIcon = ivBudNeighborSetStatusIcon;
    this.ivBudNeighborSetStatusIconCover = ivBudNeighborSetStatusIconCover;
    this.ivMapTriangleDown = ivMapTriangleDown;
    this.ivNeiborRenderareaLoading = ivNeiborRenderareaLoading;
    this.liveViewNeighbor = liveViewNeighbor;
    this.llBudNeighborSetStatus = llBudNeighborSetStatus;
    this.rvBudNeighborFriends = rvBudNeighborFriends;
    this.slMapMessage = slMapMessage;
    this.tvBudNeighborMessage = tvBudNeighborMessage;
    this.tvBudNeighborSetStatusText = tvBudNeighborSetStatusText;
    this.vBudNeiborLine = vBudNeiborLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout; no new view is created.
    return rootView;
  }

  @NonNull
  public static FragmentBudNeighborhoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudNeighborhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true would return parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_bud_neighborhood, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudNeighborhoodBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, once a break leaves the block, it still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if every view up to
      // iv_map_triangle_down exists but iv_neibor_renderarea_loading does not, the eighth lookup
      // breaks, the message names iv_neibor_renderarea_loading, and the later views are never
      // searched.
      id = R.id.capture_status_fragment;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth;
      // when ids are duplicated, the first match found wins.
      FragmentContainerView captureStatusFragment = rootView.findViewById(id);
      if (captureStatusFragment == null) {
        break missingId;
      }

      id = R.id.iv_bud_neighbor;
      ImageView ivBudNeighbor = rootView.findViewById(id);
      if (ivBudNeighbor == null) {
        break missingId;
      }

      id = R.id.iv_bud_neighbor_bg;
      ImageView ivBudNeighborBg = rootView.findViewById(id);
      if (ivBudNeighborBg == null) {
        break missingId;
      }

      id = R.id.iv_bud_neighbor_render_area;
      ImageView ivBudNeighborRenderArea = rootView.findViewById(id);
      if (ivBudNeighborRenderArea == null) {
        break missingId;
      }

      id = R.id.iv_bud_neighbor_set_status_icon;
      CircleImageView ivBudNeighborSetStatusIcon = rootView.findViewById(id);
      if (ivBudNeighborSetStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_bud_neighbor_set_status_icon_cover;
      ImageView ivBudNeighborSetStatusIconCover = rootView.findViewById(id);
      if (ivBudNeighborSetStatusIconCover == null) {
        break missingId;
      }

      id = R.id.iv_map_triangle_down;
      ImageView ivMapTriangleDown = rootView.findViewById(id);
      if (ivMapTriangleDown == null) {
        break missingId;
      }

      id = R.id.iv_neibor_renderarea_loading;
      ImageView ivNeiborRenderareaLoading = rootView.findViewById(id);
      if (ivNeiborRenderareaLoading == null) {
        break missingId;
      }

      id = R.id.live_view_neighbor;
      KsgLikeView liveViewNeighbor = rootView.findViewById(id);
      if (liveViewNeighbor == null) {
        break missingId;
      }

      id = R.id.ll_bud_neighbor_set_status;
      LinearLayout llBudNeighborSetStatus = rootView.findViewById(id);
      if (llBudNeighborSetStatus == null) {
        break missingId;
      }

      id = R.id.rv_bud_neighbor_friends;
      SmartParentRecyclerView rvBudNeighborFriends = rootView.findViewById(id);
      if (rvBudNeighborFriends == null) {
        break missingId;
      }

      id = R.id.sl_map_message;
      ShadowLayout slMapMessage = rootView.findViewById(id);
      if (slMapMessage == null) {
        break missingId;
      }

      id = R.id.tv_bud_neighbor_message;
      TextView tvBudNeighborMessage = rootView.findViewById(id);
      if (tvBudNeighborMessage == null) {
        break missingId;
      }

      id = R.id.tv_bud_neighbor_set_status_text;
      TextView tvBudNeighborSetStatusText = rootView.findViewById(id);
      if (tvBudNeighborSetStatusText == null) {
        break missingId;
      }

      id = R.id.v_bud_neibor_line;
      View vBudNeiborLine = rootView.findViewById(id);
      if (vBudNeiborLine == null) {
        break missingId;
      }

      // The root is cast only after all fifteen views were found. If rootView is not a
      // ConstraintLayout, this fails with ClassCastException rather than a missing-id error.
      return new FragmentBudNeighborhoodBinding((ConstraintLayout) rootView, captureStatusFragment,
          ivBudNeighbor, ivBudNeighborBg, ivBudNeighborRenderArea, ivBudNeighborSetStatusIcon,
          ivBudNeighborSetStatusIconCover, ivMapTriangleDown, ivNeiborRenderareaLoading,
          liveViewNeighbor, llBudNeighborSetStatus, rvBudNeighborFriends, slMapMessage,
          tvBudNeighborMessage, tvBudNeighborSetStatusText, vBudNeiborLine);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
