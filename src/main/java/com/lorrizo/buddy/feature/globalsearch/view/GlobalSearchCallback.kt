/*
 * A single hook that a results view calls when a search response comes back.
 */
package com.lorrizo.buddy.feature.globalsearch.view

interface GlobalSearchCallback {
    fun searchSuccess()
}
