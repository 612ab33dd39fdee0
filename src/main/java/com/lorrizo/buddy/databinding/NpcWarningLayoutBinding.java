/*
 * Holds typed references to the two text views and two RelativeLayouts of the npc_warning_layout
 * layout. The inflate overloads build the view tree and hand it to bind. bind looks up the four
 * IDs in a fixed order and throws on the first one missing; if all are present, it wraps them with
 * the root in an immutable holder.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NpcWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNpcWarningGo;

  @NonNull
  public final TextView tvNpcWarningText;

  @NonNull
  public final RelativeLayout vNpcWarningBgGreen;

  @NonNull
  public final RelativeLayout vNpcWarningGoDarkGreen;

  /**
   * Private, so construction goes only through bind, which guarantees that all four child fields
   * are non-null.
   */
  private NpcWarningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNpcWarningGo, @NonNull TextView tvNpcWarningText,
      @NonNull RelativeLayout vNpcWarningBgGreen, @NonNull RelativeLayout vNpcWarningGoDarkGreen) {
    this.rootView = rootView;
    this.tvNpcWarningGo = tvNpcWarningGo;
    this.tvNpcWarningText = tvNpcWarningText;
    this.vNpcWarningBgGreen = vNpcWarningBgGreen;
    this.vNpcWarningGoDarkGreen = vNpcWarningGoDarkGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params still come from parent; attaching is done
    // separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.npc_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcWarningLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order, so only the first absent view is reported: if both
    // text views are missing, the error names tv_npc_warning_go.
    missingId: {
      id = R.id.tv_npc_warning_go;
      TextView tvNpcWarningGo = rootView.findViewById(id);
      if (tvNpcWarningGo == null) {
        break missingId;
      }

      id = R.id.tv_npc_warning_text;
      TextView tvNpcWarningText = rootView.findViewById(id);
      if (tvNpcWarningText == null) {
        break missingId;
      }

      id = R.id.v_npc_warning_bg_green;
      RelativeLayout vNpcWarningBgGreen = rootView.findViewById(id);
      if (vNpcWarningBgGreen == null) {
        break missingId;
      }

      id = R.id.v_npc_warning_go_dark_green;
      RelativeLayout vNpcWarningGoDarkGreen = rootView.findViewById(id);
      if (vNpcWarningGoDarkGreen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new NpcWarningLayoutBinding((ConstraintLayout) rootView, tvNpcWarningGo,
          tvNpcWarningText, vNpcWarningBgGreen, vNpcWarningGoDarkGreen);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
