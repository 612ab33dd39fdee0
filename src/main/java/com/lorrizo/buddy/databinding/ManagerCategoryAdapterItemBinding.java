/*
 * Ties the three child views of the manager_category_adapter_item layout to typed final fields,
 * kept beside its ConstraintLayout root. Both inflate overloads end in bind. bind checks the
 * required ids in order and either builds the instance or throws, naming the first id it could not
 * find. getRoot returns the same root that bind received.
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

public final class ManagerCategoryAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView deleteCategory;

  @NonNull
  public final ImageView leftIcon;

  private ManagerCategoryAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView deleteCategory,
      @NonNull ImageView leftIcon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.deleteCategory = deleteCategory;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerCategoryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerCategoryAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and addView is called afterwards, so the returned view is the
    // inflated root rather than the parent, while a non-null parent still supplies layout params
    // for it; on the one-argument path the parent is null, so the root gets no layout params from
    // its own layout attributes.
    View root = inflater.inflate(R.layout.manager_category_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerCategoryAdapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.deleteCategory;
      ImageView deleteCategory = rootView.findViewById(id);
      if (deleteCategory == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so a root of another type throws
      // ClassCastException here even after all three children were found.
      return new ManagerCategoryAdapterItemBinding((ConstraintLayout) rootView, categoryName,
          deleteCategory, leftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
