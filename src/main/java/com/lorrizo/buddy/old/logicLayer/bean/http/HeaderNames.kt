/*
 * Lists HTTP header names, and each constant keeps the exact header string, case included, in
 * headerName.
 */
package com.lorrizo.buddy.old.logicLayer.bean.http

enum class HeaderNames(val headerName: String) {
    TOKEN("Token"),
    PLATFORM("Platform"),
    UID("UID"),
    VERSION("Version"),
    GENERATION("Generation"),
    ANDROID_SYSTEM("AndroidSystem"),
    ENVIRONMENT("environment"),
    DEVICE_ID("DeviceID"),
    DEVICE_BRAND("DeviceBrand"),
    UUID("UUID")
}
