/*
 * Gives typed access to the views of the fan_item layout, which uses the CircleImageView,
 * RoundedImageView and ShadowLayout widget libraries. inflate builds the tree and passes its root
 * to bind. bind looks up each id in a fixed order, casts the root for cslFanRoot, and then calls
 * the private constructor, so no field of a returned instance is null. The first id not found is
 * reported in a NullPointerException, and the root must be a ConstraintLayout for the casts to
 * succeed.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFanIcon;

  /**
   * The root itself, assigned by bind without a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final RoundedImageView rivBgBottom;

  @NonNull
  public final RoundedImageView rivBgTop;

  @NonNull
  public final ShadowLayout slFan;

  @NonNull
  public final ShadowLayout slFanBottom;

  @NonNull
  public final ShadowLayout slFanTop;

  @NonNull
  public final TextView tvFanFollow;

  @NonNull
  public final TextView tvFanName;

  /**
   * Typed only as View, because bind needs nothing more than a non-null match for vFanLine.
   */
  @NonNull
  public final View vFanLine;

  /**
   * Private, so instances come only from bind with all views already checked.
   */
  private FanItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civFanIcon,
      @NonNull ConstraintLayout cslFanRoot, @NonNull RoundedImageView rivBg,
      @NonNull RoundedImageView rivBgBottom, @NonNull RoundedImageView rivBgTop,
      @NonNull ShadowLayout slFan, @NonNull ShadowLayout slFanBottom,
      @NonNull ShadowLayout slFanTop, @NonNull TextView tvFanFollow, @NonNull TextView tvFanName,
      @NonNull View vFanLine) {
    this.rootView = rootView;
    this.civFanIcon = civFanIcon;
    this.cslFanRoot = cslFanRoot;
    this.rivBg = rivBg;
    this.rivBgBottom = rivBgBottom;
    this.rivBgTop = rivBgTop;
    this.slFan = slFan;
    this.slFanBottom = slFanBottom;
    this.slFanTop = slFanTop;
    this.tvFanFollow = tvFanFollow;
    this.tvFanName = tvFanName;
    this.vFanLine = vFanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the new item root even when a parent is
    // given. That parent still supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fan_item, parent, false);
    // Adding here keeps root as the view bound below. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view. If rivBgTop is
    // missing, slFan and every later id go unchecked and the message names rivBgTop.
    missingId: {
      id = R.id.civFanIcon;
      CircleImageView civFanIcon = rootView.findViewById(id);
      if (civFanIcon == null) {
        break missingId;
      }

      // Cast from the root instead of found by id, so it never breaks out. A root that is not a
      // ConstraintLayout throws ClassCastException here, before rivBg is looked up.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.rivBg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.rivBgBottom;
      RoundedImageView rivBgBottom = rootView.findViewById(id);
      if (rivBgBottom == null) {
        break missingId;
      }

      id = R.id.rivBgTop;
      RoundedImageView rivBgTop = rootView.findViewById(id);
      if (rivBgTop == null) {
        break missingId;
      }

      id = R.id.slFan;
      ShadowLayout slFan = rootView.findViewById(id);
      if (slFan == null) {
        break missingId;
      }

      id = R.id.slFanBottom;
      ShadowLayout slFanBottom = rootView.findViewById(id);
      if (slFanBottom == null) {
        break missingId;
      }

      id = R.id.slFanTop;
      ShadowLayout slFanTop = rootView.findViewById(id);
      if (slFanTop == null) {
        break missingId;
      }

      id = R.id.tvFanFollow;
      TextView tvFanFollow = rootView.findViewById(id);
      if (tvFanFollow == null) {
        break missingId;
      }

      id = R.id.tvFanName;
      TextView tvFanName = rootView.findViewById(id);
      if (tvFanName == null) {
        break missingId;
      }

      id = R.id.vFanLine;
      View vFanLine = rootView.findViewById(id);
      if (vFanLine == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The root is cast again for the private field,
      // so rootView and cslFanRoot are the same object.
      return new FanItemBinding((ConstraintLayout) rootView, civFanIcon, cslFanRoot, rivBg,
          rivBgBottom, rivBgTop, slFan, slFanBottom, slFanTop, tvFanFollow, tvFanName, vFanLine);
    }
    // Converts the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
