/*
 * Callbacks for a screen showing selfie prop items page by page, with a refresh flag passed along
 * with each loaded list.
 */
package com.lorrizo.buddy.uiLayer.view;

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;

import java.util.List;

public interface PasterPropsView extends BaseView {

    void loadMoreEnd();

    void requestPropSuccess(boolean refresh, List<GetSelfieList.SelfieListBean> selfieListBean);

}
