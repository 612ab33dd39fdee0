/*
 * Declares the callbacks the cobuddy screen exposes to the code that loads its data. Cobuddy
 * records and comic lists arrive in pages with an isHasMore flag, and separate End callbacks
 * report when each kind of fetch finishes. The comic callback also passes back the page, the
 * requested size and a title string. Other methods render the message count, top emoji, news text
 * and map status, handle delete and pin results, choose between two empty states, and open the
 * comic page.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy;

import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList;
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord;
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

/**
 * Implementations must also provide everything BaseView declares.
 */
public interface CobuddyView extends BaseView {
    //显示记录
    void showCobuddyRecordUI(boolean isHasMore, List<CobuddyRecord.CobuddyRecordBean> list);

    //获取记录结束
    void getCobuddyRecordEnd();

    //渲染消息红点
    void showFriendMessageNum(int messageNum);

    //渲染顶部表情
    void setTopEmojiCode(String emoji);

    //显示bearguy新闻
    void showBearGuyNews(String news,String newsTemp);

    //删除cobuddy消息成功
    void deleteCobuddyRecordSuccess();

    //置顶记录成功
    void topRecordSuccess(int position);

    //清空数据
    void clearData();

    void resetStatus(boolean showLoading);

    //获取CobuddyComicList成功
    void getCobuddyComicListSuccess(boolean isHasMore, List<Caricature.CaricatureListBean> list, int page, int sizeToRequest, String likeTitle);

    //显示没有朋友的view
    void showCobuddyEmptyViewNoFriends();

    //显示没有记录但是有friend的view
    void showCobuddyEmptyViewHaveFriends();

    //获取CobuddyComicList结束
    void getCobuddyComicListEnd();

    //渲染Bud地图
    void renderCobuddyMap(ModelList.ModelShowInfo.UserMapStatusInfo userMapStatusInfo);

    //进入comic播放页
    void navigateToComicPage(int currentPosition, ImageJson imageJson, String comicId, String taskId, String execId, String messageCenterId, MultiBoneBean multiBoneBean);
}
