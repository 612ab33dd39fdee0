/*
 * Binds the fragment_wardrobe_edit_list layout to fourteen final fields: seven Buttons, four
 * layout containers, a HorizontalScrollView, an ImageView and a WardrobeMeargeView. Both inflate
 * overloads inflate the layout without letting the inflater attach it, add it to parent only when
 * asked, and then call bind. bind searches the subtree of rootView for each id in a fixed order,
 * stops at the first one missing, and throws a NullPointerException that names it. Otherwise it
 * passes every view to the private constructor, so no field of a returned binding is null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.view.WardrobeMeargeView;

public final class FragmentWardrobeEditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids, which mix styles: bt_box becomes btBox, camel-case ids such as
   * wardrobeColorPicker keep their form, and wardrobe_horizontalScrollView becomes
   * wardrobeHorizontalScrollView.
   */
  @NonNull
  public final Button btBox;

  @NonNull
  public final Button btPane;

  @NonNull
  public final Button btPreview;

  /**
   * Typed as LinearLayout, so the view under wardrobeColorPicker must be a LinearLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout wardrobeColorPicker;

  @NonNull
  public final Button wardrobeEditBackBtn;

  @NonNull
  public final Button wardrobeEditDoneBtn;

  @NonNull
  public final FrameLayout wardrobeEditDrawView;

  @NonNull
  public final Button wardrobeEditForwardBtn;

  @NonNull
  public final Button wardrobeEditReturnBtn;

  @NonNull
  public final RelativeLayout wardrobeEditTopLayout;

  /**
   * Looked up by the id wardrobeEditView, unlike rootView, which is the view bind was given and is
   * exposed only through getRoot.
   */
  @NonNull
  public final ConstraintLayout wardrobeEditView;

  @NonNull
  public final HorizontalScrollView wardrobeHorizontalScrollView;

  @NonNull
  public final ImageView wardrobePreviewBitImageView;

  /**
   * Typed as WardrobeMeargeView, so the view under wardrobe_preview_meargeview must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final WardrobeMeargeView wardrobePreviewMeargeview;

  /**
   * Private and called only from bind, with its arguments in the same order as the fourteen
   * lookups there.
   */
  private FragmentWardrobeEditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBox, @NonNull Button btPane, @NonNull Button btPreview,
      @NonNull LinearLayout wardrobeColorPicker, @NonNull Button wardrobeEditBackBtn,
      @NonNull Button wardrobeEditDoneBtn, @NonNull FrameLayout wardrobeEditDrawView,
      @NonNull Button wardrobeEditForwardBtn, @NonNull Button wardrobeEditReturnBtn,
      @NonNull RelativeLayout wardrobeEditTopLayout, @NonNull ConstraintLayout wardrobeEditView,
      @NonNull HorizontalScrollView wardrobeHorizontalScrollView,
      @NonNull ImageView wardrobePreviewBitImageView,
      @NonNull WardrobeMeargeView wardrobePreviewMeargeview) {
    this.rootView = rootView;
    this.btBox = btBox;
    this.btPane = btPane;
    this.btPreview = btPreview;
    this.wardrobeColorPicker = wardrobeColorPicker;
    this.wardrobeEditBackBtn = wardrobeEditBackBtn;
    this.wardrobeEditDoneBtn = wardrobeEditDoneBtn;
    this.wardrobeEditDrawView = wardrobeEditDrawView;
    this.wardrobeEditForwardBtn = wardrobeEditForwardBtn;
    this.wardrobeEditReturnBtn = wardrobeEditReturnBtn;
    this.wardrobeEditTopLayout = wardrobeEditTopLayout;
    this.wardrobeEditView = wardrobeEditView;
    this.wardrobeHorizontalScrollView = wardrobeHorizontalScrollView;
    this.wardrobePreviewBitImageView = wardrobePreviewBitImageView;
    this.wardrobePreviewMeargeview = wardrobePreviewMeargeview;
  }

  /**
   * Returns the root that was handed to bind, not wardrobeEditView, even though both are
   * ConstraintLayouts.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater does not apply root attributes that depend on a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not parent; attachment
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_wardrobe_edit_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. The root is
    // added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeEditListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout that lacks only bt_preview passes the bt_box and bt_pane checks, then
    // breaks at bt_preview with id still set to it. The remaining eleven lookups are skipped, and
    // the exception names bt_preview.
    missingId: {
      id = R.id.bt_box;
      Button btBox = rootView.findViewById(id);
      if (btBox == null) {
        break missingId;
      }

      id = R.id.bt_pane;
      Button btPane = rootView.findViewById(id);
      if (btPane == null) {
        break missingId;
      }

      id = R.id.bt_preview;
      Button btPreview = rootView.findViewById(id);
      if (btPreview == null) {
        break missingId;
      }

      id = R.id.wardrobeColorPicker;
      LinearLayout wardrobeColorPicker = rootView.findViewById(id);
      if (wardrobeColorPicker == null) {
        break missingId;
      }

      id = R.id.wardrobeEditBackBtn;
      Button wardrobeEditBackBtn = rootView.findViewById(id);
      if (wardrobeEditBackBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditDoneBtn;
      Button wardrobeEditDoneBtn = rootView.findViewById(id);
      if (wardrobeEditDoneBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditDrawView;
      FrameLayout wardrobeEditDrawView = rootView.findViewById(id);
      if (wardrobeEditDrawView == null) {
        break missingId;
      }

      id = R.id.wardrobeEditForwardBtn;
      Button wardrobeEditForwardBtn = rootView.findViewById(id);
      if (wardrobeEditForwardBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditReturnBtn;
      Button wardrobeEditReturnBtn = rootView.findViewById(id);
      if (wardrobeEditReturnBtn == null) {
        break missingId;
      }

      id = R.id.wardrobeEditTopLayout;
      RelativeLayout wardrobeEditTopLayout = rootView.findViewById(id);
      if (wardrobeEditTopLayout == null) {
        break missingId;
      }

      id = R.id.wardrobeEditView;
      ConstraintLayout wardrobeEditView = rootView.findViewById(id);
      if (wardrobeEditView == null) {
        break missingId;
      }

      id = R.id.wardrobe_horizontalScrollView;
      HorizontalScrollView wardrobeHorizontalScrollView = rootView.findViewById(id);
      if (wardrobeHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.wardrobePreviewBitImageView;
      ImageView wardrobePreviewBitImageView = rootView.findViewById(id);
      if (wardrobePreviewBitImageView == null) {
        break missingId;
      }

      id = R.id.wardrobe_preview_meargeview;
      WardrobeMeargeView wardrobePreviewMeargeview = rootView.findViewById(id);
      if (wardrobePreviewMeargeview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The ConstraintLayout cast can still
      // throw ClassCastException for a root of another class.
      return new FragmentWardrobeEditListBinding((ConstraintLayout) rootView, btBox, btPane,
          btPreview, wardrobeColorPicker, wardrobeEditBackBtn, wardrobeEditDoneBtn,
          wardrobeEditDrawView, wardrobeEditForwardBtn, wardrobeEditReturnBtn, wardrobeEditTopLayout,
          wardrobeEditView, wardrobeHorizontalScrollView, wardrobePreviewBitImageView,
          wardrobePreviewMeargeview);
    }
    // id here is always the first id that failed, because each check breaks before the next
    // assignment could overwrite it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
