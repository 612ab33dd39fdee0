/*
 * A plain holder for one mutable path string that starts empty.
 */
package com.lorrizo.buddy.feature.cocoscreator

class CocosCreatorRes {
    //人体轮廓
    var humanAtlasPath: String = ""
}
