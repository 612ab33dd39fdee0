/*
 * Carries one comic id for a push message, an Int that starts at zero.
 */
package com.lorrizo.buddy.logicLayer.bean.push

class ComicPush {
    var comicId = 0
}
