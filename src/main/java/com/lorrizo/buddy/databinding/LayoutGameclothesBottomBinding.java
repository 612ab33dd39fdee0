/*
 * Gives typed access to a RecyclerView, a SmartRefreshLayout and a title text view from
 * layout_gameclothes_bottom. inflate builds the tree, optionally attaches it and calls bind. bind
 * looks the three ids up in a fixed order and builds the instance only when all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutGameclothesBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameClothes;

  /**
   * Typed as SmartRefreshLayout, so the view under srl_game_clothes must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlGameClothes;

  @NonNull
  public final TextView tvGameClothTitle;

  private LayoutGameclothesBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameClothes, @NonNull SmartRefreshLayout srlGameClothes,
      @NonNull TextView tvGameClothTitle) {
    this.rootView = rootView;
    this.rvGameClothes = rvGameClothes;
    this.srlGameClothes = srlGameClothes;
    this.tvGameClothTitle = tvGameClothTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameclothesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameclothesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached here; addView does that, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gameclothes_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameclothesBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // The list is checked before the refresh layout, so a layout missing both is reported as
      // rv_game_clothes.
      id = R.id.rv_game_clothes;
      RecyclerView rvGameClothes = rootView.findViewById(id);
      if (rvGameClothes == null) {
        break missingId;
      }

      id = R.id.srl_game_clothes;
      SmartRefreshLayout srlGameClothes = rootView.findViewById(id);
      if (srlGameClothes == null) {
        break missingId;
      }

      id = R.id.tv_game_cloth_title;
      TextView tvGameClothTitle = rootView.findViewById(id);
      if (tvGameClothTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even when all three children exist.
      return new LayoutGameclothesBottomBinding((ConstraintLayout) rootView, rvGameClothes,
          srlGameClothes, tvGameClothTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
