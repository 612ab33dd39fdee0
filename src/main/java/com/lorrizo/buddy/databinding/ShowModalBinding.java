/*
 * Wraps the modal layout, a FrameLayout root with a title and a content TextView plus confirm and
 * cancel Buttons, in typed final fields. The inflate methods build the view tree and bind checks
 * it. bind looks up the four children in a fixed order and stops at the first one that is absent,
 * so an instance is only ever built with all four references set.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ShowModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The four children are stored as given. Because this constructor is private, bind's null checks
   * are the only way in.
   */
  private ShowModalBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.show_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of checks: cancel_button, confirm_button, content, title. If both buttons were absent,
    // only cancel_button would be named, since the block is left at the first null.
    missingId: {
      // cancel_button is looked up under this modal's own root, so the action sheet's view with
      // the same id name has no bearing here.
      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ShowModalBinding((FrameLayout) rootView, cancelButton, confirmButton, content,
          title);
    }
    // Gives the resource name of the id that failed, not the field name, so the message matches
    // the id used in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
