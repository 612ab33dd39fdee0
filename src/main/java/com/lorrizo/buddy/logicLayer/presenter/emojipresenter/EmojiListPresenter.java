/*
 * Requests the emoji tag list from the server, always with the argument 0, and passes the tags to
 * the view on success or the server's message on failure. getEmoijiTag is the only request here
 * and shows no loading indicator, and its result reaches the view only while the view is still
 * attached.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojipresenter;

import android.content.Context;

import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.uiLayer.view.emoji.EmojiListView;

public class EmojiListPresenter extends BasePresenter<EmojiListView> {
    public EmojiListPresenter(Context context, EmojiListView emojiListView) {
        super(context, emojiListView);
    }

    public void getEmoijiTag() {
        addSubscription(apiStores.getEmojiTagBean(0),
                new ApiCallback<EmojiTagBean>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(int code, String msg, EmojiTagBean data) {
                        if (getView() != null) {
                            getView().getEmojiTagListSuccess(data.getEmojiTagList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() != null) {
                            getView().requestDataFailed(msg);
                        }
                    }
                });
    }
}
