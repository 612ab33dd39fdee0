/*
 * Gives callers typed access to the root and four text views of the material_common_asking_dialog
 * layout through final fields, so no further lookups are needed. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by id once and fills the holder through
 * the private constructor. bind can also wrap a tree that was inflated elsewhere.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MaterialCommonAskingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonAskingDialogConfirm;

  @NonNull
  public final TextView commonAskingDialogRetry;

  @NonNull
  public final TextView commonAskingDialogTitle;

  @NonNull
  public final TextView tvCommonAskingDialogDesc;

  private MaterialCommonAskingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonAskingDialogConfirm, @NonNull TextView commonAskingDialogRetry,
      @NonNull TextView commonAskingDialogTitle, @NonNull TextView tvCommonAskingDialogDesc) {
    this.rootView = rootView;
    this.commonAskingDialogConfirm = commonAskingDialogConfirm;
    this.commonAskingDialogRetry = commonAskingDialogRetry;
    this.commonAskingDialogTitle = commonAskingDialogTitle;
    this.tvCommonAskingDialogDesc = tvCommonAskingDialogDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCommonAskingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root element's layout params, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCommonAskingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build matching layout params. The add
    // happens only when the caller asks for it, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.material_common_asking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCommonAskingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the view that was not found. Only
    // the first missing view, in this order, gets reported.
    missingId: {
      id = R.id.commonAskingDialogConfirm;
      TextView commonAskingDialogConfirm = rootView.findViewById(id);
      if (commonAskingDialogConfirm == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogRetry;
      TextView commonAskingDialogRetry = rootView.findViewById(id);
      if (commonAskingDialogRetry == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogTitle;
      TextView commonAskingDialogTitle = rootView.findViewById(id);
      if (commonAskingDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvCommonAskingDialogDesc;
      TextView tvCommonAskingDialogDesc = rootView.findViewById(id);
      if (tvCommonAskingDialogDesc == null) {
        break missingId;
      }

      return new MaterialCommonAskingDialogBinding((RelativeLayout) rootView,
          commonAskingDialogConfirm, commonAskingDialogRetry, commonAskingDialogTitle,
          tvCommonAskingDialogDesc);
    }
    // This line runs only after a break. getResourceName turns the numeric id into a readable name
    // such as package:id/commonAskingDialogRetry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
