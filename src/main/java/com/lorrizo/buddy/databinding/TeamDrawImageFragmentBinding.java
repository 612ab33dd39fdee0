/*
 * Binds the team_draw_image_fragment layout: a ConstraintLayout root and sixteen child views,
 * seven of them Buttons. Either inflate method inflates the layout without attaching it and passes
 * the root to bind. bind looks the views up one at a time and builds the holder only when every
 * one is present. The first absent id in lookup order stops the pass and is reported by name in a
 * NullPointerException, and no holder is returned in that case.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.team.view.TeamWardrobeMeargeView;
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;

public final class TeamDrawImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bt_box. Field names are camel-case forms of the ids, so bt_box, bt_pane and
   * bt_preview become btBox, btPane and btPreview.
   */
  @NonNull
  public final Button btBox;

  @NonNull
  public final Button btPane;

  @NonNull
  public final Button btPreview;

  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final LinearLayout wardrobeColorPicker;

  @NonNull
  public final Button wardrobeEditBackBtn;

  @NonNull
  public final Button wardrobeEditDoneBtn;

  @NonNull
  public final FrameLayout wardrobeEditDrawView;

  @NonNull
  public final Button wardrobeEditForwardBtn;

  @NonNull
  public final Button wardrobeEditReturnBtn;

  @NonNull
  public final RelativeLayout wardrobeEditTopLayout;

  /**
   * Also a ConstraintLayout, but this one comes from its own id lookup rather than from the root
   * cast, so it is whatever view carries R.id.wardrobeEditView.
   */
  @NonNull
  public final ConstraintLayout wardrobeEditView;

  /**
   * Looked up with the mixed-style id R.id.wardrobe_horizontalScrollView. Renaming that id in the
   * layout requires changing the lookup in bind.
   */
  @NonNull
  public final HorizontalScrollView wardrobeHorizontalScrollView;

  @NonNull
  public final ImageView wardrobePreviewBitImageView;

  /**
   * The layout element with R.id.wardrobe_preview_meargeview must be a TeamWardrobeMeargeView, or
   * the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TeamWardrobeMeargeView wardrobePreviewMeargeview;

  /**
   * Private, so every instance comes from bind with all sixteen views present.
   */
  private TeamDrawImageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBox,
      @NonNull Button btPane, @NonNull Button btPreview, @NonNull CosumeCoinLayout cclBuyMap,
      @NonNull ImageView defaultImage, @NonNull LinearLayout wardrobeColorPicker,
      @NonNull Button wardrobeEditBackBtn, @NonNull Button wardrobeEditDoneBtn,
      @NonNull FrameLayout wardrobeEditDrawView, @NonNull Button wardrobeEditForwardBtn,
      @NonNull Button wardrobeEditReturnBtn, @NonNull RelativeLayout wardrobeEditTopLayout,
      @NonNull ConstraintLayout wardrobeEditView,
      @NonNull HorizontalScrollView wardrobeHorizontalScrollView,
      @NonNull ImageView wardrobePreviewBitImageView,
      @NonNull TeamWardrobeMeargeView wardrobePreviewMeargeview) {
    this.rootView = rootView;
    this.btBox = btBox;
    this.btPane = btPane;
    this.btPreview = btPreview;
    this.cclBuyMap = cclBuyMap;
    this.defaultImage = defaultImage;
    this.wardrobeColorPicker = wardrobeColorPicker;
    this.wardrobeEditBackBtn = wardrobeEditBackBtn;
    this.wardrobeEditDoneBtn = wardrobeEditDoneBtn;
    this.wardrobeEditDrawView = wardrobeEditDrawView;
    this.wardrobeEditForwardBtn = wardrobeEditForwardBtn;
    this.wardrobeEditReturnBtn = wardrobeEditReturnBtn;
    this.wardrobeEditTopLayout = wardrobeEditTopLayout;
    this.wardrobeEditView = wardrobeEditView;
    this.wardrobeHorizontalScrollView = wardrobeHorizontalScrollView;
    this.wardrobePreviewBitImageView = wardrobePreviewBitImageView;
    this.wardrobePreviewMeargeview = wardrobePreviewMeargeview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and without a container's layout
   * parameters.
   */
  @NonNull
  public static TeamDrawImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false. The view is added to parent afterwards only when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static TeamDrawImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_draw_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout and must contain all sixteen ids, either on itself
   * or below it. Lookups follow declaration order, starting with bt_box.
   */
  @NonNull
  public static TeamDrawImageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if bt_pane is absent, bt_box passes, id
      // becomes R.id.bt_pane, and the break leaves it there for the message.
      id = R.id.bt_box;
      Button btBox = rootView.findViewById(id);
      if (btBox == null) {
        break missingId;
      }

      id = R.id.bt_pane;
      Button btPane = rootView.findViewById(id);
      if (btPane == null) {
        break missingId;
      }

      id = R.id.bt_preview;
      Button btPreview = rootView.findViewById(id);
      if (btPreview == null) {
        break missingId;
      }

      id = R.id.cclBuyMap;
      CosumeCoinLayout cclBuyMap = rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.defaultImage;
      ImageView defaultImage = rootView.findViewById(id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.wardrobeColorPicker;
      LinearLayout wardrobeColorPicker = rootView.findViewById(id);
      if (wardrobeColorPicker == null) {
        break missingId;
      }

      id = R.id.wardrobeEditBackBtn;
      Button wardrobeEditBackBtn = rootView.findViewById(id);
      if (wardrobeEditBackBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditDoneBtn;
      Button wardrobeEditDoneBtn = rootView.findViewById(id);
      if (wardrobeEditDoneBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditDrawView;
      FrameLayout wardrobeEditDrawView = rootView.findViewById(id);
      if (wardrobeEditDrawView == null) {
        break missingId;
      }

      id = R.id.wardrobeEditForwardBtn;
      Button wardrobeEditForwardBtn = rootView.findViewById(id);
      if (wardrobeEditForwardBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditReturnBtn;
      Button wardrobeEditReturnBtn = rootView.findViewById(id);
      if (wardrobeEditReturnBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditTopLayout;
      RelativeLayout wardrobeEditTopLayout = rootView.findViewById(id);
      if (wardrobeEditTopLayout == null) {
        break missingId;
      }

      id = R.id.wardrobeEditView;
      ConstraintLayout wardrobeEditView = rootView.findViewById(id);
      if (wardrobeEditView == null) {
        break missingId;
      }

      id = R.id.wardrobe_horizontalScrollView;
      HorizontalScrollView wardrobeHorizontalScrollView = rootView.findViewById(id);
      if (wardrobeHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.wardrobePreviewBitImageView;
      ImageView wardrobePreviewBitImageView = rootView.findViewById(id);
      if (wardrobePreviewBitImageView == null) {
        break missingId;
      }

      id = R.id.wardrobe_preview_meargeview;
      TeamWardrobeMeargeView wardrobePreviewMeargeview = rootView.findViewById(id);
      if (wardrobePreviewMeargeview == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // for any other root class.
      return new TeamDrawImageFragmentBinding((ConstraintLayout) rootView, btBox, btPane, btPreview,
          cclBuyMap, defaultImage, wardrobeColorPicker, wardrobeEditBackBtn, wardrobeEditDoneBtn,
          wardrobeEditDrawView, wardrobeEditForwardBtn, wardrobeEditReturnBtn,
          wardrobeEditTopLayout, wardrobeEditView, wardrobeHorizontalScrollView,
          wardrobePreviewBitImageView, wardrobePreviewMeargeview);
    }
    // getResourceName gives the full package:id/entry form, which ends in id/bt_pane for the case
    // above and is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
