/*
 * Binds new_loading_layout, a RelativeLayout root holding a single CircularSeekBar from the
 * circularseekbar library. inflate creates the tree and calls bind, which requires that one child
 * to exist before it builds the holder.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class NewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularSeekBar ccsNewLoading;

  private NewLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularSeekBar ccsNewLoading) {
    this.rootView = rootView;
    this.ccsNewLoading = ccsNewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, goes to bind, because attaching is done separately
    // through addView.
    View root = inflater.inflate(R.layout.new_loading_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoadingLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, the exception path is taken only when ccs_new_loading is absent, and
    // id then always holds that id.
    missingId: {
      id = R.id.ccs_new_loading;
      CircularSeekBar ccsNewLoading = rootView.findViewById(id);
      if (ccsNewLoading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though the seek
      // bar was found.
      return new NewLoadingLayoutBinding((RelativeLayout) rootView, ccsNewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
