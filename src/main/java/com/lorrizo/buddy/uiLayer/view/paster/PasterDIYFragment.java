/*
 * Hosts a libGDX view with one or two posable Spine characters over a faint screenshot, so the
 * user can build a sticker from them. onCreate wires the event buses, and onActivityCreated builds
 * the model, the transparent GL view, the gesture detectors and the button listeners. Drags and
 * pinches on vTouch move, scale and rotate the role. Button taps first pass through onTouch, which
 * sets needHandle, and each click handler acts only when needHandle is true. Saving runs in
 * stages: saveImage flags a frame, the "saveIkBitmapSuccess" event decodes Constant.IK_BITMAP and
 * posts it, and the LiveEventBus observer navigates up and hands the bitmap on as a DIY sticker.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.GdxFragmentApplication;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterDiyFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.manager.DIYManager;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.model.PasterDIYModel;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.MapUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.RotationGestureDetector;
import com.lorrizo.buddy.uiLayer.listener.DIYLoadCallback;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterDIYFragmentClickLIstener;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterDIYModelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贴纸DIY
 */
public class PasterDIYFragment extends GdxFragmentApplication implements PasterDIYFragmentClickLIstener, PasterDIYModelListener,
        RotationGestureDetector.OnRotationGestureListener, View.OnTouchListener {

    private static final String TAG = "PasterDIYFragment";

    private PasterDiyFragmentBinding binding;

    private PasterDIYModel pasterDIYModel;

    /**
     * Each position is a cursor into one part's skin list and wraps to 0 at its size; the sizes
     * are read once in onActivityCreated and not refreshed afterwards.
     */
    private int eyePosition, eyeSize, eyebrowPosition, eyebrowSize, mouthPosition, mouthSize, lefthandPosition, lefthandSize, righthandPosition, righthandSize;

    private ScaleGestureDetector mScaleDetector;
    /**
     * Running pinch scale shared by ScaleListener (clamped to 0.1–10) and onClickReset (back to
     * 1).
     */
    private float mScaleFactor = 1f;
    private RotationGestureDetector mRotationDetector;

    /**
     * After a refresh, index 0 holds an empty-nick placeholder, so the first real follower sits at
     * index 1, which is the entry the "stopIkLoading" handler applies.
     */
    private List<PeopleImage> userDataBeans = new ArrayList<>();

    private CustomDialog normalProgressDialog;

    /**
     * Image JSON of the friend currently shown as the second character; null until a friend is
     * applied, reused by RESET_IK and exposed through getCurrentFriendImageJson.
     */
    private String friendImageJson;

    //按下时没有按到小人才处理按钮点击
    private boolean needHandle = false;

    /**
     * Latch for onClickRight: nothing in this class sets it back to false, so the save runs at
     * most once per fragment instance.
     */
    private boolean isClickRight;

    public static PasterDIYFragment newInstance() {
        return new PasterDIYFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with data binding, and the binding follows this fragment's lifecycle so bound
        // LiveData stops updating once it is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paster_diy, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setEvent(this);
        // The model must exist before initFirstSpineView, which passes its role to
        // initializeForView, and before the touch listeners below, which call getRole().
        pasterDIYModel = new PasterDIYModel(this);

        //填充背景图
        Bundle arguments = getArguments();

        if (arguments != null) {
            String screenShot = arguments.getString("screenShot");
            if (screenShot != null && !(screenShot.isEmpty())) {
                // Both the disk and memory caches are skipped, so a new screenshot written to the
                // same path is loaded fresh rather than served stale.
                Glide.with(this).load(screenShot).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imgBg);
            }
        }

        //降低背景图的显示
        binding.imgBg.setAlpha(50);


        //初始化两个手势监听器
        mRotationDetector = new RotationGestureDetector(this);
        if (getActivity() != null)
            mScaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());

        // Runs before the part counts are read further down in this method.
        pasterDIYModel.prepareAllTypes();

        if (getActivity() != null)
            LoadingProgressDialog.show(getActivity());
        initFirstSpineView();

        // The empty click listener makes vTouch clickable, so its own touch handling keeps
        // consuming the gesture even though the touch listener below returns false.
        binding.vTouch.setOnClickListener(v -> {

        });

        // Every event feeds both detectors first, then the role receives down, move and up in
        // view-local coordinates; returning false lets the view's normal touch handling run too.
        binding.vTouch.setOnTouchListener((view, motionEvent) -> {
            mRotationDetector.onTouchEvent(motionEvent);
            mScaleDetector.onTouchEvent(motionEvent);
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pasterDIYModel.getRole().down(motionEvent.getX(), motionEvent.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    pasterDIYModel.getRole().up();
                    break;
                case MotionEvent.ACTION_MOVE:
                    pasterDIYModel.getRole().move(motionEvent.getX(), motionEvent.getY());

                    break;
            }
            return false;
        });

        // These views get this fragment as touch listener so onTouch runs on ACTION_DOWN before
        // the bound click handler decides whether to act.
        binding.imgSingleMode.setOnTouchListener(this);
        binding.imgDoubleMode.setOnTouchListener(this);
        binding.imgReset.setOnTouchListener(this);
        binding.imgEye.setOnTouchListener(this);
        binding.imgEyebrow.setOnTouchListener(this);
        binding.imgMouse.setOnTouchListener(this);
        binding.imgLeftHand.setOnTouchListener(this);
        binding.imgRightHand.setOnTouchListener(this);
        binding.imgReverse.setOnTouchListener(this);
        binding.imgChangeMode.setOnTouchListener(this);

        //获取各部分皮肤数量
        eyeSize = pasterDIYModel.getEyeEmotion().size();
        eyebrowSize = pasterDIYModel.getEyebrowEmotion().size();
        mouthSize = pasterDIYModel.getMouthEmotion().size();
        lefthandSize = pasterDIYModel.getLefthandTypes().size();
        righthandSize = pasterDIYModel.getRighthandTypes().size();

        //界面初始化后获取一次关注的人
        pasterDIYModel.getFollow();

        //用于新手引导
        setNewbieStep();

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white).fullScreen(false).init();
    }

    /**
     * Highlights a 1×1 px rect 170 dp above the screen bottom and anchors the guide layout below
     * it. For example, with a 1920 px screen at density 3, 170 dp is 510 px, so the rect sits at y
     * 1410. Any exception is swallowed so the guide cannot break the screen.
     */
    private void setNewbieStep() {
        try {
            int height = Resources.getSystem().getDisplayMetrics().heightPixels - ConvertUtils.dp2px(170);
            RectF rectF = new RectF(0, height, 1, height + 1);
            NewbieGuide.with(this)
                    .setLabel("PasterDIYFragment")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(rectF, new RelativeGuide(R.layout.paster_diy_fragment_guilde, Gravity.BOTTOM, 0))
                    )
                    .show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClickAnbandon() {

        // getView() is null before onCreateView or after the view is destroyed, so navigation is
        // skipped then.
        if (getView() != null)
            Navigation.findNavController(getView()).navigateUp();

    }

    @Override
    public void onClickRight() {

        if (!isClickRight) {
            // The loading dialog is shown after saveImage has only scheduled the frame flag; it is
            // dismissed when "saveIkBitmapSuccess" arrives.
            saveImage();

            if (getActivity() != null)
                LoadingProgressDialog.show(getActivity());

            isClickRight = true;
        }

    }


    @Override
    public void onClickSingleMode() {
        // needHandle is false when the press landed on a character, so dragging the character over
        // a button does not also trigger the button.
        if (needHandle)
            pasterDIYModel.getRole().onePersonMode();
    }

    @Override
    public void onClickDoubleMode() {
        if (needHandle) {
            pasterDIYModel.getRole().twoPersonMode();

            // The friend picker opens only if twoPersonMode actually left single mode; the mouth
            // of character 1 is set to the smile either way.
            if (!pasterDIYModel.getRole().isSingle()) {
                EventBus.getDefault().post(new MessageEvent(null, EventbusUtils.IK_OPEN_FRIEND_VIEW	, null));
            }
            //双人模式下进入之后默认使用微笑的嘴巴
            pasterDIYModel.changeMouth(1, pasterDIYModel.findMouth("cuteSmile"));

        }
    }

    @Override
    public void onClickReset() {
        if (needHandle) {
            // Scale and accumulated angle are zeroed here as well, so the next pinch or twist
            // starts from the role's defaults instead of jumping back to the old values.
            mScaleFactor = 1f;
            angle = 0f;
            pasterDIYModel.getRole().setDefault();
        }
    }


    @Override
    public void onClickEye() {
        LogUtils.d("onClickEye");
        if (needHandle) {
            // Cycles forward and wraps: with 4 eye skins, position 3 becomes 4, which is ≥ 4, so
            // it resets to 0. getMode() fills the same argument that other calls set to 0 or 1.
            eyePosition++;
            if (eyePosition >= eyeSize)
                eyePosition = 0;
            pasterDIYModel.changeEye(pasterDIYModel.getRole().getMode(), eyePosition);
        }
    }

    @Override
    public void onClickEyebrow() {
        LogUtils.d("onClickEyebrow");
        if (needHandle) {
            eyebrowPosition++;
            if (eyebrowPosition >= eyebrowSize)
                eyebrowPosition = 0;
            pasterDIYModel.changeEyebrow(pasterDIYModel.getRole().getMode(), eyebrowPosition);
        }
    }


    @Override
    public void onClickMouse() {
        if (needHandle) {
            mouthPosition++;
            if (mouthPosition >= mouthSize)
                mouthPosition = 0;
            pasterDIYModel.changeMouth(pasterDIYModel.getRole().getMode(), mouthPosition);
        }
    }

    @Override
    public void onClickLeftHand() {
        if (needHandle) {
            lefthandPosition++;
            if (lefthandPosition >= lefthandSize)
                lefthandPosition = 0;
            pasterDIYModel.changeLefthand(pasterDIYModel.getRole().getMode(), lefthandPosition);
        }
    }

    @Override
    public void onClickRightHand() {
        if (needHandle) {
            righthandPosition++;
            if (righthandPosition >= righthandSize)
                righthandPosition = 0;
            pasterDIYModel.changeRighthand(pasterDIYModel.getRole().getMode(), righthandPosition);
        }
    }

    @Override
    public void onClickReverse() {
        if (needHandle)
            pasterDIYModel.getRole().reverse();
    }

    @Override
    public void onClickChangeMode() {
        if (needHandle) {
            // Switching which character is edited only makes sense with two characters, so single
            // mode stops here with a toast.
            if (pasterDIYModel.getRole().isSingle()) {
                ToastUtils.showShort("你现在处于单人模式");
                return;
            }

            pasterDIYModel.getRole().changeMode();
        }
    }

    //按下按钮时记录是否按到了小人，不消费事件
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Uses raw screen coordinates, since the buttons and the GL view have different origins.
        // If isOnSpine throws, needHandle keeps its previous value. Returning false lets the click
        // still fire.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {

            //如果按到了小人就不允许触发按钮点击事件
            try {
                needHandle = !pasterDIYModel.getRole().isOnSpine(motionEvent.getRawX(), motionEvent.getRawY());
            } catch (Exception ignored) {
            }

        }

        return false;
    }

    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        // The detector reports an absolute angle, so only the change since the last callback is
        // added. For example, with bAngle 10 and a reported 15, angle grows by 5 and bAngle
        // becomes 15.
        float angle = rotationDetector.getAngle();
        float dAngle = angle - bAngle;
        this.angle += dAngle;
        bAngle = angle;
        pasterDIYModel.getRole().setRotation(this.angle);
    }

    @Override
    public void showFollower(boolean isFromRefresh, Follow beans) {
        //刷新时清空列表，并先填充一个空对象作为第一项
        if (isFromRefresh) {
            // The placeholder goes in only on refresh; load-more pages append after the existing
            // entries.
            userDataBeans.clear();
            PeopleImage peopleImage = new PeopleImage();
            peopleImage.setNick("");
            userDataBeans.add(peopleImage);
        }
        userDataBeans.addAll(beans.getUserData());
    }

    @Override
    public void showFriendsEmpty() {
    }

    @Override
    public void loadMoreEnd() {
    }

    @Override
    public String getCurrentFriendImageJson() {
        return friendImageJson;
    }

    @Override
    public void occurException(String msg) {
        ToastUtils.showLong(msg);
    }


    private void initFirstSpineView() {
        // The atlas is merged with no friend image before the GL view is created, so the first
        // render uses the default look.
        DIYManager.mergeDIYAtlas(null);
        //能够透明化
        AndroidApplicationConfiguration configuration = new AndroidApplicationConfiguration();
        // 8 bits for each channel including alpha gives the GL surface an alpha channel; together
        // with the translucent holder format and setZOrderOnTop, the background image shows
        // through the empty parts of the scene.
        configuration.a = 8;
        configuration.b = 8;
        configuration.g = 8;
        configuration.r = 8;
        configuration.useImmersiveMode = false;
        View view = initializeForView(pasterDIYModel.getRole(), configuration);
        if (graphics.getView() instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) graphics.getView();
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            glView.setZOrderOnTop(true);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        binding.flRootView.addView(view);
    }

    /**
     * angle is the accumulated rotation applied to the role; bAngle is the last raw detector
     * angle, used to turn absolute readings into deltas.
     */
    private float angle = 0f;
    private float bAngle = 0f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, including while no view exists.
        EventBus.getDefault().register(this);

        // Final save stage: the observer is tied to this lifecycle. When the captured bitmap
        // arrives, it closes the loading dialog, leaves the screen and publishes the bitmap as a
        // DIY sticker on "createImageSticker".
        LiveEventBus.get("get_render_bitmap_to_save_when_leaving_current_fragment", Bitmap.class).observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                LoadingProgressDialog.dismiss();

                if (getView() != null)
                    Navigation.findNavController(getView()).navigateUp();

                PasterImageViewBean pasterImageViewBean = new PasterImageViewBean(bitmap, PasterImageViewBean.FragmentType.DIY);
                LiveEventBus.get("createImageSticker").post(pasterImageViewBean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handlers touch dialogs and views. Each check is
     * independent, so one event can match several branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (StringUtils.equals(event.getMessage(), "stopIkLoading")) {
            LoadingProgressDialog.dismiss();
            // A size above 1 means at least one real follower exists after the placeholder, and
            // that follower becomes the second character.
            if (userDataBeans.size() > 1) {
                FriendImageInfo friendImageInfo = new FriendImageInfo(2, userDataBeans.get(1).getImageJson());
                pasterDIYModel.changeRole(MapUtils.getFriendsMap(friendImageInfo));
                friendImageJson = userDataBeans.get(1).getImageJson();

            }
            pasterDIYModel.getRole().setDefaultPerson();
            pasterDIYModel.getRole().setVisible(true);

            //初始化时默认使用微笑嘴巴
            pasterDIYModel.changeMouth(0, pasterDIYModel.findMouth("cuteSmile"));

        }

        if (StringUtils.equals(event.getMessage(), "saveIkBitmapSuccess")) {
            LoadingProgressDialog.dismiss();
            // Points hidden for the capture are shown again before the saved file is decoded and
            // sent to the observer in onCreate.
            pasterDIYModel.getRole().setShowPoint(true);
            Bitmap bitmap = BitmapFactory.decodeFile(Constant.IK_BITMAP);
            LiveEventBus.get("get_render_bitmap_to_save_when_leaving_current_fragment").post(bitmap);
        }

        if (event.getCode() == EventbusUtils.IK_SEL_FRIEND) {
            normalProgressDialog = NormalProgressDialog.getNormalDialog((AppCompatActivity) getContext());
            normalProgressDialog.show();
            // The event result is the friend's image JSON; an empty value merges the default atlas
            // instead of parsing JSON.
            String imageJson = (String) event.getResult();
            if (StringUtils.isEmpty(imageJson)) {
                DIYManager.mergeDIYAtlas(null);
            } else {
                DIYManager.mergeDIYAtlas(GsonUtils.fromJson(imageJson, ImageJson.class));
            }
            FriendImageInfo friendImageInfo = new FriendImageInfo(2, imageJson);
            // The friend map is copied into a new HashMap before it goes to updateSpineData.
            Map<String, String> friendsMap = new HashMap<>(MapUtils.getFriendsMap(friendImageInfo));
            // Reloads both characters from the merged atlas asynchronously; the progress dialog is
            // closed in either callback.
            pasterDIYModel.getRole().updateSpineData(PathManager.getDIY_ATLAS_PATH(), friendsMap, new DIYLoadCallback() {
                @Override
                public void loadSuccess() {
                    //每次刷新之后更换为微笑嘴型
                    Map <String,String> map = new HashMap<>();
                    // Both mouth slots are forced to the smile after each reload, because the
                    // reload replaces the skins.
                    map.put("mouth","mouth_cuteSmile");
                    map.put("mouth2","mouth_cuteSmile");
                    pasterDIYModel.changeRole(map);

                    // friendImageJson is updated only on success, so a failed load keeps the
                    // previous friend for RESET_IK and getCurrentFriendImageJson.
                    friendImageJson = imageJson;
                    NormalProgressDialog.dismiss(normalProgressDialog);
                }

                @Override
                public void loadFailed() {
                    NormalProgressDialog.dismiss(normalProgressDialog);
                }
            });

        }

        //用当前的形象刷新两个小人
        if (event.getCode() == EventbusUtils.RESET_IK) {
            // Applies only once a friend image has been loaded. It rebuilds both characters from
            // that JSON, then sets hand index 3 and the smile mouth on characters 0 and 1.
            if (!StringUtils.isEmpty(friendImageJson)) {
                FriendImageInfo friendImageInfo = new FriendImageInfo(2, friendImageJson);

                pasterDIYModel.changeRole(MapUtils.getFriendsMap(friendImageInfo));
                pasterDIYModel.changeLefthand(0, 3);
                pasterDIYModel.changeRighthand(0, 3);

                //默认使用微笑嘴巴
                pasterDIYModel.changeMouth(0, pasterDIYModel.findMouth("cuteSmile"));

                pasterDIYModel.changeLefthand(1, 3);
                pasterDIYModel.changeRighthand(1, 3);

                //默认使用微笑嘴巴
                pasterDIYModel.changeMouth(1, pasterDIYModel.findMouth("cuteSmile"));

            }
        }
    }

    private void saveImage() {

        // Hides the points first. After a 20 ms delay the renderer has had time to draw frames
        // without them, and only then does saveIKFrame ask graphics to capture. If something shows
        // the points again within the delay, no frame is flagged.
        pasterDIYModel.getRole().setShowPoint(false);

        new Handler().postDelayed(() -> {
            if (!pasterDIYModel.getRole().isShowPoint())
                graphics.saveIKFrame = true;
        }, 20);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies in each step's ratio. For example, 2 × 1.1 gives 2.2, while 9.5 × 1.2 =
            // 11.4 is clamped to 10. Returning true makes the detector measure the next ratio from
            // the current span.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10f));
            pasterDIYModel.getRole().setScale(mScaleFactor);
            return true;
        }
    }
}
