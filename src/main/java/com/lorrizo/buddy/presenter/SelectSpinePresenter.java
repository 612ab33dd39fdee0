package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.lorrizo.buddy.bean.realm.Selfie;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.SelectSpineView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of SelectSpineFragment (not in the repository; written from the fragment): the action
 * folders it pages through and the selfie it saves.
 */
public class SelectSpinePresenter extends BasePresenter<SelectSpineView> {

    RealmHelper realmHelper;

    public SelectSpinePresenter(Context context, SelectSpineView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper(context);
    }

    /**
     * The folders under ACTION_PATH that hold a skeleton.json, the fragment loads
     * <folder>/skeleton.json for each page.
     */
    public List<File> getAllJsonFiles() {
        List<File> folders = new ArrayList<>();
        File[] files = new File(Constant.ACTION_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                if (new File(file, "skeleton.json").isFile()) {
                    folders.add(file);
                }
            }
        }
        return folders;
    }

    /**
     * Stores the selfie taken of the action shown, under that action's name.
     */
    public void saveSelfieData(String name) {
        Selfie selfie = new Selfie();
        selfie.setName(name);
        realmHelper.addSelfie(selfie);
    }
}
