/*
 * Hosts a libGDX scene that shows a Spine skeleton. Through EventBus messages, the user pages
 * through a list of skeleton folders and saves a selfie. onCreateView inflates the layout, creates
 * the SelectSpine scene, wraps it in a libGDX view and adds it to flRoot. onViewCreated then loads
 * the folder list from the presenter. The messages prevPage, nextPage and selfile move position
 * through that list or capture the frame, and each page change loads the folder's skeleton.json
 * and swaps its props.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.model.SelectSpine;
import com.lorrizo.buddy.presenter.SelectSpinePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSpineFragment extends MvpGdxFragment<SelectSpinePresenter> implements SelectSpineView {
    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    @Override
    protected SelectSpinePresenter createPresenter() {
        return new SelectSpinePresenter(mContext,this);
    }

    /**
     * Set in onCreateView and released in onDestroyView, where a null check covers a view that was
     * never created.
     */
    Unbinder unbinder;
    SelectSpine selectSpine;
    View view;

    List<File> files;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_spine,container,false);
        unbinder = ButterKnife.bind(this,rootView);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // 8 bits each for red, green, blue and alpha, which gives the surface an alpha channel
        // alongside full color.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;

        // Leaves the system bars visible instead of hiding them.
        config.useImmersiveMode = false;

        selectSpine = new SelectSpine();

        // initializeForView starts the libGDX application for selectSpine and returns the view
        // that renders it; the lines below size it to fill flRoot and center it.
        view = initializeForView(selectSpine,config);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);

        // flRoot must already be bound here, which is why ButterKnife.bind runs at the top of the
        // method.
        flRoot.addView(view);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // position starts at 0, so the first entry counts as the current page before any message
        // arrives.
        files = presenter.getAllJsonFiles();
    }

    /**
     * Index into files for the current page; once the list is non-empty it stays between 0 and
     * files.size() - 1.
     */
    private int position;
    private void prevPage(){
        // At the first entry a prevPage message is ignored, so position never drops below 0.
        if(position == 0) {
            return;
        }

        position -- ;

        // Each entry is treated as a directory: for /x/cat the scene loads /x/cat/skeleton.json.
        selectSpine.setJson(files.get(position).getAbsolutePath()+ "/skeleton.json");

        setProp(files.get(position));
    }

    private void nextPage(){
        // Stops at the last entry. With an empty list, size() - 1 is -1, so 0 >= -1 returns and
        // nothing is loaded.
        if(position >= files.size() - 1 ){
            return;
        }

        position ++;

        selectSpine.setJson(files.get(position).getAbsolutePath()+ "/skeleton.json");

        setProp(files.get(position));
    }

    /**
     * Builds four slot keys whose names depend on the folder. For a folder named cat, prop1 maps
     * to prop1_cat and so on up to prop4_cat.
     */
    private void setProp(File file) {
        String name = file.getName();
        Map<String, String> idMap = new HashMap<String, String>();
        idMap.put("prop1", "prop1_"+ name);
        idMap.put("prop2", "prop2_"+ name);
        idMap.put("prop3", "prop3_"+ name);
        idMap.put("prop4", "prop4_"+ name);

        this.changeRole(idMap);
    }

    @Override
    public void changeRole(Map<String, String> idMap) {
        selectSpine.changRole(idMap);
    }

    private void selfie() {
        // With an empty list there is no current entry to name the saved data after, so nothing
        // happens.
        if(files.isEmpty()) {
            return;
        }
        // The flag is set before requestRendering, so the requested frame is drawn with saveFrame
        // on.
        graphics.saveFrame = true;
        selectSpine.requestRendering();

        // The saved data is named after the current entry without its extension, for example cat
        // for /x/cat.
        presenter.saveSelfieData(
                FileUtils.getFileNameNoExtension(files.get(position)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls flRoot; the check skips it when onCreateView never ran.
        if(unbinder!=null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy and is paired with the unregister there;
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if(StringUtils.equals(event.getMessage(),"prevPage")){
            prevPage();
        }
        if(StringUtils.equals(event.getMessage(),"nextPage")){
            nextPage();
        }

        if(StringUtils.equals(event.getMessage(),"selfile")){
            selfie();
        }
    }
}
