/*
 * Carries one user id for a push, defaulting to an empty string.
 */
package com.lorrizo.buddy.old.logicLayer.bean.push

data class CobuddyNewPush(var userId: String = "")
