/*
 * Holds the values kept for a backup: one nullable object per slot, each with a type name, except
 * hair, which adds a color name, and skin, which has only a color name.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

class BackupImageJson {
    /**
     * A slot stays null when the source JSON has no key for it.
     */
    var bag: BagBean? = null
    var eye: EyeBean? = null
    var eyebrow: EyebrowBean? = null
    /**
     * Gson matches these snake_case property names, such as face_shape and type_name, directly to
     * JSON keys, so renaming one leaves it unfilled.
     */
    var face_shape: FaceShapeBean? = null
    var glasses: GlassesBean? = null
    var hair: HairBean? = null
    var headwear: HeadwearBean? = null
    var nose: NoseBean? = null
    var outfit: OutfitBean? = null
    var shoes: ShoesBean? = null
    var skin: SkinBean? = null

    class BagBean {
        var type_name: String = ""
    }

    class EyeBean {
        var type_name: String = ""
    }

    class EyebrowBean {
        var type_name: String = ""
    }

    class FaceShapeBean {
        var type_name: String = ""
    }

    class GlassesBean {
        var type_name: String = ""
    }

    class HairBean {
        var type_name: String = ""
        var color_name: String = ""
    }

    class HeadwearBean {
        var type_name: String = ""
    }

    class NoseBean {
        var type_name: String = ""
    }

    class OutfitBean {
        var type_name: String = ""
    }

    class ShoesBean {
        var type_name: String = ""
    }

    class SkinBean {
        var color_name: String = ""
    }
}
