/*
 * Binds receive_follow_status_activity, a layout whose tree contains twenty-seven required child
 * views, from plain Views and images to a FragmentContainerView, a ShadowLayout and the app's own
 * ReceiveStatusFollowListLayout. inflate creates the tree and passes its root to bind. bind
 * resolves every child by id, in the same order as the fields, and throws at the first missing
 * one. Once built, the object carries only final references, so callers reuse it instead of
 * calling findViewById again.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusFollowListLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceiveFollowStatusActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). bind fills it by casting the view it was given,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so if the layout declares some other view class under this id, bind
   * fails with ClassCastException at the lookup rather than with the missing-view exception.
   */
  @NonNull
  public final CircleImageView civReceiveStatusHead;

  @NonNull
  public final ConstraintLayout cslReceiveFollow;

  @NonNull
  public final ConstraintLayout cslReceiveStatus;

  /**
   * Only the container is bound; bind does not decide which fragment, if any, it shows.
   */
  @NonNull
  public final FragmentContainerView fcvReceiveFollowStatusComment;

  @NonNull
  public final ImageView ivReceiveAt;

  @NonNull
  public final ImageView ivReceiveClose;

  @NonNull
  public final ImageView ivReceiveFollowCommentIcon;

  @NonNull
  public final ImageView ivReceiveFollowLikeIcon;

  @NonNull
  public final ImageView ivReceiveLoading;

  @NonNull
  public final ImageView ivReceiveMore;

  @NonNull
  public final ImageView ivReceiveStatus;

  @NonNull
  public final ImageView ivReceiveStatusBg;

  @NonNull
  public final ImageView ivReceiveStatusBottomArrow;

  @NonNull
  public final ImageView ivRecieveBg;

  @NonNull
  public final RelativeLayout rlReceiveStatus;

  /**
   * findViewById searches the root and all its descendants, so this custom layout may sit at any
   * depth under the root and still be found.
   */
  @NonNull
  public final ReceiveStatusFollowListLayout rsllReceiveStatus;

  @NonNull
  public final ShadowLayout slReceiveStatus;

  @NonNull
  public final TextView tvReceiveFollowComment;

  @NonNull
  public final TextView tvReceiveFollowCommentNum;

  @NonNull
  public final TextView tvReceiveFollowLikeNum;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveStatusText;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final View vReceiveFollowStatusBg;

  @NonNull
  public final View vReceiveLeftSpace;

  @NonNull
  public final View vReceiveRightSpace;

  @NonNull
  public final View vReceiveStatus;

  /**
   * Private: instances come only from bind, which has null-checked every argument before calling
   * it.
   */
  private ReceiveFollowStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civReceiveStatusHead, @NonNull ConstraintLayout cslReceiveFollow,
      @NonNull ConstraintLayout cslReceiveStatus,
      @NonNull FragmentContainerView fcvReceiveFollowStatusComment, @NonNull ImageView ivReceiveAt,
      @NonNull ImageView ivReceiveClose, @NonNull ImageView ivReceiveFollowCommentIcon,
      @NonNull ImageView ivReceiveFollowLikeIcon, @NonNull ImageView ivReceiveLoading,
      @NonNull ImageView ivReceiveMore, @NonNull ImageView ivReceiveStatus,
      @NonNull ImageView ivReceiveStatusBg, @NonNull ImageView ivReceiveStatusBottomArrow,
      @NonNull ImageView ivRecieveBg, @NonNull RelativeLayout rlReceiveStatus,
      @NonNull ReceiveStatusFollowListLayout rsllReceiveStatus,
      @NonNull ShadowLayout slReceiveStatus, @NonNull TextView tvReceiveFollowComment,
      @NonNull TextView tvReceiveFollowCommentNum, @NonNull TextView tvReceiveFollowLikeNum,
      @NonNull TextView tvReceiveName, @NonNull TextView tvReceiveStatusText,
      @NonNull TextView tvReceiveTime, @NonNull View vReceiveFollowStatusBg,
      @NonNull View vReceiveLeftSpace, @NonNull View vReceiveRightSpace,
      @NonNull View vReceiveStatus) {
    this.rootView = rootView;
    this.civReceiveStatusHead = civReceiveStatusHead;
    this.cslReceiveFollow = cslReceiveFollow;
    this.cslReceiveStatus = cslReceiveStatus;
    this.fcvReceiveFollowStatusComment = fcvReceiveFollowStatusComment;
    this.ivReceiveAt = ivReceiveAt;
    this.ivReceiveClose = ivReceiveClose;
    this.ivReceiveFollowCommentIcon = ivReceiveFollowCommentIcon;
    this.ivReceiveFollowLikeIcon = ivReceiveFollowLikeIcon;
    this.ivReceiveLoading = ivReceiveLoading;
    this.ivReceiveMore = ivReceiveMore;
    this.ivReceiveStatus = ivReceiveStatus;
    this.ivReceiveStatusBg = ivReceiveStatusBg;
    this.ivReceiveStatusBottomArrow = ivReceiveStatusBottomArrow;
    this.ivRecieveBg = ivRecieveBg;
    this.rlReceiveStatus = rlReceiveStatus;
    this.rsllReceiveStatus = rsllReceiveStatus;
    this.slReceiveStatus = slReceiveStatus;
    this.tvReceiveFollowComment = tvReceiveFollowComment;
    this.tvReceiveFollowCommentNum = tvReceiveFollowCommentNum;
    this.tvReceiveFollowLikeNum = tvReceiveFollowLikeNum;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveStatusText = tvReceiveStatusText;
    this.tvReceiveTime = tvReceiveTime;
    this.vReceiveFollowStatusBg = vReceiveFollowStatusBg;
    this.vReceiveLeftSpace = vReceiveLeftSpace;
    this.vReceiveRightSpace = vReceiveRightSpace;
    this.vReceiveStatus = vReceiveStatus;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers can use ConstraintLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveFollowStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height cannot become layout params. This
    // suits callers such as setContentView(View) that supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveFollowStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater: it always gets false and returns the layout's own
    // root, which addView then attaches when asked.
    View root = inflater.inflate(R.layout.receive_follow_status_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveFollowStatusActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block rather than early returns: every failed check breaks to the single throw
    // after the block, so one message path serves all twenty-seven views.
    missingId: {
      // id is reassigned before each lookup, so at the break it still names the failing view; e.g.
      // if only vReceiveStatus is missing, all twenty-six earlier lookups succeed before the
      // break.
      id = R.id.civReceiveStatusHead;
      CircleImageView civReceiveStatusHead = rootView.findViewById(id);
      if (civReceiveStatusHead == null) {
        break missingId;
      }

      // If two views in the tree share an id, findViewById returns the first one its depth-first
      // search reaches, so a duplicate id binds the earlier view without any error.
      id = R.id.cslReceiveFollow;
      ConstraintLayout cslReceiveFollow = rootView.findViewById(id);
      if (cslReceiveFollow == null) {
        break missingId;
      }

      id = R.id.cslReceiveStatus;
      ConstraintLayout cslReceiveStatus = rootView.findViewById(id);
      if (cslReceiveStatus == null) {
        break missingId;
      }

      id = R.id.fcvReceiveFollowStatusComment;
      FragmentContainerView fcvReceiveFollowStatusComment = rootView.findViewById(id);
      if (fcvReceiveFollowStatusComment == null) {
        break missingId;
      }

      id = R.id.ivReceiveAt;
      ImageView ivReceiveAt = rootView.findViewById(id);
      if (ivReceiveAt == null) {
        break missingId;
      }

      id = R.id.ivReceiveClose;
      ImageView ivReceiveClose = rootView.findViewById(id);
      if (ivReceiveClose == null) {
        break missingId;
      }

      id = R.id.ivReceiveFollowCommentIcon;
      ImageView ivReceiveFollowCommentIcon = rootView.findViewById(id);
      if (ivReceiveFollowCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivReceiveFollowLikeIcon;
      ImageView ivReceiveFollowLikeIcon = rootView.findViewById(id);
      if (ivReceiveFollowLikeIcon == null) {
        break missingId;
      }

      id = R.id.ivReceiveLoading;
      ImageView ivReceiveLoading = rootView.findViewById(id);
      if (ivReceiveLoading == null) {
        break missingId;
      }

      id = R.id.ivReceiveMore;
      ImageView ivReceiveMore = rootView.findViewById(id);
      if (ivReceiveMore == null) {
        break missingId;
      }

      id = R.id.ivReceiveStatus;
      ImageView ivReceiveStatus = rootView.findViewById(id);
      if (ivReceiveStatus == null) {
        break missingId;
      }

      id = R.id.ivReceiveStatusBg;
      ImageView ivReceiveStatusBg = rootView.findViewById(id);
      if (ivReceiveStatusBg == null) {
        break missingId;
      }

      id = R.id.ivReceiveStatusBottomArrow;
      ImageView ivReceiveStatusBottomArrow = rootView.findViewById(id);
      if (ivReceiveStatusBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivRecieveBg;
      ImageView ivRecieveBg = rootView.findViewById(id);
      if (ivRecieveBg == null) {
        break missingId;
      }

      id = R.id.rlReceiveStatus;
      RelativeLayout rlReceiveStatus = rootView.findViewById(id);
      if (rlReceiveStatus == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, which is why rsllReceiveStatus comes
      // between rlReceiveStatus and slReceiveStatus.
      id = R.id.rsllReceiveStatus;
      ReceiveStatusFollowListLayout rsllReceiveStatus = rootView.findViewById(id);
      if (rsllReceiveStatus == null) {
        break missingId;
      }

      // ShadowLayout comes from an outside library; its lookup works like the others, since
      // findViewById compares only ids and the type is checked at the assignment.
      id = R.id.slReceiveStatus;
      ShadowLayout slReceiveStatus = rootView.findViewById(id);
      if (slReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tvReceiveFollowComment;
      TextView tvReceiveFollowComment = rootView.findViewById(id);
      if (tvReceiveFollowComment == null) {
        break missingId;
      }

      id = R.id.tvReceiveFollowCommentNum;
      TextView tvReceiveFollowCommentNum = rootView.findViewById(id);
      if (tvReceiveFollowCommentNum == null) {
        break missingId;
      }

      id = R.id.tvReceiveFollowLikeNum;
      TextView tvReceiveFollowLikeNum = rootView.findViewById(id);
      if (tvReceiveFollowLikeNum == null) {
        break missingId;
      }

      id = R.id.tvReceiveName;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusText;
      TextView tvReceiveStatusText = rootView.findViewById(id);
      if (tvReceiveStatusText == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      // The last four lookups target fields declared as plain View, so they fail only when the id
      // is absent, never on the view's class.
      id = R.id.vReceiveFollowStatusBg;
      View vReceiveFollowStatusBg = rootView.findViewById(id);
      if (vReceiveFollowStatusBg == null) {
        break missingId;
      }

      id = R.id.vReceiveLeftSpace;
      View vReceiveLeftSpace = rootView.findViewById(id);
      if (vReceiveLeftSpace == null) {
        break missingId;
      }

      id = R.id.vReceiveRightSpace;
      View vReceiveRightSpace = rootView.findViewById(id);
      if (vReceiveRightSpace == null) {
        break missingId;
      }

      id = R.id.vReceiveStatus;
      View vReceiveStatus = rootView.findViewById(id);
      if (vReceiveStatus == null) {
        break missingId;
      }

      // Every reference has passed its null check by this point, and the root cast is the last
      // place bind can fail. bind sets no text, image or listener, so these fields only give
      // access to the views as inflated.
      return new ReceiveFollowStatusActivityBinding((ConstraintLayout) rootView, civReceiveStatusHead,
          cslReceiveFollow, cslReceiveStatus, fcvReceiveFollowStatusComment, ivReceiveAt,
          ivReceiveClose, ivReceiveFollowCommentIcon, ivReceiveFollowLikeIcon, ivReceiveLoading,
          ivReceiveMore, ivReceiveStatus, ivReceiveStatusBg, ivReceiveStatusBottomArrow, ivRecieveBg,
          rlReceiveStatus, rsllReceiveStatus, slReceiveStatus, tvReceiveFollowComment,
          tvReceiveFollowCommentNum, tvReceiveFollowLikeNum, tvReceiveName, tvReceiveStatusText,
          tvReceiveTime, vReceiveFollowStatusBg, vReceiveLeftSpace, vReceiveRightSpace, vReceiveStatus);
    }
    // Names only the first missing view, e.g. "com.lorrizo.buddy:id/ivReceiveLoading". Further
    // missing views appear only after this one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // When reached through inflate with attachToParent true, the root has already been added to
    // parent before this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
