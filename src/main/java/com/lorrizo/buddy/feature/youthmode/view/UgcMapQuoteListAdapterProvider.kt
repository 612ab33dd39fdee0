/*
 * Function0 singleton whose every invoke returns a new UgcMapQuoteListRecyclerviewAdapter over its
 * own empty list.
 */
package com.lorrizo.buddy.feature.youthmode.view

import com.lorrizo.buddy.feature.ugc.view.UgcMapQuoteListRecyclerviewAdapter

internal object UgcMapQuoteListAdapterProvider : Function0<UgcMapQuoteListRecyclerviewAdapter> {
    override fun invoke(): UgcMapQuoteListRecyclerviewAdapter {
        return UgcMapQuoteListRecyclerviewAdapter(mutableListOf())
    }
}
