/*
 * Fills a bottom card about a friend on the map from a StatusFriendBottomData and routes its
 * clicks to a StatusFriendBottomCallback. setStatusFriendBottomData loads the images with Glide,
 * sets the name, time and intro text, and toggles the connect button and the intro block. It also
 * binds each click to a callback method, passing the friend's uid where the method takes one. The
 * other three methods switch the connect area between its shown, hidden and loading looks.
 * showConnectLoading starts a rotation on the loading view, and hideConnectLoading clears it, so
 * they are used as a pair.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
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

class MapFriendBottomLayout : ConstraintLayout {
    /**
     * This field is set from the last setStatusFriendBottomData call, but the click listeners
     * capture the parameter itself rather than this field.
     */
    private var statusFriendBottomCallback: StatusFriendBottomCallback? = null
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_map_friend_bottom, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)as LayoutInflater
        inflater.inflate(R.layout.layout_map_friend_bottom, this)
    }

    /**
     * This method can be called again for another friend. Each call replaces every listener it
     * sets and covers both outcomes of feedButton and intro, so those parts don't carry over. The
     * cover image is only reloaded when headIconUrl is non-empty.
     */
    fun setStatusFriendBottomData(
        statusFriendBottomData: StatusFriendBottomData,
        statusFriendBottomCallback: StatusFriendBottomCallback
    ) {
        Glide.with(context)
            .load(statusFriendBottomData.headUrl)
            .into(findViewById<CircleImageView>(R.id.civ_game_feedback_top_item))
        findViewById<TextView>(R.id.tv_status_friend_name).text = statusFriendBottomData.name
        // Only a realLocation of 1 appends the fixed suffix after timeToast; 0 or any other value
        // shows timeToast as it is.
        findViewById<TextView>(R.id.tv_status_friend_time).text = if(statusFriendBottomData.realLocation == 1) "${statusFriendBottomData.timeToast}\uD83D\uDCCC" else statusFriendBottomData.timeToast
        findViewById<ImageView>(R.id.iv_status_friend_connect)?.setOnClickListener {
            statusFriendBottomCallback.onConnectCallback(statusFriendBottomData.uid)
        }
        findViewById<ImageView>(R.id.iv_map_friend_close)?.setOnClickListener {
            statusFriendBottomCallback.onCloseCallback()
        }
        this.statusFriendBottomCallback = statusFriendBottomCallback
        // An empty headIconUrl skips the load and leaves whatever image the cover view already
        // held.
        if (statusFriendBottomData.headIconUrl.isNotEmpty()) {
            Glide.with(context)
                .load(statusFriendBottomData.headIconUrl)
                .into(findViewById<ImageView>(R.id.iv_game_feedback_top_item_cover))
        }
        // The cover image, not the round avatar, is the view that triggers onHeadCallback.
        findViewById<ImageView>(R.id.iv_game_feedback_top_item_cover)?.setOnClickListener {
            statusFriendBottomCallback.onHeadCallback(statusFriendBottomData.uid)
        }
        // INVISIBLE rather than GONE keeps the three views' space, so views constrained to them
        // don't shift when the button is hidden.
        if (statusFriendBottomData.feedButton == 0) {//不允许触达按钮
            findViewById<ImageView>(R.id.iv_status_friend_connect)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_status_friend_connect_icon)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_status_friend_connect_text)?.visibility = View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_status_friend_connect)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_status_friend_connect_icon)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_status_friend_connect_text)?.visibility = View.VISIBLE
        }
        // The divider and the intro block follow one rule: both are VISIBLE when there is intro
        // text and both are GONE otherwise, so an empty intro takes no space.
        if (statusFriendBottomData.intro.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_status_friend_bio).text = statusFriendBottomData.intro
            findViewById<ConstraintLayout>(R.id.csl_status_friend_bottom)?.visibility = View.VISIBLE
            findViewById<View>(R.id.v_status_friend_divide_line)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.v_status_friend_divide_line)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.csl_status_friend_bottom)?.visibility = View.GONE
        }
        // This listener is bound even when the block is GONE, but a gone view receives no touches,
        // so onInfoCallback only fires while an intro is shown.
        findViewById<ConstraintLayout>(R.id.csl_status_friend_bottom)?.setOnClickListener {
            statusFriendBottomCallback.onInfoCallback(statusFriendBottomData.uid)
        }
    }
    //隐藏触达按钮
    fun hideConnectButton() {
        findViewById<ImageView>(R.id.iv_status_friend_connect)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_status_friend_connect_icon)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_status_friend_connect_text)?.visibility = View.INVISIBLE
    }

    //显示触达loading
    fun showConnectLoading() {
        findViewById<ImageView>(R.id.iv_status_friend_loading)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_status_friend_connect_icon)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_status_friend_connect_text)?.visibility = View.INVISIBLE
        AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_status_friend_loading))
    }

    //显示触达按钮
    fun hideConnectLoading() {
        findViewById<ImageView>(R.id.iv_status_friend_loading)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_status_friend_connect_icon)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_status_friend_connect_text)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_status_friend_loading)?.clearAnimation()
    }


    /**
     * Each uid argument is the uid from the data passed to setStatusFriendBottomData.
     * onCloseCallback gets no argument, and this layout does not hide itself on close.
     */
    interface StatusFriendBottomCallback {
        fun onConnectCallback(uid: String)
        fun onCloseCallback()
        fun onHeadCallback(uid: String)
        fun onInfoCallback(uid: String)
    }


    /**
     * Every field defaults to 0 or an empty string. Only feedButton, realLocation, uid, headUrl,
     * name, timeToast, headIconUrl and intro are read by this layout.
     */
    class StatusFriendBottomData {
        var feedButton = 0 //0:不允许触达 非0:允许触达
        var realLocation = 0 //1:真实经纬度 0:虚拟经纬度
        var uid: String = "" //用户id
        var headUrl: String = "" //头像url
        var name: String = "" //用户name
        var timeToast: String = "" //时间戳的显示内容
        var headIconUrl: String = "" //头像icon url 地址
        var mapUrl: String = "" //用户统计地图的url
        var statusUrl: String = ""//用户状态动图url
        var statusLocalUrl: String = ""//用户状态本地图片url
        var message: String = ""//最新邮件内容
        var intro: String = ""//简介内容
    }
}
