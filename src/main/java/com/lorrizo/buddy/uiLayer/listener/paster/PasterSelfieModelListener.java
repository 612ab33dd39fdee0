/*
 * Extends BaseLoadDataListener with one callback that reports a success flag and the loaded
 * GetSelfieList.SelfieListBean items.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

import java.util.List;

public interface PasterSelfieModelListener extends BaseLoadDataListener {
    void requestPasterHeadSuccess(boolean success, List<GetSelfieList.SelfieListBean> list);
}
