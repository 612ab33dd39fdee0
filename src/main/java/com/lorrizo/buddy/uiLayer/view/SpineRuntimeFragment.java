/*
 * Hosts a libGDX view that draws a DIYSpine character over a chosen background image, and ties the
 * on-screen tools to it. Touches on one overlay drag, rotate and scale the character, while
 * touches on a second overlay tap, drag, rotate and scale a text sticker placed over the scene.
 * Toolbar buttons cycle face and hand parts through the presenter and switch between one- and
 * two-person modes. Capture works in two steps: a share, invite or download request sets the
 * graphics saveIKFrame flag and asks for a render, then the saveIkBitmapSuccess event crops the
 * saved frame, composites it, writes JPEG files and starts sharing. EventBus is registered in
 * onCreate and unregistered in onDestroy. The GL view is built in onCreateView before
 * onViewCreated wires its listeners.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almeros.android.multitouch.MoveGestureDetector;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.presenter.SpineRuntimePresenter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.CustomTextView;
import com.lorrizo.buddy.uiLayer.core.utils.InviteDroubleFriendsWithFriendsDialog;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.MapUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RotationGestureDetector;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.spine.DIYSpine;
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's SpineRuntimeView, as the rotation listener for the character, and as
 * the touch listener for every toolbar button.
 */
public class SpineRuntimeFragment extends MvpGdxFragment<SpineRuntimePresenter> implements SpineRuntimeView,
        RotationGestureDetector.OnRotationGestureListener, View.OnTouchListener {
    @BindView(R.id.iv_ik_role)
    ImageView ivIkRole;
    @BindView(R.id.iv_new_view)
    ImageView ivNewView;
    @BindView(R.id.iv_backgroud)
    ImageView ivBackgroud;
    @BindView(R.id.iv_backgroud_hide)
    ImageView ivBackgroudHide;
    @BindView(R.id.iv_text_hide)
    ImageView ivTextHide;
    @BindView(R.id.iv_two_people)
    ImageView ivTwoPeople;
    @BindView(R.id.iv_share_down)
    ImageView ivDown;
    /**
     * Passed to startActivityForResult when picking a background, and matched again in
     * onActivityResult.
     */
    private static final int IMAGE_REQUEST_CODE = 1;
    @BindView(R.id.iv_change_left_hand)
    ImageView ivChangeLeftHand;
    @BindView(R.id.iv_change_right_hand)
    ImageView ivChangeRightHand;
    @BindView(R.id.fl_root_view)
    FrameLayout flRootView;
    @BindView(R.id.v_select_friend_background)
    View vSelectFriendBackground;
    @BindView(R.id.iv_change_eye)
    ImageView ivChangeEye;
    @BindView(R.id.iv_change_mouth)
    ImageView ivChangeMouth;
    @BindView(R.id.iv_change_eyebrow)
    ImageView ivChangeEyebrow;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.cl_cature)
    ConstraintLayout clCature;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.iv_add_text)
    ImageView ivAddText;
    @BindView(R.id.iv_change_background)
    ImageView ivChangeBackground;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.iv_change_people)
    ImageView ivChangePeople;
    @BindView(R.id.v_touch)
    View vTouch;
    @BindView(R.id.csl_input_text)
    ConstraintLayout cslInputText;
    @BindView(R.id.edt_input_text)
    EditText edtInputText;
    @BindView(R.id.fl_textview)
    FrameLayout flTextview;
    @BindView(R.id.v_text_touch)
    View vTextTouch;
    private MoveGestureDetector mMoveDetector;
    private ScaleGestureDetector mTextScaleDetector;
    private RotationGestureDetector mTextRotationDetector;
    /**
     * Running scale of the character, multiplied by each pinch step and clamped to 0.1 to 10 in
     * ScaleListener.
     */
    private float mScaleFactor = 1.f;
    /**
     * Created in initFirstSpineView and handed to initializeForView; every character operation in
     * this class goes through it.
     */
    private DIYSpine role;
    private View view;
    private ScaleGestureDetector mScaleDetector;
    private RotationGestureDetector mRotationDetector;
    /**
     * Indexes into the presenter's part lists. They start at 0, so the first click on a part
     * button selects index 1.
     */
    private int eyePosition, eyebrowPosition, mouthPosition, lefthandPosition, righthandPosition;
    /**
     * Filled once in onViewCreated from the presenter's list sizes; the change handlers wrap their
     * index back to 0 when it reaches these counts.
     */
    private int eyeSize, eyebrowSize, mouthSize, lefthandSize, righthandSize;
    /**
     * Followers from showFollower. After a refresh, index 0 holds a placeholder with an empty
     * nick, so the first real follower is at index 1.
     */
    private List<PeopleImage> userDataBeans = new ArrayList<>();
    /**
     * Every sticker ever created is kept here so that a reset can hide all of them, not just the
     * current one.
     */
    private List<CustomTextView> customTextViews = new ArrayList<>();

    @Override
    protected SpineRuntimePresenter createPresenter() {
        return new SpineRuntimePresenter(mContext, this);
    }

    /**
     * Control children of a sticker that confirmed() hides, leaving only the text and frame in
     * view.
     */
    private int[] components = {R.id.iv_flip, R.id.iv_clear, R.id.iv_confirmed, R.id.v_tv_background};
    /**
     * The sticker that gestures, taps and the input panel act on. addView replaces it, and older
     * stickers stay in flTextview.
     */
    private CustomTextView customTextView;
    @BindView(R.id.iv_change_mode)
    ImageView ivChangeMode;
    @BindView(R.id.iv_reset)
    ImageView ivReset;
    /**
     * Set when the background picker opens and sent as the addCoinDiy extra. Nothing in this class
     * sets it back to false.
     */
    private boolean isClickPhoto = false;

    /**
     * Runs on the text overlay for taps and drags of the current sticker.
     */
    private GestureDetector mDetector;
    /**
     * 0 分享，1 邀请好友，2 下载
     */
    private int shareType = 0;
    /**
     * True only while the pointer with id 0 is down on the text overlay; onScroll moves the
     * sticker only while it holds.
     */
    private boolean canDrag = false;
    /**
     * Position of pointer 0 on the text overlay, reset on press and updated on each scroll.
     */
    private PointF lastPoint = new PointF(0, 0);

    /**
     * Handles the toolbar buttons. On ACTION_DOWN it decides whether the press is for the button
     * or for the character drawn over it, and runs that button's action at most once. It returns
     * false on every path.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();

        // needHandle is set on ACTION_DOWN, and the button action runs once, on that event. Other
        // action types return at once without dispatching.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // isOnSpine is given raw screen coordinates. A press it reports as on the
                    // character leaves the button idle. If it throws, needHandle keeps whatever
                    // value it had before.
                    if (role.isOnSpine(event.getRawX(), event.getRawY())) {
                        needHandle = false;
                    } else {
                        needHandle = true;
                    }
                } catch (Exception e) {
                }
                break;

            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_UP:
                return false;
            default:
                return false;
        }
        // Dispatches by the id of the touched view to the matching action.
        if (needHandle) {
            switch (v.getId()) {
                case R.id.iv_add_text:
                    addTextClicked();
                    break;
                case R.id.iv_change_background:
                    onIvChangeBackgroundClicked();
                    break;
                case R.id.iv_change_eye:
                    onIvChangeEyeClicked();
                    break;
                case R.id.iv_change_left_hand:
                    onIvChangeLeftHandClicked();
                    break;
                case R.id.iv_change_eyebrow:
                    onIvChangeEyebrowClicked();
                    break;
                case R.id.iv_change_mouth:
                    onIvChangeMouthClicked();
                    break;
                case R.id.iv_change_right_hand:
                    onIvChangeRightHandClicked();
                    break;
                case R.id.iv_reverse:
                    onIvReverseClicked();
                    break;
                case R.id.iv_change_people:
                    changePeople();
                    break;
                case R.id.iv_share:
                    onIvShareClicked();
                    break;
                case R.id.iv_change_mode:
                    changeMode();
                    break;
                case R.id.iv_reset:
                    onIvResetClicked();
                    break;
                // Switches to two-person mode, then posts IK_OPEN_FRIEND_VIEW only if the role is
                // no longer single. In either case it sets person 1's mouth to the index the
                // presenter finds for cuteSmile.
                case R.id.iv_two_people:
                    role.twoPersonMode();
                    if (!role.isSingle()) {
                        EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.IK_OPEN_FRIEND_VIEW, null));
                    }
                    presenter.changeMouth(1, presenter.findMouth("cuteSmile"));
                    break;
                case R.id.iv_share_down:
                    downloadImage();
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Locks the current sticker: its control icons and the text overlay are hidden, so the text
     * stays visible but takes no more gestures. It returns early while there is no sticker.
     */
    private void confirmed() {
        if (customTextView == null) {
            return;
        }
        for (int id : components) {
            customTextView.findViewById(id).setVisibility(View.INVISIBLE);
        }
        vTextTouch.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the current sticker and its overlay. The view stays in flTextview and in
     * customTextViews.
     */
    private void close() {
        customTextView.setVisibility(View.INVISIBLE);
        vTextTouch.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirrors the frame by negating its scaleX, so two flips restore it: 1 becomes -1, then 1
     * again.
     */
    private void flip() {
        float scale = customTextView.findViewById(R.id.iv_text_frame).getScaleX();
        customTextView.findViewById(R.id.iv_text_frame).setScaleX(-scale);
    }

    /**
     * Opens the input panel and keyboard. okClicked later copies the typed text into the current
     * sticker.
     */
    private void text() {
        cslInputText.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(cslInputText);
        if (edtInputText != null) {
            edtInputText.requestFocus();
        }
    }

    /**
     * Wires all touch handling and builds the first, hidden sticker. The listeners call detectors
     * that are created further down in this method, which works because touch events reach the
     * main thread only after this method returns.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDetector = new GestureDetector(mContext, new MyGestureListener());
        // The text overlay feeds its rotation and scale detectors first, tracks pointer 0 for
        // dragging, and then lets mDetector handle taps and scrolls. Returning false does not stop
        // further events, because the empty @OnClick on v_text_touch makes the view clickable.
        vTextTouch.setOnTouchListener((v, event) -> {
            mTextRotationDetector.onTouchEvent(event);
            mTextScaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    int pointerIndex = event.getActionIndex();
                    // Only the pointer with id 0 starts a drag. For example, a second finger
                    // arriving with id 1 on ACTION_POINTER_DOWN leaves canDrag and lastPoint
                    // unchanged.
                    if (event.getPointerId(pointerIndex) == 0) {
                        canDrag = true;
                        lastPoint.set(event.getX(), event.getY());
                    }
                    break;


                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    pointerIndex = event.getActionIndex();
                    // Lifting pointer 0 stops the drag even if other fingers stay down, so the
                    // rest of a pinch doesn't move the sticker.
                    if (event.getPointerId(pointerIndex) == 0) {
                        canDrag = false;
                    }
                    break;
                default:
                    break;
            }
            mDetector.onTouchEvent(event);
            return false;
        });
        // The character overlay passes every event to the rotation and scale detectors, then
        // forwards down, move and up to role in view coordinates, unlike the raw coordinates that
        // isOnSpine uses.
        vTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mRotationDetector.onTouchEvent(event);
                mScaleDetector.onTouchEvent(event);

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.d("down");
                        // Exceptions from role.down and role.move are swallowed; role.up is called
                        // without a guard.
                        try {
                            role.down(event.getX(), event.getY());
                        } catch (Exception e) {
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Each second finger starts a new rotation reading at 0.
                        bAngle = 0f;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        LogUtils.d("move");
                        try {
                            role.move(event.getX(), event.getY());
                        } catch (Exception e) {
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        LogUtils.d("up");
                        role.up();
                        break;
                }

                return false;
            }
        });
        // Each button goes through this class's onTouch, so a press on the character under a
        // button can be filtered out there.
        ivReverse.setOnTouchListener(this);
        ivShare.setOnTouchListener(this);
        ivChangeBackground.setOnTouchListener(this);
        ivChangeEye.setOnTouchListener(this);
        ivChangeEyebrow.setOnTouchListener(this);
        ivChangeMouth.setOnTouchListener(this);
        ivChangeLeftHand.setOnTouchListener(this);
        ivChangeRightHand.setOnTouchListener(this);
        ivReverse.setOnTouchListener(this);
        ivChangePeople.setOnTouchListener(this);
        ivAddText.setOnTouchListener(this);
        ivChangeMode.setOnTouchListener(this);
        ivReset.setOnTouchListener(this);
        ivTwoPeople.setOnTouchListener(this);
        ivDown.setOnTouchListener(this);


        // Character rotation is reported to this class's OnRotation, which adds up the angle
        // across gestures.
        mRotationDetector = new RotationGestureDetector(this);
        mScaleDetector = new ScaleGestureDetector(mContext, new ScaleListener());
        mMoveDetector = new MoveGestureDetector(mContext, new MoveListener());
        // Sets the sticker's rotation to the negated angle the detector reports, replacing it
        // rather than adding it up as is done for the character.
        mTextRotationDetector = new RotationGestureDetector(new RotationGestureDetector.OnRotationGestureListener() {
            @Override
            public void OnRotation(RotationGestureDetector detector) {
                float change = detector.getAngle();
                customTextView.setRotation(-change);
            }
        });

        mTextScaleDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A text pinch starts from the text view's own scale. The clamp keeps it in 0.1 to
                // 10: 8 times 1.5 gives 12, stored as 10.
                float textScale = customTextView.getScaleX() * detector.getScaleFactor();

                // Don't let the object get too small or too large.
                textScale = Math.max(0.1f, Math.min(textScale, 10.0f));

                customTextView.setScaleX(textScale);
                customTextView.setScaleY(textScale);
                return true;
            }
        });
        // These counts bound the part-cycling indexes. An empty list gives a count of 0, so every
        // click resets the index to 0.
        eyeSize = presenter.getEyeEmotion().size();
        eyebrowSize = presenter.getEyebrowEmotion().size();
        mouthSize = presenter.getMouthEmotion().size();
        lefthandSize = presenter.getLefthandTypes().size();
        righthandSize = presenter.getRighthandTypes().size();
        // Asks the presenter for followers; the result comes back through showFollower.
        presenter.getFollow();

        // Writes false to the drouble_new preference the first time; later runs read false and
        // skip the write.
        if (SPStaticUtils.getBoolean("drouble_new", true)) {
            SPStaticUtils.put("drouble_new", false);
        }
        // Builds the same centred, full-size sticker as addView, but leaves it and the text
        // overlay invisible until text is added.
        customTextView = new CustomTextView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        customTextView.setLayoutParams(params);
        flTextview.addView(customTextView);
        customTextViews.add(customTextView);

        // move() adds scroll deltas to these values, so the sticker's x and y follow the drag from
        // this starting point.
        positionX = customTextView.getX();
        positionY = customTextView.getY();
        customTextView.setVisibility(View.INVISIBLE);
        vTextTouch.setVisibility(View.INVISIBLE);

        // Default background, centre-cropped into ivBackgroud until a gallery image replaces it in
        // onActivityResult.
        Glide.with(mContext).load(R.drawable.background).centerCrop().into(ivBackgroud);

        setNewbieStep();
    }

    /**
     * Shows the two guide pages under the label ik. With alwaysShow(false), the guide library
     * skips them once shown. Any exception is ignored, so the screen works without the guide.
     */
    private void setNewbieStep() {
        try {
            GuidePage page1 = GuidePage.newInstance()
                    .setLayoutRes(R.layout.ik_newbie_step1);
            GuidePage page2 = GuidePage.newInstance()
                    .setLayoutRes(R.layout.ik_newbie_step2);

            NewbieGuide.with(this)
                    .setLabel("ik")
                    .addGuidePage(page1)
                    .addGuidePage(page2)
                    .alwaysShow(false).show();
        } catch (Exception e) {

        }

    }

    /**
     * Current sticker offset, added to by move() and re-seeded from the new view by addView.
     */
    private float positionX;
    private float positionY;
    private float originX;
    private float originY;

    @Override
    public void requestDataFailed(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Handles taps by measuring how far the tap lies from each control icon's top-left screen
     * corner, and handles scrolls by dragging the sticker.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int[] locationLeft = new int[2];
            customTextView.findViewById(R.id.iv_confirmed).getLocationOnScreen(locationLeft);
            int[] locationRight = new int[2];
            customTextView.findViewById(R.id.iv_clear).getLocationOnScreen(locationRight);
            int[] flip = new int[2];
            customTextView.findViewById(R.id.iv_flip).getLocationOnScreen(flip);
            int[] text = new int[2];
            customTextView.findViewById(R.id.v_text_location).getLocationOnScreen(text);
            // Worked example: an icon at screen (500, 300) and a tap at (515, 310) are sqrt(225 +
            // 100), about 18 px, apart. On a density-3 screen, dp2px(22) is 66 px, so the tap
            // counts as a hit.
            double leftDis = Math.sqrt(Math.pow(e.getRawX() - locationLeft[0], 2)
                    + Math.pow(e.getRawY() - locationLeft[1], 2));
            double rightDis = Math.sqrt(Math.pow(e.getRawX() - locationRight[0], 2)
                    + Math.pow(e.getRawY() - locationRight[1], 2));
            double flipDis = Math.sqrt(Math.pow(e.getRawX() - flip[0], 2)
                    + Math.pow(e.getRawY() - flip[1], 2));
            double textDis = Math.sqrt(Math.pow(e.getRawX() - text[0], 2)
                    + Math.pow(e.getRawY() - text[1], 2));
            // The checks are independent, so a tap within range of two controls runs both actions.
            if (leftDis < ConvertUtils.dp2px(22)) {
                confirmed();
            }

            if (rightDis < ConvertUtils.dp2px(22)) {
                close();
            }
            if (flipDis < ConvertUtils.dp2px(22)) {
                flip();
            }
            // The text area uses a wider 50 dp radius than the 22 dp radius of the small icons.
            if (textDis < ConvertUtils.dp2px(50)) {
                text();
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While pointer 0 is not down, the scroll is still consumed but the sticker doesn't
            // move.
            if (!canDrag) return true;
            // Scroll distances are the previous position minus the current one, so they are
            // negated. A finger moving 10 px right gives distanceX -10 and moves the sticker +10.
            move(-distanceX, -distanceY);
            final int pointerIndex = e2.findPointerIndex(0);
            lastPoint.set(e2.getX(pointerIndex), e2.getY(pointerIndex));
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }
    }

    /**
     * Adds the offset to the stored position and applies it to the view. Two drags of +10 and +5
     * from 0 leave positionX at 15.
     */
    private void move(float distanceX, float distanceY) {
        float moveX = positionX + distanceX;
        float moveY = positionY + distanceY;
        positionX = moveX;
        positionY = moveY;
        customTextView.setX(moveX);
        customTextView.setY(moveY);
    }

    /**
     * Empty click handlers like this one still make ButterKnife set a click listener, which makes
     * the view clickable. A clickable view consumes ACTION_DOWN, so its touch listener keeps
     * getting the move and up events.
     */
    @OnClick(R.id.v_select_friend_background)
    public void selectFriendBackground() {

    }

    @OnClick(R.id.v_text_touch)
    void textTouch() {
    }

    @OnClick(R.id.v_touch)
    void touchView() {
    }


    /**
     * Creates a new sticker, makes it the current one and shows the text overlay. Earlier stickers
     * stay where they were, with no gesture routing to them.
     */
    private void addView() {
        customTextView = new CustomTextView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        customTextView.setLayoutParams(params);
        flTextview.addView(customTextView);
        customTextViews.add(customTextView);

        positionX = customTextView.getX();
        positionY = customTextView.getY();
        originX = 0;
        originY = 0;
        vTextTouch.setVisibility(View.VISIBLE);
    }

    /**
     * Each channel records a share statistic and asks the presenter to upload the square crop from
     * saveIkCenterCrop, using channel 1 for QQ and 0 for WeChat.
     */
    private void showInviteFriendsWithFriendsDialog() {
        InviteDroubleFriendsWithFriendsDialog.show("叫朋友一起来摆pose", mContext,
                new InviteDroubleFriendsWithFriendsDialog.Callback() {
                    @Override
                    public void onQQClick() {
                        MobUtils.addFriendRequest(mContext, MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType(),
                                "motion");
                        presenter.uploadAction(1, Constant.IK_BITMAP_CROP);
                    }

                    @Override
                    public void onWechatClick() {
                        MobUtils.addFriendRequest(mContext,
                                MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType(),
                                "motion");
                        presenter.uploadAction(0, Constant.IK_BITMAP_CROP);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The loading dialog shown here stays up until the stopIkLoading event dismisses it.
        View view = inflater.inflate(R.layout.fragment_spine_runtime, container, false);
        ButterKnife.bind(this, view);
        LoadingProgressDialog.show(mContext);
        initFirstSpineView();
        return view;
    }

    /**
     * Builds the libGDX view for role with 8 bits per colour channel, including alpha.
     */
    private void initFirstSpineView() {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.a = 8; // 设置alpha为8
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;// 沉浸模式

        role = new DIYSpine();
        view = initializeForView(role, config);

        // As a SurfaceView, the view is given a translucent format and put on top in Z order, so
        // the character draws over the background image views beneath it.
        if (graphics.getView() instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) graphics.getView();
            // force alpha channel
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            // force transparency on top of other
            glView.setZOrderOnTop(true);
        }

        // The GL view fills flRootView, centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        flRootView.addView(view);
    }

    /**
     * 更换人物
     *
     * @param friends
     */
    @Override
    public void changeRole(Map<String, String> friends) {
        role.changRole(friends);
    }

    @Override
    public void showFriendsEmpty() {
    }

    @Override
    public void showFollower(boolean isRefresh, Follow result) {
        // Worked example: a refresh returning 3 users leaves 4 entries, with the empty placeholder
        // at index 0.
        if (isRefresh) {
            userDataBeans.clear();
            PeopleImage empty = new PeopleImage();
            empty.setNick("");
            userDataBeans.add(empty);
        }
        userDataBeans.addAll(result.getUserData());
    }

    /**
     * Image JSON of the friend shown as the second person. It is set from the first follower on
     * stopIkLoading or from IK_SEL_FRIEND, and read back by RESET_IK.
     */
    private String friendImageJson;

    @Override
    public String getCurrentFriendImageJson() {
        return friendImageJson;
    }

    /**
     * For a picked gallery image, it asks the presenter for a width and height from the image and
     * screen sizes, stores them in aspectRatio, resizes ivNewView to them and shows the image in
     * both background views. Those two values and ivNewView's screen position later decide where
     * the captured frame is cropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是直接从相册获取
        switch (requestCode) {
            case IMAGE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Added before the resize, so that the layout pass that follows
                        // requestLayout records ivNewView's new top-left in location. The listener
                        // then removes itself so that it runs only once.
                        ivNewView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                //获取当前view在屏幕上的左上坐标
                                location = new int[2];
                                ivNewView.getLocationOnScreen(location);
                                ivNewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });

                        Uri uri = data.getData();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        LogUtils.d("bitmap.getWidth(), bitmap.getHeight(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight()", bitmap.getWidth(), bitmap.getHeight(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                        aspectRatio = presenter.innerRectWithAspectRatio(bitmap.getWidth(), bitmap.getHeight(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                        ivNewView.getLayoutParams().width = (int) aspectRatio[0];
                        ivNewView.getLayoutParams().height = (int) aspectRatio[1];
                        LogUtils.d("(int) aspectRatio[0], (int) aspectRatio[1]", (int) aspectRatio[0], (int) aspectRatio[1]);
                        ivNewView.requestLayout();
                        ivBackgroud.setImageBitmap(bitmap);
                        ivBackgroudHide.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * angle is the character's total rotation. bAngle is the detector's last reading within the
     * current gesture, and it is reset to 0 when a second finger goes down.
     */
    private float angle = 0f;
    private float bAngle = 0f;
    private boolean needHandle = false;

    /**
     * Adds only the change since the last reading, so rotation carries over between gestures. From
     * angle 30, readings of 10 and then 25 give angles of 40 and then 55.
     */
    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        float change = rotationDetector.getAngle();
        float offset = change - bAngle;
        angle = angle + offset;
        bAngle = change;
        role.setRotation(angle);
    }


    /**
     * 修改背景
     */
    private void onIvChangeBackgroundClicked() {
        // Set before the picker returns, so it is true even if the user cancels.
        isClickPhoto = true;
        Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(it, IMAGE_REQUEST_CODE);
    }

    /**
     * 改变眼睛
     */
    private void onIvChangeEyeClicked() {
        // Steps to the next eye and wraps around; with eyeSize 4 the sequence is 1, 2, 3, 0.
        // role.getMode() picks which person the presenter changes.
        eyePosition = eyePosition + 1;
        if (eyePosition >= eyeSize) {
            eyePosition = 0;
        }
        presenter.changeEye(role.getMode(), eyePosition);
    }

    /**
     * 改变眉毛
     */
    private void onIvChangeEyebrowClicked() {
        // Same wrap-around cycle as the eyes, bounded by eyebrowSize.
        eyebrowPosition = eyebrowPosition + 1;
        if (eyebrowPosition >= eyebrowSize) {
            eyebrowPosition = 0;
        }
        presenter.changeEyebrow(role.getMode(), eyebrowPosition);
    }

    /**
     * 改变嘴巴
     */
    private void onIvChangeMouthClicked() {
        // Same wrap-around cycle, bounded by mouthSize.
        mouthPosition = mouthPosition + 1;
        if (mouthPosition >= mouthSize) {
            mouthPosition = 0;
        }
        presenter.changeMouth(role.getMode(), mouthPosition);
    }

    /**
     * 改变左手
     */
    private void onIvChangeLeftHandClicked() {
        // Same wrap-around cycle, bounded by lefthandSize.
        lefthandPosition = lefthandPosition + 1;
        if (lefthandPosition >= lefthandSize) {
            lefthandPosition = 0;
        }
        presenter.changeLefthand(role.getMode(), lefthandPosition);
    }

    /**
     * 改变右手
     */
    private void onIvChangeRightHandClicked() {
        // Same wrap-around cycle, bounded by righthandSize.
        righthandPosition = righthandPosition + 1;
        if (righthandPosition >= righthandSize) {
            righthandPosition = 0;
        }
        presenter.changeRighthand(role.getMode(), righthandPosition);
    }

    /**
     * 翻转
     */
    private void onIvReverseClicked() {
        role.reverse();
    }

    /**
     * 清空状态
     */
    private void onIvResetClicked() {
        // Resets the scale and the summed rotation here, and the character's pose through
        // role.setDefault. It hides all stickers and the text overlay, but the stickers stay in
        // the layout.
        mScaleFactor = 1.f;
        angle = 0f;
        role.setDefault();
        cleanAllTextView();
        vTextTouch.setVisibility(View.INVISIBLE);
    }

    /**
     * 分享
     */
    private void onIvShareClicked() {
        shareType = 0;
        showLoading();
        role.setShowPoint(false);
        graphics.saveIKFrame = true;
        Gdx.graphics.requestRendering();
    }

    /**
     * Same capture flow, run on CAPTURE_IK, but ending in the invite dialog (shareType 1).
     */
    private void saveImage() {
        shareType = 1;
        showLoading();
        role.setShowPoint(false);
        graphics.saveIKFrame = true;
        Gdx.graphics.requestRendering();
    }

    /**
     * Same capture flow, with a download statistic recorded first, ending in ShareActivity with
     * shouldDownload set (shareType 2).
     */
    private void downloadImage() {
        MobUtils.recordDIYDownload(mContext);
        shareType = 2;
        showLoading();
        role.setShowPoint(false);
        graphics.saveIKFrame = true;
        Gdx.graphics.requestRendering();
    }

    /**
     * Switching which person is edited only makes sense with two people, so single mode just shows
     * a toast.
     */
    private void changeMode() {
        if (role.isSingle()) {
            ToastUtils.showShort("你现在处于单人模式");
            return;
        }
        role.changeMode();
    }

    private void changePeople() {
        role.onePersonMode();
    }

    /**
     * Defaults are the top-left corner and the full app screen size, so a capture without a picked
     * background crops a screen-sized area from the origin.
     */
    private int[] location = {0, 0};
    private float[] aspectRatio = {ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight()};

    /**
     * 点击
     */
    private void addTextClicked() {
        // Hides the bottom bar through EventBus before adding a new sticker.
        EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.HIDE_BOTTOM_BAR, null));
        addView();
    }

    @OnClick(R.id.iv_ok)
    void okClicked() {
        // Copies the typed text into the current sticker's edt_text, then clears and hides the
        // input panel and closes the keyboard.
        TextView textView = customTextView.findViewById(R.id.edt_text);
        textView.setText(edtInputText.getText().toString());
        edtInputText.setText("");
        cslInputText.setVisibility(View.INVISIBLE);
        KeyboardUtils.hideSoftInput(cslInputText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Each message string and code is checked separately, so one event
     * could trigger more than one branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // After loading, it shows the first real follower as the second person if any exist,
        // restores the default person, makes the character visible and sets person 0's mouth to
        // cuteSmile.
        if (StringUtils.equals(event.getMessage(), "stopIkLoading")) {
            LoadingProgressDialog.dismiss();
            // index 0 is the empty placeholder entry
            if (userDataBeans.size() > 1) {
                changeRole(MapUtils.getFriendsMap(new FriendImageInfo(2, userDataBeans.get(1).getImageJson())));
                friendImageJson = userDataBeans.get(1).getImageJson();
            }
            role.setDefaultPerson();
            role.setVisible(true);
            presenter.changeMouth(0, presenter.findMouth("cuteSmile"));

        }
        // The order matters here: the cropped frame goes into ivIkRole and a snapshot of the text
        // layer into ivTextHide before clCature is drawn to a bitmap, and saveIkCenterCrop reads
        // the file that saveIkBitmap has just written.
        if (StringUtils.equals(event.getMessage(), "saveIkBitmapSuccess")) {
            LoadingProgressDialog.dismiss();
            role.setShowPoint(true);
            Bitmap bitmap = BitmapFactory.decodeFile(Constant.IK_BITMAP);
            LogUtils.d("location[0],location[1]", location[0], location[1]);
            // Cuts the area under ivNewView out of the full frame. With location (0, 200) and
            // aspectRatio 1080 × 810, it takes columns 0 to 1080 and rows 200 to 1010. The
            // rectangle must lie inside the decoded frame, or createBitmap throws.
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, location[0], location[1], (int) aspectRatio[0], (int) aspectRatio[1]);
            ivIkRole.setImageBitmap(bitmap1);
            ivTextHide.setImageBitmap(ImageUtils.view2Bitmap(flTextview));
            saveIkBitmap(BitmapUtil.removeMargins2(ImageUtils.view2Bitmap(clCature), Color.WHITE));
            saveIkCenterCrop();
            // shareType is set by whichever capture method started the flow.
            switch (shareType) {
                case 0:
                    Intent it = new Intent(mContext, ShareActivity.class);
                    it.putExtra("path", Constant.IK_BITMAP_CATURE);
                    it.putExtra("from", "diy");
                    it.putExtra("addCoinDiy", isClickPhoto);
                    mContext.startActivity(it);
                    break;
                case 1:
                    showInviteFriendsWithFriendsDialog();
                    break;
                case 2:
                    Intent itDown = new Intent(mContext, ShareActivity.class);
                    itDown.putExtra("path", Constant.IK_BITMAP_CATURE);
                    itDown.putExtra("shouldDownload", true);
                    itDown.putExtra("from", "diy");
                    itDown.putExtra("addCoinDiy", isClickPhoto);
                    mContext.startActivity(itDown);
            }
        }
        // The event result is the chosen friend's image JSON. It replaces the second person and is
        // kept for RESET_IK.
        if (event.getCode() == EventbusUtils.IK_SEL_FRIEND) {
            String friendImgJson = (String) event.getResult();
            changeRole(MapUtils.getFriendsMap(new FriendImageInfo(2, friendImgJson)));

            presenter.changeMouth(1, presenter.findMouth("cuteSmile"));
            friendImageJson = friendImgJson;
        }
        if (event.getCode() == EventbusUtils.CAPTURE_IK) {
            saveImage();
        }
        // Does nothing until a friend's JSON is known. Otherwise it reloads that friend, sets both
        // people's hands to index 3 and sets both mouths to cuteSmile.
        if (event.getCode() == EventbusUtils.RESET_IK) {
            if (!StringUtils.isEmpty(friendImageJson)) {
                changeRole(MapUtils.getFriendsMap(new FriendImageInfo(2, friendImageJson)));
                presenter.changeLefthand(0, 3);
                presenter.changeRighthand(0, 3);
                presenter.changeMouth(0, presenter.findMouth("cuteSmile"));
                presenter.changeLefthand(1, 3);
                presenter.changeRighthand(1, 3);
                presenter.changeMouth(1, presenter.findMouth("cuteSmile"));
            }
        }
    }

    /**
     * Writes the composited capture as a quality-100 JPEG, creating the file first if needed.
     * Failures are only logged.
     */
    private void saveIkBitmap(Bitmap bp) {
        try {
            //判断路径是否存在
            FileUtils.createOrExistsFile(Constant.IK_BITMAP_CATURE);
            try (FileOutputStream fos = new FileOutputStream(Constant.IK_BITMAP_CATURE)) {
                bp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }
    }

    /**
     * Takes the largest centred square. For example, 1080 × 1500 gives y offset 750 − 540 = 210
     * and side 1080, while 1600 × 900 gives x offset 800 − 450 = 350 and side 900. The square is
     * saved at quality 80 to IK_BITMAP_CROP for uploadAction.
     */
    private void saveIkCenterCrop() {
        Bitmap bitmap = BitmapFactory.decodeFile(Constant.IK_BITMAP_CATURE);
        Bitmap bmp = null;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bmp = Bitmap.createBitmap(
                    bitmap,
                    bitmap.getWidth() / 2 - bitmap.getHeight() / 2,
                    0,
                    bitmap.getHeight(),
                    bitmap.getHeight()
            );

        } else {
            bmp = Bitmap.createBitmap(
                    bitmap,
                    0,
                    bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                    bitmap.getWidth(),
                    bitmap.getWidth()
            );
        }
        try {
            //判断路径是否存在
            FileUtils.createOrExistsFile(Constant.IK_BITMAP_CROP);
            try (FileOutputStream fos = new FileOutputStream(Constant.IK_BITMAP_CROP)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }
    }

    /**
     * Hides every sticker created so far without removing it, so the list and flTextview keep all
     * of them.
     */
    private void cleanAllTextView() {
        for (CustomTextView customTextView : customTextViews) {
            if (customTextView != null) {
                customTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Pinches on the character overlay scale the whole character.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // onIvResetClicked puts it back to 1.
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            role.setScale(mScaleFactor);
            return true;
        }
    }

    /**
     * Sets the current sticker's x and y straight to the detector's focus point. The value from
     * getFocusDelta is not used.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            detector.getFocusDelta();
            customTextView.setX(detector.getFocusX());
            customTextView.setY(detector.getFocusY());
            return true;
        }
    }


}
