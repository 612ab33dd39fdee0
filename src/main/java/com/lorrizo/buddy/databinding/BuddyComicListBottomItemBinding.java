/*
 * Gives typed access to a list footer item: a constraint layout root with a card view, two images
 * and three texts. inflate builds the tree from R.layout.buddy_comic_list_bottom_item and passes
 * its root to bind. bind finds the six children in a set order. It stops at the first absent one
 * and throws with its resource name, and otherwise returns one instance holding every reference.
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

/**
 * Only bind creates instances, through the private constructor, so a caller cannot build one with
 * missing views.
 */
public final class BuddyComicListBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBuddyComicListBottom;

  @NonNull
  public final ImageView ivBuddyComicListBottomItem;

  @NonNull
  public final ImageView ivBuddyComicListBottomItemCheckall;

  @NonNull
  public final TextView tvBuddyComicListBottomItemCheckall;

  @NonNull
  public final TextView tvBuddyComicListBottomItemInto;

  @NonNull
  public final TextView tvBuddyComicListBottomItemTitle;

  private BuddyComicListBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBuddyComicListBottom, @NonNull ImageView ivBuddyComicListBottomItem,
      @NonNull ImageView ivBuddyComicListBottomItemCheckall,
      @NonNull TextView tvBuddyComicListBottomItemCheckall,
      @NonNull TextView tvBuddyComicListBottomItemInto,
      @NonNull TextView tvBuddyComicListBottomItemTitle) {
    this.rootView = rootView;
    this.cvBuddyComicListBottom = cvBuddyComicListBottom;
    this.ivBuddyComicListBottomItem = ivBuddyComicListBottomItem;
    this.ivBuddyComicListBottomItemCheckall = ivBuddyComicListBottomItemCheckall;
    this.tvBuddyComicListBottomItemCheckall = tvBuddyComicListBottomItemCheckall;
    this.tvBuddyComicListBottomItemInto = tvBuddyComicListBottomItemInto;
    this.tvBuddyComicListBottomItemTitle = tvBuddyComicListBottomItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddyComicListBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddyComicListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. attachToParent separately
    // decides whether addView runs, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.buddy_comic_list_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddyComicListBottomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The checks run in field order: card, image, checkall image, checkall text, into text, title
    // text.
    missingId: {
      id = R.id.cv_buddy_comic_list_bottom;
      CardView cvBuddyComicListBottom = rootView.findViewById(id);
      if (cvBuddyComicListBottom == null) {
        break missingId;
      }

      id = R.id.iv_buddy_comic_list_bottom_item;
      ImageView ivBuddyComicListBottomItem = rootView.findViewById(id);
      if (ivBuddyComicListBottomItem == null) {
        break missingId;
      }

      // Example: when the card and first image exist but this image does not, the break leaves id
      // equal to R.id.iv_buddy_comic_list_bottom_item_checkall. The exception names that id, not
      // any later missing one.
      id = R.id.iv_buddy_comic_list_bottom_item_checkall;
      ImageView ivBuddyComicListBottomItemCheckall = rootView.findViewById(id);
      if (ivBuddyComicListBottomItemCheckall == null) {
        break missingId;
      }

      id = R.id.tv_buddy_comic_list_bottom_item_checkall;
      TextView tvBuddyComicListBottomItemCheckall = rootView.findViewById(id);
      if (tvBuddyComicListBottomItemCheckall == null) {
        break missingId;
      }

      id = R.id.tv_buddy_comic_list_bottom_item_into;
      TextView tvBuddyComicListBottomItemInto = rootView.findViewById(id);
      if (tvBuddyComicListBottomItemInto == null) {
        break missingId;
      }

      id = R.id.tv_buddy_comic_list_bottom_item_title;
      TextView tvBuddyComicListBottomItemTitle = rootView.findViewById(id);
      if (tvBuddyComicListBottomItemTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast fails if the root is not a
      // ConstraintLayout.
      return new BuddyComicListBottomItemBinding((ConstraintLayout) rootView,
          cvBuddyComicListBottom, ivBuddyComicListBottomItem, ivBuddyComicListBottomItemCheckall,
          tvBuddyComicListBottomItemCheckall, tvBuddyComicListBottomItemInto,
          tvBuddyComicListBottomItemTitle);
    }
    // Runs only after a break; the return inside the labelled block means a full match never
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
