/*
 * Maps each reportable event to the integer code sent as the report type; the codes fall in two
 * separate ranges, 1 to 6 and 10001 to 10007.
 */
package com.lorrizo.buddy.logicLayer.manager.monitor.bean

enum class MonitorExceptionType(val type:Int) {

    MAKE_FACE_SCENE_ERROR(1),
    MAKE_FACE_DISAPPER_ATLAS(2),
    MAKE_FACE_DISAPPERPNG(3),
    SPINE_RENDER_ERROR(4),
    UNZIP_SOURCE_ERROR(5),
    NOT_FOUND_SOURCE_FILE(6),

    ANDROID_LOGIN_PAGE(10001),
    ANDROID_RESOURCE_UNZIP(10002),
    ANDROID_RESOURCE_UNZIP_SUCCESS(10003),
    ANDROID_RESOURCE_UPDATE_RESOURCE(10004),
    ANDROID_RESOURCE_UPDATE_SUCCESS(10005),
    ANDROID_SET_GENDER_PAGE(10006),
    ANDROID_MAKE_FACE_PAGE(10007)

}
