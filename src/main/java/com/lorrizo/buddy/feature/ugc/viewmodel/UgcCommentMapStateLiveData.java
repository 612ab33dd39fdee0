/*
 * A MutableLiveData that wraps each code, payload and message triple in a new
 * UgcCommentMapStateData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class UgcCommentMapStateLiveData<T> extends MutableLiveData<UgcCommentMapStateData<T>> {



  /**
   * Must run on the main thread, as LiveData.setValue requires.
   */
  public void setValue(int code, T data, String msg) {
    setValue(new UgcCommentMapStateData<>(code, data, msg));
  }

  /**
   * May run on any thread; LiveData delivers the value later on the main thread.
   */
  public void postValue(int code, T data, String msg) {
    postValue(new UgcCommentMapStateData<>(code, data, msg));
  }
}
