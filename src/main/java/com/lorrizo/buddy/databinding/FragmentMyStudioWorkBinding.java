/*
 * Binds the fragment_my_studio_work layout, exposing an ImageView, a MyStudioEmptyView, a
 * RecyclerView, a SmartRefreshLayout and a TopBarLayout, the two custom types coming from the
 * app's own packages. inflate produces the view tree, and bind resolves the five views in order,
 * constructing the binding only when every one exists and otherwise throwing with the first
 * missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.mystudiowork.MyStudioEmptyView;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyStudioWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyStudioWorkPublish;

  /**
   * Declared as the custom MyStudioEmptyView type, so the view with this ID in the layout must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyStudioEmptyView msevStudioWorkEmpty;

  @NonNull
  public final RecyclerView rvMyStudioWork;

  @NonNull
  public final SmartRefreshLayout srlMyStudioWork;

  @NonNull
  public final TopBarLayout tblMyStudioWork;

  private FragmentMyStudioWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyStudioWorkPublish, @NonNull MyStudioEmptyView msevStudioWorkEmpty,
      @NonNull RecyclerView rvMyStudioWork, @NonNull SmartRefreshLayout srlMyStudioWork,
      @NonNull TopBarLayout tblMyStudioWork) {
    this.rootView = rootView;
    this.ivMyStudioWorkPublish = ivMyStudioWorkPublish;
    this.msevStudioWorkEmpty = msevStudioWorkEmpty;
    this.rvMyStudioWork = rvMyStudioWork;
    this.srlMyStudioWork = srlMyStudioWork;
    this.tblMyStudioWork = tblMyStudioWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStudioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStudioWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView below attaches the root when asked, so a
    // null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_my_studio_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStudioWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from any null check skips the return and lands on the throw, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.iv_my_studio_work_publish;
      ImageView ivMyStudioWorkPublish = rootView.findViewById(id);
      if (ivMyStudioWorkPublish == null) {
        break missingId;
      }

      id = R.id.msev_studio_work_empty;
      MyStudioEmptyView msevStudioWorkEmpty = rootView.findViewById(id);
      if (msevStudioWorkEmpty == null) {
        break missingId;
      }

      id = R.id.rv_my_studio_work;
      RecyclerView rvMyStudioWork = rootView.findViewById(id);
      if (rvMyStudioWork == null) {
        break missingId;
      }

      // Each view is looked up by ID from rootView, and findViewById searches the whole tree, so
      // these lookups don't depend on where each view sits in the hierarchy.
      id = R.id.srl_my_studio_work;
      SmartRefreshLayout srlMyStudioWork = rootView.findViewById(id);
      if (srlMyStudioWork == null) {
        break missingId;
      }

      id = R.id.tbl_my_studio_work;
      TopBarLayout tblMyStudioWork = rootView.findViewById(id);
      if (tblMyStudioWork == null) {
        break missingId;
      }

      // All five views were found; the fields are final, so they are set here once and never
      // reassigned.
      return new FragmentMyStudioWorkBinding((ConstraintLayout) rootView, ivMyStudioWorkPublish,
          msevStudioWorkEmpty, rvMyStudioWork, srlMyStudioWork, tblMyStudioWork);
    }
    // Example: if srl_my_studio_work is missing, the first three lookups pass, id holds
    // R.id.srl_my_studio_work at the break, and its resource name goes into the message;
    // tbl_my_studio_work is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
