/*
 * Binds the select_hashtag_item layout: inflate produces the root, and bind resolves five child
 * views by id, reuses the root itself as tagItemRoot, and stores them all in public final fields.
 * The first id without a matching view ends binding with a NullPointerException naming that id, so
 * a returned binding has no null fields.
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

public final class SelectHashtagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final ImageView officialActImage;

  @NonNull
  public final CardView tagImageCard;

  @NonNull
  public final ImageView tagItemImage;

  /**
   * Refers to the same object as rootView, but is public, whereas rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout tagItemRoot;

  @NonNull
  public final TextView tagName;

  private SelectHashtagItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView joinNum,
      @NonNull ImageView officialActImage, @NonNull CardView tagImageCard,
      @NonNull ImageView tagItemImage, @NonNull ConstraintLayout tagItemRoot,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.joinNum = joinNum;
    this.officialActImage = officialActImage;
    this.tagImageCard = tagImageCard;
    this.tagItemImage = tagItemImage;
    this.tagItemRoot = tagItemRoot;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation applies no parent layout params and the item root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done separately, and
    // attachToParent true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.select_hashtag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHashtagItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order except for tagItemRoot, which needs none. For example, with
    // tagImageCard missing, id is R.id.tagImageCard at the break, and tagItemImage and tagName are
    // never searched.
    missingId: {
      id = R.id.join_num;
      TextView joinNum = rootView.findViewById(id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.officialActImage;
      ImageView officialActImage = rootView.findViewById(id);
      if (officialActImage == null) {
        break missingId;
      }

      id = R.id.tagImageCard;
      CardView tagImageCard = rootView.findViewById(id);
      if (tagImageCard == null) {
        break missingId;
      }

      id = R.id.tagItemImage;
      ImageView tagItemImage = rootView.findViewById(id);
      if (tagItemImage == null) {
        break missingId;
      }

      // The root layout itself serves as the item root.
      ConstraintLayout tagItemRoot = (ConstraintLayout) rootView;

      id = R.id.tagName;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      // This cast and the tagItemRoot assignment above cast the same root, so a root that is not a
      // ConstraintLayout throws ClassCastException before the tagName lookup runs.
      return new SelectHashtagItemBinding((ConstraintLayout) rootView, joinNum, officialActImage,
          tagImageCard, tagItemImage, tagItemRoot, tagName);
    }
    // The message names the resource, e.g. "Missing required view with ID:
    // com.lorrizo.buddy:id/join_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
