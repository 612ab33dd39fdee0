/*
 * Pages through a server list of figure images and lets the user apply, delete or generate one
 * from text, reporting each outcome to a listener. Every request runs on the io scheduler and
 * delivers its reply on the Android main thread, where the listener is called. getImageList
 * fetches the first page with an empty cursor and records the paging flag and cursor from the
 * reply. loadMoreImageList sends that cursor back to fetch the next page until the flag reads 1,
 * then only signals the end. If loadMoreImageList runs before any page has arrived, it sends the
 * empty cursor, which is the same request as the first page, but reports the result as an appended
 * page.
 */
package com.lorrizo.buddy.logicLayer.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.listener.BudFigureModelListener;

import java.lang.reflect.Type;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc BudFigureModel
 */

public class BudFigureModel extends BaseModel {
    /**
     * Receives every result and error; because of observeOn, the calls arrive on the main thread.
     */
    private BudFigureModelListener listener;
    /**
     * Paging flag copied from the last successful page, where 1 means the list is exhausted. It
     * starts at 0, so the first loadMore call still queries the server.
     */
    private int isEnd = 0;
    /**
     * Paging cursor returned with each page and sent back to get the following page. It is empty
     * until a page has arrived.
     */
    private String cookie = "";

    public BudFigureModel(BudFigureModelListener listener) {
        this.listener = listener;
    }

    /**
     * Exposes the last paging flag so the view can decide whether more loading is possible. It is
     * 0 until a page has arrived.
     */
    public int getIsEnd() {
        return isEnd;
    }

    /**
     * Restarts paging: the empty cursor asks for the first page, and the reply overwrites both the
     * flag and the cursor.
     */
    public void getImageList() {
        apiStores.getImageList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CreateBudImageListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the call, including a reply that cannot be parsed, is
                        // reported with the same no-network message.
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CreateBudImageListBean> response) {
                        // A non-zero result or missing data is dropped silently: the listener is
                        // not called and the paging state stays as it was.
                        if (response.getResult() == 0 && response.getData() != null) {
                            isEnd = response.getData().getIsEnd();
                            cookie = response.getData().getCookie();
                            // true marks the data as a fresh first page rather than an appended
                            // one.
                            listener.requestImageListSuccess(true, response.getData());
                        }

                    }
                });
    }

    public void loadMoreImageList() {
        // After a page has reported isEnd 1, no request is made. For example, if the third page
        // returns 1, the next call only triggers loadMoreEnd.
        if (isEnd == 1) {
            listener.loadMoreEnd();
        } else {
            // Each reply replaces both the cursor and the flag, so every call advances exactly one
            // page.
            apiStores.getImageList(cookie)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<CreateBudImageListBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Response<CreateBudImageListBean> response) {
                            if (response.getResult() == 0 && response.getData() != null) {
                                isEnd = response.getData().getIsEnd();
                                cookie = response.getData().getCookie();
                                // false tells the listener to append these images to the list it
                                // already shows.
                                listener.requestImageListSuccess(false, response.getData());
                            }

                        }
                    });
        }

    }

    /**
     * Applies an image by id. The reply data is expected to carry an integer imageId, which is
     * handed to useImageSuccess.
     */
    public void useImage(String imageId){
        apiStores.useImage(imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        // The untyped data is turned back into text and parsed as a map from name
                        // to integer, so imageId can be read as an int.
                        String jsonString = response.getData().toString();

                        Type type = new TypeToken<Map<String, Integer>>() {
                        }.getType();

                        try{
                            Map<String, Integer> map = GsonUtils.fromJson(jsonString, type);
                            int imageId = map.get("imageId");
                            LogUtils.e("imageId="+imageId);
                            listener.useImageSuccess(imageId);
                        }catch (JsonSyntaxException e){
                            listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Deletes an image by id. The listener only learns whether this succeeded; no data from the
     * reply is used.
     */
    public void delImage(String imageId){
        apiStores.delImage(imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        // Success is reported only for a zero result code.
                        if (response.getResult() == 0) {
                            listener.deleteImageSuccess();
                        } else {
                            // A non-zero result is shown with the same message as a transport
                            // failure.
                            listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        }
                    }
                });
    }

    /**
     * Asks the server for a figure matching the given text.
     */
    public void getCustomImage(String content) {
        apiStores.getCustomImage(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CreateBudImageListBean.CreateBudImageBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(Response<CreateBudImageListBean.CreateBudImageBean> response) {
                        // A zero result with null data calls nothing. A non-zero result is
                        // reported as no matching figure, while transport errors still give the
                        // no-network message.
                        if (response.getResult() == 0) {
                            if (response.getData() != null) {
                                listener.getCustomImageSuccess(response.getData());
                            }
                        } else {
                            listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_figure_matching));
                        }
                    }
                });
    }

}
