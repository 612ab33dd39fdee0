/*
 * Expands wardrobe item names into the names of their individual part images for a given pack
 * type. Each pack type has a fixed list of part prefixes. For every input name, in order, each
 * prefix is joined to that name with an underscore. The result therefore holds names.size times
 * the part count, grouped by input name, and eyes and eyebrows also add a fixed trailing suffix.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.PackType

object PackageManager {

    /**
     * 根据类型把每个名称展开为各小件名称
     */
    fun packName(packType: PackType, names: List<String>): List<String> {
        // Stays empty, and is returned empty, for an empty name list or for a pack type with no
        // branch below.
        val packList = ArrayList<String>()
        when (packType) {
            // Example: names ["a"] gives backhair_base_a through forehead_shadow_a, eight entries.
            // Two names give sixteen, with all of the first name's parts before the second's.
            PackType.HAIR -> {//头发（8个小件）
                names.forEach { name ->
                    val hairNames = arrayOf(
                        "backhair_base",
                        "backhair_highlight",
                        "backhair_line",
                        "backhair_shadow",
                        "forehead_base",
                        "forehead_highlight",
                        "forehead_line",
                        "forehead_shadow"
                    )
                    for (subname in hairNames) {
                        packList.add("${subname}_$name")
                    }
                }
            }
            PackType.FACE -> {//脸（1个小件）
                // The inner val names shadows the parameter only inside this lambda. The outer
                // forEach already iterates the parameter, so each input name is still visited
                // once; the same holds in the branches below.
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "face"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            // Each name yields two entries: "02" gives Leye_02_sizeoriginal_white, then
            // Reye_02_sizeoriginal_white.
            PackType.EYE -> {//眼睛（2个小件）
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "Leye", "Reye"
                    )
                    names.forEach { subname ->
                        val tempname = "${subname}_${name}_sizeoriginal_white"
                        packList.add(tempname)
                    }
                }
            }
            PackType.NOSE -> {//鼻子（１个小件）
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "nose"
                    )
                    names.forEach { subname ->
                        val tempname = "${subname}_${name}"
                        packList.add(tempname)
                    }
                }
            }
            // Eyebrow parts carry a _happy suffix: "03" gives L_eyebrow_03_happy and
            // R_eyebrow_03_happy.
            PackType.EYEBROW -> {//眉毛（２个小件）
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "L_eyebrow", "R_eyebrow"
                    )
                    names.forEach { subname ->
                        val tempname = "${subname}_${name}_happy"
                        packList.add(tempname)
                    }
                }
            }
            // A clothes name expands to fourteen parts. These include headwear_name and
            // bag_scraf_name, the same entries that the HEADWEAR and BAG branches produce for that
            // name.
            PackType.CLOTHES -> {//衣服（14个小件）
                names.forEach { name ->
                    val clothesnames = arrayOf(
                        "R_uppants",
                        "R_upclothes",
                        "R_lowpants",
                        "R_lowclothes",
                        "M_pants",
                        "M_clothes",
                        "L_uppants",
                        "L_upclothes",
                        "L_lowpants",
                        "L_lowclothes",
                        "skirt-boy",
                        "bag_scraf",
                        "mask",
                        "headwear"
                    )
                    for (itemName in clothesnames) {
                        packList.add("${itemName}_$name")
                    }
                }
            }
            // Headwear, glasses and bag each map one input name to a single entry, such as
            // glasses_name.
            PackType.HEADWEAR -> {
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "headwear"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            PackType.GLASSES -> {
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "glasses"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            PackType.BAG -> {
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "bag_scraf"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            // The left part comes before the right: "s1" gives L_shoes_s1, then R_shoes_s1.
            PackType.SHOES -> {
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "L_shoes",
                        "R_shoes"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            PackType.HAND -> {
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "L_hand",
                        "R_hand"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            PackType.MOUTH -> {
                names.forEach { name ->
                    val names = arrayOf<String>(
                        "mouth",
                        "R_hand"
                    )
                    names.forEach { subname ->
                        packList.add("${subname}_$name")
                    }
                }
            }
            else -> {}
        }
        // Entries are not deduplicated, so repeated input names produce repeated part names.
        return packList
    }
}
