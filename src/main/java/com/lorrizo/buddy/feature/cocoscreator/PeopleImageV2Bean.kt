/*
 * Holds a single user ID, which defaults to an empty string.
 */
package com.lorrizo.buddy.feature.cocoscreator

class PeopleImageV2Bean {
    var uid: String = ""
}
