/*
 * Binds the views of the receive_ugc_detail_comment_subitem layout to typed final fields,
 * mirroring the top-level comment item binding but with sub-prefixed ids and two extra title
 * views. Callers get an instance only from inflate or bind: inflate creates the view tree and
 * optionally attaches it, then hands the root to bind. bind resolves thirteen children by id in a
 * fixed order and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id that was absent.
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

public final class ReceiveUgcDetailCommentSubitemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as subItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewFixTouchConsume subCommentContent;

  @NonNull
  public final CircleImageView subCommentHeadIcon;

  @NonNull
  public final ImageView subCommentIconOpen;

  @NonNull
  public final TextView subCommentRightTitle;

  @NonNull
  public final TextView subCommentTitle;

  @NonNull
  public final ImageView subCommentTitleRightIcon;

  @NonNull
  public final ImageView subCommentVoteImage;

  @NonNull
  public final ConstraintLayout subCommentVoteLayout;

  @NonNull
  public final TextView subCommentVoteNum;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never be missing in bind and
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout subItemRoot;

  @NonNull
  public final TextView subMoreReply;

  @NonNull
  public final ConstraintLayout subMoreReplyLayout;

  @NonNull
  public final TextView subReply;

  @NonNull
  public final TextView subTime;

  private ReceiveUgcDetailCommentSubitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewFixTouchConsume subCommentContent,
      @NonNull CircleImageView subCommentHeadIcon, @NonNull ImageView subCommentIconOpen,
      @NonNull TextView subCommentRightTitle, @NonNull TextView subCommentTitle,
      @NonNull ImageView subCommentTitleRightIcon, @NonNull ImageView subCommentVoteImage,
      @NonNull ConstraintLayout subCommentVoteLayout, @NonNull TextView subCommentVoteNum,
      @NonNull ConstraintLayout subItemRoot, @NonNull TextView subMoreReply,
      @NonNull ConstraintLayout subMoreReplyLayout, @NonNull TextView subReply,
      @NonNull TextView subTime) {
    this.rootView = rootView;
    this.subCommentContent = subCommentContent;
    this.subCommentHeadIcon = subCommentHeadIcon;
    this.subCommentIconOpen = subCommentIconOpen;
    this.subCommentRightTitle = subCommentRightTitle;
    this.subCommentTitle = subCommentTitle;
    this.subCommentTitleRightIcon = subCommentTitleRightIcon;
    this.subCommentVoteImage = subCommentVoteImage;
    this.subCommentVoteLayout = subCommentVoteLayout;
    this.subCommentVoteNum = subCommentVoteNum;
    this.subItemRoot = subItemRoot;
    this.subMoreReply = subMoreReply;
    this.subMoreReplyLayout = subMoreReplyLayout;
    this.subReply = subReply;
    this.subTime = subTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attach, so the root's layout_* attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ReceiveUgcDetailCommentSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveUgcDetailCommentSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params matching that
    // parent. Adding the view happens in the next step only when asked.
    View root = inflater.inflate(R.layout.receive_ugc_detail_comment_subitem, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable parent is only meant to be null together with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. findViewById matches the root and any descendant,
   * so the ids need not be direct children.
   */
  @NonNull
  public static ReceiveUgcDetailCommentSubitemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of checks fixes which id is reported. For example, if subCommentRightTitle and
    // subReply are both missing, subCommentRightTitle is checked first and named in the exception.
    missingId: {
      id = R.id.subCommentContent;
      TextViewFixTouchConsume subCommentContent = rootView.findViewById(id);
      if (subCommentContent == null) {
        break missingId;
      }

      id = R.id.subCommentHeadIcon;
      CircleImageView subCommentHeadIcon = rootView.findViewById(id);
      if (subCommentHeadIcon == null) {
        break missingId;
      }

      id = R.id.subCommentIconOpen;
      ImageView subCommentIconOpen = rootView.findViewById(id);
      if (subCommentIconOpen == null) {
        break missingId;
      }

      // Absent from the top-level comment item layout; this view and subCommentTitleRightIcon must
      // both exist for the sub-item to bind.
      id = R.id.subCommentRightTitle;
      TextView subCommentRightTitle = rootView.findViewById(id);
      if (subCommentRightTitle == null) {
        break missingId;
      }

      id = R.id.subCommentTitle;
      TextView subCommentTitle = rootView.findViewById(id);
      if (subCommentTitle == null) {
        break missingId;
      }

      id = R.id.subCommentTitleRightIcon;
      ImageView subCommentTitleRightIcon = rootView.findViewById(id);
      if (subCommentTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.subCommentVoteImage;
      ImageView subCommentVoteImage = rootView.findViewById(id);
      if (subCommentVoteImage == null) {
        break missingId;
      }

      id = R.id.subCommentVoteLayout;
      ConstraintLayout subCommentVoteLayout = rootView.findViewById(id);
      if (subCommentVoteLayout == null) {
        break missingId;
      }

      id = R.id.subCommentVoteNum;
      TextView subCommentVoteNum = rootView.findViewById(id);
      if (subCommentVoteNum == null) {
        break missingId;
      }

      // A direct cast with no null check: a root of another type throws ClassCastException, not
      // the missing-view NullPointerException.
      ConstraintLayout subItemRoot = (ConstraintLayout) rootView;

      id = R.id.subMoreReply;
      TextView subMoreReply = rootView.findViewById(id);
      if (subMoreReply == null) {
        break missingId;
      }

      id = R.id.subMoreReplyLayout;
      ConstraintLayout subMoreReplyLayout = rootView.findViewById(id);
      if (subMoreReplyLayout == null) {
        break missingId;
      }

      id = R.id.subReply;
      TextView subReply = rootView.findViewById(id);
      if (subReply == null) {
        break missingId;
      }

      id = R.id.subTime;
      TextView subTime = rootView.findViewById(id);
      if (subTime == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the root is cast again here and passed as
      // both rootView and, through subItemRoot, as a field.
      return new ReceiveUgcDetailCommentSubitemBinding((ConstraintLayout) rootView,
          subCommentContent, subCommentHeadIcon, subCommentIconOpen, subCommentRightTitle,
          subCommentTitle, subCommentTitleRightIcon, subCommentVoteImage, subCommentVoteLayout,
          subCommentVoteNum, subItemRoot, subMoreReply, subMoreReplyLayout, subReply, subTime);
    }
    // id was left holding the lookup that failed when the labeled block was exited.
    // getResourceName expands that number to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is concatenated with the resource name, so a caller sees which layout id
    // is wrong rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
