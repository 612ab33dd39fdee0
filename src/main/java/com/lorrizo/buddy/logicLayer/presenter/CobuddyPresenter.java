/*
 * Drives the cobuddy screen: it first renders cached chat records, the comic list and unlock info,
 * then fetches fresh records and updates the cache, empty-state views, map, top emoji and a news
 * banner. Records are paged with messageCookie, which getCobuddyRecord sets and
 * getMoreCobuddyRecord sends, so paging continues only after a first page has loaded with records.
 * deleteCobuddyRecord reloads the first page after a successful delete, and getFollow decides
 * which empty view to show when no records come back. Each view call is guarded by getView() !=
 * null.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorrizo.buddy.dataLayer.datahelper.cobuddy.CobuddyDataHelper;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.old.logicLayer.bean.GetNum;
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList;
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.uiLayer.listener.CobuddyFollowersEmptyListener;
import com.lorrizo.buddy.uiLayer.view.cobuddy.CobuddyView;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * cobuddy页
 */
public class CobuddyPresenter extends BasePresenter<CobuddyView> {
    /**
     * cobuddy聊天记录
     * 翻页索引
     */
    private String messageCookie = "";

    public CobuddyPresenter(Context context, CobuddyView view) {
        super(context, view);
    }


    /**
     * 初始化cobuddy数据
     */
    public void initData() {
        //先从缓存加载最后一次的cobuddy数据
        initCobuddydata();
        // Cached data is rendered synchronously before the network request is made, so the screen
        // is filled at once and then overwritten when the response arrives.
        getCobuddyRecord();
    }

    /**
     * 更新朋友中的消息数量提醒
     */
    public void updateFriendNum() {
        // Takes the user id from the last saved Realm token and closes the helper straight away;
        // the request sends that id with an empty second argument, and failures are ignored so the
        // badge keeps its previous value.
        RealmHelper realmHelper = new RealmHelper();
        String UID = realmHelper.getLastToken().getUserId();
        realmHelper.close();
        addSubscription(apiStores.getNum(UID, ""), new ApiCallback<GetNum>() {
            @Override
            public void onSuccess(int model, String message, GetNum data) {
                // The badge is updated only when the response carries follower red-point info.
                GetNum.FollowerRedPoints followRedPoint = data.getFollowRedPoint();
                if (followRedPoint != null) {
                    int pointNum = followRedPoint.getPointNum();
                    if (getView() != null) {
                        getView().showFriendMessageNum(pointNum);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Renders from the local cache: records first with true as the first-page flag, then the
     * cached comic list with its unlock state, required coins and unlock toast, all read through
     * CobuddyDataHelper.
     */
    private void initCobuddydata() {
        List<CobuddyRecord.CobuddyRecordBean> cobuddyRecords = CobuddyDataHelper.getCobuddyRecordCacheList();
        //首次加载ui
        if(getView()!= null){
            getView().showCobuddyRecordUI(true,cobuddyRecords);
        }
        List<Caricature.CaricatureListBean> caricatureListBeans = CobuddyDataHelper.getCobuddyComicListBean();
        int isUnLocked = CobuddyDataHelper.getCobuddyIsUnLocked();
        int coin = CobuddyDataHelper.getCobuddyUnlockNeedCoin();
        String unLockToast = CobuddyDataHelper.getCobuddyUnLockToast();
        if(getView()!= null){
            getView().getCobuddyComicListSuccess(true, caricatureListBeans, isUnLocked, coin, unLockToast);
        }
    }

    /**
     * 获取cobuddy记录
     */
    public void getCobuddyRecord() {
        // An empty cookie asks for the first page of records.
        addSubscription(apiStores.getCobuddyRecord(""), new ApiCallback<CobuddyRecord>() {
            @Override
            public void onSuccess(int model, String message, CobuddyRecord data) {
                if (data == null) {
                    return;
                }
                //缓存cache
                String xiongGeTmpNewsNow = data.getXiongGeTmpNews();
                // The latest news URL is cached under BEAR_GUY_URL_CACHE, while BEAR_GUY_URL is
                // only read here; the banner is shown when the two differ. For example, with
                // nothing stored under BEAR_GUY_URL and a non-empty value from the server, they
                // differ and the banner appears.
                MMKV.defaultMMKV().encode(MMKVTag.BEAR_GUY_URL_CACHE.name(),xiongGeTmpNewsNow);

                String xiongGeTmpNewsSP = MMKV.defaultMMKV().decodeString(MMKVTag.BEAR_GUY_URL.name(),"");
                if(!StringUtils.equals(xiongGeTmpNewsNow,xiongGeTmpNewsSP)){
                    //不相同才更新
                    String xiongGeDate = MMKV.defaultMMKV().decodeString(MMKVTag.BEAR_GUY_DATE.name(),"");
                    if(StringUtils.isEmpty(xiongGeDate)){
                        //获取时间
                        xiongGeDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("MM-dd"));
                        MMKV.defaultMMKV().encode(MMKVTag.BEAR_GUY_DATE.name(),xiongGeDate);
                    }
                    if (getView()!= null){
                        getView().showBearGuyNews(xiongGeTmpNewsNow,xiongGeDate);
                    }
                }


                // With no records, the cache is cleared and getFollow picks between the no-friends
                // view and the no-messages view; messageCookie keeps its previous value.
                if (CollectionUtils.isEmpty(data.getCobuddyRecord())){
                    //为空时，监听是否有关注的cobuddy
                    getFollow(new CobuddyFollowersEmptyListener() {
                        @Override
                        public void onEmpty() {
                            //没有follow才显示 没有好友界面
                            if (getView()!= null){
                                getView().showCobuddyEmptyViewNoFriends();
                            }
                        }

                        @Override
                        public void onNotEmpty() {
                            //否则，显示无消息记录
                            if (getView()!= null){
                                getView().showCobuddyEmptyViewHaveFriends();
                            }
                        }
                    });
                    CobuddyDataHelper.clearCobuddyRecord();

                }else{
                    //显示
                    if(getView()!= null){
                        // Records are shown as a fresh first page and written to the cache so the
                        // next initCobuddydata shows them; the cache write sits inside the view
                        // guard, so it happens only while a view is attached.
                        getView().showCobuddyRecordUI(true, data.getCobuddyRecord());
                        //入库
                        CobuddyDataHelper.saveCobuddyRecordCacheList(data.getCobuddyRecord());
                    }
                    //存cookie
                    messageCookie = data.getCookie();
                    //isEnd等于1
                    if (data.isEnd() == 1) {
                        if (getView() != null) {
                            getView().getCobuddyRecordEnd();
                        }
                    }
                }

                //按服务端返回的状态渲染地图
                ModelList.ModelShowInfo.UserMapStatusInfo userMapStatusInfo = data.getUserMapStatusInfo();
                if (userMapStatusInfo !=null){
                    if (getView() != null) {
                        getView().renderCobuddyMap(userMapStatusInfo);
                    }
                }
                //设置顶部emoji
                if(getView()!= null){
                    getView().setTopEmojiCode(data.getTopEmoji());
                }



            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 获取更多cobuddy记录
     */
    public void getMoreCobuddyRecord() {
        // Sends the cookie from the previous page and replaces it with the response's cookie for
        // the next call. Unlike getCobuddyRecord, nothing is cached here and the records go
        // straight to the view with false as the first-page flag.
        addSubscription(apiStores.getCobuddyRecord(messageCookie), new ApiCallback<CobuddyRecord>() {
            @Override
            public void onSuccess(int model, String message, CobuddyRecord data) {
                //显示
                if (getView() != null) {
                    getView().showCobuddyRecordUI(false,data.getCobuddyRecord());
                }
                //存cookie
                messageCookie = data.getCookie();
                //isEnd等于1
                if (data.isEnd() == 1) {
                    if (getView() != null) {
                        getView().getCobuddyRecordEnd();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 删除某条cobuddy消息
     * @param recordId
     */
    public void deleteCobuddyRecord(String recordId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The first argument is fixed at 0.
        addSubscription(apiStores.deleteCobuddyRecord(0, recordId), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int model, String message, Object data) {
                if (getView() != null) {
                    getView().deleteCobuddyRecordSuccess();
                }
                //刷新cobuddy界面
                getCobuddyRecord();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 获取follow
     */

    private void getFollow(CobuddyFollowersEmptyListener listener) {
        // Tells the listener whether the current user follows anyone: an empty user id, null data
        // or an empty user list all count as empty, and only a non-empty list calls onNotEmpty. A
        // request failure calls neither, so no empty view is chosen and the view gets the error
        // message instead.
        RealmHelper realmHelper  =new RealmHelper();
        String mUID = realmHelper.getLastToken().getUserId();
        realmHelper.close();

        if(StringUtils.isEmpty(mUID)){
            listener.onEmpty();
            return;
        }
        addSubscription(apiStores.getFollow(mUID, ""), new ApiCallback<Follow>() {
            @Override
            public void onSuccess(int model, String message, Follow data) {
                if (data == null) {
                    listener.onEmpty();
                    return;
                }
                if(CollectionUtils.isEmpty(data.getUserData())){
                    listener.onEmpty();
                    return;
                }
                listener.onNotEmpty();

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * cobuddy聊天记录置顶
     * @param oper: 置顶操作类型
     * @param messageId
     */
    public void topRecord(int oper, String messageId) {
        // oper is handed back to topRecordSuccess so the view knows which pin operation completed.
        addSubscription(apiStores.topRecord(oper, messageId), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int model, String message, Object data) {

                if (getView() != null) {
                    getView().topRecordSuccess(oper);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
