/*
 * A composite button built on ConstraintLayout inflates one fixed layout and repaints its label,
 * icon, background tint and text color each time the state property is assigned. StateBean holds
 * the per-state texts, drawable ids, hex color strings and sizes, and the state setter reads it
 * afresh on every assignment. It first applies the text and icon sizes, then branches on the enum
 * and picks the matching bean fields. The StateLoading, StateNoneLoading, PrepareLoading and
 * AgainLoading branches pass the icon to AnimationUtils.rotateLoading, and the other branches call
 * clearAnimation on it. setStateBean only swaps the bean, so a state must be assigned afterwards
 * before the new values appear.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.loadingbutton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class CoinCosumeLoadingButton : ConstraintLayout {
    /**
     * Per-state settings that the state setter reads. Color fields are passed to Color.parseColor,
     * which throws IllegalArgumentException unless the string is in a form it accepts, such as
     * "#RRGGBB". Icon and background fields are resource ids that Glide loads.
     */
    class StateBean {
        var stateNonetext: String = "去赚BUD币"
        var preparetext: String = "结账"
        var loadingText = "结账"
        var requestSuccessText: String = ""
        var requestFailText = "去赚BUD币"
        var oneAgainText = "再次制作"

        var stateNoneIcon: Int = R.mipmap.btn_obtain_coin
        var prepareIcon: Int = R.mipmap.btn_obtain_coin
        var loadingIcon: Int = R.mipmap.btn_load
        /**
         * Used as the icon by StateNoneLoading, PrepareLoading and AgainLoading. StateLoading uses
         * loadingIcon instead.
         */
        var stateNoneLoadingIcon: Int = R.mipmap.btn_load_h
        var requestSuccessIcon: Int = R.mipmap.btn_obtain_coin
        /**
         * A value of -1 makes the StateRequestFail branch hide the icon view with GONE instead of
         * loading an image. Other states restore it, because the setter makes the icon VISIBLE
         * before it branches.
         */
        var requestFailIcon = R.mipmap.btn_obtain_coin
        var oneAgainIcon = R.mipmap.icon_made

        var stateNoneColor: String = "#FFD049"
        var prepareColor: String = "#FFD049"
        var loadingColor: String = "#FFD049"
        var requestSuccessColor: String = "#FFD049"
        var requestFailColor: String = "#FFD049"
        var againColor: String = "#FFD049"

        var stateNoneTextColor: String = "#FFFFFF"
        var prepareTextColor: String = "#FFFFFF"
        var loadingTextColor: String = "#FFFFFF"
        var requestSuccessTextColor: String = "#FFFFFF"
        var requestFailTextColor: String = "#FFFFFF"
        var againTextColor: String = "#FFFFFF"

        /**
         * Applied in sp units to the label at the start of every state assignment.
         */
        var textSize: Float = 16f
        /**
         * Interpreted as dp and used for both the icon's width and its height, so the icon stays
         * square.
         */
        var iconSize: Float = 16f

        // -1 means tint the default background instead of loading a resource
        var background = -1
    }

    /**
     * Each value selects one branch of the state setter. The four loading values start the icon
     * animation, and StateRequestSuccess hides the loading group and the background image.
     */
    enum class CoinCosumeType {
        StateNone,
        StatePrepare,
        StateLoading,
        StateRequestSuccess,
        StateRequestFail,
        StateNoneLoading,
        StateAgain,//再次制作
        PrepareLoading,
        AgainLoading//再次制作后加载
    }

    /**
     * Inflates the layout with this view as the parent, so the child views that the setter looks
     * up by id exist from construction on. Nothing is drawn for a state until state is assigned.
     */
    constructor(context: Context) : super(context) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.coin_cosume_loading_button, this)
    }

    /**
     * Used when the view is inflated from XML. It does the same inflation as the single-argument
     * constructor, and the attributes are passed only to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.coin_cosume_loading_button, this)
    }

    /**
     * Backing field for state. It starts as StatePrepare, but that value is not rendered until the
     * setter runs.
     */
    private var coincosumeType: CoinCosumeType = CoinCosumeType.StatePrepare
    /**
     * The getter only returns the stored value. The setter stores the new value and then rebuilds
     * every visual part from the current stateBean, so assigning the same state again re-applies
     * any changed bean fields.
     */
    var state: CoinCosumeType
        get() = coincosumeType
        set(coinCosumeType) {
            // The value is stored before drawing, so the getter already reports the new state if a
            // later line in this setter throws, for example from Color.parseColor.
            coincosumeType = coinCosumeType
            // Text size is re-applied on each assignment, so a new StateBean.textSize takes effect
            // on the next state change.
            findViewById<TextView>(R.id.tv_coin_consume_loading).setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                stateBean.textSize
            )
            // ConvertUtils.dp2px turns the dp size into pixels. For example, the default 16 on a
            // screen of density 2.0 gives about 32 px.
            findViewById<ImageView>(R.id.iv_coin_consume_loading).layoutParams.width =
                ConvertUtils.dp2px(stateBean.iconSize)
            findViewById<ImageView>(R.id.iv_coin_consume_loading).layoutParams.height =
                ConvertUtils.dp2px(stateBean.iconSize)
            // The layoutParams object is changed in place, which does not trigger a layout pass by
            // itself. This call makes the new width and height take effect.
            findViewById<ImageView>(R.id.iv_coin_consume_loading).requestLayout()
            // Restores the icon in case an earlier StateRequestFail with requestFailIcon of -1 set
            // it to GONE.
            findViewById<ImageView>(R.id.iv_coin_consume_loading).visibility = View.VISIBLE
            when (coinCosumeType) {
                CoinCosumeType.StateNone -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.stateNonetext
                    Glide.with(this)
                        .load(stateBean.stateNoneIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    // With the -1 sentinel, the default background image is tinted with the
                    // state's color. Any other value is treated as a resource id and loaded into
                    // that same view by Glide, and the per-state color is not used.
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.stateNoneColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.stateNoneTextColor
                        )
                    )
                    // Stops any animation left on the icon by a loading state, so it no longer
                    // moves after leaving loading.
                    findViewById<ImageView>(R.id.iv_coin_consume_loading).clearAnimation()
                }

                CoinCosumeType.StatePrepare -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.preparetext
                    Glide.with(this)
                        .load(stateBean.prepareIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.prepareColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.prepareTextColor
                        )
                    )
                    findViewById<ImageView>(R.id.iv_coin_consume_loading).clearAnimation()
                }
                // Shows loadingText and loadingIcon, and starts the icon animation. The label and
                // colors stay the same as in the other visible states, so only the icon signals
                // loading.
                CoinCosumeType.StateLoading -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.loadingText
                    Glide.with(this)
                        .load(stateBean.loadingIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.loadingColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.loadingTextColor
                        )
                    )
                    // AnimationUtils.rotateLoading receives the same view that non-loading
                    // branches clear with clearAnimation.
                    AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                }
                CoinCosumeType.StateRequestSuccess -> {
                    // In this state the loading group and the background image are made INVISIBLE
                    // rather than GONE, so they keep their space in the layout. The label text and
                    // icon are left as they were.
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.INVISIBLE
                    // Only this branch touches cl_coin_cosume_root, so the background set here
                    // remains on the root view after moving to another state.
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_root).setBackgroundResource(
                        R.mipmap.points_btn_consume_y
                    )
                    // The tint or Glide load still goes to the background image even though it is
                    // hidden, so it is already styled if another branch makes it visible.
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.requestSuccessColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    // Sets the color of the label, whose text is not changed in this branch.
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.requestSuccessTextColor
                        )
                    )
                    findViewById<ImageView>(R.id.iv_coin_consume_loading).clearAnimation()
                }
                CoinCosumeType.StateRequestFail -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.requestFailText
                    // -1 is the bean's sentinel for "no icon". Example: with requestFailIcon = -1,
                    // the label shows requestFailText with no icon beside it.
                    if (stateBean.requestFailIcon == -1) {
                        findViewById<ImageView>(R.id.iv_coin_consume_loading).visibility = View.GONE
                    } else {
                        Glide.with(this)
                            .load(stateBean.requestFailIcon)
                            .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    }
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.requestFailColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.requestFailTextColor
                        )
                    )
                    findViewById<ImageView>(R.id.iv_coin_consume_loading).clearAnimation()
                }
                // Shows oneAgainText with oneAgainIcon, uses againColor and againTextColor, and
                // stops any animation.
                CoinCosumeType.StateAgain -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.oneAgainText
                    Glide.with(this)
                        .load(stateBean.oneAgainIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.againColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.againTextColor
                        )
                    )
                    findViewById<ImageView>(R.id.iv_coin_consume_loading).clearAnimation()
                }
                // Reuses the StateNone label and colors but shows stateNoneLoadingIcon and starts
                // the animation.
                CoinCosumeType.StateNoneLoading -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.stateNonetext
                    Glide.with(this)
                        .load(stateBean.stateNoneLoadingIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.stateNoneColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.stateNoneTextColor
                        )
                    )
                    AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                }
                // Reuses the StatePrepare label and colors. It shows stateNoneLoadingIcon rather
                // than prepareIcon or loadingIcon, and starts the animation.
                CoinCosumeType.PrepareLoading -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.preparetext
                    Glide.with(this)
                        .load(stateBean.stateNoneLoadingIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.prepareColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.prepareTextColor
                        )
                    )
                    AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                }
                // Reuses the StateAgain label and colors with stateNoneLoadingIcon and starts the
                // animation.
                CoinCosumeType.AgainLoading -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.oneAgainText
                    Glide.with(this)
                        .load(stateBean.stateNoneLoadingIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.againColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.againTextColor
                        )
                    )
                    AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                }
                else -> {
                    findViewById<ConstraintLayout>(R.id.cl_coin_cosume_loading).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_coin_cosume_bg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coin_consume_loading).text = stateBean.preparetext
                    Glide.with(this)
                        .load(stateBean.prepareIcon)
                        .into(findViewById<ImageView>(R.id.iv_coin_consume_loading))
                    if (stateBean.background == -1) {
                        findViewById<ImageView>(R.id.iv_coin_cosume_bg).setColorFilter(
                            Color.parseColor(
                                stateBean.prepareColor
                            )
                        )
                    } else {
                        Glide.with(this)
                            .load(stateBean.background)
                            .into(
                                findViewById<ImageView>(R.id.iv_coin_cosume_bg)
                            )
                    }
                    findViewById<TextView>(R.id.tv_coin_consume_loading).setTextColor(
                        Color.parseColor(
                            stateBean.prepareTextColor
                        )
                    )
                    findViewById<ImageView>(R.id.iv_coin_consume_loading).clearAnimation()
                }
            }
        }
    /**
     * Read only inside the state setter, so replacing or editing it has no visible effect until
     * the next state assignment.
     */
    private var stateBean = StateBean()
    /**
     * Gives Java callers the name applyState, because the property's generated JVM setter already
     * has the signature setState(CoinCosumeType). Kotlin code can still call setState(type). It
     * delegates to the state property and runs the same redraw.
     */
    @JvmName("applyState") fun setState(type: CoinCosumeType) { state = type }

    /**
     * Stores the caller's object by reference, so later changes to its fields also show at the
     * next state assignment. No redraw happens here, so assign state afterwards to apply the new
     * bean.
     */
    fun setStateBean(stateBean: StateBean) {
        this.stateBean = stateBean
    }
}
