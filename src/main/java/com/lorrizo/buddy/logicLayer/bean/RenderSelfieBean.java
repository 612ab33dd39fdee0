/*
 * Combines an int render type, an ImageJson value and a list of GetSelfieList.SelfieListBean
 * entries in one object. Each field is null or 0 until its setter runs, and the list is kept by
 * reference.
 */
package com.lorrizo.buddy.logicLayer.bean;

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;

import java.util.List;

public class RenderSelfieBean {
    private int renderType;
    private ImageJson imageJson;
    private List<GetSelfieList.SelfieListBean> selfieListBeans;

    public List<GetSelfieList.SelfieListBean> getSelfieListBeans() {
        return selfieListBeans;
    }

    public void setSelfieListBeans(List<GetSelfieList.SelfieListBean> selfieListBeans) {
        this.selfieListBeans = selfieListBeans;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public ImageJson getImageJson() {
        return imageJson;
    }

    public void setImageJson(ImageJson imageJson) {
        this.imageJson = imageJson;
    }
}
