/*
 * Holds typed references to the views of the ugc_publishedmaps_fragment layout, whose root is a
 * ConstraintLayout. Besides plain views, it keeps a nested BudNewRefreshLayoutBinding built from
 * the child found under refreshPublished. inflate creates the tree and passes its root to bind.
 * bind finds each required view and builds the nested binding and then the outer one, or it throws
 * naming the first missing ID.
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

public final class UgcPublishedmapsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  @NonNull
  public final SmartRefreshLayout smartPublishedRefreshLayout;

  @NonNull
  public final TextView toPublishCover;

  @NonNull
  public final TextView tvUgcMayMapsEmptyCover;

  @NonNull
  public final RecyclerView ugcPublishedRecyclerview;

  private UgcPublishedmapsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBinding refreshPublished,
      @NonNull SmartRefreshLayout smartPublishedRefreshLayout, @NonNull TextView toPublishCover,
      @NonNull TextView tvUgcMayMapsEmptyCover, @NonNull RecyclerView ugcPublishedRecyclerview) {
    this.rootView = rootView;
    this.refreshPublished = refreshPublished;
    this.smartPublishedRefreshLayout = smartPublishedRefreshLayout;
    this.toPublishCover = toPublishCover;
    this.tvUgcMayMapsEmptyCover = tvUgcMayMapsEmptyCover;
    this.ugcPublishedRecyclerview = ugcPublishedRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPublishedmapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPublishedmapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent, when one is given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ugc_publishedmaps_fragment, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPublishedmapsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.refreshPublished;
      View refreshPublished = rootView.findViewById(id);
      if (refreshPublished == null) {
        break missingId;
      }
      // The found child is passed on to the nested binding's bind. Any exception from that call is
      // not caught here and propagates out of this method as it is.
      BudNewRefreshLayoutBinding binding_refreshPublished = BudNewRefreshLayoutBinding.bind(refreshPublished);

      id = R.id.smartPublishedRefreshLayout;
      SmartRefreshLayout smartPublishedRefreshLayout = rootView.findViewById(id);
      if (smartPublishedRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toPublishCover;
      TextView toPublishCover = rootView.findViewById(id);
      if (toPublishCover == null) {
        break missingId;
      }

      id = R.id.tvUgcMayMapsEmptyCover;
      TextView tvUgcMayMapsEmptyCover = rootView.findViewById(id);
      if (tvUgcMayMapsEmptyCover == null) {
        break missingId;
      }

      id = R.id.ugcPublishedRecyclerview;
      RecyclerView ugcPublishedRecyclerview = rootView.findViewById(id);
      if (ugcPublishedRecyclerview == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; rootView must be a
      // ConstraintLayout for this cast.
      return new UgcPublishedmapsFragmentBinding((ConstraintLayout) rootView,
          binding_refreshPublished, smartPublishedRefreshLayout, toPublishCover,
          tvUgcMayMapsEmptyCover, ugcPublishedRecyclerview);
    }
    // Reached only by a break, with id holding the first missing ID, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
