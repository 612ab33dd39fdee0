/*
 * Groups data for an NPC dish specialty. The image URLs default to empty strings. The areas,
 * emoji, caricature, NPC info and the dish, material and collection lists default to null.
 */
package com.lorrizo.buddy.logicLayer.bean.npc

import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.uiLayer.view.live.items.LandCollectionItem

data class NPCDishSpecialty(
    var bgArea: BgArea? = null,
    var bgUrl: String = "",
    var caricature: Caricature? = null,
    var dish: MutableList<Dish>? = null,
    var emojiArea: EmojiArea? = null,
    var emojiData: EmojiData? = null,
    var material: MutableList<MyMaterial>? = null,
    var npcArea: NpcArea? = null,
    var npcUrl: String = "",
    var npcInfo: NPCInfo? = null,
    var collections: MutableList<LandCollectionItem>? = null
) {
    /**
     * NPCInfo is nested, not inner, so it holds no reference to the outer instance.
     */
    class NPCInfo {
        var npcUrl: String = ""
        var npcName: String = ""
        var content: String = ""
    }
}
