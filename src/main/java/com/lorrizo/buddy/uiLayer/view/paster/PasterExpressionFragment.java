/*
 * Hosts a five-page expression screen: a ViewPager of mode pages (recent, single, double, avatar,
 * props) under a top tab indicator, plus a bottom tag indicator filled from a network request.
 * init builds the pages and wires the single, double and avatar pages to the embedded
 * CaptureFragment, so the items they pick are rendered there. Each render-success result is routed
 * back to the page whose render type matches. Tag taps are broadcast on LiveEventBus keys, and the
 * friend button posts on EventBus. The pending tag request is cancelled in onDestroyView.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.dataLayer.http.RemoteService;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.databinding.PasterExpressionFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType;
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;
import com.lorrizo.buddy.uiLayer.core.adapter.PasterTagViewPagerAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterExpressionFragmentClickListener;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureRenderCallback;
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback;
import com.lorrizo.buddy.uiLayer.view.paster.callback.Latelycallback;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterExpressionViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Paster模块的表情界面
 */
public class PasterExpressionFragment extends BaseMVVMFragment<PasterExpressionFragmentBinding, PasterExpressionViewModel> implements PasterExpressionFragmentClickListener {

    private static final String TAG = "PasterStickerFragment";
    /**
     * Fragment集合
     */
    private List<Fragment> fragmentList;
    /**
     * ViewPager 各页的标题.
     * */
    private static final String[] COLNAME = new String[]{"最近","单人","双人","头像","道具"};
    /**
     * Returns an instance with no arguments, so init skips the blurred background branch unless
     * the caller sets a bundle with "imgPath".
     */
    protected static BaseMVVMFragment newInstance() {
        return new PasterExpressionFragment();
    }
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before init reaches getEmoijiTag.
     */
    private RemoteService apiStores;
    /**
     * Kept so onDestroyView can cancel the tag request; stays null when the service returns no
     * observable.
     */
    private Subscription emojiTagSubscription;
//    用于主页面控制ViewPager的滑动
    private ViewPager mViewPager;
    /**
     * Child fragment looked up from the layout by id in init; when it is null, none of the render
     * callbacks are wired and the mode pages render nothing there.
     */
    private CaptureFragment capturePasterFragment;
//    每个模式的Fragment
    private PasterLatelyModeFragment latelyFragment;
    private PasterPropsModeFragment propsFragment;
    private PasterSingleManModeFragment singleManFragment;
    private PasterDoubleManModeFragment doubleManFragment;
    private PasterHeadPortraitModeFragment headPortraitFragment;
    @Override
    protected PasterExpressionViewModel createViewModel() {
        // The ViewModel is scoped to this fragment, so it lives as long as this fragment rather
        // than the hosting activity.
        return ViewModelProviders.of(this).get(PasterExpressionViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiStores= RetrofitManager.remoteService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_expression;
    }

    @Override
    public void init() {
        // Without an attached activity the blur call and both indicators could not be built, so
        // init does nothing.
        if (getActivity() == null) {
            return;
        }
        dataBinding.setEvent(this);
        //设置背景透明度
        dataBinding.showLayout.setAlpha(0.8f);
        // Only "imgPath" is read from the arguments; it is the source image blurred into imgBg.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //背景图
            BitmapUtil.blurByRenderScript(bundle.getString("imgPath"), 100, 100, 10, dataBinding.imgBg, getActivity());
            dataBinding.imgBg.setAlpha(230);
        }
        //加载Fragment并添加至List中
        if(fragmentList == null){
            fragmentList = new ArrayList<>();
        }

        // Fresh page instances are created on every init, so the callbacks below always refer to
        // the pages that are put in the adapter.
        latelyFragment = PasterLatelyModeFragment.newInstance();
        propsFragment = PasterPropsModeFragment.newInstance();
        singleManFragment = PasterSingleManModeFragment.newInstance();
        doubleManFragment = PasterDoubleManModeFragment.newInstance();
        headPortraitFragment = PasterHeadPortraitModeFragment.newInstance();
        //最近页面点击开始录制时切换到单人页
        latelyFragment.setLatelycallback(new Latelycallback() {
            @Override
            public void clickToRecord() {
                // Index 1 is the single-person page, following the order in which pages are added
                // to fragmentList.
                mViewPager.setCurrentItem(1);
            }
        });
        // Must be looked up after the layout is inflated, because it is declared there rather than
        // added in code.
        capturePasterFragment = (CaptureFragment) getChildFragmentManager().findFragmentById(R.id.capture_paster_fragment);

        if(capturePasterFragment!=null){
            capturePasterFragment.updateFramePrefix("PasterExpressFragment");
            //填充单人渲染图片回调
            singleManFragment.setRenderSingleCallback(new CaptureRenderCallback() {
                @Override
                public void onRenderItemBeanCallback(SpineCaptureItem itemBean) {
                    //更新渲染绘制
                    capturePasterFragment.updateCaptureItem(itemBean);
                }

                @Override
                public void onRenderReset() {
                    // Delegates the reset to the capture view; this page keeps no render state of
                    // its own.
                    capturePasterFragment.resetIndexData();
                }
            });
            //填充双人渲染图片回调
            doubleManFragment.setRenderDoubleCallback(new CaptureRenderCallback() {
                @Override
                public void onRenderItemBeanCallback(SpineCaptureItem itemBean) {
                    //更新渲染绘制
                    capturePasterFragment.updateCaptureItem(itemBean);
                }

                @Override
                public void onRenderReset() {
                    capturePasterFragment.resetIndexData();
                }
            });
            //填充头像渲染图片回调
            headPortraitFragment.setRenderHeadCallback(new CaptureRenderCallback() {
                @Override
                public void onRenderItemBeanCallback(SpineCaptureItem itemBean) {
                    //更新渲染绘制
                    capturePasterFragment.updateCaptureItem(itemBean);
                }

                @Override
                public void onRenderReset() {
                    capturePasterFragment.resetIndexData();
                }
            });

            //监听绘制完成事件
            capturePasterFragment.setCaptureSpineCallback(new CaptureSpineCallback() {
                @Override
                public void onRenderSuccessCallback(SpineCaptureItem itemBean) {
                    // Results are dispatched by render type: PasterAvatar goes to the avatar page,
                    // PasterSingle to the single page, PasterDouble to the double page; any other
                    // type is ignored.
                    if(itemBean.type == CaptureRenderType.PasterAvatar)
                    {
                        //头像模式绘制完成回调
                        headPortraitFragment.updateByCaptureItem(itemBean);
                    }
                    else if(itemBean.type == CaptureRenderType.PasterSingle){
                        //单人模式绘制完成回调
                        singleManFragment.updateByEmojiCaptureItem(itemBean);
                    }
                    else if(itemBean.type ==  CaptureRenderType.PasterDouble){
                        //双人模式绘制完成回调
                        doubleManFragment.updateByEmojiCaptureItem(itemBean);
                    }
                }

                // Failed renders are dropped without notifying any page.
                @Override
                public void onRenderFailedCallback(SpineCaptureItem itemBean) {
                }
            });
        }





        //添加Fragment至List中
        mViewPager = dataBinding.viewPager;
        // The order must match COLNAME, because the adapter pairs title i with fragment i and the
        // visibility checks treat positions 1 and 2 as single and double.
        fragmentList.add(latelyFragment);
        fragmentList.add(singleManFragment);
        fragmentList.add(doubleManFragment);
        fragmentList.add(headPortraitFragment);
        fragmentList.add(propsFragment);

        //实例化ViewPager适配器
        PasterTagViewPagerAdapter adapter = new PasterTagViewPagerAdapter(getChildFragmentManager(), COLNAME, fragmentList);
        //配置适配器
        mViewPager.setAdapter(adapter);
        // Runs after setAdapter because it selects page 1 at the end, and ViewPager ignores
        // setCurrentItem while it has no adapter.
        initTopMagicIndicator();

        // The bottom indicator stays empty until this request answers.
        getEmoijiTag();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late response from calling initBottomMagicIndicator on a
        // destroyed view binding.
        if (emojiTagSubscription != null) {
            emojiTagSubscription.unsubscribe();
            emojiTagSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClickBack() {
        if (getView() != null) {
            // Needs the root view to find the NavController, so a back tap before the view exists
            // is ignored.
            Navigation.findNavController(getView()).navigateUp();
        }
    }

    @Override
    public void onClickFriend() {
        // Only the event code OPEN_FRIEND_VIEW is set; the other two constructor arguments are
        // null.
        MessageEvent<String> messageEvent = new MessageEvent<>(null,EventbusUtils.OPEN_FRIEND_VIEW,null);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 获取表情标签
     * */
    private void getEmoijiTag(){
        // Subscribes only when the service returns an observable for argument 0; the request runs
        // on the io scheduler and its results arrive on the main thread.
        if (apiStores.getEmojiTagBean(0) != null) {
            emojiTagSubscription = apiStores.getEmojiTagBean(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<EmojiTagBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure, including a network error, is shown to the user as a
                            // long toast with the exception message.
                            ToastUtils.showLong("错误信息:" + e.getMessage());
                        }
                        @Override
                        public void onNext(Response<EmojiTagBean> response) {
                            //设置标签Tag
                            initBottomMagicIndicator(response.getData().getEmojiTagList());
                        }
                    });
        }
    }
    /**
     * Builds one tab per COLNAME entry and links the tabs to the ViewPager through a page listener
     * rather than a direct binding.
     */
    private void initTopMagicIndicator() {
        MagicIndicator topMagicIndicator = dataBinding.topMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Five titles, one per COLNAME entry, so the tab count must stay equal to the
                // number of pages in fragmentList.
                return COLNAME.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setText(COLNAME[position]);
                simplePagerTitleView.setOnClickListener(v ->
                {
                    // A tab tap switches the page and sets the bottom indicator at once; for
                    // example, tapping "头像" at position 3 hides it, and tapping "双人" at position 2
                    // shows it.
                    mViewPager.setCurrentItem(position);
                    //当不是单人或双人模式时，不显示底部标签控件
                    if(position != 1 && position != 2){
                        dataBinding.bottomMagicIndicator.setVisibility(View.GONE);
                    }else {
                        dataBinding.bottomMagicIndicator.setVisibility(View.VISIBLE);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                //设置滑动动画宽度等
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        topMagicIndicator.setNavigator(commonNavigator);
        // The title container exists only after setNavigator has attached the navigator, so these
        // divider settings must come after that call.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // Gives a 15dp gap between titles while attached, and no gap once the activity is
                // gone.
                if (getActivity() != null) {
                    return UIUtil.dip2px(getActivity(), 15);
                }
                return 0;
            }
        });
        // The helper moves the top indicator on page changes, with an overshoot of tension 2.0
        // over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(topMagicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        //关联ViewPager和topMagicIndicator
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes reach only this listener, not the tab click handler; for example, swiping
                // to page 2 shows both the friend button and the bottom indicator, while page 0
                // hides both.
                fragmentContainerHelper.handlePageSelected(position);
                //判断是否是双人模式
                if(position == 2){
                    dataBinding.imgFriend.setVisibility(View.VISIBLE);
                }else{
                    dataBinding.imgFriend.setVisibility(View.GONE);
                }
                //当不是单人与双人模式时，不显示底部标签控件
                if(position != 1 && position != 2){
                    dataBinding.bottomMagicIndicator.setVisibility(View.GONE);
                }else {
                    dataBinding.bottomMagicIndicator.setVisibility(View.VISIBLE);
                }
            }
        });

        //设置默认打开的tab
        mViewPager.setCurrentItem(1);
    }

    /**
     * The bottom indicator has no ViewPager behind it, so its selection is driven by hand in the
     * click handler.
     */
    private void initBottomMagicIndicator(List<EmojiTagBean.EmojiTagListBean>  listBeans) {
        MagicIndicator magicIndicator = dataBinding.bottomMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per tag returned by the server; an empty list gives an indicator with
                // no titles.
                return listBeans.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextSize(12);
                // Position 0 is always labelled "全部" whatever its tag name, but its id is still
                // read from the first list entry.
                if(position == 0){
                    simplePagerTitleView.setText("全部");
                }else {
                    simplePagerTitleView.setText(listBeans.get(position).getTagName());
                }

                // The click first broadcasts the filter, then calls onPageSelected and
                // onPageScrolled(position, 0, 0) so the title colour and the line both move to the
                // tapped title.
                simplePagerTitleView.setOnClickListener(v -> {
                    onClickTagItem(listBeans, position);
                    magicIndicator.onPageSelected(position);
                    magicIndicator.onPageScrolled(position, 0, 0);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors( Color.WHITE);
                return indicator;
            }


        });
        magicIndicator.setNavigator(commonNavigator);
    }
    private void onClickTagItem(List<EmojiTagBean.EmojiTagListBean>  listBeans, int position){

        // For example, tapping the third title (position 2) posts that entry's id on
        // "filter_by_tag", while tapping position 0 posts the first entry's id on "filter_by_all",
        // so listeners can tell the two cases apart.
        int id = listBeans.get(position).getId();
        if(position == 0){
            //点击了全部
            LiveEventBus.get("filter_by_all").post(id);
        }else {
            LiveEventBus.get("filter_by_tag").post(id);
        }

    }
}
