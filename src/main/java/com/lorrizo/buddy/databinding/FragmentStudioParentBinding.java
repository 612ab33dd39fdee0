/*
 * Binds the fragment_studio_parent layout, a ConstraintLayout root holding a TopBarLayout, a
 * ViewPager and an XTabLayout, to three final fields. Both inflate overloads inflate the layout
 * detached, add it to parent only on request, and then call bind. bind checks the three ids in
 * order and throws a NullPointerException naming the first one that is absent, so callers only
 * ever receive a binding that has all three views.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentStudioParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarLayout tblStudioParent;

  @NonNull
  public final ViewPager vpStudioParent;

  @NonNull
  public final XTabLayout xtlStudioParent;

  private FragmentStudioParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarLayout tblStudioParent, @NonNull ViewPager vpStudioParent,
      @NonNull XTabLayout xtlStudioParent) {
    this.rootView = rootView;
    this.tblStudioParent = tblStudioParent;
    this.vpStudioParent = vpStudioParent;
    this.xtlStudioParent = xtlStudioParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudioParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudioParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // requires for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_studio_parent, parent, false);
    // Passing true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudioParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tbl_studio_parent is found but vp_studio_parent is not, id is left at
    // R.id.vp_studio_parent. The break then skips the xtl_studio_parent lookup, and the message
    // names vp_studio_parent.
    missingId: {
      id = R.id.tbl_studio_parent;
      TopBarLayout tblStudioParent = rootView.findViewById(id);
      if (tblStudioParent == null) {
        break missingId;
      }

      id = R.id.vp_studio_parent;
      ViewPager vpStudioParent = rootView.findViewById(id);
      if (vpStudioParent == null) {
        break missingId;
      }

      id = R.id.xtl_studio_parent;
      XTabLayout xtlStudioParent = rootView.findViewById(id);
      if (xtlStudioParent == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast can still throw ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentStudioParentBinding((ConstraintLayout) rootView, tblStudioParent,
          vpStudioParent, xtlStudioParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
