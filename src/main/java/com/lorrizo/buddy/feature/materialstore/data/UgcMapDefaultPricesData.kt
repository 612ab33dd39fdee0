/*
 * Holds a nullable list of default UGC map prices, null until assigned.
 */
package com.lorrizo.buddy.feature.materialstore.data

class UgcMapDefaultPricesData {
    var ugcMapDefaultPrices: List<Int>? = null
}
