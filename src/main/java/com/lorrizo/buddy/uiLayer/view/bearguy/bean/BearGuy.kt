/*
 * Mutable holder for a click flag, initially false, and a time string.
 */
package com.lorrizo.buddy.uiLayer.view.bearguy.bean

class BearGuy {

    var isClickBearGuy:Boolean = false
    var bearGuyTime :String= ""
}
