/*
 * Combines a part's line-art image, a rendered colour image and a border image into one picture
 * and shows it. updateTmpImageWithURL loads the edit, border and stencil images through Glide into
 * fields. Once a render bitmap arrives, updateRenderImageWithMap merges at 220px width on an io
 * thread, and onDraw then shows that thumbnail in place of the plain edit image.
 * makeMeargeBigResultBitmap repeats the merge at the edit image's own width, and
 * makeMeargeSlotBitmap places such a merged bitmap into a stencil-sized canvas. The edit image has
 * to be loaded before either merge yields a bitmap.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view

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
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartConfigItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartItem

import kotlin.math.abs

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WardrobeMeargeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : View(context, attributeSet, defStyle) {

    // paint
    private var mPaint = Paint()

    // context
    private var mContext: Context? = null

    // 编辑线稿图资源
    private var editBitmap: Bitmap? = null

    // 渲染后贴图资源
    private var renderBitmap: Bitmap? = null

    // 边界线线框图
    private var borderBitmap: Bitmap? = null

    // 模具图
    private var stencilBitmap: Bitmap? = null

    // 合并后的缩略图
    private var meargeSmallResultBitmap: Bitmap? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.TRANSPARENT)

        canvas?.save()

        canvas?.restore()

        // The merged thumbnail takes precedence over the edit image; either one is drawn whole,
        // stretched to the view width with its aspect kept, so a 220x300 bitmap in a 440px-wide
        // view fills 440x600 from the top.
        if (meargeSmallResultBitmap != null) {
            // 显示合并后的图像
            val sourceRect = Rect(0, 0, width,  ((meargeSmallResultBitmap!!.height * 1f / meargeSmallResultBitmap!!.width) * width).toInt())
            val targetRect = Rect(0, 0, meargeSmallResultBitmap!!.width, meargeSmallResultBitmap!!.height)
            canvas?.drawBitmap(meargeSmallResultBitmap!!, targetRect, sourceRect, mPaint)
        } else {
            if (editBitmap != null) {
                // 显示线稿图像
                val sourceRect = Rect(0, 0, width,  ((editBitmap!!.height * 1f / editBitmap!!.width) * width).toInt())
                val targetRect = Rect(0, 0, editBitmap!!.width, editBitmap!!.height)
                canvas?.drawBitmap(editBitmap!!, targetRect, sourceRect, mPaint)
            }
        }
    }

    /**
     * 通过url获取tmp图像
     */
    fun updateTmpImageWithURL(partItem: WardrobePartItem?, callback: (editBitmap: Bitmap, borderBitmap: Bitmap) -> Unit) {

        // A null item loads nothing and never calls back.
        if(partItem == null) return

        if (partItem.editPngUrl.isNotEmpty() && partItem.editPngUrl.length > 0) {
            Glide.with(context)
                .asBitmap()
                .load(partItem.editPngUrl)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        editBitmap = resource
                        // Edit and border load independently, so the callback fires from whichever
                        // load finishes while the other field is already set.
                        if (editBitmap != null && borderBitmap != null) {
                            callback.invoke(editBitmap!!, borderBitmap!!)
                        }
                        invalidate()
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        if (partItem.borderPngUrl.isNotEmpty() && partItem.borderPngUrl.length > 0) {
            Glide.with(context)
                .asBitmap()
                .load(partItem.borderPngUrl)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        borderBitmap = resource
                        if (editBitmap != null && borderBitmap != null) {
                            callback.invoke(editBitmap!!, borderBitmap!!)
                        }
                        invalidate()
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        if (partItem.stencilPngUrl.isNotEmpty() && partItem.stencilPngUrl.length > 0) {
            Glide.with(context)
                .asBitmap()
                .load(partItem.stencilPngUrl)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The stencil is only stored, with no redraw; makeMeargeSlotBitmap reads
                        // it.
                        stencilBitmap = resource
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * 更新渲染后的图片到视图
     */
    fun updateRenderImageWithMap(renderBitmap: Bitmap) {
        this.renderBitmap = renderBitmap

        // The render bitmap is kept for makeMeargeBigResultBitmap; without a loaded edit image no
        // thumbnail is made now.
        if (editBitmap != null) {
            mergeAllBitmap(220, editBitmap, renderBitmap) {
                meargeSmallResultBitmap = it
                invalidate()
            }
        }
    }

    /**
     * 获取合并slot后的结果图
     */
    fun makeMeargeSlotBitmap(bigMergeBitmap: Bitmap, configItem: WardrobePartConfigItem?): Bitmap ? {
        // Returns null until the stencil has loaded or when configItem is null. The result has the
        // stencil's size and shows bigMergeBitmap stretched into x, y, w, h truncated to Int; for
        // example, x 10.7 and w 50.9 give a span of 10 to 60, and the rest stays transparent.
        if (stencilBitmap != null && configItem != null) {
            val resultMapBitmap = Bitmap.createBitmap(stencilBitmap!!.width, stencilBitmap!!.height, Bitmap.Config.ARGB_8888)
            val resultCanvas = Canvas(resultMapBitmap)
            resultCanvas.drawBitmap(bigMergeBitmap, Rect(0, 0, bigMergeBitmap.width, bigMergeBitmap.height), Rect(configItem.x.toInt(), configItem.y.toInt(), configItem.x.toInt() +configItem.w.toInt(), configItem.y.toInt() +configItem.h.toInt()), null)
            return resultMapBitmap
        }
        return null
    }

    /**
     * 更新Context
     */
    fun updateContext(context: Context) {
        mContext = context
    }

    /**
     * 获取合并后的大图
     */
    fun makeMeargeBigResultBitmap(callback: (Bitmap?) -> Unit) {
        // Merges at the edit image's own width, so it is not shrunk; the callback gets null when
        // the edit or render image is missing or the merge fails.
        if (editBitmap != null) {
            mergeAllBitmap(editBitmap!!.width, editBitmap, renderBitmap) {
                callback(it)
            }
        } else {
            callback(null)
        }
    }

    /**
     * 合并
     */
    private fun mergeAllBitmap(scaleTargetWidth: Int, backBitmap: Bitmap?, frontBitmap: Bitmap?, callback: (Bitmap?) -> Unit) {
        // All three inputs are cut down to the same target width so their pixel coordinates line
        // up; a null border skips the border checks and the overlay.
        val mediumeBitmap = scaleBitmapIntoTarget(scaleTargetWidth, borderBitmap)
        val editScaleBitmap = scaleBitmapIntoTarget(scaleTargetWidth, backBitmap)
        val renderScaleBitmap = scaleBitmapIntoTarget(scaleTargetWidth, frontBitmap)
        var resultBitmap: Bitmap? = null

        if (editScaleBitmap != null && renderScaleBitmap != null) {
            // Starts as a mutable copy of the scaled back image, so pixels the loop leaves alone,
            // including those outside the front image, keep the back colour.
            resultBitmap = editScaleBitmap.copy(Bitmap.Config.ARGB_8888, true)

            // The per-pixel pass runs on an io thread, and the result is handed back on the main
            // thread.
            Observable.fromCallable {
                for (x in 0 until editScaleBitmap.width) {
                    for (y in 0 until editScaleBitmap.height) {
                        val backPixel = editScaleBitmap.getPixel(x, y)
                        val backAlpha = backPixel shr 24 and 0xFF
                        if (x < renderScaleBitmap.width && y < renderScaleBitmap.height) {
                            val frontPixel = renderScaleBitmap.getPixel(x, y)
                            val frontAlpha = frontPixel shr 24 and 0xFF
                            // If the back pixel is transparent, the result pixel is cleared. If
                            // back and front are both visible, it takes the front colour, unless
                            // the border pixel there is visible and its packed ARGB int differs
                            // from the back pixel's by less than 20, in which case it is cleared.
                            // If the back is visible and the front is transparent, the back colour
                            // is kept.
                            if (backAlpha > 0) {
                                if (frontAlpha > 0) {
                                    if (mediumeBitmap != null && x < mediumeBitmap.width && y < mediumeBitmap.height) {
                                        val mediumPixel = mediumeBitmap.getPixel(x, y)
                                        val mediumAlpha = mediumPixel shr 24 and 0xFF
                                        if ((mediumAlpha > 0) && (abs(mediumPixel-backPixel) < 20)) {
                                            resultBitmap!!.setPixel(x, y, 0)
                                        } else {
                                            resultBitmap!!.setPixel(x, y, frontPixel)
                                        }
                                    } else {
                                        resultBitmap!!.setPixel(x, y, frontPixel)
                                    }
                                }
                            } else {
                                resultBitmap!!.setPixel(x, y, 0)
                            }
                        }
                    }
                }

                // 添加线稿
                if (mediumeBitmap != null) {
                    // The border image is then drawn over the result, stretched to its size.
                    resultBitmap = addBorderBitmap(resultBitmap!!, mediumeBitmap)
                }

                true

            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // On error the callback gets null; the subscribe error handler only prints
                        // the trace.
                        callback(null)
                    }
                    .subscribe({
                        callback(resultBitmap)
                    }, {
                        it.printStackTrace()
                    })
        } else {
            // A missing back or front image yields null right away, on the calling thread.
            callback(null)
        }
    }

    /**
     * 等比例缩放
     */
    private fun scaleBitmapIntoTarget(targetSize: Int, oringBitmap: Bitmap?): Bitmap? {

        // Only shrinks: a bitmap no wider than targetSize, or null, is returned as is.
        var scaleBitmap = oringBitmap

        if (oringBitmap != null) {

            if (oringBitmap.width > targetSize) {
                try {
                    // 获得图片的宽
                    val w = oringBitmap.width * 1f
                    // 计算宽高缩放率
                    val scale = (targetSize * 1f) / w
                    // 缩放图片动作
                    val matrix = Matrix()
                    // The same factor on both axes keeps the aspect ratio; for example, 880x600
                    // with a target of 220 gives a scale of 0.25 and a size of 220x150.
                    matrix.postScale(scale, scale)
                    // If creating the scaled bitmap throws, the exception is dropped and the
                    // unscaled original is returned.
                    scaleBitmap = Bitmap.createBitmap(oringBitmap, 0, 0, oringBitmap.width, oringBitmap.height, matrix, true)
                } catch (e: Exception) {
                }
            }
        }

        return scaleBitmap
    }

    /**
     * 添加线稿
     */
    private fun addBorderBitmap(firstBitmap: Bitmap, secondBitmap: Bitmap): Bitmap {
        // Same size and config as firstBitmap; the first is drawn unscaled, then secondBitmap is
        // stretched over its full bounds.
        val alteredBitmap: Bitmap = Bitmap.createBitmap(firstBitmap.width, firstBitmap.height, firstBitmap.config)
        val canvas = Canvas(alteredBitmap)
        val matrix = Matrix()

        canvas.drawBitmap(firstBitmap, matrix, null)
        canvas.drawBitmap(secondBitmap, Rect(0, 0, secondBitmap.width, secondBitmap.height), Rect(0, 0, firstBitmap.width, firstBitmap.height), null)

        return alteredBitmap
    }
}
