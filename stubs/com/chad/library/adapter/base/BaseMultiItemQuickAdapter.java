// Stand-in for BRVAH 2.x (com.chad.library) BaseMultiItemQuickAdapter: a BaseQuickAdapter whose rows pick their layout from the item's type (addItemType), written from this app's calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int TYPE_NOT_FOUND = -404;
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    int getLayoutIdForType(int viewType) {
        if (layouts != null) {
            int id = layouts.get(viewType, 0);
            if (id != 0) {
                return id;
            }
        }
        return mLayoutResId;
    }
}
