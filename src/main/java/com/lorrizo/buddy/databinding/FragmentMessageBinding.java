/*
 * Binds the fragment_message layout to ten required children: nine views looked up by ID and an
 * included bottom bar, which is held as its own binding object. inflate creates the view tree and
 * passes it to bind, which looks up each ID in a fixed order and builds the object only if every
 * lookup succeeds. The first missing ID stops the lookups and is reported by resource name in a
 * NullPointerException, so every field is non-null once construction succeeds.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the cast in bind requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTopBar;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImageCover;

  /**
   * Holds the included bottom bar's binding object rather than its root View; that binding is
   * created inside bind after the view is found.
   */
  @NonNull
  public final MessageFragmentBottomBarBinding layoutMessageBottomBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageContent;

  @NonNull
  public final TextView tvAddFriendButton;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View vCobuddyDivideLineTop;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTopBar,
      @NonNull ImageView ivLeftArrow, @NonNull CircleImageView ivProfileImage,
      @NonNull ImageView ivProfileImageCover,
      @NonNull MessageFragmentBottomBarBinding layoutMessageBottomBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessageContent,
      @NonNull TextView tvAddFriendButton, @NonNull TextView tvMessageTitle,
      @NonNull View vCobuddyDivideLineTop) {
    this.rootView = rootView;
    this.cvTopBar = cvTopBar;
    this.ivLeftArrow = ivLeftArrow;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageCover = ivProfileImageCover;
    this.layoutMessageBottomBar = layoutMessageBottomBar;
    this.refreshLayout = refreshLayout;
    this.rvMessageContent = rvMessageContent;
    this.tvAddFriendButton = tvAddFriendButton;
    this.tvMessageTitle = tvMessageTitle;
    this.vCobuddyDivideLineTop = vCobuddyDivideLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; the root is attached manually below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return to the throw below, with id still holding the
    // ID that failed, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.cv_top_bar;
      CardView cvTopBar = rootView.findViewById(id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = rootView.findViewById(id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_profile_image_cover;
      ImageView ivProfileImageCover = rootView.findViewById(id);
      if (ivProfileImageCover == null) {
        break missingId;
      }

      // The bottom bar is found as a plain View first, so a missing include is reported by its own
      // ID before any nested binding is built from it.
      id = R.id.layout_message_bottom_bar;
      View layoutMessageBottomBar = rootView.findViewById(id);
      if (layoutMessageBottomBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null from here, and
      // it runs before the later lookups are tried.
      MessageFragmentBottomBarBinding binding_layoutMessageBottomBar = MessageFragmentBottomBarBinding.bind(layoutMessageBottomBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message_content;
      RecyclerView rvMessageContent = rootView.findViewById(id);
      if (rvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_button;
      TextView tvAddFriendButton = rootView.findViewById(id);
      if (tvAddFriendButton == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_cobuddy_divide_line_top;
      View vCobuddyDivideLineTop = rootView.findViewById(id);
      if (vCobuddyDivideLineTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, cvTopBar, ivLeftArrow,
          ivProfileImage, ivProfileImageCover, binding_layoutMessageBottomBar, refreshLayout,
          rvMessageContent, tvAddFriendButton, tvMessageTitle, vCobuddyDivideLineTop);
    }
    // id is the last value assigned before the break; for example, if tv_message_title is absent,
    // eight lookups pass, the name of R.id.tv_message_title is reported, and
    // v_cobuddy_divide_line_top is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
