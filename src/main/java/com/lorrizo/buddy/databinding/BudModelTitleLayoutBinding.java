/*
 * Holds the root ConstraintLayout and three required child views of bud_model_title_layout. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and hand the root to bind, which looks up each view by id. If a lookup fails, bind throws a
 * NullPointerException that names the missing resource, so every instance holds all three views.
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

public final class BudModelTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModellistComicLayoutCheckall;

  @NonNull
  public final TextView tvModellistComicLayoutCheckall;

  @NonNull
  public final TextView tvModellistComicLayoutTitle;

  private BudModelTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModellistComicLayoutCheckall,
      @NonNull TextView tvModellistComicLayoutCheckall,
      @NonNull TextView tvModellistComicLayoutTitle) {
    this.rootView = rootView;
    this.ivModellistComicLayoutCheckall = ivModellistComicLayoutCheckall;
    this.tvModellistComicLayoutCheckall = tvModellistComicLayoutCheckall;
    this.tvModellistComicLayoutTitle = tvModellistComicLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudModelTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container, and the caller must
    // add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudModelTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // The parent is still passed so the root's layout parameters come from it, and attaching
    // happens in addView below.
    View root = inflater.inflate(R.layout.bud_model_title_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudModelTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of the labelled block and leaves id holding the
    // missing view's id for the error message below.
    missingId: {
      id = R.id.iv_modellist_comic_layout_checkall;
      ImageView ivModellistComicLayoutCheckall = rootView.findViewById(id);
      if (ivModellistComicLayoutCheckall == null) {
        break missingId;
      }

      id = R.id.tv_modellist_comic_layout_checkall;
      TextView tvModellistComicLayoutCheckall = rootView.findViewById(id);
      if (tvModellistComicLayoutCheckall == null) {
        break missingId;
      }

      id = R.id.tv_modellist_comic_layout_title;
      TextView tvModellistComicLayoutTitle = rootView.findViewById(id);
      if (tvModellistComicLayoutTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new BudModelTitleLayoutBinding((ConstraintLayout) rootView,
          ivModellistComicLayoutCheckall, tvModellistComicLayoutCheckall, tvModellistComicLayoutTitle);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
