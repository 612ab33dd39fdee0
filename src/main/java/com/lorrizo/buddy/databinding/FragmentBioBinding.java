/*
 * Wraps the fragment_bio layout. inflate creates the view tree from that resource, and bind
 * resolves five child views by id, failing at the first one that is absent. Once all five are
 * found, the private constructor stores them with the ConstraintLayout root. Callers then use the
 * public final fields instead of repeated findViewById calls, and getRoot to hand the tree to its
 * host.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.topic.view.AllTagEditText;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atFriend;

  @NonNull
  public final AllTagEditText edtBio;

  @NonNull
  public final ImageView ivBioLoadingIcon;

  @NonNull
  public final TopBarLayout tblBio;

  @NonNull
  public final TextView tvBioSave;

  private FragmentBioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atFriend,
      @NonNull AllTagEditText edtBio, @NonNull ImageView ivBioLoadingIcon,
      @NonNull TopBarLayout tblBio, @NonNull TextView tvBioSave) {
    this.rootView = rootView;
    this.atFriend = atFriend;
    this.edtBio = edtBio;
    this.ivBioLoadingIcon = ivBioLoadingIcon;
    this.tblBio = tblBio;
    this.tvBioSave = tvBioSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params, leaving the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than parent, which is
    // what bind expects as its root; attaching, if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.atFriend;
      TextView atFriend = (TextView) rootView.findViewById(id);
      if (atFriend == null) {
        break missingId;
      }

      id = R.id.edtBio;
      // The cast relies on the layout declaring this id on an AllTagEditText or a subclass; any
      // other type throws ClassCastException here.
      AllTagEditText edtBio = (AllTagEditText) rootView.findViewById(id);
      if (edtBio == null) {
        break missingId;
      }

      id = R.id.ivBioLoadingIcon;
      ImageView ivBioLoadingIcon = (ImageView) rootView.findViewById(id);
      if (ivBioLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tblBio;
      TopBarLayout tblBio = (TopBarLayout) rootView.findViewById(id);
      if (tblBio == null) {
        break missingId;
      }

      id = R.id.tvBioSave;
      TextView tvBioSave = (TextView) rootView.findViewById(id);
      if (tvBioSave == null) {
        break missingId;
      }

      return new FragmentBioBinding((ConstraintLayout) rootView, atFriend, edtBio, ivBioLoadingIcon,
          tblBio, tvBioSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
