// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) BridgeWebView: the platform WebView with a message bridge. The page queues messages and signals "yy://__QUEUE_MESSAGE__/"; the view then fetches the queue ("yy://return/_fetchQueue/<json>"), passes each message to its handler (the default one unless named) and returns the handler's reply to the page. Written from this app's calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String QUEUE_SIGNAL = "yy://__QUEUE_MESSAGE__/";
    static final String FETCH_PREFIX = "yy://return/_fetchQueue/";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Handles a bridge URL from the page; false if it is not one. */
    boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        if (url.startsWith(FETCH_PREFIX)) {
            deliver(url.substring(FETCH_PREFIX.length()));
        } else if (url.startsWith(QUEUE_SIGNAL)) {
            loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
        }
        return true;
    }

    private void deliver(String encoded) {
        try {
            JSONArray messages = new JSONArray(URLDecoder.decode(encoded, "UTF-8"));
            for (int i = 0; i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                final String callbackId = m.optString("callbackId", null);
                String handlerName = m.optString("handlerName", null);
                BridgeHandler handler = handlerName != null && handlers.containsKey(handlerName)
                        ? handlers.get(handlerName) : defaultHandler;
                CallBackFunction reply = data -> {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException ignored) {
                        // plain strings only
                    }
                    post(() -> loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative("
                            + JSONObject.quote(response.toString()) + ");"));
                };
                if (handler != null) {
                    handler.handler(m.optString("data", null), reply);
                }
            }
        } catch (Exception ignored) {
            // a malformed queue is dropped
        }
    }
}
