/*
 * Reads and changes the user's nickname. The nickname is kept on the latest Realm Token.
 * saveNickName sends the new name to the server first. Only on success does it write the name into
 * that token and tell the view.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.ChangeNickNameView;

public class ChangeNickNamePresenter extends BasePresenter<ChangeNickNameView> {

    private RealmHelper realmHelper;

    public ChangeNickNamePresenter(Context context, ChangeNickNameView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper();
    }

    /**
     * Assumes a token exists; getLastToken() is dereferenced directly.
     */
    public void getNickName() {
        mvpView.showNickName(realmHelper.getLastToken().getNickName());
    }

    public void saveNickName(String nickName) {
        // An empty nickname returns before showLoading, so no spinner appears and no request is
        // sent.
        if (StringUtils.isEmpty(nickName)) return;
        mvpView.showLoading();
        // The token's user id identifies the account. nickName is captured by the anonymous
        // callback, which relies on it being effectively final.
        addSubscription(apiStores.setNick(realmHelper.getLastToken().getUserId(), nickName), new ApiCallback<Object>(context) {
            @Override
            public void onSuccess(int result, String msg, Object data) {
                // The local token is changed only after the server accepts the name. On failure
                // the stored nickname stays as before.
                Token lastToken = realmHelper.getLastToken();
                lastToken.setNickName(nickName);
                realmHelper.updateToken(lastToken);
                mvpView.changeNickNameSuccess();
            }

            @Override
            public void onFailure(int result, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
