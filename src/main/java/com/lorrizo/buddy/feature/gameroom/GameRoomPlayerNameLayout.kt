/*
 * Custom ConstraintLayout that inflates layout_game_room_player_name into itself and fills up to
 * six name TextViews from a list of strings. Both constructors inflate the same layout, so the
 * view is built the same way whether it is created in code or from XML attributes.
 */
package com.lorrizo.buddy.feature.gameroom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

/**
 * 自定义游戏列表中的人名布局
 */
class GameRoomPlayerNameLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_game_room_player_name, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_game_room_player_name, this)
    }

    /**
     * Clears all six slots first, so names from an earlier call never remain when the new list is
     * shorter, then writes each non-empty name into the slot matching its index. Empty strings
     * leave their slot blank, and indexes past 5 are dropped: for example ["A", "", "C"] gives A,
     * blank, C, followed by three blank slots.
     */
    fun setPlayerNames(playerNames: List<String>) {
        findViewById<TextView>(R.id.tv_game_room_names_player1).text = ""
        findViewById<TextView>(R.id.tv_game_room_names_player2).text = ""
        findViewById<TextView>(R.id.tv_game_room_names_player3).text = ""
        findViewById<TextView>(R.id.tv_game_room_names_player4).text = ""
        findViewById<TextView>(R.id.tv_game_room_names_player5).text = ""
        findViewById<TextView>(R.id.tv_game_room_names_player6).text = ""
        // The list position, not the count of names, picks the slot, so a blank entry does not
        // shift later names up.
        playerNames.forEachIndexed { index, playerName ->
            if (playerName.isNotEmpty()) {
                when (index) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_game_room_names_player1).text = playerName
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tv_game_room_names_player2).text = playerName
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_game_room_names_player3).text = playerName
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_game_room_names_player4).text = playerName
                    }
                    4 -> {
                        findViewById<TextView>(R.id.tv_game_room_names_player5).text = playerName
                    }
                    5 -> {
                        findViewById<TextView>(R.id.tv_game_room_names_player6).text = playerName
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
