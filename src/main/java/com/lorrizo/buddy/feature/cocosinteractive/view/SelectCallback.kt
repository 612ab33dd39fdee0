/*
 * Receives the user ids chosen when the selection screen is confirmed.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

interface SelectCallback {
    fun onSelect(uids: List<String>)
}
