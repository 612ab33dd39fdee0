package com.lorrizo.buddy.feature.ugc.model

import com.lorrizo.buddy.base.BaseModel
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Base of the UGC, team and map models. The UGC calls are on the same service as the others. The
 * callback-style (RxJava) calls go through addSubscription, which, as in the presenters, runs each
 * request on the IO scheduler and its callback on the main thread.
 */
open class UgcBaseModel : BaseModel() {
    private var compositeSubscription: CompositeSubscription? = null

    /**
     * Like the presenters' (raw-typed) addSubscription, the observable's and the subscriber's
     * element types are not tied together: a callback may take the response data as Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun addSubscription(observable: Observable<*>?, subscriber: Subscriber<*>) {
        if (observable == null) return
        val subscriptions = compositeSubscription ?: CompositeSubscription().also { compositeSubscription = it }
        subscriptions.add(
            (observable as Observable<Any?>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber as Subscriber<Any?>)
        )
    }

    /** Cancels every request started through addSubscription that has not finished yet. */
    fun onUnsubscribe() {
        compositeSubscription?.let {
            if (it.hasSubscriptions()) it.unsubscribe()
        }
        compositeSubscription = null
    }
}
