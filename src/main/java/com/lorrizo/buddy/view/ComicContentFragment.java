/*
 * Shows a comic page by page in a JavaScript-bridged WebView and turns captured pages into a
 * video. The presenter supplies the page URLs once, and position indexes the page loaded, moved by
 * the next and previous controls within 0 to size - 1. The page posts a base64 JPEG through the
 * bridge's default handler, which decodes it on an io thread and saves it as shots_<position>.png
 * under COMIC_SHOTS_PATH. The screenshot button later gathers those files, orders them by number
 * and encodes them into export.mp4 in the same directory.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.ComicContentPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.utils.SequenceEncoderMp4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComicContentFragment extends MvpFragment<ComicContentPresenter> implements ComicContentView {

    @BindView(R.id.wv_comic_content)
    BridgeWebView comicContentView;
    @BindView(R.id.iv_back_forward)
    ImageView backForwardView;
    @BindView(R.id.screen_shot_view)
    View screenShotView;

    /**
     * Index of the page shown; it also names the shot file, so each page has at most one saved
     * image, replaced when the page is captured again.
     */
    private int position;
    private List<String> comicContentData;

    @OnClick(R.id.tv_next)
    void next() {
        nextPage();
    }

    @OnClick(R.id.tv_prev)
    void prev() {
        prevPage();
    }

    @OnClick(R.id.iv_next_comic_image)
    void nextComicImage() {
        nextPage();
    }

    @OnClick(R.id.iv_back_forward)
    void backForward() {
        MainActivity mainActivity = (MainActivity) mContext;
        Navigation.findNavController(mainActivity, R.id.host_fragment).navigateUp();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Precondition: the presenter's list must be non-empty, because initWebView loads the
        // entry at index 0.
        comicContentData = new ArrayList<>();
        comicContentData.clear();
        comicContentData.addAll(presenter.generateComicContentData());
        position = 0;

        initWebView();

    }

    private void initWebView() {

        // In this file the dialog opened here and by each page turn is dismissed only when the
        // bridge handler's save finishes or fails.
        LoadingProgressDialog.show(mContext);

        comicContentView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page gets its acknowledgement at once, before decoding starts, so its
                // callback does not wait on file I/O.
                function.onCallBack("Native已收到消息！");

                // Decoding and writing run on an io thread; the false result means nothing and
                // exists only because fromCallable needs a value.
                Observable.fromCallable(() -> {
                    base64ToImage(data);
                    return false;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            LoadingProgressDialog.dismiss();
                        }, e -> {
                            LoadingProgressDialog.dismiss();
                            LogUtils.e(e);
                        });

            }

        });
        // JavaScript must be on for the bridge to work; overview mode with a wide viewport fits
        // the page to the screen width.
        comicContentView.getSettings().setJavaScriptEnabled(true);
        comicContentView.getSettings().setLoadWithOverviewMode(true);
        comicContentView.getSettings().setUseWideViewPort(true);
        comicContentView.getSettings().setBuiltInZoomControls(true);
        comicContentView.getSettings().setPluginState(WebSettings.PluginState.ON);
        comicContentView.getSettings().setDomStorageEnabled(true);

        comicContentView.setWebViewClient(new BridgeWebViewClient(comicContentView));
        comicContentView.loadUrl(comicContentData.get(position));
    }

    private void base64ToImage(String data) {
        // Only the exact JPEG data-URL prefix is stripped: "data:image/jpeg;base64,ABC" leaves
        // "ABC", while any other prefix stays in the string given to the decoder.
        String imgData = data.replace("data:image/jpeg;base64,", "");
        Log.d("TAG", imgData);
        // Base64.decode throws IllegalArgumentException on invalid input, and decodeByteArray
        // returns null for bytes that are no image; both end in the handler's error callback.
        byte[] decode = Base64.decode(imgData, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);

        LogUtils.d(bitmap == null);

        saveBitmap(bitmap);
    }

    @OnClick(R.id.iv_screen_shot)
    public void screenShow() {
        // Listing, decoding and encoding every shot runs on an io thread; the subscriber only
        // logs.
        Observable.fromCallable(() -> {
            // The filter drops mp4 files, so an earlier export.mp4 in the same directory never
            // becomes a frame.
            List<File> files = FileUtils.listFilesInDirWithFilter(Constant.COMIC_SHOTS_PATH, new NotMp4FileFilter(this));
            // Sorting by number keeps reading order: shots_2.png gives 2 and shots_10.png gives
            // 10, whereas a name sort would put shots_10 first.
            Collections.sort(files, (a, b) -> Integer.compare(shotIndex(a), shotIndex(b)));
            Image2Mp4(mContext, "export", files);
            return false;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    LogUtils.d("lol");
                }, e -> LogUtils.e(e));
    }

    /**
     * Encodes the image files in list order into newVideoName + ".mp4" under COMIC_SHOTS_PATH,
     * then asks the media scanner to index it. On IOException it finishes the encoder if it can
     * and deletes the partial file.
     */
    public static void Image2Mp4(Context context, String newVideoName, List<File> files) {

        SequenceEncoderMp4 encoder = null;
        try {
            LogUtils.d("开始");
            //第一步：获取输出的文件路径
            File file = new File(Constant.COMIC_SHOTS_PATH, newVideoName + ".mp4");
            //第二步：准备多媒体合成器
            encoder = new SequenceEncoderMp4(file);

            // 第三步：解析图片集合，遇到不存在的文件即停止
            for (int i = 0; i < files.size(); i++) {

                // 图片的宽高是硬编码的
                File file1 = files.get(i);
                if (file1.exists()) {
                    // Each bitmap is requested at 480 by 320 and written twice, so every shot
                    // fills two consecutive frames.
                    Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(file1.getAbsolutePath(), 480, 320);
                    encoder.encodeImage(bitmap);
                    encoder.encodeImage(bitmap);
                    LogUtils.d("执行到" + i);
                } else {
                    break;
                }
            }
            // 第四步：结束合成
            encoder.finish();
            LogUtils.d("执行完成");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
        } catch (IOException e) {
            LogUtils.d("执行异常");
            if (encoder != null) {
                try {
                    encoder.finish();
                } catch (Exception ignored) {
                }
            }
            // The path is rebuilt because file was declared inside the try block and is out of
            // scope here.
            new File(Constant.COMIC_SHOTS_PATH, newVideoName + ".mp4").delete();
        }
    }

    /**
     * Gives the sort key by keeping only the name's digits, so "shots_12.png" gives 12. A name
     * with no digits, or with more than nine that might overflow parseInt, gets Integer.MAX_VALUE
     * and sorts last.
     */
    private static int shotIndex(File file) {
        String digits = file.getName().replaceAll("\\D", "");
        return digits.isEmpty() || digits.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(digits);
    }

    private void prevPage() {
        // Stops at the first page so position never goes below zero.
        if (position == 0) {
            return;
        }

        LoadingProgressDialog.show(mContext);

        position--;
        comicContentView.loadUrl(comicContentData.get(position));
    }

    private void nextPage() {
        if (position == comicContentData.size() - 1) {
            return;
        }

        LoadingProgressDialog.show(mContext);

        position++;
        comicContentView.loadUrl(comicContentData.get(position));
    }

    @Override
    protected ComicContentPresenter createPresenter() {
        return new ComicContentPresenter(getActivity(), this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_comic_content;
    }

    private void saveBitmap(Bitmap bitmap) {
        FileOutputStream stream = null;
        try {
            String filePath = Constant.COMIC_SHOTS_PATH + "/shots_" + position + ".png";
            // createOrExistsFile makes any missing directories and the file before the stream
            // opens it.
            FileUtils.createOrExistsFile(filePath);
            stream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are rethrown unchecked so the Rx error callback sees them and dismisses the
            // dialog.
            throw new RuntimeException(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Client that snapshots the finished page itself: it draws the WebView's Picture into an
     * ARGB_8888 bitmap of the content's size and writes it as a JPEG to the shots path for the
     * current position.
     */
    private class ContentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.d("onPageFinished");
            String filePath = Constant.COMIC_SHOTS_PATH + "/shots_" + position + ".png";
            FileUtils.createOrExistsFile(filePath);

            Picture picture = view.capturePicture();
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            picture.draw(canvas);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
