/*
 * Picks a random background color for a share screen from a fixed palette of hex color strings.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.uiLayer.view.share.ShareView;

import org.apache.commons.lang3.RandomUtils;

public class ShareComicPresenter extends BasePresenter<ShareView> {

    public ShareComicPresenter(Context context, ShareView viewCallback) {
        super(context, viewCallback);
        this.context = context;
    }

    public String getRandomBackgroundColor() {
        String[] backgroundColors = {"#C62B2A", "#D55587", "#E68400", "#F5D53A", "#ADC824", "#5DCCFF", "#9B90C1", "#E9A5A1", "#ADD7FF", "#CBCCFF", "#872C37", "#000000", "#FFEDD1"};
        // RandomUtils.nextInt excludes the upper bound, so with 13 colors the index runs from 0 to
        // 12.
        int randomIndex = RandomUtils.nextInt(0, backgroundColors.length);
        return backgroundColors[randomIndex];
    }
}
