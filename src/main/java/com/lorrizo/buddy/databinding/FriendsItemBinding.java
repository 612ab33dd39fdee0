/*
 * Binds the friends_item layout, a CardView holding a button, an image and a text view, through
 * the same inflate-then-bind path as the other bindings. inflate builds the tree and bind looks up
 * each child by ID, returning a binding only when all three are present and otherwise throwing a
 * NullPointerException that names the missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FriendsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private FriendsItemBinding(@NonNull CardView rootView, @NonNull Button btnAddFriend,
      @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. addView below attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // IDs are checked in the order button, image, text, so if several are missing only the first
      // in that order appears in the exception message.
      id = R.id.btn_add_friend;
      Button btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be the CardView itself, or the
      // cast throws ClassCastException.
      return new FriendsItemBinding((CardView) rootView, btnAddFriend, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
