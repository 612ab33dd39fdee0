/*
 * Loads and manages the user's collected comic cards for the UI layer. Each request goes through
 * the inherited apiStores on an IO thread and reports back on the Android main thread. A response
 * counts as success only when its result code is 0. Collection types and the paged collection list
 * report to the listener passed to the constructor. The other calls report to a callback passed
 * with each call. The paged list keeps its end-of-data flag in isEnd, so the first-page call must
 * run before any load-more call. clearIsEnd or setIsEnd resets that flag between unrelated lists.
 */
package com.lorrizo.buddy.logicLayer.model;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;
import com.lorrizo.buddy.logicLayer.bean.CollectTypeBean;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.bean.card_collect.UnUploadBean;
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.cardcollect.CardCollectManager;
import com.lorrizo.buddy.logicLayer.manager.cobuddy.CobuddyComicResourcesManager;
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean;
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils;
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourceForCobuddyListener;
import com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardModelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectCardModel extends BaseModel {
    private CollectCardModelListener listener;
    /**
     * Paging flag copied from the last successful list response. The value 1 means the server has
     * no more pages, and any other value lets load-more send a request. It starts at -1, meaning
     * no page has been loaded yet.
     */
    private int isEnd = -1;

    public CollectCardModel(CollectCardModelListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the collection categories for one category id. pos is not sent to the server; it is
     * handed back unchanged with the data so the listener can tell which request the result
     * belongs to.
     */
    public void getCollectType(final int category, final int pos) {
        apiStores.getCollectType(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CollectTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error is shown as the same generic no-network
                        // string, whatever the real cause, and the stack trace is printed for
                        // debugging.
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CollectTypeBean> response) {
                        // A nonzero result is not treated as success: the server's message is
                        // passed on after a fixed label.
                        if (response.getResult()==0){
                            listener.getCollectTypeSuccess(response.getData(),pos);
                        }else{
                            listener.occurException("错误信息："+response.getRsmg());
                        }
                    }
                });
    }

    /**
     * Requests the first page of the collection list. The listener gets the page with its refresh
     * flag set to true.
     */
    public void getCollectList(int category,int isTogether,int sort){
        Map<String, String> collectListMap = new HashMap<>();
        collectListMap.put("category", String.valueOf(category));
        // An empty cookie asks for the first page. Later pages must send the cookie returned in
        // the previous response.
        collectListMap.put("cookie", "");
        collectListMap.put("istogether",String.valueOf(isTogether));
        collectListMap.put("sort", String.valueOf(sort));

        apiStores.getCollectList(collectListMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CollectListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CollectListBean> response) {
                        if (response.getResult()==0){
                            String cookie = response.getData().getCookie();
                            // The flag is stored here so that loadMoreCollectiList can skip the
                            // request once the server reports the end.
                            isEnd=response.getData().getIsEnd();
                            // The first argument true marks this page as a refresh rather than an
                            // appended page.
                            listener.getCollectListSuccess(true,response.getData(),cookie,isEnd);
                            // loadMoreEnd comes after the data callback, so the listener gets the
                            // last page before it is told that loading has ended.
                            if (isEnd==1){
                                listener.loadMoreEnd();
                            }
                        }else{
                            listener.occurException("错误信息："+response.getRsmg());
                        }
                    }
                });
    }

    /**
     * Lets a caller force the paging state, for example to 1 to stop further loads or to -1 to
     * allow them again.
     */
    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Loads the next page with the cookie from the previous response and reports it with the
     * refresh flag false. For example, if page one returned cookie c1 with isEnd 0, the caller
     * passes c1 here. If that answer has isEnd 1, later calls stop at the check below.
     */
    public void loadMoreCollectiList(final String cookie, int category, int isTogether, int sort){
               // Once the end is reached, no request is sent and the listener only gets
               // loadMoreEnd again.
               if (isEnd==1){
                   listener.loadMoreEnd();
                   return;
               }
        Map<String, String> collectListMap = new HashMap<>();
        collectListMap.put("category", String.valueOf(category));
        collectListMap.put("cookie", cookie);
        collectListMap.put("istogether",String.valueOf(isTogether));
        collectListMap.put("sort", String.valueOf(sort));

        apiStores.getCollectList(collectListMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CollectListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CollectListBean> response) {
                        if (response.getResult()==0){
                            String cookieRes = response.getData().getCookie();
                            // The stored flag is overwritten with each page's value, so the next
                            // call uses the newest state.
                            isEnd=response.getData().getIsEnd();
                            listener.getCollectListSuccess(false,response.getData(),cookieRes,isEnd);
                            if (isEnd==1){
                                listener.loadMoreEnd();
                            }
                        }else{
                            listener.occurException("错误信息："+response.getRsmg());
                        }
                    }
                });
    }

    /**
     * Fetches comic details for one comic id, using this device's unique id and the user id of the
     * last stored token. A null callback returns before any request is made.
     */
    public void getComicInfo(int comicId, final GetComicInfoCallBack callBack) {
        if (callBack == null) return;
        final String deviceId = DeviceUtils.getUniqueDeviceId();
        apiStores.getCaricatureInfo(deviceId, realmHelper.getLastToken().getUserId(), comicId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CaricatureInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailure(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CaricatureInfo> response) {
                        if (response.getResult() == 0) {
                            callBack.onSuccess(response.getData());
                        } else {
                            callBack.onFailure("错误信息：" + response.getRsmg());
                        }
                    }
                });

    }

    /**
     * Deletes one collection entry by its id on the server. Success carries no data, and the
     * response body is ignored except for its result code and message.
     */
    public void delCollect(String CollectId, final DeleteCollectCallBack callBack) {
        if (callBack == null) return;
        apiStores.delCollect(CollectId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onFailure(AndroidApplication.getAppResources().getString(R.string.no_network));
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<Object> response) {
                if (response.getResult() == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure("错误信息：" + response.getRsmg());
                }
            }
        });
    }

    /**
     * Gets the character image data of the first user in the current user's follow list. It fails
     * early with an empty message when there is no stored token or its user id is empty, and in
     * that case no request is sent.
     */
    public void getFirstFriendPeopleImage(final GetFirstFriendPeopleImageCallBack callBack){
        if (callBack==null)return;

        Token lastToken = realmHelper.getLastToken();
        if (lastToken == null) {
            callBack.onFailure("");
            return;
        }
        String userId = lastToken.getUserId();
        if (StringUtils.isEmpty(userId)) {
            callBack.onFailure("");
            return;
        }
        apiStores.getFollow(userId, "").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Follow>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailure(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<Follow> response) {
                        if (response.getResult() == 0) {
                            // A success code with no data is treated as a failure with an empty
                            // message.
                            if (response.getData() == null){
                                callBack.onFailure("");
                                return;
                            }
                            List<PeopleImage> userData = response.getData().getUserData();
                            // Having no followed users is not an error: the caller gets a default
                            // ImageJson instead.
                            if (CollectionUtils.isEmpty(userData)) {
                                callBack.onSuccess(new ImageJson());
                                return;
                            }
                            // Only the first user in the list is used. An empty image JSON string
                            // for that user is reported as a failure.
                            String imageJson = userData.get(0).getImageJson();
                            if (StringUtils.isEmpty(imageJson)) {
                                callBack.onFailure("");
                                return;
                            }
                            ImageJson mImageJson = GsonUtils.fromJson(imageJson, ImageJson.class);
                            // The DIY part list comes separately on the PeopleImage, not inside
                            // the JSON string, so it is attached to the parsed object here.
                            mImageJson.setDiyDataList(userData.get(0).getDiyParts());
                            callBack.onSuccess(mImageJson);
                        } else {
                            callBack.onFailure("错误信息：" + response.getRsmg());
                        }
                    }
                });

    }

    /**
     * Fetches the comic's info and then has CobuddyComicResourcesManager prepare its resources
     * together with the friend's image data. If ParamsUtils rejects the context, or the callback
     * is null, the method returns without calling back.
     */
    public void prepareResourcesForCobuddy(final Context context,
                                           final int comicId,
                                           final ImageJson friendJson,
                                           final PrepareResourcesCallback callback) {
        if (ParamsUtils.paramNotOK(context)) {
            return;
        }

        if (callback == null) return;

        final String deviceId = DeviceUtils.getUniqueDeviceId();
        apiStores.getCaricatureInfo(deviceId, RealmManager.getRealmHelper().getLastToken().getUserId(),
                comicId, 0, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CaricatureInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CaricatureInfo> response) {
                        if (response.getResult()==0){
                            if (response.getData() != null) {
                                // A new empty list handed to the resource manager. This method
                                // does not read it back afterwards.
                                List<PeopleImage> unUploadBeanList = new ArrayList<>();
                                CobuddyComicResourcesManager.processResourcesForCobuddy(context, response.getData(), friendJson, unUploadBeanList,
                                        new PrepareResourceForCobuddyListener() {
                                            @Override
                                            public void prepareResourceForCobuddySuccess(CaricatureInfo data, MultiBoneBean multiBoneBean) {
                                                // The url argument receives the zip name, and
                                                // boneName is that name without its extension, so
                                                // abc.zip gives abc. The comic id, title and
                                                // subtitle come from the returned info, and the
                                                // friend data is the same object passed in.
                                                callback.onSuccess(data.getId(), friendJson, data.getZipName(),
                                                        FileUtils.getFileNameNoExtension(data.getZipName()), data.getTitle(),
                                                        data.getSubTitle());
                                            }

                                            @Override
                                            public void prepareResourceForCobuddyFailed() {
                                                callback.onFailure("");
                                            }
                                        },
                                        null);
                            } else {
                                // A success code with no data is reported as a failure with an
                                // empty message.
                                callback.onFailure("");
                            }
                        }else {
                            callback.onFailure("错误信息："+response.getRsmg());
                        }
                    }
                });

    }

    /**
     * Uploads the given unuploaded cards by turning them into card info objects and passing them
     * to CardCollectManager. The manager's success or error message goes to the caller's callback
     * unchanged.
     */
    public void collectCard(Context context, List<UnUploadBean> unUploadBeens, final CardCollectCallBack cardCollectCallBack) {
        CardCollectManager.handleUnUploadCard(context, CardCollectManager.cardInfosOf(unUploadBeens), new CardCollectManager.HandleUnUploadCardCallback() {
            @Override
            public void handleUnuploadCardSuccess() {
                cardCollectCallBack.onSuccess();
            }

            @Override
            public void handleUnuploadCardFailed(String errorMsg) {
                cardCollectCallBack.onFailure(errorMsg);
            }
        });
    }

    /**
     * Result of getComicInfo. onFailure gets either the no-network string or the server message
     * after its label.
     */
    public interface GetComicInfoCallBack {
        void onSuccess(CaricatureInfo caricatureInfo);

        void onFailure(String error);
    }

    /**
     * Result of delCollect. Success has no payload because the delete response body is not used.
     */
    public interface DeleteCollectCallBack {
        void onSuccess();

        void onFailure(String error);
    }

    /**
     * Result of prepareResourcesForCobuddy. Failures from resource preparation or missing data
     * arrive with an empty message.
     */
    public interface PrepareResourcesCallback {
        /**
         * url is filled with the comic's zip name, and boneName is that same name without its
         * extension.
         */
        void onSuccess(int comicId, ImageJson friendJson, String url, String boneName, String title, String subtitle);

        void onFailure(String error);
    }


    /**
     * Result of getFirstFriendPeopleImage. Several early failures pass an empty string, so callers
     * cannot rely on the message text.
     */
    public interface GetFirstFriendPeopleImageCallBack {
        void onSuccess(ImageJson imageJson);

        void onFailure(String error);
    }

    /**
     * Result of collectCard. Errors carry the message from CardCollectManager.
     */
    public interface CardCollectCallBack{
        void onSuccess();
        void onFailure(String error);
    }

    /**
     * Resets paging to its starting value of -1, so the next loadMoreCollectiList call sends a
     * request again, for example after switching to another category or sort.
     */
    public void clearIsEnd() {
        isEnd = -1;
    }
}
