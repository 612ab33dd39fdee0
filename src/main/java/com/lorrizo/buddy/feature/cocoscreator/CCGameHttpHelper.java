/*
 * Relays HTTP requests issued by the Cocos game side to the app's remote service and returns the
 * outcome through a callback as a JSON string. sendRequestInfoToAndroid builds header and
 * parameter maps from the request's JSON strings and picks a GET or POST call by request type.
 * Each reply is wrapped in a CCHttpResponse that carries the request's identifier. Success bodies
 * are first normalised by covertData.
 */
package com.lorrizo.buddy.feature.cocoscreator;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.uiLayer.core.utils.MapDeserializerDoubleAsIntFix;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CCGameHttpHelper {



    /**
     * Both methods receive the serialised CCHttpResponse, not the raw body: onRequestSuccess gets
     * success 1 and onRequestFailed gets success 0.
     */
    public interface CCGameHelperCallback{
        void onRequestSuccess(String result);
        void onRequestFailed(String result);
    }

    /**
     * requestType 0 sends a GET and 1 a POST; any other value sends nothing and never calls
     * ccGameHelperCallback. gameType 0 sends ReqPlatform "u3d" and any other value sends "2d".
     */
    public static void sendRequestInfoToAndroid(final CCHttpRequest request, final int gameType, final CCGameHelperCallback ccGameHelperCallback){
        int requestType = request.getRequestType();
        String originParamStr = request.getParamStr();
        String headerStr = request.getHeaderStr();
        String path = request.getPath();
        String identifier = request.getIdentifier();

        if(requestType == 0){
            ///for GET request
            Map<String,String> rawHeader = new HashMap<>();
            Type rawMapType = new TypeToken<Map<String,String>>() {}.getType();

            // A null or empty parameter string, or one that parses to null, leaves the map empty,
            // and the empty map is still passed to the call.
            if(!StringUtils.isEmpty(originParamStr)){
                Map<String,String> paramsMap = GsonUtils.fromJson(originParamStr, rawMapType);

                if(paramsMap != null){
                    rawHeader.putAll(paramsMap);
                }
            }

            Map<String,String> headerMap = new HashMap<>();
            // ReqPlatform is put before the parsed headers, so a ReqPlatform key in headerStr
            // overwrites it; e.g. headerStr {"ReqPlatform":"x"} sends x.
            headerMap.put("ReqPlatform", gameType == 0 ? "u3d" : "2d");

            // headerStr has no emptiness check here; a null parse just leaves ReqPlatform as the
            // only header.
            Map<String,String> extraHeaderMap = GsonUtils.fromJson(headerStr, rawMapType);
            if(extraHeaderMap != null){
                headerMap.putAll(extraHeaderMap);
            }

            // The call runs on the IO scheduler, and the callbacks below run on the Android main
            // thread.
            RetrofitManager.remoteService().sendGetRequestFromCocos(headerMap,path,rawHeader)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(int code, String msg, Object o) {
                            String covertData = covertData(o);
                            CCHttpResponse ccHttpResponse = new CCHttpResponse();
                            ccHttpResponse.setIdentifier(identifier);
                            // The identifier is echoed back so the game side can match this reply
                            // to the request it sent.
                            ccHttpResponse.setSuccess(1);
                            ccHttpResponse.setData(covertData);

                            String resultJson = GsonUtils.toJson(ccHttpResponse);
                            ccGameHelperCallback.onRequestSuccess(resultJson);

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            CCHttpResponse ccHttpResponse = new CCHttpResponse();
                            ccHttpResponse.setIdentifier(identifier);
                            ccHttpResponse.setSuccess(0);
                            // A null or empty failure message is replaced by a fixed default text,
                            // so data is never empty.
                            if(StringUtils.isEmpty(msg)){
                                ccHttpResponse.setData("请求失败");
                            }else {
                                ccHttpResponse.setData(msg);
                            }
                            String resultJson = GsonUtils.toJson(ccHttpResponse);
                            ccGameHelperCallback.onRequestFailed(resultJson);
                        }
                    });
        }else if(requestType == 1){
            ////POST REQUEST
            Type rawMapType = new TypeToken<Map<String,String>>() {}.getType();

            Map<String,String> fullHeaderMap = new HashMap<>();
            // Headers are built as in the GET branch, and headerStr can overwrite ReqPlatform.
            fullHeaderMap.put("ReqPlatform", gameType == 0 ? "u3d" : "2d");
            Map<String,String> extraHeaderMap = GsonUtils.fromJson(headerStr, rawMapType);
            if(extraHeaderMap != null){
                fullHeaderMap.putAll(extraHeaderMap);
            }

            // The body is parsed into Map<String,Object> so nested values keep their JSON shape.
            // MapDeserializerDoubleAsIntFix is registered for that map type in place of Gson's
            // default handling, which reads every JSON number as a Double.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(
                    new TypeToken<Map<String, Object>>() {
                    }.getType(),
                    new MapDeserializerDoubleAsIntFix()
            );
            Gson paramJsonGson = gsonBuilder.create();
            Type rawBodyMapType = new TypeToken<Map<String,Object>>() {}.getType();
            // Unlike in the GET branch, originParamStr is parsed without an emptiness check.
            Map<String,Object> paramMap = paramJsonGson.fromJson(originParamStr,rawBodyMapType);

            RetrofitManager.remoteService().sendPostRequestFromCocos(fullHeaderMap, path,paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(int code, String msg, Object o) {
                           String covertData = covertData(o);
                           CCHttpResponse ccHttpResponse = new CCHttpResponse();
                           ccHttpResponse.setIdentifier(identifier);
                           ccHttpResponse.setSuccess(1);
                           ccHttpResponse.setData(covertData);

                            String resultJson = GsonUtils.toJson(ccHttpResponse);
                            ccGameHelperCallback.onRequestSuccess(resultJson);

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            CCHttpResponse ccHttpResponse = new CCHttpResponse();
                            ccHttpResponse.setIdentifier(identifier);
                            ccHttpResponse.setSuccess(0);
                            if(StringUtils.isEmpty(msg)){
                                ccHttpResponse.setData("请求失败");
                            }else {
                                ccHttpResponse.setData(msg);
                            }

                            String resultJson = GsonUtils.toJson(ccHttpResponse);
                            ccGameHelperCallback.onRequestFailed(resultJson);
                        }
                    });
        }
     }

     /**
      * Normalises a reply body in three steps: it turns the body into JSON, reads that back into
      * Map<String,Object> through MapDeserializerDoubleAsIntFix, and serialises the map again. For
      * this to work, originData must serialise to a JSON object. A new Gson with the adapter is
      * built on every call.
      */
     static String covertData(Object originData){
         GsonBuilder gsonBuilder = new GsonBuilder();
         gsonBuilder.registerTypeAdapter(
                 new TypeToken<Map<String, Object>>() {
                 }.getType(),
                 new MapDeserializerDoubleAsIntFix()
         );
         Gson paramJsonGson = gsonBuilder.create();
         Type rawBodyMapType = new TypeToken<Map<String,Object>>() {}.getType();
         Map<String,Object> paramMap = paramJsonGson.fromJson(GsonUtils.toJson(originData),rawBodyMapType);
         return GsonUtils.toJson(paramMap);
     }
}
