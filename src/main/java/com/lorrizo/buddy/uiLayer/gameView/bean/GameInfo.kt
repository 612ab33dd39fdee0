/*
 * Maps each game type to a fixed integer code; codes run 0 to 7, then 9 and 10, skipping 8.
 */
package com.lorrizo.buddy.uiLayer.gameView.bean

class GameInfo {

    enum class GameType(val typeCode: Int) {
        UNDERSEA(0),
        FINDMYBUD(1),
        LAUNDRY(2),
        STREETBASKETBALL(3),
        FAIRY(4),
        SPACERUN(5),
        PARAGLIDING(6),
        BUMPCAR(7),
        CLIMB(9),
        JUMPJUMP(10)
    }
}
