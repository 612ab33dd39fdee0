package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.view.ComicShareView;

/**
 * Presenter of ComicShareActivity (not in the repository; written from the activity, which only
 * creates it: the encoding runs in the activity and ComicShareView adds nothing to BaseView).
 */
public class ComicSharePresenter extends BasePresenter<ComicShareView> {

    public ComicSharePresenter(Context context, ComicShareView mvpView) {
        super(context, mvpView);
    }
}
