/*
 * Last step of the atlas chain started by DeleteAtlasCallback: once the first-page atlas exists,
 * it starts generating the remaining atlases, hides the loading dialog and navigates to the comic
 * page.
 */
package com.lorrizo.buddy.uiLayer.view.prepareComic;

import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.uiLayer.listener.GenerateComicAtlasCallback;

class GenerateAtlasCallback implements GenerateComicAtlasCallback {
  private final DeleteAtlasCallback callback;

  GenerateAtlasCallback(final DeleteAtlasCallback callback) {
    this.callback = callback;
  }

  @Override
  public void startGenerating() {
  }

  @Override
  public void finishGenerating(String files) {
    // 生成剩下的图集
    ComicManager.genearateComicRestAtlas(callback.contentName, callback.friendJsonObject,callback.multiBonesMapData);

    // Navigation is not held back until the remaining atlases are generated; isNewComic picks the
    // new or old comic page route.
    callback.fragment.hideLoadingDialog();
    callback.fragment.comicnavigation(callback.bundle,callback.isNewComic);
  }

  @Override
  public void genratingFailed(String msg) {
    callback.fragment.hideLoadingDialog();
  }
}
