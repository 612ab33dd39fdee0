// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) DefaultHandler: the handler for page messages without a handler name; it answers with a fixed acknowledgement unless overridden. Written from this app's calls.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
