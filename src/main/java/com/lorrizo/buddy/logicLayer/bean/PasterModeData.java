/*
 * Collects, in one object, a background ColorStateList, a text colour and a string, a Bitmap, and
 * a CreateViewType. The class does not check that only the fields matching the type are filled.
 * The five-argument constructor takes all of them at once, and the setters change them one at a
 * time.
 */
package com.lorrizo.buddy.logicLayer.bean;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;

import com.lorrizo.buddy.uiLayer.core.utils.comic.CreateViewType;

/**
 * @Desc: 贴纸模式配置实体
 */
public class PasterModeData {

    //root
    private ColorStateList backgroundColor;
    //text
    private int currentTextColor;
    private String text;
    //image
    private Bitmap bitmap;
    /**
     * The only field outside the root, text and image groups. It is set together with the others
     * in the full constructor, or later through setType.
     */
    private CreateViewType type;

    public PasterModeData() {
    }

    /**
     * Each argument goes to the field of the same name. The ColorStateList and Bitmap are stored
     * by reference, not copied.
     */
    public PasterModeData(ColorStateList backgroundColor, int currentTextColor, String text, Bitmap bitmap,CreateViewType type) {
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
