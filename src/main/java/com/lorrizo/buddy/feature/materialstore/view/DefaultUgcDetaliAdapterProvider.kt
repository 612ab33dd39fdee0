/*
 * Supplies adapters on demand; each call returns a new UgcDetaliRecyclerviewAdapter with its own
 * empty list, so callers never share the backing list.
 */
package com.lorrizo.buddy.feature.materialstore.view

import com.lorrizo.buddy.feature.ugc.view.UgcDetaliRecyclerviewAdapter

/**
 * 默认的UgcDetaliRecyclerviewAdapter提供者
 */
object DefaultUgcDetaliAdapterProvider : () -> UgcDetaliRecyclerviewAdapter {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        return UgcDetaliRecyclerviewAdapter(ArrayList())
    }
}
