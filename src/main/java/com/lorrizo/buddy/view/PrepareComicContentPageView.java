/*
 * View contract for moving to a comic's content or going back.
 */
package com.lorrizo.buddy.view;

public interface PrepareComicContentPageView extends BaseView{


  void gotoContent(String atlasPath, String comicName);

  void back();
}
