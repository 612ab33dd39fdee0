/*
 * Hosts a text-sticker editor over a blurred background image: the user types into an edit box,
 * picks one of eight colour dots, then cancels or confirms. init must run before any click
 * callback, because it binds this fragment as the layout's event handler and fills gradEditText
 * and imageViewList, which the colour and clear methods use. Colour picks mutate the edit box's
 * background drawable and text colour in place, and lastColorType records which dot is enlarged.
 * On confirm with non-empty text, the fill colour, text colour and text are posted on the
 * "createTextSticker" event channel; both exits clear the editor and navigate up.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPStaticUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterEditFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.PasterTextViewBean;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterEditViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PasterEditFragment extends BaseMVVMFragment<PasterEditFragmentBinding,
        PasterEditViewModel> implements PasterEditFragmentClickListener {
    private static final String TAG = "PasterEditFragment";
    /**
     * The edit box's own background drawable, so changing its stroke or fill changes the box on
     * screen at once; its fill colour is read on confirm as the sticker background.
     */
    private GradientDrawable gradEditText;
    /**
     * Index i is compared with ColorType.ordinal() in _scaleColorImageView, so this list order
     * decides which dot each colour type enlarges.
     */
    private List<ImageView> imageViewList;
    /**
     * Starts as NULL so the first highlight call with WHITE is not skipped by the equality check
     * in _scaleColorImageView.
     */
    private ColorType lastColorType = ColorType.NULL;
    /**
     * When true, a colour pick fills and outlines the box and switches the text to a contrasting
     * colour; when false, only the text colour changes.
     */
    private boolean isClickTextFrame = false;
    private String imgPath; //背景图地址


    /**
     * Returns a new fragment with no arguments; all setup happens later in init.
     */
    protected static BaseMVVMFragment newInstance() {
        return new PasterEditFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_edit;
    }

    @Override
    protected PasterEditViewModel createViewModel() {
        // The ViewModel is scoped to this fragment, so it lives as long as this fragment does.
        return ViewModelProviders.of(this).get(PasterEditViewModel.class);
    }

    @Override
    public void init() {
        dataBinding.setEvent(this);
        // The cast requires the edit box background in the layout to be a GradientDrawable; any
        // other drawable throws ClassCastException here.
        gradEditText = (GradientDrawable) dataBinding.editText.getBackground();
        imageViewList = new ArrayList<>(Arrays.asList(dataBinding.imgWhite, dataBinding.imgBlack,
                dataBinding.imgRed, dataBinding.imgOrange, dataBinding.imgPurple,
                dataBinding.imgGreen, dataBinding.imgBlue, dataBinding.imgYellow));
        // Enlarges the white dot as the starting selection and sets lastColorType to WHITE.
        _scaleColorImageView(lastColorType, ColorType.WHITE);
        // Without a context imgPath stays null and that null path is passed on to the blur call.
        if (mContext != null) {
            imgPath = SPStaticUtils.getString("img_path");
        }
        // Blurs the stored background image into imgBg so the edit box stands out over a softened
        // picture.
        BitmapUtil.blurByRenderScript(
                imgPath,
                100,
                100,
                10,
                dataBinding.imgBg, mContext);
        // ImageView alpha runs from 0 to 255, so 230 leaves the background about 90% opaque.
        dataBinding.imgBg.setAlpha(230);
        //显示软键盘
        _showKeyborad(true);
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs after the keyboard is requested.
        dataBinding.txtTouch.setOnTouchListener((v, event) -> {
            //显示软键盘
            _showKeyborad(true);
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen restores resize-on-keyboard mode and
        // keeps the edit box above the keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    /**
     * Description: 显示或隐藏软键盘
     *
     * @param isShow true显示软键盘，false隐藏软键盘
     */
    private void _showKeyborad(boolean isShow) {
        // The box is made visible and focused before showSoftInput, because the input method
        // attaches to the focused view and a hidden or unfocused view gets no keyboard.
        if (isShow) {
            dataBinding.editText.setVisibility(View.VISIBLE);
            dataBinding.editText.requestFocus();
            if (mContext != null) {
                InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.showSoftInput(dataBinding.editText, 0);
                }
            }
        } else {
            // Hiding needs the box's window token, which identifies the window whose keyboard to
            // close.
            dataBinding.editText.setVisibility(View.GONE);
            if (mContext != null) {
                InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(dataBinding.editText.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state bound to this fragment.
        ImmersionBar.destroy(this);
    }

    /**
     * Description: 关闭返回
     */
    @Override
    public void onClickEditBack() {
        // Cancel path: the typed text is discarded without posting any event.
        _showKeyborad(false);
        _clearEditLayoutContents();
        if (getActivity() != null) {
            NavController controller = Navigation.findNavController(getActivity(), R.id.host_fragment);
            controller.navigateUp();
        }
    }

    /**
     * Description: 编辑完成
     */
    @Override
    public void onClickEditConfirm() {
        // Navigation happens first, but the text is still read afterwards, so the binding must
        // still be usable at that point.
        _showKeyborad(false);
        if (getActivity() != null) {
            NavController controller = Navigation.findNavController(getActivity(), R.id.host_fragment);
            controller.navigateUp();
        }
        // Empty text posts nothing. For example, typing "hi" with RED chosen in frame mode posts a
        // red fill, white text and "hi".
        if (!dataBinding.editText.getText().toString().equals("")) {
            PasterTextViewBean bean = new PasterTextViewBean(
                    gradEditText.getColor(),
                    dataBinding.editText.getCurrentTextColor(),
                    dataBinding.editText.getText().toString()
            );
            // Whatever subscribes to "createTextSticker" receives the bean and builds the sticker
            // from it.
            LiveEventBus.get("createTextSticker").post(bean);
        }
        // Clearing comes after the bean is built, because the bean reads the text and colours
        // being reset here.
        _clearEditLayoutContents();
    }

    /**
     * Description: 清空编辑框内容
     */
    private void _clearEditLayoutContents() {
        dataBinding.editText.setText("");
        // Stroke width 0 and a transparent fill remove any frame left by a colour pick.
        gradEditText.setStroke(0, getResources().getColor(R.color.transparent));
        gradEditText.setColor(getResources().getColor(R.color.transparent));
        // Moves the highlight back to the white dot; when white is already selected, the early
        // return leaves the dots unchanged.
        _scaleColorImageView(lastColorType, ColorType.WHITE);
    }

    @Override
    public void onClickTextFrame() {
    }

    @Override
    public void onClickColor(ColorType colorType) {
        // Moves the highlight before recolouring; ColorType.NULL matches no case below, so only
        // the highlight logic sees it.
        _scaleColorImageView(lastColorType, colorType);
        // In frame mode each colour draws a 3-pixel outline and fills the box in that colour. The
        // text turns white for every colour except WHITE, where it turns black to stay readable.
        switch (colorType) {
            case WHITE:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_white_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_black_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                }
                break;
            case BLACK:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_black_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_black_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_black_easy_photos));
                }
                break;
            case RED:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_red_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_red_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_red_easy_photos));
                }
                break;
            case ORANGE:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_orange_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_orange_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_orange_easy_photos));
                }
                break;
            case PURPLE:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_purple_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_purple_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_purple_easy_photos));
                }
                break;
            case GREEN:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_green_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_green_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_green_easy_photos));
                }
                break;
            case BLUE:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_blue_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_blue_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_blue_easy_photos));
                }
                break;
            case YELLOW:
                if (isClickTextFrame) {
                    gradEditText.setStroke(3, getResources().getColor(R.color.text_sticker_yellow_easy_photos));
                    gradEditText.setColor(getResources().getColor(R.color.text_sticker_yellow_easy_photos));
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_white_easy_photos));
                } else {
                    dataBinding.editText.setTextColor(getResources().getColor(R.color.text_sticker_yellow_easy_photos));
                }
                break;
        }
    }

    /**
     * Description: 高亮颜色小圆点
     *
     * @param lastColorType 上一个选中的颜色类型
     * @param itemPosition  当前选中的颜色类型
     */
    private void _scaleColorImageView(ColorType lastColorType, ColorType itemPosition) {
        // Re-picking the current colour returns early, so the highlight scale and lastColorType
        // stay as they are.
        if (lastColorType == itemPosition) {
            return;
        }
        // Only two dots change per call. For example, going from ordinal 0 to ordinal 2 scales
        // index 2 to 1.2 and returns index 0 to 1, and every other dot keeps its scale.
        for (int i = 0; i < imageViewList.size(); i++) {
            if (i == itemPosition.ordinal()) {
                imageViewList.get(i).setScaleX(1.2f);
                imageViewList.get(i).setScaleY(1.2f);
            } else if (i == lastColorType.ordinal()) {
                imageViewList.get(i).setScaleX(1f);
                imageViewList.get(i).setScaleY(1f);
            }
        }
        // The parameter shadows the field, so this. is required; the stored value tells the next
        // call which dot to shrink.
        this.lastColorType = itemPosition;
    }
}
