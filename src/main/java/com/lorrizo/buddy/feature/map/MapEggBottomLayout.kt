/*
 * A bottom bar for a tapped map egg that shows an avatar, a name and a description, along with a
 * connect control, a close button and an avatar tap target. setStatusEggBottomData must run first.
 * It fills the views, resets the connect and success texts, and wires clicks to the given callback
 * with the item's id. The other methods then switch the connect area between the connect text, a
 * rotating loading icon and a success text by toggling visibility.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

import de.hdodenhof.circleimageview.CircleImageView

/**
 *
 * 星球彩蛋底部弹出的一个条
 */
class MapEggBottomLayout : ConstraintLayout {
    private var statusEggBottomCallback: StatusEggBottomCallback? = null

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_map_egg_bottom, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_map_egg_bottom, this)
    }

    /**
     * 设置彩蛋信息及点击回调
     */
    fun setStatusEggBottomData(statusEggBottomData: StatusEggBottomData, statusEggBottomCallback: StatusEggBottomCallback) {
        // Unlike the other lookups, the avatar, name and time views are found without ?., so the
        // layout must contain them.
        Glide.with(context).load(statusEggBottomData.headUrl)
            .into(findViewById<CircleImageView>(R.id.civ_game_feedback_top_item))
        findViewById<TextView>(R.id.tv_status_egg_name).apply {
            text = statusEggBottomData.name
        }
        findViewById<TextView>(R.id.tv_status_egg_time).apply {
            text = statusEggBottomData.description
        }

        // Reset to the connect state on each call, because showPickUpSuccessUI or
        // hideConnectButton may have changed it for a previous egg.
        findViewById<TextView>(R.id.tv_status_egg_success_connect_text)?.apply {
            visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_status_egg_connect_text)?.apply {
            visibility = View.VISIBLE
        }

        // Listeners are replaced on each call and capture this call's data and callback. Later
        // clicks therefore report the newest egg id.
        findViewById<ImageView>(R.id.iv_map_friend_close)?.apply {
            setOnClickListener {
                statusEggBottomCallback.onCloseCallback()
            }
        }
        findViewById<TextView>(R.id.tv_status_egg_connect_text)?.apply {
            setOnClickListener {
                statusEggBottomCallback.onConnectCallback(statusEggBottomData.id)
            }
        }

        this.statusEggBottomCallback = statusEggBottomCallback

        // 点击头像
        findViewById<ImageView>(R.id.iv_game_feedback_top_item_cover)?.apply {
            setOnClickListener {
                statusEggBottomCallback.onHeadCallback(statusEggBottomData.id)
            }
        }

        // 名字颜色，特殊用户显示为橘色
        try {
            // An isSpecial value of 1 selects orange, and any other value selects dark grey. Both
            // branches set a color, so a reused bar does not keep the previous egg's color.
            if (statusEggBottomData.isSpecial == 1) {
                findViewById<TextView>(R.id.tv_status_egg_name)?.apply {
                    setTextColor(Color.parseColor("#FFA500"))
                }
            } else {
                findViewById<TextView>(R.id.tv_status_egg_name)?.apply {
                    setTextColor(Color.parseColor("#3C3C3C"))
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Holder filled by the caller. Its id is passed back through the connect and avatar callbacks.
     */
    class StatusEggBottomData {
        var id = ""
        var headUrl = ""
        var name = ""
        var description = ""
        var isSpecial: Int = 0
    }

    /**
     * Implemented by the host of the bar. Each method runs when the matching view is clicked.
     */
    interface StatusEggBottomCallback {
        fun onCloseCallback()

        fun onConnectCallback(id: String)

        fun onHeadCallback(id: String)
    }

    /**
     * 暂时隐藏链接按钮
     */
    fun hideConnectButton() {
        // Hides only the connect text. hideConnectLoading or the next setStatusEggBottomData call
        // makes it visible again.
        findViewById<TextView>(R.id.tv_status_egg_connect_text)?.apply {
            visibility = View.INVISIBLE
        }
    }

    /**
     * 显示链接的loading
     */
    fun showConnectLoading() {
        findViewById<ImageView>(R.id.iv_status_egg_loading)?.apply {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_status_egg_connect_text)?.apply {
            visibility = View.INVISIBLE
        }
        // The rotation starts after the icon is made visible, and hideConnectLoading clears it.
        AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_status_egg_loading))
    }

    /**
     * 隐藏链接的loading
     */
    fun hideConnectLoading() {
        findViewById<ImageView>(R.id.iv_status_egg_loading)?.apply {
            visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_status_egg_connect_text)?.apply {
            visibility = View.VISIBLE
        }
        // Clearing the animation stops the rotation started by showConnectLoading. Hiding the icon
        // alone would leave the animation attached.
        findViewById<ImageView>(R.id.iv_status_egg_loading)?.apply {
            clearAnimation()
        }
    }

    /**
     * 展示捡起彩蛋成功的UI
     */
    fun showPickUpSuccessUI() {
        // Leaves the loading icon untouched, so the icon stays visible if a load is still showing
        // and hideConnectLoading has not run.
        findViewById<TextView>(R.id.tv_status_egg_success_connect_text)?.apply {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_status_egg_connect_text)?.apply {
            visibility = View.INVISIBLE
        }
    }
}
