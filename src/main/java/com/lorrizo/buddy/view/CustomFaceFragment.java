/*
 * Runs the character editor screen: a libGDX view shows the character, the ring bar circleSeekBar
 * picks an item index for the part being edited, and hairColorSeekbar picks a hair or skin colour
 * index. The arrows move screenPosition through the pages, and positionChanged rebuilds each page:
 * it sets the skeleton JSON, the icons, the ring maximum and the role maps. Groups of stacked
 * icons pick a sub-part through per-pixel tap tests, which set tabPosition or a presenter mode and
 * resize the ring. onChanged routes each new ring value to the presenter by tabPosition, and by
 * hatPageMode on page 6. The first page is built when the "loadHaircutPage" EventBus message
 * arrives, and "stopCustomFaceDialog" closes the loading dialog opened in onViewCreated.
 */
package com.lorrizo.buddy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.model.CustomFaceSpine;
import com.lorrizo.buddy.presenter.CustomFacePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.MyProgressDialog;

import io.feeeei.circleseekbar.CircleSeekBar;

import java.util.List;
import java.util.Map;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the ring's change listener itself, so every value circleSeekBar reports arrives in
 * onChanged; the CustomFaceView methods are the callbacks the presenter uses to change this
 * screen.
 */
public class CustomFaceFragment extends MvpGdxFragment<CustomFacePresenter> implements CustomFaceView, CircleSeekBar.OnSeekBarChangeListener {
    /**
     * Container that receives the libGDX render view built in addSpineView, sized to fill it.
     */
    @BindView(R.id.fl_spine_view)
    FrameLayout spineView;
    /**
     * Face icons, shown only on page 1. ivFaceTri's listener forwards touches to ivFaceShape,
     * which forwards to ivFaceEye, then ivFaceEyebrow, then ivFaceNose, so one touch is tested
     * against every face icon.
     */
    @BindView(R.id.iv_face_eye)
    ImageView ivFaceEye;
    @BindView(R.id.iv_face_eyebrow)
    ImageView ivFaceEyebrow;
    @BindView(R.id.iv_face_nose)
    ImageView ivFaceNose;
    /**
     * Clothing icons, shown only on page 4; touches are forwarded from ivClothTri to special, then
     * short, then long.
     */
    @BindView(R.id.iv_cloth_long)
    ImageView ivClothLong;
    @BindView(R.id.iv_cloth_short)
    ImageView ivClothShort;
    @BindView(R.id.iv_cloth_special)
    ImageView ivClothSpecial;
    @BindView(R.id.iv_cloth_tri)
    ImageView ivClothTri;
    /**
     * Headwear icons, shown only on page 6; touches are forwarded from ivHeadwearTri to glasses,
     * then hat, then special, then bag.
     */
    @BindView(R.id.iv_headwear_glasses)
    ImageView ivHeadwearGlasses;
    @BindView(R.id.iv_headwear_tri)
    ImageView ivHeadwearTri;
    @BindView(R.id.iv_headwear_spcial)
    ImageView ivHeadwearSpcial;
    @BindView(R.id.iv_headwear_hat)
    ImageView ivHeadwearHat;
    @BindView(R.id.iv_headwear_bag)
    ImageView ivHeadwearBag;
    /**
     * Shown on pages 0 and 1 with a hair or face colour icon; its touches are passed on to the
     * hair or face icon chain of the current page.
     */
    @BindView(R.id.iv_hair_color)
    ImageView ivHairColor;

    /**
     * Colour picker. Its progress indexes the presenter's hair colour types on page 0 and skin
     * colour types on page 1, and its maximum is set to that list's size minus one so every
     * progress value is a valid index.
     */
    @BindView(R.id.seek_bar)
    CircularSeekBar hairColorSeekbar;
    /**
     * Hair length icons, shown on page 0 only when Constant.getIsGirl() is true; touches are
     * forwarded from ivHairTri to short, then medium, then long.
     */
    @BindView(R.id.iv_hair_medium)
    ImageView ivHairMedium;
    @BindView(R.id.iv_hair_long)
    ImageView ivHairLong;
    @BindView(R.id.iv_hair_short)
    ImageView ivHairShort;
    @BindView(R.id.iv_hair_tri)
    ImageView ivHairTri;

    /**
     * Item picker shared by all parts; its maximum is reset to the length of the current part's
     * list whenever the page or sub-part changes.
     */
    @BindView(R.id.csb_select)
    CircleSeekBar circleSeekBar;
    /**
     * Page icon and its background; positionChanged swaps both resources per page and hides the
     * icon on page 1.
     */
    @BindView(R.id.iv_hair_dry)
    ImageView ivHairDry;
    @BindView(R.id.iv_hair_dry_background)
    View ivHairDryBackground;
    /**
     * Page arrows; setArrowVisible hides the left one at index 0 and the right one at the last
     * category index.
     */
    @BindView(R.id.iv_left_arrow)
    ImageView ivLeftArrow;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.iv_face_tri)
    ImageView ivFaceTri;
    @BindView(R.id.iv_face_shape)
    ImageView ivFaceShape;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    /**
     * Help overlay shown with ivHelpHand only when the isFromSexual argument is true; tapping
     * either one hides both.
     */
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.iv_help_hand)
    ImageView ivHelpHand;
    @BindView(R.id.iv_back_forward)
    ImageView backForwardView;
    /**
     * Action name of the current page, taken from acitonNames at index screenPosition; it is
     * passed to changeEyes, changeEyeBrow and getPropMap.
     */
    private String emotionType;
    /**
     * Character model driven by this screen: it is created in addSpineView and receives skeleton
     * JSON paths, role maps and hair or skin colours.
     */
    private CustomFaceSpine customFaceSpine;
    /**
     * Largest movement in pixels, on each axis and inclusive, that still counts as a tap in
     * isAClick.
     */
    private int CLICK_ACTION_THRESHOLD = 200;
    /**
     * Category list from the presenter; its length bounds screenPosition in the arrow handlers and
     * setArrowVisible.
     */
    String[] categorys;
    /**
     * Onboarding hint; it is visible until the first ring change stores the flag that hides it.
     */
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    /**
     * Render view returned by initializeForView; the local named view in onCreateView is a
     * different variable.
     */
    private View view;
    /**
     * Part the ring edits, read by onChanged. positionChanged sets it to screenPosition, and the
     * face icons override it with 1, 3, 5 or 8; 8 is never a page index, so face shape is
     * reachable only through its icon.
     */
    private int tabPosition;
    /**
     * List of eight action names, one per page index, cleared and refilled in positionChanged.
     */
    List<String> acitonNames;
    /**
     * Current page index. The arrows skip 2, 3 and 5, and the "show" navigation target sets it to
     * 4.
     */
    int screenPosition;
    /**
     * Value of the "to" argument; onMessageEvent uses it to choose the first page.
     */
    String navigateTo;
    Vibrator vibrator;
    Unbinder unbinder;
    /**
     * Read from the arguments in onViewCreated; it turns on the help overlay and is passed on to
     * the selfie screen.
     */
    private boolean isFromSexual = false;
    private String[] hairColor = {"#f8f7f1", "#585858", "#755c48", "#aa8574", "#523623", "#3d3548", "#574c27",
            "#962c2c", "#f0ece3", "#304340"};
    private String[] skinColor = {"#F1CED1", "#F1AB94", "#6DD5A1", "#6D4A4E", "#37959E", "#E99B6F"};


    /**
     * Returns to the previous destination. This needs the hosting activity to be MainActivity with
     * a NavHost at host_fragment, like every navigation call in this class.
     */
    @OnClick(R.id.iv_back_forward)
    void backForward() {
        NavController mNavController =
                Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
        mNavController.navigateUp();
    }

    /**
     * Delegates saving to the presenter; this class has no code that waits for the save to finish.
     */
    @OnClick(R.id.iv_save)
    void saveRole() {
        presenter.saveRoleToDatabase();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order below matters: the action names, scanned files, categories and list sizes are
        // read from the presenter before any listener can fire, and the touch listeners need the
        // drawables bound in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        vibrator = (android.os.Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The dialog stays up until the "stopCustomFaceDialog" message reaches onMessageEvent.
        MyProgressDialog.show(mContext, R.string.loading);
        acitonNames = presenter.getAcitonNames();
        // scanFiles runs before the categories and the hair path count are read on the next lines.
        presenter.scanFiles();
        categorys = presenter.generateCategory();
        // The ring starts sized for the hair list, which matches page 0, the page shown first.
        circleSeekBar.setMaxProcess(presenter.getHairPaths().size());
        circleSeekBar.setOnSeekBarChangeListener(this);

        hairColorSeekbar.setMax(presenter.getHairColorTypes().size() - 1);
        hairColorSeekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                // innerValue is shared by the hair and skin modes. If hair colour 3 was chosen and
                // the face page bar is then moved to 3, this check skips the call and the skin
                // colour stays as it was.
                if ((int) progress == innerValue) { // 进度是否改变
                    return;
                }
                // The bar only acts on page 0 (hair) and page 1 (skin); on any other page
                // innerValue is left unchanged.
                if (screenPosition == 0) {
                    innerValue = (int) progress;
                    // A float progress is truncated to an index; for example 2.7 selects entry 2
                    // of the hair colour types, which getHexColor turns into the colour sent to
                    // the model.
                    customFaceSpine.changeHairColor(
                            presenter.getHexColor(presenter.getHairColorTypes()
                                    .get((int) progress)));
                    // The presenter gets the index as well, so its own state matches the model.
                    presenter.changeHairColor(innerValue);
                    // Short 20 ms buzz for each new colour index.
                    vibrator.vibrate(20);
                } else if (screenPosition == 1) {
                    innerValue = (int) progress;
                    customFaceSpine.changeSkinColor(
                            presenter.getHexSkinColor(presenter.getSkinColorTypes()
                                    .get((int) progress)));
                    // Same steps as the hair branch, but using the skin colour list,
                    // getHexSkinColor and changeSkinColor.
                    presenter.changeSkinColor(innerValue);
                    vibrator.vibrate(20);
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
            }
        });
        // Each init method reads its ImageViews' drawables as BitmapDrawable, so it must run after
        // ButterKnife has bound the views in onCreateView.
        initTouchListener();
        initHeadwearTouchListener();
        initHairTouchListener();
        initClothTouchListener();
        Glide.with(mContext).load(R.drawable.finger_move).into(ivHand);
        // Shows the finger hint only while the onboarding flag is still unset or true.
        checkCustomfaceOnboarding();
        if (getArguments() != null) {
            isFromSexual = getArguments().getBoolean("isFromSexual");
            // In this mode the back arrow is hidden and the help overlay is shown; helpClick hides
            // the overlay.
            if (isFromSexual) {
                backForwardView.setVisibility(View.INVISIBLE);
                vShadow.setVisibility(View.VISIBLE);
                ivHelpHand.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.facefinger).into(ivHelpHand);
            }
        }
    }

    /**
     * SPStaticUtils returns the default true when the key is missing, so the hint shows until
     * onChanged writes false.
     */
    public void checkCustomfaceOnboarding() {
        Boolean onboarding = SPStaticUtils.getBoolean("onboarding_custom_face", true);
        ivHand.setVisibility(onboarding ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * True when neither axis moved more than 200 px. For example, a press at (100,100) and release
     * at (250,120) gives dx 150 and dy 20, so it is a tap; a release at (350,100) gives dx 250, so
     * it is not.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The views are bound before anything else so the fields are set when onViewCreated runs.
        View view = inflater.inflate(R.layout.fragment_custom_face, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Only the "to" argument is read here; isFromSexual is read later in onViewCreated.
            navigateTo = getArguments().getString("to");
        }
        // The atlases are combined before addSpineView creates the model that will use them.
        presenter.combineAllAtlas();
        addSpineView();

        return view;
    }

    /**
     * Builds the libGDX surface for customFaceSpine and adds it to spineView, filling it and
     * centred.
     */
    private void addSpineView() {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Asks for 8 bits for each of alpha, blue, green and red on the render surface.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        customFaceSpine = new CustomFaceSpine();
        // The returned view is kept in the view field and added to spineView below.
        view = initializeForView(customFaceSpine, config);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        view.setLayoutParams(params);
        spineView.addView(view);
    }

    /**
     * The presenter gets the context and this fragment as its view, so it can call changeRole,
     * goToMainPage, createSelfie and the setXDefault methods.
     */
    @Override
    protected CustomFacePresenter createPresenter() {
        return new CustomFacePresenter(mContext, this);
    }

    /**
     * Sends a role map to the character model; positionChanged calls it twice when building a
     * page.
     */
    @Override
    public void changeRole(Map<String, String> map) {
        customFaceSpine.changRole(map);
    }


    /**
     * Leaves the editor for the main page through the nav graph action.
     */
    @Override
    public void goToMainPage() {
        NavController mNavController =
                Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
        mNavController.navigate(R.id.action_customFaceFragment_to_mainPageFragment);
    }
    /**
     * Opens the selfie screen. The bundle marks the source as "customface" and carries
     * isFromSexual on.
     */
    @Override
    public void createSelfie() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "customface");
        bundle.putBoolean("isFromSexual",isFromSexual);
        NavController mNavController = Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
        mNavController.navigate(R.id.action_customFaceFragment_to_selfieFragment, bundle);
    }

    /**
     * Lets the presenter resize the ring to a new hair list length.
     */
    @Override
    public void setHairDefault(int hairLength) {
        circleSeekBar.setMaxProcess(hairLength);
    }

    /**
     * Lets the presenter resize the ring to a new clothes list length.
     */
    @Override
    public void setClothesDefault(int clothesLength) {
        circleSeekBar.setMaxProcess(clothesLength);
    }

    /**
     * Last ring value passed on by onChanged. It starts at 0, so a first report of 0 is dropped,
     * and it is not reset when the page changes.
     */
    int currentValue;
    /**
     * Last colour index applied by hairColorSeekbar, shared between the hair and skin modes.
     */
    int innerValue;

    /**
     * Turns a ring value into a presenter call chosen by tabPosition, then fires a long-press
     * haptic with FLAG_IGNORE_GLOBAL_SETTING so it also fires when system haptics are turned off.
     */
    @Override
    public void onChanged(CircleSeekBar seekbar, int curValue) {
        // The first ring change ends onboarding for good by storing false, so
        // checkCustomfaceOnboarding hides the hint on later visits.
        if (ivHand.getVisibility() == View.VISIBLE) {
            SPStaticUtils.put("onboarding_custom_face", false);
            ivHand.setVisibility(View.INVISIBLE);
        }
        // Repeated reports of the same value are dropped, so neither the presenter nor the haptic
        // fires twice.
        if (currentValue == curValue) {
            return;
        }
        currentValue = curValue;
        // tabPosition maps to parts as follows: 0 hair, 1 eyes, 2 glasses, 3 eyebrows, 4 clothes,
        // 5 nose, 6 headwear, 7 shoes, 8 face shape.
        if (tabPosition == 0) {
            presenter.changeHair(currentValue);
        }
        if (tabPosition == 1) {
            // Eyes and eyebrows also get emotionType, the action name of the current page.
            presenter.changeEyes(currentValue, emotionType);
        }
        if (tabPosition == 2) {
            presenter.changeGlasses(currentValue);
        }
        if (tabPosition == 3) {
            presenter.changeEyeBrow(currentValue, emotionType);
        }
        // On the headwear page, hatPageMode picks the item: 0 hat, 1 bag, 2 special hat, 3
        // glasses.
        if (tabPosition == 6) {
            switch (hatPageMode) {
                case 0:
                    presenter.changeHat(currentValue);
                    break;
                case 1:
                    presenter.changeBag(currentValue);
                    break;
                case 2:
                    presenter.changeSpecialHat(currentValue);
                    break;
                case 3:
                    presenter.changeGlasses(currentValue);
                    break;
            }
        }
        if (tabPosition == 5) {
            presenter.changeNose(currentValue);
        }
        if (tabPosition == 4) {
            // Which clothes list this index refers to depends on the mode set by the cloth icons
            // through setClothesMode.
            presenter.changeClothes(currentValue);
        }
        if (tabPosition == 7) {
            presenter.changeShoes(currentValue);
        }
        if (tabPosition == 8) {
            // Reached only after the face shape icon has set tabPosition to 8.
            presenter.changeFaceShape(currentValue);
        }
        ((MainActivity) mContext).getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life, from onCreate to onDestroy, not only the
        // life of its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releases the ButterKnife bindings made in onCreateView.
            unbinder.unbind();
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both checks run on every message, so one message can trigger both actions only if it
        // equals both strings.
        if (StringUtils.equals(event.getMessage(), "stopCustomFaceDialog")) {
            MyProgressDialog.dismiss();
        }
        if (StringUtils.equals(event.getMessage(), "loadHaircutPage")) {
            // "show" opens page 4; an empty value, "face" or any other value opens page 0.
            if (StringUtils.isEmpty(navigateTo)) {
                screenPosition = 0;
            } else if (StringUtils.equals(navigateTo, "face")) {
                screenPosition = 0;
            } else if (StringUtils.equals(navigateTo, "show")) {
                screenPosition = 4;
            } else {
                screenPosition = 0;
            }
            // This is the first time a page is built: positionChanged does not run before this
            // message arrives.
            setArrowVisible();
            positionChanged();
        }
    }

    /**
     * Steps left and skips indexes 3, 2 and 5 in that order. From 4: 3 becomes 2, then 1. From 6:
     * 5 becomes 4. From 0: -1 is restored to 0 and the page is not rebuilt.
     */
    @OnClick(R.id.iv_left_arrow)
    public void onIvLeftArrowClicked() {
        this.screenPosition--;
        if (screenPosition == 3) {
            this.screenPosition--;
        }
        if (screenPosition == 2) {
            this.screenPosition--;
        }
        if (screenPosition == 5) {
            this.screenPosition--;
        }
        if (screenPosition < 0) {
            this.screenPosition++;
            return;
        }
        // Going past the end returns here without undoing the decrement or rebuilding the page.
        if (screenPosition > categorys.length - 1) {
            return;
        }
        setArrowVisible();
        positionChanged();
    }

    /**
     * Steps right and skips 3, 2 and 5. From 1: 2 jumps to 4. From 4: 5 becomes 6. From 6 the
     * result is 7, and a step past the last category index is undone.
     */
    @OnClick(R.id.iv_right_arrow)
    public void onIvRightArrowClicked() {
        this.screenPosition++;
        // The 3 check comes before the 2 check, so landing on 2 adds two and goes straight to 4.
        if (screenPosition == 3) {
            this.screenPosition++;
        }
        if (screenPosition == 2) {
            this.screenPosition++;
            this.screenPosition++;
        }
        if (screenPosition == 5) {
            this.screenPosition++;
        }
        if (screenPosition < 0) {
            return;
        }
        if (screenPosition > categorys.length - 1) {
            this.screenPosition--;
            return;
        }
        setArrowVisible();
        positionChanged();
    }

    /**
     * Uses the same bounds the arrow handlers check: 0 and categorys.length - 1.
     */
    private void setArrowVisible() {
        this.ivLeftArrow.setVisibility(this.screenPosition <= 0 ? View.INVISIBLE : View.VISIBLE);
        this.ivRightArrow.setVisibility(this.screenPosition >= categorys.length - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Rebuilds the whole page for screenPosition. It resets tabPosition, emotionType, the icons,
     * the ring and bar ranges and the page icon, then loads the page's skeleton and role maps.
     * screenPosition must be between 0 and 7, because both eight-entry tables below are indexed
     * with it.
     */
    private void positionChanged() {
        tabPosition = screenPosition;
        // The list is refilled in page order, so acitonNames.get(i) is the action name for page i.
        acitonNames.clear();
        // Skeleton JSON path for each page index; pages 1, 3 and 5 share the face skeleton.
        String[] actionPng = new String[8];
        for (int i = 0; i < 8; i++) {
            switch (i) {
                case 0: //发型
                    actionPng[i] = Constant.ACTION_PATH + "/haircut/skeleton.json";
                    acitonNames.add("haircut");
                    break;
                case 1: //眼睛
                    actionPng[i] = Constant.ACTION_PATH + "/face/skeleton.json";
                    acitonNames.add("face");
                    break;
                case 2: //眼镜
                    actionPng[i] = Constant.ACTION_PATH + "/glasses/skeleton.json";
                    acitonNames.add("glasses");
                    break;
                case 3: //眉毛
                    actionPng[i] = Constant.ACTION_PATH + "/face/skeleton.json";
                    acitonNames.add("face");
                    break;
                case 4: //衣服
                    actionPng[i] = Constant.ACTION_PATH + "/show/skeleton.json";
                    acitonNames.add("show");
                    break;
                case 5: //鼻子
                    actionPng[i] = Constant.ACTION_PATH + "/face/skeleton.json";
                    acitonNames.add("face");
                    break;
                case 6: //帽子
                    actionPng[i] = Constant.ACTION_PATH + "/hat/skeleton.json";
                    acitonNames.add("hat");
                    break;
                case 7: //鞋
                    actionPng[i] = Constant.ACTION_PATH + "/shoes/skeleton.json";
                    acitonNames.add("shoes");
                    break;
            }
        }
        // For example, page 4 gives "show" and page 1 gives "face".
        emotionType = acitonNames.get(screenPosition);
        // The colour bar appears only on the hair page (0) and the face page (1).
        hairColorSeekbar.setVisibility(screenPosition == 0 || screenPosition == 1 ? View.VISIBLE : View.INVISIBLE);
        // Every icon group is hidden first, and each page branch below shows only its own group.
        ivHairDry.setVisibility(View.VISIBLE);
        ivFaceEye.setVisibility(View.GONE);
        ivFaceEyebrow.setVisibility(View.GONE);
        ivFaceNose.setVisibility(View.GONE);
        ivFaceTri.setVisibility(View.GONE);
        ivFaceShape.setVisibility(View.GONE);
        ivClothLong.setVisibility(View.GONE);
        ivClothShort.setVisibility(View.GONE);
        ivClothSpecial.setVisibility(View.GONE);
        ivClothTri.setVisibility(View.GONE);
        ivHeadwearBag.setVisibility(View.GONE);
        ivHeadwearHat.setVisibility(View.GONE);
        ivHeadwearSpcial.setVisibility(View.GONE);
        ivHeadwearTri.setVisibility(View.GONE);
        ivHeadwearGlasses.setVisibility(View.GONE);
        ivHairLong.setVisibility(View.GONE);
        ivHairMedium.setVisibility(View.GONE);
        ivHairShort.setVisibility(View.GONE);
        ivHairTri.setVisibility(View.GONE);
        ivHairColor.setVisibility(View.INVISIBLE);
        // Hair dryer resources are the defaults, so page 0 keeps them.
        int bgLayoutId = R.drawable.hairdryer_background;
        int drawableId = R.mipmap.hairdryericon;
        if (screenPosition == 0) {
            // Page 0 points both bars at hair: the colour bar at the hair colour types and the
            // ring at the hair paths.
            hairColorSeekbar.setMax(presenter.getHairColorTypes().size() - 1);
            circleSeekBar.setMaxProcess(presenter.getHairPaths().size());
            ivHairColor.setVisibility(View.VISIBLE);
            ivHairColor.setImageResource(R.mipmap.haircoloricon);
            // The hair length icons appear only when Constant.getIsGirl() returns true.
            if (Constant.getIsGirl()) {
                ivHairLong.setVisibility(View.VISIBLE);
                ivHairMedium.setVisibility(View.VISIBLE);
                ivHairShort.setVisibility(View.VISIBLE);
                ivHairTri.setVisibility(View.VISIBLE);
            }
        }
        if (screenPosition == 1) {
            // Page 1 switches the colour bar to the skin colour list. setToEyeMode then highlights
            // the eye icon, sets tabPosition to 1 and sizes the ring to the eye list again.
            hairColorSeekbar.setMax(presenter.getSkinColorTypes().size() - 1);
            circleSeekBar.setMaxProcess(presenter.getEyePaths().size());
            ivHairColor.setVisibility(View.VISIBLE);
            ivHairColor.setImageResource(R.mipmap.facecoloricon);
            bgLayoutId = R.drawable.face_background;
            drawableId = R.mipmap.faceicon;
            ivFaceEye.setVisibility(View.VISIBLE);
            ivFaceEyebrow.setVisibility(View.VISIBLE);
            ivFaceNose.setVisibility(View.VISIBLE);
            ivFaceTri.setVisibility(View.VISIBLE);
            ivFaceShape.setVisibility(View.VISIBLE);
            ivHairDry.setVisibility(View.GONE);
            setToEyeMode();
        }
        // Pages 2, 3 and 5 are handled here but are not reachable with the arrows.
        if (screenPosition == 2) {
            circleSeekBar.setMaxProcess(presenter.getGlassesTypes().size());
            drawableId = R.mipmap.glassesicon;
            bgLayoutId = R.drawable.glasses_background;
        }
        if (screenPosition == 3) {
            circleSeekBar.setMaxProcess(presenter.getEyeBrowPaths().size());
            bgLayoutId = R.drawable.face_background;
            drawableId = R.mipmap.faceicon;
        }
        if (screenPosition == 6) {
            // Restores the last headwear mode, so returning to page 6 keeps the earlier choice;
            // any value other than 1, 2 or 3 falls back to hat mode.
            switch (hatPageMode) {
                case 1:
                    setToBagMode();
                    break;
                case 2:
                    setToSpecialHatMode();
                    break;
                case 3:
                    setToGlassesMode();
                    break;
                default:
                    setToHatMode();
                    break;
            }
            drawableId = R.mipmap.haticon;
            ivHeadwearBag.setVisibility(View.VISIBLE);
            ivHeadwearHat.setVisibility(View.VISIBLE);
            ivHeadwearSpcial.setVisibility(View.VISIBLE);
            ivHeadwearTri.setVisibility(View.VISIBLE);
            ivHeadwearGlasses.setVisibility(View.VISIBLE);
            bgLayoutId = R.drawable.face_background;
        }
        if (screenPosition == 5) {
            circleSeekBar.setMaxProcess(presenter.getNosePaths().size());
            drawableId = R.mipmap.faceicon;
            bgLayoutId = R.drawable.face_background;
        }
        // Page 4 shows the cloth icons but does not reset their highlight, so they keep the state
        // from the last setToXMode call.
        if (screenPosition == 4) {
            circleSeekBar.setMaxProcess(presenter.getClothesPaths().size());
            drawableId = R.mipmap.clothesicon;
            bgLayoutId = R.drawable.face_background;
            ivClothTri.setVisibility(View.VISIBLE);
            ivClothSpecial.setVisibility(View.VISIBLE);
            ivClothShort.setVisibility(View.VISIBLE);
            ivClothLong.setVisibility(View.VISIBLE);
        }
        if (screenPosition == 7) {
            circleSeekBar.setMaxProcess(presenter.getShoesTypes().size());
            drawableId = R.mipmap.shoesicon;
            bgLayoutId = R.drawable.shoes_background;
        }
        // Applies the icon and background chosen by the branches above.
        ivHairDry.setImageResource(drawableId);
        ivHairDryBackground.setBackgroundResource(bgLayoutId);
        // The skeleton is set before the role maps so the maps apply to the page's skeleton.
        customFaceSpine.setJson(actionPng[screenPosition]);
        // The page's prop map is applied first and presenter.getMap() second, so the second map's
        // entries are applied last.
        changeRole(presenter.getPropMap(emotionType));
        changeRole(presenter.getMap());
    }

    @OnClick(R.id.v_shadow)
    public void onVShadowClicked() {
        helpClick();
    }

    @OnClick(R.id.iv_help_hand)
    public void onIvHelpHandClicked() {
        helpClick();
    }

    /**
     * Hides both parts of the help overlay; nothing here shows it again.
     */
    private void helpClick() {
        vShadow.setVisibility(View.INVISIBLE);
        ivHelpHand.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getDataFail(String info) {

    }

    /**
     * Sets up tap hit tests for the face icons. A release counts only if it is a tap and lands on
     * a non-transparent pixel of that icon's bitmap. Each icon also forwards the event down the
     * chain so every icon in the group runs its own test.
     */
    private void initTouchListener() {
        // The bitmap is read once here. Later setImageResource calls change the icon shown, but
        // not the bitmap used for this hit test.
        Bitmap bitmap = ((BitmapDrawable) ivFaceNose.getDrawable()).getBitmap();
        ivFaceNose.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP and ACTION_DOWN are handled; moves are ignored, and the tap test
                // compares the down and up positions.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        // The touch coordinates are used directly as bitmap pixel coordinates,
                        // with no scaling.
                        if (isAClick(startX, endX, startY, endY)) {
                            // These checks and the next two keep the coordinates inside the
                            // bitmap, because Bitmap.getPixel throws for out-of-range coordinates.
                            // For example, a tap at (10, 300) on a 200x200 bitmap stops here and
                            // returns false.
                            if (event.getX() >= bitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= bitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            // A pixel value of 0 (transparent black) is a miss, so taps in empty
                            // areas of the icon do nothing.
                            if (bitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToNoseMode();
                                return true;
                            }
                        }
                        break;
                    // The press position is stored in this listener's own fields, so each icon
                    // compares against its own down event.
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            }
        });

        Bitmap eyebrowbitmap = ((BitmapDrawable) ivFaceEyebrow.getDrawable()).getBitmap();
        ivFaceEyebrow.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards to the nose before the eyebrow runs its own test. On a tap that hits
                // both, the nose mode is set first and then replaced by the eyebrow mode.
                ivFaceNose.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= eyebrowbitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= eyebrowbitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (eyebrowbitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToEyeBrowMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap eyebitmap = ((BitmapDrawable) ivFaceEye.getDrawable()).getBitmap();
        ivFaceEye.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Passes the event to the eyebrow, which passes it to the nose. Tests therefore
                // run nose, eyebrow, then eye, and the last hit decides the mode.
                ivFaceEyebrow.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();
                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= eyebitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= eyebitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (eyebitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToEyeMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap faceShapeBitmap = ((BitmapDrawable) ivFaceShape.getDrawable()).getBitmap();
        ivFaceShape.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Starts the chain below, so the face shape icon runs its own test after eye,
                // eyebrow and nose.
                ivFaceEye.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();
                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= faceShapeBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= faceShapeBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (faceShapeBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToFaceShapeMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });
        // Has no hit test of its own; it only feeds the event into the face chain.
        ivFaceTri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ivFaceShape.dispatchTouchEvent(event);
                return false;
            }
        });
    }

    //衣服触摸
    private void initClothTouchListener() {
        // Same tap and pixel test as the face icons, for the three clothing styles. A hit sets the
        // presenter's clothes mode but leaves tabPosition at 4.
        Bitmap longBitmap = ((BitmapDrawable) ivClothLong.getDrawable()).getBitmap();
        ivClothLong.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= longBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= longBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (longBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToLongMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap shortBitmap = ((BitmapDrawable) ivClothShort.getDrawable()).getBitmap();
        ivClothShort.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards to the long icon first, so on a tap that hits both, short mode is set
                // last.
                ivClothLong.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= shortBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= shortBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (shortBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToShortMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap specialBitmap = ((BitmapDrawable) ivClothSpecial.getDrawable()).getBitmap();
        ivClothSpecial.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs the short and long tests before its own, so on a tap that hits several
                // icons, special mode is set last.
                ivClothShort.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= specialBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= specialBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (specialBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToSpecialMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });
        // Only feeds the event into the clothing chain.
        ivClothTri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ivClothSpecial.dispatchTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * Tap and pixel tests for the headwear icons. A hit sets hatPageMode, which onChanged and
     * positionChanged read, and resizes the ring to that item list.
     */
    private void initHeadwearTouchListener() {
        Bitmap bagBitmap = ((BitmapDrawable) ivHeadwearBag.getDrawable()).getBitmap();
        ivHeadwearBag.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= bagBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= bagBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (bagBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToBagMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap specialBitmap = ((BitmapDrawable) ivHeadwearSpcial.getDrawable()).getBitmap();
        ivHeadwearSpcial.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Bag test first, then the special hat, so special wins on a shared hit.
                ivHeadwearBag.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= specialBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= specialBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (specialBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToSpecialHatMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap hatBitmap = ((BitmapDrawable) ivHeadwearHat.getDrawable()).getBitmap();
        ivHeadwearHat.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs the special and bag tests before the hat test.
                ivHeadwearSpcial.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= hatBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= hatBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (hatBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToHatMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap glassesBitmap = ((BitmapDrawable) ivHeadwearGlasses.getDrawable()).getBitmap();
        ivHeadwearGlasses.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs the whole chain below before its own test, so on a tap that hits several
                // icons, glasses mode is set last.
                ivHeadwearHat.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= glassesBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= glassesBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (glassesBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToGlassesMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });
        // Only feeds the event into the headwear chain.
        ivHeadwearTri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ivHeadwearGlasses.dispatchTouchEvent(event);
                return false;
            }
        });
    }

    /**
     * Tap and pixel tests for the hair length icons. A hit passes the length mode to the presenter
     * but does not change tabPosition or the ring size here.
     */
    private void initHairTouchListener() {
        Bitmap longBitmap = ((BitmapDrawable) ivHairLong.getDrawable()).getBitmap();
        ivHairLong.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= longBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= longBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (longBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToLongHairMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });

        Bitmap mediumBitmap = ((BitmapDrawable) ivHairMedium.getDrawable()).getBitmap();
        ivHairMedium.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Long is tested before medium, so medium wins on a shared hit.
                ivHairLong.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= mediumBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= mediumBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (mediumBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToMediumHairMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });


        Bitmap shortBitmap = ((BitmapDrawable) ivHairShort.getDrawable()).getBitmap();
        ivHairShort.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs the medium and long tests before its own, so short wins on a shared hit.
                ivHairMedium.dispatchTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();

                        if (isAClick(startX, endX, startY, endY)) {
                            if (event.getX() >= shortBitmap.getWidth()) {
                                return false;
                            }
                            if (Math.abs(event.getY()) >= shortBitmap.getHeight()) {
                                return false;
                            }
                            if (event.getY() < 0 || event.getX() < 0) {
                                return false;
                            }
                            if (shortBitmap.getPixel((int) event.getX(), (int) event.getY()) == 0) {
                                return false;
                            } else {
                                setToShortHairMode();
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    default:
                }
                return false;
            }
        });
        // Only feeds the event into the hair chain.
        ivHairTri.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ivHairShort.dispatchTouchEvent(event);
                return false;
            }
        });
        // Sends touches on the colour icon to the icon chain of the current page: hair on page 0,
        // face on page 1, and nowhere on other pages.
        ivHairColor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (screenPosition == 0) {
                    ivHairTri.dispatchTouchEvent(event);
                } else if (screenPosition == 1) {
                    ivFaceTri.dispatchTouchEvent(event);
                }
                return false;
            }
        });
    }

    /**
     * Eye mode colours only the eye icon, greys the other face icons and sizes the ring to the
     * eye list.
     */
    private void setToEyeMode() {
        // With tabPosition set to 1, onChanged calls changeEyes.
        tabPosition = 1;
        this.ivFaceEye.setImageResource(R.mipmap.eyeicon);
        this.ivFaceEyebrow.setImageResource(R.mipmap.grayeyebrowicon);
        this.ivFaceNose.setImageResource(R.mipmap.graynoseicon);
        this.ivFaceShape.setImageResource(R.mipmap.grayfaceshapeicon);
        circleSeekBar.setMaxProcess(presenter.getEyePaths().size());
    }

    /**
     * The only place tabPosition becomes 8, which lets onChanged call changeFaceShape.
     */
    private void setToFaceShapeMode() {
        tabPosition = 8;
        this.ivFaceEye.setImageResource(R.mipmap.grayeyeicon);
        this.ivFaceEyebrow.setImageResource(R.mipmap.grayeyebrowicon);
        this.ivFaceNose.setImageResource(R.mipmap.graynoseicon);
        this.ivFaceShape.setImageResource(R.mipmap.faceshapeicon);
        circleSeekBar.setMaxProcess(presenter.getFaceShapeTypes().size());
    }

    private void setToNoseMode() {
        // With tabPosition set to 5, onChanged calls changeNose.
        tabPosition = 5;
        this.ivFaceEye.setImageResource(R.mipmap.grayeyeicon);
        this.ivFaceEyebrow.setImageResource(R.mipmap.grayeyebrowicon);
        this.ivFaceNose.setImageResource(R.mipmap.noseicon);
        this.ivFaceShape.setImageResource(R.mipmap.grayfaceshapeicon);
        circleSeekBar.setMaxProcess(presenter.getNosePaths().size());
    }

    private void setToEyeBrowMode() {
        // With tabPosition set to 3, onChanged calls changeEyeBrow with emotionType.
        tabPosition = 3;
        this.ivFaceEye.setImageResource(R.mipmap.grayeyeicon);
        this.ivFaceEyebrow.setImageResource(R.mipmap.eyebrowicon);
        this.ivFaceNose.setImageResource(R.mipmap.graynoseicon);
        this.ivFaceShape.setImageResource(R.mipmap.grayfaceshapeicon);
        circleSeekBar.setMaxProcess(presenter.getEyeBrowPaths().size());
    }

    /**
     * Clothes modes: 0 long, 1 short, 2 special. Each method lights its own icon and greys the
     * other two.
     */
    private void setToLongMode() {
        this.ivClothLong.setImageResource(R.mipmap.longclothesicon);
        this.ivClothShort.setImageResource(R.mipmap.grayshortclothes);
        this.ivClothSpecial.setImageResource(R.mipmap.grayspecialclothesicon);
        presenter.setClothesMode(0);
    }

    private void setToShortMode() {
        this.ivClothShort.setImageResource(R.mipmap.shortclothes);
        this.ivClothSpecial.setImageResource(R.mipmap.grayspecialclothesicon);
        this.ivClothLong.setImageResource(R.mipmap.graylongclothesicon);
        presenter.setClothesMode(1);
    }

    private void setToSpecialMode() {
        this.ivClothSpecial.setImageResource(R.mipmap.specialclothesicon);
        this.ivClothLong.setImageResource(R.mipmap.graylongclothesicon);
        this.ivClothShort.setImageResource(R.mipmap.grayshortclothes);
        presenter.setClothesMode(2);
    }

    /**
     * Headwear item the ring edits on page 6: 0 hat, 1 bag, 2 special hat, 3 glasses. It is kept
     * across page changes.
     */
    private int hatPageMode = 0;

    /**
     * Each headwear mode lights its own icon, greys the other three, stores its hatPageMode and
     * sizes the ring to that item list.
     */
    private void setToHatMode() {
        this.ivHeadwearHat.setImageResource(R.mipmap.hearwearicon);
        this.ivHeadwearBag.setImageResource(R.mipmap.garybagicon);
        this.ivHeadwearSpcial.setImageResource(R.mipmap.garyspecialhaticon);
        this.ivHeadwearGlasses.setImageResource(R.mipmap.garyglassesicon);
        hatPageMode = 0;
        circleSeekBar.setMaxProcess(presenter.getHeadwearTypes().size());
    }

    private void setToGlassesMode() {
        this.ivHeadwearGlasses.setImageResource(R.mipmap.glassesicon);
        this.ivHeadwearHat.setImageResource(R.mipmap.garyhearwearicon);
        this.ivHeadwearBag.setImageResource(R.mipmap.garybagicon);
        this.ivHeadwearSpcial.setImageResource(R.mipmap.garyspecialhaticon);
        hatPageMode = 3;
        circleSeekBar.setMaxProcess(presenter.getGlassesTypes().size());
    }

    private void setToBagMode() {
        this.ivHeadwearBag.setImageResource(R.mipmap.bagicon);
        this.ivHeadwearHat.setImageResource(R.mipmap.garyhearwearicon);
        this.ivHeadwearSpcial.setImageResource(R.mipmap.garyspecialhaticon);
        this.ivHeadwearGlasses.setImageResource(R.mipmap.garyglassesicon);
        hatPageMode = 1;
        circleSeekBar.setMaxProcess(presenter.getBagTypes().size());
    }

    private void setToSpecialHatMode() {
        this.ivHeadwearSpcial.setImageResource(R.mipmap.specialhaticon);
        this.ivHeadwearHat.setImageResource(R.mipmap.garyhearwearicon);
        this.ivHeadwearBag.setImageResource(R.mipmap.garybagicon);
        this.ivHeadwearGlasses.setImageResource(R.mipmap.garyglassesicon);
        hatPageMode = 2;
        circleSeekBar.setMaxProcess(presenter.getSpecialHeadwearTypes().size());
    }

    boolean isSetHairMode = false;

    /**
     * Hair length modes: 0 long, 1 medium, 2 short; the chosen icon is lit and the other two
     * greyed.
     */
    private void setToLongHairMode() {
        isSetHairMode = true;
        this.ivHairLong.setImageResource(R.mipmap.longhaieicon);
        this.ivHairMedium.setImageResource(R.mipmap.graymediumhairicon);
        this.ivHairShort.setImageResource(R.mipmap.grayshorthairicon);
        presenter.setHairMode(0);
    }

    private void setToMediumHairMode() {
        isSetHairMode = true;
        this.ivHairMedium.setImageResource(R.mipmap.mediumhairicon);
        this.ivHairLong.setImageResource(R.mipmap.graylonghaieicon);
        this.ivHairShort.setImageResource(R.mipmap.grayshorthairicon);
        presenter.setHairMode(1);
    }

    private void setToShortHairMode() {
        isSetHairMode = true;
        this.ivHairShort.setImageResource(R.mipmap.shorthairicon);
        this.ivHairMedium.setImageResource(R.mipmap.graymediumhairicon);
        this.ivHairLong.setImageResource(R.mipmap.graylonghaieicon);
        presenter.setHairMode(2);
    }

    /**
     * These handlers run no code. Binding a click listener makes each view clickable, so its
     * onTouchEvent claims ACTION_DOWN and the view receives the rest of the gesture after its
     * touch listener returns false.
     */
    @OnClick(R.id.iv_face_tri)
    public void onViewClicked() {
    }

    @OnClick(R.id.iv_face_shape)
    public void faceShapeClicked() {

    }

    @OnClick(R.id.iv_headwear_glasses)
    public void headwearGlassesClicked() {
    }

    @OnClick(R.id.iv_hair_tri)
    public void onIvHairTriClicked() {
    }

    @OnClick(R.id.iv_hair_short)
    public void onIvHairShortClicked() {
    }

    @OnClick(R.id.iv_hair_medium)
    public void onIvHairMediumClicked() {
    }

    @OnClick(R.id.iv_hair_long)
    public void onIvHairLongClicked() {
    }

    @OnClick(R.id.iv_hair_color)
    public void onIvHairColor() {

    }

    @OnClick(R.id.iv_headwear_bag)
    public void onIvHeadwearBagClicked() {
    }


    @OnClick(R.id.iv_headwear_hat)
    public void onIvHeadwearHatClicked() {
    }

    @OnClick(R.id.iv_headwear_spcial)
    public void onIvHeadwearSpcialClicked() {
    }

    @OnClick(R.id.iv_headwear_tri)
    public void onIvHeadwearTriClicked() {
    }


    @OnClick(R.id.iv_cloth_tri)
    public void onIvClothTriClicked() {
    }

    @OnClick(R.id.iv_cloth_special)
    public void onIvClothSpecialClicked() {
    }

    @OnClick(R.id.iv_cloth_short)
    public void onIvClothShortClicked() {
    }

    @OnClick(R.id.iv_cloth_long)
    public void onIvClothLongClicked() {
    }

    @OnClick(R.id.iv_face_nose)
    public void onIvFaceNoseClicked() {
    }

    @OnClick(R.id.iv_face_eyebrow)
    public void onIvFaceEyebrowClicked() {
    }

    @OnClick(R.id.iv_face_eye)
    public void onIvFaceEyeClicked() {
    }

}
