/*
 * Gives typed access to the views of a follow-list item: avatar, selection icon, name, divider
 * line, and three rounded background images. inflate builds the layout unattached, optionally adds
 * it to a parent, then calls bind. bind resolves the children in order, uses the root
 * ConstraintLayout itself as cslFanRoot, and throws a NullPointerException naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFanIcon;

  /**
   * Refers to the same object as rootView, so getRoot() and cslFanRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final ImageView ivFanSelect;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final RoundedImageView rivBgBottom;

  @NonNull
  public final RoundedImageView rivBgTop;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final View vFanLine;

  private SelectFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFanIcon, @NonNull ConstraintLayout cslFanRoot,
      @NonNull ImageView ivFanSelect, @NonNull RoundedImageView rivBg,
      @NonNull RoundedImageView rivBgBottom, @NonNull RoundedImageView rivBgTop,
      @NonNull TextView tvFanName, @NonNull View vFanLine) {
    this.rootView = rootView;
    this.civFanIcon = civFanIcon;
    this.cslFanRoot = cslFanRoot;
    this.ivFanSelect = ivFanSelect;
    this.rivBg = rivBg;
    this.rivBgBottom = rivBgBottom;
    this.rivBgTop = rivBgTop;
    this.tvFanName = tvFanName;
    this.vFanLine = vFanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.select_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFollowItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.civFanIcon;
      CircleImageView civFanIcon = rootView.findViewById(id);
      if (civFanIcon == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, after civFanIcon is found. A missing
      // civFanIcon is therefore reported before a root of the wrong type, which throws
      // ClassCastException here.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.ivFanSelect;
      ImageView ivFanSelect = rootView.findViewById(id);
      if (ivFanSelect == null) {
        break missingId;
      }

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

      // Lookups keep declaration order, so when several views are absent, the earliest one is
      // named in the exception.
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

      // cslFanRoot is passed twice, once as rootView and once as the cslFanRoot field, so both
      // hold the same view.
      return new SelectFollowItemBinding(cslFanRoot, civFanIcon, cslFanRoot, ivFanSelect, rivBg,
          rivBgBottom, rivBgTop, tvFanName, vFanLine);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
