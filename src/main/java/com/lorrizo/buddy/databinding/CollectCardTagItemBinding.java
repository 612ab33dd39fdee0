/*
 * Binds the collect_card_tag_item layout, a ConstraintLayout root plus four required children: a
 * ConstraintLayout cslRoot, ImageViews ivIcon and ivRedPoint, and TextView tvTab. inflate builds
 * the tree and hands its root to bind. bind resolves each child by id and throws on the first one
 * missing, so every field of a returned instance is set.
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

public final class CollectCardTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id csl_root through findViewById, which also matches the view it is called on. It may
   * therefore be the same object as rootView or a descendant, depending on where the layout puts
   * that id.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tvTab;

  private CollectCardTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView ivIcon, @NonNull ImageView ivRedPoint,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivIcon = ivIcon;
    this.ivRedPoint = ivRedPoint;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectCardTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCardTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.collect_card_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCardTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run csl_root, iv_icon, iv_red_point, then tv_tab, and each sets id first. For
    // example, a missing iv_red_point breaks with id equal to R.id.iv_red_point, and tv_tab is
    // never searched.
    missingId: {
      id = R.id.csl_root;
      ConstraintLayout cslRoot = rootView.findViewById(id);
      if (cslRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout for this
      // cast.
      return new CollectCardTagItemBinding((ConstraintLayout) rootView, cslRoot, ivIcon, ivRedPoint,
          tvTab);
    }
    // The failed id's resource name goes into the message, so it identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
