/*
 * Each invoke runs the delegated lambda, returning a new adapter with its own empty list.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import com.lorrizo.buddy.feature.budneighborhood.ReceiveUgcDetaliRecyclerviewAdapter

internal object UgcDetailAdapterProvider:
    Function0<ReceiveUgcDetaliRecyclerviewAdapter> by({ReceiveUgcDetaliRecyclerviewAdapter(ArrayList())})
