/*
 * Defines what a comic main page screen must accept, beyond BaseView. This covers reloading Spine,
 * showing a new comic page set, updating the avatar and person roles, and receiving paged
 * caricature list results, including the case where no more remain.
 */
package com.lorrizo.buddy.view;

import com.lorrizo.buddy.bean.Caricature;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import java.util.List;
import java.util.Map;

public interface ComicMainPageView extends BaseView{
    public void setView();
    //重新加载Spine
    public void reloadSpine(String msg);
    public void showNewComic(int totalPage, String jsonStr);
    //更新人物头像
    void setPeopleAvatar(PeopleImage peopleImage);
    void changeRole(Map<String, String> personRoleMap);
    //加载漫画列表数据
    void addCaricature(List<Caricature.CaricatureListBean> percent, int currentNum, int lastShowPageNum);
    //请求列表数据返回
    void requestCariSuccess(boolean isLoadMore, List<Caricature.CaricatureListBean> caricatureList);
    //当没有更多数据时调用
    void noMoreCaricature(int lastShowPageNum);
}
