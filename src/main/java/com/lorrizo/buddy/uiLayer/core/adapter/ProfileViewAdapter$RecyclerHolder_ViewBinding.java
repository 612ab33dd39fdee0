/*
 * Butter Knife binding for ProfileViewAdapter.RecyclerHolder. The constructor looks up the row's
 * text and image views and assigns them to the holder's fields, and unbind clears those fields
 * again.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row layout or
    // the view has another type.
    target.tvProfileItem = Utils.findRequiredViewAsType(source, R.id.tv_profile_item, "field 'tvProfileItem'", TextView.class);
    target.ivProfileItem = Utils.findRequiredViewAsType(source, R.id.iv_profile_item, "field 'ivProfileItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileViewAdapter.RecyclerHolder target = this.target;
    // unbind works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfileItem = null;
    target.ivProfileItem = null;
  }
}
