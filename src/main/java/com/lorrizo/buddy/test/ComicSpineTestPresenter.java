/*
 * Presenter for the comic spine test screen that only forwards context and view to BasePresenter.
 */
package com.lorrizo.buddy.test;

import android.content.Context;

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;

public class ComicSpineTestPresenter extends BasePresenter<ComicSpineTestView> {
    public ComicSpineTestPresenter(Context context, ComicSpineTestView view) {
        super(context, view);
    }
}
