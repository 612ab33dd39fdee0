package com.lorrizo.buddy.feature.gameroom

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Back button of the waiting room: asks first (LeaveRoomDialog); on leave it quits the room and
 * closes the screen.
 */
class BackClickListener(private val fragment: GameWaitingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity as? AppCompatActivity ?: return
        LeaveRoomDialog.show(activity, object : LeaveRoomDialog.LeaveRoomDialogCallback {
            override fun rethink() {
            }

            override fun confirm() {
                fragment.exitRoom()
                fragment.fragmentConnectActivityCallback.onFinish()
            }
        })
    }
}
