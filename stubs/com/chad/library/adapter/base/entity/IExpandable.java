// Stand-in for BRVAH 2.x (com.chad.library) IExpandable: an item holding child items and an expanded flag, written from this app's calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
