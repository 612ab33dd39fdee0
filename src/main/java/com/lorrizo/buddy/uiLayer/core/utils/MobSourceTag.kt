package com.lorrizo.buddy.uiLayer.core.utils

/**
 * Where an add-friend share was started from, as reported with the analytics event (the tag is
 * the event's "source" value).
 */
enum class MobSourceTag(val tag: String) {
    COMIC("comic"),
    PINCHFACE("pinchface")
}
