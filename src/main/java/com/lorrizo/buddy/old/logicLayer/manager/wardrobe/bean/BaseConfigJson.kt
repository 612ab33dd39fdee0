/*
 * A typed ArrayList of BaseConfigJsonItem; every override only calls the ArrayList version, so
 * behaviour matches a plain ArrayList.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public class BaseConfigJson : ArrayList<BaseConfigJsonItem>() {
    public override val size: Int
        get() {
            return super.size
        }
    /**
     * Matching uses data-class equals, so two items with equal values in all five properties count
     * as the same element.
     */
    public override fun contains(element: BaseConfigJsonItem): Boolean {
        return super.contains(element)
    }

    public override fun indexOf(element: BaseConfigJsonItem): Int {
        return super.indexOf(element)
    }

    public override fun lastIndexOf(element: BaseConfigJsonItem): Int {
        return super.lastIndexOf(element)
    }

    public override fun remove(element: BaseConfigJsonItem): Boolean {
        return super.remove(element)
    }

    public override fun removeAt(index: Int): BaseConfigJsonItem {
        return super.removeAt(index)
    }
}
