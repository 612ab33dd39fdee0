/*
 * A no-argument factory that builds a quote-list adapter starting with an empty, mutable list.
 */
package com.lorrizo.buddy.feature.ugc.view

internal object QuoteListAdapterInitializer :
    Function0<UgcMapQuoteListRecyclerviewAdapter> {
    override fun invoke(): UgcMapQuoteListRecyclerviewAdapter =
        UgcMapQuoteListRecyclerviewAdapter(
            arrayListOf()
        )
}
