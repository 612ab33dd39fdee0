/*
 * Holds typed references to the views of the youth_mode_map_detail_header layout. Calls flow from
 * either inflate overload into bind. bind looks up each required ID beneath the given root in a
 * fixed order, wraps the loadMore view in a BudNewRefreshLayoutBottomBinding, and only then runs
 * the private constructor. A missing view stops the lookups, and bind throws a
 * NullPointerException naming that ID, so a returned instance has no null field. Some IDs, such as
 * loadMore and smartRefreshLayout, share names with the activity binding, but findViewById
 * searches only beneath the root it is called on.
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

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Created only through bind, and all fields are final. If the layout is inflated again, the new
 * views need a new binding; the old instance keeps pointing at the old ones.
 */
public final class YouthModeMapDetailHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot. When inflate
   * attaches, this is the view added to the parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView closeOnlinePlay;

  /**
   * Held as a plain View, like coverScrollView and vMapDetailNegative. bind applies no cast for
   * these IDs, so any view class declared under them is accepted.
   */
  @NonNull
  public final View comentTopLine;

  @NonNull
  public final View coverScrollView;

  @NonNull
  public final ImageView detailStepImage;

  @NonNull
  public final TextView detailStepNum;

  @NonNull
  public final ImageView detailUpImage;

  @NonNull
  public final TextView detailUpNum;

  @NonNull
  public final ConstraintLayout gotoUnityGameLayout;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library. The layout must declare that
   * class under this ID, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView introduceContent;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final ImageView ivMapDetailNegative;

  /**
   * A nested binding rather than a view. It is built from the view with ID loadMore, so that
   * included layout's inner views are reached through this object.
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

  /**
   * Typed as SmartRefreshHorizontal, while the field of the same name in
   * YouthModeMapDetailActivityBinding is a SmartRefreshLayout. Code that handles both bindings
   * cannot treat the two fields as one type.
   */
  @NonNull
  public final SmartRefreshHorizontal smartRefreshLayout;

  @NonNull
  public final LinearLayout smartRefreshLayoutLineaLayout;

  /**
   * tag1, tag2 and tag3 are separate required TextViews. All three must be present in the layout
   * for bind to succeed, whatever the caller later puts in them.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView titileMiddle;

  @NonNull
  public final ConstraintLayout titileMiddleLayout;

  @NonNull
  public final ImageView ugcDetailTagIcon;

  @NonNull
  public final ImageView ugcMapdetailImage;

  @NonNull
  public final ImageView ugcMapdetailLandImage;

  @NonNull
  public final TextView updateTime;

  /**
   * The third field kept as a plain View. Only its presence is checked, so replacing it in the
   * layout with any other view class still binds.
   */
  @NonNull
  public final View vMapDetailNegative;

  /**
   * Private so that bind is the only caller. It stores the arguments without checking them,
   * because bind has already confirmed each view exists.
   */
  private YouthModeMapDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView closeOnlinePlay, @NonNull View comentTopLine,
      @NonNull View coverScrollView, @NonNull ImageView detailStepImage,
      @NonNull TextView detailStepNum, @NonNull ImageView detailUpImage,
      @NonNull TextView detailUpNum, @NonNull ConstraintLayout gotoUnityGameLayout,
      @NonNull CircleImageView headImage, @NonNull TextView headName,
      @NonNull TextView introduceContent, @NonNull TextView introduceTitle,
      @NonNull ImageView ivMapDetailNegative, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull ConstraintLayout mapQuoteListLayout, @NonNull RecyclerView mapQuoteListRecyclerview,
      @NonNull TextView mapQuoteListText, @NonNull ImageView privateRoomIcon,
      @NonNull ConstraintLayout privateRoomLayout, @NonNull ImageView publicRoomIcon,
      @NonNull ConstraintLayout publicRoomLayout,
      @NonNull SmartRefreshHorizontal smartRefreshLayout,
      @NonNull LinearLayout smartRefreshLayoutLineaLayout, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView titileMiddle,
      @NonNull ConstraintLayout titileMiddleLayout, @NonNull ImageView ugcDetailTagIcon,
      @NonNull ImageView ugcMapdetailImage, @NonNull ImageView ugcMapdetailLandImage,
      @NonNull TextView updateTime, @NonNull View vMapDetailNegative) {
    this.rootView = rootView;
    this.closeOnlinePlay = closeOnlinePlay;
    this.comentTopLine = comentTopLine;
    this.coverScrollView = coverScrollView;
    this.detailStepImage = detailStepImage;
    this.detailStepNum = detailStepNum;
    this.detailUpImage = detailUpImage;
    this.detailUpNum = detailUpNum;
    this.gotoUnityGameLayout = gotoUnityGameLayout;
    this.headImage = headImage;
    this.headName = headName;
    this.introduceContent = introduceContent;
    this.introduceTitle = introduceTitle;
    this.ivMapDetailNegative = ivMapDetailNegative;
    this.loadMore = loadMore;
    this.mapQuoteListLayout = mapQuoteListLayout;
    this.mapQuoteListRecyclerview = mapQuoteListRecyclerview;
    this.mapQuoteListText = mapQuoteListText;
    this.privateRoomIcon = privateRoomIcon;
    this.privateRoomLayout = privateRoomLayout;
    this.publicRoomIcon = publicRoomIcon;
    this.publicRoomLayout = publicRoomLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutLineaLayout = smartRefreshLayoutLineaLayout;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.titileMiddle = titileMiddle;
    this.titileMiddleLayout = titileMiddleLayout;
    this.ugcDetailTagIcon = ugcDetailTagIcon;
    this.ugcMapdetailImage = ugcMapdetailImage;
    this.ugcMapdetailLandImage = ugcMapdetailLandImage;
    this.updateTime = updateTime;
    this.vMapDetailNegative = vMapDetailNegative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeMapDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. LayoutInflater then leaves the root's layout_
    // attributes unapplied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeMapDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view rather than
    // the parent. The parent, if any, only supplies LayoutParams. attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.youth_mode_map_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching. If a required view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static YouthModeMapDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Every lookup sets id first, so a break leaves id holding the ID that was not found. The
    // block's last statement returns, so the code after it runs only on a break.
    missingId: {
      id = R.id.closeOnlinePlay;
      // CustomStrokeTextView is cast directly. A view with this ID of another class throws
      // ClassCastException here instead of the missing-view NullPointerException.
      CustomStrokeTextView closeOnlinePlay = (CustomStrokeTextView) rootView.findViewById(id);
      if (closeOnlinePlay == null) {
        break missingId;
      }

      id = R.id.comentTopLine;
      // No cast, since the field is a plain View. Only whether a view with this ID exists is
      // tested.
      View comentTopLine = rootView.findViewById(id);
      if (comentTopLine == null) {
        break missingId;
      }

      id = R.id.coverScrollView;
      View coverScrollView = rootView.findViewById(id);
      if (coverScrollView == null) {
        break missingId;
      }

      id = R.id.detailStepImage;
      ImageView detailStepImage = (ImageView) rootView.findViewById(id);
      if (detailStepImage == null) {
        break missingId;
      }

      id = R.id.detailStepNum;
      TextView detailStepNum = (TextView) rootView.findViewById(id);
      if (detailStepNum == null) {
        break missingId;
      }

      id = R.id.detailUpImage;
      ImageView detailUpImage = (ImageView) rootView.findViewById(id);
      if (detailUpImage == null) {
        break missingId;
      }

      id = R.id.detailUpNum;
      TextView detailUpNum = (TextView) rootView.findViewById(id);
      if (detailUpNum == null) {
        break missingId;
      }

      id = R.id.gotoUnityGameLayout;
      ConstraintLayout gotoUnityGameLayout = (ConstraintLayout) rootView.findViewById(id);
      if (gotoUnityGameLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = (CircleImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = (TextView) rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.introduceContent;
      TextView introduceContent = (TextView) rootView.findViewById(id);
      if (introduceContent == null) {
        break missingId;
      }

      id = R.id.introduceTitle;
      TextView introduceTitle = (TextView) rootView.findViewById(id);
      if (introduceTitle == null) {
        break missingId;
      }

      id = R.id.ivMapDetailNegative;
      ImageView ivMapDetailNegative = (ImageView) rootView.findViewById(id);
      if (ivMapDetailNegative == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // Only the included view's presence is checked here. Its nested binding is created
      // immediately, before the lookups for mapQuoteListLayout and the rest continue.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.mapQuoteListLayout;
      ConstraintLayout mapQuoteListLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mapQuoteListLayout == null) {
        break missingId;
      }

      id = R.id.mapQuoteListRecyclerview;
      RecyclerView mapQuoteListRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (mapQuoteListRecyclerview == null) {
        break missingId;
      }

      id = R.id.mapQuoteListText;
      TextView mapQuoteListText = (TextView) rootView.findViewById(id);
      if (mapQuoteListText == null) {
        break missingId;
      }

      id = R.id.privateRoomIcon;
      ImageView privateRoomIcon = (ImageView) rootView.findViewById(id);
      if (privateRoomIcon == null) {
        break missingId;
      }

      id = R.id.privateRoomLayout;
      ConstraintLayout privateRoomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (privateRoomLayout == null) {
        break missingId;
      }

      id = R.id.publicRoomIcon;
      ImageView publicRoomIcon = (ImageView) rootView.findViewById(id);
      if (publicRoomIcon == null) {
        break missingId;
      }

      id = R.id.publicRoomLayout;
      ConstraintLayout publicRoomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (publicRoomLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Cast to SmartRefreshHorizontal. A layout that declared a vertical SmartRefreshLayout under
      // this ID would fail here with ClassCastException.
      SmartRefreshHorizontal smartRefreshLayout = (SmartRefreshHorizontal) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutLineaLayout;
      LinearLayout smartRefreshLayoutLineaLayout = (LinearLayout) rootView.findViewById(id);
      if (smartRefreshLayoutLineaLayout == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = (TextView) rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = (TextView) rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = (TextView) rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.titileMiddle;
      TextView titileMiddle = (TextView) rootView.findViewById(id);
      if (titileMiddle == null) {
        break missingId;
      }

      id = R.id.titileMiddleLayout;
      ConstraintLayout titileMiddleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (titileMiddleLayout == null) {
        break missingId;
      }

      id = R.id.ugcDetailTagIcon;
      ImageView ugcDetailTagIcon = (ImageView) rootView.findViewById(id);
      if (ugcDetailTagIcon == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImage;
      ImageView ugcMapdetailImage = (ImageView) rootView.findViewById(id);
      if (ugcMapdetailImage == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailLandImage;
      ImageView ugcMapdetailLandImage = (ImageView) rootView.findViewById(id);
      if (ugcMapdetailLandImage == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = (TextView) rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.vMapDetailNegative;
      View vMapDetailNegative = rootView.findViewById(id);
      if (vMapDetailNegative == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView must itself be a ConstraintLayout, or
      // this cast throws ClassCastException. Arguments are passed in the same order as the
      // constructor's parameters.
      return new YouthModeMapDetailHeaderBinding((ConstraintLayout) rootView, closeOnlinePlay,
          comentTopLine, coverScrollView, detailStepImage, detailStepNum, detailUpImage, detailUpNum,
          gotoUnityGameLayout, headImage, headName, introduceContent, introduceTitle,
          ivMapDetailNegative, binding_loadMore, mapQuoteListLayout, mapQuoteListRecyclerview,
          mapQuoteListText, privateRoomIcon, privateRoomLayout, publicRoomIcon, publicRoomLayout,
          smartRefreshLayout, smartRefreshLayoutLineaLayout, tag1, tag2, tag3, titileMiddle,
          titileMiddleLayout, ugcDetailTagIcon, ugcMapdetailImage, ugcMapdetailLandImage,
          updateTime, vMapDetailNegative);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing tag2 gives a
    // message ending in id/tag2. Only the first absent view in lookup order is named, even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
