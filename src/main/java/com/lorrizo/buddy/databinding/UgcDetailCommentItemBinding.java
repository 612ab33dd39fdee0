/*
 * Binds the comment-row layout ugc_detail_comment_item to typed fields, so callers can use its
 * views without repeating id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id in a fixed order and throws at the first one that is
 * absent, naming it. A successful bind builds one holder whose final fields point into that tree.
 * The root ConstraintLayout is held twice: as the private rootView that getRoot returns, and as
 * the public itemRoot.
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
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcDetailCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewFixTouchConsume commentContent;

  @NonNull
  public final CircleImageView commentHeadIcon;

  @NonNull
  public final ImageView commentIconOpen;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView commentVoteImage;

  @NonNull
  public final ConstraintLayout commentVoteLayout;

  @NonNull
  public final TextView commentVoteNum;

  /**
   * This is the same object as rootView, because bind casts the root view itself instead of
   * looking up a child. It is therefore the only field whose value can never be missing.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView moreReply;

  @NonNull
  public final ConstraintLayout moreReplyLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup
   * there has returned a view.
   */
  private UgcDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewFixTouchConsume commentContent, @NonNull CircleImageView commentHeadIcon,
      @NonNull ImageView commentIconOpen, @NonNull TextView commentTitle,
      @NonNull ImageView commentVoteImage, @NonNull ConstraintLayout commentVoteLayout,
      @NonNull TextView commentVoteNum, @NonNull ConstraintLayout itemRoot,
      @NonNull TextView moreReply, @NonNull ConstraintLayout moreReplyLayout,
      @NonNull TextView reply, @NonNull TextView time) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentHeadIcon = commentHeadIcon;
    this.commentIconOpen = commentIconOpen;
    this.commentTitle = commentTitle;
    this.commentVoteImage = commentVoteImage;
    this.commentVoteLayout = commentVoteLayout;
    this.commentVoteNum = commentVoteNum;
    this.itemRoot = itemRoot;
    this.moreReply = moreReply;
    this.moreReplyLayout = moreReplyLayout;
    this.reply = reply;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the XML's root layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is attached by hand below. The parent still
    // lets the inflater build the root's layout params. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ugc_detail_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailCommentItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentContent;
      TextViewFixTouchConsume commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentHeadIcon;
      CircleImageView commentHeadIcon = rootView.findViewById(id);
      if (commentHeadIcon == null) {
        break missingId;
      }

      id = R.id.commentIconOpen;
      ImageView commentIconOpen = rootView.findViewById(id);
      if (commentIconOpen == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.commentVoteImage;
      ImageView commentVoteImage = rootView.findViewById(id);
      if (commentVoteImage == null) {
        break missingId;
      }

      id = R.id.commentVoteLayout;
      ConstraintLayout commentVoteLayout = rootView.findViewById(id);
      if (commentVoteLayout == null) {
        break missingId;
      }

      id = R.id.commentVoteNum;
      TextView commentVoteNum = rootView.findViewById(id);
      if (commentVoteNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a ConstraintLayout. It runs only after the seven lookups above have succeeded.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.moreReply;
      TextView moreReply = rootView.findViewById(id);
      if (moreReply == null) {
        break missingId;
      }

      id = R.id.moreReplyLayout;
      ConstraintLayout moreReplyLayout = rootView.findViewById(id);
      if (moreReplyLayout == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups found a view. The root goes in both as rootView
      // and as itemRoot.
      return new UgcDetailCommentItemBinding((ConstraintLayout) rootView, commentContent,
          commentHeadIcon, commentIconOpen, commentTitle, commentVoteImage, commentVoteLayout,
          commentVoteNum, itemRoot, moreReply, moreReplyLayout, reply, time);
    }
    // Turns the numeric id into its full resource name, such as "com.lorrizo.buddy:id/time", so
    // the error names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the reply view passes the nine lookups before it and fails on
    // reply. The time view after it is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
