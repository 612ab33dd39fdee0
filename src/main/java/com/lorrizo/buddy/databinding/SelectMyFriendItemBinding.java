/*
 * Gives typed access to the views of one select_my_friend_item row, such as the avatar, name and
 * title texts, selection icon, four rounded background images, a spacer and a divider. inflate
 * builds the view tree and hands it to bind. bind checks each id in a fixed order and builds the
 * object only when all are present. The row's root doubles as cslFanRoot and is never looked up by
 * id, so it cannot be the view reported missing.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectMyFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFanIcon;

  /**
   * The same object as rootView; bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final ImageView ivMyFriendSelect;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final RoundedImageView rivBgAll;

  @NonNull
  public final RoundedImageView rivBgBottom;

  @NonNull
  public final RoundedImageView rivBgTop;

  @NonNull
  public final Space spMyFriend;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final TextView tvMyFriendTitle;

  @NonNull
  public final TextView tvMyFriendTop;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View vFanLine;

  /**
   * Private, so only bind, after all lookups succeed, can create an instance.
   */
  private SelectMyFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFanIcon, @NonNull ConstraintLayout cslFanRoot,
      @NonNull ImageView ivMyFriendSelect, @NonNull RoundedImageView rivBg,
      @NonNull RoundedImageView rivBgAll, @NonNull RoundedImageView rivBgBottom,
      @NonNull RoundedImageView rivBgTop, @NonNull Space spMyFriend, @NonNull TextView tvFanName,
      @NonNull TextView tvMyFriendTitle, @NonNull TextView tvMyFriendTop, @NonNull View vFanLine) {
    this.rootView = rootView;
    this.civFanIcon = civFanIcon;
    this.cslFanRoot = cslFanRoot;
    this.ivMyFriendSelect = ivMyFriendSelect;
    this.rivBg = rivBg;
    this.rivBgAll = rivBgAll;
    this.rivBgBottom = rivBgBottom;
    this.rivBgTop = rivBgTop;
    this.spMyFriend = spMyFriend;
    this.tvFanName = tvFanName;
    this.tvMyFriendTitle = tvMyFriendTitle;
    this.tvMyFriendTop = tvMyFriendTop;
    this.vFanLine = vFanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMyFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it when asked. That needs a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.select_my_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyFriendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id holding the id whose lookup just returned null, and the message after the
    // block is built from it.
    missingId: {
      id = R.id.civFanIcon;
      // findViewById returns the requested type; a view of another class under this id throws
      // ClassCastException on assignment rather than being treated as missing.
      CircleImageView civFanIcon = rootView.findViewById(id);
      if (civFanIcon == null) {
        break missingId;
      }

      // The cast comes after the civFanIcon check. A root that is not a ConstraintLayout therefore
      // fails here only once civFanIcon was found, and before the remaining ids are checked.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.ivMyFriendSelect;
      ImageView ivMyFriendSelect = rootView.findViewById(id);
      if (ivMyFriendSelect == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.rivBgAll;
      RoundedImageView rivBgAll = rootView.findViewById(id);
      if (rivBgAll == null) {
        break missingId;
      }

      id = R.id.rivBgBottom;
      RoundedImageView rivBgBottom = rootView.findViewById(id);
      if (rivBgBottom == null) {
        break missingId;
      }

      id = R.id.rivBgTop;
      RoundedImageView rivBgTop = rootView.findViewById(id);
      if (rivBgTop == null) {
        break missingId;
      }

      id = R.id.spMyFriend;
      Space spMyFriend = rootView.findViewById(id);
      if (spMyFriend == null) {
        break missingId;
      }

      id = R.id.tvFanName;
      TextView tvFanName = rootView.findViewById(id);
      if (tvFanName == null) {
        break missingId;
      }

      id = R.id.tvMyFriendTitle;
      TextView tvMyFriendTitle = rootView.findViewById(id);
      if (tvMyFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvMyFriendTop;
      TextView tvMyFriendTop = rootView.findViewById(id);
      if (tvMyFriendTop == null) {
        break missingId;
      }

      id = R.id.vFanLine;
      View vFanLine = rootView.findViewById(id);
      if (vFanLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cslFanRoot, so both fields refer to
      // one view.
      return new SelectMyFriendItemBinding((ConstraintLayout) rootView, civFanIcon, cslFanRoot,
          ivMyFriendSelect, rivBg, rivBgAll, rivBgBottom, rivBgTop, spMyFriend, tvFanName,
          tvMyFriendTitle, tvMyFriendTop, vFanLine);
    }
    // For example, if rivBgAll and tvFanName are both absent, the message names rivBgAll, because
    // rivBgAll is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
