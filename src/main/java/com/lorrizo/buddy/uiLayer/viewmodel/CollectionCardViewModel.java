/*
 * Holds two boolean LiveData flags: whether no more data remains and whether data was deleted. The
 * update methods use postValue, so they can be called from any thread and observers receive the
 * value on the main thread. If several values are posted before dispatch, only the last is
 * delivered.
 */
package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * @Package: com.lorrizo.buddy.uiLayer.viewmodel
 * @ClassName: CollectionCardViewModel
 */
public class CollectionCardViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> noMoreData = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> hasDeleteData = new MutableLiveData<Boolean>();

    public CollectionCardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getNoMoreData() {
        return noMoreData;
    }

    public void updateNoMoreData(boolean hasNoMoreData) {
        noMoreData.postValue(hasNoMoreData);
    }

    public MutableLiveData<Boolean> getHasDeleteData() {
        return hasDeleteData;
    }

    public void updateHasDeleteData(boolean hasDeletedData) {
        hasDeleteData.postValue(hasDeletedData);
    }
}
