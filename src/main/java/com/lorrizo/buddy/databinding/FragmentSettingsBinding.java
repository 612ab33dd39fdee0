/*
 * Inflates the fragment_settings layout, or wraps a view made from it, and finds its RecyclerView
 * and TopBarLayout by id. Unlike the other bindings here, the root is a NestedScrollView. Every
 * instance is created by bind, which constructs one only after both lookups succeed and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TopBarLayout topbarLayoutSettings;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSettings, @NonNull TopBarLayout topbarLayoutSettings) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.topbarLayoutSettings = topbarLayoutSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView, so callers get the scroll container without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below if requested, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rv_settings is checked before topbar_layout_settings, so when both are missing the message
    // names rv_settings.
    missingId: {
      id = R.id.rv_settings;
      RecyclerView rvSettings = rootView.findViewById(id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.topbar_layout_settings;
      TopBarLayout topbarLayoutSettings = rootView.findViewById(id);
      if (topbarLayoutSettings == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout whose top element is another type fails this
      // cast with ClassCastException.
      return new FragmentSettingsBinding((NestedScrollView) rootView, rvSettings,
          topbarLayoutSettings);
    }
    // Turns the failed id into its resource name, such as package:id/topbar_layout_settings, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
