/*
 * Five share destinations as enum constants with no fields or behavior.
 */
package com.lorrizo.buddy.feature.h5share

enum class ShareType {
    WEIXIN,
    QQ,
    DOUYIN,
    COPY,
    MORE,
}
