/*
 * Enumerates DIY kinds, each pairing an Int code with a directory name; only headwear so far.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy

enum class DiyType(val type: Int, val dirName: String) {
    DIY_HEADWEAR(0, "headwear")
}
