/*
 * Maps the fragment_user_info layout onto typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required view by its ID under that root
 * and passes them all to the private constructor. Four of the looked-up children are included
 * sub-layouts, so bind wraps each in its own binding class rather than storing the raw view. The
 * first ID that cannot be found stops the lookup and ends in a NullPointerException naming that
 * ID, so a caller gets either a binding with every field set or no binding at all.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.deletefriend.DeleteFriendLayout;
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout;
import com.lorrizo.buddy.uiLayer.core.layout.userinfo.RelationshipCardDetailLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root RelativeLayout and every view with an ID that the screen's code reads. Instances
 * come only from bind, called directly or through inflate, because the constructor is private.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so that the ViewBinding contract returns the
     * concrete RelativeLayout type. It is the same object bind received, after the cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AddFriendButtonLayout afblUserInfoAddFriend;

    @NonNull
    public final FragmentContainerView captureUserinfoFragment;

    @NonNull
    public final CircleImageView civUserInfoAvatar;

    @NonNull
    public final DeleteFriendLayout dflConfirm;

    @NonNull
    public final ImageView ivUserInfoAdded;

    @NonNull
    public final ImageView ivUserInfoAvatarCover;

    @NonNull
    public final ImageView ivUserInfoBack;

    @NonNull
    public final ImageView ivUserInfoCoinIcon;

    @NonNull
    public final ImageView ivUserInfoMore;

    @NonNull
    public final ImageView ivUserInfoShowidCopy;

    /**
     * Holds the binding for the included bottom section, not the included view itself, so its
     * children are reached through this object.
     */
    @NonNull
    public final LayoutUserInfoBottomBinding layoutUserInfoBottom;

    /**
     * A binding for another included section, built the same way as layoutUserInfoBottom from the
     * view found under layout_userinfo_jouney.
     */
    @NonNull
    public final LayoutUserinfoJouneyBinding layoutUserinfoJouney;

    @NonNull
    public final NestedScrollView nsvUserinfoContainer;

    @NonNull
    public final RelationshipCardDetailLayout rcdlUserinfo;

    @NonNull
    public final RecyclerView rvUserInfoCardSell;

    @NonNull
    public final RecyclerView rvUserinfoDesign;

    @NonNull
    public final RecyclerView rvUserinfoFriendRelationship;

    @NonNull
    public final RecyclerView rvUserinfoScore;

    @NonNull
    public final RecyclerView rvUserinfoSpecialty;

    @NonNull
    public final RecyclerView rvUserinfoUgc;

    @NonNull
    public final RecyclerView rvUserinfoWorks;

    @NonNull
    public final TextView tvUserInfoBioContent;

    @NonNull
    public final TextView tvUserInfoBioTitle;

    @NonNull
    public final TextView tvUserInfoCardSellTitle;

    @NonNull
    public final TextView tvUserInfoCoinNum;

    @NonNull
    public final TextView tvUserInfoDesignTitle;

    @NonNull
    public final TextView tvUserInfoFansNum;

    @NonNull
    public final TextView tvUserInfoFriendRelationship;

    @NonNull
    public final TextView tvUserInfoFriendsNum;

    @NonNull
    public final TextView tvUserInfoName;

    @NonNull
    public final TextView tvUserInfoScoreTitle;

    @NonNull
    public final TextView tvUserInfoShowid;

    @NonNull
    public final TextView tvUserInfoSpecialtyTitle;

    @NonNull
    public final TextView tvUserInfoUgcTitle;

    @NonNull
    public final TextView tvUserInfoWorksTitle;

    /**
     * A binding that wraps the included view found under uioa_user_info.
     */
    @NonNull
    public final UserInfoOfficialAccountBinding uioaUserInfo;

    /**
     * A binding that wraps the included view found under user_message_bottom_send, so that view's
     * own children are reached through it.
     */
    @NonNull
    public final MessageBottomSendLayoutBinding userMessageBottomSend;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vUserInfoBioLine;

    /**
     * Only stores its arguments. All lookup and null checking happens in bind before this runs,
     * which is why every parameter can be marked NonNull.
     */
    private FragmentUserInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull AddFriendButtonLayout afblUserInfoAddFriend,
            @NonNull FragmentContainerView captureUserinfoFragment, @NonNull CircleImageView civUserInfoAvatar,
            @NonNull DeleteFriendLayout dflConfirm, @NonNull ImageView ivUserInfoAdded,
            @NonNull ImageView ivUserInfoAvatarCover, @NonNull ImageView ivUserInfoBack,
            @NonNull ImageView ivUserInfoCoinIcon, @NonNull ImageView ivUserInfoMore,
            @NonNull ImageView ivUserInfoShowidCopy, @NonNull LayoutUserInfoBottomBinding layoutUserInfoBottom,
            @NonNull LayoutUserinfoJouneyBinding layoutUserinfoJouney, @NonNull NestedScrollView nsvUserinfoContainer,
            @NonNull RelationshipCardDetailLayout rcdlUserinfo, @NonNull RecyclerView rvUserInfoCardSell,
            @NonNull RecyclerView rvUserinfoDesign, @NonNull RecyclerView rvUserinfoFriendRelationship,
            @NonNull RecyclerView rvUserinfoScore, @NonNull RecyclerView rvUserinfoSpecialty,
            @NonNull RecyclerView rvUserinfoUgc, @NonNull RecyclerView rvUserinfoWorks,
            @NonNull TextView tvUserInfoBioContent, @NonNull TextView tvUserInfoBioTitle,
            @NonNull TextView tvUserInfoCardSellTitle, @NonNull TextView tvUserInfoCoinNum,
            @NonNull TextView tvUserInfoDesignTitle, @NonNull TextView tvUserInfoFansNum,
            @NonNull TextView tvUserInfoFriendRelationship, @NonNull TextView tvUserInfoFriendsNum,
            @NonNull TextView tvUserInfoName, @NonNull TextView tvUserInfoScoreTitle,
            @NonNull TextView tvUserInfoShowid, @NonNull TextView tvUserInfoSpecialtyTitle,
            @NonNull TextView tvUserInfoUgcTitle, @NonNull TextView tvUserInfoWorksTitle,
            @NonNull UserInfoOfficialAccountBinding uioaUserInfo,
            @NonNull MessageBottomSendLayoutBinding userMessageBottomSend, @NonNull View vUserInfoBioLine) {
        this.rootView = rootView;
        this.afblUserInfoAddFriend = afblUserInfoAddFriend;
        this.captureUserinfoFragment = captureUserinfoFragment;
        this.civUserInfoAvatar = civUserInfoAvatar;
        this.dflConfirm = dflConfirm;
        this.ivUserInfoAdded = ivUserInfoAdded;
        this.ivUserInfoAvatarCover = ivUserInfoAvatarCover;
        this.ivUserInfoBack = ivUserInfoBack;
        this.ivUserInfoCoinIcon = ivUserInfoCoinIcon;
        this.ivUserInfoMore = ivUserInfoMore;
        this.ivUserInfoShowidCopy = ivUserInfoShowidCopy;
        this.layoutUserInfoBottom = layoutUserInfoBottom;
        this.layoutUserinfoJouney = layoutUserinfoJouney;
        this.nsvUserinfoContainer = nsvUserinfoContainer;
        this.rcdlUserinfo = rcdlUserinfo;
        this.rvUserInfoCardSell = rvUserInfoCardSell;
        this.rvUserinfoDesign = rvUserinfoDesign;
        this.rvUserinfoFriendRelationship = rvUserinfoFriendRelationship;
        this.rvUserinfoScore = rvUserinfoScore;
        this.rvUserinfoSpecialty = rvUserinfoSpecialty;
        this.rvUserinfoUgc = rvUserinfoUgc;
        this.rvUserinfoWorks = rvUserinfoWorks;
        this.tvUserInfoBioContent = tvUserInfoBioContent;
        this.tvUserInfoBioTitle = tvUserInfoBioTitle;
        this.tvUserInfoCardSellTitle = tvUserInfoCardSellTitle;
        this.tvUserInfoCoinNum = tvUserInfoCoinNum;
        this.tvUserInfoDesignTitle = tvUserInfoDesignTitle;
        this.tvUserInfoFansNum = tvUserInfoFansNum;
        this.tvUserInfoFriendRelationship = tvUserInfoFriendRelationship;
        this.tvUserInfoFriendsNum = tvUserInfoFriendsNum;
        this.tvUserInfoName = tvUserInfoName;
        this.tvUserInfoScoreTitle = tvUserInfoScoreTitle;
        this.tvUserInfoShowid = tvUserInfoShowid;
        this.tvUserInfoSpecialtyTitle = tvUserInfoSpecialtyTitle;
        this.tvUserInfoUgcTitle = tvUserInfoUgcTitle;
        this.tvUserInfoWorksTitle = tvUserInfoWorksTitle;
        this.uioaUserInfo = uioaUserInfo;
        this.userMessageBottomSend = userMessageBottomSend;
        this.vUserInfoBioLine = vUserInfoBioLine;
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout. For a binding made by inflate,
     * this is the top of the fragment_user_info tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
     * from a parent until it is added to one.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while the returned
        // view stays the layout's own root, which bind needs so it can cast it to RelativeLayout.
        // With attachToRoot true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
        // Attaching happens here, after inflation, so the same root view is both added to parent
        // and bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks any required ID, the exception from bind propagates from here before
        // the caller gets a binding.
        return bind(root);
    }

    /**
     * Works on any view whose subtree has all the required IDs, including one inflated elsewhere.
     * rootView itself must be a RelativeLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each check that finds null breaks out of this labeled block with id still holding the ID
        // just searched, so control skips the constructor call and reaches the error path below.
        // The label and the String declared after the block share a name, but they live in
        // separate Java namespaces.
        missingId: {
            // findViewById searches rootView and all its descendants, so a view nested at any
            // depth is found. IDs are checked in this fixed order and only the first missing one
            // is reported; for example, if both iv_user_info_back and tv_user_info_name were
            // absent, the message would name only iv_user_info_back.
            id = R.id.afbl_user_info_add_friend;
            // findViewById is generic, so the declared type of each local fixes the cast. A view
            // of the wrong class under an expected ID throws ClassCastException at this assignment
            // and never reaches the null check.
            AddFriendButtonLayout afblUserInfoAddFriend = rootView.findViewById(id);
            if (afblUserInfoAddFriend == null) {
                break missingId;
            }

            id = R.id.capture_userinfo_fragment;
            FragmentContainerView captureUserinfoFragment = rootView.findViewById(id);
            if (captureUserinfoFragment == null) {
                break missingId;
            }

            id = R.id.civ_user_info_avatar;
            CircleImageView civUserInfoAvatar = rootView.findViewById(id);
            if (civUserInfoAvatar == null) {
                break missingId;
            }

            id = R.id.dfl_confirm;
            DeleteFriendLayout dflConfirm = rootView.findViewById(id);
            if (dflConfirm == null) {
                break missingId;
            }

            id = R.id.iv_user_info_added;
            ImageView ivUserInfoAdded = rootView.findViewById(id);
            if (ivUserInfoAdded == null) {
                break missingId;
            }

            id = R.id.iv_user_info_avatar_cover;
            ImageView ivUserInfoAvatarCover = rootView.findViewById(id);
            if (ivUserInfoAvatarCover == null) {
                break missingId;
            }

            id = R.id.iv_user_info_back;
            ImageView ivUserInfoBack = rootView.findViewById(id);
            if (ivUserInfoBack == null) {
                break missingId;
            }

            id = R.id.iv_user_info_coin_icon;
            ImageView ivUserInfoCoinIcon = rootView.findViewById(id);
            if (ivUserInfoCoinIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_info_more;
            ImageView ivUserInfoMore = rootView.findViewById(id);
            if (ivUserInfoMore == null) {
                break missingId;
            }

            id = R.id.iv_user_info_showid_copy;
            ImageView ivUserInfoShowidCopy = rootView.findViewById(id);
            if (ivUserInfoShowidCopy == null) {
                break missingId;
            }

            id = R.id.layout_user_info_bottom;
            // Looked up as a plain View because the included layout is handled by its own binding
            // class.
            View layoutUserInfoBottom = rootView.findViewById(id);
            if (layoutUserInfoBottom == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind propagates out of this method before the
            // remaining IDs of this layout are checked.
            LayoutUserInfoBottomBinding binding_layoutUserInfoBottom = LayoutUserInfoBottomBinding.bind(layoutUserInfoBottom);

            id = R.id.layout_userinfo_jouney;
            View layoutUserinfoJouney = rootView.findViewById(id);
            if (layoutUserinfoJouney == null) {
                break missingId;
            }
            // Follows the same pattern: find the included root, stop on null, then wrap it in its
            // binding.
            LayoutUserinfoJouneyBinding binding_layoutUserinfoJouney = LayoutUserinfoJouneyBinding.bind(layoutUserinfoJouney);

            id = R.id.nsv_userinfo_container;
            NestedScrollView nsvUserinfoContainer = rootView.findViewById(id);
            if (nsvUserinfoContainer == null) {
                break missingId;
            }

            id = R.id.rcdl_userinfo;
            RelationshipCardDetailLayout rcdlUserinfo = rootView.findViewById(id);
            if (rcdlUserinfo == null) {
                break missingId;
            }

            id = R.id.rv_user_info_card_sell;
            RecyclerView rvUserInfoCardSell = rootView.findViewById(id);
            if (rvUserInfoCardSell == null) {
                break missingId;
            }

            id = R.id.rv_userinfo_design;
            RecyclerView rvUserinfoDesign = rootView.findViewById(id);
            if (rvUserinfoDesign == null) {
                break missingId;
            }

            id = R.id.rv_userinfo_friend_relationship;
            RecyclerView rvUserinfoFriendRelationship = rootView.findViewById(id);
            if (rvUserinfoFriendRelationship == null) {
                break missingId;
            }

            id = R.id.rv_userinfo_score;
            RecyclerView rvUserinfoScore = rootView.findViewById(id);
            if (rvUserinfoScore == null) {
                break missingId;
            }

            id = R.id.rv_userinfo_specialty;
            RecyclerView rvUserinfoSpecialty = rootView.findViewById(id);
            if (rvUserinfoSpecialty == null) {
                break missingId;
            }

            id = R.id.rv_userinfo_ugc;
            RecyclerView rvUserinfoUgc = rootView.findViewById(id);
            if (rvUserinfoUgc == null) {
                break missingId;
            }

            id = R.id.rv_userinfo_works;
            RecyclerView rvUserinfoWorks = rootView.findViewById(id);
            if (rvUserinfoWorks == null) {
                break missingId;
            }

            id = R.id.tv_user_info_bio_content;
            TextView tvUserInfoBioContent = rootView.findViewById(id);
            if (tvUserInfoBioContent == null) {
                break missingId;
            }

            id = R.id.tv_user_info_bio_title;
            TextView tvUserInfoBioTitle = rootView.findViewById(id);
            if (tvUserInfoBioTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_card_sell_title;
            TextView tvUserInfoCardSellTitle = rootView.findViewById(id);
            if (tvUserInfoCardSellTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_coin_num;
            TextView tvUserInfoCoinNum = rootView.findViewById(id);
            if (tvUserInfoCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_user_info_design_title;
            TextView tvUserInfoDesignTitle = rootView.findViewById(id);
            if (tvUserInfoDesignTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_fans_num;
            TextView tvUserInfoFansNum = rootView.findViewById(id);
            if (tvUserInfoFansNum == null) {
                break missingId;
            }

            id = R.id.tv_user_info_friend_relationship;
            TextView tvUserInfoFriendRelationship = rootView.findViewById(id);
            if (tvUserInfoFriendRelationship == null) {
                break missingId;
            }

            id = R.id.tv_user_info_friends_num;
            TextView tvUserInfoFriendsNum = rootView.findViewById(id);
            if (tvUserInfoFriendsNum == null) {
                break missingId;
            }

            id = R.id.tv_user_info_name;
            TextView tvUserInfoName = rootView.findViewById(id);
            if (tvUserInfoName == null) {
                break missingId;
            }

            id = R.id.tv_user_info_score_title;
            TextView tvUserInfoScoreTitle = rootView.findViewById(id);
            if (tvUserInfoScoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_showid;
            TextView tvUserInfoShowid = rootView.findViewById(id);
            if (tvUserInfoShowid == null) {
                break missingId;
            }

            id = R.id.tv_user_info_specialty_title;
            TextView tvUserInfoSpecialtyTitle = rootView.findViewById(id);
            if (tvUserInfoSpecialtyTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_ugc_title;
            TextView tvUserInfoUgcTitle = rootView.findViewById(id);
            if (tvUserInfoUgcTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_works_title;
            TextView tvUserInfoWorksTitle = rootView.findViewById(id);
            if (tvUserInfoWorksTitle == null) {
                break missingId;
            }

            id = R.id.uioa_user_info;
            View uioaUserInfo = rootView.findViewById(id);
            if (uioaUserInfo == null) {
                break missingId;
            }
            // Wrapped the same way as the other included sections.
            UserInfoOfficialAccountBinding binding_uioaUserInfo = UserInfoOfficialAccountBinding.bind(uioaUserInfo);

            id = R.id.user_message_bottom_send;
            View userMessageBottomSend = rootView.findViewById(id);
            if (userMessageBottomSend == null) {
                break missingId;
            }
            // This is the last included section; after it, only v_user_info_bio_line remains to be
            // checked.
            MessageBottomSendLayoutBinding binding_userMessageBottomSend = MessageBottomSendLayoutBinding.bind(userMessageBottomSend);

            id = R.id.v_user_info_bio_line;
            View vUserInfoBioLine = rootView.findViewById(id);
            if (vUserInfoBioLine == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The arguments must follow the
            // constructor's parameter order exactly, because many share a type: a swapped pair of
            // TextViews would compile but bind the wrong views.
            return new FragmentUserInfoBinding((RelativeLayout) rootView, afblUserInfoAddFriend, captureUserinfoFragment, civUserInfoAvatar, dflConfirm, ivUserInfoAdded, ivUserInfoAvatarCover, ivUserInfoBack, ivUserInfoCoinIcon, ivUserInfoMore, ivUserInfoShowidCopy, binding_layoutUserInfoBottom, binding_layoutUserinfoJouney, nsvUserinfoContainer, rcdlUserinfo, rvUserInfoCardSell, rvUserinfoDesign, rvUserinfoFriendRelationship, rvUserinfoScore, rvUserinfoSpecialty, rvUserinfoUgc, rvUserinfoWorks, tvUserInfoBioContent, tvUserInfoBioTitle, tvUserInfoCardSellTitle, tvUserInfoCoinNum, tvUserInfoDesignTitle, tvUserInfoFansNum, tvUserInfoFriendRelationship, tvUserInfoFriendsNum, tvUserInfoName, tvUserInfoScoreTitle, tvUserInfoShowid, tvUserInfoSpecialtyTitle, tvUserInfoUgcTitle, tvUserInfoWorksTitle, binding_uioaUserInfo, binding_userMessageBottomSend, vUserInfoBioLine);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
