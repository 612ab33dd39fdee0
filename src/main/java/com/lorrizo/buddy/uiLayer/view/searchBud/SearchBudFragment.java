/*
 * Looks up a figure by a custom ID, shows the single match, and applies it as the user's current
 * figure when confirmed. A search starts from the input field or from a clipboard prompt shown on
 * each resume, and BudFigureModel reports back through getCustomImageSuccess, useImageSuccess and
 * occurException. The match replaces the list, its "use" button opens a confirmation dialog, and
 * confirming calls useImage. useImageSuccess then saves the figure's image JSON, clears render
 * results, stores the new id on the latest PeopleImage in Realm and navigates to the profile page.
 * budFigureModel and the adapter are created only when init runs with an activity attached.
 */
package com.lorrizo.buddy.uiLayer.view.searchBud;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.SearchBudFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.model.BudFigureModel;
import com.lorrizo.buddy.uiLayer.core.adapter.SearchBudFragmentAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.listener.BudFigureModelListener;
import com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener;
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;

import java.util.ArrayList;

public class SearchBudFragment extends BaseMVVMFragment<SearchBudFragmentBinding, SearchBudViewModel> implements SearchBudFragmentClickListener, BudFigureModelListener {

    private BudFigureModel budFigureModel;
    private SearchBudFragmentAdapter adapter;
    public static SearchBudFragment newInstance() {
        return new SearchBudFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_search_bud;
    }

    @Override
    protected SearchBudViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SearchBudViewModel.class);
    }

    @Override
    public void init() {

        if (getActivity() != null){
            //1.绑定点击事件
            dataBinding.setEvent(this);

            //2.初始化recyclerView
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
            // Single column, with 25 passed as the spacing.
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(1, 25, false);
            dataBinding.recyclerView.addItemDecoration(itemDecoration);

            //3.初始化budFigureModel
            budFigureModel = new BudFigureModel(this);

            //4.处理adapter
            _handleAdapter();
        }

        //设置标题栏
        dataBinding.topBarSearchBud.setTitleText("搜寻造型编号");
        // Routes the title bar's back icon through onClickReturn, so it also hides the keyboard.
        dataBinding.topBarSearchBud.setOnLeftIconClickListener(new TitleBarLeftIconClickListener() {
            @Override
            public void onLeftIconClicked() {
                onClickReturn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null){
            // Checked on every resume. OK clears the clipboard, but cancel leaves it, so the same
            // prompt can appear again on a later resume.
            String clipBoardText = ClipboardUtils.getClipContent(getActivity());
            if (!clipBoardText.equals("")) {
                openClipBoardDialog(clipBoardText);
            }
        }
    }

    @Override
    public void onClickReturn() {
        if (getActivity() != null){
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null){
                // Uses the input's window token, so the keyboard opened for the ID field is closed
                // before leaving the page.
                imm.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
            }
            NavigationUtils.navigationUp(getActivity());
        }

    }

    @Override
    public void onClickSearch() {
        LogUtils.e("customImageId=" + dataBinding.etInput.getText().toString());

        String customImageId = dataBinding.etInput.getText().toString();
        // An empty ID only shows a toast and sends no request.
        if (!TextUtils.isEmpty(customImageId)){
            budFigureModel.getCustomImage(customImageId);
        } else {
            ToastUtils.showShort("输入id不能为空");
        }
    }

    @Override
    public void onClickClear() {
        dataBinding.etInput.setText("");
    }

    @Override
    public void occurException(String errorMsg) {
        ToastUtils.showLong(errorMsg);
    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void getCustomImageSuccess(CreateBudImageListBean.CreateBudImageBean imageBean) {
        // Replaces the list with the single found figure, which useImageSuccess later reads at
        // index 0.
        adapter.setNewData(new ArrayList<>());
        adapter.addData(imageBean);

        //临时保存昵称
        SPStaticUtils.put("temp_nick_name",imageBean.getNick());

    }

    @Override
    public void requestImageListSuccess(boolean isSuccess, CreateBudImageListBean imageListBean) {

    }

    @Override
    public void useImageSuccess(int customImageId) {

        // Assumes the list still holds the searched figure at index 0; its JSON, not the id
        // argument, supplies the saved image data.
        ImageJson imageJson = GsonUtils.fromJson(adapter.getData().get(0).getImageJson(),ImageJson.class);

        //缓存新的jsonModel
        PeopleImageManager.saveImageJson(imageJson);

        //清除渲染结果
        CleanDataManager.cleanRenderResult();

        //修改本地存储的customImageId
        RealmHelper realmHelper = new RealmHelper();

        PeopleImage lastPeopleImage = realmHelper.getLastPeopleImage();
        // The latest PeopleImage is updated in place, and the Realm helper is closed right after
        // the write.
        lastPeopleImage.setImageId(customImageId);
        realmHelper.updatePeopelImage(lastPeopleImage);
        realmHelper.close();

        //返回ProfileFragment页面
        if (mContext != null){
            NavigationUtils.navigation(mContext,R.id.action_searchBudFragment_to_profileFragment);
        }
    }

    @Override
    public void deleteImageSuccess() {

    }


    private void openClipBoardDialog(String clipBoardText) {
        if (getActivity() != null){
            MessageDialog.build((AppCompatActivity) getActivity())
                    .setTheme(DialogSettings.THEME.LIGHT)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setTitle("搜索剪贴板中ID")
                    .setMessage(clipBoardText)
                    .setOkButton("确定", new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Fills the input so the field shows the ID being searched, then
                            // clears the clipboard so the prompt doesn't appear on the next
                            // resume.
                            dataBinding.etInput.setText(clipBoardText);
                            budFigureModel.getCustomImage(clipBoardText);
                            ClipboardUtils.clearClipboard(getActivity());
                            return false;
                        }
                    })
                    .setCancelButton("取消")
                    .setCancelable(false)
                    .show();
        }
    }

    private void openCustomDialog(String headUrl, String customImageId) {
        if (getActivity() != null){
            CustomDialog.show((AppCompatActivity) getActivity(),R.layout.layout_custom_use_figure, (dialog, v) -> {
                        //1.初始化组件
                        ImageView iv_figure = v.findViewById(R.id.iv_figure);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        //2.加载图片
                        Glide.with(getActivity()).load(headUrl).into(iv_figure);

                        //3.设置点击事件
                        tv_confirm.setOnClickListener(v1 -> {
                            // The result arrives later in useImageSuccess, which navigates away;
                            // the dialog is dismissed right away either way.
                            budFigureModel.useImage(customImageId);
                            dialog.doDismiss();
                        });

                        tv_cancel.setOnClickListener(v1 -> dialog.doDismiss());

                    })
                    .setCancelable(false);
        }

    }

    private  void _handleAdapter() {
        //1.初始化
        adapter = new SearchBudFragmentAdapter(new ArrayList<>());

        //2.添加监听
        adapter.setOnItemClickListener((adapter1, view, position) -> view.findViewById(R.id.tv_use).setOnClickListener(v -> openCustomDialog(adapter.getData().get(position).getHeadUrl(),adapter.getData().get(position).getCustomImageId())));
        // Arms each row's "use" button as soon as the row attaches, so one tap works without first
        // tapping the row.
        dataBinding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                View tvUse = view.findViewById(R.id.tv_use);
                if (tvUse != null) {
                    tvUse.setOnClickListener(v -> {
                        // The position is looked up at click time, and NO_POSITION or an
                        // out-of-range index is ignored, so a recycled or removed row never opens
                        // a dialog for the wrong figure.
                        int position = dataBinding.recyclerView.getChildAdapterPosition(view);
                        if (position != RecyclerView.NO_POSITION && position < adapter.getData().size()) {
                            openCustomDialog(adapter.getData().get(position).getHeadUrl(),adapter.getData().get(position).getCustomImageId());
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });

        //3.启用稳定ID
        adapter.setHasStableIds(true);
        dataBinding.recyclerView.setAdapter(adapter);
    }

}
