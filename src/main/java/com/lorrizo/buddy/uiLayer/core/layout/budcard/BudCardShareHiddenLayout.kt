/*
 * Builds a card from individual setters and then captures it as a bitmap for sharing. The callers
 * fill in the background image, the scan-icon tint, the id text with its bundled monospace font,
 * the avatar and the nickname. After that, screenShot renders the card's container into a Bitmap
 * and hands it to the callback synchronously. Glide loads the avatar asynchronously, so a capture
 * taken right after setAvatar may not include the avatar yet.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.budcard.ScreenShotCallback
import de.hdodenhof.circleimageview.CircleImageView

class BudCardShareHiddenLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.bud_card_hidden_view, this)
        // Reads the font from the app's assets each time the view is constructed, and it applies
        // only to the id text. If the asset is missing, createFromAsset throws during inflation.
        val tf =Typeface.createFromAsset(context.assets,"fonts/Inconsolata-Bold.ttf")
        val tv = findViewById<TextView>(R.id.tv_bud_id_hidden)
        tv.typeface = tf

    }

    fun setBackgroundImageBitmap(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.bud_card_hidden_background).setImageBitmap(bitmap)
    }

    fun setIconColor(color: Int) {
        // A color filter set with a plain color int tints the icon using SRC_ATOP, which replaces
        // its visible pixels with that color.
        findViewById<ImageView>(R.id.iv_bud_card_scan_icon).setColorFilter(color)
    }

    fun setTextColor(color: Int) {
        findViewById<TextView>(R.id.tv_bud_id_hidden).setTextColor(color)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_bud_id_hidden).text = text
    }

    fun setAvatar(url: String) {
        Glide.with(this).load(url)
            .into(findViewById<CircleImageView>(R.id.iv_bud_card_top_avatar))
    }

    fun setNickName(nickName: String) {
        // A fixed label is prepended, so callers pass only the bare nickname.
        findViewById<TextView>(R.id.tv_bud_card_top_name).text = "BUD名号：$nickName"
    }

    /**
     * Only the csl_bud_card_hidden subtree is captured, at its current size and with its current
     * content, and the callback runs on the calling thread before this method returns.
     */
    fun screenShot(screenShotCallback: ScreenShotCallback) {
        val view = findViewById<ConstraintLayout>(R.id.csl_bud_card_hidden)
        val bitmap = ImageUtils.view2Bitmap(view)
        screenShotCallback.screenShotCallback(bitmap)
    }
}
