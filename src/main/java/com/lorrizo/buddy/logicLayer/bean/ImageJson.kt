/*
 * Describes an avatar's chosen parts as one nested bean per slot, each naming a type, a colour, or
 * both, plus a list of DiyData entries. Each slot reference starts null while each bean's names
 * start empty, so an unset slot and a blank name are distinct states.
 */
package com.lorrizo.buddy.logicLayer.bean

import com.lorrizo.buddy.logicLayer.bean.diy.DiyData

class ImageJson {
    class FaceShapeBean {
        var type_name: String? = ""
    }

    class SkinBean {
        var color_name: String? = ""
    }

    /**
     * Hair is the only slot that carries both a type and a colour name.
     */
    class HairBean {
        var type_name: String? = ""
        var color_name: String? = ""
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

    var skin: SkinBean? = null
    var hair: HairBean? = null
    var eyebrow: EyebrowBean? = null
    var eye: EyeBean? = null
    var nose: NoseBean? = null
    var face_shape: FaceShapeBean? = null
    var glasses: GlassesBean? = null
    var headwear: HeadwearBean? = null
    var outfit: OutfitBean? = null
    var bag: BagBean? = null
    var shoes: ShoesBean? = null

    /**
     * Starts null rather than empty, so callers must check it before iterating.
     */
    var diyDataList: MutableList<DiyData>? = null

}
