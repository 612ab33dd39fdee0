/*
 * Stores a Bitmap together with one of two FragmentType values, DIY or STICKER. Both fields stay
 * null when the no-argument constructor is used.
 */
package com.lorrizo.buddy.logicLayer.bean;

import android.graphics.Bitmap;

public class PasterImageViewBean {
    private Bitmap bitmap;
    private FragmentType fragmentType;

    public enum FragmentType {
        DIY,STICKER
    }

    public PasterImageViewBean() {

    }

    public PasterImageViewBean(Bitmap bitmap, FragmentType fragmentType) {
        this.bitmap = bitmap;
        this.fragmentType = fragmentType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Keeps the Bitmap reference without copying it, so recycling that bitmap elsewhere affects
     * this object too.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public FragmentType getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(FragmentType fragmentType) {
        this.fragmentType = fragmentType;
    }
}
