package com.lorrizo.buddy.uiLayer.view.wardrobe.view

import android.graphics.Bitmap

/**
 * Tells the edit screen's host about undo/redo history and the re-rendered result image.
 */
interface WardrobeEditCallback {
    /**
     * 历史记录变化：共 historyCount 条，当前显示第 showingIndex 条；renderMap 为空时不需更新图片
     */
    fun onHistoryCountChange(historyCount: Int, showingIndex: Int, renderMap: Bitmap?)

    /**
     * 编辑结果图更新
     */
    fun onResultImageChange(renderMap: Bitmap?)
}
