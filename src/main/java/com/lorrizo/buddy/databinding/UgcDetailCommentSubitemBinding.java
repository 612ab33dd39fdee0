/*
 * Binds the reply-row layout ugc_detail_comment_subitem to typed fields in the same way as
 * UgcDetailCommentItemBinding, with every field name prefixed "sub". Both inflate overloads end in
 * bind, which requires thirteen child views. bind stops with a NullPointerException naming the
 * first absent view, so a binding object exists only when the whole tree is complete. Compared
 * with the comment item, it adds subCommentRightTitle and subCommentTitleRightIcon, and the fields
 * are otherwise parallel. The root ConstraintLayout is exposed as subItemRoot and is also returned
 * by getRoot.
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

public final class UgcDetailCommentSubitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewFixTouchConsume subCommentContent;

  @NonNull
  public final CircleImageView subCommentHeadIcon;

  @NonNull
  public final ImageView subCommentIconOpen;

  /**
   * This view has no counterpart in UgcDetailCommentItemBinding, yet bind treats it as required. A
   * layout that drops it cannot be bound at all.
   */
  @NonNull
  public final TextView subCommentRightTitle;

  @NonNull
  public final TextView subCommentTitle;

  /**
   * This is the second view with no counterpart in the comment item. Removing its id from the
   * layout makes bind throw, and the exception names subCommentTitleRightIcon.
   */
  @NonNull
  public final ImageView subCommentTitleRightIcon;

  @NonNull
  public final ImageView subCommentVoteImage;

  @NonNull
  public final ConstraintLayout subCommentVoteLayout;

  @NonNull
  public final TextView subCommentVoteNum;

  /**
   * This is the very object held in rootView, taken by casting the root instead of by lookup.
   * Changing one changes what the other refers to.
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

  /**
   * The constructor is private, so every instance comes from bind with all fifteen references
   * already checked non-null or cast from the root.
   */
  private UgcDetailCommentSubitemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static UgcDetailCommentSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML are not applied until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailCommentSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does it instead. The parent
    // still shapes the root's layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ugc_detail_comment_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailCommentSubitemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. That can
      // happen only after the nine lookups above have all succeeded.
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

      // Reached only when all thirteen lookups found their views. The root is passed as both
      // rootView and subItemRoot.
      return new UgcDetailCommentSubitemBinding((ConstraintLayout) rootView, subCommentContent,
          subCommentHeadIcon, subCommentIconOpen, subCommentRightTitle, subCommentTitle,
          subCommentTitleRightIcon, subCommentVoteImage, subCommentVoteLayout, subCommentVoteNum,
          subItemRoot, subMoreReply, subMoreReplyLayout, subReply, subTime);
    }
    // The resource name, such as "com.lorrizo.buddy:id/subTime", makes the exception point at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if subCommentVoteLayout is missing, lookups one through seven pass and the eighth
    // fails. The message then names subCommentVoteLayout, and subCommentVoteNum and everything
    // after it go unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
