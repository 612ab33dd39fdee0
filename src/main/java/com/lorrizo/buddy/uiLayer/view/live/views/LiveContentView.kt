/*
 * Draws positioned item bitmaps over a white canvas and maps each item's coordinates to view
 * pixels by scaling them by the view size over the type-1 item's size, then adding offsetY.
 * updateUIData stores the items and callback, picks the type-1, type-6 and type-7 items, loads
 * bitmaps from resources or through Glide, and installs a tap detector. Each draw recomputes the
 * scales and reports the person and NPC items to the callback. Each draw also stores and reports
 * the screen rectangles of every item. Taps are tested against the same scaled rectangles, and
 * every item under the tap goes to the callback.
 */
package com.lorrizo.buddy.uiLayer.view.live.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.TouchGestureDetector

class LiveContentView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * Size of the type-1 item in its own units; while either value is zero, onDraw keeps the
     * scales at 1 and the offset at 0.
     */
    private var backgroundW :Float = 0f
    private var backgroundH :Float = 0f
    /**
     * View size over background size. For example, a 1080-pixel-wide view over a 540-wide
     * background gives 2.0, so an item at x=100 lands at 200.
     */
    private var widthScale :Float = 1.0f
    private var heightScale :Float = 1.0f
    /**
     * Added to every scaled y; it is computed as half of the view height minus the scaled
     * background height.
     */
    private var offsetY:Float = 0f
    /**
     * Held only until it has been reported once, then set to null.
     */
    private var peopleItem: LiveContentItem? = null
    private var npcItem: LiveContentItem? = null
    private var contentDataArray  = ArrayList<LiveContentItem>()
    private var mTouchGestureDetector: TouchGestureDetector? = null
    /**
     * Set by the first draw that has a background size, so the person and NPC reports never carry
     * the default scales.
     */
    private var hadCountScale = false
    /**
     * Once set, this flag and its NPC twin block any further report; nothing in this view clears
     * them.
     */
    private var isHadPeopleCallback = false
    private var isHadNpcCallback = false
    private var liveCallback: LiveContentCallback? = null



    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Runs on every draw, so a change in view size is picked up. The coin callback is
        // unguarded and fires each time.
        if (backgroundW > 0f && backgroundH > 0) {
            widthScale = width / backgroundW
            heightScale = height / backgroundH
            offsetY = (height - backgroundH * heightScale) / 2
            hadCountScale = true
            peopleChangeCallback()
            npcChangeCallback()
            npcAddCoinCallback()
        }
       canvas?.drawColor(Color.WHITE)

        if (contentDataArray.isNotEmpty()){

            // Items are drawn in list order, so later items cover earlier ones; an item without a
            // bitmap is skipped until a load calls invalidate.
            for (clickItem in contentDataArray){
                if (clickItem.bitmap != null){
                    val clickBitmap = clickItem.bitmap
                    // Takes the whole bitmap and stretches it into the item's w and h, with each
                    // axis scaled separately.
                    val src = Rect(0, 0, clickBitmap!!.width, clickBitmap!!.height)
                    val scaleX = (clickItem.x * widthScale).toInt()
                    val scaleY = (clickItem.y * heightScale + offsetY).toInt()
                    // For example, x=10, y=20, w=50, h=30 with scales 2 and 1.5 and offset 0 gives
                    // the rectangle (20,30)-(120,75).
                    val desRect = Rect(
                        scaleX,
                        scaleY,
                        (clickItem.w * widthScale).toInt() + scaleX,
                        (clickItem.h * heightScale).toInt() + scaleY
                    )
                    canvas?.drawBitmap(clickBitmap, src, desRect, null)
                }
            }
        }

    }

    fun updateUIData(contentArray: ArrayList<LiveContentItem>, callback: LiveContentCallback){
        liveCallback = callback
        // The caller's list itself is kept, not a copy, so later changes to it show on the next
        // draw.
        contentDataArray = contentArray
        // When several items share type 1, 6 or 7, the last one in the list wins.
        contentArray.forEach {
            if (it.type == 1){
                backgroundW = it.w.toFloat()
                backgroundH = it.h.toFloat()
            }
            if (it.type == 6){
                peopleItem = it
            }
            if (it.type == 7) {
                npcItem = it
            }
        }

        contentArray.forEach {
            if (it.isLoacalTag){
                try {
                    // Items for which isPeopleTag() is true never get a bitmap here, so this view
                    // never draws them.
                    if (!it.isPeopleTag()){
                        it.bitmap = BitmapFactory.decodeResource(resources , it.localImageID, null )
                        invalidate()
                        // Does nothing until a draw has computed the scales.
                        peopleChangeCallback()
                    }
                }
                catch (e:Exception){
                    // A local image that fails to decode is skipped
                }
            }else {
                // Remote type-7 items and items with an empty URL are not loaded, so they stay
                // undrawn.
                if (!it.isPeopleTag() && it.imageUrl.isNotEmpty() && it.type != 7){
                    Glide.with(context).asBitmap()
                        .load(it.imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady( resource: Bitmap, transition: Transition<in Bitmap>? ) {
                                // Each completed load redraws the view and resends every item's
                                // rectangle.
                                it.bitmap = resource
                                invalidate()
                                peopleChangeCallback()
                                npcAddCoinCallback()
                            }

                            override fun onLoadCleared( placeholder: Drawable? ) {
                            }
                        })
                }
            }
        }
        // The detector is only created here, so touches before the first updateUIData go straight
        // to the normal View handling.
        mTouchGestureDetector = TouchGestureDetector(context, object : TouchGestureDetector.OnTouchGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                checkClickAction(e)
                return true
            }
        })
    }

    override fun dispatchTouchEvent( ev: MotionEvent ): Boolean {
        // Events the detector consumes never reach super.dispatchTouchEvent.
        return if (mTouchGestureDetector?.onTouchEvent(ev) == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Called from draws and from bitmap loads; the scale check, the flag and the nulling together
     * allow a single report.
     */
    private fun peopleChangeCallback(){
        peopleItem?.let {
            if (hadCountScale && !isHadPeopleCallback){
                liveCallback?.updatePeopleRect(it,widthScale,heightScale,offsetY)
                peopleItem = null
                isHadPeopleCallback = true
            }
        }
    }

    /**
     * Writes each item's scaled rectangle, left and top onto the item, then hands over the whole
     * list. Before the first scaled draw, it uses scale 1 and offset 0.
     */
    private fun npcAddCoinCallback(){
        for (clickItem in contentDataArray){
            val left = (clickItem.x * widthScale).toInt() 
            val top = (clickItem.y * heightScale + offsetY).toInt()
            clickItem.desRect = Rect(left, top, (clickItem.w * widthScale).toInt() + left, (clickItem.h * heightScale).toInt() + top)
            clickItem.desTop = top
            clickItem.desLeft = left
        }
        liveCallback?.updateNpcAddCoin(contentDataArray)

    }

    /**
     * Same single-report pattern as the person item, using its own flag.
     */
    private fun npcChangeCallback(){
        npcItem?.let {
            if (hadCountScale && !isHadNpcCallback){
                liveCallback?.updateNpcRect(it,widthScale,heightScale,offsetY)
                npcItem = null
                isHadNpcCallback = true
            }
        }
    }

    private fun checkClickAction(event: MotionEvent) {
        val clickX = event.x
        val clickY = event.y
        // A tap within the top 80dp is ignored, and no callback fires.
        if (clickY < ImageUtil.dp2px(context, 80f)) return
        val tempItemArray = ArrayList<LiveContentItem>()
        // Collects every item that contains the tap, in list order, overlapping or bitmap-less
        // ones included.
        for (clickItem in contentDataArray){

            val left = (clickItem.x * widthScale).toInt() 
            val top = (clickItem.y * heightScale + offsetY).toInt()
            val desRect = Rect(left, top, (clickItem.w * widthScale).toInt() + left, (clickItem.h * heightScale).toInt() + top)
            if (desRect.contains(clickX.toInt(), clickY.toInt())) {
                clickItem.desLeft = left
                clickItem.desTop = top
                clickItem.desRect = desRect
                tempItemArray.add(clickItem)
            }
        }
        // Sent even when no item was hit, in which case the list is empty.
        liveCallback?.onItemClick(tempItemArray)
    }



}
