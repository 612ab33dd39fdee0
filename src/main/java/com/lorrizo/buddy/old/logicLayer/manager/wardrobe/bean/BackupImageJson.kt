/*
 * Holds a backed-up avatar as Gson-mapped fields, one nullable nested object per part, each
 * carrying a type name and, for hair and skin, a colour name.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public class BackupImageJson {

    /**
     * Field names are the JSON keys Gson reads and writes, so renaming one changes the format; a
     * part whose key is missing stays null.
     */
    public var face_shape: FaceShapeBean? = null
    public var eye: EyeBean? = null
    public var eyebrow: EyebrowBean? = null
    public var nose: NoseBean? = null
    public var hair: HairBean? = null
    public var shoes: ShoesBean? = null
    public var outfit: OutfitBean? = null
    public var skin: SkinBean? = null
    public var glasses: GlassesBean? = null
    public var headwear: HeadwearBean? = null
    public var bag: BagBean? = null

    public class EyeBean {
        /**
         * Each nested class has a no-arg constructor, so a key missing inside a part keeps the
         * empty-string default.
         */
        var type_name: String = ""
    }

    public class GlassesBean {
        var type_name: String = ""
    }

    public class NoseBean {
        var type_name: String = ""
    }

    public class HeadwearBean {
        var type_name: String = ""
    }

    /**
     * Hair is the only part with both a style type and a colour name.
     */
    public class HairBean {
        var type_name: String = ""
        var color_name: String = ""
    }

    public class OutfitBean {
        var type_name: String = ""
    }

    public class EyebrowBean {
        var type_name: String = ""
    }

    public class BagBean {
        var type_name: String = ""
    }

    public class ShoesBean {
        var type_name: String = ""
    }

    public class FaceShapeBean {
        var type_name: String = ""
    }

    public class SkinBean {
        var color_name: String = ""
    }
}
