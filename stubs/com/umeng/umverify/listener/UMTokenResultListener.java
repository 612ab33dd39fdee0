// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify): receives the JSON answers of the
// login flow (codes 600000 token, 600001 page shown, 600024 environment ready...).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
