/*
 * Lists recently used stickers as a three-column grid of image files found in the app cache's
 * "latelySticker" directory. Tapping one decodes the file, navigates up and posts it as a
 * STICKER-type PasterImageViewBean on "createImageSticker", which the home page adds as a sticker.
 * An empty directory shows a placeholder instead of the grid. The "to record" button is forwarded
 * to a Latelycallback set by the host.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterLatelyModeFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.uiLayer.core.adapter.PasterLatelyModeAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.view.BaseLazyFragment;
import com.lorrizo.buddy.uiLayer.view.paster.callback.Latelycallback;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterLatelyModeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PasterLatelyModeFragment extends BaseLazyFragment<PasterLatelyModeFragmentBinding, PasterLatelyModeViewModel> {

    private PasterLatelyModeAdapter adapter;
    /**
     * Optional; while null, clicks on tvToRecord do nothing.
     */
    private Latelycallback latelycallback;

    public static PasterLatelyModeFragment newInstance() {
        return new PasterLatelyModeFragment();
    }

    public void setLatelycallback(Latelycallback latelycallback) {
        this.latelycallback = latelycallback;
    }

    @Override
    protected PasterLatelyModeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PasterLatelyModeViewModel.class);
    }

    @Override
    public void init() {
        // Grid setup needs an attached activity, but the tvToRecord listener below is set either
        // way.
        if (getActivity() != null){
            GridSpacingItemDecoration gridDivider = new GridSpacingItemDecoration(3, ConvertUtils.dp2px(9), true);
            dataBinding.recycleview.addItemDecoration(gridDivider);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
            dataBinding.recycleview.setLayoutManager(gridLayoutManager);

            List<String> paths = getFilesAllName();

            // When the list is empty, the placeholder shows and no adapter is attached.
            if (CollectionUtils.isEmpty(paths)) {
                dataBinding.llEmptyLatelyView.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llEmptyLatelyView.setVisibility(View.GONE);
                adapter = new PasterLatelyModeAdapter(paths);
                dataBinding.recycleview.setAdapter(adapter);

                adapter.setOnItemClickListener((adapter, view, position) -> {
                    // this.adapter is needed because the lambda parameter shadows the field; the
                    // file is decoded again at full size on each tap.
                    Bitmap bitmap = BitmapFactory.decodeFile(this.adapter.getData().get(position));
                    createImageSticker(new PasterImageViewBean(bitmap, PasterImageViewBean.FragmentType.STICKER));
                });
            }
        }

        dataBinding.tvToRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latelycallback != null){
                    latelycallback.clickToRecord();
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_lately_mode;
    }

    private void createImageSticker(PasterImageViewBean bean) {
        // Leaves this screen first, then posts the bean under the key the home page observes.
        NavigationUtils.navigationUp(mContext);
        LiveEventBus.get("createImageSticker").post(bean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Creates the directory if it is missing and returns the absolute path of every entry, in
     * listFiles order. A null listing or an uncreatable directory yields an empty list.
     */
    private List<String> getFilesAllName() {
        String directoryPath = PathUtils.getInternalAppCachePath() + "/latelySticker";
        List<String> arrayList = new ArrayList<>();
        if (FileUtils.createOrExistsDir(directoryPath)) {
            File file = new File(directoryPath);
            File[] files = file.listFiles();
            if (files == null) {
                return arrayList;
            }
            for (int i = 0; i < files.length; i++) {
                arrayList.add(files[i].getAbsolutePath());
            }
        }
        return arrayList;
    }

}
