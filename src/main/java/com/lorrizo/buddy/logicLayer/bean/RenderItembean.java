/*
 * Describes one render item with an int selfieId and edition, an itemId of type Object, a name, a
 * page type string and a transparency flag, all as plain fields with getters and setters.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class RenderItembean {

    private int selfieId;
    private int edition;
    /**
     * Typed as Object, so it can hold any value, such as an Integer or a String. Readers must
     * check or cast the type before using it.
     */
    private Object itemId;


    private String name;
    private String pageType;
    private boolean transparent;

    public int getSelfieId() {
        return selfieId;
    }

    public void setSelfieId(int selfieId) {
        this.selfieId = selfieId;
    }

    public int getEdition() {
        return edition;
    }

    public void setEdition(int edition) {
        this.edition = edition;
    }

    public Object getItemId() {
        return itemId;
    }

    public void setItemId(Object itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }
}
