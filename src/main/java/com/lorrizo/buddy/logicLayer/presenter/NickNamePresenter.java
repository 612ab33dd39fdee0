/*
 * Saves the user's nickname. A non-empty name is formatted by NickNameUtil and sent with the
 * stored token's user id. On success the unformatted name is written to the local token and
 * reported to the view. Loading is shown before the request and hidden in onFinish.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.uiLayer.core.utils.NickNameUtil;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.nickName.NickNameView;

public class NickNamePresenter extends BasePresenter<NickNameView> {

    public NickNamePresenter(Context context, NickNameView view) {
        super(context, view);
    }


    public void saveNickName(final String nickName) {
        if (StringUtils.isEmpty(nickName)) {
            return;
        }
        // Closed in onFinish rather than here, because onSuccess still reads and updates the token
        // through this helper.
        final RealmHelper realmHelper = new RealmHelper();

        if (getView() != null) {
            getView().showLoading();
        }
        addSubscription(apiStores.setNick(realmHelper.getLastToken().getUserId(), NickNameUtil.formatNickName(nickName)), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object bean) {
                Token token = realmHelper.getLastToken();
                // Stores the name as typed, not the NickNameUtil-formatted value sent to the
                // server.
                token.setNickName(nickName);
                realmHelper.updateToken(token);
                if (getView() != null) {
                    getView().changeNickNameSuccess(nickName);
                }
            }

            @Override
            public void onFinish() {
                realmHelper.close();
                if (getView() != null) {
                    getView().hideLoading();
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
