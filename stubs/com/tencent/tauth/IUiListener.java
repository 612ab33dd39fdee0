// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): the callback the QQ host answers login,
// user-info and share requests through.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
