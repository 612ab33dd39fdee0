/*
 * Binds the live_data_diary_item layout. inflate creates it, and bind finds its image, background
 * view and text view by id; the result keeps them in final fields next to the ConstraintLayout
 * root. Any missing id makes bind throw instead of returning a partial binding.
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

@SuppressWarnings("ALL")
public final class LiveDataDiaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveDataDiary;

  @NonNull
  public final View liveDataBg;

  @NonNull
  public final TextView tvLiveDataDiary;

  private LiveDataDiaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveDataDiary, @NonNull View liveDataBg,
      @NonNull TextView tvLiveDataDiary) {
    this.rootView = rootView;
    this.ivLiveDataDiary = ivLiveDataDiary;
    this.liveDataBg = liveDataBg;
    this.tvLiveDataDiary = tvLiveDataDiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDataDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDataDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than the parent, which is
    // what bind expects. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_data_diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDataDiaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any of the three checks skips the constructor and falls through to the error
    // code, with id holding the id of the failed lookup.
    missingId: {
      id = R.id.iv_live_data_diary;
      ImageView ivLiveDataDiary = rootView.findViewById(R.id.iv_live_data_diary);
      if (ivLiveDataDiary == null) {
        break missingId;
      }

      id = R.id.live_data_bg;
      // Looked up as a plain View, so the layout may use any view class for this id without the
      // assignment failing.
      View liveDataBg = rootView.findViewById(R.id.live_data_bg);
      if (liveDataBg == null) {
        break missingId;
      }

      id = R.id.tv_live_data_diary;
      TextView tvLiveDataDiary = rootView.findViewById(R.id.tv_live_data_diary);
      if (tvLiveDataDiary == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LiveDataDiaryItemBinding((ConstraintLayout) rootView, ivLiveDataDiary, liveDataBg,
          tvLiveDataDiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
