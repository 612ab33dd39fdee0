/*
 * Results an image model reports back: an image deleted or used, the image list with a flag for
 * whether it came from cache, and custom image details. It also inherits the paging-end and error
 * callbacks.
 */
package com.lorrizo.buddy.uiLayer.listener;

import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;

public interface BudFigureModelListener extends BaseLoadDataListener {

    /**
     * 删除图片成功
     */
    void deleteImageSuccess();

    /**
     * 使用图片成功
     */
    void useImageSuccess(int userImageId);

    /**
     * 请求列表成功
     *
     * @param isCache        是否是缓存
     * @param imageListBean
     */
    void requestImageListSuccess(boolean isCache, CreateBudImageListBean imageListBean);

    /**
     * 获得自定义图片的信息
     *
     * @param imageBean
     */
    void getCustomImageSuccess(CreateBudImageListBean.CreateBudImageBean imageBean);
}
