/*
 * Callbacks the selfie presenter uses to deliver list pages, the saved avatar path and the end of
 * the list to the screen.
 */
package com.lorrizo.buddy.uiLayer.view.selfie;

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

public interface SelfieView extends BaseView {
    void requestSelfieSuccess(boolean isRefresh, List<GetSelfieList.SelfieListBean> data);

    void saveSelfAvatarSuccess(String imagePath);

    void loadMoreEnd();
}
