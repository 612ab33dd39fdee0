/*
 * Expands component names into full part names for one pack type by joining each name to a fixed
 * set of part prefixes chosen by that type. The single function builds a new list, picks the
 * prefix set for the pack type, and adds one entry per prefix for each input name, in input order.
 * It keeps no state and only reads the input list.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe

import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.PackType

object PackageManager {
    /**
     * 服装部件打包名称获取
     * @param [packType] 打包类型
     * @param [names] 组件名
     * @return 新增的打包名称集合 List<String>
     */
    fun packName(packType: PackType, names: MutableList<String>): MutableList<String> {
        // A new list is built on every call, so separate calls never share results; it ends up
        // with (prefix count × names.size) entries.
        val list = ArrayList<String>()
        // A type with no branch goes to else and yields an empty list, and an empty names list
        // also yields an empty list.
        when (packType) {
            PackType.HAIR -> {
                // Output is grouped by name: all eight prefixes for the first name come before any
                // for the next, so names ["x","y"] gives backhair_base_x … forehead_shadow_x, then
                // backhair_base_y … forehead_shadow_y, 16 entries in all.
                names.forEach { s ->
                    //hair
                    arrayOf<String?>(
                        "backhair_base",
                        "backhair_highlight",
                        "backhair_line",
                        "backhair_shadow",
                        "forehead_base",
                        "forehead_highlight",
                        "forehead_line",
                        "forehead_shadow"
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }
            }
            PackType.FACE -> {
                names.forEach { s ->
                    //face
                    arrayOf<String?>("face").forEach { s1 -> list.add("${s1}_$s") }
                }
            }
            // Eye entries put the name in the middle and add a fixed suffix, so "x" gives
            // Leye_x_sizeoriginal_white and then Reye_x_sizeoriginal_white.
            PackType.EYE -> {
                names.forEach { s ->
                    //eye
                    arrayOf<String?>(
                        "Leye",
                        "Reye"
                    ).forEach { s1 -> list.add("${s1}_${s}_sizeoriginal_white") }
                }
            }
            PackType.NOSE -> {
                names.forEach { s ->
                    //nose
                    arrayOf<String?>("nose").forEach { s1 -> list.add("${s1}_$s") }
                }
            }
            // Eyebrow entries carry a _happy suffix, so "x" gives L_eyebrow_x_happy and then
            // R_eyebrow_x_happy.
            PackType.EYEBROW -> {
                names.forEach { s ->
                    //eyebrow
                    arrayOf<String?>(
                        "L_eyebrow",
                        "R_eyebrow"
                    ).forEach { s1 -> list.add("${s1}_${s}_happy") }
                }
            }
            // Clothes add 14 entries per name, including bag_scraf_<name> and headwear_<name>. BAG
            // and HEADWEAR produce these same entries, so one name packed under CLOTHES and under
            // BAG yields bag_scraf_<name> in both lists.
            PackType.CLOTHES -> {
                names.forEach { s ->
                    // all
                    arrayOf<String?>(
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
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }

            }
            PackType.HEADWEAR -> {
                names.forEach { s ->
                    //headwear
                    arrayOf<String?>(
                        "headwear"
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }
            }

            PackType.GLASSES -> {
                names.forEach { s ->
                    //glasses
                    arrayOf<String?>(
                        "glasses"
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }
            }
            PackType.BAG -> {
                names.forEach { s ->
                    //bag
                    arrayOf<String?>(
                        "bag_scraf"
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }
            }
            PackType.SHOES -> {
                names.forEach { s ->
                    //shoes
                    arrayOf<String?>(
                        "L_shoes",
                        "R_shoes"
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }
            }

            PackType.HAND -> {
                names.forEach { s ->
                    //hand
                    arrayOf<String?>(
                        "L_hand",
                        "R_hand"
                    ).forEach { s1 -> list.add("${s1}_$s") }
                }
            }
            // Mouth also emits R_hand_<name>, the same entry HAND gives for its right side, so "x"
            // yields mouth_x followed by R_hand_x.
            PackType.MOUTH -> {
                names.forEach { s ->
                    //mouth and hand
                    arrayOf<String?>(
                        "mouth",
                        "R_hand"
                    ).forEach { s1 -> list.add("${s1}_${s}") }
                }
            }
            else -> {}
        }
        // The list is returned as a MutableList backed by an ArrayList, so callers may add to it
        // or remove from it.
        return list
    }
}
