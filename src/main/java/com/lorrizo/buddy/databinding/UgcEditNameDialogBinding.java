/*
 * Holds the views of the ugc_edit_name_dialog layout: a RelativeLayout root plus confirmEdit,
 * editText, textNum, ugcEditNameClose and ugcEditNameTitle. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by ID and builds the object only when
 * all five exist. The private constructor sets every field once, so the references stay fixed for
 * the binding's life.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcEditNameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmEdit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ImageView ugcEditNameClose;

  @NonNull
  public final TextView ugcEditNameTitle;

  private UgcEditNameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmEdit, @NonNull EditText editText, @NonNull TextView textNum,
      @NonNull ImageView ugcEditNameClose, @NonNull TextView ugcEditNameTitle) {
    this.rootView = rootView;
    this.confirmEdit = confirmEdit;
    this.editText = editText;
    this.textNum = textNum;
    this.ugcEditNameClose = ugcEditNameClose;
    this.ugcEditNameTitle = ugcEditNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to produce LayoutParams
    // from, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams while the call still
    // returns the inflated root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.ugc_edit_name_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcEditNameDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup stores its ID in id first, so breaking out of this block leaves id naming the
    // first view not found.
    missingId: {
      id = R.id.confirmEdit;
      TextView confirmEdit = rootView.findViewById(id);
      if (confirmEdit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.ugcEditNameClose;
      ImageView ugcEditNameClose = rootView.findViewById(id);
      if (ugcEditNameClose == null) {
        break missingId;
      }

      id = R.id.ugcEditNameTitle;
      TextView ugcEditNameTitle = rootView.findViewById(id);
      if (ugcEditNameTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a rootView that is not a RelativeLayout ends in
      // ClassCastException.
      return new UgcEditNameDialogBinding((RelativeLayout) rootView, confirmEdit, editText, textNum,
          ugcEditNameClose, ugcEditNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
