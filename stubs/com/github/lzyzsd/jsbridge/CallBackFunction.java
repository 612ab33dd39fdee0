// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) CallBackFunction: sends a handler's reply back to the page. Written from this app's calls.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
