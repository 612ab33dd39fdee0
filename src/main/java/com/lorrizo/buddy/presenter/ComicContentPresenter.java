/*
 * Builds seven page URLs for the comic content screen. Each URL is the same fixed page with a
 * chunkindex query value from 0 to 6.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.view.ComicContentView;

import java.util.ArrayList;
import java.util.List;

public class ComicContentPresenter extends BasePresenter<ComicContentView> {

    public ComicContentPresenter(Context context, ComicContentView mvpView) {
        super(context, mvpView);
    }

    public List<String> generateComicContentData() {
        List<String> list = new ArrayList<>();
        // The loop bound 7 sets the number of chunks. i runs 0..6 and is appended as chunkindex.
        for (int i = 0; i < 7; i++) {

            list.add("http://10.2.16.77:8080/makeface.html?chunkindex=" + i);
        }
        return list;
    }
}
