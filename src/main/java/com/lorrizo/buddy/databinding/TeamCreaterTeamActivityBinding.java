/*
 * Holds typed references to the views of the team_creater_team_activity layout, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root to bind directly.
 * bind finds eighteen views by id in a fixed order and builds the holder only when every one is
 * present. Otherwise it throws a NullPointerException that names the first missing id. The holder
 * keeps the root privately and hands it out through getRoot.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances exist only through bind. Every public field therefore
 * refers to a view found in one lookup pass, and none is null once a holder is returned.
 */
public final class TeamCreaterTeamActivityBinding implements ViewBinding {
  /**
   * This is the layout's root. It is typed as RelativeLayout because bind casts the view it
   * receives to that class, and it is read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns whatever findViewById returns for R.id.cclBuyMap, so the layout element with that
   * id must be a CosumeCoinLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  @NonNull
  public final TextView createAndPay;

  @NonNull
  public final ImageView createAndPayImage;

  @NonNull
  public final ConstraintLayout createAndPayLayout;

  @NonNull
  public final TextView createTeamNeedPay;

  @NonNull
  public final ImageView createteamBack;

  @NonNull
  public final TextView createteamCenterText;

  @NonNull
  public final RelativeLayout createteamTopView;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final EditText introduceEditText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CircleImageView teamIcon;

  @NonNull
  public final CircleImageView teamIconDefault;

  @NonNull
  public final TextView teamIntroducceTextView;

  @NonNull
  public final TextView teamLogoTextView;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleNum;

  /**
   * Each argument is stored unchanged in the field of the same name. bind is the only caller, and
   * it has already rejected nulls.
   */
  private TeamCreaterTeamActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CosumeCoinLayout cclBuyMap, @NonNull TextView createAndPay,
      @NonNull ImageView createAndPayImage, @NonNull ConstraintLayout createAndPayLayout,
      @NonNull TextView createTeamNeedPay, @NonNull ImageView createteamBack,
      @NonNull TextView createteamCenterText, @NonNull RelativeLayout createteamTopView,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull EditText introduceEditText,
      @NonNull NestedScrollView scrollView, @NonNull CircleImageView teamIcon,
      @NonNull CircleImageView teamIconDefault, @NonNull TextView teamIntroducceTextView,
      @NonNull TextView teamLogoTextView, @NonNull TextView teamNameTextView,
      @NonNull EditText titleEditText, @NonNull TextView titleNum) {
    this.rootView = rootView;
    this.cclBuyMap = cclBuyMap;
    this.createAndPay = createAndPay;
    this.createAndPayImage = createAndPayImage;
    this.createAndPayLayout = createAndPayLayout;
    this.createTeamNeedPay = createTeamNeedPay;
    this.createteamBack = createteamBack;
    this.createteamCenterText = createteamCenterText;
    this.createteamTopView = createteamTopView;
    this.editTitleTextLayout = editTitleTextLayout;
    this.introduceEditText = introduceEditText;
    this.scrollView = scrollView;
    this.teamIcon = teamIcon;
    this.teamIconDefault = teamIconDefault;
    this.teamIntroducceTextView = teamIntroducceTextView;
    this.teamLogoTextView = teamLogoTextView;
    this.teamNameTextView = teamNameTextView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
  }

  /**
   * Returns the same root object that was given to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static TeamCreaterTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself afterwards. A given parent
   * still lets the inflater build layout parameters for the root. attachToParent true needs a
   * non-null parent, because addView is called on it. The result always comes from bind, so a
   * missing view fails here too.
   */
  @NonNull
  public static TeamCreaterTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_creater_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree, itself included, holds the required ids, but the view itself
   * must be a RelativeLayout for the final cast. Lookups run in the order written, so when several
   * views are missing only the first in that order is reported.
   */
  @NonNull
  public static TeamCreaterTeamActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still holds the id that
      // failed. For example, if only titleNum is missing, the seventeen earlier lookups pass and
      // id ends as R.id.titleNum.
      id = R.id.cclBuyMap;
      CosumeCoinLayout cclBuyMap = rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.createAndPay;
      TextView createAndPay = rootView.findViewById(id);
      if (createAndPay == null) {
        break missingId;
      }

      id = R.id.createAndPayImage;
      ImageView createAndPayImage = rootView.findViewById(id);
      if (createAndPayImage == null) {
        break missingId;
      }

      id = R.id.createAndPayLayout;
      ConstraintLayout createAndPayLayout = rootView.findViewById(id);
      if (createAndPayLayout == null) {
        break missingId;
      }

      id = R.id.createTeamNeedPay;
      TextView createTeamNeedPay = rootView.findViewById(id);
      if (createTeamNeedPay == null) {
        break missingId;
      }

      id = R.id.createteamBack;
      ImageView createteamBack = rootView.findViewById(id);
      if (createteamBack == null) {
        break missingId;
      }

      id = R.id.createteamCenterText;
      TextView createteamCenterText = rootView.findViewById(id);
      if (createteamCenterText == null) {
        break missingId;
      }

      id = R.id.createteamTopView;
      RelativeLayout createteamTopView = rootView.findViewById(id);
      if (createteamTopView == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = rootView.findViewById(id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.introduceEditText;
      EditText introduceEditText = rootView.findViewById(id);
      if (introduceEditText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      CircleImageView teamIcon = rootView.findViewById(id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamIconDefault;
      CircleImageView teamIconDefault = rootView.findViewById(id);
      if (teamIconDefault == null) {
        break missingId;
      }

      id = R.id.teamIntroducceTextView;
      TextView teamIntroducceTextView = rootView.findViewById(id);
      if (teamIntroducceTextView == null) {
        break missingId;
      }

      id = R.id.teamLogoTextView;
      TextView teamLogoTextView = rootView.findViewById(id);
      if (teamLogoTextView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = rootView.findViewById(id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = rootView.findViewById(id);
      if (titleNum == null) {
        break missingId;
      }

      // This line is reached only after all eighteen lookups returned views. The cast throws
      // ClassCastException if the root is another kind of view.
      return new TeamCreaterTeamActivityBinding((RelativeLayout) rootView, cclBuyMap, createAndPay,
          createAndPayImage, createAndPayLayout, createTeamNeedPay, createteamBack,
          createteamCenterText, createteamTopView, editTitleTextLayout, introduceEditText,
          scrollView, teamIcon, teamIconDefault, teamIntroducceTextView, teamLogoTextView,
          teamNameTextView, titleEditText, titleNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For the titleNum case
    // above, the name ends in id/titleNum.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial holder, only this exception whose text is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
