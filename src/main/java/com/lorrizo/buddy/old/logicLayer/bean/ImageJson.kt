/*
 * Describes an avatar look as optional per-part slots, each holding a type name, except that hair
 * adds a color name and skin holds only a color name. A separate mutable list holds DIY data
 * entries.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import com.lorrizo.buddy.old.logicLayer.bean.diy.DiyData

class ImageJson {


    /**
     * Every part slot defaults to null, so readers must handle absent parts; the inner strings are
     * nullable yet start empty.
     */
    var hair: HairBean? = null
    var face_shape: FaceShapeBean? = null
    var eye: EyeBean? = null
    var eyebrow: EyebrowBean? = null
    var nose: NoseBean? = null
    var outfit: OutfitBean? = null
    var skin: SkinBean? = null
    var glasses: GlassesBean? = null
    var headwear: HeadwearBean? = null
    var shoes: ShoesBean? = null
    var bag: BagBean? = null

    var diyDataList :MutableList<DiyData>? = null

    class HairBean {
        var color_name: String? = ""
        var type_name: String? = ""
    }

    class SkinBean {
        var color_name: String? = ""
    }

    class FaceShapeBean {
        var type_name: String? = ""
    }

    class EyebrowBean {
        var type_name: String? = ""
    }

    class EyeBean {
        var type_name: String? = ""
    }

    class NoseBean {
        var type_name: String? = ""
    }

    class GlassesBean {
        var type_name: String? = ""
    }

    class HeadwearBean {
        var type_name: String? = ""
    }

    class OutfitBean {
        var type_name: String? = ""
    }

    class BagBean {
        var type_name: String? = ""
    }

    class ShoesBean {
        var type_name: String? = ""
    }
}
