/*
 * Binds studio_search_layout. inflate builds the tree, and bind finds a CircleImageView, an
 * ImageView and three text views by id. It passes them with the root, cast to ConstraintLayout, to
 * the private constructor. Callers then read the views from the public final fields. Lookups stop
 * at the first missing view, and bind throws a NullPointerException naming that id, so no instance
 * exists with a field left empty.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class StudioSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civSearchBudStudio;

  @NonNull
  public final ImageView ivSearchAddAlready;

  @NonNull
  public final TextView tvSearchBudId;

  @NonNull
  public final TextView tvSearchBudStudio;

  @NonNull
  public final TextView tvSearchStudio;

  private StudioSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSearchBudStudio, @NonNull ImageView ivSearchAddAlready,
      @NonNull TextView tvSearchBudId, @NonNull TextView tvSearchBudStudio,
      @NonNull TextView tvSearchStudio) {
    this.rootView = rootView;
    this.civSearchBudStudio = civSearchBudStudio;
    this.ivSearchAddAlready = ivSearchAddAlready;
    this.tvSearchBudId = tvSearchBudId;
    this.tvSearchBudStudio = tvSearchBudStudio;
    this.tvSearchStudio = tvSearchStudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, which bind
    // requires; parent, when given, still provides layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.studio_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, in field order, so the message reports the first missing
    // view. For example, if tv_search_bud_id and tv_search_studio are both absent, the break comes
    // at tv_search_bud_id, and that is the only id named.
    missingId: {
      id = R.id.civ_search_bud_studio;
      // The view under this id must be a CircleImageView, or this cast throws ClassCastException
      // before any null check.
      CircleImageView civSearchBudStudio = (CircleImageView) rootView.findViewById(id);
      if (civSearchBudStudio == null) {
        break missingId;
      }

      id = R.id.iv_search_add_already;
      ImageView ivSearchAddAlready = (ImageView) rootView.findViewById(id);
      if (ivSearchAddAlready == null) {
        break missingId;
      }

      id = R.id.tv_search_bud_id;
      TextView tvSearchBudId = (TextView) rootView.findViewById(id);
      if (tvSearchBudId == null) {
        break missingId;
      }

      id = R.id.tv_search_bud_studio;
      TextView tvSearchBudStudio = (TextView) rootView.findViewById(id);
      if (tvSearchBudStudio == null) {
        break missingId;
      }

      id = R.id.tv_search_studio;
      TextView tvSearchStudio = (TextView) rootView.findViewById(id);
      if (tvSearchStudio == null) {
        break missingId;
      }

      return new StudioSearchLayoutBinding((ConstraintLayout) rootView, civSearchBudStudio,
          ivSearchAddAlready, tvSearchBudId, tvSearchBudStudio, tvSearchStudio);
    }
    // Reached only after a break; the id left by the failed lookup becomes its resource name in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
