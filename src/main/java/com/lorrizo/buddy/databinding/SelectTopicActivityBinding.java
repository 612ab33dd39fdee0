/*
 * Gives typed access to the views of the select_topic_activity layout, whose ConstraintLayout root
 * holds two ImageViews, a TextView, an EditText, a RecyclerView, a SmartRefreshLayout, another
 * ConstraintLayout, a RelativeLayout and two included layouts. inflate builds the tree and passes
 * its root to bind, which finds each child by id and wraps the two includes in
 * BudNewRefreshLayoutBinding and BudNewRefreshLayoutBottomBinding. Every reference is final, so
 * the object mirrors the tree as it stood when bind ran.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class SelectTopicActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RecyclerView hashTagRecyclerview;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * as fields of refresh.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final EditText searchImageEditText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding tagLoadMore;

  @NonNull
  public final RelativeLayout topView;

  private SelectTopicActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView centerText, @NonNull RecyclerView hashTagRecyclerview,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull ImageView searchImage,
      @NonNull EditText searchImageEditText, @NonNull ConstraintLayout searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding tagLoadMore, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.centerText = centerText;
    this.hashTagRecyclerview = hashTagRecyclerview;
    this.refresh = refresh;
    this.searchImage = searchImage;
    this.searchImageEditText = searchImageEditText;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagLoadMore = tagLoadMore;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs; parent is used only to build LayoutParams before the manual addView.
    View root = inflater.inflate(R.layout.select_topic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTopicActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so a break leaves it holding the id of the first view that
    // was not found; lookups run in field order and later ids are never checked once one fails.
    missingId: {
      // The back id comes from the com.instabug.all R class, not the app's own R, so the layout's
      // back view must carry that id.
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

      id = R.id.hashTagRecyclerview;
      RecyclerView hashTagRecyclerview = rootView.findViewById(id);
      if (hashTagRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      View _refresh = rootView.findViewById(id);
      BudNewRefreshLayoutBinding refresh;
      // An include is found by its include id and its root is handed to the nested bind, which may
      // itself throw if one of that layout's children is missing.
      if (_refresh != null) {
        refresh = BudNewRefreshLayoutBinding.bind(_refresh);
      } else {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchImageEditText;
      EditText searchImageEditText = rootView.findViewById(id);
      if (searchImageEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagLoadMore;
      View _tagLoadMore = rootView.findViewById(id);
      BudNewRefreshLayoutBottomBinding tagLoadMore;
      if (_tagLoadMore != null) {
        tagLoadMore = BudNewRefreshLayoutBottomBinding.bind(_tagLoadMore);
      } else {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; another root type would fail
      // here with ClassCastException instead of the missing-view error.
      return new SelectTopicActivityBinding((ConstraintLayout) rootView, back, centerText,
          hashTagRecyclerview, refresh, searchImage, searchImageEditText, searchLayout,
          smartRefreshLayout, tagLoadMore, topView);
    }
    // getResourceName turns the int id into its full name, so a missing topView yields a message
    // ending in id/topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
