/*
 * Drives a search-by-id screen. When its view is created, it fills a horizontal list with friend
 * items from the presenter. It copies the text field into searchText after every edit. On the
 * search button it switches between an empty-state panel and the list, depending on whether any
 * text was typed. The back icon pops the navigation stack. The presenter must already be set when
 * onViewCreated runs, because that method reads from it.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.adapter.FriendsViewAdapter;
import com.lorrizo.buddy.logicLayer.bean.FriendsItem;
import com.lorrizo.buddy.presenter.SearchIdPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin;

import java.util.List;

public class SearchIdFragment extends MvpFragment<SearchIdPresenter> implements SearchIdView{
    @BindView(R.id.et_search_id)
    EditText etSearchId;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.btn_wechat_add_friend)
    Button btnWechatAddFriend;
    @BindView(R.id.btn_qq_add_friend)
    Button btnQqAddFriend;
    @BindView(R.id.cl_empty_view)
    ConstraintLayout clEmptyView;
    @BindView(R.id.iv_back_forward)
    ImageView ivBackForward;
    @BindView(R.id.rv_search_id)
    RecyclerView rvSearchId;
    @BindView(R.id.btn_search)
    Button btnSearch;

    /**
     * Null until the first edit; StringUtils.isEmpty treats null like an empty string, so
     * searching before typing shows the empty panel.
     */
    private String searchText;
    private FriendsViewAdapter friendsViewAdapter;

    private List<FriendsItem> friendsItems;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_search_id;
    }

    @Override
    public void getDataFail(String msg) {

    }

    @OnClick(R.id.iv_back_forward)
    void backForward(){
        // Requires mContext to be a MainActivity, whose host_fragment container supplies the
        // navigation controller.
        NavController navController = Navigation.findNavController((MainActivity)mContext, R.id.host_fragment);
        navController.navigateUp();
    }

    @OnTextChanged(value = R.id.et_search_id,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchTextchanged(CharSequence s){
        searchText = s.toString();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled once from presenter data; no code here refilters it as the user
        // types.
        friendsItems = presenter.generateFriendsData();

        // Both arguments are 30 dp converted to pixels, for example 90 px on a screen of density
        // 3.
        RecyclerViewHorizontalMargin recyclerViewHorizontalMargin = new RecyclerViewHorizontalMargin(
                ConvertUtils.dp2px(30),ConvertUtils.dp2px(30)
        );
        rvSearchId.addItemDecoration(recyclerViewHorizontalMargin);

        // false means items are not laid out in reverse order.
        rvSearchId.setLayoutManager(new LinearLayoutManager(
                mContext.getApplicationContext(),LinearLayoutManager.HORIZONTAL, false));
        friendsViewAdapter = new FriendsViewAdapter(rvSearchId);
        rvSearchId.setAdapter(friendsViewAdapter);

        friendsViewAdapter.setData(friendsItems);
    }

    @Override
    protected SearchIdPresenter createPresenter() {
        return new SearchIdPresenter(mContext,this);
    }

    @OnClick(R.id.btn_wechat_add_friend)
    public void onBtnWechatAddFriendClicked(){

    }

    @OnClick(R.id.btn_qq_add_friend)
    public void onBtnQqAddFriendClicked(){

    }

    @OnClick(R.id.btn_search)
    public void onBtnSearchClicked(){
        // With text present, the panel becomes INVISIBLE and keeps its space, and the list becomes
        // VISIBLE. With no text, the list goes GONE and gives up its space to the panel.
        clEmptyView.setVisibility(StringUtils.isEmpty(searchText)?View.VISIBLE:View.INVISIBLE);
        rvSearchId.setVisibility(StringUtils.isEmpty(searchText)?View.GONE:View.VISIBLE);
    }
}
