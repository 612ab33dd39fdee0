/*
 * Bundles a background ColorStateList, an int text colour and a text string with a Bitmap and a
 * CreateViewType. These are the same three styling fields as PasterTextViewBean, plus two more.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;

import com.lorrizo.buddy.uiLayer.core.utils.comic.CreateViewType;

public class PasterModeData {
    private ColorStateList backgroundColor;
    /**
     * An Android int colour; the no-argument constructor leaves it 0, which is fully transparent
     * black.
     */
    private int currentTextColor;
    private String text;
    /**
     * Written fully qualified even though Bitmap is imported; both names mean
     * android.graphics.Bitmap.
     */
    private android.graphics.Bitmap bitmap;
    private CreateViewType type;

    public PasterModeData() {
    }

    /**
     * Assigns all five values as given, with no null checks or copies.
     */
    public PasterModeData(ColorStateList backgroundColor, int currentTextColor, String text, Bitmap bitmap, CreateViewType type) {
        this.backgroundColor = backgroundColor;
        this.currentTextColor = currentTextColor;
        this.text = text;
        this.bitmap = bitmap;
        this.type = type;
    }

    public CreateViewType getType() {
        return type;
    }

    public void setType(CreateViewType type) {
        this.type = type;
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

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
