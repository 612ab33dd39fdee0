/*
 * Decodes image files at reduced size, saves bitmaps as white-backed JPEGs, and crops away
 * uniform-colour margins. decodeSampledBitmapFromFile first reads only the image bounds, gets a
 * sample factor from calculateInSampleSize, then decodes for real with the same options. The other
 * methods stand alone.
 */
package com.lorrizo.buddy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    public static void checkArgs(String path){
        BitmapFactory.Options opts = new BitmapFactory.Options();

        // scan image specs
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile fills outWidth, outHeight and outMimeType
        // without allocating pixels.
        BitmapFactory.decodeFile(path, opts);

        int h =  opts.outHeight ;
        int w =  opts.outWidth ;
        String type = opts.outMimeType;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int     height           = options.outHeight ;
        final int     width            = options.outWidth ;
        int           inSampleSize     = 1 ;

        if ( height > reqHeight || width > reqWidth )
        {
            // Each ratio is rounded, not floored: a 1000x800 image with a 300x300 request gives
            // 3.33 and 2.67, which round to 3 and 3, so 3. If only one side exceeds its target,
            // the other ratio can round to 0 (100/300 gives 0), and BitmapFactory treats values
            // below 1 as 1.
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
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The same options object carries inSampleSize into this decode, so the bitmap is about
        // width/inSampleSize by height/inSampleSize; decodeFile returns null if the file cannot be
        // decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    public static void convertBitmap2Jpg(Bitmap bitmap, String jpgPath) {

        // A mutable copy is needed because a Canvas can only draw into a mutable bitmap.
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        /*
                         * 可以画出三种颜色 BLACK: 使没有写上字的地方为黑色 WHITE: 使没有写上字的地方为白色 TRANSPARENT： 使没有写上字的地方为透明色
                         */
        Canvas canvas = new Canvas(newBitmap);
        // Filling white first and drawing the original on top turns transparent pixels white,
        // since JPEG stores no alpha.
        canvas.drawColor(Color.WHITE);
        // 画图片
        canvas.drawBitmap(bitmap, 0, 0, null);

        File the_file = new File(jpgPath);
        FileOutputStream fos = null;
        try {
            // Exceptions are printed and not rethrown, so the caller gets no sign of whether the
            // file was written; quality 100 is the highest JPEG setting.
            fos = new FileOutputStream(the_file);
            // The stream is flushed only when compress succeeds, and is always closed.
            if (newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Crops the rows and columns at each edge whose pixels all equal bgCol, comparing the full
     * ARGB int exactly.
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

        int x = 0;
        int y = 0;
        //copy the flat pixels into the x/y array
        for (int y2 : test) {
            // The flat array is row-major, so x advances first and wraps to the next row when it
            // reaches the width.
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
        int exit = 0;
        int xx;
        int yy = 0;
        //find top margin
        for (xx = 0; xx < allPixels[0].length && exit == 0; xx++) {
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
        for (xx = allPixels[0].length - 1; xx >= 0 && exit == 0; xx--) {
            for (int ixx = 0; ixx < allPixels.length && exit == 0; ixx++) {
                if (allPixels[ixx][xx] != bgCol) {
                    exit = 1;
                    // bot and right are counts of background rows or columns from the far edge,
                    // not coordinates.
                    bot = bmp.getHeight() - 1 - xx;
                    Log.e("MBot 2", "Pixel found @" + xx);
                    break;
                }
            }
        }

        //find left margin
        exit = 0;
        yy = 0;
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

        // Example: width 10, height 8, content in columns 2 to 6 and rows 1 to 5 gives left 2,
        // right 3, top 1, bot 2, so a 5x5 bitmap starting at (2,1). If every pixel equals bgCol,
        // no offset changes and the whole bitmap is returned.
        Bitmap noMarBmp = Bitmap.createBitmap(bmp, left, top, bmp.getWidth()
                - right - left, bmp.getHeight() - bot - top);

        Log.e("Margin   2", "Time needed "
                + (System.currentTimeMillis() - t) + "mSec"
                + "\nh:" + bmp.getWidth() + "w:" + bmp.getHeight() + "\narray x:"
                + allPixels.length + "y:" + allPixels[0].length);
        return noMarBmp;
    }
}
