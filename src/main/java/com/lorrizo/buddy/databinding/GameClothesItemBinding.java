/*
 * Holds typed references to the seven child views of the game_clothes_item layout and to its
 * ConstraintLayout root, so callers avoid repeated findViewById lookups. Callers get an instance
 * in one of two ways: inflate builds the layout and hands the new view to bind, or bind is called
 * on a view that is already inflated. bind looks up every required ID in a fixed order and builds
 * the binding only when all of them resolve. The first ID that is absent stops the lookup with a
 * NullPointerException naming that ID. The fields are final, so an instance never changes after it
 * is built.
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

public final class GameClothesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameClothesCoin;

  @NonNull
  public final ImageView ivGameClothesCover;

  @NonNull
  public final ImageView ivGameClothesItemSelectBg;

  @NonNull
  public final ImageView ivGameClothesLoading;

  @NonNull
  public final TextView tvGameClothesAlreadyBuy;

  @NonNull
  public final TextView tvGameClothesName;

  @NonNull
  public final TextView tvGameClothesNotBuy;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null by the
   * time the constructor runs.
   */
  private GameClothesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameClothesCoin, @NonNull ImageView ivGameClothesCover,
      @NonNull ImageView ivGameClothesItemSelectBg, @NonNull ImageView ivGameClothesLoading,
      @NonNull TextView tvGameClothesAlreadyBuy, @NonNull TextView tvGameClothesName,
      @NonNull TextView tvGameClothesNotBuy) {
    this.rootView = rootView;
    this.ivGameClothesCoin = ivGameClothesCoin;
    this.ivGameClothesCover = ivGameClothesCover;
    this.ivGameClothesItemSelectBg = ivGameClothesItemSelectBg;
    this.ivGameClothesLoading = ivGameClothesLoading;
    this.tvGameClothesAlreadyBuy = tvGameClothesAlreadyBuy;
    this.tvGameClothesName = tvGameClothesName;
    this.tvGameClothesNotBuy = tvGameClothesNotBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameClothesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached and the root's XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameClothesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the parent only supplies
    // layout params and the addView below does the attaching. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.game_clothes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameClothesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path. At
    // that point id still holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.iv_game_clothes_coin;
      ImageView ivGameClothesCoin = rootView.findViewById(id);
      if (ivGameClothesCoin == null) {
        break missingId;
      }

      id = R.id.iv_game_clothes_cover;
      ImageView ivGameClothesCover = rootView.findViewById(id);
      if (ivGameClothesCover == null) {
        break missingId;
      }

      id = R.id.iv_game_clothes_item_select_bg;
      ImageView ivGameClothesItemSelectBg = rootView.findViewById(id);
      if (ivGameClothesItemSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_game_clothes_loading;
      ImageView ivGameClothesLoading = rootView.findViewById(id);
      if (ivGameClothesLoading == null) {
        break missingId;
      }

      id = R.id.tv_game_clothes_already_buy;
      TextView tvGameClothesAlreadyBuy = rootView.findViewById(id);
      if (tvGameClothesAlreadyBuy == null) {
        break missingId;
      }

      id = R.id.tv_game_clothes_name;
      TextView tvGameClothesName = rootView.findViewById(id);
      if (tvGameClothesName == null) {
        break missingId;
      }

      id = R.id.tv_game_clothes_not_buy;
      TextView tvGameClothesNotBuy = rootView.findViewById(id);
      if (tvGameClothesNotBuy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new GameClothesItemBinding((ConstraintLayout) rootView, ivGameClothesCoin,
          ivGameClothesCover, ivGameClothesItemSelectBg, ivGameClothesLoading,
          tvGameClothesAlreadyBuy, tvGameClothesName, tvGameClothesNotBuy);
    }
    // Turns the numeric ID into its resource name, of the form package:id/name, so the message
    // says which view is absent, for example id/tv_game_clothes_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
