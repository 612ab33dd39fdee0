/*
 * Function object whose every invoke builds a new UgcDetaliRecyclerviewAdapter, so callers get
 * separate adapters that share no item list.
 */
package com.lorrizo.buddy.feature.youthmode.view

import com.lorrizo.buddy.feature.ugc.view.UgcDetaliRecyclerviewAdapter

/**
 * 提供一个创建 UgcDetaliRecyclerviewAdapter 的对象
 */
internal object UgcDetaliAdapterProvider : () -> UgcDetaliRecyclerviewAdapter {
    override fun invoke(): UgcDetaliRecyclerviewAdapter {
        // 以空列表创建 UgcDetaliRecyclerviewAdapter 实例
        return UgcDetaliRecyclerviewAdapter(mutableListOf())
    }
}
