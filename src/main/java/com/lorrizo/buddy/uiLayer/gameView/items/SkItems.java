/*
 * Holds three strings, each starting empty rather than null; arrays of these feed the native scene
 * calls.
 */
package com.lorrizo.buddy.uiLayer.gameView.items;

public class SkItems {
    /**
     * 骨骼
     */
    public String slotName;
    /**
     * 元素
     */
    public String regionName;
    public String hexStr;

    public SkItems() {
        slotName="";
        regionName="";
        hexStr="";
    }
}
