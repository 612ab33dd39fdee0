package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.dataLayer.http.RemoteService;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the context and the view until detachView(), and runs each
 * request on the IO scheduler with its callback on the main thread. Every request started through
 * addSubscription is cancelled when the view detaches.
 */
public class BasePresenter<V> {

    protected final String TAG = this.getClass().getSimpleName();

    public V mvpView;

    protected Context context;

    protected RemoteService apiStores;

    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(Context context, V mvpView) {
        this.context = context;
        this.mvpView = mvpView;
        this.apiStores = RetrofitManager.remoteService();
    }

    /**
     * The attached view, or null once detachView() has run.
     */
    public V getView() {
        return mvpView;
    }

    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        mCompositeSubscription.add(subscription);
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
        mCompositeSubscription = null;
    }
}
