/*
 * Plain holder of a tag, two names and an image id.
 */
package com.lorrizo.buddy.old.logicLayer.bean

class BuddySettingBean {
    var tag = ""
    var name = ""
    var subName = ""

    var imageId = 0
}
