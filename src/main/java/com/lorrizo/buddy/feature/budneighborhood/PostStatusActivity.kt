/*
 * Lets the user compose a status post over a picture whose local path arrives by intent: the
 * picture is previewed, text comes from an input overlay, and friends, projects and materials
 * picked in other activities are placed on it as draggable tags. Every picker result returns
 * through one activity-result launcher, which tells the kinds apart by result code. Each result
 * builds a tag view in cslPostStatusAt and records it in one of two lists, which together are
 * capped at 50. Posting turns each tag's position into a centre point, uploads the picture through
 * the view model, then sends a PersonalStatus; the view model's LiveData closes the screen or
 * shows an error.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.PostStatusActivityBinding
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.feature.budneighborhood.data.PostStatusMapLayoutBean
import com.lorrizo.buddy.feature.budneighborhood.data.PostStatusNewLayoutBean
import com.lorrizo.buddy.feature.budneighborhood.view.PostStatusMapLayout
import com.lorrizo.buddy.feature.budneighborhood.view.PostStatusMapLayoutInterface
import com.lorrizo.buddy.feature.budneighborhood.view.PostStatusNewLayout
import com.lorrizo.buddy.feature.budneighborhood.view.PostStatusNewLayoutInterface
import com.lorrizo.buddy.feature.budneighborhood.view.RequestCode
import com.lorrizo.buddy.feature.budneighborhood.view.SelectMaterialManageActivity
import com.lorrizo.buddy.feature.budneighborhood.view.SelectUgcProjectManageActivity
import com.lorrizo.buddy.feature.cocosinteractive.view.SelectMyFriendActivity
import com.lorrizo.buddy.feature.materialstore.view.MaterialCommonDialog
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * The launcher property is set up when the instance is built, so results can arrive before the
 * init methods run. The init calls in onCreate must still follow setContentView, since they all
 * work on views from the same binding.
 */
class PostStatusActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; later reads return
     * the same instance.
     */
    val binding by lazy {
        PostStatusActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: PostStatusViewModel by lazy {
        ViewModelProvider(this).get(PostStatusViewModel::class.java)
    }

    /**
     * Friend tags currently on the canvas, in the order they were added. The friend branch reads
     * it to reject a repeated uid, totalAtNumCheck counts it, and postStatus turns each entry into
     * a MomentInfoAtData. onRemove keeps it in step when a tag is deleted.
     */
    val momentAtDataViews = mutableListOf<PostStatusNewLayout>()

    /**
     * Holds both project tags (bean type 0) and material tags (bean type 1). The project and
     * material branches both check this one list for a repeated mapId, so an id chosen under
     * either kind counts as already present.
     */
    val momentMapDataViews = mutableListOf<PostStatusMapLayout>()

    /**
     * Local path of the picture from the intent. It is previewed in initData and later passed to
     * the upload in postStatus.
     */
    private var localUrl = ""
    /**
     * Read from the intent with 0 as the default, and sent unchanged as status.pattern.
     */
    private var type = 0
    /**
     * Text from the last confirm in the input overlay. It stays empty until a confirm happens, and
     * an empty confirm sets it back to empty.
     */
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A missing extra leaves localUrl empty and type 0. With an empty localUrl, the preview
        // load below is skipped.
        localUrl = intent?.getStringExtra("localUrl") ?: ""
        type = intent?.getIntExtra("type", 0) ?: 0

        if (localUrl.isNotEmpty()) {
            // Glide skips both its memory and disk cache here, so the preview is read again from
            // the path rather than taken from an earlier cached copy.
            Glide.with(this).load(localUrl).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(binding.ivPostStatus)
        }
    }

    private fun initView() {
        // The submit button starts enabled with no spinner. The spinner appears on click and is
        // hidden again only by the LiveData observers in initViewModel.
        binding.cbwlPostStatus.hideLoading()
        binding.cbwlPostStatus.setBtnIsEnable(true)

        binding.tblPostStatus.setLeftIcon(R.mipmap.new_button_left_white)
        binding.tblPostStatus.setTitleTextColor("#FFFFFF")
        // Backing out asks for confirmation first. Only onConfirm finishes the activity; onCancel
        // leaves every edit in place.
        binding.tblPostStatus.setOnLeftIconClickEvent {
            val info = MaterialCommonDialog.CommonAskingInfo(
                "确定要返回吗？", "编辑信息将不会保留", "决定返回", "继续编辑"
            )
            MaterialCommonDialog.show(this, info, object :
                MaterialCommonDialog.CommonAskingDialogCallback {
                override fun onConfirm() {
                    this@PostStatusActivity.finish()
                }

                override fun onCancel() {
                }
            })
        }

        // Tapping the text icon and tapping the root area do the same thing: show the overlay,
        // focus its editor and raise the soft keyboard.
        binding.ivPostStatusText.setOnCustomClickListener {
            binding.psilPostStatus.visibility = View.VISIBLE
            binding.psilPostStatus.getEditBox().requestFocus()
            KeyboardUtils.showSoftInput()
        }
        binding.cslPostStatusRoot.setOnCustomClickListener {
            binding.psilPostStatus.visibility = View.VISIBLE
            binding.psilPostStatus.getEditBox().requestFocus()
            KeyboardUtils.showSoftInput()
        }

        // Opens the friend picker with isSetResult set to 1. The chosen friend comes back to
        // myActivityLauncher under RequestCode.friend.
        binding.ivPostStatusAt.setOnCustomClickListener {
            val intent = Intent(this, SelectMyFriendActivity::class.java)
            intent.putExtra("isSetResult", 1)
            myActivityLauncher.launch(intent)
        }

        // Shows the spinner, then starts postStatus. The spinner stays until one of the view
        // model's LiveData values arrives.
        binding.cbwlPostStatus.setCustomOnClickLisener {
            binding.cbwlPostStatus.showLoading()
            postStatus()
        }

        // A back click hides the overlay and keeps message as it was. A confirm stores the text,
        // shows the text bubble and arrow only if the text is non-empty, and always copies the
        // text into tvPostStatusText.
        binding.psilPostStatus.setupStatusCallback(object :
            PostStatusInputLayout.StatusInputCallback {
            override fun onBackClick() {
                binding.psilPostStatus.visibility = View.INVISIBLE
            }

            override fun onConfirmClick(contentString: String) {
                binding.psilPostStatus.visibility = View.INVISIBLE
                message = contentString
                if (contentString.isNotEmpty()) {
                    binding.slPostStatus.visibility = View.VISIBLE
                    binding.ivPostStatusBottomArrow.visibility = View.VISIBLE
                    binding.tvPostStatusText.text = contentString
                } else {
                    binding.slPostStatus.visibility = View.INVISIBLE
                    binding.ivPostStatusBottomArrow.visibility = View.INVISIBLE
                    binding.tvPostStatusText.text = contentString
                }
            }
        })

        // The confirm button is looked up by id in the activity's view tree. It is visible only
        // while the editor holds at least one character, and INVISIBLE keeps its space in the
        // layout.
        binding.psilPostStatus.getEditBox().addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_status_editbox_sure)?.visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_status_editbox_sure)?.visibility =
                        View.INVISIBLE
                }
            }
        })

        // An empty listener still makes the overlay clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        binding.psilPostStatus.setOnClickListener {}

        // The project and material pickers use the same launcher. Their results come back under
        // RequestCode.map and RequestCode.material.
        binding.ivPostStatusProject.setOnCustomClickListener {
            val intent = Intent(this, SelectUgcProjectManageActivity::class.java)
            myActivityLauncher.launch(intent)
        }

        binding.ivPostStatusMaterial.setOnCustomClickListener {
            val intent = Intent(this, SelectMaterialManageActivity::class.java)
            myActivityLauncher.launch(intent)
        }

    }

    /**
     * Results are told apart by the result code each picker sets, not by a request code. Every
     * branch checks the 50-tag cap before it reads any data.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RequestCode.friend.code) {
            // Once the cap is reached, totalAtNumCheck shows its toast and this result is dropped
            // without being parsed.
            if (totalAtNumCheck()) {
                val dataString = result.data?.getStringExtra("selectFriendInfos") ?: ""
                if (dataString.isNotEmpty()) {
                    // The extra is a JSON list of PeopleImage, and only the first entry is used. A
                    // missing extra, an empty string, a null parse or an empty list adds nothing.
                    val data: List<PeopleImage>? = GsonUtils.fromJson<List<PeopleImage>>(
                        dataString,
                        object : TypeToken<List<PeopleImage>>() {}.type
                    )
                    data?.let {
                        if (it.isNotEmpty()) {
                            val nick = it[0].nick
                            val uid = it[0].uid
                            val avatarUrl = it[0].headUrl
                            //判断是否已经存在
                            var isExist = false
                            // The whole list is scanned for the friend's uid. A repeated friend is
                            // ignored without any toast, unlike the project and material branches.
                            momentAtDataViews.forEach { layout ->
                                val atInfo = layout.postStatusNewLayoutBean
                                if (atInfo.uid == uid) {
                                    isExist = true
                                }
                            }
                            if (!isExist) {
                                //创建新@组
                                val mNewAddLayout = PostStatusNewLayout(this)
                                val atInfoData = PostStatusNewLayoutBean()
                                atInfoData.headUrl = avatarUrl
                                atInfoData.uid = uid
                                atInfoData.name = nick
                                mNewAddLayout.postStatusNewLayoutBean = atInfoData
                                // When the layout reports isClick as true, the submit button,
                                // title bar and tool icons are hidden and the delete area is
                                // shown. When it reports false, they are restored and the tag's
                                // drop position is checked as described below.
                                mNewAddLayout.setPostStatusNewLayoutInterface(object :
                                    PostStatusNewLayoutInterface {
                                    override fun onClick(
                                        isClick: Boolean, mNewLayout: PostStatusNewLayout?
                                    ) {
                                        if (isClick) {
                                            binding.ivPostStatusDelete.visibility = View.VISIBLE
                                            binding.cbwlPostStatus.visibility = View.INVISIBLE
                                            binding.ivPostStatusAt.visibility = View.INVISIBLE
                                            binding.ivPostStatusText.visibility = View.INVISIBLE
                                            binding.tblPostStatus.visibility = View.INVISIBLE
                                            binding.ivPostStatusAt.visibility = View.INVISIBLE
                                            binding.ivPostStatusProject.visibility = View.INVISIBLE
                                            binding.ivPostStatusMaterial.visibility = View.INVISIBLE
                                        } else {
                                            binding.ivPostStatusDelete.visibility = View.INVISIBLE
                                            binding.cbwlPostStatus.visibility = View.VISIBLE
                                            binding.ivPostStatusAt.visibility = View.VISIBLE
                                            binding.ivPostStatusText.visibility = View.VISIBLE
                                            binding.tblPostStatus.visibility = View.VISIBLE
                                            binding.ivPostStatusAt.visibility = View.VISIBLE
                                            binding.ivPostStatusProject.visibility = View.VISIBLE
                                            binding.ivPostStatusMaterial.visibility = View.VISIBLE
                                            // After a drag ends, the layout's x and y, offset by
                                            // cslPostStatusAt's screen position, are passed to
                                            // isViewContains. If they fall
                                            // outside rlPostStatusAt's rectangle, the tag is moved
                                            // back with resetPosition.
                                            mNewLayout?.let { newLayout ->
                                                val parentLocation = IntArray(2)
                                                binding.cslPostStatusAt.getLocationOnScreen(parentLocation)
                                                // Example: if cslPostStatusAt sits at screen (0,
                                                // 200) and the tag is at x 30, y 50, the point
                                                // tested is (30, 250).
                                                if (!isViewContains(
                                                        binding.rlPostStatusAt,
                                                        parentLocation[0] + newLayout.x.toInt(),
                                                        parentLocation[1] + newLayout.y.toInt()
                                                    )
                                                ) {
                                                    newLayout.resetPosition()
                                                }
                                            }
                                        }
                                    }

                                    // Taking the view out of the list keeps postStatus, the
                                    // duplicate check and the cap count in step with the tags
                                    // still shown.
                                    override fun onRemove(mNewLayout: PostStatusNewLayout) {
                                        momentAtDataViews.remove(mNewLayout)
                                    }
                                })
                                // The tag goes into cslPostStatusAt. The drop check uses this
                                // container's screen origin, and postStatus reads the tag's x and
                                // y relative to it.
                                binding.cslPostStatusAt.addView(mNewAddLayout)
                                momentAtDataViews.add(mNewAddLayout)
                            }
                        }
                    }
                }
            }


        } else if (result.resultCode == RequestCode.map.code) {
            // Project result: the cap check comes first, then a single UgcMapInfoData is parsed
            // from JSON.
            if (totalAtNumCheck()) {
                // 项目
                val dataString = result.data?.getStringExtra("ugcMapInfoData") ?: ""
                if (dataString.isNotEmpty()) {
                    // mapId is taken from DIYMapId, the icon from pngUrl, and desc from
                    // description. A null parse adds nothing.
                    val data = GsonUtils.fromJson(dataString, UgcMapInfoData::class.java)
                    data?.let {
                        val mapName = it.mapName
                        val mapId = it.DIYMapId
                        val iconUrl = it.pngUrl
                        val desc = it.description
                        var isExist = false
                        momentMapDataViews.forEach { layout ->
                            val atInfo = layout.postStatusMapLayoutBean
                            if (atInfo.mapId == mapId) {
                                isExist = true
                            }
                        }
                        if (isExist) {
                            // Unlike a repeated friend, a repeated project id shows a toast and
                            // adds no tag.
                            BudToastUtils.showShort("该项目已经被选择过")
                        } else {
                            //创建新@组
                            val mNewAddLayout = PostStatusMapLayout(this)
                            val atInfoData = PostStatusMapLayoutBean()
                            atInfoData.iconUrl = iconUrl
                            atInfoData.mapId = mapId
                            atInfoData.name = mapName
                            atInfoData.desc = desc
                            // Type 0 marks a project. postStatus sends it with type 1.
                            atInfoData.type = 0
                            mNewAddLayout.postStatusMapLayoutBean = atInfoData
                            mNewAddLayout.setPostStatusMapLayoutInterface(object :
                                PostStatusMapLayoutInterface {
                                override fun onClick(
                                    isClick: Boolean, mNewLayout: PostStatusMapLayout?
                                ) {
                                    if (isClick) {
                                        binding.ivPostStatusDelete.visibility = View.VISIBLE
                                        binding.cbwlPostStatus.visibility = View.INVISIBLE
                                        binding.ivPostStatusAt.visibility = View.INVISIBLE
                                        binding.ivPostStatusText.visibility = View.INVISIBLE
                                        binding.tblPostStatus.visibility = View.INVISIBLE
                                        binding.ivPostStatusAt.visibility = View.INVISIBLE
                                        binding.ivPostStatusProject.visibility = View.INVISIBLE
                                        binding.ivPostStatusMaterial.visibility = View.INVISIBLE
                                    } else {
                                        binding.ivPostStatusDelete.visibility = View.INVISIBLE
                                        binding.cbwlPostStatus.visibility = View.VISIBLE
                                        binding.ivPostStatusAt.visibility = View.VISIBLE
                                        binding.ivPostStatusText.visibility = View.VISIBLE
                                        binding.tblPostStatus.visibility = View.VISIBLE
                                        binding.ivPostStatusAt.visibility = View.VISIBLE
                                        binding.ivPostStatusProject.visibility = View.VISIBLE
                                        binding.ivPostStatusMaterial.visibility = View.VISIBLE
                                        mNewLayout?.let { newLayout ->
                                            val parentLocation = IntArray(2)
                                            binding.cslPostStatusAt.getLocationOnScreen(parentLocation)
                                            if (!isViewContains(
                                                    binding.rlPostStatusAt,
                                                    parentLocation[0] + newLayout.x.toInt(),
                                                    parentLocation[1] + newLayout.y.toInt()
                                                )
                                            ) {
                                                newLayout.resetPosition()
                                            }
                                        }
                                    }
                                }

                                override fun onRemove(mNewLayout: PostStatusMapLayout) {
                                    momentMapDataViews.remove(mNewLayout)
                                }
                            })
                            binding.cslPostStatusAt.addView(mNewAddLayout)
                            momentMapDataViews.add(mNewAddLayout)
                        }
                    }
                }
            }

        } else if (result.resultCode == RequestCode.material.code) {
            if (totalAtNumCheck()) {
                // 素材
                val dataString = result.data?.getStringExtra("ugcMapInfoData") ?: ""
                if (dataString.isNotEmpty()) {
                    val data = GsonUtils.fromJson(dataString, UgcMapInfoData::class.java)
                    data?.let {
                        val mapName = it.mapName
                        val mapId = it.DIYMapId
                        val iconUrl = it.pngUrl
                        val desc = it.description
                        var isExist = false
                        momentMapDataViews.forEach { layout ->
                            val atInfo = layout.postStatusMapLayoutBean
                            if (atInfo.mapId == mapId) {
                                isExist = true
                            }
                        }
                        if (isExist) {
                            BudToastUtils.showShort("该素材已经被选择过")
                        } else {
                            //创建新@组
                            val mNewAddLayout = PostStatusMapLayout(this)
                            val atInfoData = PostStatusMapLayoutBean()
                            atInfoData.iconUrl = iconUrl
                            atInfoData.mapId = mapId
                            atInfoData.name = mapName
                            atInfoData.desc = desc
                            // Type 1 marks a material. postStatus sends it with type 2.
                            atInfoData.type = 1
                            mNewAddLayout.postStatusMapLayoutBean = atInfoData
                            mNewAddLayout.setPostStatusMapLayoutInterface(object :
                                PostStatusMapLayoutInterface {
                                override fun onClick(
                                    isClick: Boolean, mNewLayout: PostStatusMapLayout?
                                ) {
                                    if (isClick) {
                                        binding.ivPostStatusDelete.visibility = View.VISIBLE
                                        binding.cbwlPostStatus.visibility = View.INVISIBLE
                                        binding.ivPostStatusAt.visibility = View.INVISIBLE
                                        binding.ivPostStatusText.visibility = View.INVISIBLE
                                        binding.tblPostStatus.visibility = View.INVISIBLE
                                        binding.ivPostStatusAt.visibility = View.INVISIBLE
                                        binding.ivPostStatusProject.visibility = View.INVISIBLE
                                        binding.ivPostStatusMaterial.visibility = View.INVISIBLE
                                    } else {
                                        binding.ivPostStatusDelete.visibility = View.INVISIBLE
                                        binding.cbwlPostStatus.visibility = View.VISIBLE
                                        binding.ivPostStatusAt.visibility = View.VISIBLE
                                        binding.ivPostStatusText.visibility = View.VISIBLE
                                        binding.tblPostStatus.visibility = View.VISIBLE
                                        binding.ivPostStatusAt.visibility = View.VISIBLE
                                        binding.ivPostStatusProject.visibility = View.VISIBLE
                                        binding.ivPostStatusMaterial.visibility = View.VISIBLE
                                        mNewLayout?.let { newLayout ->
                                            val parentLocation = IntArray(2)
                                            binding.cslPostStatusAt.getLocationOnScreen(parentLocation)
                                            if (!isViewContains(
                                                    binding.rlPostStatusAt,
                                                    parentLocation[0] + newLayout.x.toInt(),
                                                    parentLocation[1] + newLayout.y.toInt()
                                                )
                                            ) {
                                                newLayout.resetPosition()
                                            }
                                        }
                                    }
                                }

                                override fun onRemove(mNewLayout: PostStatusMapLayout) {
                                    momentMapDataViews.remove(mNewLayout)
                                }
                            })
                            binding.cslPostStatusAt.addView(mNewAddLayout)
                            momentMapDataViews.add(mNewAddLayout)
                        }
                    }
                }
            }
        }
    }

    /**
     * A successful post hides the spinner and closes the screen. An error hides the spinner and
     * shows a toast only when the error text is non-empty.
     */
    private fun initViewModel() {
        viewModel.setMomentStatusLiveData.observe(this) {
            binding.cbwlPostStatus.hideLoading()
            this.finish()
        }

        viewModel.errorLiveData.observe(this) {
            binding.cbwlPostStatus.hideLoading()
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
    }

    /**
     * 判断屏幕坐标 (rx, ry) 是否落在 view 范围内
     */
    fun isViewContains(view: View, rx: Int, ry: Int): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return rx >= x && rx <= x + view.width && ry >= y && ry <= y + view.height
    }

    private fun totalAtNumCheck(): Boolean {
        // The cap counts all tag kinds together, and a new one is allowed only while the total is
        // below 50. Example: 30 friends plus 19 projects makes 49, so one more is accepted; the
        // next one is then refused.
        return if ((momentAtDataViews.size + momentMapDataViews.size) < 50) {
            true
        } else {
            BudToastUtils.showShort("最多只能添加50个")
            false
        }
    }

    /**
     * The tag list is built before the upload starts, so positions are read at the moment of the
     * click. The upload callback then uses this finished list.
     */
    private fun postStatus() {

        val momentsAtDatas = mutableListOf<MomentInfoAtData>()

        // rlPostStatusAt's y within its parent is subtracted from every tag's y so the sent y is
        // measured from the frame's top edge. The tag's x is sent without any offset.
        val topPaddingTop = binding.rlPostStatusAt.y
        momentAtDataViews.forEach {
            val atId = it.postStatusNewLayoutBean.uid
            val atUrl = it.postStatusNewLayoutBean.headUrl
            val atName = it.postStatusNewLayoutBean.name
            val x = it.x
            val y = it.y - topPaddingTop
            val scale = it.scale
            val rotate = it.rotation
            val w = it.width
            val h = it.height
            val data = MomentInfoAtData().apply {
                // The sent point is the tag's centre. The position is truncated before half the
                // size is added, so x 120.7 with width 80 gives 120 + 40 = 160. The width and
                // height are the unscaled layout size.
                this.x = x.toInt() + w / 2
                this.y = y.toInt() + h / 2
                // Friend tags are sent with type 0.
                this.type = 0
                this.atUrl = atUrl
                this.atName = atName
                this.atId = atId
                this.scale = scale
                this.rotate = rotate
            }
            momentsAtDatas.add(data)
        }
        momentMapDataViews.forEach {
            val atId = it.postStatusMapLayoutBean.mapId
            val atUrl = it.postStatusMapLayoutBean.iconUrl
            val atName = it.postStatusMapLayoutBean.name
            val atDesc = it.postStatusMapLayoutBean.desc
            val type = it.postStatusMapLayoutBean.type
            val x = it.x
            val y = it.y - topPaddingTop
            val scale = it.scale
            val rotate = it.rotation
            val w = it.width
            val h = it.height
            val data = MomentInfoAtData().apply {
                this.x = x.toInt() + w / 2
                this.y = y.toInt() + h / 2
                // The bean's type 0 (project) is sent as 1 and its type 1 (material) as 2. Any
                // other value leaves MomentInfoAtData's own default type.
                when (type) {
                    0 -> {
                        this.type = 1
                    }

                    1 -> {
                        this.type = 2
                    }
                }
                this.atUrl = atUrl
                this.atName = atName
                this.atId = atId
                this.scale = scale
                this.rotate = rotate
                this.atDesc = atDesc
            }
            momentsAtDatas.add(data)
        }
        //上传图片
        viewModel.uploadImageToAliYunOSS(this, localUrl, object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileName: String) {
                // The public URL joins a base taken from the system property buddy.headurl.base,
                // with a fallback, to the returned file name using a slash.
                val mMomentUrl = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$fileName"
                val status = PersonalStatus()
                status.message = message
                status.momentUrl = mMomentUrl
                status.atDatas = momentsAtDatas
                // The frame size is read when the upload succeeds. The tag coordinates above are
                // measured within this frame.
                val frameWidth = binding.rlPostStatusAt.width
                val frameHeight = binding.rlPostStatusAt.height
                status.frameWidth = frameWidth
                status.frameHeight = frameHeight
                // pattern carries the type extra from the intent unchanged.
                status.pattern = type
                viewModel.setMomentStatus(status)
            }

            override fun onFailure(message: String) {
            }
        })
        // Called right after the upload is started, whatever the upload's outcome.
        MobUtils.statusSet(this)
    }


}
