/*
 * Each call returns a new adapter backed by its own empty ArrayList, so adapters never share a
 * list.
 */
package com.lorrizo.buddy.feature.budneighborhood

internal object ReceiveFollowUgcDetaliAdapterProvider :
    () -> ReceiveUgcDetaliRecyclerviewAdapter {
    override fun invoke(): ReceiveUgcDetaliRecyclerviewAdapter {
        return ReceiveUgcDetaliRecyclerviewAdapter(ArrayList()
        )
    }
}
