/*
 * Shows one clothing item and blends a rendered pattern into it. updateTmpImageWithURL loads the
 * item's full image, border image and stencil image through Glide. When both the full image and
 * the border image are present, it hands them to the caller. updateRenderImageWithMap then merges
 * a supplied render into a small preview at width 220 on a background thread, and onDraw shows
 * that preview or the plain item image. makeMeargeBigResultBitmap repeats the merge at the full
 * image's width, and makeMeargeSlotBitmap places a merged image into a stencil-sized bitmap. Every
 * merge needs the full image to be loaded first, and slot bitmaps need the stencil.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.WardrobePartConfigItem
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.WardrobePartItem

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import kotlin.math.abs

/**
 * 渲染时使用
 **/
class WardrobeMeargeView  : View {
    /** 上下文 */
    private lateinit var mContext: Context
    private var mPaint: Paint? = Paint()
    /** 衣物边线图 */
    private var borderBitmap: Bitmap? = null
    /** 衣服整体图 */
    private var editBitmap: Bitmap? = null
    /** 当前衣物全部渲染图 */
    private var renderBitmap: Bitmap? = null
    /** 小尺寸融合结果图 */
    private var meargeSmallResultBitmap: Bitmap? = null

    /**
     * Its size sets the size of the slot bitmap. Unlike the full and border images, it is not
     * cleared when a new item starts loading, so the previous stencil stays until the new one
     * arrives.
     */
    private var stencilBitmap: Bitmap? = null

    constructor(context: Context) : this(context, null, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * The merged preview wins over the plain image. Either one is scaled to the view width with
     * its aspect ratio kept, and the height is not limited to the view height. Example: a 440x660
     * bitmap in a 300px-wide view is drawn 300x450.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawColor(0)
        canvas?.save()
        canvas?.restore()

        val meargeResultImage = meargeSmallResultBitmap
        val editImage = editBitmap
        if (meargeResultImage != null) {
            // 存在融合图
            val desRect = Rect(0, 0, width, (meargeResultImage.height * 1f / meargeResultImage.width * width).toInt())
            val resRect = Rect(0, 0, meargeResultImage.width, meargeResultImage.height)
            canvas?.drawBitmap(meargeResultImage, resRect, desRect, mPaint)
        } else if (editImage != null) {
            // 仅基础衣物图
            val desRect = Rect(0, 0, width, (editImage.height * 1f / editImage.width * width).toInt())
            val resRect = Rect(0, 0, editImage.width, editImage.height)
            canvas?.drawBitmap(editImage, resRect, desRect, mPaint)
        }
    }

    /**
     * 更新图片，都为网络链接
     */
    fun updateTmpImageWithURL(partItem: WardrobePartItem?, callback: (Bitmap, Bitmap) -> Unit) {
        partItem ?: return
        // A bitmap is cleared only when a new URL replaces it. An empty URL keeps the previous
        // item's bitmap, and that old bitmap can then satisfy the both-loaded check below.
        if (partItem.editPngUrl.isNotEmpty()) editBitmap = null
        if (partItem.borderPngUrl.isNotEmpty()) borderBitmap = null

        // 衣服整体图
        if (partItem.editPngUrl.isNotEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(partItem.editPngUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        // Both images are cleared above, so the one that arrives first finds the
                        // other null and does not call back. The one that arrives second calls
                        // back with the pair.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            this@WardrobeMeargeView.editBitmap = resource
                            // 两张图都加载完成之后进行回调
                            val editBitmap = editBitmap
                            val borderBitmap = borderBitmap
                            if (editBitmap != null && borderBitmap != null) {
                                callback.invoke(editBitmap, borderBitmap)
                            }

                            invalidate()
                        }

                        // Clearing does not drop the stored reference, so the bitmap stays in use
                        // for drawing and merging.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }})
        }
        // 衣服边界图
        if (partItem.borderPngUrl.isNotEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(partItem.borderPngUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            this@WardrobeMeargeView.borderBitmap = resource
                            // 两张图都加载完成之后进行回调
                            val editBitmap = editBitmap
                            val borderBitmap = borderBitmap
                            if (editBitmap != null && borderBitmap != null) {
                                callback.invoke(editBitmap, borderBitmap)
                            }

                            invalidate()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }})
        }
        // 模版图
        if (partItem.stencilPngUrl.isNotEmpty()) {
            Glide.with(context)
                    .asBitmap()
                    .load(partItem.stencilPngUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        // No redraw or callback follows here; the stencil is only read later by
                        // makeMeargeSlotBitmap.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            this@WardrobeMeargeView.stencilBitmap = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }})
        }
    }

    /**
     * 更改当前渲染图
     */
    fun updateRenderImageWithMap(renderBitmap: Bitmap) {
        // Kept so that makeMeargeBigResultBitmap can merge the same render later at full size.
        this.renderBitmap = renderBitmap

        val editBitmap = editBitmap

        // If the full image has not loaded yet, nothing is merged, and its later arrival does not
        // start the merge either.
        if (editBitmap != null) {
            // 220 is the preview width. Wider images are scaled down to it, and narrower ones are
            // used at their own size.
            mergeAllBitmap(220, editBitmap, renderBitmap) {
                this@WardrobeMeargeView.meargeSmallResultBitmap = it
                invalidate()
            }
        }
    }

    /**
     * 建立属于当前部件的融合图
     * @param bigMergeBitmap: Bitmap 大图（当前衣物全部融合图，使用原图尺寸）
     * @param configItem 当前坐标配置
     * @return Bitmap
     */
    fun makeMeargeSlotBitmap(bigMergeBitmap: Bitmap, configItem: WardrobePartConfigItem?): Bitmap? {

        // 让稍微大一点的图覆盖到模版之上
        stencilBitmap?.let {

            // A missing position config gives null even when a stencil is loaded.
            if (configItem == null) {
                return null
            }

            var meargeBitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            var canvas = Canvas(meargeBitmap)

            val resRect = Rect(0, 0, bigMergeBitmap.width, bigMergeBitmap.height)
            // x, y, w and h are truncated to Int. Example: x=10.7, y=20, w=100, h=50 gives
            // Rect(10, 20, 110, 70). The big image is stretched into that rectangle, and anything
            // outside the stencil-sized bitmap is cut off.
            val desRect = Rect(configItem.x.toInt(), configItem.y.toInt(),
                configItem.x.toInt() + configItem.w.toInt(),
                configItem.y.toInt() + configItem.h.toInt()
            )

            canvas?.drawBitmap(bigMergeBitmap, resRect, desRect, null)

            return meargeBitmap
        } ?: run {
            return null
        }
    }

    /**
     * 更新上下文
     */
    fun updateContext(context: Context) {
        this.mContext = context
    }

    /**
     * 绘制当前衣物编辑后图片
     */
    fun makeMeargeBigResultBitmap(callback: (Bitmap?) -> Unit) {
        val editBitmap = editBitmap
        if (editBitmap != null) {
            // The target width equals the full image's own width, so the full image keeps its
            // size, and only wider render or border images are scaled down.
            mergeAllBitmap(editBitmap.width, this.editBitmap, renderBitmap) {
                callback.invoke(it)
            }
        } else {
            callback.invoke(null)
        }
    }

    /**
     * 合并所有图片，包括融合图、算法结果图、算法边线图
     * @param scaleTargetWidth 三张图的缩放目标宽度
     * @param backBitmap 后图层（作为底板）
     * @param frontBitmap 前图层（需要根据 back 图的比例去展示）
     * @param callback 返回最后融合图，失败时为 null
     */
    private fun mergeAllBitmap(scaleTargetWidth: Int, backBitmap: Bitmap?,
                               frontBitmap: Bitmap?, callback: (Bitmap?) -> Unit) {

        // The border is scaled to the same width as the other two, so its pixels line up with the
        // back image.
        val refineBorder = scaleBitmapIntoTarget(scaleTargetWidth, borderBitmap)
        val refineBack = scaleBitmapIntoTarget(scaleTargetWidth, backBitmap)
        val refineFront = scaleBitmapIntoTarget(scaleTargetWidth, frontBitmap)

        if (refineBack != null && refineFront != null) {
            val outConfig = Bitmap.Config.ARGB_8888
            // The copy is mutable so setPixel can write to it; the back bitmap itself is left
            // unchanged.
            val mergeBitmap = refineBack.copy(outConfig, true)

            // The per-pixel loop runs on the io scheduler, and the callback receives the result on
            // the main thread.
            Observable.fromCallable {
                // Only pixels inside the back image are visited. Pixels that lie outside the front
                // image's bounds keep the back color.
                for (x in (0 until refineBack.width)) {
                    for (y in (0 until refineBack.height)) {
                        val clr = refineBack.getPixel(x, y)
                        // 底层图透明度
                        val wardrobeAlpha: Int = clr.shr(24).and(0xff)
                        if (x < refineFront.width && y < refineFront.height) {
                            // 新图当前像素
                            val resClr = refineFront.getPixel(x, y)
                            // 新图透明度
                            val resAlpha: Int = resClr.shr(24).and(0xff)
                            // Back alpha 0 makes the pixel transparent. Back visible with front
                            // alpha 0 keeps the back color. Both visible takes the front color,
                            // unless the border check below clears the pixel.
                            if (wardrobeAlpha > 0) {
                                if (resAlpha > 0) {
                                    if (refineBorder != null && x < refineBorder.width && y < refineBorder.height) {
                                        val borClr = refineBorder.getPixel(x, y)
                                        // 形状层透明度
                                        val borAlpha: Int = borClr.shr(24).and(0xff)
                                        // 边线同比
                                        if (borAlpha > 0 && abs(borClr - clr) < 20) {
                                            mergeBitmap.setPixel(x, y, Color.TRANSPARENT)
                                        } else {
                                            mergeBitmap.setPixel(x, y, resClr)
                                        }
                                    } else {
                                        mergeBitmap.setPixel(x, y, resClr)
                                    }
                                }
                            } else {
                                // 自动清除多余部分
                                mergeBitmap.setPixel(x, y, Color.TRANSPARENT)
                            }
                        }
                    }
                }

                // 加上边界线
                val finalBitmap = if (refineBorder != null) {
                    // The border is drawn on top of the merged result at full size.
                    addBorderBitmap(mergeBitmap, refineBorder)
                } else {
                    mergeBitmap
                }

                finalBitmap

            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        callback.invoke(null)
                    }
                    .subscribe({
                        callback.invoke(it)
                    }, {
                        it.printStackTrace()
                    })
        } else {
            // The callback also receives null when the back or front image is missing.
            callback.invoke(null)
        }
    }

    /**
     * 让老大一点的图贴近小图尺寸，目前传入宽度，间接修改比例
     * 使用原 width 宽度进行比例适配
     * @param targetSize 目标宽度
     * @param oringBitmap 输入图
     * @return Bitmap  输出图
     */
    private fun scaleBitmapIntoTarget(targetSize: Int, oringBitmap: Bitmap?): Bitmap? {
        // Images are only shrunk, never enlarged, and the scale is the same on both axes, so the
        // aspect ratio is kept. Example: 1000x1500 with a target of 220 scales by 0.22 to 220x330.
        // An exception while scaling falls back to the unscaled input.
        if (oringBitmap != null) {
            try {
                if (oringBitmap.width > targetSize) {
                    val scaleX = targetSize * 1f / oringBitmap.width

                    val matrix = Matrix()
                    matrix.postScale(scaleX, scaleX)  //长和宽放大缩小的比例

                    return Bitmap.createBitmap(oringBitmap,0, 0,
                            oringBitmap.width, oringBitmap.height,matrix,true)
                }
            } catch (e: Exception) {
            }

            return oringBitmap
        } else {
            return null
        }
    }

    /**
     * 添加边界线，背景传入，边线图拉伸到背景尺寸
     */
    private fun addBorderBitmap(firstBitmap: Bitmap, secondBitmap: Bitmap): Bitmap {
        // The result has the first bitmap's size and config, and the second bitmap is stretched
        // over all of it.
        val result = Bitmap.createBitmap(firstBitmap.width, firstBitmap.height, firstBitmap.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(firstBitmap, Matrix(), null)
        canvas.drawBitmap(secondBitmap,
                Rect(0, 0, secondBitmap.width, secondBitmap.height),
                Rect(0, 0, firstBitmap.width, firstBitmap.height),null)
        return result
    }
}
