/*
 * Shows a nickname editor with a live character counter, and opens the soft keyboard when its view
 * is created. Tapping complete rejects empty text. Otherwise it hides the keyboard, writes the
 * name onto the bean given by updateCreateBean, clears CustomfaceManager status and asks
 * NickNamePresenter to save it. The presenter reports back through changeNickNameSuccess, which
 * hands the name to a registered NickNameCallback or else navigates up. Hosts call
 * updateCreateBean, and updateTitleText before the view is created.
 */
package com.lorrizo.buddy.uiLayer.view.nickName;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.manager.CustomfaceManager;
import com.lorrizo.buddy.logicLayer.presenter.NickNamePresenter;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;

public class NickNameFragment extends MvpFragment<NickNamePresenter> implements NickNameView {
    /**
     * NickNameFragment_ViewBinding fills and clears these fields, assigning them directly from the
     * same package.
     */
    @BindView(R.id.edt_nick_name)
    EditText edtNickName;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_nickname)
    TextView nickNameTextView;

    /**
     * Set only through updateCreateBean; while it is null, tapping complete saves nothing.
     */
    private CreateBudImageListBean.CreateBudImageBean createBudImageBean;
    /**
     * Starts empty, so onViewCreated skips the title unless updateTitleText supplied non-empty
     * text.
     */
    private String updateTitleText = "";

    /**
     * When set, it replaces navigating up after a successful save.
     */
    public NickNameCallback callback = null;
    public void setNickNameCallback(NickNameCallback callback){
        this.callback = callback;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_nick_name;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches so they do not fall through to views beneath this
        // fragment.
        view.setClickable(true);
        _showKeyborad(true);

        // The title is read only here, so updateTitleText must run before the view is created to
        // have any effect.
        if(nickNameTextView != null && updateTitleText.length() > 0){
            nickNameTextView.setText(updateTitleText);
        }

        edtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length: typing "abc" gives 3/12. It only displays the count
                // and does not cut the text.
                tvLimit.setText(String.format("%d/12", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected NickNamePresenter createPresenter() {
        return new NickNamePresenter(mContext, this);
    }

    @Override
    public void requestDataFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({ R.id.tv_complete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_complete) {
            String nickName = edtNickName.getText().toString();
            // Empty text shows a toast and stops. Whitespace-only text has non-zero length and
            // passes this check.
            if (StringUtils.isEmpty(nickName)) {
                ToastUtils.showShort("\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            } else {
                _showKeyborad(false);
                // The name goes onto the bean before status is cleared and the presenter is asked
                // to save. With no bean, none of these steps run.
                if(createBudImageBean != null){
                    createBudImageBean.setNick(nickName);
                    CustomfaceManager.cleanAllStatus();
                    presenter.saveNickName(nickName);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard on teardown. _showKeyborad checks the context and the edit text for
        // null, so this does not fail if they are gone.
        _showKeyborad(false);
    }

    @Override
    public void changeNickNameSuccess(String nickName) {
        // A registered callback takes precedence. Otherwise the fragment navigates up, but only
        // while a context is still present.
        if(callback != null){
            callback.onUpdateNickNameSuccess(nickName);
        } else {
            if (mContext != null) {
                NavigationUtils.navigationUp(mContext);
            }
        }
    }

    private void _showKeyborad(boolean show) {
        // Focus is enabled and requested first because the input method shows only for a focused
        // view. Hiding uses the edit text's window token instead.
        if (show) {
            if (edtNickName != null) {
                edtNickName.setFocusable(true);
                edtNickName.setFocusableInTouchMode(true);
                edtNickName.requestFocus();
            }

            if (mContext != null) {
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(edtNickName, 0);
                }
            }
        } else {
            if (mContext != null) {
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null && edtNickName != null) {
                    manager.hideSoftInputFromWindow(edtNickName.getWindowToken(), 0);
                }
            }
        }
    }

    public void updateCreateBean(CreateBudImageListBean.CreateBudImageBean createBudImageBean){
        this.createBudImageBean = createBudImageBean;
    }

    public void updateTitleText(String titleText){
        // A null title is ignored and the previous text is kept.
        if(titleText != null){
            updateTitleText = titleText;
        }
    }
}
