/*
 * Operations a comic page screen exposes, on top of BaseView, for showing comics, switching roles
 * and showing followers.
 */
package com.lorrizo.buddy.view;

import com.lorrizo.buddy.bean.Follow;

import java.util.Map;

public interface ComicPageView extends BaseView{

  void showNewComic(int mode,String one);

  void setMode(int leftOrRight);

  void reachLastComic();

  void hideMultiPerson();

  void changeRole(Map<String,String> map);

  void navigateUp();

  void showFollower(boolean b,Follow followerBean);

}
