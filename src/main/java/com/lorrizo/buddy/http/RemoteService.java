/*
 * A Retrofit interface that declares the backend endpoints for follows, the user's character
 * image, gender, avatar URL, nickname, push token registration, comic lists and details, and
 * login. Each method returns an RxJava Observable that wraps a Response, and Retrofit sends
 * nothing until that Observable is subscribed.
 */
package com.lorrizo.buddy.http;

import com.lorrizo.buddy.bean.Caricature;
import com.lorrizo.buddy.bean.CaricatureInfo;
import com.lorrizo.buddy.bean.Follow;
import com.lorrizo.buddy.bean.Gender;
import com.lorrizo.buddy.bean.Login;
import com.lorrizo.buddy.bean.LoginRequest;
import com.lorrizo.buddy.bean.PeopleImage;
import com.lorrizo.buddy.bean.Response;
import com.lorrizo.buddy.bean.UmengToken;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RemoteService {
    String HEADERS="Content-Type: application/json;charset=UTF-8";
    @GET("social/getFollow")
    Observable<Response<Follow>> getFollow(@Query("uid") String uid, @Query("cookie") String cookie);

    /**
     * A path that starts with a slash resolves against the host root of the base URL and drops any
     * base path. A path without one, such as social/getFollow, is appended to the base URL's path.
     */
    @GET("/peopleImage/getImage")
    Observable<Response<PeopleImage>> getRoleImage(@Query("userId") String userId);

    @POST("/peopleImage/setImage")
    Observable<Response<Object>> setRoleImage(@Body PeopleImage role);

    @GET("peopleImage/setGender")
    Observable<Response<Gender>> setGender(@Query("userId") String userId, @Query("gender") int gender);

    @GET("peopleImage/setHeadUrl")
    Observable<Response<Object>> setHeadUrl(@Query("userId") String userId, @Query("headUrl") String headUrl);

    @GET("peopleImage/setNick")
    Observable<Response<Object>> setNick(@Query("userId") String userId, @Query("nick") String nick);

    @POST("other/recordPushToken")
    Observable<Response<Object>> recordPushToken(@Body UmengToken token);

    /**
     * Two overloads share this path: this one sends only the identity and platform headers, and
     * the later one also adds cookie and direction query parameters.
     */
    @GET("caricature/getList")
    Observable<Response<Caricature>> getCaricatureList(@Header("UUID") String UUID,
                                                       @Header("UID") String UID,
                                                       @Header("Platform") String platform);

    @GET("caricature/getInfo")
    Observable<Response<CaricatureInfo>> getCaricatureInfo(@Header("UUID") String UUID,
                                                           @Header("UID") String UID,
                                                           @Query("id") int caricatureId);
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null cookie sends the
     * request without it; the int direction is always sent.
     */
    @GET("caricature/getList")
    Observable<Response<Caricature>> getCaricatureList(@Header("UUID") String UUID,
                                                       @Header("UID") String UID,
                                                       @Header("Platform") String platform,
                                                       @Query("cookie") String cookie,
                                                       @Query("direction") int direction);
    /**
     * The converter configured on the Retrofit instance serializes the LoginRequest into the
     * request body.
     */
    @POST("/login")
    Observable<Response<Login>> login(@Body LoginRequest loginRequest);


}
