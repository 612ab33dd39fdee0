/*
 * Carries a nullable collection whose PeopleImage entries may also be null.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage

data class UgcAtFriendsReturnData(var friendList: Collection<PeopleImage?>? = null)
