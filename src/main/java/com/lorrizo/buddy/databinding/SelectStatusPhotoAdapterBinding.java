/*
 * Gives typed access to the views of the select_status_photo_adapter layout, a ConstraintLayout
 * root holding a CardView, two ImageViews and a plain View. Either inflate overload builds the
 * view tree and hands its root to bind, which looks each child up by id once and stores it in a
 * final field, so callers read the fields instead of calling findViewById again. Construction
 * succeeds only when all four ids are found under the root, and the object never changes
 * afterwards.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class SelectStatusPhotoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClockIn;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivSelectPhotoSelect;

  @NonNull
  public final View vSelectPhotoSelect;

  private SelectStatusPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClockIn, @NonNull ImageView ivClockIn,
      @NonNull ImageView ivSelectPhotoSelect, @NonNull View vSelectPhotoSelect) {
    this.rootView = rootView;
    this.cvClockIn = cvClockIn;
    this.ivClockIn = ivClockIn;
    this.ivSelectPhotoSelect = ivSelectPhotoSelect;
    this.vSelectPhotoSelect = vSelectPhotoSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatusPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatusPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies LayoutParams and the inflated
    // view itself comes back; when that flag is true LayoutInflater returns parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.select_status_photo_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatusPhotoAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cvClockIn;
      CardView cvClockIn = rootView.findViewById(id);
      if (cvClockIn == null) {
        break missingId;
      }

      id = R.id.ivClockIn;
      ImageView ivClockIn = rootView.findViewById(id);
      if (ivClockIn == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoSelect;
      ImageView ivSelectPhotoSelect = rootView.findViewById(id);
      if (ivSelectPhotoSelect == null) {
        break missingId;
      }

      id = R.id.vSelectPhotoSelect;
      View vSelectPhotoSelect = rootView.findViewById(id);
      if (vSelectPhotoSelect == null) {
        break missingId;
      }

      return new SelectStatusPhotoAdapterBinding((ConstraintLayout) rootView, cvClockIn, ivClockIn,
          ivSelectPhotoSelect, vSelectPhotoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
