/*
 * Connects the main screen to two sources: a screenshot detector bound to the MainActivity
 * lifecycle, which passes each screenshot path to the view, and a server request for comic info.
 * registerScreenShotListener and unregisterScreenshot share one disposable, and getComicInfo wraps
 * its request in showLoading and hideLoading.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.github.piasy.rxscreenshotdetector.RxScreenshotDetector;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.bean.CaricatureInfo;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.DeviceUuidFactory;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.MainActivity;
import com.lorrizo.buddy.view.MainView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainView>{
    Disposable disposable;

    public MainPresenter(Context context, MainView mvpView) {
        super(context, mvpView);
    }

    public void registerScreenShotListener(){
        // The context must be a MainActivity for both casts; detection runs on the io scheduler,
        // results arrive on the main thread, and the subscription also ends with the activity's
        // lifecycle.
        disposable = RxScreenshotDetector.start((MainActivity) context)
                .compose(((MainActivity) context).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Keeps the latest screenshot path before the view opens the screen activity
                    // with it.
                    this.path = path;
                    mvpView.goToScreenActivity(path);
                }, Throwable::printStackTrace);
    }




    String path;
    public void unregisterScreenshot(){
        if(disposable!=null)
        disposable.dispose();
    }

    RealmHelper realmHelper = new RealmHelper();
    /**
     * 从服务器中获取漫画信息
     * @param id
     */
    public void getComicInfo(int id) {
        mvpView.showLoading();
        // The request needs the device UUID and the user id of the last stored token, so a token
        // must already exist.
        String deviceId = DeviceUuidFactory.getInstance(context).getDeviceUuid().toString();
        addSubscription(apiStores.getCaricatureInfo(deviceId,realmHelper.getLastToken().getUserId(),id), new ApiCallback<CaricatureInfo>(context) {
            // The view gets the comic id and the zip name without its extension, e.g. "ep12.zip"
            // becomes "ep12".
            @Override
            public void onSuccess(int code, String message, CaricatureInfo data) {
                //接口请求成功的情况
                mvpView.showNewComic(data.getId(), FileUtils.getFileNameNoExtension(data.getZipName()));

            }

            @Override
            public void onFailure(int code, String msg) {
                //错误弹出toast
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                 mvpView.hideLoading();
            }
        });
    }
}
