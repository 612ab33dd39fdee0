/*
 * Receives the result of loading conversations: on success the cobuddy records with roleId, app
 * and ringType, on failure an error message.
 */
package com.lorrizo.buddy.feature.im;

import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord;

import java.util.List;

public interface GetRongyunConversationsCallback {

    void onSuccess(List<CobuddyRecord.CobuddyRecordBean> cobuddyRecords, long roleId, String app, int ringType);

    void onError(String msg);
}
