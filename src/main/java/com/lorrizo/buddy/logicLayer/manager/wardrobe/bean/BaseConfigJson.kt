/*
 * An ArrayList of BaseConfigJsonItem with no behavior of its own: every override here just
 * forwards to ArrayList.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

class BaseConfigJson : ArrayList<BaseConfigJsonItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: BaseConfigJsonItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BaseConfigJsonItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BaseConfigJsonItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * BaseConfigJsonItem is a data class, so contains and remove match items by field values, not
     * identity.
     */
    override fun remove(element: BaseConfigJsonItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BaseConfigJsonItem {
        return super.removeAt(index)
    }
}
