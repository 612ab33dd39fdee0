/*
 * Binds the ugc_select_tag_activity layout, including two included layouts that are exposed as
 * nested binding objects rather than raw views. inflate creates the tree and calls bind. bind
 * checks each id in order, wraps the two included roots with their own bind methods, and builds
 * the holder only once every id is found. The first missing id stops construction with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcSelectTagActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  /**
   * Holds a nested binding, not a View: bind finds the view with id loadMore and passes it to
   * BudNewRefreshLayoutBottomBinding.bind, and callers reach the included layout through this
   * object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * Likewise built from the view with id refresh through BudNewRefreshLayoutBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final TextView selected;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final RecyclerView ugcTagRecyclerview;

  private UgcSelectTagActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView centerText, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull TextView selected,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout topView,
      @NonNull RecyclerView ugcTagRecyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.centerText = centerText;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.selected = selected;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.ugcTagRecyclerview = ugcTagRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; parent only provides
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ugc_select_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectTagActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reads the back id from the com.instabug.all R class; the lookup still searches this tree,
      // so a view here must carry that id value.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Fetched as a plain View because only the nested binding uses its inner structure.
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so an exception from the nested bind surfaces
      // ahead of any missing-view error for selected, smartRefreshLayout, topView or
      // ugcTagRecyclerview.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.selected;
      TextView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Typed as SmartRefreshLayout from the smartrefresh library; a view of another class with
      // this id throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ugcTagRecyclerview;
      RecyclerView ugcTagRecyclerview = rootView.findViewById(id);
      if (ugcTagRecyclerview == null) {
        break missingId;
      }

      // The root is cast, not found; the nested bindings are stored in place of the raw included
      // views.
      return new UgcSelectTagActivityBinding((ConstraintLayout) rootView, back, centerText,
          binding_loadMore, binding_refresh, selected, smartRefreshLayout, topView,
          ugcTagRecyclerview);
    }
    // Example: if loadMore and refresh bind but selected is absent, id holds R.id.selected and the
    // message ends with a name of the form package:id/selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
