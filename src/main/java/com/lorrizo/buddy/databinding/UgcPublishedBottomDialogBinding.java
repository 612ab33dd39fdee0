/*
 * Holds typed references to the views of the ugc_published_bottom_dialog layout, so callers reach
 * each view without doing their own lookups. Callers either use one of the inflate methods, which
 * build the view tree and hand its root to bind, or call bind directly on a tree that already
 * exists. bind looks up each required child by ID and passes them all to the private constructor,
 * or it throws an exception naming the first ID it could not find. Every reference is final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcPublishedBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deletePublishedMap;

  @NonNull
  public final TextView editDetail;

  @NonNull
  public final View editDetailLine;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final View lookDetailLine;

  @NonNull
  public final TextView lookStat;

  @NonNull
  public final View lookStatLine;

  @NonNull
  public final View setTopLine;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final View shareFriendLine;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvUgcPublishedBottomSetTop;

  @NonNull
  public final TextView ugcPublishedBottomDialogCancel;

  /**
   * Same object as rootView. bind takes the root itself for this field instead of searching for a
   * child, so this field needs no ID check.
   */
  @NonNull
  public final RelativeLayout ugcPublishedBottomDialogOutside;

  @NonNull
  public final TextView updateGame;

  @NonNull
  public final View updateGameLine;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private UgcPublishedBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deletePublishedMap, @NonNull TextView editDetail,
      @NonNull View editDetailLine, @NonNull TextView lookDetail, @NonNull View lookDetailLine,
      @NonNull TextView lookStat, @NonNull View lookStatLine, @NonNull View setTopLine,
      @NonNull TextView shareFriend, @NonNull View shareFriendLine, @NonNull Space spMargin,
      @NonNull TextView tvUgcPublishedBottomSetTop,
      @NonNull TextView ugcPublishedBottomDialogCancel,
      @NonNull RelativeLayout ugcPublishedBottomDialogOutside, @NonNull TextView updateGame,
      @NonNull View updateGameLine) {
    this.rootView = rootView;
    this.deletePublishedMap = deletePublishedMap;
    this.editDetail = editDetail;
    this.editDetailLine = editDetailLine;
    this.lookDetail = lookDetail;
    this.lookDetailLine = lookDetailLine;
    this.lookStat = lookStat;
    this.lookStatLine = lookStatLine;
    this.setTopLine = setTopLine;
    this.shareFriend = shareFriend;
    this.shareFriendLine = shareFriendLine;
    this.spMargin = spMargin;
    this.tvUgcPublishedBottomSetTop = tvUgcPublishedBottomSetTop;
    this.ugcPublishedBottomDialogCancel = ugcPublishedBottomDialogCancel;
    this.ugcPublishedBottomDialogOutside = ugcPublishedBottomDialogOutside;
    this.updateGame = updateGame;
    this.updateGameLine = updateGameLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static UgcPublishedBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static UgcPublishedBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true, LayoutInflater
    // would return parent instead, and bind needs the root. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.ugc_published_bottom_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same tree as inflating with attachment, while
      // keeping the root in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and reports only the first one missing. For example, if
   * editDetail is absent, the block breaks with id equal to R.id.editDetail, and later views are
   * never looked for.
   */
  @NonNull
  public static UgcPublishedBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.deletePublishedMap;
      // findViewById searches rootView and its descendants, so the view can sit at any depth of
      // the tree.
      TextView deletePublishedMap = rootView.findViewById(id);
      if (deletePublishedMap == null) {
        break missingId;
      }

      id = R.id.editDetail;
      TextView editDetail = rootView.findViewById(id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.editDetailLine;
      View editDetailLine = rootView.findViewById(id);
      if (editDetailLine == null) {
        break missingId;
      }

      id = R.id.lookDetail;
      TextView lookDetail = rootView.findViewById(id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.lookDetailLine;
      View lookDetailLine = rootView.findViewById(id);
      if (lookDetailLine == null) {
        break missingId;
      }

      id = R.id.lookStat;
      TextView lookStat = rootView.findViewById(id);
      if (lookStat == null) {
        break missingId;
      }

      id = R.id.lookStatLine;
      View lookStatLine = rootView.findViewById(id);
      if (lookStatLine == null) {
        break missingId;
      }

      id = R.id.setTopLine;
      View setTopLine = rootView.findViewById(id);
      if (setTopLine == null) {
        break missingId;
      }

      id = R.id.shareFriend;
      TextView shareFriend = rootView.findViewById(id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.shareFriendLine;
      View shareFriendLine = rootView.findViewById(id);
      if (shareFriendLine == null) {
        break missingId;
      }

      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvUgcPublishedBottomSetTop;
      TextView tvUgcPublishedBottomSetTop = rootView.findViewById(id);
      if (tvUgcPublishedBottomSetTop == null) {
        break missingId;
      }

      id = R.id.ugcPublishedBottomDialogCancel;
      TextView ugcPublishedBottomDialogCancel = rootView.findViewById(id);
      if (ugcPublishedBottomDialogCancel == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, because the root is used directly; a later
      // failure still reports the ID being checked at that point.
      RelativeLayout ugcPublishedBottomDialogOutside = (RelativeLayout) rootView;

      id = R.id.updateGame;
      TextView updateGame = rootView.findViewById(id);
      if (updateGame == null) {
        break missingId;
      }

      id = R.id.updateGameLine;
      View updateGameLine = rootView.findViewById(id);
      if (updateGameLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast once here for rootView and once
      // above for ugcPublishedBottomDialogOutside, and both casts give the same object.
      return new UgcPublishedBottomDialogBinding((RelativeLayout) rootView, deletePublishedMap,
          editDetail, editDetailLine, lookDetail, lookDetailLine, lookStat, lookStatLine,
          setTopLine, shareFriend, shareFriendLine, spMargin, tvUgcPublishedBottomSetTop,
          ugcPublishedBottomDialogCancel, ugcPublishedBottomDialogOutside, updateGame,
          updateGameLine);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name,
    // of the form package:id/entry, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch that type also catch a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
