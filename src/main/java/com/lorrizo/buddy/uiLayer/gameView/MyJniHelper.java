/*
 * Connects the native MyGame library with the Android side. The static void methods turn game
 * requests into EventBus MessageEvents, Retrofit calls or clipboard actions, and the native
 * methods carry results back to the game. Network requests run on the io scheduler and their
 * callbacks run on the main thread. From there, answers go back to the game through
 * sendGameRequestDataToGameWithResult or sendScoreRequestResult, keyed by the requestID the game
 * supplied. Nothing is shared between calls except the loaded library, which the static
 * initializer loads before any native method can be called.
 */
package com.lorrizo.buddy.uiLayer.gameView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType;
import com.lorrizo.buddy.logicLayer.bean.gameaudio.GameAudioBean;
import com.lorrizo.buddy.uiLayer.core.utils.MapDeserializerDoubleAsIntFix;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.gameView.items.GameTask;
import com.lorrizo.buddy.uiLayer.gameView.items.SkItems;
import com.lorrizo.buddy.uiLayer.view.dialog.stamppopup.StampPopupDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyJniHelper {

    static {
        // Runs once, when the class is first initialized. If the library cannot be loaded, the
        // class fails to initialize and none of its methods, native or not, can be used.
        System.loadLibrary("MyGame"); // 加载动态库,字段内容是去除前缀 lib 和后缀 .so 后的字段
    }

    /**
     * 跳转到游戏排行榜
     */
    static void jumpToGameRankListAction() {
        LogUtils.d("test2->jumpToGameRankListAction");
        //跳转到排行榜
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.COCOS_JUMPTO_RANK_ACTION, null));
    }

    /**
     * 关闭谁的场景
     *
     * @param Activity_index
     */
    static void closeActivity(int Activity_index) {
        LogUtils.d("test2->closeActivity " + Activity_index);
        Map<String, String> params = new HashMap<>();
        // The scene index is turned into text because the event map holds only strings, so an
        // index of 3 travels as "3".
        params.put("sceneID", Activity_index + "");
        EventBus.getDefault().post(new MessageEvent<Map<String, String>>(null, EventbusUtils.COCOS_CLOSE_SCENE_ID, params));
    }

    /**
     * 关闭游戏场景
     */
    static void closeGameActivity() {
        LogUtils.d("test2->closeGameActivity");
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.CLOSE_GAME_ACTIVITY, null));
    }

    /**
     * 游戏开始时调用此回调
     *
     * @param gameId
     */
    static void sendGameStartToAndroid(String gameId) {
        // Builds a start report with type 0, no score and the current time in seconds, and sends
        // it without waiting: a success is ignored and a failure is only logged.
        GameTask gameTask = new GameTask();
        gameTask.setGameId(gameId);
        gameTask.setReportType(0);
        gameTask.setScores(0);
        gameTask.setStartTime(currentSecondTimestamp());
        Map<String, Object> params = new HashMap<>();
        params.put("id", ReportType.GAME_INNER_TASK.getTypeCode());
        params.put("gameInnerTask", gameTask);
        RetrofitManager.remoteService().reportTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Report>() {
                    @Override
                    public void onSuccess(int code, String message, Report data) {

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LogUtils.d("game task reportTask failed %s", message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        // Posted right after the request is subscribed, so listeners learn of the start whether or
        // not the report succeeds.
        EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.COCOS_GAME_START, gameId));
    }

    /**
     * Every value arrives as text and is parsed before the report is built. The game's reply for
     * requestID then passes on the server's code and message, whether the call succeeds or fails.
     */
    static void sendUploadGameScoreToAndroid(String requestID, String gameID, String type, String Scores, String startTime, String endTime, String style, String level) {
        GameTask gameTask = new GameTask();
        // If one value fails to parse, the report is not sent and the game gets an error reply.
        try {
            gameTask.setGameId(gameID);
            gameTask.setReportType(Integer.parseInt(type));
            gameTask.setScores(Integer.parseInt(Scores));
            gameTask.setStartTime(Long.parseLong(startTime));

            gameTask.setEndTime(Long.parseLong(endTime));
            gameTask.setGameType(Integer.parseInt(style));
            gameTask.setLevel(Integer.parseInt(level));
        } catch (Exception e) {
            LogUtils.e("game score parse failed", e);
            sendScoreRequestResult(requestID, -1, e.toString());
            // The round is over all the same, so the buttons come back.
            EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.COCOS_GAME_FINISH, gameID));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("id", ReportType.GAME_INNER_TASK.getTypeCode());
        params.put("gameInnerTask", gameTask);

        RetrofitManager.remoteService().reportTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Report>() {
                    @Override
                    public void onSuccess(int code, String message, Report data) {
                        Map<String, String> params = new HashMap<>();
                        params.put("gameID", gameID);
                        // The coin gain goes into the map as text, so 5 becomes "5".
                        params.put("gameAddCoin", "" + data.getAddCoin());
                        // The award fields are packed into a StampPopupBean and stored as its JSON
                        // text, since the event map only takes strings. Without an award the key
                        // is absent.
                        if (data.getNewAward() != null) {
                            StampPopupDialog.StampPopupBean stampPopupBean = new StampPopupDialog.StampPopupBean();
                            stampPopupBean.setIcon(data.getNewAward().getUrl());
                            stampPopupBean.setBigTitle(data.getNewAward().getName());
                            stampPopupBean.setSmallTitle(data.getNewAward().getDesc());
                            params.put("stampPopupBean", GsonUtils.toJson(stampPopupBean));
                        }
                        EventBus.getDefault().post(new MessageEvent<Map<String, String>>(null, EventbusUtils.COCOS_REPORT_ADD_COIN, params));

                        // The coin event is posted before the game hears the result.
                        sendScoreRequestResult(requestID, code, message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        sendScoreRequestResult(requestID, code, message);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

        // Posted as soon as the request is subscribed, not when it completes, so listeners see the
        // round end even while the report is still in flight.
        EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.COCOS_GAME_FINISH, gameID));
    }

    /**
     * * 接收游戏中的请求数据
     * *
     * url 请求URL路径
     * method 请求方式 0代表get请求    1代表post请求
     * body  get请求body为null，post请求数据
     * header 请求头字典
     * requestID 请求标识（回传游戏中）
     */
    static void sendRequestInfoToAndroid(String url, int method, String body, String header, String requestID) {
        // method selects GET (0) or POST (1). Any other value issues no request and sends no
        // result back for requestID.
        if (method == 0) {
            // get请求
            Map<String, String> params = new HashMap<>();
            Map<String, String> bodyMap = null;
            // Both the GET body and the headers are read as flat JSON objects of string values, so
            // {"page":"2"} becomes the entry page=2 in params.
            Type t = new TypeToken<Map<String, String>>() {
            }.getType();
            // An empty or null body leaves params empty instead of being parsed.
            if (!StringUtils.isEmpty(body)) {
                bodyMap = GsonUtils.fromJson(body, t);
                if (bodyMap != null) {
                    params.putAll(bodyMap);
                }
            }

            Map<String, String> headers = new HashMap<>();
            // Unlike the body, the header text is parsed without an emptiness check. A null parse
            // result just leaves headers empty.
            Map<String, String> headerMap = GsonUtils.fromJson(header, t);
            if (headerMap != null) {
                headers.putAll(headerMap);
            }

            RetrofitManager.remoteService().sendGetRequestFromCocos(headers, url, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(int code, String message, Object data) {
                            // Success answers 1 with the payload re-serialized by covertData, and
                            // failure answers 0 with the error message.
                            sendGameRequestDataToGameWithResult(requestID, 1, covertData(data));
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            sendGameRequestDataToGameWithResult(requestID, 0, message);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });


        } else if (method == 1) {
            Type t = new TypeToken<Map<String, String>>() {
            }.getType();


            Map<String, String> params = new HashMap<>();
            Map<String, String> map = new HashMap<>();
            // In this branch params holds the headers, not the body. It is passed as the first
            // argument, the same slot the GET branch uses for headers.
            map = GsonUtils.fromJson(header, t);

            if (map != null)
                params.putAll(map);

            GsonBuilder gsonBuilder = new GsonBuilder();
            TypeToken<Map<String, Object>> token = new TypeToken<Map<String, Object>>() {
            };
            // Gson by default reads any JSON number into an Object as a Double (5 becomes 5.0).
            // This adapter is registered for Map<String, Object>, so the body map is deserialized
            // by it instead.
            gsonBuilder.registerTypeAdapter(token.getType(), new MapDeserializerDoubleAsIntFix());

            // 自定义解析body
            Gson gson = gsonBuilder.create();
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();
            // Uses the same type the adapter was registered for, so the body is parsed through it
            // before being sent.
            Map<String, Object> map1 = gson.fromJson(body, type);

            RetrofitManager.remoteService().sendPostRequestFromCocos(params, url, map1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(int code, String message, Object data) {
                            sendGameRequestDataToGameWithResult(requestID, 1, covertData(data));
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            sendGameRequestDataToGameWithResult(requestID, 0, message);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    /**
     * 游戏播放音频
     * audioName  音频名
     * isLoop  是否循环播放
     * type  音频类型
     */
    static void playAudioInAndroid(String audioName, int isLoop, int type) {
        // Packs the audio request into one bean and posts it. Playing is left to whoever handles
        // COCOS_GAME_PLAY_AUDIO.
        GameAudioBean gameAudioBean = new GameAudioBean();
        gameAudioBean.setAudioPath(audioName);
        gameAudioBean.setLoop(isLoop);
        gameAudioBean.setType(type);
        EventBus.getDefault().post(new MessageEvent<GameAudioBean>(null, EventbusUtils.COCOS_GAME_PLAY_AUDIO, gameAudioBean));
    }

    /**
     * 暂停所有音频
     */
    static void pauseAllAudioInAndroid() {
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.COCOS_GAME_PAUSE_AUDIO, null));
    }

    /**
     * 停止所有音频
     */
    static void stopAllAudioInAndroid() {
        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.COCOS_GAME_STOP_AUDIO, null));
    }


    /**
     * @param project  code 0代表请求错误  1代表请求成功
     * @param message
     */
    public static native void sendGameRequestDataToGameWithResult(String requestID, int project, String message);

    /**
     * @param requestID code 0代表请求错误  1代表请求成功
     * @param message
     */
    public static native void sendScoreRequestResult(String requestID, int code, String message);

    public static native void backToForground();

    public static native void goToBackground();

    public static native void endGameScene();

    public static native boolean endAudio();

    /**
     * Both scene calls take an SkItems array, each element carrying three strings that start empty
     * rather than null.
     */
    public static native boolean jumpGameScene(String str, String str1, String str2, String str3, SkItems[] sKitems, int sid);

    public static native boolean jumpHelloScene();


    public static native boolean getGameRotate(int sid);

    public static native void closeGameUnderSeaScene(int sceneID);

    public static native void initGLDelegate();

    public static native void setupMaxScore(String string);

    public static native void setupResourceJson(String string1, String string2);

    public static native void addCocosSearchPath(String string);

    public static native boolean replaceGameScean(int sceneID, String ids, String pwd, String shas, String md5, SkItems[] sKitems);


    /**
     * The static bridge methods need no instance, and the constructor and destroy only print a
     * line.
     */
    public MyJniHelper() {
        System.out.println("MyJniHelper is init");
    }

    public void destroy() {
        System.out.println("MyJniHelper is destroy");
    }

    /**
     * Drops the last three digits of the millisecond clock to get whole seconds: 1234567 ms
     * becomes 1234. Any value under 1000 ms gives 0.
     */
    public static long currentSecondTimestamp() {
        String thisTime = String.valueOf(System.currentTimeMillis());
        int length = thisTime.length();
        if (length > 3) {
            return Long.parseLong(thisTime.substring(0, length - 3));
        } else {
            return 0;
        }
    }


    static void copyStringToAndroidClipboard(final String data) {
        // The clipboard and toast calls are posted to the UI thread, so this method returns before
        // the copy has happened.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardUtils.copyText(data);
                ToastUtils.showShort("复制成功");
            }
        });
    }


    static String getClipboardContentFromAndroid() {
        // Blocks the caller until the UI thread has read the clipboard. The latch, with a count of
        // 1, is released once result[0] is set.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array lets the anonymous Runnable write the result, since captured locals
        // must be effectively final.
        final String[] result = {""};
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = ClipboardUtils.getText().toString();
                countDownLatch.countDown();
            }
        });

        try {
            // An interrupt ends the wait early, and the method returns whatever result[0] holds,
            // which is still the initial value if the read had not finished.
            countDownLatch.await();
        } catch (InterruptedException e) {
        }
        return result[0];
    }

    /**
     * Turns the response object into JSON and reads it back as Map<String, Object> through the
     * same number adapter as the POST body. It then writes that map out, so the game receives a
     * JSON object string.
     */
    static String covertData(Object data) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        TypeToken<Map<String, Object>> token = new TypeToken<Map<String, Object>>() {
        };
        gsonBuilder.registerTypeAdapter(token.getType(), new MapDeserializerDoubleAsIntFix());

        // 自定义解析body
        Gson gson = gsonBuilder.create();
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> map1 = gson.fromJson(GsonUtils.toJson(data), type);
        return GsonUtils.toJson(map1);
    }


    /**
     * The property is read on each call, so a change applies from the next call on. Without it the
     * default host is returned.
     */
    static String getBaseGameUrlFromAndroid() {
        // The game host can be pointed elsewhere by the setting buddy.game.host (a host[:port]).
        return System.getProperty("buddy.game.host", "game-host.example");
    }


    /**
     * 修改游戏成绩,刷新游戏成绩
     *
     * @param gameId
     */
    static void refreshGameSourceDataAndroid(String gameId) {
        // A null or empty gameId posts nothing, so no refresh happens.
        if (!StringUtils.isEmpty(gameId)) {
            Map<String, String> mapTemp = new HashMap<>();
            mapTemp.put("gameID", gameId);
            //修改游戏成绩,通知游戏View的data页面刷新
            EventBus.getDefault().post(new MessageEvent<Map<String, String>>(null, EventbusUtils.COCOS_Get_GAME_RESOURCE, mapTemp));
        }
    }


}
