package com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean

/**
 * 建模标签页红点数据
 * {"isNeedShow":0}
 */
class ModelingTabRedPointData {
    /**
     * A new instance starts at 0, so the red point stays hidden until set.
     */
    var isNeedShow: Int = 0// 0 不显示 1 显示
}
