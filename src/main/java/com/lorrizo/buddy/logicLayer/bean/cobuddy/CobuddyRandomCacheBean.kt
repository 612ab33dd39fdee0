/*
 * Data class pairing a current page name with a next one.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

data class CobuddyRandomCacheBean(var curPageName: String, var nextPageName: String)
