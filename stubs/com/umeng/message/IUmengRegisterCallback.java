// Stand-in for Umeng push (com.umeng.message): the answer to PushAgent.register — a device token, or
// a failure.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
