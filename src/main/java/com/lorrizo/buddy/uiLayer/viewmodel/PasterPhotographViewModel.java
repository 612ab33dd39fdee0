package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrizo.buddy.logicLayer.manager.android10.ImagePathConvertUriUtil;
import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View model of the photo picker page: reads the album's pictures off the main thread and hands
 * them out newest first.
 */
public class PasterPhotographViewModel extends BaseViewModel {

    public PasterPhotographViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<Photo>> observeGetLatelyPic(Context context) {
        MutableLiveData<List<Photo>> photos = new MutableLiveData<>();
        Context appContext = context != null ? context.getApplicationContext() : getApplication();
        new Thread(() -> {
            List<Photo> list = null;
            try {
                list = ImagePathConvertUriUtil.getAllImages(null, appContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Photo> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
            Collections.reverse(result);
            photos.postValue(result);
        }, "lately-pictures").start();
        return photos;
    }
}
