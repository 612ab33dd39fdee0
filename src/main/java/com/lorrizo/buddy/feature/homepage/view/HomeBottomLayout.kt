/*
 * A custom bottom tab bar. Once a HomeBottomCallback is attached, each of its five tappable views
 * reports taps to that callback. Four of those taps first mark their own tab as selected by
 * swapping every tab icon between its selected and normal image. Views are looked up with
 * findViewById on each call rather than kept in fields.
 */
package com.lorrizo.buddy.feature.homepage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class HomeBottomLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the children. After the single-argument one, every lookup in
     * this class returns null and the safe calls do nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.home_bottom_layout, this)
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again rebinds all five
     * views to the new callback. The icon swap runs before the callback on each tap.
     */
    fun setHomeBottomCallback(homeBottomCallback: HomeBottomCallback) {
        findViewById<View>(R.id.vHome)?.setOnClickListener {
            setPosition(0)
            homeBottomCallback.home()
        }
        findViewById<View>(R.id.vStore)?.setOnClickListener {
            setPosition(1)
            homeBottomCallback.materialStore()
        }


        // The add view has no tab position, so the icon selection stays as it was.
        findViewById<View>(R.id.vAdd)?.setOnClickListener {
            homeBottomCallback.add()
        }

        findViewById<View>(R.id.vStatus)?.setOnClickListener {
            setPosition(2)
            homeBottomCallback.status()
        }


        findViewById<View>(R.id.vMessage)?.setOnClickListener {
            setPosition(3)
            homeBottomCallback.message()
        }
    }

    /**
     * Positions are 0 home, 1 store, 2 status and 3 message. For 2, StatusIcon gets tabbar_feed_s
     * and the other three icons get their _n image. Any other number changes nothing.
     */
    private fun setPosition(position: Int) {
        when (position) {
            0 -> {
                findViewById<ImageView>(R.id.homeIcon)?.setImageResource(R.mipmap.tabbar_homepage_s)
                findViewById<ImageView>(R.id.storeIcon)?.setImageResource(R.mipmap.tabbar_props_n)
                findViewById<ImageView>(R.id.StatusIcon)?.setImageResource(R.mipmap.tabbar_feed_n)
                findViewById<ImageView>(R.id.messageIcon)?.setImageResource(R.mipmap.tabbar_chat_n)
            }
            1 -> {
                findViewById<ImageView>(R.id.homeIcon)?.setImageResource(R.mipmap.tabbar_homepage_n)
                findViewById<ImageView>(R.id.storeIcon)?.setImageResource(R.mipmap.tabbar_props_s)
                findViewById<ImageView>(R.id.StatusIcon)?.setImageResource(R.mipmap.tabbar_feed_n)
                findViewById<ImageView>(R.id.messageIcon)?.setImageResource(R.mipmap.tabbar_chat_n)
            }
            2 -> {
                findViewById<ImageView>(R.id.homeIcon)?.setImageResource(R.mipmap.tabbar_homepage_n)
                findViewById<ImageView>(R.id.storeIcon)?.setImageResource(R.mipmap.tabbar_props_n)
                findViewById<ImageView>(R.id.StatusIcon)?.setImageResource(R.mipmap.tabbar_feed_s)
                findViewById<ImageView>(R.id.messageIcon)?.setImageResource(R.mipmap.tabbar_chat_n)
            }
            3 -> {
                findViewById<ImageView>(R.id.homeIcon)?.setImageResource(R.mipmap.tabbar_homepage_n)
                findViewById<ImageView>(R.id.storeIcon)?.setImageResource(R.mipmap.tabbar_props_n)
                findViewById<ImageView>(R.id.StatusIcon)?.setImageResource(R.mipmap.tabbar_feed_n)
                findViewById<ImageView>(R.id.messageIcon)?.setImageResource(R.mipmap.tabbar_chat_s)
            }
        }
    }

    /**
     * Returns null when this layout has no view with that id.
     */
    fun getMessagePoint(): TextView? {
        return findViewById(R.id.tvMessagePointNum)
    }

    fun getStatusPoint(): View? {
        return findViewById(R.id.vStatusRedPoint)
    }

    // Property forms used by MainActivity (old): the callback is handed on to setHomeBottomCallback.
    var homeBottomCallback: HomeBottomCallback? = null
        /**
         * JvmName is needed because the default setter would share the JVM signature of
         * setHomeBottomCallback. Setting null stores it but leaves the existing listeners in
         * place.
         */
        @JvmName("assignHomeBottomCallback") set(value) {
            field = value
            value?.let { setHomeBottomCallback(it) }
        }
    /**
     * Renamed for the same reason: the default getter would clash with getMessagePoint on the JVM.
     */
    val messagePoint: TextView?
        @JvmName("messagePointView") get() = getMessagePoint()
    val statusPoint: View?
        @JvmName("statusPointView") get() = getStatusPoint()

    interface HomeBottomCallback {
        fun home()
        fun status()
        fun materialStore()
        fun message()
        fun add()
    }
}
