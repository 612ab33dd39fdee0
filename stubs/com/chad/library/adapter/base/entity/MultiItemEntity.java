// Stand-in for BRVAH 2.x (com.chad.library) MultiItemEntity: an item that names its own view type, written from this app's calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
