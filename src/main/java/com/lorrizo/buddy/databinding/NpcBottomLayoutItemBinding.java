/*
 * Binds npc_bottom_layout_item, whose ConstraintLayout root holds an image, two text views and a
 * plain View, each found by its id. inflate inflates the layout and calls bind. bind stops at the
 * first child that is missing and throws with its resource name; otherwise it passes all four to
 * the private constructor. The holder only keeps references and does not change the views'
 * content.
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

import com.lorrizo.buddy.R;

public final class NpcBottomLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNpcBottomItemMaterial;

  @NonNull
  public final TextView tvNpcBottomItemAdd;

  @NonNull
  public final TextView tvNpcBottomItemNum;

  /**
   * Typed as plain View, so a view of any class under v_npc_bottom_item_bg satisfies the lookup.
   */
  @NonNull
  public final View vNpcBottomItemBg;

  private NpcBottomLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNpcBottomItemMaterial, @NonNull TextView tvNpcBottomItemAdd,
      @NonNull TextView tvNpcBottomItemNum, @NonNull View vNpcBottomItemBg) {
    this.rootView = rootView;
    this.ivNpcBottomItemMaterial = ivNpcBottomItemMaterial;
    this.tvNpcBottomItemAdd = tvNpcBottomItemAdd;
    this.tvNpcBottomItemNum = tvNpcBottomItemNum;
    this.vNpcBottomItemBg = vNpcBottomItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcBottomLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching: the root is returned detached, without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcBottomLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.npc_bottom_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcBottomLayoutItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If the first three lookups succeed but v_npc_bottom_item_bg is absent, id still holds that
    // id when the block is left, and the message reports it.
    missingId: {
      id = R.id.iv_npc_bottom_item_material;
      ImageView ivNpcBottomItemMaterial = rootView.findViewById(id);
      if (ivNpcBottomItemMaterial == null) {
        break missingId;
      }

      id = R.id.tv_npc_bottom_item_add;
      TextView tvNpcBottomItemAdd = rootView.findViewById(id);
      if (tvNpcBottomItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_npc_bottom_item_num;
      TextView tvNpcBottomItemNum = rootView.findViewById(id);
      if (tvNpcBottomItemNum == null) {
        break missingId;
      }

      id = R.id.v_npc_bottom_item_bg;
      View vNpcBottomItemBg = rootView.findViewById(id);
      if (vNpcBottomItemBg == null) {
        break missingId;
      }

      return new NpcBottomLayoutItemBinding((ConstraintLayout) rootView, ivNpcBottomItemMaterial,
          tvNpcBottomItemAdd, tvNpcBottomItemNum, vNpcBottomItemBg);
    }
    // getResourceName gives the package:type/name form, so the message names the id instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
