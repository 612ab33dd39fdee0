/*
 * Maps the nine required views of the unity_splash_activity layout to final fields; unlike the
 * ConstraintLayout-rooted bindings, this layout's root is a RelativeLayout. inflate creates the
 * view tree and always passes it on to bind. bind, which also accepts a root inflated elsewhere,
 * resolves each child by id in the order the fields are declared and throws on the first one it
 * cannot find. Because the constructor is private and reached only after every lookup succeeds,
 * each public field is guaranteed non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UnitySplashActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, so callers see the concrete root
   * type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingBottomContent;

  @NonNull
  public final ConstraintLayout loadingBottomLayout;

  @NonNull
  public final TextView loadingBottomTitle;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingRightLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final TextView ugcMapAuthorText;

  @NonNull
  public final TextView ugcMapNameText;

  private UnitySplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingBottomContent, @NonNull ConstraintLayout loadingBottomLayout,
      @NonNull TextView loadingBottomTitle, @NonNull ImageView loadingImage,
      @NonNull ConstraintLayout loadingRightLayout, @NonNull TextView loadingText,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull TextView ugcMapAuthorText,
      @NonNull TextView ugcMapNameText) {
    this.rootView = rootView;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcMapAuthorText = ugcMapAuthorText;
    this.ugcMapNameText = ugcMapNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the explicit addView below then does the attaching only when requested.
    View root = inflater.inflate(R.layout.unity_splash_activity, parent, false);
    // addView is called on parent directly here, so attachToParent true requires a non-null
    // parent; the single-argument inflate passes null with false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one records its id first, so the break leaves id
    // set to the missing view's id; if the first six views exist but ugcLoadingLayout does not,
    // the exception names ugcLoadingLayout and the two later views are never searched.
    missingId: {
      id = R.id.loadingBottomContent;
      TextView loadingBottomContent = rootView.findViewById(id);
      if (loadingBottomContent == null) {
        break missingId;
      }

      id = R.id.loadingBottomLayout;
      ConstraintLayout loadingBottomLayout = rootView.findViewById(id);
      if (loadingBottomLayout == null) {
        break missingId;
      }

      id = R.id.loadingBottomTitle;
      TextView loadingBottomTitle = rootView.findViewById(id);
      if (loadingBottomTitle == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingRightLayout;
      ConstraintLayout loadingRightLayout = rootView.findViewById(id);
      if (loadingRightLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.ugcLoadingLayout;
      ConstraintLayout ugcLoadingLayout = rootView.findViewById(id);
      if (ugcLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ugcMapAuthorText;
      TextView ugcMapAuthorText = rootView.findViewById(id);
      if (ugcMapAuthorText == null) {
        break missingId;
      }

      id = R.id.ugcMapNameText;
      TextView ugcMapNameText = rootView.findViewById(id);
      if (ugcMapNameText == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires that the layout's root element has that type; a root
      // of any other type would fail here after all nine lookups succeeded.
      return new UnitySplashActivityBinding((RelativeLayout) rootView, loadingBottomContent,
          loadingBottomLayout, loadingBottomTitle, loadingImage, loadingRightLayout, loadingText,
          ugcLoadingLayout, ugcMapAuthorText, ugcMapNameText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
