/*
 * Downloads zip archives over HTTP with Ion into Constant.DOWNLOAD_DIR. requestSomething starts
 * all three downloads at once and counts their completions in the shared fileNum field.
 * downloadSomething fetches a single archive with its response, so it can check the HTTP status
 * and remove the written file on a non-200 reply.
 */
package com.lorrizo.buddy.test;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;
import com.lorrizo.buddy.utils.RealmHelper;

import java.io.File;

public class TestWebPresenter extends BasePresenter<TestWebView> {

    int position = 0;
    /**
     * Counts finished downloads from requestSomething. It is reset to 0 at the start of each call
     * and raised from the Ion callbacks.
     */
    int fileNum = 0;

    public TestWebPresenter(Context context, TestWebView view) {
        super(context, view);
    }

    /**
     * Entry i is written to "i.zip" by requestSomething; downloadSomething uses only index 1,
     * written as "01.zip".
     */
    String[] urls = new String[]{
            "http://static-resource.example/android/cover/08movieCover.zip?auth_key=AUTH_KEY_PLACEHOLDER_1",
            "http://static-resource.example/android/cover/02toyboxCover.zip?auth_key=AUTH_KEY_PLACEHOLDER_2",
            "http://static-resource.example/android/cover/11aboutajCover.zip?auth_key=AUTH_KEY_PLACEHOLDER_3"
    };
    RealmHelper realmHelper = new RealmHelper();

    /**
     * Starts one download per URL without waiting, so the three run concurrently and finish in any
     * order.
     */
    public void requestSomething() {
        fileNum = 0;
        for (int i = 0; i < urls.length; i++) {
            Ion.with(context).load(urls[i])
            .write(new File(Constant.DOWNLOAD_DIR + "/" + i + ".zip"))
            .setCallback(new FutureCallback<File>() {
                @Override
                public void onCompleted(Exception e, File result) {
                    // Counted whether or not e is set, so reaching 3 means every request ended,
                    // not that every request succeeded.
                    fileNum++;
                    // The 3 matches urls.length; with three URLs the log fires on the third
                    // callback only.
                    if (fileNum == 3) {
                        LogUtils.d("全部下载完成了");
                    }
                }
            });
        }
    }

    /**
     * withResponse makes the callback receive headers as well as the file, which the status check
     * below relies on.
     */
    public void downloadSomething() {
        Ion.with(context).load(urls[1])
        .write(new File(Constant.DOWNLOAD_DIR + "/01.zip"))
                .withResponse()
                .setCallback(new FutureCallback<Response<File>>() {
            @Override
            public void onCompleted(Exception e, Response<File> result) {
                // On failure there may be no response to read, so the method returns before
                // touching headers.
                if (e != null) {
                    e.printStackTrace();
                    return;
                }
                LogUtils.d(result.getHeaders().code());
                LogUtils.json(result);
                // Any non-200 status, e.g. 404 with message "Not Found", shows the toast "404 Not
                // Found" and deletes whatever was written to 01.zip.
                if (result.getHeaders().code() != 200) {
                    CustomToastUtils.showShort(result.getHeaders().code() + " " + result.getHeaders().message());
                    FileUtils.delete(result.getResult());
                }
            }
        });
    }

    public void runTest() {
    }
}
