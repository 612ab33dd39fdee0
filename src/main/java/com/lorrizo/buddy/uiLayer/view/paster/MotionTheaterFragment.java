/*
 * Edits a Spine character scene on top of a chosen background picture and exports the result as an
 * image. The libGDX view that renders pasterDIYModel's role is added over the background with a
 * see-through surface. Touches on vTouch drive dragging, rotation and scaling of that role, and
 * toolbar clicks cycle through emotion and hand indices. Toolbar clicks take effect only if
 * needHandle, which onTouch sets on ACTION_DOWN, is true. Saving sets a render flag, then a
 * "saveIkBitmapSuccess" EventBus message triggers the screenshot. That screenshot is cropped with
 * location and aspectRatio (kept current by onResume), written to Constant.PASTER_CATURE_PNG and
 * copied to the gallery.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.GdxFragmentApplication;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.MotionTheaterFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PasterImageViewBean;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.manager.DIYManager;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.android10.ImagePathConvertUriUtil;
import com.lorrizo.buddy.logicLayer.manager.report.ReportActionManager;
import com.lorrizo.buddy.logicLayer.model.MotionTheaterModel;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.MapUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.RotationGestureDetector;
import com.lorrizo.buddy.uiLayer.listener.DIYLoadCallback;
import com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.MotionTheaterModelListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the libGDX application as a fragment and acts as click handler, model listener, rotation
 * listener and toolbar touch listener all at once.
 */
public class MotionTheaterFragment extends GdxFragmentApplication implements MotionTheaterFragmentClickListener, MotionTheaterModelListener, RotationGestureDetector.OnRotationGestureListener, View.OnTouchListener {

    private static final String TAG = "MotionTheaterFragment";
    private MotionTheaterFragmentBinding binding;
    /**
     * Cumulative scale sent to the role; ScaleListener multiplies it by each gesture step and
     * clamps it to 0.1–10, and onClickReset puts it back to 1.
     */
    private float mScaleFactor = 1.f;
    /**
     * Follow list built by showFollower; when it starts a fresh list, index 0 holds an entry with
     * an empty nick, so the first real friend is at index 1.
     */
    private List<PeopleImage> userDataBeans = new ArrayList<>();
    private MotionTheaterModel pasterDIYModel;
    private static final int REQUEST_IMAGE = 1;

    /**
     * Current index into each model list; the click handlers advance it and wrap to 0 at the
     * matching size below.
     */
    private int eyePosition;
    private int eyebrowPosition;
    private int mouthPosition;
    private int lefthandPosition;
    private int righthandPosition;

    /**
     * List sizes read once in onActivityCreated, after prepareAllTypes has filled the model's
     * lists.
     */
    private int eyeSize;
    private int eyebrowSize;
    private int mouthSize;
    private int lefthandSize;
    private int righthandSize;

    /**
     * 是否需要转化临屏幕触摸事件
     */
    private boolean needHandle = false;
    private RotationGestureDetector mRotationDetector;
    private ScaleGestureDetector mScaleDetector;
    /**
     * angle is the total rotation given to the role; bAngle is the detector angle from the
     * previous callback, so only the change is added. Example: the detector reports 10 then 25, so
     * 15 is added to angle.
     */
    private float angle = 0;
    private float bAngle = 0;
    /**
     * Image JSON of the friend shown as the second role; returned to the model by
     * getCurrentFriendImageJson and reapplied on RESET_IK.
     */
    private String friendImageJson;
    private CustomDialog normalProgressDialog;
    /**
     * Picture chosen from the album; while it is null, onResume leaves the picture area unsized.
     */
    private Bitmap imgBitmap = null;
    /**
     * Width and height of the picture area; screen size until onResume replaces it with the
     * picture fitted to the screen, and it sets the crop size when saving.
     */
    private float[] aspectRatio = new float[]{ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight()};
    private int[] location = new int[]{0, 0};
    /**
     * After each layout pass, copies binding.location's on-screen top-left into location for the
     * crop in the save handler.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener locationListener = () -> binding.location.getLocationOnScreen(location);
    private RxPermissions rxPermissions;

    public static MotionTheaterFragment newInstance() {
        return new MotionTheaterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding so onActivityCreated can bind this fragment as the
        // layout's event handler.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_motion_theater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: the model must exist before prepareAllTypes, the list sizes are read only
        // after prepareAllTypes, and initFirstSpineView needs the model's role.
        super.onActivityCreated(savedInstanceState);
        binding.setEvent(this);
        pasterDIYModel = new MotionTheaterModel(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An optional "screenShot" argument is loaded by Glide as the background; if it is
            // missing or empty the background is left as laid out.
            String screenShot = arguments.getString("screenShot");
            if (screenShot != null && !screenShot.isEmpty()) {
                Glide.with(this).load(screenShot).into(binding.imgBg);
            }
        }
        mRotationDetector = new RotationGestureDetector(this);
        if (getActivity() != null) {
            mScaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());
        }
        pasterDIYModel.prepareAllTypes();

        if (getActivity() != null) {
            // This loading dialog stays up until the "stopIkLoading" message reaches
            // onMessageEvent.
            LoadingProgressDialog.show(getActivity());
        }

        initFirstSpineView();

        // The empty click listener makes vTouch clickable, so it consumes ACTION_DOWN and keeps
        // getting MOVE and UP even though the touch listener below returns false.
        binding.vTouch.setOnClickListener(v -> {
        });
        binding.vTouch.setOnTouchListener((v, event) -> {
            // Both detectors see every event before it is passed on as a drag, so a two-finger
            // gesture can rotate and scale while also moving.
            mRotationDetector.onTouchEvent(event);
            mScaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pasterDIYModel.getRole().down(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    pasterDIYModel.getRole().move(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    pasterDIYModel.getRole().up();
                    break;
            }
            return false;
        });
        // These buttons share onTouch, which runs before their click and decides needHandle for
        // it; onTouch returns false so the click still fires.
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

        eyeSize = pasterDIYModel.getEyeEmotion().size();
        eyebrowSize = pasterDIYModel.getEyebrowEmotion().size();
        mouthSize = pasterDIYModel.getMouthEmotion().size();
        lefthandSize = pasterDIYModel.getLefthandTypes().size();
        righthandSize = pasterDIYModel.getRighthandTypes().size();

        // Follow data from the model arrives through showFollower, which fills userDataBeans for
        // the "stopIkLoading" handler.
        pasterDIYModel.getFollow();
        setNewbieStep();
        ReportActionManager.reportAction(ReportActionManager.ReportType.INTO.getType(), ReportActionManager.ActionPlace.MOTION_THEATHER.getType());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rest runs only once a picture has been picked. The listener is removed before it is
        // added so repeated resumes do not register it twice.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white).fullScreen(false).init();
        if (imgBitmap == null) {
            return;
        }
        binding.location.getViewTreeObserver().removeOnGlobalLayoutListener(locationListener);
        binding.location.getViewTreeObserver().addOnGlobalLayoutListener(locationListener);
        // Example: a 1000x500 picture on a 1080x2160 screen has aspect 2 against 0.5, so the area
        // becomes 1080x540.
        aspectRatio = innerRectWithAspectRatio(imgBitmap.getWidth(), imgBitmap.getHeight(), ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
        binding.location.getLayoutParams().width = ((int) aspectRatio[0]);
        binding.location.getLayoutParams().height = ((int) aspectRatio[1]);
        binding.location.requestLayout();
    }

    private void setNewbieStep() {
        try {
            // Highlights a one-pixel strip 170dp above the bottom of the display as the anchor for
            // the guide layout; any exception from the guide library is dropped so the screen
            // still opens.
            int dy = Resources.getSystem().getDisplayMetrics().heightPixels - ConvertUtils.dp2px(170f);
            RectF rectF = new RectF(0, dy, 1, dy + 1);
            NewbieGuide.with(this).setLabel("MotionTheaterFragment").addGuidePage(GuidePage.newInstance().addHighLight(rectF, new RelativeGuide(R.layout.paster_diy_fragment_guilde, Gravity.BOTTOM, 0))).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClickAnbandon() {
        if (getActivity() != null) {
            NavigationUtils.navigationUp(getActivity());
        }
    }

    @Override
    public void onClickRight() {
        // saveImage starts the capture; this dialog is dismissed by the "saveIkBitmapSuccess"
        // handler, or by the LiveEventBus observer in onCreate.
        saveImage();
        if (getActivity() != null) {
            LoadingProgressDialog.show(getActivity());
        }
    }

    @Override
    public void onClickSingleMode() {
        // needHandle is false when the press began on the Spine figure, so a tap meant for the
        // figure does not also trigger the button.
        if (needHandle) {
            pasterDIYModel.getRole().onePersonMode();
        }
    }

    @Override
    public void onClickDoubleMode() {
        if (needHandle) {
            // The friend picker is opened only if the role really left single mode; the second
            // role's mouth is then set to cuteSmile.
            pasterDIYModel.getRole().twoPersonMode();
            if (!pasterDIYModel.getRole().isSingle()) {
                EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.IK_OPEN_FRIEND_VIEW, null));
            }
            pasterDIYModel.changeMouth(1, pasterDIYModel.findMouth("cuteSmile"));
        }
    }

    @Override
    public void onClickReset() {
        if (needHandle) {
            // Clears the local scale and angle too, so the next gesture builds on the default pose
            // and not on the old values.
            mScaleFactor = 1.f;
            angle = 0f;
            pasterDIYModel.getRole().setDefault();
        }
    }

    @Override
    public void onClickEye() {
        LogUtils.d("onClickEye");
        if (needHandle) {
            // Advance-then-wrap: with eyeSize 3 and starting at 0, clicks give 1, 2, 0, 1. The
            // same pattern is used for every part below.
            eyePosition++;
            if (eyePosition >= eyeSize) {
                eyePosition = 0;
            }
            // The role's current mode is passed as the first argument, the slot the other handlers
            // fill with 0 or 1 to pick which role to change.
            pasterDIYModel.changeEye(pasterDIYModel.getRole().getMode(), eyePosition);
        }
    }

    @Override
    public void onClickEyebrow() {
        LogUtils.d("onClickEyebrow");
        if (needHandle) {
            eyebrowPosition++;
            if (eyebrowPosition >= eyebrowSize) {
                eyebrowPosition = 0;
            }
            pasterDIYModel.changeEyebrow(pasterDIYModel.getRole().getMode(), eyebrowPosition);
        }
    }

    @Override
    public void onClickMouse() {
        if (needHandle) {
            mouthPosition++;
            if (mouthPosition >= mouthSize) {
                mouthPosition = 0;
            }
            pasterDIYModel.changeMouth(pasterDIYModel.getRole().getMode(), mouthPosition);
        }
    }

    @Override
    public void onClickLeftHand() {
        if (needHandle) {
            lefthandPosition++;
            if (lefthandPosition >= lefthandSize) {
                lefthandPosition = 0;
            }
            pasterDIYModel.changeLefthand(pasterDIYModel.getRole().getMode(), lefthandPosition);
        }
    }

    @Override
    public void onClickRightHand() {
        if (needHandle) {
            righthandPosition++;
            if (righthandPosition >= righthandSize) {
                righthandPosition = 0;
            }
            pasterDIYModel.changeRighthand(pasterDIYModel.getRole().getMode(), righthandPosition);
        }
    }

    @Override
    public void onClickReverse() {
        if (needHandle) {
            pasterDIYModel.getRole().reverse();
        }
    }

    @Override
    public void onClickChangeMode() {
        if (needHandle) {
            // Switching the edited role only makes sense with two roles, so single mode shows a
            // toast and returns.
            if (pasterDIYModel.getRole().isSingle()) {
                ToastUtils.showShort("你现在处于单人模式");
                return;
            }
            pasterDIYModel.getRole().changeMode();
        }
    }

    @Override
    public void onClickAlbum() {
        // rxPermissions comes from onCreate; once read access is granted, the picked image returns
        // through onActivityResult with REQUEST_IMAGE.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(choosePictureIntent, "请选择照片"), REQUEST_IMAGE);
            } else {
                Toast.makeText(getContext(), "需要读取手机相册的权限哦，赶快前往设置吧！", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDownload() {
        saveImage();
        if (getActivity() != null) {
            LoadingProgressDialog.show(getActivity());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Uses raw screen coordinates because the buttons and the Spine view have different local
        // origins; if isOnSpine throws, needHandle keeps its previous value.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            try {
                needHandle = !pasterDIYModel.getRole().isOnSpine(event.getRawX(), event.getRawY());
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        // The local angle shadows the field, which is reached through this.angle.
        float angle = rotationDetector.getAngle();
        float dAngle = angle - bAngle;
        this.angle += dAngle;
        bAngle = angle;
        pasterDIYModel.getRole().setRotation(this.angle);
    }

    @Override
    public void loadMoreEnd() {
    }

    @Override
    public void showFollower(boolean isShowCurrent, Follow follow) {
        if (isShowCurrent) {
            userDataBeans.clear();
            PeopleImage d = new PeopleImage();
            d.setNick("");
            userDataBeans.add(d);
        }
        userDataBeans.addAll(follow.getUserData());
    }

    @Override
    public void showFriendsEmpty() {
    }

    @Override
    public String getCurrentFriendImageJson() {
        return friendImageJson;
    }

    @Override
    public void occurException(String error) {
        ToastUtils.showLong(error);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        EventBus.getDefault().register(this);
        // The observer follows the fragment's lifecycle; a rendered bitmap dismisses the dialog,
        // leaves this screen and is posted to "createImageSticker" as a DIY sticker.
        LiveEventBus.get("get_render_bitmap_to_save_when_leaving_current_fragment", Bitmap.class).observe(this, bitmap -> {
            LoadingProgressDialog.dismiss();
            if (getView() != null) {
                NavController controller = Navigation.findNavController(getView());
                controller.navigateUp();
            }
            PasterImageViewBean pasterImageViewBean = new PasterImageViewBean(bitmap, PasterImageViewBean.FragmentType.DIY);
            LiveEventBus.get("createImageSticker").post(pasterImageViewBean);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs once the character has loaded: the first real friend, if any, becomes the second
        // role, then the first role is reset, shown and given a cuteSmile mouth.
        if (StringUtils.equals(event.getMessage(), "stopIkLoading")) {
            LoadingProgressDialog.dismiss();
            // index 0 is the empty placeholder added in showFollower
            if (userDataBeans.size() > 1) {
                FriendImageInfo friendImageInfo = new FriendImageInfo(2, userDataBeans.get(1).getImageJson());
                pasterDIYModel.changeRole(MapUtils.getFriendsMap(friendImageInfo));
                friendImageJson = userDataBeans.get(1).getImageJson();
            }
            pasterDIYModel.getRole().setDefaultPerson();
            pasterDIYModel.getRole().setVisible(true);
            pasterDIYModel.changeMouth(0, pasterDIYModel.findMouth("cuteSmile"));
        }
        if (StringUtils.equals(event.getMessage(), "saveIkBitmapSuccess")) {
            // Write permission is needed because the crop is written to a file and copied to the
            // gallery; refusal only dismisses the dialog and shows a toast.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    LoadingProgressDialog.dismiss();
                    // Turns the points back on that saveImage hid for the capture.
                    pasterDIYModel.getRole().setShowPoint(true);
                    // The saved render is shown in imgIkRender before cslRender is captured.
                    Bitmap bitmap = BitmapFactory.decodeFile(Constant.IK_BITMAP);
                    binding.imgIkRender.setImageBitmap(bitmap);
                    Bitmap viewBitmap = BitmapUtil.screenShot(binding.cslRender);
                    // location holds screen coordinates and aspectRatio holds the fitted size set
                    // in onResume, so after making location relative to cslRender this crops the
                    // screenshot to the picture area. The rectangle is kept within the
                    // screenshot's edges, since Bitmap.createBitmap throws
                    // IllegalArgumentException otherwise.
                    int[] renderLocation = new int[2];
                    binding.cslRender.getLocationOnScreen(renderLocation);
                    int x = Math.max(0, location[0] - renderLocation[0]);
                    int y = Math.max(0, location[1] - renderLocation[1]);
                    Bitmap bitmapNew = Bitmap.createBitmap(viewBitmap, x, y, Math.min((int) aspectRatio[0], viewBitmap.getWidth() - x), Math.min((int) aspectRatio[1], viewBitmap.getHeight() - y));
                    // handleBitmap must finish writing PASTER_CATURE_PNG before save2Gallery reads
                    // that same path.
                    handleBitmap(bitmapNew);
                    BitmapUtil.save2Gallery(getActivity(), Constant.PASTER_CATURE_PNG);
                } else {
                    LoadingProgressDialog.dismiss();
                    ToastUtils.showShort("需要读取手机相册的权限哦，赶快前往设置吧！");
                }
            });
        }
        // Friend selection: an empty JSON merges a null atlas, going back to the user's own. Any
        // other value merges the friend's atlas, then the Spine data is reloaded from the DIY
        // atlas path.
        if (event.getCode() == EventbusUtils.IK_SEL_FRIEND) {
            normalProgressDialog = NormalProgressDialog.getNormalDialog((AppCompatActivity) getContext());
            normalProgressDialog.show();
            String imageJson = (String) event.getResult();
            if (StringUtils.isEmpty(imageJson)) {
                //换回自己
                DIYManager.mergeDIYAtlas(null);
            } else {
                DIYManager.mergeDIYAtlas(GsonUtils.fromJson(imageJson, ImageJson.class));//合并朋友的atlas
            }
            FriendImageInfo friendImageInfo = new FriendImageInfo(2, imageJson);
            HashMap<String, String> map = new HashMap<>(MapUtils.getFriendsMap(friendImageInfo));
            pasterDIYModel.getRole().updateSpineData(PathManager.getDIY_ATLAS_PATH(), map, new DIYLoadCallback() {
                @Override
                public void loadSuccess() {
                    // Both mouth slots are set because the reload replaces the whole role;
                    // friendImageJson changes only on success, so a failed load keeps the previous
                    // friend.
                    Map<String, String> map = new HashMap<>();
                    map.put("mouth", "mouth_cuteSmile");
                    map.put("mouth2", "mouth_cuteSmile");
                    pasterDIYModel.changeRole(map);
                    friendImageJson = imageJson;
                    NormalProgressDialog.dismiss(normalProgressDialog);
                }

                @Override
                public void loadFailed() {
                    NormalProgressDialog.dismiss(normalProgressDialog);
                }
            });
        }
        // Reapplies the stored friend's parts and puts hands at index 3 and a cuteSmile mouth on
        // roles 0 and 1; without a stored friend nothing happens.
        if (event.getCode() == EventbusUtils.RESET_IK) {
            if (!StringUtils.isEmpty(friendImageJson)) {
                FriendImageInfo friendImageInfo = new FriendImageInfo(2, friendImageJson);
                pasterDIYModel.changeRole(MapUtils.getFriendsMap(friendImageInfo));
                pasterDIYModel.changeLefthand(0, 3);
                pasterDIYModel.changeRighthand(0, 3);
                pasterDIYModel.changeMouth(0, pasterDIYModel.findMouth("cuteSmile"));
                pasterDIYModel.changeLefthand(1, 3);
                pasterDIYModel.changeRighthand(1, 3);
                pasterDIYModel.changeMouth(1, pasterDIYModel.findMouth("cuteSmile"));
            }
        }
    }

    private void initFirstSpineView() {
        // Merging a null atlas first starts the scene from the user's own atlas and not one left
        // from an earlier friend.
        DIYManager.mergeDIYAtlas(null);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // 8 bits for each of RGBA gives the surface an alpha channel, which the translucent format
        // below needs.
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.useImmersiveMode = false;
        View view = initializeForView(pasterDIYModel.getRole(), config);
        if (graphics.getView() instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) graphics.getView();
            // A translucent surface on top of the window lets the background image show through
            // empty parts of the GL view while the figure draws over it.
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            glView.setZOrderOnTop(true);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        binding.flRootView.addView(view);
    }

    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Example: a scale of 8 times a step of 1.5 gives 12, clamped to 10.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            pasterDIYModel.getRole().setScale(mScaleFactor);
            return true;
        }
    }

    private void handleBitmap(Bitmap bitmap) {
        try {
            // createOrExistsFile makes the parent folders and file first; PNG is lossless, so
            // Android ignores the quality value 80.
            FileUtils.createOrExistsFile(Constant.PASTER_CATURE_PNG);
            FileOutputStream fos = new FileOutputStream(Constant.PASTER_CATURE_PNG);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }
    }

    private void saveImage() {
        // Points are hidden first, and 20ms later the frame flag is set only if they are still
        // hidden, so the marks stay out of the captured frame.
        pasterDIYModel.getRole().setShowPoint(false);
        new Handler().postDelayed(() -> {
            if (!pasterDIYModel.getRole().isShowPoint()) {
                graphics.saveIKFrame = true;
            }
        }, 20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The MediaStore DATA column gives a file path, which becomes a content Uri to decode the
        // bitmap. Orientation is then corrected with a file descriptor on N and later, or with the
        // path before N.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            Cursor cursor = getContext().getContentResolver().query(imageUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                Uri uri = ImagePathConvertUriUtil.getImageContentUri(getContext(), imagePath);
                Bitmap bitmap = ImagePathConvertUriUtil.getBitmapFromUri(getContext(), uri);
                try {
                    //传值判断图片的角度大小，防止有些图片照片的角度是有问题的。
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //Android N 及以上改用文件描述符
                        Bitmap modifyOrientationMap = MotionTheaterUtils.modifyOrientation(bitmap, ImagePathConvertUriUtil.getDescriptorFromUri(getContext(), ImagePathConvertUriUtil.getImageContentUri(getContext(), imagePath)));
                        // A null result keeps imgBitmap's earlier value; an exception falls back
                        // to the uncorrected bitmap.
                        if (modifyOrientationMap != null) {
                            imgBitmap = modifyOrientationMap;
                        }
                    } else {
                        Bitmap modifyOrientationMap = MotionTheaterUtils.modifyOrientation(bitmap, imagePath);
                        if (modifyOrientationMap != null) {
                            imgBitmap = modifyOrientationMap;
                        }
                    }
                } catch (Exception e) {
                    imgBitmap = bitmap;
                    e.printStackTrace();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // The picture is drawn in both the visible background and the render copy. imgBitmap
            // is set here before the fragment resumes, so onResume can size the picture area.
            Glide.with(this).load(imgBitmap).into(binding.imgBg);
            Glide.with(this).load(imgBitmap).into(binding.imgBgRender);
        }
    }

    /**
     * @param imgWidth  图片宽度
     * @param imgHeight 图片高度
     * @param maxWidth  容器宽度
     * @param maxHeight 容器高度
     */
    private float[] innerRectWithAspectRatio(float imgWidth, float imgHeight, float maxWidth, float maxHeight) {
        // Fits the image inside the container while keeping its aspect ratio. Example: 500x1000 in
        // 1080x1920 gives aspects 0.5 and 0.5625, so the width becomes 0.5 × 1920, giving
        // 960x1920.
        float imgAspect = imgWidth / imgHeight;
        float viewAspect = maxWidth / maxHeight;
        if (imgAspect > viewAspect) {
            maxHeight = maxWidth / imgAspect;
        } else {
            maxWidth = imgAspect * maxHeight;
        }
        return new float[]{maxWidth, maxHeight};
    }

}
