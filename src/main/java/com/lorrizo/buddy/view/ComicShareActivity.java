/*
 * Share screen with a background image and a share icon. Tapping the icon collects the files in
 * Constant.COMIC_SHOTS_PATH, leaving out any with an mp4 extension. Image2Mp4 then sorts them by
 * the page number in their names, writes each as two video frames into export.mp4 in that same
 * folder, and asks the media scanner to index the result. The work runs on an RxJava IO thread.
 * Its Subscription is kept so onDestroy can cancel it.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.ComicSharePresenter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.SequenceEncoderMp4;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComicShareActivity extends MvpActivity<ComicSharePresenter> implements ComicShareView {

  @BindView(R.id.iv_share_background)
  ImageView ivShareBackground;
  @BindView(R.id.iv_share_icon)
  ImageView ivShareIcon;

  /**
   * Holds the latest encoding job. Each tap overwrites it, so onDestroy cancels only the most
   * recent one.
   */
  private Subscription mShareSubscription;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comic_share);
    // Binding must follow setContentView, because the views looked up by id exist only after the
    // layout is inflated.
    ButterKnife.bind(this);


  }

  @Override protected void onDestroy() {
    // Null when the share icon was never tapped.
    if (mShareSubscription != null) {
      mShareSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override public void getDataFail(String msg) {

  }

  @Override protected ComicSharePresenter createPresenter() {
    return new ComicSharePresenter(this,this);
  }

  @OnClick(R.id.iv_share_background) public void onIvShareBackgroundClicked() {


  }

  @OnClick(R.id.iv_share_icon) public void onIvShareIconClicked() {
    mShareSubscription = Observable.fromCallable(() -> {
      // Leaving out mp4 files keeps an earlier export.mp4 in the same folder from being fed back
      // in as a frame.
      Image2Mp4(this,"export", FileUtils.listFilesInDirWithFilter(Constant.COMIC_SHOTS_PATH, new FileFilter() {
        @Override public boolean accept(File pathname) {
          return !FileUtils.getFileExtension(pathname).equals("mp4");
        }
      }));
      // The value only satisfies fromCallable. The success callback ignores it. Image2Mp4 catches
      // its own IOExceptions, so the error callback sees only other exceptions.
      return false;
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(v->LogUtils.d("lol"), e->LogUtils.d("执行异常", e));
  }

  /**
   * Sorts the given list in place, so the caller's list order changes. Writes name + ".mp4" under
   * Constant.COMIC_SHOTS_PATH. Any IOException is logged rather than thrown, and in that case the
   * partial video is deleted.
   */
  public static void Image2Mp4(Context context,String name,List<File> path) {
    try {

      LogUtils.d("开始");
      // The listing's order is unspecified; the shots (shots_<page>.png) go in page order.
      Collections.sort(path, (a, b) -> Integer.compare(shotIndex(a), shotIndex(b)));

      File mFile = new File(Constant.COMIC_SHOTS_PATH,name+".mp4");
      SequenceEncoderMp4 encoder = new SequenceEncoderMp4(mFile);

      // encoding stops at the first missing file; each frame is written twice
      try {
        for (int i = 0; i < path.size() && path.get(i).exists(); i++) {
          Bitmap bitmap =
              BitmapUtil.decodeSampledBitmapFromFile(path.get(i).getAbsolutePath(), 480, 320);
          encoder.encodeImage(bitmap);
          encoder.encodeImage(bitmap);
          LogUtils.d("执行到"+i);
        }
      } catch (IOException e) {
        // The encoder is finished to release it, and the finally block deletes the partial file
        // even if finishing fails. If finish() throws, that exception replaces e and the rethrow
        // below is skipped. Either way the outer catch logs it.
        try {
          encoder.finish();
        } finally {
          mFile.delete();
        }
        throw e;
      }

      // The file is complete only after finish(), so the media scan must come after it.
      encoder.finish();
      LogUtils.d("执行完成");

      // This broadcast asks the system media scanner to add the file to the media store, where
      // gallery apps can list it.
      Intent intent =
          new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mFile));
      context.sendBroadcast(intent);

    } catch (IOException e) {
      LogUtils.d("执行异常");
    }
  }

  /**
   * Sort key built from every digit in the file name. For example, "shots_12.png" gives "12",
   * which is 12. A name with no digits, or with more than 9 digits, gives Integer.MAX_VALUE and
   * sorts last. The 9-digit limit keeps parseInt under the int maximum. Collections.sort is
   * stable, so files with equal keys keep their listed order.
   */
  private static int shotIndex(File file) {
    String digits = file.getName().replaceAll("\\D", "");
    return digits.isEmpty() || digits.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(digits);
  }
}
