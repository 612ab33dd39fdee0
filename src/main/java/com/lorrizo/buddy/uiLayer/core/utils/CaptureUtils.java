/*
 * Draws views into bitmaps and saves them as PNG files at fixed paths from Constant, or copies an
 * earlier banner capture onto the cover path. The cover file written here is the one
 * ComicShareDialog loads with caching off.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager;

import java.io.FileOutputStream;

public class CaptureUtils {

    /**
     * 生成封面图 Bitmap，居中裁剪后保存
     *
     * @param cover 控件
     */
    public static void captureComicCover(View cover) {
        Bitmap originBitmap = ImageUtils.view2Bitmap(cover);
        // Only the comic cover is centre-cropped; the whole-cover and emoji captures save the raw
        // view bitmap.
        Bitmap bitmap = ImageUtil.centerCropBitmap(originBitmap);

        saveBitmap(bitmap, Constant.COVER_BITMAP);
    }


    /**
     * 轮播图
     */
    public static void captureBannerCover(Caricature.CaricatureListBean caricatureListBean) {
        // 获取轮播图信息
        if (caricatureListBean != null) {
            String coverName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(caricatureListBean.getCoverZipName());

            String savePath = ComicCaptureManager.makeupComicSavePath();
            // 获取人物信息
            RealmHelper realmHelper = new RealmHelper();
            int customImageId = realmHelper.getLastPeopleImage().getImageId();
            realmHelper.close();

            String customImageIdStr = customImageId + "";
            // The name combines the cover zip name without extension, the banner version and the
            // last stored person image id, so a new version or another image id does not match an
            // earlier capture.
            String captureSavePath = ComicCaptureManager.makeupComicSaveNameWithName(3, coverName, caricatureListBean.getVersion(), customImageIdStr);
            // 已生成的截图存在时复制为封面
            String name = savePath + "/" + captureSavePath;
            boolean fileExist = com.blankj.utilcode.util.FileUtils.isFileExists(name);

            // With no capture on disk nothing is copied, and the previous cover file stays as it
            // was.
            if (fileExist) {
                com.blankj.utilcode.util.FileUtils.copy(name, Constant.COVER_BITMAP);
            }
        }
    }


    public static void captureWholeComicCover(View cover) {
        Bitmap bitmap = ImageUtils.view2Bitmap(cover);

        saveBitmap(bitmap, Constant.WHOLE_COVER_BITMAP);
    }

    /**
     * Ensures the file exists, closes the stream in finally even if compress throws, and only
     * prints exceptions, so callers cannot tell whether the file was written.
     */
    private static void saveBitmap(Bitmap bitmap, String path) {
        try {
            com.blankj.utilcode.util.FileUtils.createOrExistsFile(path);

            FileOutputStream fos = new FileOutputStream(path);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void captureEmoji(View target) {
        Bitmap bitmap = ImageUtils.view2Bitmap(target);

        saveBitmap(bitmap, Constant.EMOJI_BITMAP);
    }
}
