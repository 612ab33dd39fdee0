/*
 * Builds new bitmaps from a source bitmap by drawing a smaller image or a line of text over it at
 * one of five anchor positions, and also scales, center-crops and back-fills bitmaps and saves
 * them to the device gallery. The public watermark methods convert dp margins and text sizes to
 * pixels with dp2px, work out where the image's top-left corner or the text's baseline starts, and
 * pass that to one of two private drawing helpers, which return a new bitmap. Saving branches on
 * the SDK level: API 29 and up goes through NewImageSaverManager, while older versions write a
 * timestamp-named file under an external folder and broadcast a media-scan request. Both branches
 * report through SaveToGalleryCallback.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager;
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片水印，文字水印工具类
 **/

public class ImageUtil {
    /**
     * 图片左上角加水印-源图片绘制上小图片
     *
     * @param original 原始图片
     * @param watermark 小图片(水印图)
     * @param marginLeft 和左边的距离
     * @param marginTop 和上边的距离
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap original, Bitmap watermark, int marginLeft, int marginTop) {
        // Margins arrive in dp and are converted here, so the watermark's top-left corner lands
        // this many pixels from the edges; for example, marginLeft 10 at density 2.0 gives 20 px.
        int left =  dp2px(context, marginLeft);
        int top = dp2px(context, marginTop);

        return createWaterMaskBitmap(original, watermark, left, top);
    }

    /**
     * 图片右下角加水印-源图片绘制上小图片
     *
     * @param original 原始图片
     * @param watermark 小图片(水印图)
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap original, Bitmap watermark, int marginRight, int marginBottom) {
        // The watermark's right edge sits marginRight inside the original's right edge, so its
        // left coordinate is the original width minus the watermark width minus the margin. For
        // example, 1080 wide, a 200-wide watermark and 10 dp at density 3.0 give 1080 - 200 - 30 =
        // 850. If the watermark plus margin is wider than the original, the value goes negative
        // and the overflow is clipped.
        int right = original.getWidth() - watermark.getWidth() - dp2px(context, marginRight);
        int bottom = original.getHeight() - watermark.getHeight() - dp2px(context, marginBottom);

        return createWaterMaskBitmap(original, watermark, right, bottom);
    }
    /**
     * 图片右上角加水印-源图片绘制上小图片
     *
     * @param original 原始图片
     * @param watermark 小图片(水印图)
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap original, Bitmap watermark, int marginRight, int marginTop) {
        // The x value is worked out the same way as in the bottom-right variant, and the y value
        // is measured from the top edge.
        int right = original.getWidth() - watermark.getWidth() - dp2px(context, marginRight);
        int top = dp2px(context, marginTop);

        return createWaterMaskBitmap(original, watermark, right, top);
    }

    /**
     * 图片左下角加水印-源图片绘制上小图片
     *
     * @param original 原始图片
     * @param watermark 小图片(水印图)
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap original, Bitmap watermark, int marginLeft, int marginBottom) {
        // Height minus watermark height minus margin puts the watermark's lower edge marginBottom
        // pixels above the original's bottom.
        int left = dp2px(context, marginLeft);
        int bottom = original.getHeight() - watermark.getHeight() - dp2px(context, marginBottom);

        return createWaterMaskBitmap(original, watermark, left, bottom);
    }

    /**
     * 图片中央加水印-源图片绘制上小图片
     *
     * @param original 原始图片
     * @param watermark 小图片(水印图)
     */
    public static Bitmap createWaterMaskCenter(Bitmap original, Bitmap watermark) {
        // Integer division centres the watermark, and an odd leftover gives the extra pixel to the
        // right or bottom: 1001 wide with a 200-wide watermark gives left 400, leaving 401 on the
        // right. No dp conversion happens here, so no Context is taken.
        int left = (original.getWidth() - watermark.getWidth()) / 2;
        int top = (original.getHeight() - watermark.getHeight()) / 2;

        return createWaterMaskBitmap(original, watermark, left, top);
    }

    /**
     * 图片打水印
     *
     * @param original 原图
     * @param watermark 要加的水印图片
     * @param paddingLeft 左padding
     * @param paddingTop 上padding
     */
    private static Bitmap createWaterMaskBitmap(Bitmap original, Bitmap watermark, int paddingLeft, int paddingTop) {
        // Only the original is null-checked; the watermark is handed straight to drawBitmap.
        if (original == null) {
            return null;
        }

        // The copy is ARGB_8888 whatever the source config is, and the source bitmap itself is not
        // modified.
        Bitmap newb = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(original, 0, 0, null);// 在 0，0坐标开始画入src
        // The watermark is drawn after the original so it ends up on top; any part outside the
        // canvas is clipped.
        cv.drawBitmap(watermark, paddingLeft, paddingTop, null);// 在指定位置画入水印
        cv.save();// 保存
        cv.restore();// 存储
        return newb;
    }

    /**
     * 图片左上角加文字水印
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap original, String content, int textSize, int color, int paddingLeft, int paddingTop) {
        // Each text variant builds its own anti-aliased paint, so colour and size never carry over
        // between calls.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // textSize is in dp, so the same call gives text of the same physical size on screens of
        // different density.
        paint.setTextSize(dp2px(context, textSize));

        Rect bounds = new Rect();
        // The text is measured before drawing so the caller can place it by its real ink size;
        // content must be non-null because its length is read.
        paint.getTextBounds(content, 0, content.length(), bounds);

        // drawText takes a baseline, not a top, so the text height is added to the top padding to
        // push the glyphs below the padding line. For example, paddingTop 10 dp at density 2.0
        // with text 30 px tall puts the baseline at 20 + 30 = 50.
        return drawTextToBitmap(context, original, content, paint, bounds, dp2px(context, paddingLeft), dp2px(context, paddingTop)+bounds.height());
    }

    /**
     * 图片右下角加文字水印
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap original, String content, int textSize, int color, int paddingRight, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));

        Rect bounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), bounds);

        // x is the width minus the text width minus the right padding, and y is a baseline
        // paddingBottom pixels above the bottom edge, so descenders can reach below that line.
        return drawTextToBitmap(context, original, content, paint, bounds, original.getWidth() - bounds.width() - dp2px(context, paddingRight), original.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 图片右上加文字水印
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap original, String content, int textSize, int color, int paddingRight, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));

        Rect bounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), bounds);

        // This pairs the right-aligned x of the bottom-right variant with the baseline-shifted y
        // of the top-left one.
        return drawTextToBitmap(context, original, content, paint, bounds, original.getWidth() - bounds.width() - dp2px(context, paddingRight), dp2px(context, paddingTop)+bounds.height());
    }

    /**
     * 图片左下角加文字水印
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap original, String content, int textSize, int color, int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));

        Rect bounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), bounds);

        // x is the left padding, and the baseline sits paddingBottom pixels above the bottom, as
        // in the bottom-right variant.
        return drawTextToBitmap(context, original, content, paint, bounds, dp2px(context, paddingLeft), original.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 图片中央加文字水印
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap original, String content, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));

        Rect bounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), bounds);

        // The baseline is half of (image height + text height), which puts the text's middle near
        // the image's middle: a 1000-tall image and text 40 px tall give a baseline at 520, so the
        // text spans roughly 480 to 520.
        return drawTextToBitmap(context, original, content, paint, bounds, (original.getWidth() - bounds.width()) / 2, (original.getHeight() + bounds.height()) / 2);
    }

    /**
     * 加文字水印
     *
     * @param context 上下文
     * @param bitmap 原图
     * @param content 要加水印的文字
     * @param paint 水印画笔
     * @param bounds 文字矩形区域
     * @param paddingLeft 左padding
     * @param paddingTop 上padding
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String content, Paint paint, Rect bounds, int paddingLeft, int paddingTop) {
        // paddingLeft and paddingTop reach here already in pixels, as the text's start x and
        // baseline y, not as paddings to convert.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // getConfig returns null for configs that are not exposed publicly; the copy then falls
        // back to ARGB_8888.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // copy with true gives a mutable bitmap, which a Canvas needs; reassigning the parameter
        // means the caller's bitmap is left untouched and the copy is returned.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(content, paddingLeft, paddingTop, paint);

        return bitmap;
    }

    /**
     * 按指定宽高缩放bitmap
     */
    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        // A zero target size or a null source returns the source unchanged, which also avoids
        // building a matrix that scales to nothing.
        if (w == 0 || h == 0 || src == null) {
            return src;
        }
        else {
            // 记录src的宽高
            int width = src.getWidth();
            int height = src.getHeight();
            // 创建一个matrix容器
            Matrix matrix = new Matrix();
            // 计算缩放比例
            float scaleWidth = (float) (w / width);
            // Each axis gets its own ratio, so the aspect ratio follows w and h rather than the
            // source: a 400x200 source with w = 200 and h = 200 scales by 0.5 and 1.0. The true
            // flag in createBitmap asks for filtering while scaling.
            float scaleHeight = (float) (h / height);
            // 开始缩放
            matrix.postScale(scaleWidth, scaleHeight);
            // 创建缩放后的图片
            return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so non-negative results
     * round to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * The two-argument form the oldest generation's share presenters call: saves the bitmap as a
     * JPEG like the form below with isPNG false; the outcome is only logged.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) throws Exception {
        // isPNG only matters on the pre-API-29 branch of the overload below; the API 29+ branch
        // never reads it.
        saveImageToGallery(context, bmp, false, new SaveToGalleryCallback() {
            @Override
            public void saveToGallerySuccess(String fullFilePath) {
                com.blankj.utilcode.util.LogUtils.d(fullFilePath);
            }

            @Override
            public void saveToGalleryFailed(String errorMessage) {
                com.blankj.utilcode.util.LogUtils.e(errorMessage);
            }
        });
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, boolean isPNG, SaveToGalleryCallback saveToGalleryCallback) throws Exception {
        // saveToGalleryCallback is dereferenced on both branches, so it must be non-null.
        int sdk = Build.VERSION.SDK_INT;
        // From API 29 on, saving is handed to NewImageSaverManager under a millisecond-timestamp
        // name, and its success or failure is forwarded to the caller's callback with the path
        // only.
        if (sdk >= 29) {
            NewImageSaverManager.saveImage(bmp, System.currentTimeMillis()+"", context,
                    new NewImageSaveCallback() {
                        @Override
                        public void onImageSaveSuccess(String filePath, Uri uri) {
                            saveToGalleryCallback.saveToGallerySuccess(filePath);
                        }

                        @Override
                        public void onImageSaveFailed(String msg) {
                            saveToGalleryCallback.saveToGalleryFailed(msg);
                        }
                    });
        } else {
            // 首先保存图片
            String imgPath = PathUtils.getExternalStoragePath() + File.separator + "BUD";
            // Files go into a BUD folder under the external storage root; if that folder can't be
            // made, the callback gets a failure and nothing is written.
            if (!FileUtils.createOrExistsDir(imgPath)) {//如果不存在，那就建立这个文件夹
                saveToGalleryCallback.saveToGalleryFailed("创建文件失败");

                return;
            }
            // The name comes from the current millisecond, so two saves in the same millisecond
            // with the same format share one path and the later one overwrites the first.
            String fileName =  imgPath + "/" +System.currentTimeMillis() + (isPNG?".png":".jpg");
            File file = FileUtils.getFileByPath(fileName);

            if (!FileUtils.createOrExistsFile(file)) {//创建文件
                saveToGalleryCallback.saveToGalleryFailed("创建文件失败");

                return;
            }

            // The stream is closed explicitly before the scan broadcast so the file is complete
            // when it is scanned; try-with-resources then closes it again, which FileOutputStream
            // ignores.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 100 applies to JPEG; PNG is lossless and ignores the quality value.
                bmp.compress((isPNG?Bitmap.CompressFormat.PNG:Bitmap.CompressFormat.JPEG), 100, fos);
                fos.flush();
                fos.close();

                Uri uri = Uri.fromFile(file);
                // The media-scan broadcast makes the new file show up in gallery apps on these
                // older versions.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                saveToGalleryCallback.saveToGallerySuccess(fileName);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while compressing, writing or broadcasting is reduced to one
                // generic failure message for the callback.
                saveToGalleryCallback.saveToGalleryFailed("保存文件失败");
            }
        }
    }

    /**
     * 将bitmap图片以短边为边长进行正中心1:1裁剪
     */
    public static Bitmap centerCropBitmap(Bitmap src){
        // Crops a square whose side is the shorter dimension and centres it along the longer one;
        // a null src throws, and a square source takes the first branch with an offset of 0.
        Bitmap bitmap=null;
        // Landscape or square: x = width/2 - height/2, with each half floored on its own. For
        // example, 1920x1080 gives x = 960 - 540 = 420 and a 1080x1080 square, while 1081x1080
        // gives x = 0, leaving the spare pixel on the right.
        if (src.getWidth()>=src.getHeight() ){
          bitmap= Bitmap.createBitmap(
                    src,
                    src.getWidth()/2-src.getHeight()/2,
                    0,
                    src.getHeight(),
                    src.getHeight()
            );
        }else{
            // Portrait mirrors the case above: the full width, with y = height/2 - width/2.
            bitmap= Bitmap.createBitmap(
                    src,
                    0,
                    src.getHeight()/2-src.getWidth()/2,
                    src.getWidth(),
                    src.getWidth()
            );
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap of the same size and config, filled with bgColor and then overlaid with
     * mBitmap so its transparent pixels show that colour. A null input, or any exception while
     * creating or drawing, gives null.
     */
    public static Bitmap drawBgToBitmap(int bgColor/*背景色*/,Bitmap mBitmap) {
        if(mBitmap==null){
            return  null;
        }

        try {
            Paint paint = new Paint();
            paint.setColor(bgColor);

            Bitmap mNewBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
            Canvas mCanvas = new Canvas(mNewBitmap);
            mCanvas.drawRect(0, 0, mBitmap.getWidth(), mBitmap.getHeight(), paint);
            // The paint is reused, so bgColor's alpha also applies to the drawn bitmap; an opaque
            // colour draws the bitmap as it is.
            mCanvas.drawBitmap(mBitmap, 0, 0, paint);
            return mNewBitmap;
        } catch (Exception ex) {
            return null;
        }
    }
}
