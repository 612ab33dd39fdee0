/*
 * Shows an NPC warning banner from a JSON message. The text is parsed into MessageBean, the name
 * and content are drawn as two-colour HTML, and a go button is shown with its label only when one
 * is given. Tapping that button hands the message's push string to the caller's listener.
 */
package com.lorrizo.buddy.uiLayer.core.layout.live

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R

/**
 * 描述：npc警告的view
 */
class NPCWarningLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.npc_warning_layout, this)
    }

    /**
     * An empty string changes nothing and leaves any earlier click listener in place.
     */
    fun setNPCWarningMessage(dataJson: String, npcWarningClickListener: NPCWarningClickListener) {
        if (!StringUtils.isEmpty(dataJson)) {
            val bean: MessageBean? = GsonUtils.fromJson(dataJson, MessageBean::class.java)
            if (bean != null) {
                if (!StringUtils.isEmpty(bean.btnContent)) {
                    findViewById<TextView>(R.id.tv_npc_warning_go).setText(bean.btnContent)
                    findViewById<RelativeLayout>(R.id.v_npc_warning_go_dark_green).setVisibility(
                        View.VISIBLE
                    )
                } else {
                    // INVISIBLE hides the button but keeps its space in the layout.
                    findViewById<RelativeLayout>(R.id.v_npc_warning_go_dark_green).visibility =
                        View.INVISIBLE
                }

                // With npcName Guide and content Hi, this renders "Guide:" in #66B275 followed by
                // "Hi" in #3C3C3C.
                val text =
                    "<font color=#66B275>" + bean.npcName + ":</font> <font color=#3C3C3C>" + bean.content + "</font>"
                findViewById<TextView>(R.id.tv_npc_warning_text).setText(Html.fromHtml(text))
            }
            // Registered even when parsing gave null, in which case a tap passes null to
            // onGoClick.
            findViewById<RelativeLayout>(R.id.v_npc_warning_go_dark_green).setOnClickListener(
                object : OnClickListener {
                    override fun onClick(v: View) {
                        npcWarningClickListener.onGoClick(bean?.push)
                    }
                })
        }
    }

    interface NPCWarningClickListener {
        fun onGoClick(pushData: String?)
    }

    /**
     * Each field starts as an empty string, which the isEmpty check above treats as having no
     * button label.
     */
    class MessageBean {
        var npcName = ""
        var content = ""
        var btnContent = ""
        var push = ""
    }
}
