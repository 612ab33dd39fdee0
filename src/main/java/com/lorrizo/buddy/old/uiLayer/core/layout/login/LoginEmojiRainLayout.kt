package com.lorrizo.buddy.old.uiLayer.core.layout.login

import android.content.Context
import android.util.AttributeSet
import com.lorrizo.buddy.feature.feedbackemoji.util.EmojiRainLayout

/**
 * The emoji rain behind the login screen (layout_login_background): the same falling-emoji layer
 * as the feedback emoji rain, set up by LoginBackgroundLayout to run for an hour.
 */
class LoginEmojiRainLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EmojiRainLayout(context, attrs, defStyleAttr)
