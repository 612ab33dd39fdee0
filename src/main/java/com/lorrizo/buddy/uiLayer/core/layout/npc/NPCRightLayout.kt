/*
 * A shop side panel with five image buttons and a turnover display held in an AssetsTotalLayout.
 * Both constructors inflate the panel and give the display a title, a text colour and an icon.
 * setNPCRightBean replaces that icon, the colour and the five button images from a bean, then
 * stores the bean. The click handlers read the stored bean at the moment of each tap, so a later
 * setNPCRightBean changes which taps get through without binding the listeners again. The getters
 * hand out three child views so callers can change them directly.
 */
package com.lorrizo.buddy.uiLayer.core.layout.npc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.assets.AssetsTotalLayout

/**
 * 商铺右侧的
 */
class NPCRightLayout : ConstraintLayout {

    /**
     * This starts as a default bean with every flag set to 1, so before any setNPCRightBean call
     * every button passes its taps on.
     */
    private var npcRightBean = NPCRightBean()

    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_npc_right,
            this
        )
        // These three calls give the display a look before any data arrives; setNPCRightBean later
        // overwrites the icon and colour.
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsTitle("营业额：")
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsTextColor("#D48D63")
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsLeftIcon(R.mipmap.game_icon_trading)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_npc_right,
            this
        )
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsTitle("营业额：")
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsTextColor("#D48D63")
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsLeftIcon(R.mipmap.game_icon_trading)

    }

    /**
     * 设置数据
     */
    fun setNPCRightBean(npcRightBean: NPCRightBean) {
        // With a default bean, the icon becomes live_trad_n and the colour "#CCCCCC", replacing
        // the constructor's game_icon_trading and "#D48D63".
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsLeftIcon(npcRightBean.businesssIcon)
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsTextColor(npcRightBean.businessColor)
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsTitle("营业额：")
        // Each image view pairs with one image field and one flag; for example, iv_stall_card uses
        // stallBg for its image and stallClick in its click handler.
        findViewById<ImageView>(R.id.iv_stall_card).setImageResource(npcRightBean.stallBg)
        findViewById<ImageView>(R.id.iv_collect_specialty).setImageResource(npcRightBean.specialtyBg)
        findViewById<ImageView>(R.id.iv_bear_guy_pickup).setImageResource(npcRightBean.budxgshBg)
        findViewById<ImageView>(R.id.iv_bud_dish_ranking).setImageResource(npcRightBean.npcMaterialCoinRankBg)
        findViewById<ImageView>(R.id.iv_bud_dish).setImageResource(npcRightBean.dishBg)
        // The bean is stored after the images are set, and the click handlers read this field, so
        // taps follow the newest bean's flags.
        this.npcRightBean = npcRightBean
    }


    /**
     * 设置营业额
     */
    fun setBookNum(bookNum: Int) {
        // The number goes to the display unchanged; this layout keeps no copy of it.
        findViewById<AssetsTotalLayout>(R.id.atl_npc_receipt).setBudAssetsNum(bookNum)
    }

    /**
     * 商铺右侧按钮的点击事件
     */
    interface NPCRightClickListener {
        /**
         * 摊位卡点击
         */
        fun onStallClick()

        /**
         * 查看收集点击
         */
        fun onSpecialtyClick()

        /**
         * 熊哥取货点击
         */
        fun onBudxhshClick()

        /**
         * 查看排行点击
         */
        fun onRankingClick()

        /**
         * 查看食谱点击
         */
        fun onDishClick()
    }

    /**
     * Each call replaces the listeners on all five views. Each check is == 1, so any other value
     * drops the tap silently; for example, with dishClick = 0 a tap on iv_bud_dish does nothing.
     */
    fun setNPCRightClickListener(npcRightClickListener: NPCRightClickListener) {
        findViewById<ImageView>(R.id.iv_stall_card).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                if (npcRightBean.stallClick == 1) {
                    npcRightClickListener.onStallClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_collect_specialty).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                if (npcRightBean.specialtyClick == 1) {
                    npcRightClickListener.onSpecialtyClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_bear_guy_pickup).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                if (npcRightBean.budxgshClick == 1) {
                    npcRightClickListener.onBudxhshClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_bud_dish_ranking).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                if (npcRightBean.npcMaterialCoinRankClick == 1) {
                    npcRightClickListener.onRankingClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_bud_dish).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                if (npcRightBean.dishClick == 1) {
                    npcRightClickListener.onDishClick()
                }
            }
        })
    }

    /**
     * 获取食谱的小红点
     */
    fun getDishRedPoint(): ImageView {
        // These getters return the live child views, so a caller's changes act on the panel
        // directly. setNPCRightBean later overwrites the images of the specialty and dish views.
        return findViewById(R.id.iv_bud_dish_red_point)
    }

    /**
     * 获取收集
     */
    fun getSepcialtyIcon(): ImageView {
        return findViewById(R.id.iv_collect_specialty)
    }

    /**
     * 获取食谱
     */
    fun getDishIcon(): ImageView {
        return findViewById(R.id.iv_bud_dish)
    }

    /**
     * 商铺右侧的数据
     */
    class NPCRightBean {
        /**
         * 营业图标
         */
        var businesssIcon = R.mipmap.live_trad_n

        /**
         * 营业文字的颜色
         */
        var businessColor = "#CCCCCC"

        /**
         * 摊位卡背景
         */
        var stallBg = R.mipmap.icon_stallcard_n

        /**
         * 收集
         */
        var specialtyBg = R.mipmap.icon_specialty_n

        /**
         * 熊哥取货背景
         */
        var budxgshBg = R.mipmap.bud_xgsh_n

        /**
         * 排行背景
         */
        var npcMaterialCoinRankBg = R.mipmap.icon_npc_matierialcoinrank_n

        /**
         * 食谱背景
         */
        var dishBg = R.mipmap.icon_product_n

        /**
         * 是否可以点击,1:可以点击
         */
        var stallClick = 1
        /**
         * The other four flags follow the same rule as stallClick: 1 lets that button's tap reach
         * the listener, and any other value blocks it.
         */
        var specialtyClick = 1
        var budxgshClick = 1
        var npcMaterialCoinRankClick = 1
        var dishClick = 1
    }
}
