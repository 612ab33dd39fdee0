/*
 * Maps loading progress levels to mipmap icons, one icon per level.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

import com.lorrizo.buddy.R

/**
 * Levels rise from 0 to 100 in steps of 20.
 */
enum class CobuddyLoadingLevel(val level: Int, val icon: Int) {
    SUPER_EARLY_LEVEL(0, R.mipmap.game_new),
    EARLY_LEVEL(20, R.mipmap.ga),
    MEDIUM_LEVEL(40, R.mipmap.gb),
    LATE_LEVEL(60, R.mipmap.gc),
    SUPER_LATE_LEVEL(80, R.mipmap.gd),
    FINISH_LEVEL(100, R.mipmap.ge),
}
