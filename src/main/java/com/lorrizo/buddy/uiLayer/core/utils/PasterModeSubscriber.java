/*
 * A single shared RxJava Subscriber that forwards each PasterModeData event to whichever callback
 * was set last. setDataToSubscriber wraps one value in an Observable that emits it and then
 * completes, subscribed to the shared instance. The callback therefore sees onNext then
 * onCompleted on the calling thread. Set the callback before sending data, because with none set
 * the events are dropped.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.lorrizo.buddy.logicLayer.bean.PasterModeData;

import rx.Observable;
import rx.Subscriber;

/**
 * PasterModeData 的订阅事件分发
 */
public class PasterModeSubscriber extends Subscriber<PasterModeData> {

    private PasterModeCallBack callBack;

    /**
     * Holder class: the class loader creates the instance on the first getInstance call, with no
     * explicit locking.
     */
    private static class PasterModeSubscriberHandler{
        public static PasterModeSubscriber INSTANCE = new PasterModeSubscriber();
    }

    public interface PasterModeCallBack{
        void onCompleted();

        void onError(Throwable throwable);

        void onNext(PasterModeData pasterModeData);
    }

    public static PasterModeSubscriber getInstance(){
        return PasterModeSubscriberHandler.INSTANCE;
    }

    public PasterModeSubscriber setDataToSubscriber(PasterModeData pasterModeData){
        Observable.create( (Observable.OnSubscribe<PasterModeData>) subscriber -> {
            subscriber.onNext(pasterModeData);
            subscriber.onCompleted();
        }).subscribe(getInstance());

        return this;
    }

    /**
     * Replaces any earlier callback, so only one listener receives events at a time.
     */
    public PasterModeSubscriber setCallBack(PasterModeCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public void onCompleted() {
        if (callBack != null) {
            callBack.onCompleted();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (callBack != null) {
            callBack.onError(throwable);
        }
    }
    @Override
    public void onNext(PasterModeData pasterModeData) {
        if (callBack != null) {
            callBack.onNext(pasterModeData);
        }
    }
}
