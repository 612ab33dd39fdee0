/*
 * Binds the views of the receive_ugc_detail_comment_item layout to typed final fields, so callers
 * reach each child without their own lookups. Both inflate overloads end in bind, which looks up
 * every required child by id in a fixed order. bind then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and the binding holds nothing beyond the view references set once in the
 * constructor.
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

public final class ReceiveUgcDetailCommentItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object as itemRoot, because bind fills both from
   * the root view it was given.
   */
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
   * Not looked up by id. bind casts the root itself into this field, so itemRoot and getRoot()
   * return the same view.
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
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ReceiveUgcDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params for, and the view is attached nowhere.
   */
  @NonNull
  public static ReceiveUgcDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveUgcDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // that parent type; the view is added separately below.
    View root = inflater.inflate(R.layout.receive_ugc_detail_comment_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown with the
    // view already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as a view inflated elsewhere; findViewById
   * searches the root and all its descendants, so a child may sit at any depth.
   */
  @NonNull
  public static ReceiveUgcDetailCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in declaration order, so when several views are absent the error names the
    // earliest. For example, with commentTitle and time both missing, the message cites
    // commentTitle.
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

      // Placed between lookups but it is a plain cast: a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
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

      // Reached only when all eleven id lookups returned a view.
      return new ReceiveUgcDetailCommentItemBinding((ConstraintLayout) rootView, commentContent,
          commentHeadIcon, commentIconOpen, commentTitle, commentVoteImage, commentVoteLayout,
          commentVoteNum, itemRoot, moreReply, moreReplyLayout, reply, time);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName turns
    // that number into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the layout's id named, instead of leaving a null field for a later
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
