/*
 * Wraps a nullable, mutable list of Recommandation entries, which is null by default.
 */
package com.lorrizo.buddy.feature.topic.data

data class RecommandationResponseData(
    var recommendations: MutableList<Recommandation>? = null
)
