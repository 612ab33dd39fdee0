/*
 * Shows a friend request: a background image, the other user's nickname and a libGDX animation
 * placed inside a frame layout. onCreateView copies the nickname and image JSON from the arguments
 * into the presenter. It then builds a transparent GL view around a DroubleSpine that is given
 * that JSON. onViewCreated reads the nickname back from the presenter. Back and OK both navigate
 * up, and onDestroyView releases the bindings made in onCreateView.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.model.DroubleSpine;
import com.lorrizo.buddy.presenter.ShowFriendRequestPresenter;
import com.lorrizo.buddy.utils.AtlasManager;

public class ShowFriendRequestFragment extends MvpGdxFragment<ShowFriendRequestPresenter> implements ShowFriendRequestView{

    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_be_friend)
    TextView tvBeFriend;
    @BindView(R.id.fl_friend)
    FrameLayout flFriend;
    @BindView(R.id.iv_ok)
    ImageView ivOk;

    private Unbinder unbinder;

    /**
     * The libGDX view added to flFriend, not the inflated layout that onCreateView returns.
     */
    private View view;
    private DroubleSpine droubleSpine;
    @Override
    protected ShowFriendRequestPresenter createPresenter() {
        return new ShowFriendRequestPresenter(mContext, this);
    }
    @Override
    public void getDataFail(String errorMessage) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local shadows the field: the inflated layout is returned, while this.view holds the
        // GL view.
        View view = inflater.inflate(R.layout.frgament_show_friend_request, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is filled first because the DroubleSpine below and onViewCreated read
        // these values back from it; without arguments they keep whatever the presenter already
        // holds.
        if  (getArguments() != null) {
            Bundle bundle = getArguments();
            String image = (String) bundle.get("toUidImage");
            String nick = (String) bundle.get("toUidNick");
            presenter.setFakeImageJson(image);
            presenter.setFakeName(nick);
        }

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Eight bits for each RGBA channel; the alpha bits let the surface be see-through.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;
        AtlasManager.createDroublePartAtlas();
        droubleSpine = new DroubleSpine();
        droubleSpine.setImageJson(presenter.getFakeImageJson());
        this.view = initializeForView(droubleSpine, config);
        if (graphics.getView() instanceof GLSurfaceView) {
            GLSurfaceView glView = (GLSurfaceView) graphics.getView();
            // A surface drawn on top with a transparent pixel format shows the animation over the
            // layout's background; a view that is not a GLSurfaceView is added unchanged.
            glView.setZOrderOnTop(true);
            glView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        }
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.view.setLayoutParams(layoutParams);
        this.flFriend.addView(this.view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the bound views and the nickname taken from the
        // arguments are in place.
        Glide.with(mContext).load(R.drawable.friend_request_1).into(ivBackground);
        tvBeFriend.setText(presenter.getFakeName());
    }

    /**
     * Back and OK both navigate up through MainActivity's host fragment; mContext is cast to
     * MainActivity, so this fragment must be hosted by it.
     */
    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        Navigation.findNavController((MainActivity)mContext,R.id.host_fragment).navigateUp();
    }

    @OnClick(R.id.iv_ok)
    public void onIvOkClicked() {
        Navigation.findNavController((MainActivity)mContext,R.id.host_fragment).navigateUp();
    }

    /**
     * The binding sends clicks on these views to the empty handlers below, so tapping them does
     * nothing.
     */
    @OnClick(R.id.fl_friend)
    public void onFlFriendClicked() {
    }

    @OnClick(R.id.iv_background)
    public void onIvBackgroundClicked() {
    }

    @OnClick(R.id.tv_be_friend)
    public void onTvBeFriendClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws IllegalStateException if it is unbound twice, so this must run once
        // per onCreateView.
        unbinder.unbind();
    }
}
