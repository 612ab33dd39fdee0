/*
 * Carries one comic id for a push, defaulting to zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.push

data class CobuddyUpdatePush(var comicId: Int = 0)
