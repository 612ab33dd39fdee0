/*
 * Continues the comic-entry chain once ComicManager has finished deleting all comic atlases. On
 * success it builds the atlas for the comic's first page and passes itself to
 * GenerateAtlasCallback, which reads these fields to finish the chain. On failure it only hides
 * the fragment's loading dialog.
 */
package com.lorrizo.buddy.uiLayer.view.prepareComic;

import android.os.Bundle;

import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager;
import com.lorrizo.buddy.uiLayer.listener.DeleteAllComicAtlasCallback;

class DeleteAtlasCallback implements DeleteAllComicAtlasCallback {
  /**
   * Package-visible so GenerateAtlasCallback can read them after the first atlas is built, to
   * generate the rest and navigate.
   */
  final PrepareComicContentFragment fragment;
  final String contentName;
  final ImageJson friendJsonObject;
  final String multiBonesMapData;

  final Bundle bundle;
  final boolean isNewComic;
  DeleteAtlasCallback(final PrepareComicContentFragment fragment, final String contentName,
                      final ImageJson friendJsonObject, final String multiBonesMapData, final Bundle bundle, final boolean isNews) {
    this.fragment = fragment;
    this.contentName = contentName;
    this.friendJsonObject = friendJsonObject;
    this.multiBonesMapData = multiBonesMapData;
    this.bundle = bundle;
    this.isNewComic = isNews;
  }

  @Override
  public void deleteSuccess() {
    // 生成图集
    String baseSpineName = NewComicManager.getFirstPageName(contentName);
    // The first page name serves as the base spine here; the remaining pages are generated later
    // in GenerateAtlasCallback.finishGenerating.
    ComicManager.generateComicAtlas(contentName,baseSpineName, friendJsonObject, multiBonesMapData,
        new GenerateAtlasCallback(this));
  }

  @Override
  public void deleteFailed(String msg) {
    fragment.hideLoadingDialog();
  }
}
