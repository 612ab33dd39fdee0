/*
 * Inflates the top bar into a ConstraintLayout and lets the hosting screen drive it. The
 * two-argument constructor inflates layout_top_bar and uses two boolean styleable attributes to
 * show or hide the two search bars. Other methods then look up the inflated children by id to load
 * avatars, switch the visible header icon, toggle the coin loading spinner and hide the
 * background. setActionListener forwards every wired click to one TopCarActionListener, so it must
 * be called after inflation to have any effect.
 */
package com.lorrizo.buddy.uiLayer.core.layout.topCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView

class TopCardLayout : ConstraintLayout {

    /**
     * Inflates nothing, unlike the two-argument constructor, so the id lookups in the methods
     * below only find views when that constructor was used.
     */
    constructor(context: Context) : super(context) {}

    /**
     * Selects which one of the four right-hand header icons showIcon leaves visible.
     */
    enum class IconType {
        COIN, GAMEGROUP, CHAT, SETTING
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching the inflated views to this layout is what every later findViewById relies on.
        inflater.inflate(R.layout.layout_top_bar, this)


        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.TopCardLayout)
        //通过typedArray获得对应属性值


        val isShowSearchBar =
            attrArray.getBoolean(1, false)
        // Styleable index 1, defaulting to false, sets the light search bar's alpha. Alpha only
        // changes drawing, so a bar at 0 still takes up space and still receives clicks.
        val searchBar = findViewById<ConstraintLayout>(R.id.csl_search_bar)
        searchBar.alpha = if (isShowSearchBar) 1f else 0f

        val isShowSelfImage =
            attrArray.getBoolean(0, false)
        // Recycled once both values are read; the array must not be used after this.
        attrArray.recycle()
        val darkSearchBar = findViewById<ConstraintLayout>(R.id.csl_dark_search_bar)
        // Styleable index 0 drives the dark search bar, not the self image.
        darkSearchBar.alpha = if (isShowSelfImage) 1f else 0f

    }

    /**
     * Loads the self avatar and its cover overlay; each load is skipped when its URL is empty,
     * leaving the current image in place.
     */
    fun setDefault() {

        //自己头像
        val helper = RealmHelper()
        // A missing record or a null headUrl becomes an empty string, which the check below treats
        // as "no avatar".
        val selfAvatarUrl:String = helper.getLastPeopleImage()?.headUrl ?: ""
        // Closed right after the read, since only the URL string is needed.
        helper.close()
        if (selfAvatarUrl.isNotEmpty()) {
            Glide.with(this).load(selfAvatarUrl).into(topCardSelfImage())
        }

        val headIconUrl = DataManager.getHeadIconUrl()
        if (headIconUrl.isNotEmpty()) {
            Glide.with(this).load(headIconUrl).into(topCardSelfImageCover())
        }
    }

    fun setSeachbarBgResource(@DrawableRes resourceId: Int) {
        findViewById<View>(R.id.v_dark_search_bar_bg_color).setBackgroundResource(resourceId)
    }

    /**
     * Swaps the avatar and its red point for the return button; no method here switches them back.
     */
    fun changeAvatarToReturnUI() {
        findViewById<CircleImageView>(R.id.top_card_self_image).visibility = INVISIBLE
        findViewById<View>(R.id.top_card_self_red_point).visibility = INVISIBLE
        findViewById<ImageView>(R.id.top_card_return_image).visibility = VISIBLE
    }

    /**
     * Only the background image's alpha changes, so it keeps its space in the layout.
     */
    fun updateCardBGHiden(hideTag: Boolean) {

        if (hideTag) {
            findViewById<ImageView>(R.id.top_card_bg).alpha = 0f
        } else {
            findViewById<ImageView>(R.id.top_card_bg).alpha = 1f
        }
    }

    /**
     * Returns the inner views so callers can fill them; each call repeats the id lookup.
     */
    fun topCardSelfImage(): ImageView {
        return findViewById(R.id.top_card_self_image)
    }

    fun topCardSelfImageCover(): ImageView {
        return findViewById(R.id.iv_top_card_self_image_cover)
    }

    fun topCardFriendImage(): ImageView {
        return findViewById(R.id.top_card_friend_image)
    }

    fun topCardFriendNum(): TextView {
        return findViewById(R.id.top_card_friend_num)
    }

    fun topSelfRedPoint(): View {
        return findViewById<View>(R.id.top_card_self_red_point)
    }

    /**
     * Every branch sets all four icons, so exactly one is visible afterwards. INVISIBLE rather
     * than GONE keeps the header from shifting.
     */
    fun showIcon(iconType: IconType) {
        when (iconType) {
            IconType.COIN -> {
                findViewById<ImageView>(R.id.iv_top_card_coin).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_top_card_game_group).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting).visibility = View.INVISIBLE
            }
            IconType.GAMEGROUP -> {
                findViewById<ImageView>(R.id.iv_top_card_coin).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_game_group).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting).visibility = View.INVISIBLE
            }
            IconType.CHAT -> {
                findViewById<ImageView>(R.id.iv_top_card_coin).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_game_group).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting).visibility = View.INVISIBLE
            }
            IconType.SETTING -> {
                findViewById<ImageView>(R.id.iv_top_card_coin).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_game_group).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting).visibility = View.VISIBLE
            }
        }
    }

    /**
     * true swaps the coin icon for the loading image and starts rotating it. false restores the
     * coin image and stops the rotation through clearAnimation.
     */
    fun showOrHideCoinLoading(isShow: Boolean){
        if (isShow){
            Glide.with(context).load(R.mipmap.home_icon_load)
                .into(findViewById<ImageView>(R.id.iv_top_card_coin))
            AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_top_card_coin))
        }else{
            Glide.with(context).load(R.mipmap.face_coin)
                .into(findViewById<ImageView>(R.id.iv_top_card_coin))
            findViewById<ImageView>(R.id.iv_top_card_coin).clearAnimation()
        }
    }


    /**
     * Each call replaces the previous click listeners. Both search bars report onSearchBarClicked.
     */
    fun setActionListener(callback: TopCarActionListener){
        findViewById<CircleImageView>(R.id.top_card_self_image)?.setOnClickListener {
            callback.onSelfClicked()
            //关闭红点
            val mmkv = MMKV.defaultMMKV()
            // Persisting false under IS_SHOW_AVATAR_NEW in the default MMKV store clears the
            // red-point flag after the callback runs.
            mmkv.encode(MMKVTag.IS_SHOW_AVATAR_NEW.name,false)
        }
        findViewById<ImageView>(R.id.top_card_friend_image)?.setOnClickListener {
            callback.onFriendClicked()
        }
        findViewById<ConstraintLayout>(R.id.csl_search_bar)?.setOnClickListener {
            callback.onSearchBarClicked()
        }
        findViewById<ConstraintLayout>(R.id.csl_dark_search_bar)?.setOnClickListener {
            callback.onSearchBarClicked()
        }
        findViewById<ImageView>(R.id.top_card_return_image)?.setOnClickListener {
            callback.onReturnButtonClicked()
        }
        findViewById<ImageView>(R.id.iv_top_card_game_group)?.setOnClickListener {
            callback.onGameGroupClicked()
        }
        findViewById<ImageView>(R.id.iv_top_card_coin)?.setOnClickListener {
            callback.onCoinClicked()
        }
        findViewById<ImageView>(R.id.iv_top_card_chat)?.setOnClickListener {
            callback.onChatClicked()
        }
        findViewById<ImageView>(R.id.iv_top_card_setting)?.setOnClickListener {
            callback.onSettingClicked()
        }
    }



}
