// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): the callback the QQ host answers login,
// user-info and share requests through.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    // QQ SDK 3.5+: warnings (e.g. the QQ app too old); a default, as Java listeners of the app do not implement it.
    default void onWarning(int code) {
    }
}
