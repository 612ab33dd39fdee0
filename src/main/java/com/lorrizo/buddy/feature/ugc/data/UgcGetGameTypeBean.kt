/*
 * Holds a single game type string, which is empty by default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcGetGameTypeBean(var type:String ="")
