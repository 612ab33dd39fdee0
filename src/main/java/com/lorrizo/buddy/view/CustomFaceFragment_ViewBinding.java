/*
 * Butter Knife binding for CustomFaceFragment. The constructor looks up each required view by
 * resource id in the source layout, casts it where needed and stores it in a fragment field.
 * Clickable views also get a DebouncingOnClickListener that forwards to a no-argument fragment
 * method. Those views are kept in this object's own fields so that unbind() can detach the
 * listeners after it has nulled the fragment's fields. Call the constructor once, then unbind()
 * once; a second unbind() throws.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

import io.feeeei.circleseekbar.CircleSeekBar;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Unbinder implementation; the fragment's view fields hold real views only between construction
 * and unbind().
 */
public class CustomFaceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private CustomFaceFragment target;

  /**
   * View that received a click listener, kept here because unbind() clears the fragment's copy
   * before it removes listeners; the other *View fields below follow the same pattern.
   */
  private View ivBackForwardView;

  private View ivLeftArrowView;

  private View ivRightArrowView;

  private View ivFaceNoseView;

  private View ivFaceEyebrowView;

  private View ivFaceEyeView;

  private View ivFaceTriView;

  private View ivHairColorView;

  private View vShadowView;

  private View ivHelpHandView;

  private View ivClothLongView;

  private View ivClothSpecialView;

  private View ivClothShortView;

  private View ivClothTriView;

  private View ivSaveView;

  private View ivHeadwearHatView;

  private View ivHeadwearBagView;

  private View ivHeadwearSpcialView;

  private View ivHeadwearTriView;

  private View ivHairLongView;

  private View ivHairMediumView;

  private View ivHairShortView;

  private View ivHairTriView;

  private View ivHeadwearGlassesView;

  private View ivFaceShapeView;

  /**
   * Must run on the UI thread. The source must contain every id listed, or the Utils lookup throws
   * an exception whose message uses the quoted description, such as "field 'ivLeftArrow' and
   * method 'onIvLeftArrowClicked'", to name the binding that failed.
   */
  @UiThread
  public CustomFaceFragment_ViewBinding(final CustomFaceFragment target, View source) {
    // Stored so unbind() can reach the fragment; the listeners instead capture the final
    // constructor parameter.
    this.target = target;

    // Scratch variable reused for every clickable view: found once, cast into the fragment field,
    // saved in a *View field, then given its listener.
    View view;
    // findRequiredView and castView are separate steps here because the uncast View is also needed
    // for the saved field and setOnClickListener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'backForwardView' and method 'backForward'");
    target.backForwardView = Utils.castView(view, R.id.iv_back_forward, "field 'backForwardView'", ImageView.class);
    ivBackForwardView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so a
    // fast double tap calls backForward() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backForward();
      }
    });
    // No click handler, so lookup and cast happen in one findRequiredViewAsType call and no View
    // is saved for unbind().
    target.spineView = Utils.findRequiredViewAsType(source, R.id.fl_spine_view, "field 'spineView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left_arrow, "field 'ivLeftArrow' and method 'onIvLeftArrowClicked'");
    target.ivLeftArrow = Utils.castView(view, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
    ivLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvLeftArrowClicked();
      }
    });
    // The left and right arrows call separate handlers; nothing here ties the two together.
    view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'onIvRightArrowClicked'");
    target.ivRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    ivRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvRightArrowClicked();
      }
    });
    // Bound without a cast, so the fragment field takes a plain View; a wrong widget type in the
    // layout would not fail here.
    target.ivHairDryBackground = Utils.findRequiredView(source, R.id.iv_hair_dry_background, "field 'ivHairDryBackground'");
    // Bound only for the fragment's own use; it gets no listener.
    target.ivHairDry = Utils.findRequiredViewAsType(source, R.id.iv_hair_dry, "field 'ivHairDry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_face_nose, "field 'ivFaceNose' and method 'onIvFaceNoseClicked'");
    target.ivFaceNose = Utils.castView(view, R.id.iv_face_nose, "field 'ivFaceNose'", ImageView.class);
    ivFaceNoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvFaceNoseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_eyebrow, "field 'ivFaceEyebrow' and method 'onIvFaceEyebrowClicked'");
    target.ivFaceEyebrow = Utils.castView(view, R.id.iv_face_eyebrow, "field 'ivFaceEyebrow'", ImageView.class);
    ivFaceEyebrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvFaceEyebrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_eye, "field 'ivFaceEye' and method 'onIvFaceEyeClicked'");
    target.ivFaceEye = Utils.castView(view, R.id.iv_face_eye, "field 'ivFaceEye'", ImageView.class);
    ivFaceEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvFaceEyeClicked();
      }
    });
    // The id iv_face_tri is routed to the generically named onViewClicked(), not to an
    // onIvFaceTriClicked-style method like the other buttons.
    view = Utils.findRequiredView(source, R.id.iv_face_tri, "field 'ivFaceTri' and method 'onViewClicked'");
    target.ivFaceTri = Utils.castView(view, R.id.iv_face_tri, "field 'ivFaceTri'", ImageView.class);
    ivFaceTriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // No listener; bound only as an ImageView reference.
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_hair_color, "field 'ivHairColor' and method 'onIvHairColor'");
    target.ivHairColor = Utils.castView(view, R.id.iv_hair_color, "field 'ivHairColor'", ImageView.class);
    ivHairColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHairColor();
      }
    });
    // Like ivHairDryBackground, stored as a plain View with no castView check, yet it still gets a
    // click handler, onVShadowClicked().
    view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'onVShadowClicked'");
    target.vShadow = view;
    vShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVShadowClicked();
      }
    });
    // Clicking this calls onIvHelpHandClicked(); ivHand above is bound separately and gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_help_hand, "field 'ivHelpHand' and method 'onIvHelpHandClicked'");
    target.ivHelpHand = Utils.castView(view, R.id.iv_help_hand, "field 'ivHelpHand'", ImageView.class);
    ivHelpHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHelpHandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloth_long, "field 'ivClothLong' and method 'onIvClothLongClicked'");
    target.ivClothLong = Utils.castView(view, R.id.iv_cloth_long, "field 'ivClothLong'", ImageView.class);
    ivClothLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvClothLongClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloth_special, "field 'ivClothSpecial' and method 'onIvClothSpecialClicked'");
    target.ivClothSpecial = Utils.castView(view, R.id.iv_cloth_special, "field 'ivClothSpecial'", ImageView.class);
    ivClothSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvClothSpecialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloth_short, "field 'ivClothShort' and method 'onIvClothShortClicked'");
    target.ivClothShort = Utils.castView(view, R.id.iv_cloth_short, "field 'ivClothShort'", ImageView.class);
    ivClothShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvClothShortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloth_tri, "field 'ivClothTri' and method 'onIvClothTriClicked'");
    target.ivClothTri = Utils.castView(view, R.id.iv_cloth_tri, "field 'ivClothTri'", ImageView.class);
    ivClothTriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvClothTriClicked();
      }
    });
    // Unlike the other buttons, the save button's handler is named saveRole() rather than
    // following the onXxxClicked pattern.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'saveRole'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveRole();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headwear_hat, "field 'ivHeadwearHat' and method 'onIvHeadwearHatClicked'");
    target.ivHeadwearHat = Utils.castView(view, R.id.iv_headwear_hat, "field 'ivHeadwearHat'", ImageView.class);
    ivHeadwearHatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHeadwearHatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headwear_bag, "field 'ivHeadwearBag' and method 'onIvHeadwearBagClicked'");
    target.ivHeadwearBag = Utils.castView(view, R.id.iv_headwear_bag, "field 'ivHeadwearBag'", ImageView.class);
    ivHeadwearBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHeadwearBagClicked();
      }
    });
    // The misspelt "spcial" names in the id, field and method must all match as written;
    // correcting only one side breaks the lookup or the call.
    view = Utils.findRequiredView(source, R.id.iv_headwear_spcial, "field 'ivHeadwearSpcial' and method 'onIvHeadwearSpcialClicked'");
    target.ivHeadwearSpcial = Utils.castView(view, R.id.iv_headwear_spcial, "field 'ivHeadwearSpcial'", ImageView.class);
    ivHeadwearSpcialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHeadwearSpcialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headwear_tri, "field 'ivHeadwearTri' and method 'onIvHeadwearTriClicked'");
    target.ivHeadwearTri = Utils.castView(view, R.id.iv_headwear_tri, "field 'ivHeadwearTri'", ImageView.class);
    ivHeadwearTriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHeadwearTriClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hair_long, "field 'ivHairLong' and method 'onIvHairLongClicked'");
    target.ivHairLong = Utils.castView(view, R.id.iv_hair_long, "field 'ivHairLong'", ImageView.class);
    ivHairLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHairLongClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hair_medium, "field 'ivHairMedium' and method 'onIvHairMediumClicked'");
    target.ivHairMedium = Utils.castView(view, R.id.iv_hair_medium, "field 'ivHairMedium'", ImageView.class);
    ivHairMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHairMediumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hair_short, "field 'ivHairShort' and method 'onIvHairShortClicked'");
    target.ivHairShort = Utils.castView(view, R.id.iv_hair_short, "field 'ivHairShort'", ImageView.class);
    ivHairShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHairShortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hair_tri, "field 'ivHairTri' and method 'onIvHairTriClicked'");
    target.ivHairTri = Utils.castView(view, R.id.iv_hair_tri, "field 'ivHairTri'", ImageView.class);
    ivHairTriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvHairTriClicked();
      }
    });
    // Handler is headwearGlassesClicked(), not an onIv-prefixed name.
    view = Utils.findRequiredView(source, R.id.iv_headwear_glasses, "field 'ivHeadwearGlasses' and method 'headwearGlassesClicked'");
    target.ivHeadwearGlasses = Utils.castView(view, R.id.iv_headwear_glasses, "field 'ivHeadwearGlasses'", ImageView.class);
    ivHeadwearGlassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headwearGlassesClicked();
      }
    });
    // Layout id seek_bar is bound to the field hairColorSeekbar as a CircularSeekBar from the
    // tankery library, so renaming either the field or the id needs both sides updated.
    target.hairColorSeekbar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'hairColorSeekbar'", CircularSeekBar.class);
    // Handler is faceShapeClicked(); like the glasses button it lacks the onIv prefix.
    view = Utils.findRequiredView(source, R.id.iv_face_shape, "field 'ivFaceShape' and method 'faceShapeClicked'");
    target.ivFaceShape = Utils.castView(view, R.id.iv_face_shape, "field 'ivFaceShape'", ImageView.class);
    ivFaceShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.faceShapeClicked();
      }
    });
    // A second circular seek bar, from a different library (CircleSeekBar); it has no click
    // listener, so it is only nulled in unbind() and needs no saved View.
    target.circleSeekBar = Utils.findRequiredViewAsType(source, R.id.csb_select, "field 'circleSeekBar'", CircleSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local first so the instance field can be cleared before any other work.
    CustomFaceFragment target = this.target;
    // A second unbind(), or one after a failed clear, throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a retry hits the guard above rather than
    // repeating the clears.
    this.target = null;

    // Nulls every fragment field set in the constructor, including the six views without
    // listeners, so the fragment holds no views once its layout is gone.
    target.backForwardView = null;
    target.spineView = null;
    target.ivLeftArrow = null;
    target.ivRightArrow = null;
    target.ivHairDryBackground = null;
    target.ivHairDry = null;
    target.ivFaceNose = null;
    target.ivFaceEyebrow = null;
    target.ivFaceEye = null;
    target.ivFaceTri = null;
    target.ivHand = null;
    target.ivHairColor = null;
    target.vShadow = null;
    target.ivHelpHand = null;
    target.ivClothLong = null;
    target.ivClothSpecial = null;
    target.ivClothShort = null;
    target.ivClothTri = null;
    target.ivSave = null;
    target.ivHeadwearHat = null;
    target.ivHeadwearBag = null;
    target.ivHeadwearSpcial = null;
    target.ivHeadwearTri = null;
    target.ivHairLong = null;
    target.ivHairMedium = null;
    target.ivHairShort = null;
    target.ivHairTri = null;
    target.ivHeadwearGlasses = null;
    target.hairColorSeekbar = null;
    target.ivFaceShape = null;
    target.circleSeekBar = null;

    // Removing each listener drops the anonymous class that captured the fragment; otherwise a
    // view that outlives the fragment could still call backForward() and the other handlers.
    ivBackForwardView.setOnClickListener(null);
    ivBackForwardView = null;
    ivLeftArrowView.setOnClickListener(null);
    ivLeftArrowView = null;
    ivRightArrowView.setOnClickListener(null);
    ivRightArrowView = null;
    ivFaceNoseView.setOnClickListener(null);
    ivFaceNoseView = null;
    ivFaceEyebrowView.setOnClickListener(null);
    ivFaceEyebrowView = null;
    ivFaceEyeView.setOnClickListener(null);
    ivFaceEyeView = null;
    ivFaceTriView.setOnClickListener(null);
    ivFaceTriView = null;
    ivHairColorView.setOnClickListener(null);
    ivHairColorView = null;
    vShadowView.setOnClickListener(null);
    vShadowView = null;
    ivHelpHandView.setOnClickListener(null);
    ivHelpHandView = null;
    ivClothLongView.setOnClickListener(null);
    ivClothLongView = null;
    ivClothSpecialView.setOnClickListener(null);
    ivClothSpecialView = null;
    ivClothShortView.setOnClickListener(null);
    ivClothShortView = null;
    ivClothTriView.setOnClickListener(null);
    ivClothTriView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivHeadwearHatView.setOnClickListener(null);
    ivHeadwearHatView = null;
    ivHeadwearBagView.setOnClickListener(null);
    ivHeadwearBagView = null;
    ivHeadwearSpcialView.setOnClickListener(null);
    ivHeadwearSpcialView = null;
    ivHeadwearTriView.setOnClickListener(null);
    ivHeadwearTriView = null;
    ivHairLongView.setOnClickListener(null);
    ivHairLongView = null;
    ivHairMediumView.setOnClickListener(null);
    ivHairMediumView = null;
    ivHairShortView.setOnClickListener(null);
    ivHairShortView = null;
    ivHairTriView.setOnClickListener(null);
    ivHairTriView = null;
    ivHeadwearGlassesView.setOnClickListener(null);
    ivHeadwearGlassesView = null;
    // Last of the listener clears; any clickable view added to the constructor needs a matching
    // setOnClickListener(null) and null assignment here.
    ivFaceShapeView.setOnClickListener(null);
    ivFaceShapeView = null;
  }
}
