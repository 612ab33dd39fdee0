// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) BridgeHandler: handles one message the page sent. Written from this app's calls.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
