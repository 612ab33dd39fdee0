/*
 * Uploads an ExceptionReportBean through the remote service of RetrofitManager, running the
 * request on the IO scheduler and handling its reply on the Android main thread. The reply is only
 * logged unless its result is 0, which clears the error list kept by SpineErrorCollectionManager;
 * a failed request is logged and leaves that list in place for a later upload.
 */
package com.lorrizo.buddy.logicLayer.manager;

import com.blankj.utilcode.util.LogUtils;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.manager.report.SpineErrorCollectionManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：异常上报管理
 */
public class ExceptionReportManager {
    private ExceptionReportManager(){

    }

    public static void uploadExceptionToBackend(ExceptionReportBean exceptionReportBean){
        // A null bean sends nothing.
        if (exceptionReportBean!=null){
            RetrofitManager.remoteService()
                    .exceptionReport(exceptionReportBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Object>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("异常数据上报后端错误："+e.getMessage());
                        }

                        @Override
                        public void onNext(Response<Object> response) {
                            LogUtils.e("异常数据上报后端，是否成功？"+response.getResult());
                            // Only result 0 counts as accepted; any other value keeps the
                            // collected errors.
                            if (response.getResult() == 0){
                                SpineErrorCollectionManager.cleanErrorList();
                            }
                        }
                    });
        }
    }


}
