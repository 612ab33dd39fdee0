/*
 * View contract with a single callback that opens the comic page.
 */
package com.lorrizo.buddy.view;

public interface PrepareComicMainPageView extends BaseView{

  void gotoComicPage();

}
