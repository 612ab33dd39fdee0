/*
 * Binds the ugc_my_collection_activity layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a CardView, a RelativeLayout, image and stroke-text views, and two nested
 * bindings built from included views. inflate creates the tree and passes it to bind, which
 * resolves each view once, after which callers reach views through the public final fields instead
 * of searching by id. Any missing view stops bind with a NullPointerException naming it, so a
 * returned instance never has a null field. The root is exposed twice, through getRoot and
 * teamMapActivityRoot, and both refer to the same object.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcMyCollectionActivityBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  @NonNull
  public final ImageView myCollectionBack;

  @NonNull
  public final CustomStrokeTextView myCollectionCenterText;

  /**
   * A binding object, not a view: bind finds the view under R.id.myCollectionLoadMore and passes
   * it to BudNewRefreshLayoutBottomBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding myCollectionLoadMore;

  @NonNull
  public final RecyclerView myCollectionRecyclerview;

  @NonNull
  public final RelativeLayout myCollectionTopView;

  /**
   * Built the same way from the view under R.id.refresh, through BudNewRefreshLayoutBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Same object as rootView; bind assigns it without an id lookup.
   */
  @NonNull
  public final ConstraintLayout teamMapActivityRoot;

  @NonNull
  public final CustomStrokeTextView toCreate;

  @NonNull
  public final CardView topCardView;

  private UgcMyCollectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView emptyTextView, @NonNull ImageView myCollectionBack,
      @NonNull CustomStrokeTextView myCollectionCenterText,
      @NonNull BudNewRefreshLayoutBottomBinding myCollectionLoadMore,
      @NonNull RecyclerView myCollectionRecyclerview, @NonNull RelativeLayout myCollectionTopView,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull ImageView setting,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout teamMapActivityRoot,
      @NonNull CustomStrokeTextView toCreate, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.myCollectionBack = myCollectionBack;
    this.myCollectionCenterText = myCollectionCenterText;
    this.myCollectionLoadMore = myCollectionLoadMore;
    this.myCollectionRecyclerview = myCollectionRecyclerview;
    this.myCollectionTopView = myCollectionTopView;
    this.refresh = refresh;
    this.setting = setting;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamMapActivityRoot = teamMapActivityRoot;
    this.toCreate = toCreate;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.ugc_my_collection_activity, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMyCollectionActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Eleven ids are checked in field-name order, with teamMapActivityRoot skipped; if both
    // setting and toCreate were missing, the break would come at setting and only it would be
    // named.
    missingId: {
      id = R.id.emptyTextView;
      CustomStrokeTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.myCollectionBack;
      ImageView myCollectionBack = rootView.findViewById(id);
      if (myCollectionBack == null) {
        break missingId;
      }

      id = R.id.myCollectionCenterText;
      CustomStrokeTextView myCollectionCenterText = rootView.findViewById(id);
      if (myCollectionCenterText == null) {
        break missingId;
      }

      id = R.id.myCollectionLoadMore;
      // Typed as plain View because only the nested binding's bind consumes it; the null check
      // comes first so that bind never receives null.
      View myCollectionLoadMore = rootView.findViewById(id);
      if (myCollectionLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_myCollectionLoadMore = BudNewRefreshLayoutBottomBinding.bind(myCollectionLoadMore);

      id = R.id.myCollectionRecyclerview;
      RecyclerView myCollectionRecyclerview = rootView.findViewById(id);
      if (myCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.myCollectionTopView;
      RelativeLayout myCollectionTopView = rootView.findViewById(id);
      if (myCollectionTopView == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so this field is never the one named in an error; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout teamMapActivityRoot = (ConstraintLayout) rootView;

      id = R.id.toCreate;
      CustomStrokeTextView toCreate = rootView.findViewById(id);
      if (toCreate == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the nested bindings, not the raw included
      // views, go to the constructor.
      return new UgcMyCollectionActivityBinding((ConstraintLayout) rootView, emptyTextView,
          myCollectionBack, myCollectionCenterText, binding_myCollectionLoadMore,
          myCollectionRecyclerview, myCollectionTopView, binding_refresh, setting, smartRefreshLayout,
          teamMapActivityRoot, toCreate, topCardView);
    }
    // For example, a missing topCardView leaves id at R.id.topCardView, so the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
