/*
 * Fetches a ranking list from the server page by page and reports each result to a
 * RankListModelListener on the main thread. getRanking loads the first page with an empty cookie,
 * and each successful response stores the returned cookie and isEnd flag in fields. getMoreRanking
 * then sends the stored cookie to ask for the next page. So getMoreRanking can only proceed after
 * a successful getRanking, and each success replaces the cookie used for the following page.
 */
package com.lorrizo.buddy.logicLayer.model;

import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListModelListener;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankListModel extends BaseModel {
    private RankListModelListener listener;
    /**
     * Paging cursor handed back by the server; it stays empty until the first successful response,
     * and getMoreRanking refuses to run while it is empty.
     */
    private String cookie = "";
    /**
     * Last isEnd value from the server; 1 means there are no further pages, which triggers
     * loadMoreEnd.
     */
    private int isEnd = 0;

    public RankListModel(RankListModelListener listener) {
        this.listener = listener;
    }

    /**
     * 获取排行榜数据
     *
     * @param type:   排行榜类型
     * @param comicId:排行榜所在页面的漫画id
     */
    public void getRanking(int type, int comicId) {
        Map<String, String> body = new HashMap<>();
        body.put("type", String.valueOf(type));
        body.put("comicId", String.valueOf(comicId));
        // The first page always sends an empty cookie, so a refresh restarts from the beginning
        // whatever cookie is currently stored.
        body.put("cookie", "");

        // The request runs on the IO scheduler and the callbacks are delivered on the Android main
        // thread, so the listener may update views directly.
        apiStores.getRanking(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RankListBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure is reported as the generic no-network
                        // string resource rather than the throwable's own message.
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onNext(Response<RankListBean> response) {
                        // Result 0 is treated as success; any other value is passed to the
                        // listener together with the server's message text.
                        if (response.getResult() == 0) {
                            cookie = response.getData().getCookie();//刷新后的cookie
                            isEnd = response.getData().getIsEnd();
                            // true marks a fresh first page, so the listener can replace its list
                            // instead of appending to it.
                            listener.getRankingSuccess(true, response.getData(), type);
                            //判断是否已到末尾
                            if (isEnd == 1) {
                                listener.loadMoreEnd();
                            }
                        } else {
                            listener.occurException("错误信息：" + response.getRsmg());
                        }
                    }
                });
    }


    /**
     * 获取更多排行榜数据
     *
     * @param type: 排行榜类型
     */
    public void getMoreRanking(int type, int comicId) {
        // Without a cookie from an earlier page there is no cursor to continue from, so the
        // listener gets an exception with an empty message and no request is made.
        if (StringUtils.isEmpty(cookie)) {
            listener.occurException("");
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("type", String.valueOf(type));
        body.put("comicId", String.valueOf(comicId));
        body.put("cookie", cookie);

        apiStores.getRanking(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RankListBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onNext(Response<RankListBean> response) {
                        if (response.getResult() == 0) {
                            cookie = response.getData().getCookie();//刷新后的cookie
                            isEnd = response.getData().getIsEnd();
                            // false marks this as an appended page rather than a fresh list.
                            listener.getRankingSuccess(false, response.getData(), type);
                            //判断是否已到末尾
                            if (isEnd == 1) {
                                listener.loadMoreEnd();
                            }
                        } else {
                            listener.occurException("错误信息：" + response.getRsmg());
                        }
                    }
                });
    }

}
