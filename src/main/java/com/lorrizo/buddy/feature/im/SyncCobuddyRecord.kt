/*
 * Wraps an optional list of record items, which is null rather than empty by default.
 */
package com.lorrizo.buddy.feature.im

data class SyncCobuddyRecord(
    val cobuddyRecord: List<SyncCobuddyRecordItem>? = null,
)
