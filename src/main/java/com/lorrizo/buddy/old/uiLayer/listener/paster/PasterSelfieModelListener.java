package com.lorrizo.buddy.old.uiLayer.listener.paster;

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

import java.util.List;

/**
 * Extends BaseLoadDataListener with one success callback that delivers a list of selfie entries
 * and whether the load was a refresh.
 */
public interface PasterSelfieModelListener extends BaseLoadDataListener {

    void requestPasterHeadSuccess(boolean isRefresh, List<GetSelfieList.SelfieListBean> selfieList);
}
