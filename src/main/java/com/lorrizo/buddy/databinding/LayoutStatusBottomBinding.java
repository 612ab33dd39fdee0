/*
 * Binds the layout_status_bottom layout, exposing a RecyclerView, a SmartRefreshLayout and a title
 * TextView under a ConstraintLayout root. inflate inflates the layout and passes the root to bind.
 * bind looks the three views up by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when all three are found is the binding
 * built.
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

public final class LayoutStatusBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIslandersworks;

  @NonNull
  public final SmartRefreshLayout srlIslandersworks;

  @NonNull
  public final TextView tvStatusTitle;

  private LayoutStatusBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIslandersworks, @NonNull SmartRefreshLayout srlIslandersworks,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.rvIslandersworks = rvIslandersworks;
    this.srlIslandersworks = srlIslandersworks;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding can be built from the returned root; the parent,
    // when given, only supplies layout params and is attached to next.
    View root = inflater.inflate(R.layout.layout_status_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_islandersworks;
      RecyclerView rvIslandersworks = (RecyclerView) rootView.findViewById(id);
      if (rvIslandersworks == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported: with both the list
      // and the refresh layout absent, the message names rv_islandersworks.
      id = R.id.srl_islandersworks;
      SmartRefreshLayout srlIslandersworks = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlIslandersworks == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = (TextView) rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new LayoutStatusBottomBinding((ConstraintLayout) rootView, rvIslandersworks,
          srlIslandersworks, tvStatusTitle);
    }
    // Resolves the id to its "package:type/entry" name so the message points at the layout entry,
    // e.g. "com.lorrizo.buddy:id/tv_status_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
