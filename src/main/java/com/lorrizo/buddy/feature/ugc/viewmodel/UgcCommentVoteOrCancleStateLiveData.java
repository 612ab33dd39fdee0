/*
 * A MutableLiveData that turns each code, payload and message into a new
 * UgcCommentVoteOrCancleStateData before publishing it.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class UgcCommentVoteOrCancleStateLiveData<T> extends MutableLiveData<UgcCommentVoteOrCancleStateData<T>> {



  /**
   * Main-thread only, as with LiveData.setValue.
   */
  public void setValue(int code, T data, String msg) {
    setValue(new UgcCommentVoteOrCancleStateData<>(code, data, msg));
  }

  /**
   * Safe to call off the main thread; delivery happens later on it.
   */
  public void postValue(int code, T data, String msg) {
    postValue(new UgcCommentVoteOrCancleStateData<>(code, data, msg));
  }
}
