/*
 * Binds layout_islandersworks_bottom, a ConstraintLayout holding an edit ImageView, a RecyclerView
 * and a SmartRefreshLayout from the scwang library. inflate creates the root detached, adds it to
 * the parent if asked, and calls bind. bind finds the three children by id or throws, naming the
 * first one that is absent.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutIslandersworksBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIslandersworksEdit;

  /**
   * Only the reference is held; this class sets no adapter or layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView rvIslandersworks;

  /**
   * Held separately from the RecyclerView so callers can drive its refresh state independently of
   * the list contents.
   */
  @NonNull
  public final SmartRefreshLayout srlIslandersworks;

  private LayoutIslandersworksBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIslandersworksEdit, @NonNull RecyclerView rvIslandersworks,
      @NonNull SmartRefreshLayout srlIslandersworks) {
    this.rootView = rootView;
    this.ivIslandersworksEdit = ivIslandersworksEdit;
    this.rvIslandersworks = rvIslandersworks;
    this.srlIslandersworks = srlIslandersworks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIslandersworksBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIslandersworksBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_islandersworks_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIslandersworksBottomBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out before any later id is tried.
    missingId: {
      id = R.id.iv_islandersworks_edit;
      ImageView ivIslandersworksEdit = rootView.findViewById(id);
      if (ivIslandersworksEdit == null) {
        break missingId;
      }

      id = R.id.rv_islandersworks;
      RecyclerView rvIslandersworks = rootView.findViewById(id);
      if (rvIslandersworks == null) {
        break missingId;
      }

      id = R.id.srl_islandersworks;
      SmartRefreshLayout srlIslandersworks = rootView.findViewById(id);
      if (srlIslandersworks == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all the lookups but fails at this cast.
      return new LayoutIslandersworksBottomBinding((ConstraintLayout) rootView, ivIslandersworksEdit,
          rvIslandersworks, srlIslandersworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
