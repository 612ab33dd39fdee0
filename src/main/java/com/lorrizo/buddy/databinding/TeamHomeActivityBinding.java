/*
 * Holds typed references to the views of the team_home_activity layout, so screen code reads
 * fields instead of searching the view tree itself. Creation runs from inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(root): the layout is inflated, optionally
 * added to a parent, and then bind looks up each view by id in a fixed order and hands all of them
 * to the private constructor. The views with ids load_more and refresh are included layouts, so
 * bind wraps each in its own binding type instead of keeping the raw view. Every field is final
 * and set once, so an instance does not change after bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.team.view.TeamHomeBanner;
import com.lorrizo.buddy.feature.teamannou.TeamAnnounceLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. The root stays private and is
 * reached through getRoot; the named child views are public final fields.
 */
public final class TeamHomeActivityBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civTeamHomeCreator;

  @NonNull
  public final TextView ivCreatorTag;

  @NonNull
  public final ImageView ivTeamHomeBg;

  @NonNull
  public final ImageView ivTeamMemberIcon;

  /**
   * A nested binding over the view with id load_more, built by
   * BudNewRefreshLayoutBottomBinding.bind. The children of that included layout are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * A nested binding over the view with id refresh, built the same way as loadMore but with
   * BudNewRefreshLayoutBinding.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seeMoreTeamCategory;

  @NonNull
  public final SmartRefreshHorizontal smartRefreshLayout;

  @NonNull
  public final LinearLayout smartRefreshLayoutLineaLayout;

  @NonNull
  public final TeamAnnounceLayout talTeamAnnounce;

  @NonNull
  public final TextView teamApplyToJoin;

  @NonNull
  public final ImageView teamCategoryLayoutRightIcon;

  @NonNull
  public final TextView teamCategoryTextView;

  @NonNull
  public final TextView teamCreateTime;

  @NonNull
  public final ImageView teamHomeBack;

  @NonNull
  public final RecyclerView teamHomeMemberRecyclerview;

  @NonNull
  public final ImageView teamHomeSetting;

  @NonNull
  public final ConstraintLayout teamHomeTopView;

  @NonNull
  public final CircleImageView teamImage;

  @NonNull
  public final ExpandableTextView teamIntroduce;

  @NonNull
  public final TextView teamIntroduceTextView;

  @NonNull
  public final TextView teamMemberNum;

  @NonNull
  public final TextView teamMemberTextView;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TeamHomeBanner thbHomeBanner;

  @NonNull
  public final TextView tvCreatorDesc;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvTeamHomeTitle;

  @NonNull
  public final TextView tvTeamMemberNum;

  /**
   * Held as a plain View, so callers get only View methods. bind accepts any view class under this
   * id because it performs no cast on it.
   */
  @NonNull
  public final View vTeamDescBg;

  @NonNull
  public final View vTeamHomeCreatorBg;

  @NonNull
  public final View vTeamHomeTitleBg;

  @NonNull
  public final View vTeamIntroduceSpace;

  @NonNull
  public final View vTeamMemberBg;

  @NonNull
  public final View vTeamProjectBg;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, which is
   * why every parameter can be marked NonNull.
   */
  private TeamHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civTeamHomeCreator, @NonNull TextView ivCreatorTag,
      @NonNull ImageView ivTeamHomeBg, @NonNull ImageView ivTeamMemberIcon,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull NestedScrollView scrollView, @NonNull TextView seeMoreTeamCategory,
      @NonNull SmartRefreshHorizontal smartRefreshLayout,
      @NonNull LinearLayout smartRefreshLayoutLineaLayout,
      @NonNull TeamAnnounceLayout talTeamAnnounce, @NonNull TextView teamApplyToJoin,
      @NonNull ImageView teamCategoryLayoutRightIcon, @NonNull TextView teamCategoryTextView,
      @NonNull TextView teamCreateTime, @NonNull ImageView teamHomeBack,
      @NonNull RecyclerView teamHomeMemberRecyclerview, @NonNull ImageView teamHomeSetting,
      @NonNull ConstraintLayout teamHomeTopView, @NonNull CircleImageView teamImage,
      @NonNull ExpandableTextView teamIntroduce, @NonNull TextView teamIntroduceTextView,
      @NonNull TextView teamMemberNum, @NonNull TextView teamMemberTextView,
      @NonNull TextView teamTitle, @NonNull TeamHomeBanner thbHomeBanner,
      @NonNull TextView tvCreatorDesc, @NonNull TextView tvCreatorName,
      @NonNull TextView tvTeamHomeTitle, @NonNull TextView tvTeamMemberNum,
      @NonNull View vTeamDescBg, @NonNull View vTeamHomeCreatorBg, @NonNull View vTeamHomeTitleBg,
      @NonNull View vTeamIntroduceSpace, @NonNull View vTeamMemberBg,
      @NonNull View vTeamProjectBg) {
    this.rootView = rootView;
    this.civTeamHomeCreator = civTeamHomeCreator;
    this.ivCreatorTag = ivCreatorTag;
    this.ivTeamHomeBg = ivTeamHomeBg;
    this.ivTeamMemberIcon = ivTeamMemberIcon;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.seeMoreTeamCategory = seeMoreTeamCategory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutLineaLayout = smartRefreshLayoutLineaLayout;
    this.talTeamAnnounce = talTeamAnnounce;
    this.teamApplyToJoin = teamApplyToJoin;
    this.teamCategoryLayoutRightIcon = teamCategoryLayoutRightIcon;
    this.teamCategoryTextView = teamCategoryTextView;
    this.teamCreateTime = teamCreateTime;
    this.teamHomeBack = teamHomeBack;
    this.teamHomeMemberRecyclerview = teamHomeMemberRecyclerview;
    this.teamHomeSetting = teamHomeSetting;
    this.teamHomeTopView = teamHomeTopView;
    this.teamImage = teamImage;
    this.teamIntroduce = teamIntroduce;
    this.teamIntroduceTextView = teamIntroduceTextView;
    this.teamMemberNum = teamMemberNum;
    this.teamMemberTextView = teamMemberTextView;
    this.teamTitle = teamTitle;
    this.thbHomeBanner = thbHomeBanner;
    this.tvCreatorDesc = tvCreatorDesc;
    this.tvCreatorName = tvCreatorName;
    this.tvTeamHomeTitle = tvTeamHomeTitle;
    this.tvTeamMemberNum = tvTeamMemberNum;
    this.vTeamDescBg = vTeamDescBg;
    this.vTeamHomeCreatorBg = vTeamHomeCreatorBg;
    this.vTeamHomeTitleBg = vTeamHomeTitleBg;
    this.vTeamIntroduceSpace = vTeamIntroduceSpace;
    this.vTeamMemberBg = vTeamMemberBg;
    this.vTeamProjectBg = vTeamProjectBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received, declared with the narrower type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes then have no container to produce
    // LayoutParams from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes. Adding the view is left to the step below, so the
    // caller decides whether it happens.
    View root = inflater.inflate(R.layout.team_home_activity, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids one by one in the order written. The first id not found under rootView stops
   * the checks and produces a NullPointerException naming that id. If all are found but rootView
   * is not a ConstraintLayout, the cast in the return throws ClassCastException instead.
   */
  @NonNull
  public static TeamHomeActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Every step writes id before its lookup, so after a break id holds exactly the id that
      // failed. For example, if civTeamHomeCreator is found but ivCreatorTag is not, the break
      // leaves id equal to R.id.ivCreatorTag, and the message names ivCreatorTag.
      id = R.id.civTeamHomeCreator;
      CircleImageView civTeamHomeCreator = rootView.findViewById(id);
      if (civTeamHomeCreator == null) {
        break missingId;
      }

      id = R.id.ivCreatorTag;
      TextView ivCreatorTag = rootView.findViewById(id);
      if (ivCreatorTag == null) {
        break missingId;
      }

      id = R.id.ivTeamHomeBg;
      ImageView ivTeamHomeBg = rootView.findViewById(id);
      if (ivTeamHomeBg == null) {
        break missingId;
      }

      id = R.id.ivTeamMemberIcon;
      ImageView ivTeamMemberIcon = rootView.findViewById(id);
      if (ivTeamMemberIcon == null) {
        break missingId;
      }

      // load_more is the id of an included layout, so it is fetched as a plain View and passed to
      // that layout's binding below.
      id = R.id.load_more;
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested binding is built at once, so the load_more subtree is resolved before any later
      // id in this method is looked up.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // As with load_more, the refresh subtree is bound here, before scrollView and the ids after
      // it are checked.
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeMoreTeamCategory;
      TextView seeMoreTeamCategory = rootView.findViewById(id);
      if (seeMoreTeamCategory == null) {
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

      id = R.id.talTeamAnnounce;
      TeamAnnounceLayout talTeamAnnounce = rootView.findViewById(id);
      if (talTeamAnnounce == null) {
        break missingId;
      }

      id = R.id.teamApplyToJoin;
      TextView teamApplyToJoin = rootView.findViewById(id);
      if (teamApplyToJoin == null) {
        break missingId;
      }

      id = R.id.teamCategoryLayoutRightIcon;
      ImageView teamCategoryLayoutRightIcon = rootView.findViewById(id);
      if (teamCategoryLayoutRightIcon == null) {
        break missingId;
      }

      id = R.id.teamCategoryTextView;
      TextView teamCategoryTextView = rootView.findViewById(id);
      if (teamCategoryTextView == null) {
        break missingId;
      }

      id = R.id.teamCreateTime;
      TextView teamCreateTime = rootView.findViewById(id);
      if (teamCreateTime == null) {
        break missingId;
      }

      id = R.id.teamHomeBack;
      ImageView teamHomeBack = rootView.findViewById(id);
      if (teamHomeBack == null) {
        break missingId;
      }

      id = R.id.teamHomeMemberRecyclerview;
      RecyclerView teamHomeMemberRecyclerview = rootView.findViewById(id);
      if (teamHomeMemberRecyclerview == null) {
        break missingId;
      }

      id = R.id.teamHomeSetting;
      ImageView teamHomeSetting = rootView.findViewById(id);
      if (teamHomeSetting == null) {
        break missingId;
      }

      id = R.id.teamHomeTopView;
      ConstraintLayout teamHomeTopView = rootView.findViewById(id);
      if (teamHomeTopView == null) {
        break missingId;
      }

      id = R.id.teamImage;
      CircleImageView teamImage = rootView.findViewById(id);
      if (teamImage == null) {
        break missingId;
      }

      // ExpandableTextView comes from a library, so the view under this id must be that class for
      // the assignment to hold.
      id = R.id.teamIntroduce;
      ExpandableTextView teamIntroduce = rootView.findViewById(id);
      if (teamIntroduce == null) {
        break missingId;
      }

      id = R.id.teamIntroduceTextView;
      TextView teamIntroduceTextView = rootView.findViewById(id);
      if (teamIntroduceTextView == null) {
        break missingId;
      }

      id = R.id.teamMemberNum;
      TextView teamMemberNum = rootView.findViewById(id);
      if (teamMemberNum == null) {
        break missingId;
      }

      id = R.id.teamMemberTextView;
      TextView teamMemberTextView = rootView.findViewById(id);
      if (teamMemberTextView == null) {
        break missingId;
      }

      id = R.id.teamTitle;
      TextView teamTitle = rootView.findViewById(id);
      if (teamTitle == null) {
        break missingId;
      }

      id = R.id.thbHomeBanner;
      TeamHomeBanner thbHomeBanner = rootView.findViewById(id);
      if (thbHomeBanner == null) {
        break missingId;
      }

      id = R.id.tvCreatorDesc;
      TextView tvCreatorDesc = rootView.findViewById(id);
      if (tvCreatorDesc == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvTeamHomeTitle;
      TextView tvTeamHomeTitle = rootView.findViewById(id);
      if (tvTeamHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvTeamMemberNum;
      TextView tvTeamMemberNum = rootView.findViewById(id);
      if (tvTeamMemberNum == null) {
        break missingId;
      }

      id = R.id.vTeamDescBg;
      View vTeamDescBg = rootView.findViewById(id);
      if (vTeamDescBg == null) {
        break missingId;
      }

      id = R.id.vTeamHomeCreatorBg;
      View vTeamHomeCreatorBg = rootView.findViewById(id);
      if (vTeamHomeCreatorBg == null) {
        break missingId;
      }

      id = R.id.vTeamHomeTitleBg;
      View vTeamHomeTitleBg = rootView.findViewById(id);
      if (vTeamHomeTitleBg == null) {
        break missingId;
      }

      id = R.id.vTeamIntroduceSpace;
      View vTeamIntroduceSpace = rootView.findViewById(id);
      if (vTeamIntroduceSpace == null) {
        break missingId;
      }

      id = R.id.vTeamMemberBg;
      View vTeamMemberBg = rootView.findViewById(id);
      if (vTeamMemberBg == null) {
        break missingId;
      }

      id = R.id.vTeamProjectBg;
      View vTeamProjectBg = rootView.findViewById(id);
      if (vTeamProjectBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly: many neighbours share a type, such as the run of TextViews, so a
      // swap would still compile and silently wire the wrong view to a field.
      return new TeamHomeActivityBinding((ConstraintLayout) rootView, civTeamHomeCreator, ivCreatorTag,
          ivTeamHomeBg, ivTeamMemberIcon, binding_loadMore, binding_refresh, scrollView,
          seeMoreTeamCategory, smartRefreshLayout, smartRefreshLayoutLineaLayout, talTeamAnnounce,
          teamApplyToJoin, teamCategoryLayoutRightIcon, teamCategoryTextView, teamCreateTime,
          teamHomeBack, teamHomeMemberRecyclerview, teamHomeSetting, teamHomeTopView, teamImage,
          teamIntroduce, teamIntroduceTextView, teamMemberNum, teamMemberTextView, teamTitle,
          thbHomeBanner, tvCreatorDesc, tvCreatorName, tvTeamHomeTitle, tvTeamMemberNum,
          vTeamDescBg, vTeamHomeCreatorBg, vTeamHomeTitleBg, vTeamIntroduceSpace, vTeamMemberBg,
          vTeamProjectBg);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
