package com.lorrizo.buddy.feature.gameroom

import android.view.View

/**
 * Back button of the waiting room: leaves the room (the screen closes once the quit is confirmed).
 */
class BackClickListener(private val fragment: GameWaitingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.exitRoom()
    }
}
