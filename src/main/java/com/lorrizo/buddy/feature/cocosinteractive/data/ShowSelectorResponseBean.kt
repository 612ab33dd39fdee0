/*
 * Carries a selector's result back as one text, empty by default.
 */
package com.lorrizo.buddy.feature.cocosinteractive.data

data class ShowSelectorResponseBean (
    var text: String = ""
)
