/*
 * Holds a background ColorStateList, a text colour int and a text string. These are the same three
 * values PasterModeData keeps in its root and text groups, here without a bitmap or a view type.
 */
package com.lorrizo.buddy.logicLayer.bean;

import android.content.res.ColorStateList;

public class PasterTextViewBean {
    private ColorStateList backgroundColor;
    private int currentTextColor;
    private String text;

    public PasterTextViewBean() {
    }

    /**
     * Stores the three values as given, so a null background or a null text stays null.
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
