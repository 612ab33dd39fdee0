/*
 * Binds the ViewPager and XTabLayout of the fragment_bud_neighbor_parent layout to fields, so
 * callers get them without lookups after inflation. inflate produces the tree, and bind resolves
 * both ids, throwing for whichever one is missing first.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;

public final class FragmentBudNeighborParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpBudNeighborParent;

  @NonNull
  public final XTabLayout xtlBudNeighbor;

  private FragmentBudNeighborParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpBudNeighborParent, @NonNull XTabLayout xtlBudNeighbor) {
    this.rootView = rootView;
    this.vpBudNeighborParent = vpBudNeighborParent;
    this.xtlBudNeighbor = xtlBudNeighbor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the view to attach when the
    // binding was inflated detached.
    return rootView;
  }

  @NonNull
  public static FragmentBudNeighborParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudNeighborParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the returned view the layout's own root,
    // which bind requires.
    View root = inflater.inflate(R.layout.fragment_bud_neighbor_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudNeighborParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The pager is looked up before the tab layout; if both are missing, only
      // vpBudNeighborParent is reported.
      id = R.id.vpBudNeighborParent;
      ViewPager vpBudNeighborParent = (ViewPager) rootView.findViewById(id);
      if (vpBudNeighborParent == null) {
        break missingId;
      }

      id = R.id.xtlBudNeighbor;
      XTabLayout xtlBudNeighbor = (XTabLayout) rootView.findViewById(id);
      if (xtlBudNeighbor == null) {
        break missingId;
      }

      return new FragmentBudNeighborParentBinding((ConstraintLayout) rootView, vpBudNeighborParent,
          xtlBudNeighbor);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
