/*
 * Renders a queue of SpineCaptureItem entries one at a time into bitmaps with a libGDX view, saves
 * each one to a file, and reports the outcome through CaptureSpineCallback. updateCaptureItem
 * appends an item and starts a chain when none is running. startCaptureAction either skips an item
 * that is already cached or out of attempts, or configures SpineCaptureManager and requests a
 * screenshot tagged with frameKeyPrefix plus the item name. The capture callback set in
 * onViewCreated saves the bitmap or retries, then advances currentIndex. The list, currentIndex
 * and isSpineWorking are shared by all these paths.
 */
package com.lorrizo.buddy.uiLayer.view.capture;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.GdxFragmentApplication;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureManager;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.common.ToolSaveFileCallback;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;

import java.util.ArrayList;
import java.util.Map;

public class CaptureFragment extends GdxFragmentApplication {
    // 界面绑定控件变量列表
    @BindView(R.id.captureFragmentSpineLayout)
    FrameLayout captureFragmentSpineLayout;


    // 界面全局上下文变量...
    protected Context mContext;


    // 界面回调函数变量列表...
    CaptureSpineCallback callback = null;


    // 绑定unBind绑定模块...
    private Unbinder unbinder;


    // 数据参数自定义列表...
    private String frameKeyPrefix = "CaptureFragment" + System.currentTimeMillis();
    /**
     * Items are only ever appended, and resetIndexData is the only way to clear them. currentIndex
     * points at the item in flight, or at the last one handled.
     */
    private ArrayList<SpineCaptureItem> dataArrayList = new ArrayList<>();

    // 临时变量
    private int currentIndex = 0;
    /**
     * True while a chain of captures is running. updateCaptureItem starts a new chain only when it
     * is false, and the chain sets it false after the last item.
     */
    private boolean isSpineWorking = false;

    // Spine动画业务处理变量
    private SpineCaptureManager spineCaptureManager;

    // Spine缩放倍率
    private int spineScaleParam = 0;


    // 外边已经解析好的数据...
    private Map<String, String> myJsonMap = null;


    /**
     * 数据回调方法...
     * @param callback
     */
    public void setCaptureSpineCallback(CaptureSpineCallback callback) {
        this.callback = callback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capture, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        spineCaptureManager = new SpineCaptureManager();
        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
        configuration.a = 8;
        configuration.b = 8;
        configuration.g = 8;
        configuration.r = 8;
        // The view is built with the configuration above and the manager as its application
        // listener. If the layout is missing, the view is never attached.
        View gameView = initializeForView(spineCaptureManager, configuration);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        gameView.setLayoutParams(lp);
        if(captureFragmentSpineLayout != null){
            captureFragmentSpineLayout.addView(gameView);
        }


        // The scale is applied only here, so updateSpineScaleParam must be called before the view
        // is created. A later value takes effect at the next view creation.
        spineCaptureManager.updateScaleParam(spineScaleParam);
        spineCaptureManager.makeBackgroundAlpha(0f);
        spineCaptureManager.setSpineCaptureCallback((bitmap, frameName) -> {
            // Frames are tagged prefix + "_" + name in startCaptureAction. A frame lacking the
            // current prefix, such as one requested before updateFramePrefix, is dropped without
            // changing any state.
            if(frameName.length() > 0 && frameName.contains(frameKeyPrefix)){
                if(dataArrayList.size() > 0 && currentIndex < dataArrayList.size()){
                    SpineCaptureItem item = dataArrayList.get(currentIndex);
                    if(bitmap != null){
                        // 生图成功
                        if(item.isRight() && frameName.contains(item.name)){
                            // 切换逻辑
                            item.renderStatus = 1;
                            // 缓存！！！
                            String outputPath = item.resultName;
                            ToolMethodManager.saveBitmapFileToFile(item, bitmap, new ToolSaveFileCallback() {
                                @Override
                                public void saveFileSuccess() {
                                    item.saveStatus = 1;
                                    if(callback != null){
                                        callback.onRenderSuccessCallback(item);
                                    }
                                }

                                @Override
                                public void saveFileFailed(String result) {
                                    item.saveStatus = 0;
                                    if(callback != null){
                                        callback.onRenderFailedCallback(item);
                                    }
                                }
                            });
                        }
                    }
                    else{
                        // 生图失败
                        if(item.isRight() && frameName.contains(item.name) && item.renderStatus == 0){
                            // Retries keep the index unchanged. With renderLimit 3: attempts raise
                            // renderedCount to 1, 2, then 3; the third failure fails 3 < 3 and is
                            // reported as a failure.
                            if(item.renderedCount < item.renderLimit()){
                                startCaptureAction(item);
                                return;
                            }
                            else{
                                // 失败了～
                                if(callback != null){
                                    callback.onRenderFailedCallback(item);
                                }
                            }
                        }
                    }

                    // Once a result is final (not a retry), the chain either ends at the last
                    // index or starts the next item.
                    if(currentIndex == dataArrayList.size() - 1){
                        // 任务完成了～
                        isSpineWorking = false;
                    }
                    // 切换一下～
                    if(dataArrayList.size() > 0 && currentIndex < dataArrayList.size() - 1){
                        currentIndex = currentIndex + 1;
                        startCaptureAction(dataArrayList.get(currentIndex));
                    }
                }
                else{
                    // 失败了～
                    isSpineWorking = false;
                }
            }
        });
        // Recaptures the item left in flight when the previous view and manager were destroyed.
        restartPendingItem();
    }

    /**
     * An empty prefix keeps the old one. A new prefix gets a time suffix, and frames still pending
     * under the old prefix are then ignored, so an item in flight is captured again under the new one.
     */
    public void updateFramePrefix(String prefix){
        if(prefix.length() > 0){
            frameKeyPrefix = prefix + System.currentTimeMillis();
            restartPendingItem();
        }
    }

    /**
     * The item in flight when the view (and its renderer) went away is captured again. Without a
     * renderer yet, onViewCreated does it.
     */
    private void restartPendingItem(){
        if(isSpineWorking && spineCaptureManager != null && currentIndex < dataArrayList.size()){
            SpineCaptureItem item = dataArrayList.get(currentIndex);
            // The interrupted attempt is not counted twice: a count of 3 with limit 3 drops to 2,
            // and startCaptureAction raises it back to 3.
            item.renderedCount -= 1;
            startCaptureAction(item);
        }
    }

    public void updateMyJsonMap(Map<String, String> data){
        if(data != null){
            myJsonMap = data;
        }
    }

    public void resetIndexData(){
        // A result that arrives after the reset finds the list empty and only sets isSpineWorking
        // to false.
        isSpineWorking = false;
        // 替换一下～
        currentIndex = 0;
        dataArrayList.clear();
    }

    /**
     * Only stored here; onViewCreated is what passes it to the manager.
     */
    public void updateSpineScaleParam(int spineScaleParam){
        this.spineScaleParam = spineScaleParam;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁～
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The manager goes away with its view. restartPendingItem checks for it, and onViewCreated
        // builds a new one.
        spineCaptureManager = null;

        if(captureFragmentSpineLayout != null){
            captureFragmentSpineLayout.removeAllViews();
            captureFragmentSpineLayout = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }



    /**
     * 自定义合成方法...
     * @param item
     */
    public void updateCaptureItem(SpineCaptureItem item){
        // With an empty list: A is added at index 0 and captured, since 0 < 0 fails and no step is
        // taken. A finishes, so the chain stops at index 0. B is then added at index 1; the index
        // steps to 1 and B is captured.
        if(item.isRight()){
            dataArrayList.add(item);
            if(currentIndex < dataArrayList.size()){
                if(!isSpineWorking){
                    isSpineWorking = true;
                    if(currentIndex < dataArrayList.size() - 1){
                        // 开启安卓Spine合成任务
                        currentIndex += 1;
                    }
                    startCaptureAction(item);
                }
            }
        }
        else{
            // 失败去～
            if(callback != null){
                callback.onRenderFailedCallback(item);
            }
        }
    }


    /**
     * 执行单个合成动作...
     */
    private void startCaptureAction(SpineCaptureItem item){
        if(item != null && item.isRight()){
            boolean isExist = ToolMethodManager.isCaptureItemIsExist(item);
            // Cached items are skipped. An item with renderStatus 0 is rendered only while
            // renderedCount <= renderLimit, while an item with a non-zero renderStatus is rendered
            // regardless of the count.
            if(!isExist && (item.renderStatus != 0 || item.renderedCount <= item.renderLimit())){
                // 具备渲染满足条件～
                item.renderedCount += 1;
                // 执行渲染方式
                spineCaptureManager.makeBackgroundAlpha(item.backgroundAlpha);
                spineCaptureManager.updateShape(item.renderShape);
                // Data set through updateMyJsonMap takes precedence. Otherwise the role map from
                // DatabaseUtils is read again on every capture.
                Map<String, String> data = myJsonMap;
                if(data == null){
                    data = DatabaseUtils.getRoleHashMap();
                }
                spineCaptureManager.updateRenderAllData(item.atlasPath,item.jsonPath,item.metaPath, data, item.friendJsonArray);
                // The result comes back through the callback set in onViewCreated, which matches
                // it by this prefix and by the item name.
                String flag = frameKeyPrefix + "_" + item.name;
                spineCaptureManager.takeScreenShoot(graphics, flag);
            }
            else{
                // 授权了缓存机制～
                if(currentIndex < dataArrayList.size()){
                    // A cached file counts as a success only once. Setting both statuses to 1
                    // stops a later pass from reporting it again.
                    if(isExist && (item.renderStatus == 0 || item.saveStatus == 0)){
                        item.renderStatus = 1;
                        item.saveStatus = 1;
                        if(callback != null){
                            callback.onRenderSuccessCallback(item);
                        }
                    }
                    // 开启新来模式
                    if(currentIndex < dataArrayList.size() - 1){
                        currentIndex += 1;
                        startCaptureAction(dataArrayList.get(currentIndex));
                    }
                    else if(currentIndex == dataArrayList.size() - 1){
                        isSpineWorking = false;
                    }
                }
                else{
                    // An index past the end means there is nothing left to capture, so the chain
                    // is marked idle.
                    isSpineWorking = false;
                }
            }
        }
        else{
            // 失败了～
            if(callback != null){
                callback.onRenderFailedCallback(item);
            }
        }
    }
}
