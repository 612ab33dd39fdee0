/*
 * Holds an entry type value, which is zero when not set.
 */
package com.lorrizo.buddy.feature.preview.data

data class GetEngineEntryResponse(
    var entryType: Int=0
)
