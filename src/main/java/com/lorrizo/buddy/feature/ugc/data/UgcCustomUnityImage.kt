/*
 * Holds one shared mutable string, which stays empty until code assigns it.
 */
package com.lorrizo.buddy.feature.ugc.data

object UgcCustomUnityImage {
    var unityImageStr = ""
}
