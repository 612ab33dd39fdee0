/*
 * Hosts a photo-sticker editing screen that shows a background bitmap under a StickerView. The
 * bitmap comes from the "photoUri" argument or from a gallery pick, and image and text stickers
 * arrive as LiveEventBus events posted by other screens. Dragging a sticker onto the garbage icon
 * deletes it, and the toolbar icons stay hidden while a sticker is being touched. On resume, the
 * "location" view is sized to the background's aspect ratio, and a layout listener tracks its
 * screen position; save and share screenshot screenShotLayout, crop it to that rect and write a
 * PNG. The inflated view is cached in lastView and reused until leaveFragment clears it.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterHomePageFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.logicLayer.bean.PasterTextViewBean;
import com.lorrizo.buddy.logicLayer.manager.android10.ImagePathConvertUriUtil;
import com.lorrizo.buddy.uiLayer.BaseFragment;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.iamge.BitmapImageUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener;
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity;
import com.lorrizo.stickermodule.sticker.DrawableSticker;
import com.lorrizo.stickermodule.sticker.Sticker;
import com.lorrizo.stickermodule.sticker.StickerView;
import com.lorrizo.stickermodule.sticker.TextSticker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.FileOutputStream;
import java.util.UUID;

public class PasterHomePageFragment extends BaseFragment implements PasterHomePageFragmentClickListener, StickerView.OnStickerOperationListener {

    /**
     * Request code for the gallery pick; onActivityResult only handles results carrying this code.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final String TAG = "PasterHomePageFragment";

    private PasterHomePageFragmentBinding binding;
    private RxPermissions rxPermissions;

    /**
     * Set by onStickerMoved when the latest touch point lies over the garbage icon, and read when
     * a drag or zoom finishes to decide whether to remove the sticker.
     */
    private boolean isNeedDel;
    /**
     * Background image. It is decoded from the arguments only while still null, replaced by
     * gallery picks, and is the source of the crop rect's aspect ratio in onResume.
     */
    private Bitmap imgBitmap = null;
    /**
     * Needed because onActivityCreated runs again when the cached view is reused, and the event
     * handler and sticker listener must be registered only once.
     */
    private boolean isNavigationViewInit = false;
    /**
     * Cached root view: onCreateView returns it instead of inflating again, so stickers survive a
     * trip to a child screen and back; leaveFragment resets it to null.
     */
    private View lastView = null;

    /**
     * True from a two-finger gesture until onStickerUp; while set, a sticker is not deleted even
     * if pinched over the garbage icon.
     */
    private boolean isDoubleTouch = false;

    /**
     * Width and height of the crop rect. It starts as the screen size and is replaced in onResume
     * by innerRectWithAspectRatio once a background bitmap exists.
     */
    private float[] aspectRatio = new float[]{
            ScreenUtils.getAppScreenWidth(),
            ScreenUtils.getAppScreenHeight()
    };

    /**
     * Screen coordinates of the top-left corner of binding.location, refreshed by locationListener
     * and read by cropToLocation.
     */
    private int[] location = new int[]{
            0,
            0
    };

    /**
     * Runs on every global layout pass, so location follows the view after onResume resizes it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener locationListener = () -> binding.location.getLocationOnScreen(location);

    public static PasterHomePageFragment newInstance() {
        return new PasterHomePageFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate only on the first call; later calls hand back the same view, and binding stays
        // attached to it.
        if (lastView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paster_homepage, container, false);
            binding.setLifecycleOwner(this);
            lastView = binding.getRoot();
        }
        return lastView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The argument is decoded only on the first pass, so a background picked from the gallery
        // is not overwritten when the cached view is reused; a missing key yields the empty
        // default.
        if (getArguments() != null && imgBitmap == null) {
            String photoUri = getArguments().getString("photoUri", "");
            Uri uri = ImagePathConvertUriUtil.getImageContentUri(getContext(), photoUri);
            imgBitmap = ImagePathConvertUriUtil.getBitmapFromUri(getContext(), uri);
        }

        // Reloaded on every call, so a reused view shows the current imgBitmap.
        Glide.with(this).load(imgBitmap).into(binding.imgBg);
        //sticker界面的点击事件
        if (!isNavigationViewInit) {
            binding.setEvent(this);
            binding.stickerView.setOnStickerOperationListener(this);
            isNavigationViewInit = true;
        }
        // Elevation 1 lifts the icon over siblings at default elevation, so it is drawn above the
        // stickers.
        binding.imgGarbage.setZ(1);  //显示删除按钮
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_paster_homepage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // rxPermissions needs the activity and is created once here; onClickSave and
        // onClickChangeBackground both depend on it.
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        //监听创建贴纸
        LiveEventBus.get("createImageSticker", PasterImageViewBean.class).observe(this, bean -> {
            // DIY stickers are doubled in size around their centre: a 100x80 bitmap is scaled 2x
            // about (50, 40). They get tag 2, while every other type is added unscaled with tag 1.
            if (bean.getFragmentType() == PasterImageViewBean.FragmentType.DIY) {
                Bitmap bitmap = bean.getBitmap();
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                DrawableSticker sticker = new DrawableSticker(drawable);
                Matrix positionMatrix = new Matrix();
                positionMatrix.postScale(2, 2, sticker.getWidth() / 2, sticker.getHeight() / 2);
                sticker.setMatrix(positionMatrix);
                sticker.setTag(2);
                binding.stickerView.addSticker(sticker);
            } else {
                BitmapDrawable drawable = new BitmapDrawable(bean.getBitmap());
                DrawableSticker sticker = new DrawableSticker(drawable);
                sticker.setTag(1);
                binding.stickerView.addSticker(sticker);
            }
        });

        //监听创建文字贴纸
        LiveEventBus.get("createTextSticker", PasterTextViewBean.class).observe(this, bean -> {
            // Text stickers are bold, centred, capped at size 30 and tagged 0; resizeText comes
            // after all text properties so the fit uses the final text and typeface.
            TextSticker sticker = new TextSticker(getActivity());
            sticker.setText(bean.getText());
            sticker.setMaxTextSize(30);
            sticker.setTextColor(bean.getCurrentTextColor());
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sticker.setTag(0);
            sticker.resizeText();
            binding.stickerView.addSticker(sticker);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white).fullScreen(false).init();

        // Removing before adding keeps repeated onResume calls from stacking duplicate listeners.
        binding.location.getViewTreeObserver().removeOnGlobalLayoutListener(locationListener);
        binding.location.getViewTreeObserver().addOnGlobalLayoutListener(locationListener);

        // With no background bitmap, aspectRatio keeps its previous value, which is the
        // full-screen size at first.
        if (imgBitmap == null) {
            return;
        }

        // Example: a 1000x2000 bitmap on a 1080x1920 screen gives ar 0.5 < 0.5625, so the view
        // becomes 960x1920.
        aspectRatio = innerRectWithAspectRatio(imgBitmap.getWidth(), imgBitmap.getHeight(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
        binding.location.getLayoutParams().width = (int) aspectRatio[0];
        binding.location.getLayoutParams().height = (int) aspectRatio[1];
        binding.location.requestLayout();
    }

    @Override
    public void onClickClose() {
        // Confirmation is only asked when there are stickers that would be lost.
        if (binding.stickerView.getStickerCount() > 0) {
            // The dialog cannot be dismissed from outside; only the confirm or cancel button
            // closes it.
            CustomDialog.show((AppCompatActivity) getActivity(), R.layout.layout_custom_dialog, (dialog, v) -> {
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                tvConfirm.setOnClickListener(v1 -> {
                    leaveFragment();
                    dialog.doDismiss();
                });
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(v12 -> dialog.doDismiss());
            }).setCancelable(false);
        } else {
            leaveFragment();
        }
    }

    /**
     * Clears lastView so the next visit inflates a fresh view, and empties the old sticker view.
     */
    private void leaveFragment() {
        if (getActivity() != null) {
            Navigation.findNavController(getActivity(), R.id.host_fragment).navigateUp();
            lastView = null;
            binding.stickerView.removeAllStickers();
        }
    }

    @Override
    public void onClickSave() {
        // On grant: screenshot, crop, write the PNG, copy it to the gallery, then record the
        // download. On denial: show a short toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
            if (getActivity() != null) {
                if (b) {
                    if (getActivity() != null) {
                        // The screenshot covers all of screenShotLayout, including the area around
                        // the background, hence the crop that follows.
                        Bitmap screenShotBitmap = BitmapUtil.screenShot(binding.screenShotLayout);
                        // The crop must lie inside the screenshot, so cropToLocation keeps it
                        // within its bounds.
                        Bitmap tmpBitmap = cropToLocation(screenShotBitmap);
                        handleBitmap(tmpBitmap);
                        BitmapUtil.save2Gallery(getActivity(), Constant.PASTER_CATURE_PNG);
                        MobUtils.recordDIYDownload(getActivity());
                    }
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        });
    }

    @Override
    public void onClickInputText() {
        if (getActivity() != null) {
            // The text entered there comes back through the "createTextSticker" event observed in
            // onCreate.
            Navigation.findNavController(getActivity(), R.id.host_fragment).navigate(R.id.action_pasterHomePageFragment_to_pasterEditFragment2);
        }
    }

    @Override
    public void onClickChangeBackground() {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
            if (b) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result arrives in onActivityResult under REQUEST_IMAGE.
                startActivityForResult(Intent.createChooser(intent, "请选择照片"), REQUEST_IMAGE);
            } else {
                Toast.makeText(getContext(), "需要读取手机相册的权限哦，赶快前往设置吧！", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClickSticker() {
        // Each call writes a new screenshot under a random UUID name in cache/sticker and passes
        // its path as "imgPath"; if the directory cannot be created, nothing happens.
        Bundle bundle = new Bundle();
        Bitmap screenShotBitmap = BitmapUtil.screenShot(binding.screenShotLayout);
        if (FileUtils.createOrExistsDir(PathUtils.getInternalAppCachePath() + "/sticker")) {
            String path = PathUtils.getInternalAppCachePath() + "/sticker/" + UUID.randomUUID().toString() + ".jpg";
            BitmapUtil.saveBitmapToMemory(path, screenShotBitmap);
            bundle.putString("imgPath", path);
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.host_fragment).navigate(R.id.action_pasterHomePageFragment_to_pasterExpressionFragment, bundle);
            }
        }

    }

    @Override
    public void onClickDIY() {
        // The composition is written to one fixed cache path, overwritten on each call, and passed
        // on as "screenShot".
        if (mContext != null) {
            String path = PathUtils.getInternalAppCachePath() + "/temPasterImage.png";
            Bundle bundle = new Bundle();
            BitmapImageUtils.saveJPGBitmapToUrl(ImageUtils.view2Bitmap(binding.screenShotLayout), path);
            bundle.putString("screenShot", path);
            NavigationUtils.navigation(mContext, R.id.action_pasterHomePageFragment_to_pasterDIYFragment2, bundle);
        }


    }

    @Override
    public void onClickShare() {
        // Uses the same screenshot, crop and PNG-write steps as onClickSave, but without a
        // permission request; ShareActivity receives the fixed PNG path.
        Bitmap screenShotBitmap = BitmapUtil.screenShot(binding.screenShotLayout);
        Bitmap tmpBitmap = cropToLocation(screenShotBitmap);
        handleBitmap(tmpBitmap);
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        intent.putExtra("path", Constant.PASTER_CATURE_PNG);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked content Uri is resolved to a file path through the DATA column, decoded, and
        // then orientation-corrected. From API 24 the correction reads a descriptor from the
        // content Uri; below that it uses the file path. A null result keeps the previous
        // imgBitmap, and an exception falls back to the uncorrected bitmap.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri contentUri = data.getData();
            Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null, null);
            // An empty cursor skips decoding, and the previous background is reloaded below.
            if (cursor != null && cursor.moveToFirst()) {
                String imgFilePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                Bitmap bitmap = ImagePathConvertUriUtil.getBitmapFromUri(getContext(), ImagePathConvertUriUtil.getImageContentUri(getContext(), imgFilePath));
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri path = ImagePathConvertUriUtil.getImageContentUri(getContext(), imgFilePath);
                        Bitmap modifyOrientationBitmap = MotionTheaterUtils.modifyOrientation(bitmap, ImagePathConvertUriUtil.getDescriptorFromUri(getContext(), path));
                        if (modifyOrientationBitmap != null) {
                            this.imgBitmap = modifyOrientationBitmap;
                        }
                    } else {
                        Bitmap modifyOrientationBitmap = MotionTheaterUtils.modifyOrientation(bitmap, imgFilePath);
                        if (modifyOrientationBitmap != null) {
                            this.imgBitmap = modifyOrientationBitmap;
                        }
                    }
                } catch (Exception e) {
                    this.imgBitmap = bitmap;
                    e.printStackTrace();
                }
            }
            // Closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
            // aspectRatio is not recomputed here; onResume, which follows on return from the
            // picker, sizes the crop rect for the new bitmap.
            Glide.with(this).load(imgBitmap).into(binding.imgBg);
        }
    }

    /**
     * STICKER VIEW 相关方法
     * isNeedDel 是否需要删除贴纸
     */
    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        // Same steps as onStickerTouchedDown: a normal-size garbage icon is shown and the toolbar
        // is hidden.
        binding.imgGarbage.setVisibility(View.VISIBLE);
        binding.imgGarbage.setScaleX(1);
        binding.imgGarbage.setScaleY(1);
        binding.imgGarbage.setImageResource(R.mipmap.garbage);
        _setUIVisiblExceptImgGarbage(View.INVISIBLE);
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        // The sticker is removed only if the last move ended over the garbage icon outside a
        // two-finger gesture.
        if (isNeedDel && !isDoubleTouch) {
            binding.stickerView.remove(sticker);
        }
        // GONE takes the icon out of layout, whereas the toolbar icons were only INVISIBLE.
        binding.imgGarbage.setVisibility(View.GONE);
        _setUIVisiblExceptImgGarbage(View.VISIBLE);
    }


    @Override
    public void onStickerTouchedDown(@NonNull Sticker sticker) {
        binding.imgGarbage.setVisibility(View.VISIBLE);
        binding.imgGarbage.setScaleX(1);
        binding.imgGarbage.setScaleY(1);
        binding.imgGarbage.setImageResource(R.mipmap.garbage);
        _setUIVisiblExceptImgGarbage(View.INVISIBLE);
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        // Same removal rule as onStickerDragFinished, applied when a zoom ends.
        if (isNeedDel && !isDoubleTouch) {
            binding.stickerView.remove(sticker);
        }
        binding.imgGarbage.setVisibility(View.GONE);
        _setUIVisiblExceptImgGarbage(View.VISIBLE);
    }


    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        Log.e(TAG, "onStickerDoubleTapped双击");
    }

    @Override
    public void onStickerMoved(@NonNull Sticker sticker, @NonNull MotionEvent event) {
        // While the finger is over the icon, it grows to 1.2x and swaps to the selected image as
        // feedback.
        if (_checkCollision(event, binding.imgGarbage) && !isDoubleTouch) {   //贴纸删除
            binding.imgGarbage.setScaleX(1.2f);
            binding.imgGarbage.setScaleY(1.2f);
            binding.imgGarbage.setImageResource(R.mipmap.delete_sel);
            isNeedDel = true;
        } else {
            isNeedDel = false;
            // Skips resetting the scale and image on every move event once the icon is already
            // back at scale 1.
            if (Math.abs(binding.imgGarbage.getScaleX() - 1.0f) <= 0.000001) {// 说明已经变为小垃圾桶，不需要处理
                return;
            }
            binding.imgGarbage.setScaleX(1f);
            binding.imgGarbage.setScaleY(1f);
            binding.imgGarbage.setImageResource(R.mipmap.garbage);
        }
    }

    @Override
    public void onStickerDoubleFingure(@NonNull Sticker sticker) {
        // Cleared again in onStickerUp.
        isDoubleTouch = true;
    }


    @Override
    public void onStickerUp(@NonNull Sticker sticker) {
        // Resetting here lets the next single-finger drag delete again.
        isDoubleTouch = false;
        binding.imgGarbage.setVisibility(View.GONE);
        _setUIVisiblExceptImgGarbage(View.VISIBLE);
    }

    /**
     * getRawX/getRawY are screen coordinates, matching the screen-space rect of the icon.
     */
    private boolean _checkCollision(MotionEvent event, View imgGarbage) {
        RectF rect = calcViewScreenLocation(imgGarbage);
        return rect.contains(event.getRawX(), event.getRawY());
    }

    @NonNull
    private RectF calcViewScreenLocation(View view) {
        // This local array shadows the location field, which stays unchanged.
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        // getWidth and getHeight ignore setScaleX/Y, so the hit area stays at the unscaled size
        // even while the icon shows at 1.2x.
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * Toggles the seven toolbar icons; the garbage icon is handled separately.
     */
    private void _setUIVisiblExceptImgGarbage(int state) {
        binding.imgClose.setVisibility(state);
        binding.imgSave.setVisibility(state);
        binding.imgChangeBackground.setVisibility(state);
        binding.imgInputText.setVisibility(state);
        binding.imgSticker.setVisibility(state);
        binding.imgDiy.setVisibility(state);
        binding.imgShare.setVisibility(state);
    }

    /**
     * Writes a full-quality PNG to the fixed path, overwriting the last one. Failures are only
     * logged, so callers carry on afterwards either way.
     */
    private void handleBitmap(Bitmap bitmap) {
        try {
            FileUtils.createOrExistsFile(Constant.PASTER_CATURE_PNG);
            try (FileOutputStream out = new FileOutputStream(Constant.PASTER_CATURE_PNG)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }
    }

    /**
     * Converts location's screen position into an offset inside screenShotLayout. Example:
     * location at (0,300), layout at (0,100), crop rect 1080x1200, bitmap 1080x1600 gives x 0, y
     * 200, w min(1080,1080)=1080, h min(1200,1400)=1200.
     */
    private Bitmap cropToLocation(Bitmap screenShotBitmap) {
        int[] origin = new int[2];
        binding.screenShotLayout.getLocationOnScreen(origin);
        int x = Math.max(0, location[0] - origin[0]);
        int y = Math.max(0, location[1] - origin[1]);
        int w = Math.min((int) aspectRatio[0], screenShotBitmap.getWidth() - x);
        int h = Math.min((int) aspectRatio[1], screenShotBitmap.getHeight() - y);
        return Bitmap.createBitmap(screenShotBitmap, x, y, w, h);
    }

    /**
     * Returns the largest width and height with ratio bw:bh that fit inside ww x wh. Example: a
     * 2000x1000 bitmap on 1080x1920 gives ar 2 > 0.5625, so the result is 1080x540.
     */
    private float[] innerRectWithAspectRatio(float bw, float bh, float ww, float wh) {
        final float ar = bw / bh;
        final float result[] = new float[2];

        if (ar > ww / wh) {
            // fit to width
            result[0] = ww;
            result[1] = ww / ar;
        } else {
            // fit to hight
            result[1] = wh;
            result[0] = wh * ar;
        }
        return result;
    }

}
