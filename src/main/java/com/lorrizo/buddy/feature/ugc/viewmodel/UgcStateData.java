package com.lorrizo.buddy.feature.ugc.viewmodel;

/**
 * One result of a UGC request: the server's code (0 is success), the data it returned and its message.
 */
public class UgcStateData<T> {
  public int code;
  public T data;
  public String msg;

  public UgcStateData(int code, T data, String msg) {
    this.code = code;
    this.data = data;
    this.msg = msg;
  }
}
