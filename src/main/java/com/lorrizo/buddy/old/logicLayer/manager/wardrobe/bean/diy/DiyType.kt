/*
 * Enumerates DIY kinds, each pairing an integer type code with a directory name.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.diy

enum class DiyType(val type: Int, val dirName: String) {

    DIY_HEADWEAR(0, "headwear")
}
