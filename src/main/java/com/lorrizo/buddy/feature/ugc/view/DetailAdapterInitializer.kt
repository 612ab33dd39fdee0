/*
 * Factory object whose invoke builds a new detail adapter over a new, empty list on every call.
 */
package com.lorrizo.buddy.feature.ugc.view

object DetailAdapterInitializer : Function0<UgcDetaliRecyclerviewAdapter> {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        return UgcDetaliRecyclerviewAdapter(arrayListOf())
    }
}
