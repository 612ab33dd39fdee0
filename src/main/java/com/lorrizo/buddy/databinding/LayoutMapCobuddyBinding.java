/*
 * Binds the layout_map_cobuddy layout, whose root is a ConstraintLayout, to six typed view
 * references: one ImageView, two RoundedImageViews and three TextViews. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each id in turn, throws on the
 * first one missing, and otherwise builds the object that holds the references.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class LayoutMapCobuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMapCobuddyRenderArea;

  /**
   * Typed as RoundedImageView, so the view under iv_map_shadow must be a RoundedImageView or a
   * subclass, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView ivMapShadow;

  @NonNull
  public final RoundedImageView rivMapCobuddy;

  @NonNull
  public final TextView tvCobuddyDefaultButton;

  @NonNull
  public final TextView tvMapSubtitle;

  @NonNull
  public final TextView tvMapTitle;

  /**
   * Private; bind calls it only after every lookup succeeds, passing the views in the same order
   * they were found.
   */
  private LayoutMapCobuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMapCobuddyRenderArea, @NonNull RoundedImageView ivMapShadow,
      @NonNull RoundedImageView rivMapCobuddy, @NonNull TextView tvCobuddyDefaultButton,
      @NonNull TextView tvMapSubtitle, @NonNull TextView tvMapTitle) {
    this.rootView = rootView;
    this.ivMapCobuddyRenderArea = ivMapCobuddyRenderArea;
    this.ivMapShadow = ivMapShadow;
    this.rivMapCobuddy = rivMapCobuddy;
    this.tvCobuddyDefaultButton = tvCobuddyDefaultButton;
    this.tvMapSubtitle = tvMapSubtitle;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapCobuddyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes produce no LayoutParams until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapCobuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; the view is added below, and attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_map_cobuddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapCobuddyBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Example: if iv_map_cobuddy_render_area is present but iv_map_shadow is absent, id is
      // R.id.iv_map_shadow at the break and the message names iv_map_shadow.
      id = R.id.iv_map_cobuddy_render_area;
      ImageView ivMapCobuddyRenderArea = rootView.findViewById(id);
      if (ivMapCobuddyRenderArea == null) {
        break missingId;
      }

      id = R.id.iv_map_shadow;
      RoundedImageView ivMapShadow = rootView.findViewById(id);
      if (ivMapShadow == null) {
        break missingId;
      }

      id = R.id.riv_map_cobuddy;
      RoundedImageView rivMapCobuddy = rootView.findViewById(id);
      if (rivMapCobuddy == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_default_button;
      TextView tvCobuddyDefaultButton = rootView.findViewById(id);
      if (tvCobuddyDefaultButton == null) {
        break missingId;
      }

      id = R.id.tv_map_subtitle;
      TextView tvMapSubtitle = rootView.findViewById(id);
      if (tvMapSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = rootView.findViewById(id);
      if (tvMapTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all six lookups have passed.
      return new LayoutMapCobuddyBinding((ConstraintLayout) rootView, ivMapCobuddyRenderArea,
          ivMapShadow, rivMapCobuddy, tvCobuddyDefaultButton, tvMapSubtitle, tvMapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
