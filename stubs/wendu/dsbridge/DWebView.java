// Stand-in for DSBridge (wendu.dsbridge) DWebView: the platform WebView with a JavaScript bridge. Objects registered with addJavascriptObject are reached from the page through the "_dsbridge" interface (call("namespace.method", '{"data":..,"_dscbstub":"cb"}')), which invokes the object's @JavascriptInterface method (arg) or (arg, CompletionHandler) and sends results back to the page; callHandler runs a page handler and delivers its return value to OnReturnValue. Written from this app's calls.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps registered objects by namespace and pending callHandler callbacks by call id in plain
 * HashMaps. Page calls go through dispatch, which prefers a same-named (arg, CompletionHandler)
 * method over a one-argument one. Scripts sent to the page, and return values passed to
 * OnReturnValue, are run on the main thread.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        // The bridge's own "_dsb" namespace receives the values returned by page handlers.
        javaScriptNamespaceInterfaces.put("_dsb", new InnerApi());
    }

    /** Registers an object whose @JavascriptInterface methods the page may call as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page handler registered under method with args; its return value goes to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(JSONObject.wrap(arg));
            }
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", data.toString());
        } catch (JSONException ignored) {
            // all values are plain strings and numbers
        }
        // The call goes to the page at once. The public DSBridge holds calls made before the
        // page's bridge script has initialised and sends them when the page signals init. This
        // stub neither queues such calls nor handles that signal, so a call made before the page
        // defines this function is not held back.
        evaluate("window._handleMessageFromNative(" + info + ")");
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** Entry point the page's bridge script calls. */
    final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return dispatch(methodName, argStr);
        }
    }

    /** Runs a page call against the registered objects; the returned JSON carries code 0 and data, or code -1. */
    String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            final String callback = args.optString("_dscbstub", null);
            Object arg = args.opt("data");
            if (arg == null || arg == JSONObject.NULL) {
                arg = "";
            }
            Method async = findMethod(target.getClass(), name, true);
            if (async != null) {
                async.setAccessible(true);
                async.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        reply(retValue, true);
                    }

                    @Override
                    public void complete() {
                        reply(null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        reply(value, false);
                    }

                    private void reply(Object value, boolean done) {
                        if (callback == null) {
                            return;
                        }
                        JSONObject r = new JSONObject();
                        try {
                            r.put("code", 0);
                            r.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
                        } catch (JSONException ignored) {
                            // value was wrapped already
                        }
                        String script = "try{window." + callback + "(JSON.parse(" + JSONObject.quote(r.toString()) + "));"
                                + (done ? "delete window." + callback + ";" : "") + "}catch(e){}";
                        evaluate(script);
                    }
                });
                ret.put("code", 0);
                return ret.toString();
            }
            Method sync = findMethod(target.getClass(), name, false);
            if (sync != null) {
                sync.setAccessible(true);
                Object value = sync.invoke(target, arg);
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
            }
        } catch (Exception e) {
            try {
                ret.put("code", -1);
            } catch (JSONException ignored) {
                // nothing more to report
            }
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> type, String name, boolean async) {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && p.length == 1) {
                return m;
            }
        }
        return null;
    }

    /** Receives return values of page handlers started by callHandler. */
    final class InnerApi {
        @JavascriptInterface
        public void returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return;
            }
            JSONObject obj = (JSONObject) arg;
            final int id = obj.optInt("id", -1);
            final boolean complete = obj.optBoolean("complete", true);
            final Object data = obj.opt("data");
            mainHandler.post(() -> deliver(id, data, complete));
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(int id, Object data, boolean complete) {
        OnReturnValue<Object> handler = (OnReturnValue<Object>) handlerMap.get(id);
        if (handler == null) {
            return;
        }
        if (complete) {
            handlerMap.remove(id);
        }
        try {
            handler.onValue(data == JSONObject.NULL ? null : data);
        } catch (ClassCastException e) {
            handler.onValue(data == null ? null : String.valueOf(data));
        }
    }
}
