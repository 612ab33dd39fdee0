/*
 * A singleton factory function that builds a new CreatorItemDarkAdapter, backed by its own empty
 * mutable list, on each invoke.
 */
package com.lorrizo.buddy.old.uiLayer.view.userinfo

import com.lorrizo.buddy.feature.ugc.view.CreatorItemDarkAdapter

internal object RecommendCreatorAdapterFactory :
    () -> CreatorItemDarkAdapter {

    override fun invoke(): CreatorItemDarkAdapter {
        return CreatorItemDarkAdapter(mutableListOf())
    }
}
