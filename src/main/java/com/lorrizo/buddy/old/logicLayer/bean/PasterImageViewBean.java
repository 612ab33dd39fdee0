/*
 * Pairs a Bitmap with a FragmentType of DIY or STICKER. The no-argument constructor leaves both
 * null until set.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import android.graphics.Bitmap;

public class PasterImageViewBean {
    private Bitmap bitmap;
    private FragmentType fragmentType;

    public PasterImageViewBean() {
    }

    /**
     * Stores the Bitmap reference itself, so recycling that bitmap elsewhere also affects this
     * bean.
     */
    public PasterImageViewBean(Bitmap bitmap, FragmentType fragmentType) {
        this.bitmap = bitmap;
        this.fragmentType = fragmentType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public FragmentType getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(FragmentType fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Only two values; a new kind needs a constant here.
     */
    public enum FragmentType {
        DIY, STICKER
    }
}
