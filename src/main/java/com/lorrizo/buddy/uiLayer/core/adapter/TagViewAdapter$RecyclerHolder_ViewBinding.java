/*
 * Binds and releases the tag-name text view of a TagViewAdapter row holder through ButterKnife:
 * the constructor looks the view up in the row and stores it on the holder, and unbind clears it
 * again.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class TagViewAdapter$RecyclerHolder_ViewBinding implements Unbinder {
    private TagViewAdapter.RecyclerHolder target;

    public TagViewAdapter$RecyclerHolder_ViewBinding(TagViewAdapter.RecyclerHolder recyclerHolder, View view) {
        this.target = recyclerHolder;
        // Throws with a message naming the field if the row has no view with this id or that view
        // is not a TextView.
        recyclerHolder.tvTagName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    }

    public void unbind() {
        TagViewAdapter.RecyclerHolder recyclerHolder = this.target;
        if (recyclerHolder != null) {
            this.target = null;
            recyclerHolder.tvTagName = null;
            return;
        }
        // Reached only when target is already null, so a second unbind call fails.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
