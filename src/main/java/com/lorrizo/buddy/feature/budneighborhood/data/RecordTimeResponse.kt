/*
 * Wraps one recordId string, which is empty unless it is set.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class RecordTimeResponse(
    var recordId: String = ""
)
