/*
 * Collects fifteen views of the fragment_buddy_add_friend layout into public final fields, among
 * them library widgets such as CircleImageView and XTabLayout and several app-specific layouts.
 * Either inflate overload builds the tree from the layout resource and passes it to bind. bind
 * looks the ids up one at a time in field order and stops at the first that is absent. Otherwise
 * it casts each result to its declared type and hands them all, with the root, to the private
 * constructor. getRoot returns that root unchanged.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.im.NotificationWarningLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBuddyAddFriendBinding implements ViewBinding {
  /**
   * Private, so only getRoot exposes it; it is typed as ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddFriendButtonLayout afblAddBuddy;

  @NonNull
  public final CircleImageView civFriendImage;

  @NonNull
  public final ConstraintLayout csFriend;

  @NonNull
  public final EditText edtInputBuddyId;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NotificationWarningLayout notificationOpenLayoutAddFriendWarning;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TopBarLayout topBarBudAddFriend;

  @NonNull
  public final TextView tvFriendId;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvIdNotExist;

  @NonNull
  public final ViewPager ugcNeighborVp;

  @NonNull
  public final XTabLayout ugcNeighborXtl;

  /**
   * Typed as a plain View, so the layout may declare any view class under v_input_background and
   * bind makes no cast for it.
   */
  @NonNull
  public final View vInputBackground;

  /**
   * Sixteen parameters, in the order bind passes them; adding a view means changing the field
   * list, this signature and the call in bind together.
   */
  private FragmentBuddyAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddFriendButtonLayout afblAddBuddy, @NonNull CircleImageView civFriendImage,
      @NonNull ConstraintLayout csFriend, @NonNull EditText edtInputBuddyId,
      @NonNull ImageView ivClearText, @NonNull ImageView ivSearch,
      @NonNull NotificationWarningLayout notificationOpenLayoutAddFriendWarning,
      @NonNull ProgressBar pbLoading, @NonNull TopBarLayout topBarBudAddFriend,
      @NonNull TextView tvFriendId, @NonNull TextView tvFriendName, @NonNull TextView tvIdNotExist,
      @NonNull ViewPager ugcNeighborVp, @NonNull XTabLayout ugcNeighborXtl,
      @NonNull View vInputBackground) {
    this.rootView = rootView;
    this.afblAddBuddy = afblAddBuddy;
    this.civFriendImage = civFriendImage;
    this.csFriend = csFriend;
    this.edtInputBuddyId = edtInputBuddyId;
    this.ivClearText = ivClearText;
    this.ivSearch = ivSearch;
    this.notificationOpenLayoutAddFriendWarning = notificationOpenLayoutAddFriendWarning;
    this.pbLoading = pbLoading;
    this.topBarBudAddFriend = topBarBudAddFriend;
    this.tvFriendId = tvFriendId;
    this.tvFriendName = tvFriendName;
    this.tvIdNotExist = tvIdNotExist;
    this.ugcNeighborVp = ugcNeighborVp;
    this.ugcNeighborXtl = ugcNeighborXtl;
    this.vInputBackground = vInputBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuddyAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuddyAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException, so that
    // combination must not be passed; false here makes inflate return the layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_buddy_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuddyAddFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so a successful bind runs fifteen
      // searches.
      id = R.id.afblAddBuddy;
      AddFriendButtonLayout afblAddBuddy = (AddFriendButtonLayout) rootView.findViewById(id);
      if (afblAddBuddy == null) {
        break missingId;
      }

      id = R.id.civFriendImage;
      CircleImageView civFriendImage = (CircleImageView) rootView.findViewById(id);
      if (civFriendImage == null) {
        break missingId;
      }

      id = R.id.csFriend;
      ConstraintLayout csFriend = (ConstraintLayout) rootView.findViewById(id);
      if (csFriend == null) {
        break missingId;
      }

      id = R.id.edtInputBuddyId;
      EditText edtInputBuddyId = (EditText) rootView.findViewById(id);
      if (edtInputBuddyId == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = (ImageView) rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.notificationOpenLayoutAddFriendWarning;
      // Cast to an app-specific layout class; if the layout declares a different class for this
      // id, the cast throws ClassCastException rather than returning null.
      NotificationWarningLayout notificationOpenLayoutAddFriendWarning = (NotificationWarningLayout) rootView.findViewById(id);
      if (notificationOpenLayoutAddFriendWarning == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.topBarBudAddFriend;
      TopBarLayout topBarBudAddFriend = (TopBarLayout) rootView.findViewById(id);
      if (topBarBudAddFriend == null) {
        break missingId;
      }

      id = R.id.tvFriendId;
      TextView tvFriendId = (TextView) rootView.findViewById(id);
      if (tvFriendId == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      TextView tvFriendName = (TextView) rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      // The layout must declare tv_id_not_exist with underscores; the field name tvIdNotExist
      // differs from it, so search by the R.id name when editing the layout.
      id = R.id.tv_id_not_exist;
      TextView tvIdNotExist = (TextView) rootView.findViewById(id);
      if (tvIdNotExist == null) {
        break missingId;
      }

      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = (ViewPager) rootView.findViewById(id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      id = R.id.ugcNeighborXtl;
      XTabLayout ugcNeighborXtl = (XTabLayout) rootView.findViewById(id);
      if (ugcNeighborXtl == null) {
        break missingId;
      }

      id = R.id.v_input_background;
      // No cast, so a view of any class with this id passes the check; only its absence fails.
      View vInputBackground = rootView.findViewById(id);
      if (vInputBackground == null) {
        break missingId;
      }

      return new FragmentBuddyAddFriendBinding((ConstraintLayout) rootView, afblAddBuddy,
          civFriendImage, csFriend, edtInputBuddyId, ivClearText, ivSearch,
          notificationOpenLayoutAddFriendWarning, pbLoading, topBarBudAddFriend, tvFriendId,
          tvFriendName, tvIdNotExist, ugcNeighborVp, ugcNeighborXtl, vInputBackground);
    }
    // Example: if every id through ugcNeighborVp resolves but ugcNeighborXtl does not, id holds
    // R.id.ugcNeighborXtl, v_input_background is never searched, and the message names the
    // XTabLayout's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
