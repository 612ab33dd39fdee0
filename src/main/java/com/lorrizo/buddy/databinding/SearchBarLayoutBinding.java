/*
 * Binds the search bar layout. inflate creates it from search_bar_layout, and bind collects the
 * text field and two icons by id, then wraps them together with the root. A missing child ends in
 * an exception naming its id. The root must be a RelativeLayout and is available both from getRoot
 * and as rootLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchBud;

  @NonNull
  public final ImageView ivSearchBud;

  @NonNull
  public final ImageView ivSearchBudClearText;

  /**
   * rootLayout is the root view itself, not a separate child, so rootLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private SearchBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearchBud,
      @NonNull ImageView ivSearchBud, @NonNull ImageView ivSearchBudClearText,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.edtSearchBud = edtSearchBud;
    this.ivSearchBud = ivSearchBud;
    this.ivSearchBudClearText = ivSearchBudClearText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's root for bind.
    // Attaching happens afterward through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The ids use underscore names such as edt_search_bud while the fields use camel case. bind
    // maps each id to its field explicitly here.
    missingId: {
      id = R.id.edt_search_bud;
      EditText edtSearchBud = rootView.findViewById(id);
      if (edtSearchBud == null) {
        break missingId;
      }

      id = R.id.iv_search_bud;
      ImageView ivSearchBud = rootView.findViewById(id);
      if (ivSearchBud == null) {
        break missingId;
      }

      id = R.id.iv_search_bud_clear_text;
      ImageView ivSearchBudClearText = rootView.findViewById(id);
      if (ivSearchBudClearText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three child
      // lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new SearchBarLayoutBinding((RelativeLayout) rootView, edtSearchBud, ivSearchBud, ivSearchBudClearText, rootLayout);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
