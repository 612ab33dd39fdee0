/*
 * Maps each HTTP header constant to its literal name; the names differ in case, and environment is
 * lowercase.
 */
package com.lorrizo.buddy.logicLayer.bean.http

enum class HeaderNames(
    val headerName: String
) {
    TOKEN("Token"),
    PLATFORM("Platform"),
    UID("UID"),
    VERSION("Version"),
    GENERATION("Generation"),
    ANDROID_SYSTEM("AndroidSystem"),
    ENVIRONMENT("environment"),
    DEVICE_ID("DeviceID"),
    DEVICE_BRAND("DeviceBrand")
}
