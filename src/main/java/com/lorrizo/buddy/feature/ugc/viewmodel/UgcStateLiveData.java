/*
 * A MutableLiveData that wraps each code, payload and message in a new UgcStateData, set directly
 * or posted.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class UgcStateLiveData<T> extends MutableLiveData<UgcStateData<T>> {



  public void setValue(int code, T data, String msg) {
    setValue(new UgcStateData<>(code, data, msg));
  }

  /**
   * Usable from a background thread, unlike setValue above.
   */
  public void postValue(int code, T data, String msg) {
    postValue(new UgcStateData<>(code, data, msg));
  }
}
