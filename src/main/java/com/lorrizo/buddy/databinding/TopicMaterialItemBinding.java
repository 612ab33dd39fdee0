/*
 * Binds the topic material item: a ConstraintLayout root with a like icon, a rounded image, and
 * four TextViews for like count, name, nick and the field named Top. inflate loads
 * R.layout.topic_material_item and passes the root to bind. bind walks the six IDs in order and
 * stops at the first absent one, throwing with its resource name. Otherwise it passes all the
 * views to the private constructor. Callers read the public final fields, which never change after
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class TopicMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoProjectLikeIcon;

  /**
   * Typed as RoundedImageView, so the view with this ID must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivUserInfoProjectItem;

  @NonNull
  public final TextView tvUserInfoProjectItemLikeNum;

  @NonNull
  public final TextView tvUserInfoProjectItemName;

  @NonNull
  public final TextView tvUserInfoProjectItemNick;

  @NonNull
  public final TextView tvUserInfoProjectItemTop;

  private TopicMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoProjectLikeIcon,
      @NonNull RoundedImageView rivUserInfoProjectItem,
      @NonNull TextView tvUserInfoProjectItemLikeNum,
      @NonNull TextView tvUserInfoProjectItemName, @NonNull TextView tvUserInfoProjectItemNick,
      @NonNull TextView tvUserInfoProjectItemTop) {
    this.rootView = rootView;
    this.ivUserInfoProjectLikeIcon = ivUserInfoProjectLikeIcon;
    this.rivUserInfoProjectItem = rivUserInfoProjectItem;
    this.tvUserInfoProjectItemLikeNum = tvUserInfoProjectItemLikeNum;
    this.tvUserInfoProjectItemName = tvUserInfoProjectItemName;
    this.tvUserInfoProjectItemNick = tvUserInfoProjectItemNick;
    this.tvUserInfoProjectItemTop = tvUserInfoProjectItemTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the item root and not the parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topic_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicMaterialItemBinding bind(@NonNull View rootView) {
    // id keeps the most recently requested ID. Whichever lookup fails, the throw after the labeled
    // block reports that exact resource.
    int id;
    missingId: {
      id = R.id.ivUserInfoProjectLikeIcon;
      ImageView ivUserInfoProjectLikeIcon = rootView.findViewById(id);
      if (ivUserInfoProjectLikeIcon == null) {
        break missingId;
      }

      id = R.id.rivUserInfoProjectItem;
      RoundedImageView rivUserInfoProjectItem = rootView.findViewById(id);
      if (rivUserInfoProjectItem == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemLikeNum;
      TextView tvUserInfoProjectItemLikeNum = rootView.findViewById(id);
      if (tvUserInfoProjectItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemName;
      TextView tvUserInfoProjectItemName = rootView.findViewById(id);
      if (tvUserInfoProjectItemName == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemNick;
      TextView tvUserInfoProjectItemNick = rootView.findViewById(id);
      if (tvUserInfoProjectItemNick == null) {
        break missingId;
      }

      id = R.id.tvUserInfoProjectItemTop;
      TextView tvUserInfoProjectItemTop = rootView.findViewById(id);
      if (tvUserInfoProjectItemTop == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root cast requires a
      // ConstraintLayout at the top of the layout.
      return new TopicMaterialItemBinding((ConstraintLayout) rootView, ivUserInfoProjectLikeIcon,
          rivUserInfoProjectItem, tvUserInfoProjectItemLikeNum, tvUserInfoProjectItemName,
          tvUserInfoProjectItemNick, tvUserInfoProjectItemTop);
    }
    // Example: with tvUserInfoProjectItemName absent, the first three lookups pass, the fourth
    // breaks, and the message ends in that ID's entry name. The nick and Top views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
