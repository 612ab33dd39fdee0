/*
 * Binds the views of the ugc_mymaps_fragment layout into one object with a final field per
 * required child. Both inflate overloads create the root and end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks each child up by id in a fixed order and builds
 * the object only when all five are found. A failed lookup throws, naming the first missing id, so
 * an instance never exists with a null field.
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

public final class UgcMymapsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included refresh layout rather than the raw view: bind hands the
   * found view to BudNewRefreshLayoutDarkBinding.bind and stores the result.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView toPublish;

  @NonNull
  public final TextView tvUgcMayMapsEmpty;

  @NonNull
  public final RecyclerView ugcRecyclerview;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private UgcMymapsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutDarkBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView toPublish,
      @NonNull TextView tvUgcMayMapsEmpty, @NonNull RecyclerView ugcRecyclerview) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toPublish = toPublish;
    this.tvUgcMayMapsEmpty = tvUgcMayMapsEmpty;
    this.ugcRecyclerview = ugcRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMymapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMymapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when it attaches itself it returns the parent, so
    // attaching by hand below keeps root as the layout's own top view that bind expects.
    View root = inflater.inflate(R.layout.ugc_mymaps_fragment, parent, false);
    // attachToParent true with a null parent fails on addView with a NullPointerException, so
    // callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMymapsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and it runs before
      // the lookups below it.
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toPublish;
      TextView toPublish = rootView.findViewById(id);
      if (toPublish == null) {
        break missingId;
      }

      id = R.id.tvUgcMayMapsEmpty;
      TextView tvUgcMayMapsEmpty = rootView.findViewById(id);
      if (tvUgcMayMapsEmpty == null) {
        break missingId;
      }

      id = R.id.ugc_recyclerview;
      RecyclerView ugcRecyclerview = rootView.findViewById(id);
      if (ugcRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException instead.
      return new UgcMymapsFragmentBinding((ConstraintLayout) rootView, binding_refresh,
          smartRefreshLayout, toPublish, tvUgcMayMapsEmpty, ugcRecyclerview);
    }
    // id still holds the value set just before the break, so only the first missing view is named.
    // For example, if both toPublish and ugcRecyclerview are absent, the break happens at
    // toPublish and the message names that id in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
