/*
 * Sends asynchronous GET requests on one lazily built OkHttpClient with 10-second connect and read
 * timeouts, and hands each outcome to a ResultCallback on the main thread through a shared
 * Handler. ResultCallback captures its reply type from the subclass's generic argument when it is
 * constructed. get uses that type to return the body as a String or to parse it with one shared
 * Gson. Each call posts exactly one of onSuccess or onFailure.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests outside the app's own API (the WeChat and Douyin sign-in hosts). The reply
 * body is handed to the callback on the main thread: as it is when the callback asks for a String,
 * otherwise parsed with Gson into the callback's type.
 */
public class OkHttpUtils {

    /**
     * volatile, together with the double check in getClient, means the client is built only once
     * and every thread sees it fully built.
     */
    private static volatile OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    private OkHttpUtils() {
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * An invalid URL makes the builder throw IllegalArgumentException, which is reported through
     * onFailure instead of reaching the caller.
     */
    public static <T> void get(String url, final ResultCallback<T> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            postFailure(callback, e);
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx reply fails with "HTTP " plus the status code, e.g. "HTTP 404".
                    if (!response.isSuccessful() || response.body() == null) {
                        postFailure(callback, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // string() reads the whole body on OkHttp's background thread, so the main
                    // thread receives only the finished result.
                    String body = response.body().string();
                    final T result;
                    if (callback.mType == String.class) {
                        @SuppressWarnings("unchecked")
                        T asString = (T) body;
                        result = asString;
                    } else {
                        // Malformed JSON makes Gson throw, and the catch below turns that into
                        // onFailure.
                        result = gson.fromJson(body, callback.mType);
                    }
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    postFailure(callback, e);
                } finally {
                    // Closing the response in finally releases the connection on every path,
                    // including the early return above.
                    response.close();
                }
            }
        });
    }

    private static void postFailure(final ResultCallback<?> callback, final Exception e) {
        mainHandler.post(() -> callback.onFailure(e));
    }

    /**
     * Subclass it with the wanted reply type, e.g. {@code new ResultCallback<WeChatInfo>() {...}}.
     */
    public abstract static class ResultCallback<T> {
        final Type mType;

        /**
         * For new ResultCallback<WeChatInfo>() {...} the generic superclass is
         * ResultCallback<WeChatInfo>, so mType is WeChatInfo; a subclass that gives no type
         * argument falls back to String.
         */
        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            } else {
                mType = String.class;
            }
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }
}
