/*
 * Holds one material's count and icon URL, defaulting to zero and empty.
 */
package com.lorrizo.buddy.logicLayer.presenter.profile.bean

class MaterialBean {
    var materialNumber = 0
    var materialIconUrl = ""
}
