/*
 * Lets the user browse animated status characters one directory at a time, then save or share the
 * chosen one. A libGDX surface hosting a StatusSpine is laid over the picker frame. The arrow
 * buttons, the circular seek bar and the search box each move an index into allJsonFiles, and
 * setPage loads that entry's skeleton, props and path. The presenter supplies the file lists and
 * prop maps and does the saving, while EventBus messages close the loading dialog and open the
 * share screen. Views exist only after onCreateView, and the file list only after onViewCreated.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.model.StatusSpine;
import com.lorrizo.buddy.presenter.EmojiPickerPresenter;
import com.lorrizo.buddy.utils.ActionUtils;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;

import io.feeeei.circleseekbar.CircleSeekBar;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmojiPickerFragment extends MvpGdxFragment<EmojiPickerPresenter> implements EmojiPickerView, TextView.OnEditorActionListener, TextWatcher, CircleSeekBar.OnSeekBarChangeListener {

    Unbinder unbinder;
    @BindView(R.id.iv_left_arrow)
    ImageView ivLeftArrow;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.status_picker_view)
    FrameLayout statusPickerView;
    @BindView(R.id.act_search)
    EditText actSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.csb_select)
    CircleSeekBar csbSelect;
    /**
     * Each entry is a directory, since setPage reads skeleton.json inside it; null until
     * onViewCreated, after which search clears and refills it in place.
     */
    List<File> allJsonFiles;
    /**
     * Renderer shown in the GL view; setPage and changeRole feed it the skeleton path and the prop
     * map.
     */
    StatusSpine statusSpine;
    /**
     * Holds the GL view from initializeForView, not the inflated layout, which onCreateView keeps
     * in a local of the same name.
     */
    View view;
    /**
     * Index of the shown entry in allJsonFiles; starts at 0, and every change passes a bounds
     * check before setPage runs.
     */
    private int position;
    /**
     * Path that saveStatus stores; starts as the default status action and follows setPage after
     * that.
     */
    private String statusPath;
    Vibrator vibrator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_picker, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Set before any page is chosen, so saving without browsing still stores the default
        // action.
        statusPath = ActionUtils.getActionPath(Constant.DEFAULT_ACTION_FOR_STATUS);

        // Stays up until a "stopEmojiPickerDialog" event reaches onMessageEvent.
        LoadingProgressDialog.show(mContext, R.string.loading);
        presenter.crateStatusAtlas();

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;

        config.useImmersiveMode = false;
        config.numSamples = 4;
        statusSpine = new StatusSpine();
        // initializeForView builds the render view and fills graphics, which the check below and
        // status() rely on.
        this.view = initializeForView(statusSpine, config);
        // Draw the GL surface above the window with a transparent background
        if (graphics.getView() instanceof GLSurfaceView) {
            GLSurfaceView glSurfaceView = (GLSurfaceView) graphics.getView();
            glSurfaceView.setZOrderOnTop(true);
            glSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        }
        // Stretches the GL view over the whole picker frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.view.setLayoutParams(layoutParams);
        statusPickerView.addView(this.view);
        // Enter or done in the search box only hides the keyboard; the search itself runs as the
        // text changes.
        actSearch.setOnEditorActionListener(this);
        // Returns the inflated layout, which already holds the GL view as a child of
        // statusPickerView.
        return view;
    }

    @OnClick(R.id.iv_save)
    void saveStatus() {
        // The search text doubles as the remark, so whatever filter is typed is saved with the
        // status; navigation to the main page follows as soon as the presenter call returns.
        String remark = actSearch.getText().toString();
        presenter.saveStatusToDatabase(statusPath, remark);
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigate(R.id.action_emojiFragment_to_mainPageFragment);
    }

    @OnClick(R.id.iv_back_forward)
    void backForward() {
        // The system back button also lands here, through the callback registered in onCreate, so
        // both ways out set this preference.
        SPStaticUtils.put("should_refresh_comic", true);
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigateUp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vibrator = (Vibrator) mContext.getSystemService(mContext.VIBRATOR_SERVICE);
        presenter.getTagMap();

        // Fetched once the views exist; the seek bar range is taken from this first list and is
        // not reset when search changes its size.
        allJsonFiles = presenter.getAllActionFiles();
        // Added after the list is loaded, because every keystroke calls search, which clears and
        // refills it.
        actSearch.addTextChangedListener(this);

        csbSelect.setMaxProcess(allJsonFiles.size());
        csbSelect.setOnSeekBarChangeListener(this);
    }

    /**
     * Stops at index 0, so a press on the first entry neither moves nor reloads the page.
     */
    private void prevPage() {
        if (position <= 0) {
            return;
        }
        position--;
        setPage();
    }

    /**
     * Stops at the last index: with 5 entries, position 4 stays 4. With an empty list, size-1 is
     * -1, so the guard returns.
     */
    private void nextPage() {
        if (position >= allJsonFiles.size() - 1) {
            return;
        }
        position++;
        setPage();
    }

    /**
     * Looks up props by the entry's bare name, not its path, and applies them through changeRole.
     */
    private void setProp(File file) {
        String name = file.getName();
        changeRole(presenter.getPropMap(name));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected EmojiPickerPresenter createPresenter() {
        return new EmojiPickerPresenter(mContext, this);
    }

    @Override
    public void getDataFail(String errorMsg) {

    }

    @Override
    public void changeRole(Map<String, String> propMap) {
        statusSpine.changRole(propMap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, a span that outlives the view itself.
        EventBus.getDefault().register(this);
        // Enabled and tied to this fragment's lifecycle, so a back press behaves like the back
        // arrow while the fragment is started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backForward();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(StringUtils.equals(event.getMessage(),"stopEmojiPickerDialog")){
            LoadingProgressDialog.dismiss();
        }
        if(StringUtils.equals(event.getMessage(),"saveStatusSuccess")){
            LogUtils.d("分享状态");
            Intent intent = new Intent(mContext, ShareEmojiActivity.class);
            // The share screen gets Constant.STATUS_PATH rather than statusPath, plus "manual" as
            // the source.
            intent.putExtra("path", Constant.STATUS_PATH);
            intent.putExtra("source", "manual");
            startActivity(intent);

        }
    }

    /**
     * Sets saveStatusFrame on graphics and asks libGDX to render, so the frame capture happens on
     * the next draw; the loading dialog is shown and dismissed within this call.
     */
    private void status() {
        LoadingProgressDialog.show(mContext, R.string.loading);
        graphics.saveStatusFrame = true;
        Gdx.graphics.requestRendering();
        LoadingProgressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never bound the views, so the check keeps this from failing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.iv_left_arrow)
    public void onIvLeftArrowClicked() {
        prevPage();
    }

    @OnClick(R.id.iv_right_arrow)
    public void onIvRightArrowClicked() {
        nextPage();
    }

    @OnClick(R.id.iv_share)
    public void ivShareClicked() {
        status();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KeyboardUtils.hideSoftInput((MainActivity) mContext);
        // Returning true marks the editor action as handled.
        return true;
    }

    /**
     * A keyword with no match leaves the list and position unchanged. Otherwise the list is
     * replaced by the matches, or by all files when the text is empty, and the first entry is
     * shown. Example: with 12 files, typing a word that matches 2 leaves two entries and shows
     * index 0, and clearing the text brings back all 12.
     */
    private void search(String s) {
        if (!StringUtils.isEmpty(s)) {
            if (presenter.getFilesFromKeyword(s).size() == 0) {
                return;
            }
            allJsonFiles.clear();
            allJsonFiles.addAll(presenter.getFilesFromKeyword(s));
            position = 0;
            setPage();
        } else {
            allJsonFiles.clear();
            allJsonFiles.addAll(presenter.getAllActionFiles());
            position = 0;
            setPage();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Needs position to index allJsonFiles. Shows the entry name without extension as a toast,
     * points the spine at <entry>/skeleton.json, records the entry as statusPath and applies its
     * props.
     */
    private void setPage() {
        CustomToastUtils.showShort(FileUtils.getFileNameNoExtension(allJsonFiles.get(position).getAbsolutePath()));
        statusSpine.setJson(allJsonFiles.get(position).getAbsolutePath() + "/skeleton.json");
        statusPath = allJsonFiles.get(position).getAbsolutePath();
        setProp(allJsonFiles.get(position));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, deletions included, so removing the last character restores the
        // full list.
        LogUtils.d(s.toString());
        search(s.toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onChanged(CircleSeekBar seekbar, int curValue) {
        if (curValue >= allJsonFiles.size()) {
            return;
        }
        if (curValue == position) {
            return;
        }
        position = curValue;
        setPage();
        // A 30 ms vibration marks each index change.
        vibrator.vibrate(30);
    }
}
