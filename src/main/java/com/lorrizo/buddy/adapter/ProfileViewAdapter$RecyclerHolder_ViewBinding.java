/*
 * Wires the text and image views of one profile row into a ProfileViewAdapter.RecyclerHolder by
 * resource id, and nulls them on unbind.
 */
package com.lorrizo.buddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ProfileViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  private ProfileViewAdapter.RecyclerHolder target;

  @UiThread
  public ProfileViewAdapter$RecyclerHolder_ViewBinding(ProfileViewAdapter.RecyclerHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, at holder creation, rather than later
    // at bind time.
    target.tvProfileItem = Utils.findRequiredViewAsType(source, R.id.tv_profile_item, "field 'tvProfileItem'", TextView.class);
    target.ivProfileItem = Utils.findRequiredViewAsType(source, R.id.iv_profile_item, "field 'ivProfileItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileViewAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a second unbind throws instead of running again.
    this.target = null;

    target.tvProfileItem = null;
    target.ivProfileItem = null;
  }
}
