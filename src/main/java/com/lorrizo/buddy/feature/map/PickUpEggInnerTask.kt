/*
 * Holds one id string, which is empty until a caller sets it.
 */
package com.lorrizo.buddy.feature.map

class PickUpEggInnerTask {
    var id = ""
}
