/*
 * Binds the views of the gloabl_search_activity layout: a text input, a tab layout, a pager, three
 * images, a list, two labels and one plain view. Both inflate paths end in bind, which resolves
 * the ten ids in declaration order. It stops at the first absent id with a NullPointerException
 * that names it. The root is cast to ConstraintLayout only after every lookup has succeeded, and
 * all references are final.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrizo.buddy.R;

public final class GloablSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  /**
   * A tab layout class from an external library. findViewById infers its cast from this declared
   * type, so the view the layout places under globalSearchItem must really be of this class.
   */
  @NonNull
  public final CommonTabLayout globalSearchItem;

  @NonNull
  public final ViewPager globalSearchResultVp;

  @NonNull
  public final ImageView ivGlobalSearchDelete;

  @NonNull
  public final ImageView ivGlobalSearchIcon;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  @NonNull
  public final RecyclerView rvGlobalRecommand;

  @NonNull
  public final TextView tvGlobalRecommandTitle;

  @NonNull
  public final TextView tvGlobalSearchCancel;

  /**
   * A plain View: bind only checks that an element with this id exists.
   */
  @NonNull
  public final View vRecommandOutside;

  /**
   * Receives views that bind has already checked for null; nothing here checks them again.
   */
  private GloablSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull CommonTabLayout globalSearchItem,
      @NonNull ViewPager globalSearchResultVp, @NonNull ImageView ivGlobalSearchDelete,
      @NonNull ImageView ivGlobalSearchIcon, @NonNull ImageView ivGlobalSearchLoading,
      @NonNull RecyclerView rvGlobalRecommand, @NonNull TextView tvGlobalRecommandTitle,
      @NonNull TextView tvGlobalSearchCancel, @NonNull View vRecommandOutside) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.globalSearchItem = globalSearchItem;
    this.globalSearchResultVp = globalSearchResultVp;
    this.ivGlobalSearchDelete = ivGlobalSearchDelete;
    this.ivGlobalSearchIcon = ivGlobalSearchIcon;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.rvGlobalRecommand = rvGlobalRecommand;
    this.tvGlobalRecommandTitle = tvGlobalRecommandTitle;
    this.tvGlobalSearchCancel = tvGlobalSearchCancel;
    this.vRecommandOutside = vRecommandOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloablSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // adds the root later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GloablSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. attachToRoot stays false so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.gloabl_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GloablSearchActivityBinding bind(@NonNull View rootView) {
    // The last id attempted; it is read after the block to name a failure.
    int id;
    missingId: {
      id = R.id.edtGlobalSearch;
      // The generic findViewById casts to the declared type. A view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.globalSearchItem;
      CommonTabLayout globalSearchItem = rootView.findViewById(id);
      if (globalSearchItem == null) {
        break missingId;
      }

      id = R.id.globalSearchResultVp;
      ViewPager globalSearchResultVp = rootView.findViewById(id);
      if (globalSearchResultVp == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchDelete;
      ImageView ivGlobalSearchDelete = rootView.findViewById(id);
      if (ivGlobalSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchIcon;
      ImageView ivGlobalSearchIcon = rootView.findViewById(id);
      if (ivGlobalSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchLoading;
      ImageView ivGlobalSearchLoading = rootView.findViewById(id);
      if (ivGlobalSearchLoading == null) {
        break missingId;
      }

      id = R.id.rvGlobalRecommand;
      RecyclerView rvGlobalRecommand = rootView.findViewById(id);
      if (rvGlobalRecommand == null) {
        break missingId;
      }

      id = R.id.tvGlobalRecommandTitle;
      TextView tvGlobalRecommandTitle = rootView.findViewById(id);
      if (tvGlobalRecommandTitle == null) {
        break missingId;
      }

      id = R.id.tvGlobalSearchCancel;
      TextView tvGlobalSearchCancel = rootView.findViewById(id);
      if (tvGlobalSearchCancel == null) {
        break missingId;
      }

      id = R.id.vRecommandOutside;
      View vRecommandOutside = rootView.findViewById(id);
      if (vRecommandOutside == null) {
        break missingId;
      }

      // The only way out of the block without an error; all ten references are non-null at this
      // point.
      return new GloablSearchActivityBinding((ConstraintLayout) rootView, edtGlobalSearch,
          globalSearchItem, globalSearchResultVp, ivGlobalSearchDelete, ivGlobalSearchIcon,
          ivGlobalSearchLoading, rvGlobalRecommand, tvGlobalRecommandTitle, tvGlobalSearchCancel,
          vRecommandOutside);
    }
    // If the id itself is unknown to the resources, getResourceName throws its own
    // NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
