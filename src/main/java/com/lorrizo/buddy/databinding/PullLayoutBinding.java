/*
 * Holds typed references to the root ConstraintLayout and six child views of the pull_layout
 * layout. inflate builds the view tree, attaches it if asked, and passes it to bind. bind resolves
 * every child by ID and either returns the immutable holder or throws, naming the first view it
 * could not find.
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

public final class PullLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the layout; it is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivPullMore;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRigth;

  private PullLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivPullMore,
      @NonNull TextView tvBottom, @NonNull TextView tvRemind, @NonNull View vLeft,
      @NonNull View vRigth) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivPullMore = ivPullMore;
    this.tvBottom = tvBottom;
    this.tvRemind = tvRemind;
    this.vLeft = vLeft;
    this.vRigth = vRigth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached instance, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pull_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_pull_more;
      ImageView ivPullMore = rootView.findViewById(R.id.iv_pull_more);
      if (ivPullMore == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(R.id.tv_remind);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = rootView.findViewById(R.id.v_left);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_rigth;
      // The ID is spelled v_rigth; the layout must use the same name, or this lookup returns null
      // and bind throws.
      View vRigth = rootView.findViewById(R.id.v_rigth);
      if (vRigth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // after every child resolved.
      return new PullLayoutBinding((ConstraintLayout) rootView, clBottom, ivPullMore, tvBottom,
          tvRemind, vLeft, vRigth);
    }
    // id still holds the ID whose lookup broke out. With cl_bottom and iv_pull_more present but
    // tv_bottom absent, the message names tv_bottom's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
