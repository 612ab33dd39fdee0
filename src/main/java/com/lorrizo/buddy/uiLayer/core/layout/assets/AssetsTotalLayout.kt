/*
 * Shows a number, a title and an icon, set either all at once from a BudAssetsBean or piece by
 * piece through the single-field setters. The bean path writes the number as decimal text, loads
 * the icon resource through Glide, and parses both color strings. Every setter looks up its views
 * by id in the layout that the attrs constructor inflates.
 */
package com.lorrizo.buddy.uiLayer.core.layout.assets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

class AssetsTotalLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    /**
     * This constructor inflates the layout, and the one-argument constructor delegates to it. The
     * setters rely on its ids.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.layout_bud_assets, this)
    }

    fun setBudAssetsBean(budassetsBean: BudAssetsBean) {

        findViewById<TextView>(R.id.tv_bud_assets_text).text = budassetsBean.budAssetsNum.toString()
        findViewById<TextView>(R.id.tv_bud_assets_title).text = budassetsBean.budAssetsTitle
        Glide.with(context).load(budassetsBean.budAssetsIcon).into(findViewById<ImageView>(R.id.iv_bud_assets_icon))
        // Both color strings must be accepted by Color.parseColor, for example "#836C96". Here a
        // string it rejects throws out of this method, whereas setBudAssetsTextColor swallows the
        // same error.
        findViewById<TextView>(R.id.tv_bud_assets_title).setTextColor(Color.parseColor(budassetsBean.budAssetsTitleColor))
        findViewById<TextView>(R.id.tv_bud_assets_text).setTextColor(Color.parseColor(budassetsBean.budAssetsTextColor))
    }

    /**
     * The defaults give 0, an empty title, a list icon and the same purple for the title and the
     * number.
     */
    class BudAssetsBean {
        var budAssetsNum = 0
        var budAssetsTitle = ""
        var budAssetsIcon = R.mipmap.game_icon_list
        var budAssetsTitleColor = "#836C96"
        var budAssetsTextColor = "#836C96"
    }

    /**
     * This sets the image directly. A later setBudAssetsBean call replaces it with a Glide load of
     * budAssetsIcon.
     */
    fun setBudAssetsLeftIcon(resId: Int) {
        findViewById<ImageView>(R.id.iv_bud_assets_icon).setImageResource(resId)
    }

    /**
     * One color is applied to both the number and the title. Because the same string is parsed
     * twice, a string that parseColor rejects leaves both colors unchanged.
     */
    fun setBudAssetsTextColor(textColor: String) {
        try {
            findViewById<TextView>(R.id.tv_bud_assets_text).setTextColor(Color.parseColor(textColor))
            findViewById<TextView>(R.id.tv_bud_assets_title).setTextColor(Color.parseColor(textColor))
        } catch (e: Exception) {
        }
    }

    fun setBudAssetsTitle(title: String) {

        try {
            findViewById<TextView>(R.id.tv_bud_assets_title).text = title
        } catch (e: Exception) {
        }
    }

    /**
     * The value is shown as a plain decimal with no grouping, so 1200 appears as "1200".
     */
    fun setBudAssetsNum(budAssetsNum: Int) {

        findViewById<TextView>(R.id.tv_bud_assets_text).text = budAssetsNum.toString()
    }
}
