/*
 * Shows an animated character drawn by libGDX in a see-through SurfaceView over a background
 * picture, and lets the user change it and share a picture of it. The user drags points by touch,
 * rotates and scales the character with two fingers, and taps buttons to cycle eyes, eyebrows,
 * mouth and hands through the presenter. A gallery pick sets the background, and a horizontal
 * friend list loads a friend's image JSON into the character. onCreateView builds the GL view, and
 * onViewCreated wires the gestures and the list and starts the first friend load. EventBus
 * messages then close the loading dialog and finish the share capture.
 */
package com.lorrizo.buddy.test;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.adapter.IKFriendsViewAdapter;
import com.lorrizo.buddy.bean.Follow;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.bean.PeopleImage;
import com.lorrizo.buddy.model.IKTest;
import com.lorrizo.buddy.utils.BitmapUtil;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.EndlessRecyclerOnScrollListener;
import com.lorrizo.buddy.utils.InviteIKFriendsWithFriendsDialog;
import com.lorrizo.buddy.utils.MapUtils;
import com.lorrizo.buddy.utils.MyProgressDialog;
import com.lorrizo.buddy.utils.RecyclerItemClickListener;
import com.lorrizo.buddy.utils.RecyclerViewHorizontalMargin;
import com.lorrizo.buddy.utils.RotationGestureDetector;
import com.lorrizo.buddy.view.MainActivity;
import com.lorrizo.buddy.view.MvpGdxFragment;
import com.lorrizo.buddy.view.ShareActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for SpineRuntimePresenter, which sends data back through showFollower,
 * showFriendsEmpty and changeRole. It also listens for rotation gestures, which turn the
 * character.
 */
public class SpineRuntimeFragment extends MvpGdxFragment<SpineRuntimePresenter>
        implements SpineRuntimeView, RotationGestureDetector.OnRotationGestureListener {

    @BindView(R.id.btn_create_atlas)
    Button btnCreateAtlas;

    Unbinder unbinder;

    /**
     * The libGDX view returned by initializeForView. It is added to flRootView, so the character
     * draws inside that frame.
     */
    private View view;
    private View secondView;

    /**
     * The libGDX application that draws and poses the character. It is created in onCreateView,
     * before onViewCreated installs the touch handlers that call it.
     */
    private IKTest role;

    @BindView(R.id.btn_generate_view)
    Button btnGenerateView;

    @BindView(R.id.fl_root_view)
    FrameLayout flRootView;

    @BindView(R.id.fl_root_view_2)
    FrameLayout flRootView2;

    @BindView(R.id.iv_root_view)
    ImageView rootImageView;

    @BindView(R.id.iv_backgroud)
    ImageView ivBackgroud;

    @BindView(R.id.iv_backgroud_hide)
    ImageView ivBackgroudHide;

    @BindView(R.id.v_touch)
    View vTouch;

    @BindView(R.id.iv_down)
    ImageView ivDown;

    @BindView(R.id.iv_ik_role)
    ImageView ivIkRole;


    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    @BindView(R.id.cl_cature)
    ConstraintLayout clCature;

    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;

    @BindView(R.id.cs_add_friend)
    ConstraintLayout csAddFriend;


    @BindView(R.id.cs_bottom_view)
    ConstraintLayout csBottomView;

    private ScaleGestureDetector mScaleDetector;
    private RotationGestureDetector mRotationDetector;
    private MoveGestureDetector mMoveDetector;
    /**
     * Running scale of the character, built up by multiplying pinch factors. ScaleListener keeps
     * it between 0.1 and 10, and the reset button sets it back to 1.
     */
    private float mScaleFactor = 1.f;
    private IKFriendsViewAdapter comicFriendsViewAdapter;

    /**
     * Backing list for the friend adapter. After a refresh, index 0 holds an empty placeholder for
     * the invite slot, so real friends start at index 1.
     */
    private List<PeopleImage> userDataBeans = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;

    /**
     * Current index into each presenter option list. Each button click moves it forward by one and
     * wraps to 0 at the list size.
     */
    private int eyePosition;
    private int eyebrowPosition;
    private int mouthPosition;
    private int lefthandPosition;
    private int righthandPosition;

    /**
     * Option counts are read once in onViewCreated, so later changes to the presenter lists are
     * not seen here. With a count of 0, every click yields index 0.
     */
    private int eyeSize;
    private int eyebrowSize;
    private int mouthSize;
    private int lefthandSize;
    private int righthandSize;

    /**
     * Index of the selected friend in userDataBeans, read by getCurrentFriendImageJson. It starts
     * at 0, the placeholder entry.
     */
    private int friendPosition;


    @BindView(R.id.iv_reset)
    ImageView ivReset;

    @BindView(R.id.iv_reverse)
    ImageView ivReverse;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_change_mode)
    ImageView ivChangeMode;

    @BindView(R.id.iv_change_mouth)
    ImageView ivChangeMouth;

    @BindView(R.id.iv_change_eyebrow)
    ImageView ivChangeEyebrow;

    @BindView(R.id.iv_change_eye)
    ImageView ivChangeEye;

    @BindView(R.id.iv_change_left_hand)
    ImageView ivChangeLeftHand;

    @BindView(R.id.iv_change_right_hand)
    ImageView ivChangeRightHand;

    @BindView(R.id.iv_change_background)
    ImageView ivChangeBackground;

    @BindView(R.id.iv_change_people)
    ImageView ivChangePeople;


    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    static final int IMAGE_REQUEST_CODE = 1; //请求码

    @Override
    protected SpineRuntimePresenter createPresenter() {
        return new SpineRuntimePresenter(mContext, this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends each touch first to the rotation and scale detectors, then passes the raw down,
        // move and up coordinates to role so it can drag points. The detectors are created just
        // below, before any touch can arrive.
        vTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mRotationDetector.onTouchEvent(event);
                mScaleDetector.onTouchEvent(event);
                int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        role.down(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        role.move(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        role.up();
                        break;
                }
                // Returning false hands the event on to vTouch's own onTouchEvent. vTouch has a
                // click handler bound, which makes it clickable, so it still claims the gesture
                // and the later MOVE and UP events keep reaching this listener.
                return false;
            }
        });

        mRotationDetector = new RotationGestureDetector(this);
        mScaleDetector = new ScaleGestureDetector(mContext, new ScaleListener());
        mMoveDetector = new MoveGestureDetector(mContext, new MoveListener());

        // Option counts that bound the wrap-around in the change-button handlers.
        eyeSize = presenter.getEyeEmotion().size();
        eyebrowSize = presenter.getEyebrowEmotion().size();
        mouthSize = presenter.getMouthEmotion().size();
        lefthandSize = presenter.getLefthandTypes().size();
        righthandSize = presenter.getRighthandTypes().size();


        // Adds spacing between friend items: 0 dp and 17 dp, converted to pixels.
        RecyclerViewHorizontalMargin bottomDecoration = new RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0), ConvertUtils.dp2px(17));
        rvFriends.addItemDecoration(bottomDecoration);

        linearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rvFriends.setLayoutManager(linearLayoutManager);

        comicFriendsViewAdapter = new IKFriendsViewAdapter(rvFriends);
        rvFriends.setAdapter(comicFriendsViewAdapter);

        rvFriends.addOnItemTouchListener(new RecyclerItemClickListener(mContext, rvFriends, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the placeholder slot, so tapping it opens the invite dialog
                // instead of selecting a friend.
                if (position == 0) {
                    showInviteFriendsWithFriendsDialog();
                } else {
                    friendPosition = position;
                    comicFriendsViewAdapter.setSelected(position);
                    // Turns the tapped friend's image JSON into a map and rebuilds the character
                    // from it through changeRole.
                    changeRole(MapUtils.getFriendsMap(userDataBeans.get(position).getImageJson()));
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));


        // When the list scrolls near its end, the presenter loads the next page. Those results
        // come back through showFollower with isRefresh false and are added to the end of the
        // list.
        rvFriends.addOnScrollListener(new EndlessRecyclerOnScrollListener() {


            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // Starts the first friend load. The results arrive in showFollower, or in showFriendsEmpty
        // when there are none.
        presenter.getFollow();

    }

    private void showInviteFriendsWithFriendsDialog() {
        // Offers QQ and WeChat buttons, and each one asks the presenter to open the matching mini
        // program.
        InviteIKFriendsWithFriendsDialog.show("和好友一起动一动!", mContext, new InviteIKFriendsWithFriendsDialog.Callback() {
            @Override
            public void onQQClick() {
                presenter.openQQMiniProgram();
            }

            @Override
            public void onWechatClick() {
                presenter.openMiniProgram();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_spine_runtime, container, false);

        // Binds the @BindView fields and @OnClick handlers to the inflated layout. It must run
        // before initFirstSpineView, which uses flRootView.
        unbinder = ButterKnife.bind(this, v);

        // Shows a progress dialog that stays up until a "stopIkLoading" or "saveIkBitmapSuccess"
        // event dismisses it.
        MyProgressDialog.show(mContext);

        initFirstSpineView();
        return v;
    }


    private void initFirstSpineView() {
        // Asks for 8 bits each of red, green, blue and alpha, so the GL surface keeps an alpha
        // channel. That lets the background image show through the empty parts of the scene.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;
        role = new IKTest();
        view = initializeForView(role, config);
        // A translucent pixel format plus drawing on top of the window lets the GL surface sit
        // above the other views while its transparent pixels show what lies behind it.
        if (graphics.getView() instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) graphics.getView();
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            glView.setZOrderOnTop(true);
        }
        // Makes the GL view fill flRootView, centered.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        flRootView.addView(view);
    }


    @Override
    public void getDataFail(String msg) {

    }

    //change person
    @Override
    public void changeRole(Map<String, String> friendsMap) {

        // Passes the friend's key/value map on to the character.
        role.changRole(friendsMap);
    }


    @Override
    public void showFollower(boolean isRefresh, Follow follow) {

        // On a refresh, the list is cleared and the empty placeholder is put back at index 0,
        // which keeps friends starting at index 1. Paged loads only add new entries to the end.
        if (isRefresh) {
            userDataBeans.clear();
            PeopleImage peopleImage = new PeopleImage();
            peopleImage.setNick("");
            userDataBeans.add(peopleImage);
        }
        userDataBeans.addAll(follow.getUserData());

        comicFriendsViewAdapter.setData(userDataBeans);
    }

    @Override
    public String getCurrentFriendImageJson() {
        // Returns the image JSON of the highlighted friend. While friendPosition is still 0, this
        // is the placeholder's value.
        return userDataBeans.get(friendPosition).getImageJson();
    }

    @Override
    public void showFriendsEmpty() {
        rvFriends.setVisibility(View.INVISIBLE);
        csAddFriend.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled. A null intent or a failed load throws inside
        // the try block, and the catch only prints the stack trace.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            try {

                Uri pictureUri = data.getData();
                //文件转换图片
                Glide.with(mContext)
                        .load(pictureUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(ivBackgroud);

                // The same picture goes into both background views. Skipping the disk and memory
                // caches means the image is read fresh from the chosen URI each time.
                Glide.with(mContext)
                        .load(pictureUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(ivBackgroudHide);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {

        // The detector gives an absolute angle, so only the change since its last reading is
        // added. For example, with bAngle at 10 and a new reading of 25, the delta is 15, and an
        // angle of 0 becomes 15.
        float angle = rotationDetector.getAngle();
        float deltaAngle = angle - bAngle;
        this.angle = this.angle + deltaAngle;
        this.bAngle = angle;

        role.setRotation(this.angle);


    }

    @OnClick(R.id.iv_change_background)
    public void onIvChangeBackgroundClicked() {

        //跳转到相册界面
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //设置请求码,onActivityResult返回requestCode, resultCode, data
        startActivityForResult(intentToPickPic, IMAGE_REQUEST_CODE);

    }

    @OnClick(R.id.iv_change_eye)
    public void onIvChangeEyeClicked() {
        // With eyeSize 3, clicks go 1, 2, 0, 1 and so on. The first click shows index 1, because
        // the position starts at 0.
        eyePosition++;
        if (eyePosition >= eyeSize) {
            eyePosition = 0;
        }

        // Passes the character's current mode so the presenter can apply the option to the right
        // figure.
        presenter.changeEye(role.getMode(), eyePosition);
    }

    @OnClick(R.id.iv_change_eyebrow)
    public void onIvChangeEyebrowClicked() {
        eyebrowPosition++;
        if (eyebrowPosition >= eyebrowSize) {
            // Wraps eyebrowPosition the same way as the eye cycle.
            eyebrowPosition = 0;
        }
        presenter.changeEyebrow(role.getMode(), eyebrowPosition);
    }

    @OnClick(R.id.iv_change_mouth)
    public void onIvChangeMouthClicked() {
        mouthPosition++;
        // Wraps mouthPosition the same way as the eye cycle.
        if (mouthPosition >= mouthSize) {
            mouthPosition = 0;
        }

        presenter.changeMouth(role.getMode(), mouthPosition);
    }

    @OnClick(R.id.iv_change_left_hand)
    public void onIvChangeLeftHandClicked() {
        lefthandPosition++;
        // Wraps lefthandPosition the same way as the eye cycle.
        if (lefthandPosition >= lefthandSize) {
            lefthandPosition = 0;
        }

        presenter.changeLefthand(role.getMode(), lefthandPosition);
    }

    @OnClick(R.id.iv_change_right_hand)
    public void onIvChangeRightHandClicked() {
        righthandPosition++;
        // Wraps righthandPosition the same way as the eye cycle.
        if (righthandPosition >= righthandSize) {
            righthandPosition = 0;
        }

        presenter.changeRighthand(role.getMode(), righthandPosition);
    }

    @OnClick(R.id.iv_reverse)
    public void onIvReverseClicked() {
        role.reverse();
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        // Casts mContext to MainActivity to find the nav host and go back one screen.
        NavController navController = Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
        navController.navigateUp();
    }

    @OnClick(R.id.iv_reset)
    public void onIvResetClicked() {
        // Clears the fragment's own scale and angle, so the next gesture builds from the default
        // pose that role.setDefault restores. bAngle is left as it was.
        mScaleFactor = 1.0f;
        angle = 0.0f;
        role.setDefault();
    }

    @OnClick(R.id.iv_share)
    public void onIvShareClicked() {
        catureImage();
    }

    private void catureImage() {

        // Capture starts here and finishes in onMessageEvent on "saveIkBitmapSuccess". Control
        // points are hidden first so they stay out of the saved frame.
        showLoading();
        role.setShowPoint(false);
        // Sets the save flag on the graphics object and asks libGDX for one render.
        graphics.saveIKFrame = true;
        Gdx.graphics.requestRendering();

    }


    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies in this step's pinch factor. For example, 1.0 × 1.2 gives 1.2, and very
            // large or small products are then clamped to the range 0.1 to 10.
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            role.setScale(mScaleFactor);

            return true;
        }
    }


    private class MoveListener
            extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Only logs the focus point. The move detector is also never fed touch events by the
            // vTouch listener.
            detector.getFocusDelta();
            LogUtils.d(detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }


    @OnClick(R.id.btn_generate_view)
    void generateView() {
    }

    /**
     * angle is the total rotation applied to role. bAngle is the last raw detector reading, used
     * to work out each rotation step.
     */
    float angle = 0.0f;
    float bAngle = 0.0f;


    @OnClick(R.id.iv_change_mode)
    public void changeMode() {
        // Switching modes is refused with a toast while the character is in single-person mode.
        if (role.isSingle()) {
            ToastUtils.showShort("你现在处于单人模式");
            return;
        }
        role.changeMode();

    }


    @OnClick(R.id.v_touch)
    public void touchView() {

    }


    /**
     * True while the bottom panel is slid down. It only changes when an animation ends, so a tap
     * during an animation slides in the same direction again.
     */
    private boolean isHide = false;

    @OnClick(R.id.iv_down)
    public void downClicked() {
        if (!isHide) {

            // Slides the bottom panel down by 100 dp over 600 ms. When the animation ends, the
            // icon changes to the "up" arrow and the panel is marked hidden.
            ObjectAnimator oa = ObjectAnimator.ofFloat(csBottomView, "translationY", 0, ConvertUtils.dp2px(100));
            oa.setDuration(600); // 动画持续时间
            oa.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ivDown.setImageResource(R.mipmap.upthedrawericon);
                    isHide = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            oa.start();
        } else {

            // Slides the panel back from 100 dp to 0, then restores the "down" icon and clears
            // isHide.
            ObjectAnimator oa = ObjectAnimator.ofFloat(csBottomView, "translationY", ConvertUtils.dp2px(100), 0);
            oa.setDuration(600); // 动画持续时间
            oa.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ivDown.setImageResource(R.mipmap.underthedrawericon);
                    isHide = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            oa.start();
        }
    }

    @OnClick(R.id.cs_add_friend)
    public void addFriend() {
        showInviteFriendsWithFriendsDialog();
    }

    @OnClick(R.id.iv_change_people)
    public void changePeople() {
        // Switches between one and two figures, then sets the button icon from the new state.
        role.changePersonMode();

        ivChangePeople.setImageResource(role.isSingle() ? R.mipmap.onepeopleicon : R.mipmap.twopeopleicon);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers in onCreate and unregisters in onDestroy, so loading and capture events reach
        // this fragment for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // The character has finished loading. If the list holds at least one real friend (size
        // above 1, because index 0 is the placeholder), the first friend is selected and applied.
        if (StringUtils.equals(messageEvent.getMessage(), "stopIkLoading")) {
            MyProgressDialog.dismiss();
            if (userDataBeans.size() > 1) {
                //更换人
                friendPosition = 1;
                comicFriendsViewAdapter.setSelected(1);
                changeRole(MapUtils.getFriendsMap(userDataBeans.get(1).getImageJson()));
            }
        }


        // The rendered frame has been written to Constant.IK_BITMAP. It is shown in ivIkRole, and
        // the clCature container is snapshotted with white margins trimmed, saved as the share
        // image, and passed by path to ShareActivity.
        if (StringUtils.equals(messageEvent.getMessage(), "saveIkBitmapSuccess")) {
            MyProgressDialog.dismiss();
            // Shows the control points again now that the frame is captured.
            role.setShowPoint(true);
            Bitmap renderBitmap = BitmapFactory.decodeFile(Constant.IK_BITMAP);
            ivIkRole.setImageBitmap(renderBitmap);


            // Takes a bitmap of clCature as currently drawn, which is the composed picture that
            // gets shared.
            Bitmap saveInstanceBitmap = ImageUtils.view2Bitmap(clCature);

            Bitmap verticaPictureCutImageBottomBitmap = BitmapUtil.removeMargins2(saveInstanceBitmap, Color.WHITE);

            saveIkBitmap(verticaPictureCutImageBottomBitmap);


            Intent intent = new Intent(mContext, ShareActivity.class);
            intent.putExtra("path", Constant.IK_BITMAP_CATURE);
            mContext.startActivity(intent);


        }

    }


    /**
     * Writes the bitmap as a JPEG at quality 80 to Constant.IK_BITMAP_CATURE, creating the file if
     * needed. Errors are only logged, so ShareActivity still opens even when the save fails.
     */
    private void saveIkBitmap(Bitmap bitmap2) {
        try {

            FileUtils.createOrExistsFile(Constant.IK_BITMAP_CATURE);
            FileOutputStream out2 = new FileOutputStream(Constant.IK_BITMAP_CATURE);
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, out2);

            out2.flush();
            out2.close();
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }
    }

}
