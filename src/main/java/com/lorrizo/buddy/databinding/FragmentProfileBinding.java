/*
 * Binds the fragment_profile layout to a ConstraintLayout header, two ImageViews, a
 * NestedScrollView, a CustomStrokeTextView, and ten included sections, each held as its own
 * binding object. inflate creates the view tree and hands it to bind, which looks up fifteen IDs
 * in a fixed order. For each included section, bind wraps the found view with that section's
 * binding before moving on to the next ID. The first missing ID ends the lookups and is thrown by
 * resource name; otherwise every field is set once in the constructor and is non-null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from clProfileTop, which is a separate ConstraintLayout found by
   * ID inside the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProfileTop;

  @NonNull
  public final ImageView ivProfileOcrSettings;

  /**
   * This and the following layout fields hold bindings for included layouts, not Views; each is
   * built during bind from the view found under its ID.
   */
  @NonNull
  public final LayoutBudFriendsBinding layoutBudFriends;

  @NonNull
  public final LayoutProfileBioBinding layoutProfileBio;

  @NonNull
  public final LayoutProfileBottomBinding layoutProfileBottom;

  @NonNull
  public final LayoutProfileCoinBinding layoutProfileCoin;

  @NonNull
  public final LayoutProfileFacadeBinding layoutProfileFacade;

  @NonNull
  public final LayoutProfileMaterialBinding layoutProfileMaterial;

  @NonNull
  public final LayoutProfileProjectBinding layoutProfileProject;

  @NonNull
  public final LayoutProfileTeamBinding layoutProfileTeam;

  @NonNull
  public final LayoutProifleTopBinding layoutProfileTop;

  @NonNull
  public final LayoutProfileUnityPersonImageBinding layoutProfileUnityPersonImage;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ImageView profileImgClose;

  /**
   * Declared as CustomStrokeTextView, so the view under tv_profile_top_name must be that class or
   * a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView tvProfileTopName;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfileTop, @NonNull ImageView ivProfileOcrSettings,
      @NonNull LayoutBudFriendsBinding layoutBudFriends,
      @NonNull LayoutProfileBioBinding layoutProfileBio,
      @NonNull LayoutProfileBottomBinding layoutProfileBottom,
      @NonNull LayoutProfileCoinBinding layoutProfileCoin,
      @NonNull LayoutProfileFacadeBinding layoutProfileFacade,
      @NonNull LayoutProfileMaterialBinding layoutProfileMaterial,
      @NonNull LayoutProfileProjectBinding layoutProfileProject,
      @NonNull LayoutProfileTeamBinding layoutProfileTeam,
      @NonNull LayoutProifleTopBinding layoutProfileTop,
      @NonNull LayoutProfileUnityPersonImageBinding layoutProfileUnityPersonImage,
      @NonNull NestedScrollView nsvContent, @NonNull ImageView profileImgClose,
      @NonNull CustomStrokeTextView tvProfileTopName) {
    this.rootView = rootView;
    this.clProfileTop = clProfileTop;
    this.ivProfileOcrSettings = ivProfileOcrSettings;
    this.layoutBudFriends = layoutBudFriends;
    this.layoutProfileBio = layoutProfileBio;
    this.layoutProfileBottom = layoutProfileBottom;
    this.layoutProfileCoin = layoutProfileCoin;
    this.layoutProfileFacade = layoutProfileFacade;
    this.layoutProfileMaterial = layoutProfileMaterial;
    this.layoutProfileProject = layoutProfileProject;
    this.layoutProfileTeam = layoutProfileTeam;
    this.layoutProfileTop = layoutProfileTop;
    this.layoutProfileUnityPersonImage = layoutProfileUnityPersonImage;
    this.nsvContent = nsvContent;
    this.profileImgClose = profileImgClose;
    this.tvProfileTopName = tvProfileTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw with id set to the failing lookup; later IDs,
    // including those of nested sections, are then never looked up.
    missingId: {
      id = R.id.clProfileTop;
      ConstraintLayout clProfileTop = rootView.findViewById(id);
      if (clProfileTop == null) {
        break missingId;
      }

      id = R.id.iv_profile_ocr_settings;
      ImageView ivProfileOcrSettings = rootView.findViewById(id);
      if (ivProfileOcrSettings == null) {
        break missingId;
      }

      // Each included section is first found as a plain View so that a missing include is reported
      // by its own ID; its binding is built only after the null check.
      id = R.id.layout_bud_friends;
      View layoutBudFriends = rootView.findViewById(id);
      if (layoutBudFriends == null) {
        break missingId;
      }
      // The wrapping happens before the next lookup, so whatever the nested bind does has already
      // run even if a later ID turns out to be missing.
      LayoutBudFriendsBinding binding_layoutBudFriends = LayoutBudFriendsBinding.bind(layoutBudFriends);

      id = R.id.layout_profile_bio;
      View layoutProfileBio = rootView.findViewById(id);
      if (layoutProfileBio == null) {
        break missingId;
      }
      LayoutProfileBioBinding binding_layoutProfileBio = LayoutProfileBioBinding.bind(layoutProfileBio);

      id = R.id.layout_profile_bottom;
      View layoutProfileBottom = rootView.findViewById(id);
      if (layoutProfileBottom == null) {
        break missingId;
      }
      LayoutProfileBottomBinding binding_layoutProfileBottom = LayoutProfileBottomBinding.bind(layoutProfileBottom);

      id = R.id.layout_profile_coin;
      View layoutProfileCoin = rootView.findViewById(id);
      if (layoutProfileCoin == null) {
        break missingId;
      }
      LayoutProfileCoinBinding binding_layoutProfileCoin = LayoutProfileCoinBinding.bind(layoutProfileCoin);

      id = R.id.layout_profile_facade;
      View layoutProfileFacade = rootView.findViewById(id);
      if (layoutProfileFacade == null) {
        break missingId;
      }
      LayoutProfileFacadeBinding binding_layoutProfileFacade = LayoutProfileFacadeBinding.bind(layoutProfileFacade);

      id = R.id.layout_profile_material;
      View layoutProfileMaterial = rootView.findViewById(id);
      if (layoutProfileMaterial == null) {
        break missingId;
      }
      LayoutProfileMaterialBinding binding_layoutProfileMaterial = LayoutProfileMaterialBinding.bind(layoutProfileMaterial);

      id = R.id.layout_profile_project;
      View layoutProfileProject = rootView.findViewById(id);
      if (layoutProfileProject == null) {
        break missingId;
      }
      LayoutProfileProjectBinding binding_layoutProfileProject = LayoutProfileProjectBinding.bind(layoutProfileProject);

      id = R.id.layout_profile_team;
      View layoutProfileTeam = rootView.findViewById(id);
      if (layoutProfileTeam == null) {
        break missingId;
      }
      LayoutProfileTeamBinding binding_layoutProfileTeam = LayoutProfileTeamBinding.bind(layoutProfileTeam);

      // The view under layout_profile_top is wrapped with LayoutProifleTopBinding, the type the
      // layoutProfileTop field is declared with.
      id = R.id.layout_profile_top;
      View layoutProfileTop = rootView.findViewById(id);
      if (layoutProfileTop == null) {
        break missingId;
      }
      LayoutProifleTopBinding binding_layoutProfileTop = LayoutProifleTopBinding.bind(layoutProfileTop);

      id = R.id.layout_profile_unity_person_image;
      View layoutProfileUnityPersonImage = rootView.findViewById(id);
      if (layoutProfileUnityPersonImage == null) {
        break missingId;
      }
      LayoutProfileUnityPersonImageBinding binding_layoutProfileUnityPersonImage = LayoutProfileUnityPersonImageBinding.bind(layoutProfileUnityPersonImage);

      // After the ten included sections, the last three lookups are plain typed views and need no
      // wrapping.
      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.profile_img_close;
      ImageView profileImgClose = rootView.findViewById(id);
      if (profileImgClose == null) {
        break missingId;
      }

      id = R.id.tv_profile_top_name;
      CustomStrokeTextView tvProfileTopName = rootView.findViewById(id);
      if (tvProfileTopName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the constructor receives the nested
      // bindings, not their root Views, in field order.
      return new FragmentProfileBinding((ConstraintLayout) rootView, clProfileTop,
          ivProfileOcrSettings, binding_layoutBudFriends, binding_layoutProfileBio,
          binding_layoutProfileBottom, binding_layoutProfileCoin, binding_layoutProfileFacade,
          binding_layoutProfileMaterial, binding_layoutProfileProject, binding_layoutProfileTeam,
          binding_layoutProfileTop, binding_layoutProfileUnityPersonImage, nsvContent,
          profileImgClose, tvProfileTopName);
    }
    // Example: if layout_profile_coin is missing, clProfileTop through layout_profile_bottom pass
    // and their bindings are built, the break leaves id at R.id.layout_profile_coin, and its
    // resource name is thrown; the nine later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
