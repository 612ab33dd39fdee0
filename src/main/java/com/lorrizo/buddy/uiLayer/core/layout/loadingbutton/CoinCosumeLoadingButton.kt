/*
 * A composite button inflates its own layout and redraws a text label, an icon and a background
 * whenever `state` is assigned. The `state` setter is the only rendering path. It first applies
 * the shared text and icon sizes, then picks one branch per `CoinCosumeType` that sets
 * visibilities, text, icon, background and text colour. All values come from the current
 * `StateBean`. Call `setStateBean` before assigning `state`, because the bean is read only at
 * assignment time and swapping it does not repaint.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loadingbutton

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
import kotlinx.android.synthetic.main.coin_cosume_loading_button.view.*

/**
 * @description:自定义控件 coinbutton
 */
class CoinCosumeLoadingButton: ConstraintLayout{


    // Inflates the layout with this view as parent, so the synthetic view accessors used in the
    // `state` setter resolve to children of this instance.
    constructor(context: Context): super(context){
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.coin_cosume_loading_button,this)
    }

    // Used when the button is declared in XML; it inflates the same layout as the code-only
    // constructor.
    constructor(context: Context, attrs: AttributeSet?): super(context,attrs){
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.coin_cosume_loading_button,this)
    }


    // The setter does not run for this initial value, so until `state` is first assigned the
    // children show whatever the layout file defines.
    private var coincosumeType = CoinCosumeType.StatePrepare

    // Every assignment re-applies the full appearance, even when the value equals the current one,
    // so reassigning the same state is how a changed `StateBean` gets shown.
    var state: CoinCosumeType
        get() = coincosumeType
        set(value) {
            coincosumeType = value
            // `textSize` is interpreted in scaled pixels, so the default 16f follows the user's
            // font-size setting.
            tv_coin_consume_loading.setTextSize(TypedValue.COMPLEX_UNIT_SP, stateBean.textSize) //状态文字大小
            // `iconSize` is in dp and converted per device. For example, 16 dp becomes 32 px at
            // density 2.0 and 48 px at density 3.0.
            iv_coin_consume_loading.layoutParams.width =ConvertUtils.dp2px(stateBean.iconSize) //icon 大小
            iv_coin_consume_loading.layoutParams.height =ConvertUtils.dp2px(stateBean.iconSize) //icon 大小
            // The layout params are mutated in place, which does not trigger a pass by itself, so
            // the new width and height take effect only after this request.
            iv_coin_consume_loading.requestLayout()
            // Resets visibility because the `StateRequestFail` branch can leave the icon GONE.
            // Without this, later states would keep it hidden.
            iv_coin_consume_loading.visibility = View.VISIBLE
            when (value){
                CoinCosumeType.StateNone -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.stateNonetext
                    Glide.with(this).load(stateBean.stateNoneIcon).into(iv_coin_consume_loading)
                    // A background of -1 tints the background image with the state's colour
                    // string; any other value is loaded as a drawable resource id.
                    // `Color.parseColor` throws `IllegalArgumentException` on a malformed colour
                    // string.
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.stateNoneColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.stateNoneTextColor))
                    // Stops any animation left on the icon by one of the loading branches.
                    iv_coin_consume_loading.clearAnimation()
                }

                CoinCosumeType.StatePrepare -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.preparetext
                    Glide.with(this).load(stateBean.prepareIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.prepareColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.prepareTextColor))
                    iv_coin_consume_loading.clearAnimation()
                }

                CoinCosumeType.StateLoading -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text=stateBean.loadingText
                    Glide.with(this).load(stateBean.loadingIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1)  iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.loadingColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.loadingTextColor))
                    // The icon is handed to `AnimationUtils.rotateLoading`. It keeps that
                    // animation until a non-loading branch calls `clearAnimation`.
                    AnimationUtils.rotateLoading(iv_coin_consume_loading)
                }

                CoinCosumeType.StateRequestSuccess -> {
                    // The success branch hides both the loading container and the tinted
                    // background and sets a fixed image on the root instead. It never assigns text
                    // or an icon, so the label keeps the previous state's text.
                    cl_coin_cosume_loading.visibility=View.INVISIBLE
                    iv_coin_cosume_bg.visibility=View.INVISIBLE
                    cl_coin_cosume_root.setBackgroundResource(R.mipmap.points_btn_consume_y)
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.requestSuccessColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.requestSuccessTextColor))
                    iv_coin_consume_loading.clearAnimation()
                }

                CoinCosumeType.StateRequestFail -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text=stateBean.requestFailText
                    // A `requestFailIcon` of -1 hides the icon entirely. The reset before the
                    // `when` makes it visible again on the next assignment.
                    if (stateBean.requestFailIcon==-1) iv_coin_consume_loading.visibility=View.GONE
                    else Glide.with(this).load(stateBean.requestFailIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1)  iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.requestFailColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.requestFailTextColor))
                    iv_coin_consume_loading.clearAnimation()
                }

                CoinCosumeType.StateAgain -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.oneAgainText
                    Glide.with(this).load(stateBean.oneAgainIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.againColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.againTextColor))
                    iv_coin_consume_loading.clearAnimation()
                }

                // Uses the `StateNone` text and colours, but shows `stateNoneLoadingIcon` animated
                // instead of `stateNoneIcon`.
                CoinCosumeType.StateNoneLoading -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.stateNonetext
                    Glide.with(this).load(stateBean.stateNoneLoadingIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.stateNoneColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.stateNoneTextColor))
                    AnimationUtils.rotateLoading(iv_coin_consume_loading)
                }

                // Uses the prepare text and colours with the same loading icon as
                // `StateNoneLoading`, animated.
                CoinCosumeType.PrepareLoading -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.preparetext
                    Glide.with(this).load(stateBean.stateNoneLoadingIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.prepareColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.prepareTextColor))
                    AnimationUtils.rotateLoading(iv_coin_consume_loading)
                }

                // Uses the again text and colours with `stateNoneLoadingIcon`, animated. It is the
                // busy counterpart of `StateAgain`.
                CoinCosumeType.AgainLoading -> {
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.oneAgainText
                    Glide.with(this).load(stateBean.stateNoneLoadingIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1)  iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.againColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.againTextColor))
                    AnimationUtils.rotateLoading(iv_coin_consume_loading)
                }

                else -> {
                    // Renders exactly like `StatePrepare` for any value without its own branch
                    // above.
                    cl_coin_cosume_loading.visibility=View.VISIBLE
                    iv_coin_cosume_bg.visibility=View.VISIBLE
                    tv_coin_consume_loading.text= stateBean.preparetext
                    Glide.with(this).load(stateBean.prepareIcon).into(iv_coin_consume_loading)
                    if (stateBean.background==-1) iv_coin_cosume_bg.setColorFilter(Color.parseColor(stateBean.prepareColor))
                    else Glide.with(this).load(stateBean.background).into(iv_coin_cosume_bg)
                    tv_coin_consume_loading.setTextColor(Color.parseColor(stateBean.prepareTextColor))
                    iv_coin_consume_loading.clearAnimation()
                }
            }
        }

    // Starts with the defaults in `StateBean`, so the button can be driven without ever calling
    // `setStateBean`.
    private var stateBean = StateBean()

    // Only replaces the reference; nothing is redrawn until `state` is next assigned. The bean is
    // kept rather than copied, so later changes to its fields also show up on the next assignment.
    fun setStateBean(stateBean: StateBean) {
        this.stateBean = stateBean
    }

    // Holds per-state display settings plus the shared sizes and background. The setter reads its
    // fields at the moment `state` is assigned.
    class StateBean{
        var stateNonetext = "去赚BUD币"
        var preparetext = "结账"
        var loadingText = "结账"
        var requestSuccessText = ""
        var requestFailText = "去赚BUD币"
        var oneAgainText = "再次制作"

        /**
         * Icons are drawable resource ids passed to Glide. -1 is treated as "no icon" only for
         * `requestFailIcon`.
         */
        var stateNoneIcon = R.mipmap.btn_obtain_coin
        var prepareIcon = R.mipmap.btn_obtain_coin
        var loadingIcon = R.mipmap.btn_load
        var stateNoneLoadingIcon = R.mipmap.btn_load_h
        var requestSuccessIcon = R.mipmap.btn_obtain_coin
        var requestFailIcon = R.mipmap.btn_obtain_coin
        var oneAgainIcon = R.mipmap.icon_made

        /**
         * Background tint colours per state. They are parsed by `Color.parseColor`, which accepts
         * forms such as "#RRGGBB" or "#AARRGGBB", and are used only while `background` is -1.
         */
        var stateNoneColor = "#FFD049"
        var prepareColor = "#FFD049"
        var loadingColor = "#FFD049"
        var requestSuccessColor = "#FFD049"
        var requestFailColor = "#FFD049"
        var againColor = "#FFD049"

        /**
         * Label colours per state, parsed the same way on every state assignment.
         */
        var stateNoneTextColor = "#FFFFFF"
        var prepareTextColor = "#FFFFFF"
        var loadingTextColor = "#FFFFFF"
        var requestSuccessTextColor = "#FFFFFF"
        var requestFailTextColor = "#FFFFFF"
        var againTextColor = "#FFFFFF"

        /**
         * `textSize` is in sp and `iconSize` is in dp; both apply to every state.
         */
        var textSize = 16f
        var iconSize = 16f

        /**
         * -1 selects colour tinting of the background image. Any other value is a drawable
         * resource id loaded for every state except `StateRequestSuccess`, which hides that image.
         */
        var background = -1
    }

    // Each value selects one branch of the `state` setter. The three values ending in Loading
    // reuse the text and colours of `StateNone`, `StatePrepare` or `StateAgain` with the animated
    // loading icon.
    enum class CoinCosumeType{
        StateNone,
        StatePrepare,
        StateLoading,
        StateRequestSuccess,
        StateRequestFail,
        StateNoneLoading,
        StateAgain,

        PrepareLoading,
        AgainLoading

    }

}
