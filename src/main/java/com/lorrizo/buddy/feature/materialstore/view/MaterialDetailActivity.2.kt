package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.topic.view.HashTagClickText
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {

    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding

    private var hasGotoAtFriendActivity = false

    var mapInfoData: UgcMapInfoData? = null

    private var mUid: String? = null

    private var from: String? = null
    
    private lateinit var myActivityLauncher: ActivityResultLauncher<Intent>

    private fun initView(isFirst: Boolean) {
        binding.wantToCreate.setOnCustomClickListener { onWantToCreateClick(it) }
        binding.ivMapDetailShare.setOnCustomClickListener { onShareClick(it) }
        binding.coverRoot.setOnCustomClickListener { onCoverClick(it) }
        val costF = mapInfoData?.price
        // A null price is treated like a non-zero one; only exactly 0 is free. The owner of a free
        // map falls through to the free branch below. The owner sees e.g. "30 （作者免费）", and a null
        // price shows as "null".
        if (mUid == mapInfoData?.uid && (costF == null || costF != 0L)) {
            // 自己的地图
            bindingHeaderView.tvMaterialFree.visibility = View.INVISIBLE
            bindingHeaderView.tvMaterialCoinNum.visibility = View.VISIBLE
            bindingHeaderView.ivMaterialCoinIcon.visibility = View.VISIBLE
            bindingHeaderView.tvMaterialCoinNum.text = costF.toString() + " （作者免费）"
        } else {
            if (costF == null || costF != 0L) {
                // 别人的地图、收费
                bindingHeaderView.tvMaterialFree.visibility = View.INVISIBLE
                bindingHeaderView.ivMaterialCoinIcon.visibility = View.VISIBLE
                bindingHeaderView.tvMaterialCoinNum.visibility = View.VISIBLE
                bindingHeaderView.tvMaterialCoinNum.text = mapInfoData?.price.toString()
            } else {
                // 别人的地图、免费地图
                bindingHeaderView.tvMaterialFree.visibility = View.VISIBLE
                bindingHeaderView.tvMaterialCoinNum.visibility = View.INVISIBLE
                bindingHeaderView.ivMaterialCoinIcon.visibility = View.INVISIBLE
            }
        }
        // Shows an empty string when the play count is missing.
        bindingHeaderView.tvMaterialBuyNum.text = mapInfoData?.publishInfo?.playingNum?.toBudCommonNumString().orEmpty()
        binding.atImage.setOnCustomClickListener {
            if (MMKVDelegate.isVistor) {
                startActivity(Intent(this, AboutLoginActivity::class.java))
            } else {
                val textSize = bindingHeaderView.tvMaterialDescContent.textSize
                val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
                // TextView.textSize is in pixels. The picker gets the description's size so the
                // inserted names can match it.
                intent.putExtra("textSize", textSize)
                startActivity(intent)
            }
        }

        binding.commmentEditText.clearAtList()

        //自定义键盘 让Selection只出现在@处
        binding.commmentEditText.setEditableFactory(
            NoCopySpanEditableFactory(SelectionSpanWatcher(MsgEditText.MyTextSpan::class))
        )

        // Even with a null listener, setOnClickListener makes the loading layout clickable, so
        // taps on it do not reach the views underneath.
        binding.ugcDetailLoadingLayout.setOnClickListener(null)
        setUploadingVisible(View.GONE)
        binding.bottomVoteLayout.isEnabled =true
        Glide.with(this).load(mapInfoData?.pngUrl).into(bindingHeaderView.rivMaterialImage)
        bindingHeaderView.tvMaterialTitle.text = mapInfoData?.mapName
        Glide.with(this).load(mapInfoData?.headUrl).into(bindingHeaderView.civMaterialCreatorHead)
        bindingHeaderView.tvCreatorName.text = mapInfoData?.nick
        //描述
        val list = mapInfoData?.hashtags
        if (list?.isNotEmpty() == true) {
            val stringBuilder = mapInfoData?.description.orEmpty()
            val spannableString = SpannableString(stringBuilder)
            for (item in list) {
                item?.run {
                    val targetStr ="#$hashtagName"
                    if ((targetStr != "")&&(stringBuilder != "")) {
                        // Each hashtag occurrence gets its own span. The search resumes at start +
                        // 1, so overlapping matches are found too. For example, "#a x #a" with tag
                        // "a" yields spans at 0..2 and 5..7.
                        var start = stringBuilder.indexOf(targetStr)
                        if (start != -1) {
                            spannableString.setSpan(HashTagClickText(this@MaterialDetailActivity, hashtagId, 2), start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (start != -1) {
                            start = stringBuilder.indexOf(targetStr, start + 1)
                            if (start != -1) {
                                spannableString.setSpan(HashTagClickText(this@MaterialDetailActivity, hashtagId, 2), start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView.tvMaterialDescContent.text = spannableString
            bindingHeaderView.tvMaterialDescContent.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            // A transparent highlight stops a coloured box flashing over a tapped span.
            bindingHeaderView.tvMaterialDescContent.highlightColor = Color.TRANSPARENT

        } else {
            bindingHeaderView.tvMaterialDescContent.text = mapInfoData?.description
        }
        val atlist = mapInfoData?.atDatas
        if (atlist?.isNotEmpty() == true) {
            val stringBuilder = mapInfoData?.description.orEmpty()

            // Builds on the view text when it is not empty, so the hashtag spans set above
            // survive. Indices are searched in description, which matches the view text because
            // both branches above set the view from description.
            val spannableString = if(bindingHeaderView.tvMaterialDescContent.text.toString().length > 0){
                SpannableString(bindingHeaderView.tvMaterialDescContent.text)
            } else{
                SpannableString(stringBuilder)
            }
            for (item in atlist) {
                item?.run {
                    val targetStr ="@$nick"
                    if ((targetStr != "")&&(stringBuilder != "")) {
                        var start = stringBuilder.indexOf(targetStr)
                        if (start != -1) {
                            spannableString.setSpan(AllTagClickText(this@MaterialDetailActivity, "", atUid).apply { type = 2 }, start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        while (start != -1) {
                            start = stringBuilder.indexOf(targetStr, start + 1)
                            if (start != -1) {
                                spannableString.setSpan(AllTagClickText(this@MaterialDetailActivity, "", atUid).apply { type = 2 }, start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            bindingHeaderView.tvMaterialDescContent.text = spannableString
            bindingHeaderView.tvMaterialDescContent.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            bindingHeaderView.tvMaterialDescContent.highlightColor = Color.TRANSPARENT

        }
        // With no hashtags and no @ entries, the description is shown as plain text.
        if (list.isNullOrEmpty() && atlist.isNullOrEmpty()) {
            bindingHeaderView.tvMaterialDescContent.text = mapInfoData?.description
        }
        //点赞
        val size = mapInfoData?.publishInfo?.upVoteNum ?: null
        if (size != null&& !isFirst) {
            binding.detailUpNumBottom.text = (size.toBudCommonNumString())
        }
        bindingHeaderView.tvCreatorDesc.text = mapInfoData?.updateTime
        binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(this, R.mipmap.ic_likes_n)
        if (mapInfoData?.userFeedBack == 1) {
            // 1:喜欢
            binding.detailUpImageBottom.background =
                ContextCompat.getDrawable(this, R.mipmap.ic_likes_s)
        } else {
            mapInfoData?.userFeedBack
        }
        // Limit labels and the play button state are only applied when isFirst is false.
        if (!isFirst) {
            //是否限量
            val isLimit = mapInfoData?.isLimit ?: 0
            val type = mapInfoData?.materialType ?: 0
            when (type) {
                0 -> {
                    bindingHeaderView.tvMaterialLimit.visibility = View.GONE
                }
                1 -> {
                    //粉丝福利
                    bindingHeaderView.tvMaterialLimit.visibility = View.VISIBLE
                    bindingHeaderView.tvMaterialLimit.text = "粉丝福利：仅作者粉丝可以购买该素材"
                }
                2 -> {
                    //限定素材
                    bindingHeaderView.tvMaterialLimit.visibility = View.VISIBLE
                    bindingHeaderView.tvMaterialLimit.text = "限定素材：仅作者指定的用户可以购买该素材"
                }
                else -> {}
            }
            when (isLimit) {
                0 -> {
                    bindingHeaderView.vPlayTextViewBg.isEnabled =  true
                }
                // A value of 1 greys out the play button and disables its background view. Values
                // other than 0 or 1 change nothing.
                1 -> {
                    //点击置灰
                    bindingHeaderView.playTextView.setTextColor(Color.parseColor("#9E9E9E"))
                    bindingHeaderView.vPlayTextViewBg.background =
                        ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.isEnabled = false
                }
                else -> {}
            }
        }

        if (!isFirst) {
            binding.bottomVoteLayout.setOnCustomClickListener {

                if (MMKVDelegate.isVistor) {
                    startActivity(Intent(this, AboutLoginActivity::class.java))
                } else {
                }
            }
        }

        binding.ugcMapdetailBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.ugcMapdetailToprightSetting.setOnCustomClickListener {
        }
        bindingHeaderView.civMaterialCreatorHead.setOnCustomClickListener {
            if (MMKVDelegate.isVistor) {
                startActivity(Intent(this, AboutLoginActivity::class.java))
            } else {
                val bundle = Bundle()
                bundle.putString("uid", mapInfoData?.uid)
                // 0 is sent when the asset uid is unknown.
                bundle.putLong("assetUid", mapInfoData?.assetUid ?: 0)
                startActivityForBundle(MaterialInformationActivity::class.java, bundle)
            }
        }

        //设置可以多行输入
        binding.commmentEditText.inputType = EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        //设置键盘动作为SEND类型
        binding.commmentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        //设置输入框不单行、不横向滚动
        binding.commmentEditText.isSingleLine = false
        binding.commmentEditText.setHorizontallyScrolling(false)
        //监听切换行
        binding.commmentEditText.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                sendBtnClick()
                //点键盘发送失焦
                binding.commmentEditText.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
            //返回false就是输入框中还是正常换行
            false
        }
        binding.commmentEditText.addTextChangedListener(object : TextWatcher {

            var currentText = SpannableStringBuilder("")



            var mPreviousLength = 0
            var mBackSpace = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This counts as a backspace when the text got shorter than it was in
                // beforeTextChanged, so deleting up to an '@' does not reopen the picker.
                mBackSpace = mPreviousLength > (s?.length ?: 0)

                //@的逻辑
                if (binding.commmentEditText.selectionEnd > 0 && !mBackSpace) {

                    if (binding.commmentEditText.text?.get(binding.commmentEditText.selectionEnd - 1) == '@') {
                        if (!hasGotoAtFriendActivity) {
                            //避免多次进入
                            val intent = Intent(
                                this@MaterialDetailActivity,
                                UgcMapDetailAtMyFriendActivity::class.java
                            )
                            myActivityLauncher.launch(intent)
                            // Set right after launching so the later changes of this same edit do
                            // not open the friend picker a second time.
                            hasGotoAtFriendActivity = true
                        }
                        // Returning here skips sendBtnClick and the length limit for the edit that
                        // typed '@'.
                        return

                    }
                }


                sendBtnClick()
                //限制评论字数为100
                if ((binding.commmentEditText.text?.length ?: 0) > 100) {

                    BudToastUtils.showShort("评论字数不能超过100")
                    binding.commmentEditText.setText(currentText)
                    // Puts the cursor at the end of the restored text. setText would otherwise
                    // leave it at the start.
                    Selection.setSelection(binding.commmentEditText.text, currentText.length)
                } else if ((binding.commmentEditText.text?.length ?: 0) > 40) {

                    currentText = SpannableStringBuilder(binding.commmentEditText.text)
                }
            }

        })
        //注册键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->

            if (height > 0) {
                //键盘打开
                binding.commmentEditText.isFocusable = true
                binding.commmentEditText.isFocusableInTouchMode = true
                binding.commmentEditText.requestFocus()
            } else {
                //键盘关闭
                binding.commmentEditText.isFocusable = false
                binding.commmentEditText.isFocusableInTouchMode = false
            }
        }

        if (!isFirst) {
            bindingHeaderView.ugcMapdetailImageLayout.setOnDoubleClickListener {
                if (MMKVDelegate.isVistor) {
                    startActivity(Intent(this, AboutLoginActivity::class.java))
                } else {
                }
            }
            bindingHeaderView.ugcMapdetailImageLayout.setOnSimpleClickListener {

                val intent = Intent(this@MaterialDetailActivity, MonitorVideoPlayActivity::class.java)

                intent.putExtra("isFromMaterialDetail",true)
                intent.putExtra("Data", GsonHelper.Instance.toJson(videoBean))
                intent.putExtra("type", 2)
                intent.putExtra("isUpDown",upDownStatus)

                // The result of the video screen comes back tagged with request code 0x11.
                startActivityForResult(intent, 0x11)

            }
        }


        // Creating is hidden when this screen was opened from the Unity player.
        if (from == "UnityPlayerActivity") {
            binding.wantToCreate.visibility = View.INVISIBLE
        }




    }

}
