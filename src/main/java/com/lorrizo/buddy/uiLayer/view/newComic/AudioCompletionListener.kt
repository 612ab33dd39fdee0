/*
 * Releases a media player's native resources once it finishes playing.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.media.MediaPlayer

internal object AudioCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
    }
}
