/*
 * Binds the activity_splash layout: a ConstraintLayout root with a plain cover View, a ProgressBar
 * and two CustomStrokeTextViews. inflate produces the tree and bind looks up all four children by
 * id. bind throws, naming the first one missing, so a constructed binding never holds a null view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomStrokeTextView progressBarBottomTextView;

  @NonNull
  public final CustomStrokeTextView progressBarTopTextView;

  /**
   * Private; reached only from bind after every lookup succeeds.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View coverView,
      @NonNull ProgressBar progressBar, @NonNull CustomStrokeTextView progressBarBottomTextView,
      @NonNull CustomStrokeTextView progressBarTopTextView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.progressBar = progressBar;
    this.progressBarBottomTextView = progressBarBottomTextView;
    this.progressBarTopTextView = progressBarTopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attaching afterwards dereferences
    // parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the missing view and the
    // message below names it.
    missingId: {
      id = R.id.coverView;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      // This id constant is read from com.instabug.all.R, not the app's own R. The lookup finds
      // the bar only if the layout's ProgressBar carries the id that class holds.
      id = com.instabug.all.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBottomTextView;
      CustomStrokeTextView progressBarBottomTextView = rootView.findViewById(id);
      if (progressBarBottomTextView == null) {
        break missingId;
      }

      id = R.id.progressBarTopTextView;
      CustomStrokeTextView progressBarTopTextView = rootView.findViewById(id);
      if (progressBarTopTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivitySplashBinding((ConstraintLayout) rootView, coverView, progressBar,
          progressBarBottomTextView, progressBarTopTextView);
    }
    // getResourceName yields the id's package:type/entry name, so the message points at the exact
    // view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
