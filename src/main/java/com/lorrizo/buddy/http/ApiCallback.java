/*
 * A base RxJava subscriber for API calls that unwraps a Response envelope and sends it to three
 * abstract callbacks. onSuccess runs when the result code is 0, onFailure runs for any other code
 * or for an error, and onFinish runs on error and on completion.
 */
package com.lorrizo.buddy.http;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ApiCallback<M> extends Subscriber<Response<M>> {

    private Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        //在请求前验证网络状况
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("当前网络不可用，请检查网络情况");
            if (!isUnsubscribed()) {
                unsubscribe();
            }
            onFailure(-1, "当前网络不可用，请检查网络情况");
            onFinish();
        }
    }


    @Override
    public void onError(Throwable e) {
        // Errors other than an HTTP error or a socket timeout leave this empty, so onFailure then
        // receives -1 and an empty message.
        String erroMsg = "";
        CustomToastUtils.showShort(e.getMessage());
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            httpException.code();
            erroMsg = httpException.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            erroMsg = "超时";
        }

        onFailure(-1, erroMsg);
        onFinish();
    }

    @Override
    public void onNext(Response<M> response) {
        // 0 is the only success code; any other result goes to onFailure as the code, along with
        // the server's message.
        if (response.getResult() == 0) {
            onSuccess(response.getResult(), response.getRsmg(), response.getData());
        } else {
            onFailure(response.getResult(), response.getRsmg());
        }
    }


    @Override
    public void onCompleted() {
        onFinish();
    }

    public abstract void onSuccess(int code, String msg, M data);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();
}
