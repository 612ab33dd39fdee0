/*
 * Holds a background ColorStateList, an int text colour and a text string for a text item, with
 * getters and setters.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import android.content.res.ColorStateList;

public class PasterTextViewBean {
    private ColorStateList backgroundColor;
    /**
     * Int colour value; 0, the default when unset, is fully transparent black.
     */
    private int currentTextColor;
    private String text;

    public PasterTextViewBean() {
    }

    /**
     * Stores the arguments as given. Passing null for the colour list or the text leaves those
     * getters returning null.
     */
    public PasterTextViewBean(ColorStateList backgroundColor, int currentTextColor, String text) {
        this.backgroundColor = backgroundColor;
        this.currentTextColor = currentTextColor;
        this.text = text;
    }

    public ColorStateList getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(ColorStateList backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCurrentTextColor() {
        return currentTextColor;
    }

    public void setCurrentTextColor(int currentTextColor) {
        this.currentTextColor = currentTextColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
