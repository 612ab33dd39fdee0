/*
 * Gives typed access to the views of one list row. inflate builds the row from ring_list_item, and
 * bind looks up each of thirteen required children by id, in declaration order, before calling the
 * private constructor. A missing child stops the lookups and raises an exception naming the first
 * absent id, so an instance exists only when every field is set. Unlike RingCategoryLayoutBinding
 * and SearchBarLayoutBinding, this binding does not also expose the root as a named field; the
 * root is reached only through getRoot.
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

/**
 * Implements ViewBinding, so getRoot returns the row's ConstraintLayout to any code that holds
 * only the interface.
 */
public final class RingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civRingItem;

  @NonNull
  public final ImageView ivRingItem;

  @NonNull
  public final ImageView ivRingItemActivity;

  /**
   * Despite its iv prefix, this field is typed CircleImageView. The view under ivRingItemBg must
   * be that class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRingItemBg;

  /**
   * The two RoundedImageView fields enforce their class at lookup in the same way; a plain
   * ImageView under these ids would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView rivRingItemIcon;

  @NonNull
  public final RoundedImageView rivRingItemIconBg;

  @NonNull
  public final TextView tvRingFollow;

  @NonNull
  public final TextView tvRingGoActivity;

  @NonNull
  public final TextView tvRingItemDesc;

  @NonNull
  public final TextView tvRingItemDescHighLight;

  @NonNull
  public final TextView tvRingItemTime;

  @NonNull
  public final TextView tvRingItemTitle;

  /**
   * Typed as plain View, so only its presence is required, not its class.
   */
  @NonNull
  public final View vRingContentClickArea;

  /**
   * Private, so bind is the only source of instances and all thirteen child fields are known to be
   * non-null.
   */
  private RingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRingItem, @NonNull ImageView ivRingItem,
      @NonNull ImageView ivRingItemActivity, @NonNull CircleImageView ivRingItemBg,
      @NonNull RoundedImageView rivRingItemIcon, @NonNull RoundedImageView rivRingItemIconBg,
      @NonNull TextView tvRingFollow, @NonNull TextView tvRingGoActivity,
      @NonNull TextView tvRingItemDesc, @NonNull TextView tvRingItemDescHighLight,
      @NonNull TextView tvRingItemTime, @NonNull TextView tvRingItemTitle,
      @NonNull View vRingContentClickArea) {
    this.rootView = rootView;
    this.civRingItem = civRingItem;
    this.ivRingItem = ivRingItem;
    this.ivRingItemActivity = ivRingItemActivity;
    this.ivRingItemBg = ivRingItemBg;
    this.rivRingItemIcon = rivRingItemIcon;
    this.rivRingItemIconBg = rivRingItemIconBg;
    this.tvRingFollow = tvRingFollow;
    this.tvRingGoActivity = tvRingGoActivity;
    this.tvRingItemDesc = tvRingItemDesc;
    this.tvRingItemDescHighLight = tvRingItemDescHighLight;
    this.tvRingItemTime = tvRingItemTime;
    this.tvRingItemTitle = tvRingItemTitle;
    this.vRingContentClickArea = vRingContentClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is the row's
    // own root and bind can search it. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.ring_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, such as a row view inflated elsewhere.
   */
  @NonNull
  public static RingListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Only the first missing view is reported. For example, if tvRingItemTime and
    // vRingContentClickArea are both absent, the message names tvRingItemTime, because the lookups
    // stop there.
    missingId: {
      id = R.id.civRingItem;
      CircleImageView civRingItem = rootView.findViewById(id);
      if (civRingItem == null) {
        break missingId;
      }

      id = R.id.ivRingItem;
      ImageView ivRingItem = rootView.findViewById(id);
      if (ivRingItem == null) {
        break missingId;
      }

      id = R.id.ivRingItemActivity;
      ImageView ivRingItemActivity = rootView.findViewById(id);
      if (ivRingItemActivity == null) {
        break missingId;
      }

      id = R.id.ivRingItemBg;
      CircleImageView ivRingItemBg = rootView.findViewById(id);
      if (ivRingItemBg == null) {
        break missingId;
      }

      id = R.id.rivRingItemIcon;
      RoundedImageView rivRingItemIcon = rootView.findViewById(id);
      if (rivRingItemIcon == null) {
        break missingId;
      }

      id = R.id.rivRingItemIconBg;
      RoundedImageView rivRingItemIconBg = rootView.findViewById(id);
      if (rivRingItemIconBg == null) {
        break missingId;
      }

      id = R.id.tvRingFollow;
      TextView tvRingFollow = rootView.findViewById(id);
      if (tvRingFollow == null) {
        break missingId;
      }

      id = R.id.tvRingGoActivity;
      TextView tvRingGoActivity = rootView.findViewById(id);
      if (tvRingGoActivity == null) {
        break missingId;
      }

      id = R.id.tvRingItemDesc;
      TextView tvRingItemDesc = rootView.findViewById(id);
      if (tvRingItemDesc == null) {
        break missingId;
      }

      id = R.id.tvRingItemDescHighLight;
      TextView tvRingItemDescHighLight = rootView.findViewById(id);
      if (tvRingItemDescHighLight == null) {
        break missingId;
      }

      id = R.id.tvRingItemTime;
      TextView tvRingItemTime = rootView.findViewById(id);
      if (tvRingItemTime == null) {
        break missingId;
      }

      id = R.id.tvRingItemTitle;
      TextView tvRingItemTitle = rootView.findViewById(id);
      if (tvRingItemTitle == null) {
        break missingId;
      }

      id = R.id.vRingContentClickArea;
      View vRingContentClickArea = rootView.findViewById(id);
      if (vRingContentClickArea == null) {
        break missingId;
      }

      // The root's type is not checked before this cast. A root that is not a ConstraintLayout
      // throws ClassCastException only after all thirteen lookups have passed.
      return new RingListItemBinding((ConstraintLayout) rootView, civRingItem, ivRingItem,
          ivRingItemActivity, ivRingItemBg, rivRingItemIcon, rivRingItemIconBg, tvRingFollow,
          tvRingGoActivity, tvRingItemDesc, tvRingItemDescHighLight, tvRingItemTime, tvRingItemTitle,
          vRingContentClickArea);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
