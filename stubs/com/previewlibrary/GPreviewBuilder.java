// Stand-in for ZoomPreviewPicture (com.previewlibrary) GPreviewBuilder: starts the preview activity with the image addresses, the start index and, from setImageUrl, the "budImageUrl" extra. Written from this app's calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public final class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    static final String KEY_URLS = "imagePaths";
    static final String KEY_POSITION = "position";

    private final Activity activity;
    private final Intent intent = new Intent();
    private final ArrayList<String> urls = new ArrayList<>();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className) {
        intent.setClass(activity, className);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T data) {
        urls.clear();
        urls.add(data.getUrl());
        return this;
    }

    public GPreviewBuilder setImageUrl(String url) {
        intent.putExtra("budImageUrl", url);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra("type", type.name());
        return this;
    }

    public void start() {
        if (intent.getComponent() == null) {
            intent.setClass(activity, GPreviewActivity.class);
        }
        intent.putStringArrayListExtra(KEY_URLS, urls);
        activity.startActivity(intent);
    }
}
