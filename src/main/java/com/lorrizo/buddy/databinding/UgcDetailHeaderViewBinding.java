/*
 * Holds typed references to the views of the ugc_detail_header_view layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves all 38 required ids under the root in a fixed order and throws on the first
 * one that is missing. The loadMore entry is wrapped in a nested BudNewRefreshLayoutBottomBinding,
 * so its children are reached through that object rather than through fields here. Once built, the
 * object only exposes final references and keeps no other state.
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

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.lorrizo.buddy.feature.ugc.view.hotheart.HeartConstraintLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once there
 * and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class UgcDetailHeaderViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind. It is kept private and exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView closeOnlinePlay;

  /**
   * Fields typed as plain View, like this one and coverScrollView or vMapDetailNegative, accept
   * any view class under their id, so bind checks only that the view is present.
   */
  @NonNull
  public final View comentTopLine;

  @NonNull
  public final View comentTopLine2;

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
  public final TextView emptyTextView;

  @NonNull
  public final ConstraintLayout gotoUnityGameLayout;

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
   * Unlike the other fields, this holds a child binding rather than a view. bind finds the view
   * with id loadMore and wraps it, so the inner views of that subtree are reached through this
   * object.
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
  public final SmartRefreshHorizontal smartRefreshLayout;

  @NonNull
  public final LinearLayout smartRefreshLayoutLineaLayout;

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
  public final TextView tvUgcFollow;

  @NonNull
  public final ImageView ugcDetailTagIcon;

  @NonNull
  public final ImageView ugcMapdetailImage;

  @NonNull
  public final HeartConstraintLayout ugcMapdetailImageLayout;

  @NonNull
  public final ImageView ugcMapdetailLandImage;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final View vMapDetailNegative;

  @NonNull
  public final XTabLayout xtlUgcComment;

  /**
   * Takes one argument per field, in the same order that bind passes them. If a view is added to
   * or removed from the layout, this argument list and the call at the end of bind must change
   * together, or arguments of the same type could land in the wrong field.
   */
  private UgcDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView closeOnlinePlay, @NonNull View comentTopLine,
      @NonNull View comentTopLine2, @NonNull View coverScrollView, @NonNull ImageView detailStepImage,
      @NonNull TextView detailStepNum, @NonNull ImageView detailUpImage, @NonNull TextView detailUpNum,
      @NonNull TextView emptyTextView, @NonNull ConstraintLayout gotoUnityGameLayout,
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
      @NonNull ConstraintLayout titileMiddleLayout, @NonNull TextView tvUgcFollow,
      @NonNull ImageView ugcDetailTagIcon, @NonNull ImageView ugcMapdetailImage,
      @NonNull HeartConstraintLayout ugcMapdetailImageLayout, @NonNull ImageView ugcMapdetailLandImage,
      @NonNull TextView updateTime, @NonNull View vMapDetailNegative,
      @NonNull XTabLayout xtlUgcComment) {
    this.rootView = rootView;
    this.closeOnlinePlay = closeOnlinePlay;
    this.comentTopLine = comentTopLine;
    this.comentTopLine2 = comentTopLine2;
    this.coverScrollView = coverScrollView;
    this.detailStepImage = detailStepImage;
    this.detailStepNum = detailStepNum;
    this.detailUpImage = detailUpImage;
    this.detailUpNum = detailUpNum;
    this.emptyTextView = emptyTextView;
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
    this.tvUgcFollow = tvUgcFollow;
    this.ugcDetailTagIcon = ugcDetailTagIcon;
    this.ugcMapdetailImage = ugcMapdetailImage;
    this.ugcMapdetailImageLayout = ugcMapdetailImageLayout;
    this.ugcMapdetailLandImage = ugcMapdetailLandImage;
    this.updateTime = updateTime;
    this.vMapDetailNegative = vMapDetailNegative;
    this.xtlUgcComment = xtlUgcComment;
  }

  /**
   * Returns exactly the view that bind received; when the binding was built through inflate, this
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static UgcDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to addView below because inflating with attachToRoot true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ugc_detail_header_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is attached before bind runs, so a missing id is detected
    // only after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the failing resource; the return inside the block runs only when every lookup
    // succeeds. Example: if headImage is absent, the ten lookups before it have succeeded, id
    // equals R.id.headImage, and the 27 lookups after it never run.
    missingId: {
      id = R.id.closeOnlinePlay;
      // findViewById searches the whole subtree under rootView, not just its direct children. Its
      // result is assigned through a generic cast, so a view of a different class under this id
      // fails here with ClassCastException instead of the missing-id error.
      CustomStrokeTextView closeOnlinePlay = rootView.findViewById(id);
      if (closeOnlinePlay == null) {
        break missingId;
      }

      id = R.id.comentTopLine;
      View comentTopLine = rootView.findViewById(id);
      if (comentTopLine == null) {
        break missingId;
      }

      id = R.id.comentTopLine2;
      View comentTopLine2 = rootView.findViewById(id);
      if (comentTopLine2 == null) {
        break missingId;
      }

      id = R.id.coverScrollView;
      View coverScrollView = rootView.findViewById(id);
      if (coverScrollView == null) {
        break missingId;
      }

      id = R.id.detailStepImage;
      ImageView detailStepImage = rootView.findViewById(id);
      if (detailStepImage == null) {
        break missingId;
      }

      id = R.id.detailStepNum;
      TextView detailStepNum = rootView.findViewById(id);
      if (detailStepNum == null) {
        break missingId;
      }

      id = R.id.detailUpImage;
      ImageView detailUpImage = rootView.findViewById(id);
      if (detailUpImage == null) {
        break missingId;
      }

      id = R.id.detailUpNum;
      TextView detailUpNum = rootView.findViewById(id);
      if (detailUpNum == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.gotoUnityGameLayout;
      ConstraintLayout gotoUnityGameLayout = rootView.findViewById(id);
      if (gotoUnityGameLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.introduceContent;
      TextView introduceContent = rootView.findViewById(id);
      if (introduceContent == null) {
        break missingId;
      }

      id = R.id.introduceTitle;
      TextView introduceTitle = rootView.findViewById(id);
      if (introduceTitle == null) {
        break missingId;
      }

      id = R.id.ivMapDetailNegative;
      ImageView ivMapDetailNegative = rootView.findViewById(id);
      if (ivMapDetailNegative == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View because it is handed to BudNewRefreshLayoutBottomBinding.bind to
      // build the nested binding. Any exception raised inside that call propagates straight out of
      // this method rather than through the throw at the end.
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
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

      id = R.id.smartRefreshLayout;
      // The declared type must match the layout's element; SmartRefreshHorizontal, XTabLayout,
      // HeartConstraintLayout and CircleImageView come from their own libraries or packages, so
      // changing the layout tag requires changing the field type too.
      SmartRefreshHorizontal smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayoutLineaLayout;
      LinearLayout smartRefreshLayoutLineaLayout = rootView.findViewById(id);
      if (smartRefreshLayoutLineaLayout == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.titileMiddle;
      TextView titileMiddle = rootView.findViewById(id);
      if (titileMiddle == null) {
        break missingId;
      }

      id = R.id.titileMiddleLayout;
      ConstraintLayout titileMiddleLayout = rootView.findViewById(id);
      if (titileMiddleLayout == null) {
        break missingId;
      }

      id = R.id.tvUgcFollow;
      TextView tvUgcFollow = rootView.findViewById(id);
      if (tvUgcFollow == null) {
        break missingId;
      }

      id = R.id.ugcDetailTagIcon;
      ImageView ugcDetailTagIcon = rootView.findViewById(id);
      if (ugcDetailTagIcon == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImage;
      ImageView ugcMapdetailImage = rootView.findViewById(id);
      if (ugcMapdetailImage == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImageLayout;
      HeartConstraintLayout ugcMapdetailImageLayout = rootView.findViewById(id);
      if (ugcMapdetailImageLayout == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailLandImage;
      ImageView ugcMapdetailLandImage = rootView.findViewById(id);
      if (ugcMapdetailLandImage == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.vMapDetailNegative;
      View vMapDetailNegative = rootView.findViewById(id);
      if (vMapDetailNegative == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all 38 ids were found.
      id = R.id.xtlUgcComment;
      XTabLayout xtlUgcComment = rootView.findViewById(id);
      if (xtlUgcComment == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException after all lookups have succeeded. rootView itself is not checked
      // for null here, so a null root already fails at the first findViewById.
      return new UgcDetailHeaderViewBinding((ConstraintLayout) rootView, closeOnlinePlay,
          comentTopLine, comentTopLine2, coverScrollView, detailStepImage, detailStepNum,
          detailUpImage, detailUpNum, emptyTextView, gotoUnityGameLayout, headImage, headName,
          introduceContent, introduceTitle, ivMapDetailNegative, binding_loadMore,
          mapQuoteListLayout, mapQuoteListRecyclerview, mapQuoteListText, privateRoomIcon,
          privateRoomLayout, publicRoomIcon, publicRoomLayout, smartRefreshLayout,
          smartRefreshLayoutLineaLayout, tag1, tag2, tag3, titileMiddle, titileMiddleLayout,
          tvUgcFollow, ugcDetailTagIcon, ugcMapdetailImage, ugcMapdetailImageLayout,
          ugcMapdetailLandImage, updateTime, vMapDetailNegative, xtlUgcComment);
    }
    // getResourceName turns the stored int id into its package:type/name form, so the message
    // names the view (for example tag2) instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
