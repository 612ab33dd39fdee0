/*
 * Pairs a user ID with a data string, both empty by default.
 */
package com.lorrizo.buddy.feature.cocoscreator

class PeopleImageV2Response {
    var uid: String = ""
    var data: String = ""
}
