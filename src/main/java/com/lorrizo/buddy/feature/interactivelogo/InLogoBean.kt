/*
 * Mutable holder for a nullable list of friend emoji records.
 */
package com.lorrizo.buddy.feature.interactivelogo

import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord

class InLogoBean {
    var friendEmoji: MutableList<CobuddyRecord.FriendEmoji>? = null
}
