/*
 * Binds the live_share_layout layout, keeping a RelativeLayout root, four ImageViews and two
 * TextViews in final fields. inflate inflates the layout detached, optionally adds it to a parent,
 * and calls bind. bind resolves the six children by id and throws on the first one that is absent.
 * The lookups here pass integer literals to findViewById rather than R.id fields, so they succeed
 * only while those integers match ids present in the inflated tree.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("ALL")
public final class LiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveCaptureBg;

  @NonNull
  public final ImageView ivLiveCaptureLayerBottom;

  @NonNull
  public final ImageView ivLiveCaptureLayerMiddle;

  @NonNull
  public final ImageView ivLiveCaptureLayerTop;

  @NonNull
  public final TextView tvCaptureDate;

  @NonNull
  public final TextView tvCaptureName;

  private LiveShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveCaptureBg, @NonNull ImageView ivLiveCaptureLayerBottom,
      @NonNull ImageView ivLiveCaptureLayerMiddle, @NonNull ImageView ivLiveCaptureLayerTop,
      @NonNull TextView tvCaptureDate, @NonNull TextView tvCaptureName) {
    this.rootView = rootView;
    this.ivLiveCaptureBg = ivLiveCaptureBg;
    this.ivLiveCaptureLayerBottom = ivLiveCaptureLayerBottom;
    this.ivLiveCaptureLayerMiddle = ivLiveCaptureLayerMiddle;
    this.ivLiveCaptureLayerTop = ivLiveCaptureLayerTop;
    this.tvCaptureDate = tvCaptureDate;
    this.tvCaptureName = tvCaptureName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.live_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The literal stored in id is the same one passed to findViewById on the next line, so if
      // this lookup fails, the error names exactly the id that was searched for.
      id = 2131297419;
      ImageView ivLiveCaptureBg = rootView.findViewById(2131297419);
      if (ivLiveCaptureBg == null) {
        break missingId;
      }

      id = 2131297420;
      ImageView ivLiveCaptureLayerBottom = rootView.findViewById(2131297420);
      if (ivLiveCaptureLayerBottom == null) {
        break missingId;
      }

      id = 2131297421;
      ImageView ivLiveCaptureLayerMiddle = rootView.findViewById(2131297421);
      if (ivLiveCaptureLayerMiddle == null) {
        break missingId;
      }

      id = 2131297422;
      ImageView ivLiveCaptureLayerTop = rootView.findViewById(2131297422);
      if (ivLiveCaptureLayerTop == null) {
        break missingId;
      }

      // The text views are looked up after all four images, so if an image is missing, these
      // lookups never run.
      id = 2131298487;
      TextView tvCaptureDate = rootView.findViewById(2131298487);
      if (tvCaptureDate == null) {
        break missingId;
      }

      id = 2131298488;
      TextView tvCaptureName = rootView.findViewById(2131298488);
      if (tvCaptureName == null) {
        break missingId;
      }

      // Built only after all six lookups return views. A root of any type other than
      // RelativeLayout fails the cast.
      return new LiveShareLayoutBinding((RelativeLayout) rootView, ivLiveCaptureBg,
          ivLiveCaptureLayerBottom, ivLiveCaptureLayerMiddle, ivLiveCaptureLayerTop, tvCaptureDate,
          tvCaptureName);
    }
    // getResourceName maps the int back to a name through the app's resources. If no resource has
    // that id, it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
