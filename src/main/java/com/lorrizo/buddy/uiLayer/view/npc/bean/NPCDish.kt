package com.lorrizo.buddy.uiLayer.view.npc.bean

/**
 * The payload of an NPC push: which NPC came to the stall.
 */
data class NPCDish(
    var npcId: Int = 0,
)
