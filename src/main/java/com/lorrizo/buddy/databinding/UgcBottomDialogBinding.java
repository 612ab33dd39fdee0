/*
 * Binds ugc_bottom_dialog, a RelativeLayout root holding five action TextViews, their divider
 * views, a Space and a cancel TextView. inflate creates the tree and passes its root to bind. bind
 * resolves ten children by id, then takes the root itself as the outside field instead of looking
 * it up. Callers get one object whose fields all point into the same tree.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueEdit;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; the same holds for the
   * other line fields.
   */
  @NonNull
  public final View continueEditLine;

  @NonNull
  public final TextView copy;

  @NonNull
  public final View copyLine;

  @NonNull
  public final TextView deleteMap;

  @NonNull
  public final TextView modifyTitle;

  @NonNull
  public final View modifyTitleLine;

  @NonNull
  public final TextView publish;

  @NonNull
  public final View publishLine;

  /**
   * Looked up with the underscored id sp_margin, not a camel-case id like the other fields.
   */
  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView ugcBottomDialogCancel;

  /**
   * The same object as rootView and getRoot; bind takes it from the root, not from a lookup, so it
   * can never be the id reported missing.
   */
  @NonNull
  public final RelativeLayout ugcBottomDialogOutside;

  private UgcBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueEdit, @NonNull View continueEditLine, @NonNull TextView copy,
      @NonNull View copyLine, @NonNull TextView deleteMap, @NonNull TextView modifyTitle,
      @NonNull View modifyTitleLine, @NonNull TextView publish, @NonNull View publishLine,
      @NonNull Space spMargin, @NonNull TextView ugcBottomDialogCancel,
      @NonNull RelativeLayout ugcBottomDialogOutside) {
    this.rootView = rootView;
    this.continueEdit = continueEdit;
    this.continueEditLine = continueEditLine;
    this.copy = copy;
    this.copyLine = copyLine;
    this.deleteMap = deleteMap;
    this.modifyTitle = modifyTitle;
    this.modifyTitleLine = modifyTitleLine;
    this.publish = publish;
    this.publishLine = publishLine;
    this.spMargin = spMargin;
    this.ugcBottomDialogCancel = ugcBottomDialogCancel;
    this.ugcBottomDialogOutside = ugcBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog's own root is returned, and a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ugc_bottom_dialog, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The ten lookups run in field order and the first null skips the rest, so the exception names
    // exactly one id.
    missingId: {
      id = R.id.continueEdit;
      TextView continueEdit = rootView.findViewById(id);
      if (continueEdit == null) {
        break missingId;
      }

      id = R.id.continueEditLine;
      View continueEditLine = rootView.findViewById(id);
      if (continueEditLine == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copyLine;
      View copyLine = rootView.findViewById(id);
      if (copyLine == null) {
        break missingId;
      }

      id = R.id.deleteMap;
      TextView deleteMap = rootView.findViewById(id);
      if (deleteMap == null) {
        break missingId;
      }

      id = R.id.modifyTitle;
      TextView modifyTitle = rootView.findViewById(id);
      if (modifyTitle == null) {
        break missingId;
      }

      id = R.id.modifyTitleLine;
      View modifyTitleLine = rootView.findViewById(id);
      if (modifyTitleLine == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publishLine;
      View publishLine = rootView.findViewById(id);
      if (publishLine == null) {
        break missingId;
      }

      // The Space is found under sp_margin; if the layout renames that id, this R.id reference has
      // to change with it.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.ugcBottomDialogCancel;
      TextView ugcBottomDialogCancel = rootView.findViewById(id);
      if (ugcBottomDialogCancel == null) {
        break missingId;
      }

      // This cast and the one below make the root both the outside view and the root, and throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout ugcBottomDialogOutside = (RelativeLayout) rootView;

      return new UgcBottomDialogBinding((RelativeLayout) rootView, continueEdit, continueEditLine,
          copy, copyLine, deleteMap, modifyTitle, modifyTitleLine, publish, publishLine, spMargin,
          ugcBottomDialogCancel, ugcBottomDialogOutside);
    }
    // id holds the failed lookup's value, turned into package:type/entry form; getResourceName
    // throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
