/*
 * Shows a picture made by masking a front image with a background image, scaled to the view's
 * width. updateTmpImageWithURL loads the background into editBitmap through Glide.
 * updateRenderImageWithMap stores the front image and merges both at 220px wide for display.
 * makeMeargeBigResultBitmap repeats the merge at the background's full width and hands the result
 * to the caller. Each merge runs its pixel loop on an io thread, crops the result to a circle, and
 * delivers it on the main thread.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TeamWardrobeMeargeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    /**
     * This is the background and mask image. It is set by a URL load or defaults to an 80dp square
     * drawable.
     */
    private var editBitmap: Bitmap? = null
    /**
     * This is the 220px merged result. onDraw prefers it over editBitmap.
     */
    private var meargeSmallResultBitmap: Bitmap? = null
    private var mPaint = Paint()
    /**
     * The last front image is kept so that makeMeargeBigResultBitmap can redo the merge at full
     * size.
     */
    private var renderBitmap:Bitmap? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.TRANSPARENT)

        canvas?.save()
        canvas?.restore()

        // The height keeps the aspect ratio at the view's width. For example, a 200x100 bitmap in
        // a 600px-wide view is drawn at 600x300.
        if (this.meargeSmallResultBitmap!=null) {
            val showDstRect = Rect(
                0,
                0,
                width,
                ((this.meargeSmallResultBitmap!!.height * 1f / this.meargeSmallResultBitmap!!.width) * width).toInt()
            )
            val showSrcRect = Rect(0, 0, this.meargeSmallResultBitmap!!.width, this.meargeSmallResultBitmap!!.height)
            canvas?.drawBitmap(this.meargeSmallResultBitmap!!, showSrcRect, showDstRect, mPaint)
        }else if (editBitmap!=null) {
            val showDstRect = Rect(
                0,
                0,
                width,
                ((this.editBitmap!!.height * 1f / this.editBitmap!!.width) * width).toInt()
            )
            val showSrcRect = Rect(0, 0, this.editBitmap!!.width, this.editBitmap!!.height)
            canvas?.drawBitmap(this.editBitmap!!, showSrcRect, showDstRect, mPaint)
        } else {
            // The default background is only loaded here and not drawn in this pass, so it appears
            // on a later draw.
            editBitmap = ContextCompat.getDrawable(
                getContext(),
                R.drawable.ugc_publish_price_list_background
            )?.toBitmap(ConvertUtils.dp2px(80f), ConvertUtils.dp2px(80f))
        }
    }

    /**
     * With an empty URL nothing loads and the callback is never called. A new image replaces
     * editBitmap but starts no merge, so an existing merged result still wins in onDraw.
     */
    fun updateTmpImageWithURL(url: String, callback: (Bitmap?) -> Unit) {
        if (url.isNotEmpty()) {
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    this@TeamWardrobeMeargeView.editBitmap = resource
                    if (this@TeamWardrobeMeargeView.editBitmap != null) {
                        callback(this@TeamWardrobeMeargeView.editBitmap!!)
                    }
                    invalidate()
                }

            })
        }
    }

    /**
     * If no background is loaded yet, the default drawable is used, so the merge can still run.
     */
    fun updateRenderImageWithMap(renderBitmap: Bitmap) {
        this.renderBitmap = renderBitmap
        if(editBitmap==null) {
            editBitmap = ContextCompat.getDrawable(
                getContext(),
                R.drawable.ugc_publish_price_list_background
            )?.toBitmap(ConvertUtils.dp2px(80f), ConvertUtils.dp2px(80f))
        }

        if(editBitmap!=null) {
            mergeAllBitmap(
                220,
                editBitmap,
                renderBitmap,
                callback = {
                    this.meargeSmallResultBitmap = it
                    invalidate()
                })
        }
    }

    fun updateContext(context: Context) {
        this.mContext = context
    }

    /**
     * The target width equals the background's width, so the background is not scaled and only a
     * wider front image shrinks. A null renderBitmap makes mergeAllBitmap return null.
     */
    fun makeMeargeBigResultBitmap(callback: (Bitmap?) -> Unit) {
        if (this.editBitmap!=null) {
            mergeAllBitmap(
                this.editBitmap!!.width,
                this.editBitmap,
                this.renderBitmap,
                callback = {
                    callback(it)
                })
        } else {
            callback(null)
        }
    }
    private var mContext: Context? = null
    /**
     * If either bitmap is null after scaling, the callback gets null at once and no work is
     * scheduled.
     */
    private fun mergeAllBitmap(
        scaleTargetWidth: Int,
        backBitmap: Bitmap?,
        frontBitmap: Bitmap?,
        callback: (Bitmap?) -> Unit
    ) {
        val newScaleTargetWidth = scaleTargetWidth
        val scaleBackBitmap = scaleBitmapIntoTarget(newScaleTargetWidth, backBitmap)
        val scaleFrontBitmap =
           scaleBitmapIntoTarget(newScaleTargetWidth, frontBitmap)
        if (scaleBackBitmap != null && scaleFrontBitmap != null) {
            // setPixel needs a mutable bitmap. The scaled background may be editBitmap itself,
            // because scaling returns narrower inputs unchanged, and the copy keeps editBitmap
            // unmodified.
            val resultBitmap = scaleBackBitmap.copy(Bitmap.Config.ARGB_8888, true)
            // 以背景图的透明度作为遮罩，把前景图的不透明像素写入结果图
            Observable.fromCallable {
                val width = scaleBackBitmap.width
                val height = scaleBackBitmap.height
                // Only pixels inside both bitmaps change. Where the background's alpha is 0 the
                // result is transparent. Otherwise an opaque-enough front pixel replaces the
                // background pixel, and a fully transparent one leaves the background showing.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        val backPixel = scaleBackBitmap.getPixel(x,y)
                        // Alpha is the top byte of the ARGB int. For example, 0x80FF0000 gives
                        // 0x80.
                        val backAlpha = (backPixel shr 0x18) and 0xff
                        if (!(x >= scaleFrontBitmap.width || y >= scaleFrontBitmap.height)) {
                            val pixel = scaleFrontBitmap.getPixel(x, y)
                            val alpha = (pixel shr 0x18) and 0xff
                            if (backAlpha!=0) {
                                if (alpha != 0) {
                                    resultBitmap.setPixel(x,y,pixel)
                                }
                            } else {
                                resultBitmap.setPixel(x, y, Color.TRANSPARENT)
                            }
                        }
                    }
                }
                return@fromCallable true
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    callback(null)
                }
                .subscribe({
                    callback(createCircleBitmap(resultBitmap))
                }, {
                    it.printStackTrace()
                })
    } else {
            callback(null)
        }
    }


    /**
     * Only shrinks. A bitmap no wider than the target is returned as the same object. Scaling is
     * uniform, so 440x300 with a target of 220 gives a scale of 0.5 and a size of 220x150. If
     * scaling throws, the original is returned.
     */
    private fun scaleBitmapIntoTarget(targetSize: Int, oringBitmap: Bitmap?): Bitmap? {
        var scaleBitmap: Bitmap? = oringBitmap ?: return null
        if (scaleBitmap!!.width > targetSize) {
            val newSize = targetSize * 1f
            val scaleValue = newSize / scaleBitmap.width
            try {
                val matrix = Matrix()
                matrix.postScale(scaleValue, scaleValue)
                scaleBitmap = Bitmap.createBitmap(
                    scaleBitmap,
                    0,
                    0,
                    scaleBitmap.width,
                    scaleBitmap.height,
                    matrix,
                    true
                )
            } catch (ex: Exception) {
                scaleBitmap = oringBitmap
            }
        }
        return scaleBitmap
    }

    /**
     * Makes a square as wide as the source and draws a filled circle on it. SRC_IN then keeps
     * source pixels only inside that circle, so a source taller than it is wide loses its bottom
     * part, and a shorter one leaves the rest transparent.
     */
    private fun createCircleBitmap(resource: Bitmap): Bitmap {
        val mSize = resource.width
        val paint = Paint()
        paint.isAntiAlias = true
        val output = Bitmap.createBitmap(mSize,mSize,Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        //画圆形，指定好坐标位置
        canvas.drawCircle((mSize / 2).toFloat(), (mSize / 2).toFloat(), (mSize / 2).toFloat(), paint)
        //使用SRC_IN
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(resource, 0f,0f,paint)

        return output
    }
}
