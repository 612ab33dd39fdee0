/*
 * Draws a top card by inflating layout_top_bar into this ConstraintLayout and, when built from
 * XML, shows the light or dark search bar through alpha according to two TopCardLayout attributes.
 * setDefault fills the avatar from the last stored people image through RealmHelper and fills the
 * cover from DataManager, loading both with Glide. showIcon keeps exactly one of the coin, game
 * group, chat and setting controls visible. setActionListener routes taps on the card's views to a
 * TopCarActionListener. Accessor methods hand out the avatar, cover, friend count and red point
 * views so callers can update them directly.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.topCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView

class TopCardLayout : ConstraintLayout {

    /**
     * Inflates nothing, so the views that the methods below look up by id are not present.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root makes bindRoot this layout, so the children can be found
        // by id right away.
        val bindRoot = inflater.inflate(R.layout.layout_top_bar, this)

        //获取styleable值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopCardLayout)
        //是否显示浅色搜索栏
        val changeBar =
            typedArray.getBoolean(1, false)
        // Index 1, default false. Alpha 0 only makes the light bar transparent: it keeps its space
        // and still receives the click set in setActionListener.
        if (changeBar) {
            bindRoot.findViewById<ConstraintLayout>(R.id.csl_search_bar).alpha = 1f
        } else {
            bindRoot.findViewById<ConstraintLayout>(R.id.csl_search_bar).alpha = 0f;
        }
        // Index 0, default false, controls the dark bar on its own, so both bars or neither can be
        // opaque.
        val darkTheme = typedArray.getBoolean(
            0,
            false
        )
        bindRoot.findViewById<ConstraintLayout>(R.id.csl_dark_search_bar).alpha =
            if (!darkTheme) 0f else 1f
    }

    fun setDefault() {
        // A fresh helper is opened and closed here; headUrl is read into a local string before
        // close, and a null result or null headUrl leaves it empty and the avatar untouched.
        val realmHelper = RealmHelper()
        val realmResults = realmHelper.getLastPeopleImage()
        var selfHeadUrl = ""
        if (realmResults != null) {
            selfHeadUrl = realmResults?.headUrl ?: ""
        }
        realmHelper.close()
        if (selfHeadUrl.isNotEmpty()) {
            // Glide.with(this) ties the request to the lifecycle of the view's host.
            Glide.with(this).load(selfHeadUrl).into(topCardSelfImage())
        }

        // The cover loads independently of the avatar; an empty URL leaves the cover image
        // unchanged.
        val headIconUrl = DataManager.getHeadIconUrl()
        if (headIconUrl.isNotEmpty()) {
            Glide.with(this).load(headIconUrl).into(topCardSelfImageCover())
        }
    }

    /**
     * Takes a resource id and applies it to v_dark_search_bar_bg_color, not to this layout.
     */
    fun setSeachbarBgResource(resourceId: Int) {
        findViewById<View>(R.id.v_dark_search_bar_bg_color).setBackgroundResource(resourceId)
    }

    /**
     * No method here restores the avatar; once the avatar is INVISIBLE, its click handler from
     * setActionListener gets no taps.
     */
    fun changeAvatarToReturnUI() {
        findViewById<CircleImageView>(R.id.top_card_self_image).visibility = View.INVISIBLE
        findViewById<View>(R.id.top_card_self_red_point).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.top_card_return_image).visibility = View.VISIBLE
    }

    /**
     * Uses alpha rather than visibility, so the background keeps its space whether hidden or
     * shown.
     */
    fun updateCardBGHiden(hideTag: Boolean) {
        findViewById<ImageView>(R.id.top_card_bg).alpha = if (hideTag) 0F else 1F
    }

    fun topCardSelfImage(): ImageView {
        return findViewById(R.id.top_card_self_image)
    }

    fun topCardSelfImageCover(): ImageView {
        return findViewById(R.id.iv_top_card_self_image_cover)
    }

    /**
     * This class never sets the friend count text; callers fill it through this accessor.
     */
    fun topCardFriendNum(): TextView {
        return findViewById(R.id.top_card_friend_num)
    }

    fun topSelfRedPoint(): View {
        return findViewById(R.id.top_card_self_red_point)
    }

    /**
     * Every branch sets all four controls, so the result does not depend on earlier calls; the
     * game group control is a plain View looked up as such.
     */
    fun showIcon(iconType: IconType) {
        when (iconType) {
            IconType.COIN -> {
                findViewById<ImageView>(R.id.iv_top_card_coin)?.visibility = VISIBLE
                findViewById<View>(R.id.player_group_layout)?.visibility = INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat)?.visibility = INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting)?.visibility = INVISIBLE
            }
            IconType.GAMEGROUP -> {
                findViewById<ImageView>(R.id.iv_top_card_coin)?.visibility = INVISIBLE
                findViewById<View>(R.id.player_group_layout)?.visibility = VISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat)?.visibility = INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting)?.visibility = INVISIBLE
            }
            IconType.CHAT -> {
                findViewById<ImageView>(R.id.iv_top_card_coin)?.visibility = INVISIBLE
                findViewById<View>(R.id.player_group_layout)?.visibility = INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat)?.visibility = VISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting)?.visibility = INVISIBLE
            }
            IconType.SETTING -> {
                findViewById<ImageView>(R.id.iv_top_card_coin)?.visibility = INVISIBLE
                findViewById<View>(R.id.player_group_layout)?.visibility = INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_chat)?.visibility = INVISIBLE
                findViewById<ImageView>(R.id.iv_top_card_setting)?.visibility = VISIBLE
            }
        }
    }

    /**
     * Views are looked up on each call, so this must run after inflation; both the light and the
     * dark search bar call onSearchBarClicked.
     */
    fun setActionListener(callback: TopCarActionListener) {
        findViewById<CircleImageView>(R.id.top_card_self_image)?.let {
            it.setOnCustomClickListener {
                callback.onSelfClicked()
                // Runs after the callback on every avatar tap and stores false under
                // IS_SHOW_AVATAR_NEW in the default MMKV instance.
                MMKV.defaultMMKV().encode(MMKVTag.IS_SHOW_AVATAR_NEW.name, false)
            }
        }
        findViewById<ImageView>(R.id.top_card_friend_image)?.let {
            it.setOnCustomClickListener {
                callback.onFriendClicked()
            }
        }
        findViewById<ConstraintLayout>(R.id.csl_search_bar)?.let {
            it.setOnCustomClickListener {
                callback.onSearchBarClicked();
            }
        }
        findViewById<ConstraintLayout>(R.id.csl_dark_search_bar)?.let {
            it.setOnCustomClickListener {
                callback.onSearchBarClicked();
            }
        }
        findViewById<ImageView>(R.id.top_card_return_image)?.let {
            it.setOnCustomClickListener {
                callback.onReturnButtonClicked()
            }
        }
        findViewById<View>(R.id.player_group_layout)?.let {
            it.setOnCustomClickListener {
                callback.onGameGroupClicked()
            }
        }
        findViewById<ImageView>(R.id.iv_top_card_coin)?.let {
            it.setOnCustomClickListener {
                callback.onCoinClicked()
            }
        }
        findViewById<ImageView>(R.id.iv_top_card_chat)?.let {
            it.setOnCustomClickListener {
                callback.onChatClicked()
            }
        }
        findViewById<ImageView>(R.id.iv_top_card_setting)?.let {
            it.setOnCustomClickListener {
                callback.onSettingClicked()
            }
        }
    }

    /**
     * Selects the single control that showIcon leaves visible.
     */
    enum class IconType {
        COIN,
        GAMEGROUP,
        CHAT,
        SETTING
    }
}
