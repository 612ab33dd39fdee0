/*
 * Decodes, crops, scales, blurs and renders bitmaps, and writes them to files or to the MediaStore
 * gallery, all as static helpers with no shared state. File decoding reads the bounds first and
 * then the pixels, with calculateInSampleSize choosing the shrink factor. blurByRenderScript
 * chains that decode into blurBitmap, which runs the private boxBlur over a pixel array.
 * saveBitmapToMemory and convertBitmap2Pic go through saveBitmapToFile, while convertBitmap2Jpg
 * and save2Gallery open their own streams. Several helpers return null, false or the input
 * unchanged for null input rather than throwing.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.OutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: decoding, cropping, scaling, blurring, thumbnails, screenshots of views and
 * saving to files or to the gallery.
 */
public class BitmapUtil {

    public static void checkArgs(String path){
        BitmapFactory.Options opts = new BitmapFactory.Options();

        // scan image specs
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile reads only the header: it fills outHeight,
        // outWidth and outMimeType and allocates no pixels.
        BitmapFactory.decodeFile(path, opts);

        int h =  opts.outHeight ;
        int w =  opts.outWidth ;
        String type = opts.outMimeType;
    }

    /**
     * Rounds each size ratio and takes the smaller one, so neither side drops far below the
     * request. Example: a 4000x3000 file asked at 1000x1000 gives round(3000/1000)=3 and
     * round(4000/1000)=4, so 3. An image already within the request keeps 1. When only one side is
     * over, the other ratio can round to 0: height 1100 and width 300 against 1000x1000 give 1 and
     * 0. BitmapFactory treats any value up to 1 as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int     height           = options.outHeight ;
        final int     width            = options.outWidth ;
        int           inSampleSize     = 1 ;

        if ( height > reqHeight || width > reqWidth )
        {
            int  halfHeight = Math.round((float)height / (float)reqHeight) ;
            int  halfWidth  = Math.round((float)width / (float)reqWidth) ;

            // Use the smaller of the two rounded ratios.
            inSampleSize = (halfHeight < halfWidth) ? halfHeight : halfWidth;
        }

        return inSampleSize ;
    }

    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight){

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read here, so the sample size comes from the real dimensions before
        // any pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The same options object carries inSampleSize into the real decode, and
        // inJustDecodeBounds has to be false again or this call returns no bitmap. A missing or
        // unreadable file yields null.
        return BitmapFactory.decodeFile(path, options);
    }

    public static void convertBitmap2Jpg(Bitmap bitmap, String jpgPath) {

        // A Canvas needs a mutable bitmap, hence the mutable ARGB_8888 copy.
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        /*
                         * 可以画出三种颜色 BLACK: 使没有写上字的地方为黑色 WHITE: 使没有写上字的地方为白色 TRANSPARENT： 使没有写上字的地方为透明色
                         */
        Canvas canvas = new Canvas(newBitmap);
        // Painting white first and then the source on top turns transparent pixels white, since
        // JPEG stores no alpha channel.
        canvas.drawColor(Color.WHITE);
        // 画图片
        canvas.drawBitmap(bitmap, 0, 0, null);

        File the_file = new File(jpgPath);
        try {
            try (FileOutputStream fos = new FileOutputStream(the_file)) {
                // The stream is flushed only when compress succeeds; it is always closed.
                if (newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    fos.flush();
                }
            }
        } catch (FileNotFoundException e) {
            // Failures are only printed and the method returns normally either way, so callers
            // cannot tell whether the file was written.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Crops away the outer rows and columns whose pixels all equal bgCol exactly, compared as an
     * ARGB int including alpha (e.g. Color.WHITE). Example: in a 10x8 bitmap whose other-coloured
     * pixels span x 2..6 and y 1..5, top is 1, bot is 8-1-5=2, left is 2 and right is 10-1-6=3,
     * giving a 5x5 crop at (2,1). A bitmap that is all bgCol leaves every margin at 0 and comes
     * back at full size.
     */
    public static Bitmap removeMargins2(final Bitmap bmp, int bgCol) {
        long t = System.currentTimeMillis();

        //flat pixel array
        int[] test = new int[bmp.getWidth() * bmp.getHeight()];
        int dim[] = new int[]{bmp.getWidth(), bmp.getHeight()};
        //x&y
        int[][] allPixels = new int[dim[0]][dim[1]];
        //get all pixels for mapping margins
        bmp.getPixels(test, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        // getPixels fills test row by row, so x runs across a row and then wraps to the next y;
        // allPixels is therefore indexed [x][y].
        int x = 0;
        int y = 0;
        //copy the flat pixels into the x/y array
        for (int y2 : test) {
            allPixels[x][y] = y2;
            x++;
            if (x >= bmp.getWidth()) {
                y++;
                x = 0;
                if (y >= bmp.getHeight()) {
                    break;
                }
            }
        }
        // Setting exit to 1 also ends the outer loop, because its condition tests exit; the inner
        // break only leaves the current row.
        int exit = 0;
        int xx;
        int yy = 0;
        //find top margin
        for (xx = 0; xx < allPixels[0].length && exit == 0; xx++) {
            // In this pass xx is the row and ixx the column, so top becomes the first row that
            // holds any non-bgCol pixel.
            for (int ixx = 0; ixx < allPixels.length && exit == 0; ixx++) {
                if (allPixels[ixx][xx] != bgCol) {
                    exit = 1;
                    yy = xx;
                    Log.e("MTop 2", "Pixel found @" + xx);
                    break;
                }
            }
        }
        int top = yy;
        //find bottom margin
        exit = 0;
        int bot = 0;
        // Scans rows upward from the bottom; bot becomes the number of background rows below the
        // last row with content.
        for (xx = allPixels[0].length - 1; xx >= 0 && exit == 0; xx--) {
            for (int ixx = 0; ixx < allPixels.length && exit == 0; ixx++) {
                if (allPixels[ixx][xx] != bgCol) {
                    exit = 1;
                    bot = bmp.getHeight() - 1 - xx;
                    Log.e("MBot 2", "Pixel found @" + xx);
                    break;
                }
            }
        }

        //find left margin
        exit = 0;
        yy = 0;
        // Here xx is the column and ixx the row, so left becomes the index of the first column
        // with a non-bgCol pixel.
        for (xx = 0; xx < allPixels.length && exit == 0; xx++) {
            for (int ixx = 0; ixx < allPixels[0].length && exit == 0; ixx++) {
                if (allPixels[xx][ixx] != bgCol) {
                    exit = 1;
                    yy = xx;
                    Log.e("MLeft 2", "Pixel found @" + xx);
                    break;
                }
            }
        }

        int left = yy;

        //find right margin
        exit = 0;
        int right = 0;
        // right counts the background columns after the last column with content, mirroring bot.
        for (xx = allPixels.length - 1; xx >= 0 && exit == 0; xx--) {
            for (int ixx = 0; ixx < allPixels[0].length && exit == 0; ixx++) {
                if (allPixels[xx][ixx] != bgCol) {
                    exit = 1;
                    right = bmp.getWidth() - 1 - xx;
                    Log.e("MRight 2", "Pixel found @" + xx);
                    break;
                }
            }
        }

        // Each axis shrinks by both of its margins, and the result starts at (left, top) in the
        // source.
        Bitmap noMarBmp = Bitmap.createBitmap(bmp, left, top, bmp.getWidth()
                - right - left, bmp.getHeight() - bot - top);

        // Logs how long the crop took, together with the bitmap and array sizes.
        Log.e("Margin   2", "Time needed "
                + (System.currentTimeMillis() - t) + "mSec"
                + "\nh:" + bmp.getWidth() + "w:" + bmp.getHeight() + "\narray x:"
                + allPixels.length + "y:" + allPixels[0].length);
        return noMarBmp;
    }

    /**
     * Writes bitmap to path as a PNG, creating the folders on the way. False when nothing could be
     * written.
     */
    public static boolean saveBitmapToMemory(String path, Bitmap bitmap) {
        return saveBitmapToFile(bitmap, path, 100, Bitmap.CompressFormat.PNG);
    }

    /**
     * Writes bitmap to path in the given format and quality, creating the folders on the way.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path, int quality, Bitmap.CompressFormat format) {
        // Null input, an empty path or a recycled bitmap is refused before any file is created.
        if (bitmap == null || path == null || path.isEmpty() || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder still cannot be made, opening the
        // stream throws FileNotFoundException, an IOException, and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For PNG the quality value has no effect because the format is lossless; the return
            // value is the encoder's own result.
            boolean ok = bitmap.compress(format, quality, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean convertBitmap2Pic(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return saveBitmapToFile(bitmap, path, 100, format);
    }

    /**
     * Copies the picture at path into the device gallery ("Pictures/BUD").
     */
    public static boolean save2Gallery(Context context, String path) {
        if (context == null || path == null) {
            return false;
        }
        // The file is decoded and then re-encoded as PNG rather than copied byte for byte, so any
        // source format is stored as PNG, matching the MIME type below.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android 10 (Q); on older versions no folder is set and
        // MediaStore picks the location.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/BUD");
        }
        try {
            // insert creates the gallery entry and returns its content URI, or null when it
            // cannot.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // openOutputStream can return null, which counts as failure; try-with-resources
                // closes the stream after compress.
                return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The view as it is drawn now, at its laid-out size; null for a view without size.
     */
    public static Bitmap screenShot(View view) {
        // Before layout a view has zero size, and createBitmap throws for a zero dimension, so
        // null is returned instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // view.draw paints the view, its background and its children, as they are at this moment,
        // into the bitmap.
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Null input or a non-positive size returns the argument itself, not a copy; the true flag
        // turns on bilinear filtering.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The largest centred square of bitmap.
     */
    public static Bitmap imageWithCropRectangle(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A 400x300 bitmap gives size 300, x=(400-300)/2=50 and y=0, which is the square from
        // (50,0) to (350,300).
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        return Bitmap.createBitmap(bitmap, x, y, size, size);
    }

    /**
     * A copy of bitmap drawn over white, so transparent parts come out white.
     */
    public static Bitmap drawWhiteBgToBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    /**
     * A thumbnail of bitmap at 1/scale of its size (at least 1 pixel each way), e.g. for share
     * cards.
     */
    public static Bitmap thumbImageWithThumbnailUtils(Bitmap bitmap, int scale) {
        if (bitmap == null) {
            return null;
        }
        // A scale of 0 or less counts as 1 so the division below cannot be by zero. Example:
        // 1080x1920 with scale 4 gives 270x480.
        int s = Math.max(1, scale);
        int w = Math.max(1, bitmap.getWidth() / s);
        int h = Math.max(1, bitmap.getHeight() / s);
        // extractThumbnail scales to fill w x h and centre-crops; here the target keeps the
        // source's aspect ratio up to rounding, so it is nearly a plain scale.
        return ThumbnailUtils.extractThumbnail(bitmap, w, h);
    }

    /**
     * A blurred copy of bitmap (box blur of the given radius, run twice), e.g. for page
     * backgrounds.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius, Context context) {
        if (bitmap == null) {
            return null;
        }
        // The blur works on a mutable ARGB_8888 copy, so the input bitmap is left untouched and
        // setPixels is allowed.
        Bitmap src = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        // A radius below 1 becomes 1, so each pixel is averaged over up to three pixels per
        // direction.
        int r = Math.max(1, radius);
        // Each round blurs horizontally and then vertically; repeating a box blur brings it closer
        // to a Gaussian blur.
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, w, h, r, true);
            pixels = boxBlur(pixels, w, h, r, false);
        }
        src.setPixels(pixels, 0, w, 0, 0, w, h);
        return src;
    }

    /**
     * Decodes the picture at imgPath at about width x height, blurs it and shows it in imageView.
     * Nothing happens when the picture can't be read.
     */
    public static void blurByRenderScript(String imgPath, int width, int height, int radius, ImageView imageView, Context context) {
        if (imgPath == null || imageView == null) {
            return;
        }
        // Decoding at a reduced size keeps the per-pixel blur cheap; a null result means the file
        // could not be read.
        Bitmap small = decodeSampledBitmapFromFile(imgPath, width, height);
        if (small == null) {
            return;
        }
        // The radius is measured in pixels of the decoded, smaller bitmap, so the more the picture
        // was shrunk, the stronger the blur looks.
        imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), blurBitmap(small, radius, context)));
    }

    /**
     * Averages each pixel, channel by channel, with its neighbours up to r away along a row
     * (horizontal) or a column. Near the ends the window is clipped and n counts only the pixels
     * present: with len 5 and r 1, i=0 averages pixels 0 and 1 (n=2) and i=2 averages pixels 1 to
     * 3 (n=3). Results go into a new array, so later pixels still read unblurred input.
     */
    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    // Pixels are row-major: one step along a row is 1, and one step down a column
                    // is w.
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha from sign-extending; each channel is masked
                    // to 0..255 and summed on its own.
                    a += (p >>> 24) & 0xff;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                // Integer division truncates each average, and each average stays within 0..255,
                // so the channels do not overlap when packed back together.
                out[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return out;
    }
}
