/*
 * Shows a share page for a created figure. init reads a serialized bean from the arguments and
 * loads its avatar URL three times through Glide: a blurred background, a large figure and a
 * circular head. It also fills in the name and id text. The QQ and WeChat handlers snapshot the
 * large figure into a composite view and store its rendering under a shared cover key. They then
 * show loading and call the share manager, hiding loading on either outcome. onClickReturn goes
 * back to the create screen, asking for confirmation first until a share button has been pressed.
 */
package com.lorrizo.buddy.uiLayer.view.sendFriend;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.SendFriendFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MobSourceTag;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.listener.SendFriendFragmentClickListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;

/**
 * @Package: com.lorrizo.buddy.uiLayer.view.sendFriend
 * @ClassName: SendFriendFragment
 */
public class SendFriendFragment extends BaseMVVMFragment<SendFriendFragmentBinding, SendFriendViewModel> implements SendFriendFragmentClickListener {

    /**
     * Avatar URL from the bean; it is the source for all three image loads and is passed to both
     * share calls.
     */
    private String headUrl;

    private String nickName;

    /**
     * Shown in tvFigureId, sent with each share and copied by onClickCopy.
     */
    private String customImageId;

    /**
     * Starts true so leaving before any share asks for confirmation; either share handler sets it
     * false, after which onClickReturn navigates directly.
     */
    private boolean isNeedOpenTipDialog = true;

    public static SendFriendFragment newInstance() {
        return new SendFriendFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_send_friend;
    }

    @Override
    protected SendFriendViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than its
        // activity.
        return ViewModelProviders.of(this).get(SendFriendViewModel.class);
    }

    @Override
    public void init() {

        // Registers this fragment as the layout's event handler, so the layout's buttons reach the
        // onClick methods below.
        dataBinding.setEvent(this);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // The bean is read under the key "createBudImageBean"; if it is missing, the three
            // fields stay null.
            CreateBudImageListBean.CreateBudImageBean createBudImageBean = (CreateBudImageListBean.CreateBudImageBean) bundle.getSerializable("createBudImageBean");
            if (createBudImageBean != null) {
                headUrl = createBudImageBean.getHeadUrl();
                nickName = createBudImageBean.getNick();
                customImageId = createBudImageBean.getCustomImageId();
            }
            // Views are filled only while an activity is attached, because every Glide request
            // here is tied to it.
            if (getActivity() != null) {
                // Blurred avatar as page background
                Glide.with(getActivity()).load(headUrl).into(new CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The cast assumes Glide delivers a BitmapDrawable for this URL.
                        BitmapDrawable mBitmapDrawable = (BitmapDrawable) resource;
                        Bitmap bitmap = mBitmapDrawable.getBitmap();
                        Bitmap blurBitmap = BitmapUtil.blurBitmap(bitmap, 10, getActivity());

                        dataBinding.ivBg.setImageBitmap(blurBitmap);
                        // ImageView.setAlpha(int) takes 0–255, so 230 leaves the blurred
                        // background about 90% opaque.
                        dataBinding.ivBg.setAlpha(230);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });


                Glide.with(getActivity())
                        .load(headUrl)
                        .placeholder(R.mipmap.default_avatar)
                        .into(dataBinding.ivBigFigure);

                // Same URL again, cropped to a circle for the small head view; the default avatar
                // is shown while it loads.
                Glide.with(getActivity())
                        .load(headUrl)
                        .placeholder(R.mipmap.default_avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(dataBinding.ivHead);

                dataBinding.tvBudName.setText(nickName);
                dataBinding.tvFigureId.setText(customImageId);
            }
        }

    }

    @Override
    public void onClickReturn() {
        if (isNeedOpenTipDialog) {
            // The dialog layout must contain tv_confirm and tv_cancel; setCancelable(false) leaves
            // those two buttons as the only way to close it.
            CustomDialog.show(((AppCompatActivity) getActivity()), R.layout.layout_custom_give_up_share, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before navigating, and navigation is skipped
                            // if mContext is already gone.
                            dialog.doDismiss();
                            if (mContext != null) {
                                NavigationUtils.navigation(mContext, R.id.action_sendFriendFragment_to_createBudFragment);
                            }
                        }
                    });

                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });
                }
            }).setCancelable(false);
        } else {
            // After a share has started, the user leaves without being asked.
            if (mContext != null) {
                NavigationUtils.navigation(mContext, R.id.action_sendFriendFragment_to_createBudFragment);
            }
        }
    }

    @Override
    public void onClickQQ() {
        // Cleared before the activity check, so returning skips the dialog even if the share
        // itself could not run.
        isNeedOpenTipDialog = false;
        if (getActivity() != null) {
            MobUtils.comicShare(getActivity(), MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType());
            // The large figure is snapshotted and drawn into the composite view. The composite is
            // then rendered and saved under SEND_FRIEND_COVER, the key the share call receives.
            Bitmap bitmap = BitmapUtil.screenShot(dataBinding.ivBigFigure);
            dataBinding.cbilCreateBudImage.setBitmap(bitmap);
            BitmapUtil.saveBitmapToMemory(Constant.SEND_FRIEND_COVER, ImageUtils.view2Bitmap(dataBinding.cbilCreateBudImage));
            // The snapshot is recycled only after view2Bitmap has rendered the composite that uses
            // it.
            bitmap.recycle();
            // Both callbacks below call hideLoading, so success and failure each end the loading
            // state.
            showLoading();
            ShareToolsManager.openQQMiniProgramToPinchFaceToFriend(mContext, MobSourceTag.PINCHFACE, Constant.SEND_FRIEND_COVER, "请收下我为你量身设计的造型吧", customImageId, nickName, headUrl, new QQMiniProgramOpenListener() {
                @Override
                public void onQQMiniProgramOpen() {
                    hideLoading();
                }

                @Override
                public void onQQMiniProgramOpenFailure(String exception) {
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void onClickWechat() {
        // Same steps as onClickQQ, with the WeChat record type and share call.
        isNeedOpenTipDialog = false;
        if (getActivity() != null) {
            MobUtils.comicShare(getActivity(), MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
            Bitmap bitmap = BitmapUtil.screenShot(dataBinding.ivBigFigure);
            dataBinding.cbilCreateBudImage.setBitmap(bitmap);
            BitmapUtil.saveBitmapToMemory(Constant.SEND_FRIEND_COVER, ImageUtils.view2Bitmap(dataBinding.cbilCreateBudImage));
            bitmap.recycle();
            showLoading();
            ShareToolsManager.openWeChatMiniProgramToPinchFaceToFriend(mContext, MobSourceTag.PINCHFACE, Constant.SEND_FRIEND_COVER, "请收下我为你量身设计的造型吧", customImageId, nickName, headUrl, new WeChatMiniProgramOpenListener() {
                @Override
                public void onWeChatMiniProgramOpen() {
                    hideLoading();
                }

                @Override
                public void onWeaChatMiniProgramOpenFailure(String exception) {
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void onClickCopy() {
        // The toast is shown before the copy call runs.
        ToastUtils.showShort("已复制");
        ClipboardUtils.copyToClipboard(getActivity(), "send_friend_fragment_customImageId", customImageId);
    }
}
