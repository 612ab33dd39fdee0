/*
 * Lets the user find a shared character by its id and adopt it. The id can be typed in or offered
 * from the clipboard on every resume. Searches go through BudFigureModel, which answers through
 * listener callbacks. A found figure replaces the list's contents as its only item. Tapping its
 * use button opens a confirm dialog that calls useImage. On success, the activity reads the stored
 * token and fetches the user's role image. It then saves the image and gender, marks that an image
 * exists, and goes to MainActivity.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.databinding.UseFigureIDActivityBinding;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.model.BudFigureModel;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.BaseActivity;
import com.lorrizo.buddy.uiLayer.core.adapter.UseFigureActivityAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.listener.BudFigureModelListener;
import com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseFigureIDActivity extends BaseActivity implements UseFigureIDActivtyClickListener, BudFigureModelListener {

    private UseFigureIDActivityBinding binding;
    private UseFigureActivityAdapter adapter;
    private BudFigureModel budFigureModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout binding sends click events to this activity through setEvent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_use_figure_id);
        binding.setEvent(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        //设置item间距
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 25, false));
        // Results come back to this activity through the BudFigureModelListener methods below.
        budFigureModel = new BudFigureModel(this);
        _handleAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = ClipboardUtils.getClipContent(this);
        // Any non-empty clipboard text is offered as an id; the OK handler clears the clipboard so
        // the same text is not offered again.
        if (!text.equals("")) {
            openClipBoardDialog(text);
        }
    }

    @Override
    public void onClickReturn() {
        finish();
    }

    @Override
    public void onClickSearch() {
        LogUtils.e("customImageId=" + binding.etInput.getText().toString());
        String customImageId = binding.etInput.getText().toString();
        // Blank input shows a toast and sends no request.
        if (!TextUtils.isEmpty(customImageId)) {
            budFigureModel.getCustomImage(customImageId);
        } else {
            ToastUtils.showShort("输入id不能为空");
        }
    }

    @Override
    public void onClickClear() {
        LogUtils.e("onClickClear");
        binding.etInput.getText().clear();
    }

    private void gotoMainActivity() {
        // Records that the user now has an image before opening MainActivity; finish() removes
        // this screen from the back stack.
        SPStaticUtils.put("has_image", 1);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void occurException(String errMsg) {
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void getCustomImageSuccess(CreateBudImageListBean.CreateBudImageBean budImage) {
        // Empties the list first, so each search shows at most the one figure just found.
        adapter.setNewData(new ArrayList<>());
        adapter.addData(budImage);
        // Keeps the found figure's nickname in preferences for later screens.
        SPStaticUtils.put("temp_nick_name", budImage.getNick());
    }

    @Override
    public void useImageSuccess(int gender) {
        RealmHelper realmHelper = new RealmHelper();
        // Reads the latest token and closes the Realm helper before any early return or network
        // call; with no token or an empty user id, nothing happens.
        Token token = realmHelper.getLastToken();
        realmHelper.close();
        if (token == null) return;
        String userId = token.getUserId();
        if (StringUtils.isEmpty(userId)) return;

        // Fetches the role image on the IO scheduler and delivers the result on the main thread,
        // so the callbacks may touch UI and start activities.
        RetrofitManager.remoteService()
                .getRoleImage(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PeopleImage>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Network failure shows a no-network toast and keeps the user on this
                        // screen.
                        ToastUtils.showShort(AndroidApplication.getAppResources().getString(R.string.no_network));
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<PeopleImage> peopleImageResponse) {
                        PeopleImage peopleImage = peopleImageResponse.getData();
                        // Saves the returned image and the gender from that same response before
                        // leaving.
                        PeopleImageManager.updatePeopleImage(peopleImage);
                        //存入用户性别
                        SPStaticUtils.put("gender", peopleImage.getGender());
                        gotoMainActivity();
                    }
                });

    }

    private void openClipBoardDialog(String text) {
        LogUtils.e("clipBoardText=" + text);
        // Not cancelable, so the user must choose confirm or cancel; confirm fills the input, runs
        // the search and clears the clipboard.
        MessageDialog.build(this)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTitle("搜索剪贴板中ID")
                .setMessage(text)
                .setOkButton("确定", (baseDialog, v) -> {
                    binding.etInput.setText(text);
                    budFigureModel.getCustomImage(text);
                    //把剪贴板内容清空
                    ClipboardUtils.clearClipboard(getApplication());
                    return false;
                })
                .setCancelButton("取消")
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void openCustomDialog(String headUrl, String customImageId) {
        // Shows the figure's head image with confirm and cancel; confirm calls useImage, whose
        // result arrives in useImageSuccess, then closes the dialog.
        CustomDialog.show(this, R.layout.layout_custom_use_figure, (dialog, view) -> {
            ImageView ivFigure = view.findViewById(R.id.iv_figure);
            Glide.with(this).load(headUrl).into(ivFigure);
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(v -> {
                budFigureModel.useImage(customImageId);
                dialog.doDismiss();
            });
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> dialog.doDismiss());
        }).setCancelable(false);
    }

    private void _handleAdapter() {
        List<CreateBudImageListBean.CreateBudImageBean> list = new ArrayList<>();
        adapter = new UseFigureActivityAdapter(list);
        // On an item click, this sets a listener on that row's use button that opens the confirm
        // dialog for row i.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            view.findViewById(R.id.tv_use).setOnClickListener(v ->
                    openCustomDialog(adapter.getData().get(i).getHeadUrl(), adapter.getData().get(i).getCustomImageId()));
        });
        // Also wires the use button each time a row is attached; the position is looked up at
        // click time, so a recycled row opens the figure it currently shows.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View itemView) {
                View tvUse = itemView.findViewById(R.id.tv_use);
                if (tvUse == null) return;
                tvUse.setOnClickListener(v -> {
                    int pos = binding.recyclerView.getChildAdapterPosition(itemView);
                    // A row being removed or not yet laid out has no adapter position, so the
                    // click is ignored.
                    if (pos == RecyclerView.NO_POSITION) return;
                    openCustomDialog(adapter.getData().get(pos).getHeadUrl(), adapter.getData().get(pos).getCustomImageId());
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View itemView) {
            }
        });
        // Must be set before setAdapter, because the adapter refuses this change once RecyclerView
        // has registered observers.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestImageListSuccess(boolean refresh, CreateBudImageListBean createBudImageListBean) {

    }

    @Override
    public void deleteImageSuccess() {

    }

    @Override
    public void loadMoreEnd() {

    }
}
