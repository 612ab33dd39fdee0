/*
 * Binds the ugc_select_publish_map_cover_activity layout: four required children plus the
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up each
 * id in turn and builds the immutable holder only if all four are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcSelectPublishMapCoverActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot, obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView MapsCoverBack;

  @NonNull
  public final TextView MapsCoverCenterText;

  @NonNull
  public final RelativeLayout MapsCoverTopView;

  @NonNull
  public final FrameLayout ugcMapsCoverFragment;

  private UgcSelectPublishMapCoverActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView MapsCoverBack, @NonNull TextView MapsCoverCenterText,
      @NonNull RelativeLayout MapsCoverTopView, @NonNull FrameLayout ugcMapsCoverFragment) {
    this.rootView = rootView;
    this.MapsCoverBack = MapsCoverBack;
    this.MapsCoverCenterText = MapsCoverCenterText;
    this.MapsCoverTopView = MapsCoverTopView;
    this.ugcMapsCoverFragment = ugcMapsCoverFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectPublishMapCoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectPublishMapCoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the layout root is returned; parent only shapes
    // layout params, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ugc_select_publish_map_cover_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectPublishMapCoverActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each search so that, on break, it identifies the child that was
      // absent; checks run in field order.
      id = R.id.MapsCoverBack;
      ImageView MapsCoverBack = rootView.findViewById(id);
      if (MapsCoverBack == null) {
        break missingId;
      }

      id = R.id.MapsCoverCenterText;
      TextView MapsCoverCenterText = rootView.findViewById(id);
      if (MapsCoverCenterText == null) {
        break missingId;
      }

      id = R.id.MapsCoverTopView;
      RelativeLayout MapsCoverTopView = rootView.findViewById(id);
      if (MapsCoverTopView == null) {
        break missingId;
      }

      id = R.id.ugcMapsCoverFragment;
      // Must be a FrameLayout; a view of another class with this id throws ClassCastException at
      // this assignment.
      FrameLayout ugcMapsCoverFragment = rootView.findViewById(id);
      if (ugcMapsCoverFragment == null) {
        break missingId;
      }

      // The root is cast, not searched; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new UgcSelectPublishMapCoverActivityBinding((ConstraintLayout) rootView, MapsCoverBack,
          MapsCoverCenterText, MapsCoverTopView, ugcMapsCoverFragment);
    }
    // Example: if MapsCoverBack and MapsCoverCenterText exist but MapsCoverTopView does not, the
    // message ends with a name of the form package:id/MapsCoverTopView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
