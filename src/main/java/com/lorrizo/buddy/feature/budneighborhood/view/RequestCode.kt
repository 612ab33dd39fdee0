/*
 * Fixed integer codes for the friend, map and material cases, read through code.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

enum class RequestCode (val code: Int) {
    friend(0), map(1), material(2)
}
