/*
 * Wraps the remote image calls for a figure screen: listing custom images page by page, using one,
 * deleting one and fetching one by id. Each call runs on the IO scheduler and delivers its result
 * to a BudFigureModelListener on the Android main thread. Paging state lives in two fields.
 * getImageList starts from an empty cookie. Each successful page stores the server's end flag and
 * cookie, so loadMoreImageList can either request the following page or report the end. Every
 * network error reaches the listener as the no_network string, and most success callbacks also
 * need a zero result code and non-null data.
 */
package com.lorrizo.buddy.old.logicLayer.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.listener.BudFigureModelListener;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BudFigureModel extends BaseModel {

    private BudFigureModelListener listener;

    /**
     * End flag from the last page received; a value of 1 makes loadMoreImageList stop without a
     * request. It starts at 0, so loading more before any page has arrived still sends a request.
     */
    private int isEnd =0;

    /**
     * Paging cursor returned with each page and sent back to fetch the next one. It is empty until
     * the first page arrives, so calling loadMoreImageList first requests the same thing as
     * getImageList but reports it with the flag false.
     */
    private String cookie = "";

    public BudFigureModel(BudFigureModelListener listener) {
        this.listener = listener;
    }

    public int getIsEnd() {
        return this.isEnd;
    }

    /**
     * Fetches the first page with an empty cookie and reports it with the first argument true. The
     * stored isEnd and cookie are overwritten with this page's values, which restarts paging.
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
                        // Any failure, whatever its cause, is reported as the no_network string.
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CreateBudImageListBean> createBudImageListBeanResponse) {

                        // A nonzero result or null data ends silently: the listener is not called
                        // and the paging fields keep their old values.
                        if (createBudImageListBeanResponse.getResult() == 0) {
                            if (createBudImageListBeanResponse.getData() != null) {

                                isEnd = createBudImageListBeanResponse.getData().getIsEnd();
                                cookie = createBudImageListBeanResponse.getData().getCookie();

                                listener.requestImageListSuccess(true, createBudImageListBeanResponse.getData());
                            }
                        }

                    }
                });

    }

    /**
     * Either reports the end without a request, when the last page set isEnd to 1, or requests the
     * page that follows the stored cookie.
     */
    public void loadMoreImageList() {

        if (isEnd == 1) {
            listener.loadMoreEnd();
            return;
        }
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
                    public void onNext(Response<CreateBudImageListBean> createBudImageListBeanResponse) {

                        if (createBudImageListBeanResponse.getResult() == 0) {
                            if (createBudImageListBeanResponse.getData() != null) {

                                isEnd = createBudImageListBeanResponse.getData().getIsEnd();
                                cookie = createBudImageListBeanResponse.getData().getCookie();

                                // The argument false marks this as a follow-on page, unlike the
                                // true passed by getImageList.
                                listener.requestImageListSuccess(false, createBudImageListBeanResponse.getData());
                            }
                        }

                    }
                });

    }

    /**
     * Marks a custom image as used on the server and passes the image id from the reply to the
     * listener.
     */
    public void useImage(String customImageId) {

        apiStores.useImage(customImageId)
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
                    public void onNext(Response<Object> objectResponse) {

                        // Unlike the other calls here, the result code is not checked. The data's
                        // string form is parsed as a map from names to integers and its imageId
                        // entry is passed on; for example, a map holding imageId 7 leads to
                        // useImageSuccess(7).
                        String data = objectResponse.getData().toString();
                        int imageID = 0;

                        try {
                            Map<String, Integer> map = GsonUtils.fromJson(data, new TypeToken<Map<String, Integer>>() {
                            }.getType());
                            imageID = map.get("imageId");
                            LogUtils.e("imageId=" + imageID);
                            listener.useImageSuccess(imageID);
                        } catch (JsonSyntaxException e) {
                            // A parse failure only prints the stack trace, and the listener hears
                            // nothing.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Asks the server to delete the given custom image; a failed request reaches occurException as
     * no_network.
     */
    public void delImage(String customImageId) {

        apiStores.delImage(customImageId)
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
                    public void onNext(Response<Object> objectResponse) {

                        // Success is reported only when the result code is 0.
                        if (objectResponse.getResult() == 0) {
                            listener.deleteImageSuccess();
                        }

                    }
                });
    }

    /**
     * Looks up one custom image by id. A nonzero result is reported as the no_figure_matching
     * string, while a zero result with null data reports nothing.
     */
    public void getCustomImage(String imageId) {

        apiStores.getCustomImage(imageId)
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
                    public void onNext(Response<CreateBudImageListBean.CreateBudImageBean> createBudImageListBeanResponse) {

                        if (createBudImageListBeanResponse.getResult() == 0) {
                            if (createBudImageListBeanResponse.getData() != null) {
                                listener.getCustomImageSuccess(createBudImageListBeanResponse.getData());
                            }
                        } else {
                            listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_figure_matching));
                        }

                    }
                });

    }
}
