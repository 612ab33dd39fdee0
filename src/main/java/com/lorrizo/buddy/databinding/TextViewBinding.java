/*
 * Holds direct references to the seven children of the text_view layout, so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout into views and pass the root to
 * bind. bind can also be called on a view inflated elsewhere. bind resolves each child by id and
 * builds the immutable holder only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first absent child, so every field of a built holder is
 * non-null. The root must be a ConstraintLayout, because bind casts it before returning.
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

import com.lorrizo.buddy.R;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edtText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivConfirmed;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivTextFrame;

  @NonNull
  public final View vTextLocation;

  @NonNull
  public final View vTvBackground;

  private TextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edtText,
      @NonNull ImageView ivClear, @NonNull ImageView ivConfirmed, @NonNull ImageView ivFlip,
      @NonNull ImageView ivTextFrame, @NonNull View vTextLocation, @NonNull View vTvBackground) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.ivClear = ivClear;
    this.ivConfirmed = ivConfirmed;
    this.ivFlip = ivFlip;
    this.ivTextFrame = ivTextFrame;
    this.vTextLocation = vTextLocation;
    this.vTvBackground = vTvBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives that root either way. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edt_text;
      TextView edtText = (TextView) rootView.findViewById(id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_confirmed;
      ImageView ivConfirmed = (ImageView) rootView.findViewById(id);
      if (ivConfirmed == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = (ImageView) rootView.findViewById(id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_text_frame;
      ImageView ivTextFrame = (ImageView) rootView.findViewById(id);
      if (ivTextFrame == null) {
        break missingId;
      }

      id = R.id.v_text_location;
      View vTextLocation = rootView.findViewById(id);
      if (vTextLocation == null) {
        break missingId;
      }

      id = R.id.v_tv_background;
      View vTvBackground = rootView.findViewById(id);
      if (vTvBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. If the root is not a ConstraintLayout, the
      // cast throws a ClassCastException instead.
      return new TextViewBinding((ConstraintLayout) rootView, edtText, ivClear, ivConfirmed,
          ivFlip, ivTextFrame, vTextLocation, vTvBackground);
    }
    // id still holds the lookup that failed. For example, if iv_flip is absent, the fourth check
    // breaks out and the message carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
