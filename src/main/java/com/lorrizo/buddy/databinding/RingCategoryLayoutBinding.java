/*
 * Wraps one inflated category layout so callers reach its views through typed fields instead of
 * repeated id lookups. The inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id, in declaration order, and passes them all to the private
 * constructor. If a child is missing, bind stops at the first absent id and throws, so an instance
 * exists only when every field holds a view. The root itself must be a ConstraintLayout and is
 * exposed both through getRoot and as cslRingRoot.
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

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this concrete layout.
 */
public final class RingCategoryLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object as cslRingRoot,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine of the ten ConstraintLayout fields are found by id inside the root; the tenth,
   * cslRingRoot, is the root itself.
   */
  @NonNull
  public final ConstraintLayout cslRingActivity;

  @NonNull
  public final ConstraintLayout cslRingAll;

  @NonNull
  public final ConstraintLayout cslRingAt;

  @NonNull
  public final ConstraintLayout cslRingBuy;

  @NonNull
  public final ConstraintLayout cslRingCategory;

  @NonNull
  public final ConstraintLayout cslRingComment;

  @NonNull
  public final ConstraintLayout cslRingFollow;

  @NonNull
  public final ConstraintLayout cslRingGroup;

  @NonNull
  public final ConstraintLayout cslRingLike;

  @NonNull
  public final ConstraintLayout cslRingRoot;

  /**
   * Each of these eight ImageView fields is required: if bind cannot find one, it throws instead
   * of storing null.
   */
  @NonNull
  public final ImageView ivRingCategoryActivitySelect;

  @NonNull
  public final ImageView ivRingCategoryAllSelect;

  @NonNull
  public final ImageView ivRingCategoryAtSelect;

  @NonNull
  public final ImageView ivRingCategoryBuySelect;

  @NonNull
  public final ImageView ivRingCategoryCommentSelect;

  @NonNull
  public final ImageView ivRingCategoryFollowSelect;

  @NonNull
  public final ImageView ivRingCategoryGroupSelect;

  @NonNull
  public final ImageView ivRingCategoryLikeSelect;

  @NonNull
  public final TextView tvRIngCategoryActivityText;

  @NonNull
  public final TextView tvRIngCategoryAllText;

  @NonNull
  public final TextView tvRIngCategoryAtText;

  @NonNull
  public final TextView tvRIngCategoryBuyText;

  @NonNull
  public final TextView tvRIngCategoryCommentText;

  @NonNull
  public final TextView tvRIngCategoryFollowText;

  @NonNull
  public final TextView tvRIngCategoryGroupText;

  @NonNull
  public final TextView tvRIngCategoryLikeText;

  /**
   * vRingBackground and vRingCategory are typed as plain View, so any view class placed under
   * those ids is accepted; only their presence matters.
   */
  @NonNull
  public final View vRingBackground;

  @NonNull
  public final View vRingCategory;

  /**
   * Private, so instances come only from bind, directly or through inflate, which checks every
   * view before calling it. The constructor only stores references and does no checking itself.
   */
  private RingCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRingActivity, @NonNull ConstraintLayout cslRingAll,
      @NonNull ConstraintLayout cslRingAt, @NonNull ConstraintLayout cslRingBuy,
      @NonNull ConstraintLayout cslRingCategory, @NonNull ConstraintLayout cslRingComment,
      @NonNull ConstraintLayout cslRingFollow, @NonNull ConstraintLayout cslRingGroup,
      @NonNull ConstraintLayout cslRingLike, @NonNull ConstraintLayout cslRingRoot,
      @NonNull ImageView ivRingCategoryActivitySelect, @NonNull ImageView ivRingCategoryAllSelect,
      @NonNull ImageView ivRingCategoryAtSelect, @NonNull ImageView ivRingCategoryBuySelect,
      @NonNull ImageView ivRingCategoryCommentSelect,
      @NonNull ImageView ivRingCategoryFollowSelect, @NonNull ImageView ivRingCategoryGroupSelect,
      @NonNull ImageView ivRingCategoryLikeSelect, @NonNull TextView tvRIngCategoryActivityText,
      @NonNull TextView tvRIngCategoryAllText, @NonNull TextView tvRIngCategoryAtText,
      @NonNull TextView tvRIngCategoryBuyText, @NonNull TextView tvRIngCategoryCommentText,
      @NonNull TextView tvRIngCategoryFollowText, @NonNull TextView tvRIngCategoryGroupText,
      @NonNull TextView tvRIngCategoryLikeText, @NonNull View vRingBackground,
      @NonNull View vRingCategory) {
    this.rootView = rootView;
    this.cslRingActivity = cslRingActivity;
    this.cslRingAll = cslRingAll;
    this.cslRingAt = cslRingAt;
    this.cslRingBuy = cslRingBuy;
    this.cslRingCategory = cslRingCategory;
    this.cslRingComment = cslRingComment;
    this.cslRingFollow = cslRingFollow;
    this.cslRingGroup = cslRingGroup;
    this.cslRingLike = cslRingLike;
    this.cslRingRoot = cslRingRoot;
    this.ivRingCategoryActivitySelect = ivRingCategoryActivitySelect;
    this.ivRingCategoryAllSelect = ivRingCategoryAllSelect;
    this.ivRingCategoryAtSelect = ivRingCategoryAtSelect;
    this.ivRingCategoryBuySelect = ivRingCategoryBuySelect;
    this.ivRingCategoryCommentSelect = ivRingCategoryCommentSelect;
    this.ivRingCategoryFollowSelect = ivRingCategoryFollowSelect;
    this.ivRingCategoryGroupSelect = ivRingCategoryGroupSelect;
    this.ivRingCategoryLikeSelect = ivRingCategoryLikeSelect;
    this.tvRIngCategoryActivityText = tvRIngCategoryActivityText;
    this.tvRIngCategoryAllText = tvRIngCategoryAllText;
    this.tvRIngCategoryAtText = tvRIngCategoryAtText;
    this.tvRIngCategoryBuyText = tvRIngCategoryBuyText;
    this.tvRIngCategoryCommentText = tvRIngCategoryCommentText;
    this.tvRIngCategoryFollowText = tvRIngCategoryFollowText;
    this.tvRIngCategoryGroupText = tvRIngCategoryGroupText;
    this.tvRIngCategoryLikeText = tvRIngCategoryLikeText;
    this.vRingBackground = vRingBackground;
    this.vRingCategory = vRingCategory;
  }

  /**
   * Returns the view that was passed to bind, which is also the object held in cslRingRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static RingCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that parent
    // type. Attach is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs to look up the children.
    View root = inflater.inflate(R.layout.ring_category_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // root is then attached before bind runs, so a failed lookup throws with the view already
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating: it accepts any view whose tree holds these ids, such as a root inflated
   * elsewhere from ring_category_layout.
   */
  @NonNull
  public static RingCategoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, if
    // both ivRingCategoryAtSelect and tvRIngCategoryBuyText are absent, the search stops at the
    // former and the latter is never checked.
    missingId: {
      // id is assigned before every findViewById, so after a break it names the view that failed
      // rather than one that was found earlier.
      id = R.id.cslRingActivity;
      // findViewById searches rootView and all of its descendants, so these children may sit at
      // any depth. The result is cast to the variable's type, so a view of the wrong class under
      // this id throws ClassCastException rather than reaching the null check.
      ConstraintLayout cslRingActivity = rootView.findViewById(id);
      if (cslRingActivity == null) {
        break missingId;
      }

      id = R.id.cslRingAll;
      ConstraintLayout cslRingAll = rootView.findViewById(id);
      if (cslRingAll == null) {
        break missingId;
      }

      id = R.id.cslRingAt;
      ConstraintLayout cslRingAt = rootView.findViewById(id);
      if (cslRingAt == null) {
        break missingId;
      }

      id = R.id.cslRingBuy;
      ConstraintLayout cslRingBuy = rootView.findViewById(id);
      if (cslRingBuy == null) {
        break missingId;
      }

      id = R.id.cslRingCategory;
      ConstraintLayout cslRingCategory = rootView.findViewById(id);
      if (cslRingCategory == null) {
        break missingId;
      }

      id = R.id.cslRingComment;
      ConstraintLayout cslRingComment = rootView.findViewById(id);
      if (cslRingComment == null) {
        break missingId;
      }

      id = R.id.cslRingFollow;
      ConstraintLayout cslRingFollow = rootView.findViewById(id);
      if (cslRingFollow == null) {
        break missingId;
      }

      id = R.id.cslRingGroup;
      ConstraintLayout cslRingGroup = rootView.findViewById(id);
      if (cslRingGroup == null) {
        break missingId;
      }

      id = R.id.cslRingLike;
      ConstraintLayout cslRingLike = rootView.findViewById(id);
      if (cslRingLike == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a ConstraintLayout fails with
      // ClassCastException, but only after the nine container lookups above have succeeded.
      ConstraintLayout cslRingRoot = (ConstraintLayout) rootView;

      // The eight image lookups follow the same pattern as the containers; each assigns id before
      // searching so that a failure reports its own name.
      id = R.id.ivRingCategoryActivitySelect;
      ImageView ivRingCategoryActivitySelect = rootView.findViewById(id);
      if (ivRingCategoryActivitySelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryAllSelect;
      ImageView ivRingCategoryAllSelect = rootView.findViewById(id);
      if (ivRingCategoryAllSelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryAtSelect;
      ImageView ivRingCategoryAtSelect = rootView.findViewById(id);
      if (ivRingCategoryAtSelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryBuySelect;
      ImageView ivRingCategoryBuySelect = rootView.findViewById(id);
      if (ivRingCategoryBuySelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryCommentSelect;
      ImageView ivRingCategoryCommentSelect = rootView.findViewById(id);
      if (ivRingCategoryCommentSelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryFollowSelect;
      ImageView ivRingCategoryFollowSelect = rootView.findViewById(id);
      if (ivRingCategoryFollowSelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryGroupSelect;
      ImageView ivRingCategoryGroupSelect = rootView.findViewById(id);
      if (ivRingCategoryGroupSelect == null) {
        break missingId;
      }

      id = R.id.ivRingCategoryLikeSelect;
      ImageView ivRingCategoryLikeSelect = rootView.findViewById(id);
      if (ivRingCategoryLikeSelect == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryActivityText;
      TextView tvRIngCategoryActivityText = rootView.findViewById(id);
      if (tvRIngCategoryActivityText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryAllText;
      TextView tvRIngCategoryAllText = rootView.findViewById(id);
      if (tvRIngCategoryAllText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryAtText;
      TextView tvRIngCategoryAtText = rootView.findViewById(id);
      if (tvRIngCategoryAtText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryBuyText;
      TextView tvRIngCategoryBuyText = rootView.findViewById(id);
      if (tvRIngCategoryBuyText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryCommentText;
      TextView tvRIngCategoryCommentText = rootView.findViewById(id);
      if (tvRIngCategoryCommentText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryFollowText;
      TextView tvRIngCategoryFollowText = rootView.findViewById(id);
      if (tvRIngCategoryFollowText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryGroupText;
      TextView tvRIngCategoryGroupText = rootView.findViewById(id);
      if (tvRIngCategoryGroupText == null) {
        break missingId;
      }

      id = R.id.tvRIngCategoryLikeText;
      TextView tvRIngCategoryLikeText = rootView.findViewById(id);
      if (tvRIngCategoryLikeText == null) {
        break missingId;
      }

      // Only presence is checked for these two, since a View-typed variable accepts any view
      // class.
      id = R.id.vRingBackground;
      View vRingBackground = rootView.findViewById(id);
      if (vRingBackground == null) {
        break missingId;
      }

      id = R.id.vRingCategory;
      View vRingCategory = rootView.findViewById(id);
      if (vRingCategory == null) {
        break missingId;
      }

      // Reaching this line means all 27 id lookups succeeded. rootView is cast again for the
      // private root field, so the same object fills both the root and cslRingRoot.
      return new RingCategoryLayoutBinding((ConstraintLayout) rootView, cslRingActivity, cslRingAll,
          cslRingAt, cslRingBuy, cslRingCategory, cslRingComment, cslRingFollow, cslRingGroup,
          cslRingLike, cslRingRoot, ivRingCategoryActivitySelect, ivRingCategoryAllSelect,
          ivRingCategoryAtSelect, ivRingCategoryBuySelect, ivRingCategoryCommentSelect,
          ivRingCategoryFollowSelect, ivRingCategoryGroupSelect, ivRingCategoryLikeSelect,
          tvRIngCategoryActivityText, tvRIngCategoryAllText, tvRIngCategoryAtText,
          tvRIngCategoryBuyText, tvRIngCategoryCommentText, tvRIngCategoryFollowText,
          tvRIngCategoryGroupText, tvRIngCategoryLikeText, vRingBackground, vRingCategory);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message
    // carries a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads hand back only
    // complete bindings. A layout that lacks any required id surfaces as this exception at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
