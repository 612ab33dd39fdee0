/*
 * Gives typed access to the views of the ugc_detail_header_new_layout layout so callers can use
 * them without looking each one up. Either inflate overload inflates the layout without attaching
 * it, adds the root to the parent only when asked, then hands the root to bind. bind finds every
 * view by id in a fixed order, wraps the loadMore view in its own nested binding, and passes them
 * all to the private constructor, which only stores them. If any id is absent, bind throws before
 * an object exists, so every field of a built instance refers to a real view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.hotheart.HeartConstraintLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance belongs to one inflated view tree, and its fields are final, so each new inflation
 * needs its own binding rather than reusing an old one.
 */
public final class UgcDetailHeaderNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout bottomVoteLayout;

  @NonNull
  public final CircleImageView civProjectCreatorHead;

  @NonNull
  public final ConstraintLayout closeOnlinePlay;

  @NonNull
  public final ImageView closeOnlinePlayIcon;

  @NonNull
  public final ImageView detailUpImageBottom;

  @NonNull
  public final TextView detailUpNumBottom;

  @NonNull
  public final ConstraintLayout gotoUnityGameLayout;

  @NonNull
  public final ImageView ivMapDetailNegative;

  @NonNull
  public final ImageView ivProjectComment;

  @NonNull
  public final ImageView ivProjectPlay;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, so its inner views
   * are reached through loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final ConstraintLayout mapQuoteListLayout;

  @NonNull
  public final RecyclerView mapQuoteListRecyclerview;

  @NonNull
  public final TextView mapQuoteListText;

  @NonNull
  public final ImageView privateRoomIcon;

  @NonNull
  public final ConstraintLayout privateRoomLayout;

  @NonNull
  public final ImageView publicRoomIcon;

  @NonNull
  public final ConstraintLayout publicRoomLayout;

  @NonNull
  public final RoundedImageView rivProjectImage;

  @NonNull
  public final SmartRefreshHorizontal smartRefreshLayout;

  @NonNull
  public final LinearLayout smartRefreshLayoutLineaLayout;

  @NonNull
  public final TextView tvCreatorDesc;

  @NonNull
  public final TextView tvCreatorFollow;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvProjectCommentNum;

  @NonNull
  public final TextView tvProjectDesc;

  @NonNull
  public final TextView tvProjectPlayNum;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final HeartConstraintLayout ugcMapdetailImageLayout;

  @NonNull
  public final RoundedImageView vMapDetailNegative;

  @NonNull
  public final TextView vloseOnlinePlayText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor does no lookups or checks of its own.
   */
  private UgcDetailHeaderNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomVoteLayout, @NonNull CircleImageView civProjectCreatorHead,
      @NonNull ConstraintLayout closeOnlinePlay, @NonNull ImageView closeOnlinePlayIcon,
      @NonNull ImageView detailUpImageBottom, @NonNull TextView detailUpNumBottom,
      @NonNull ConstraintLayout gotoUnityGameLayout, @NonNull ImageView ivMapDetailNegative,
      @NonNull ImageView ivProjectComment, @NonNull ImageView ivProjectPlay,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull ConstraintLayout mapQuoteListLayout,
      @NonNull RecyclerView mapQuoteListRecyclerview, @NonNull TextView mapQuoteListText,
      @NonNull ImageView privateRoomIcon, @NonNull ConstraintLayout privateRoomLayout,
      @NonNull ImageView publicRoomIcon, @NonNull ConstraintLayout publicRoomLayout,
      @NonNull RoundedImageView rivProjectImage, @NonNull SmartRefreshHorizontal smartRefreshLayout,
      @NonNull LinearLayout smartRefreshLayoutLineaLayout, @NonNull TextView tvCreatorDesc,
      @NonNull TextView tvCreatorFollow, @NonNull TextView tvCreatorName,
      @NonNull TextView tvProjectCommentNum, @NonNull TextView tvProjectDesc,
      @NonNull TextView tvProjectPlayNum, @NonNull TextView tvProjectTitle,
      @NonNull HeartConstraintLayout ugcMapdetailImageLayout,
      @NonNull RoundedImageView vMapDetailNegative, @NonNull TextView vloseOnlinePlayText) {
    // rootView is declared after the constructor but is still a final field, so it must be
    // assigned here along with the others.
    this.rootView = rootView;
    this.bottomVoteLayout = bottomVoteLayout;
    this.civProjectCreatorHead = civProjectCreatorHead;
    this.closeOnlinePlay = closeOnlinePlay;
    this.closeOnlinePlayIcon = closeOnlinePlayIcon;
    this.detailUpImageBottom = detailUpImageBottom;
    this.detailUpNumBottom = detailUpNumBottom;
    this.gotoUnityGameLayout = gotoUnityGameLayout;
    this.ivMapDetailNegative = ivMapDetailNegative;
    this.ivProjectComment = ivProjectComment;
    this.ivProjectPlay = ivProjectPlay;
    this.loadMore = loadMore;
    this.mapQuoteListLayout = mapQuoteListLayout;
    this.mapQuoteListRecyclerview = mapQuoteListRecyclerview;
    this.mapQuoteListText = mapQuoteListText;
    this.privateRoomIcon = privateRoomIcon;
    this.privateRoomLayout = privateRoomLayout;
    this.publicRoomIcon = publicRoomIcon;
    this.publicRoomLayout = publicRoomLayout;
    this.rivProjectImage = rivProjectImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutLineaLayout = smartRefreshLayoutLineaLayout;
    this.tvCreatorDesc = tvCreatorDesc;
    this.tvCreatorFollow = tvCreatorFollow;
    this.tvCreatorName = tvCreatorName;
    this.tvProjectCommentNum = tvProjectCommentNum;
    this.tvProjectDesc = tvProjectDesc;
    this.tvProjectPlayNum = tvProjectPlayNum;
    this.tvProjectTitle = tvProjectTitle;
    this.ugcMapdetailImageLayout = ugcMapdetailImageLayout;
    this.vMapDetailNegative = vMapDetailNegative;
    this.vloseOnlinePlayText = vloseOnlinePlayText;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout. This is the view to
   * add to a list or a screen when using this header.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Kept apart from the public fields because the ViewBinding contract exposes the root only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent. Use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static UgcDetailHeaderNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used to add the root.
   */
  @NonNull
  public static UgcDetailHeaderNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // always the inflated layout itself, not the parent. bind needs this because it casts that
    // root to ConstraintLayout.
    View root = inflater.inflate(R.layout.ugc_detail_header_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root view that was inflated elsewhere, such as by an adapter. The root must itself
   * be a ConstraintLayout, because the constructor call below casts it.
   */
  @NonNull
  public static UgcDetailHeaderNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with a single
    // break. A complete run returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.bottomVoteLayout;
      ConstraintLayout bottomVoteLayout = rootView.findViewById(id);
      if (bottomVoteLayout == null) {
        break missingId;
      }

      id = R.id.civProjectCreatorHead;
      CircleImageView civProjectCreatorHead = rootView.findViewById(id);
      if (civProjectCreatorHead == null) {
        break missingId;
      }

      id = R.id.closeOnlinePlay;
      ConstraintLayout closeOnlinePlay = rootView.findViewById(id);
      if (closeOnlinePlay == null) {
        break missingId;
      }

      id = R.id.closeOnlinePlayIcon;
      ImageView closeOnlinePlayIcon = rootView.findViewById(id);
      if (closeOnlinePlayIcon == null) {
        break missingId;
      }

      id = R.id.detailUpImageBottom;
      ImageView detailUpImageBottom = rootView.findViewById(id);
      if (detailUpImageBottom == null) {
        break missingId;
      }

      id = R.id.detailUpNumBottom;
      TextView detailUpNumBottom = rootView.findViewById(id);
      if (detailUpNumBottom == null) {
        break missingId;
      }

      id = R.id.gotoUnityGameLayout;
      ConstraintLayout gotoUnityGameLayout = rootView.findViewById(id);
      if (gotoUnityGameLayout == null) {
        break missingId;
      }

      id = R.id.ivMapDetailNegative;
      ImageView ivMapDetailNegative = rootView.findViewById(id);
      if (ivMapDetailNegative == null) {
        break missingId;
      }

      id = R.id.ivProjectComment;
      ImageView ivProjectComment = rootView.findViewById(id);
      if (ivProjectComment == null) {
        break missingId;
      }

      id = R.id.ivProjectPlay;
      ImageView ivProjectPlay = rootView.findViewById(id);
      if (ivProjectPlay == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View because BudNewRefreshLayoutBottomBinding.bind takes it as the
      // root of its own binding and does its own typing of the views inside.
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for views missing inside loadMore.
      // id is not updated for those views, so that error comes from the nested call and not from
      // the message at the end of this method.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.mapQuoteListLayout;
      ConstraintLayout mapQuoteListLayout = rootView.findViewById(id);
      if (mapQuoteListLayout == null) {
        break missingId;
      }

      id = R.id.mapQuoteListRecyclerview;
      RecyclerView mapQuoteListRecyclerview = rootView.findViewById(id);
      if (mapQuoteListRecyclerview == null) {
        break missingId;
      }

      id = R.id.mapQuoteListText;
      TextView mapQuoteListText = rootView.findViewById(id);
      if (mapQuoteListText == null) {
        break missingId;
      }

      id = R.id.privateRoomIcon;
      ImageView privateRoomIcon = rootView.findViewById(id);
      if (privateRoomIcon == null) {
        break missingId;
      }

      id = R.id.privateRoomLayout;
      ConstraintLayout privateRoomLayout = rootView.findViewById(id);
      if (privateRoomLayout == null) {
        break missingId;
      }

      id = R.id.publicRoomIcon;
      ImageView publicRoomIcon = rootView.findViewById(id);
      if (publicRoomIcon == null) {
        break missingId;
      }

      id = R.id.publicRoomLayout;
      ConstraintLayout publicRoomLayout = rootView.findViewById(id);
      if (publicRoomLayout == null) {
        break missingId;
      }

      id = R.id.rivProjectImage;
      RoundedImageView rivProjectImage = rootView.findViewById(id);
      if (rivProjectImage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshHorizontal smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutLineaLayout;
      LinearLayout smartRefreshLayoutLineaLayout = rootView.findViewById(id);
      if (smartRefreshLayoutLineaLayout == null) {
        break missingId;
      }

      id = R.id.tvCreatorDesc;
      TextView tvCreatorDesc = rootView.findViewById(id);
      if (tvCreatorDesc == null) {
        break missingId;
      }

      id = R.id.tvCreatorFollow;
      TextView tvCreatorFollow = rootView.findViewById(id);
      if (tvCreatorFollow == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvProjectCommentNum;
      TextView tvProjectCommentNum = rootView.findViewById(id);
      if (tvProjectCommentNum == null) {
        break missingId;
      }

      id = R.id.tvProjectDesc;
      TextView tvProjectDesc = rootView.findViewById(id);
      if (tvProjectDesc == null) {
        break missingId;
      }

      id = R.id.tvProjectPlayNum;
      TextView tvProjectPlayNum = rootView.findViewById(id);
      if (tvProjectPlayNum == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImageLayout;
      HeartConstraintLayout ugcMapdetailImageLayout = rootView.findViewById(id);
      if (ugcMapdetailImageLayout == null) {
        break missingId;
      }

      id = R.id.vMapDetailNegative;
      RoundedImageView vMapDetailNegative = rootView.findViewById(id);
      if (vMapDetailNegative == null) {
        break missingId;
      }

      id = R.id.vloseOnlinePlayText;
      TextView vloseOnlinePlayText = rootView.findViewById(id);
      if (vloseOnlinePlayText == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has found a view. The argument order must
      // match the constructor's parameter list, and neighbouring parameters of the same type, such
      // as the many TextViews, would still compile if swapped.
      return new UgcDetailHeaderNewLayoutBinding((ConstraintLayout) rootView, bottomVoteLayout,
          civProjectCreatorHead, closeOnlinePlay, closeOnlinePlayIcon, detailUpImageBottom,
          detailUpNumBottom, gotoUnityGameLayout, ivMapDetailNegative, ivProjectComment,
          ivProjectPlay, binding_loadMore, mapQuoteListLayout, mapQuoteListRecyclerview,
          mapQuoteListText, privateRoomIcon, privateRoomLayout, publicRoomIcon, publicRoomLayout,
          rivProjectImage, smartRefreshLayout, smartRefreshLayoutLineaLayout, tvCreatorDesc,
          tvCreatorFollow, tvCreatorName, tvProjectCommentNum, tvProjectDesc, tvProjectPlayNum,
          tvProjectTitle, ugcMapdetailImageLayout, vMapDetailNegative, vloseOnlinePlayText);
    }
    // id still holds the last id tried, which is the one that failed. For example, if
    // privateRoomIcon is missing, every earlier lookup has passed and the name of
    // R.id.privateRoomIcon is reported. getResourceName throws its own exception if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first miss, so each call reports only one missing view even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
