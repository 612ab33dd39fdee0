/*
 * Pairs a permission type name with an integer grant type.
 */
package com.lorrizo.buddy.feature.ugc.data

data class PermissionBean(
        var permissionType: String = "",
        var grantType: Int = 0)
