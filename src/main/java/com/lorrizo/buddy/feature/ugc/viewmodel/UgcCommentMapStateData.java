/*
 * Holds one update for a LiveData wrapper. The constructor sets a status code, a payload of type T
 * and a message. The public comment fields are filled in afterwards by whoever builds the update.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse;

import java.util.List;

public class UgcCommentMapStateData<T> {
  public int commentType;
  public MultiItemEntity currentInteraction;
  public int currentType;
  public String currentComment;
  public UgcCommentListResponse.UserInfo currentUserInfo;
  public int code;
  public T data;
  public String msg;
  public int currentReply;
  public List<UgcCommentListResponse.AtData> atDatas;

  /**
   * Sets only code, data and msg; the other fields stay 0 or null until assigned.
   */
  public UgcCommentMapStateData(int code, T data, String msg) {
    this.code = code;
    this.data = data;
    this.msg = msg;
  }
}
