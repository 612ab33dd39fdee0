/*
 * Drives the NPC trade screen: it renders a map scene built from remote land resources and places
 * pickup points for the player's place sources on it. Over that scene it positions the NPC image,
 * its rendered emoji and a warning bubble, and it shows a top list of materials and a bottom list
 * of dishes to cook. Data arrives from the presenter in a chain: getNpcDish leads to
 * renderNpcTrade, which calls getPlaceSource, and getPlaceSourceSuccess then builds the pickup
 * items and hands the whole list to updateContentUIData. Four newbie flags read from MMKV decide
 * which right-panel click flags are set and which guide chain runs, while the pickup count in
 * NPCNewbieBean moves the map guides forward. refreshPlaceItems gates every map rebuild: once a
 * coin or pickup has been collected it turns false, and from then on only the top data is
 * refreshed.
 */
package com.lorrizo.buddy.uiLayer.view.npc

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji.EmojiListBean
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.logicLayer.bean.coin.PickupInnertask
import com.lorrizo.buddy.logicLayer.bean.live.Emoji
import com.lorrizo.buddy.logicLayer.bean.placesource.PlaceSource
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.material.MaterialComicManager
import com.lorrizo.buddy.logicLayer.manager.npc.NPCNewGuideManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.npc.NPCReceiptPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.callback.BearguyCombineCallback
import com.lorrizo.buddy.uiLayer.core.adapter.npc.NpcBottomAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.npc.NpcTopAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.live.NPCWarningLayout
import com.lorrizo.buddy.uiLayer.core.layout.npc.NPCRightLayout
import com.lorrizo.buddy.uiLayer.core.layout.pickup.PickUpAddCoinlayout
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.bearguyreceipt.BearGuyReceiptActivity
import com.lorrizo.buddy.uiLayer.view.buddish.BudDishActivity
import com.lorrizo.buddy.uiLayer.view.budstall.BudStallActivity
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudTranscationActivity
import com.lorrizo.buddy.uiLayer.view.budtranscation.bean.BudTranscationData
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity
import com.lorrizo.buddy.uiLayer.view.dialog.GetCoinDialog
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.lorrizo.buddy.uiLayer.view.live.items.LiveContentItem
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentCallback
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentView
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity
import com.lorrizo.buddy.uiLayer.view.npc.bean.NPCDish
import com.lorrizo.buddy.uiLayer.view.rankList.RankListActivity
import com.tencent.mmkv.MMKV

/**
 * Serves as the NPCReceiptView for NPCReceiptPresenter. The presenter pushes results in through
 * the overridden show and render methods, and the fragment calls back into it for cooking, pickups
 * and top-data refreshes.
 */
class NPCReceiptFragment : MvpFragment<NPCReceiptPresenter>(), NPCReceiptView {
	/**
	 * Both adapters are created in initRv, which onActivityCreated runs before it issues any
	 * presenter request, so the requests made there find the adapters already set.
	 */
	private var npcTopAdapter: NpcTopAdapter? = null
	private var npcBottomAdapter: NpcBottomAdapter? = null
	/**
	 * Read from the npcPushData argument and reused by getCoinSuccess and the pickup animation to
	 * reload only the top data for the same NPC; it stays 0 when no argument is passed.
	 */
	private var npcId: Int = 0
	/**
	 * Set by the presenter through setWebUrl. While it is empty, the replenish button shows a
	 * toast instead of opening the transaction screen.
	 */
	private var webUrl: String = ""
	private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
	/**
	 * Child CaptureFragment that renders emoji atlases; the callback registered in
	 * makeupRenderManager turns each result into the emoji image.
	 */
	private var liveRenderManager: CaptureFragment? = null
	/**
	 * Becomes true once updateNpcRect has positioned the NPC. showNPC reads it to choose between
	 * revealing the NPC views and starting the dish guide.
	 */
	private var hasNpc = false
	/**
	 * Keeps the last emoji bitmap that was rendered while the specialty flag was 0.
	 */
	private var npcBitmap:Bitmap? = null
	/**
	 * Holds the item list that was given to the most recent LiveContentView.
	 */
	private var contentArray:ArrayList<LiveContentItem>? = null
	private var contentView: LiveContentView? = null
	/**
	 * Full item list, pickup points included, stored by getPlaceSourceSuccess. While it is empty,
	 * updateNpcAddCoin builds no pickup views; containSourceId searches it.
	 */
	private var liveBuddyContentItems :ArrayList<LiveContentItem> = ArrayList()
	/**
	 * Source ids the server has confirmed as picked up. updateNpcAddCoin skips these, so a
	 * collected point is not rebuilt when the pickup views are redrawn.
	 */
	private var alreadyPickUpSourceIds:MutableList<String> = mutableListOf()
	/**
	 * True while map data may be rebuilt. Only the argument branch of onActivityCreated sets it
	 * true. getCoinSuccess and the end of the pickup animation set it false, after which
	 * renderNpcTrade, renderNpcEmojiItem and setNpcShown return at once.
	 */
	private var refreshPlaceItems = true
	private var npcNewbieBean: NPCNewbieBean = NPCNewbieBean()
	/**
	 * In-memory guide state. The four tags mirror MMKV values (0 or 1, default 0),
	 * totalSpecialtyNum counts the place sources still to be picked, and isPickOneAlready lets the
	 * second map guide run only once.
	 */
	class NPCNewbieBean{
		var specialtyTag = 0
		var npcComeTag = 0
		var npcDishTag = 0
		var npcEndNewbieTag = 0
		var totalSpecialtyNum = 0
		var isPickOneAlready = 0
	}
	/**
	 * Lets the host be told when the back button closes this screen; with no callback registered,
	 * the back button only navigates up.
	 */
	fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
		this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
	}

	/**
	 * The presenter receives this fragment as its view, so its results come back through the
	 * overrides below.
	 */
	override fun createPresenter(): NPCReceiptPresenter {
		return NPCReceiptPresenter(mContext, this)
	}

	override fun setLayoutResouceId(): Int {
		return R.layout.fragment_npc_receipt
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		// Order matters here. The flags are read first because initDefaultNewbieView, getNpcDish
		// and the guide checks below all depend on them. The capture callback and both adapters
		// are set up before any presenter request, so that emoji renders and list data have
		// somewhere to land.
		super.onActivityCreated(savedInstanceState)
		//新手化
		npcNewbieBean.specialtyTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_SPECIALTY_NEWBIE.name, 0)
		npcNewbieBean.npcComeTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_NPCCOME_NEWBIE.name,0)
		npcNewbieBean.npcDishTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_DISH_NEWBIE.name,0)
		npcNewbieBean.npcEndNewbieTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_END_NEWBIE.name,0)
		makeupRenderManager()
		initRv()
		if (arguments != null) {
			// The argument holds a JSON NPCDish. An empty or missing string skips the dish request
			// and leaves npcId at 0.
			val jsonString = if (arguments != null) requireArguments().getString("npcPushData", "") else null
			if (!StringUtils.isEmpty(jsonString)) {
				val npcDish = GsonUtils.fromJson(jsonString, NPCDish::class.java)
				npcId = npcDish.npcId
				refreshPlaceItems = true
				presenter.getNpcDish(npcDish.npcId,npcNewbieBean.specialtyTag)
			}
		}
		// Sets up the right panel for the early guide stages; the later stages are handled in
		// onResume, which runs after this method.
		initDefaultNewbieView()
		val npcRightLayout = requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt)
		// Each handler below does nothing while mContext is null.
		npcRightLayout.setNPCRightClickListener(object : NPCRightLayout.NPCRightClickListener {
			override fun onStallClick() {
				if (mContext != null) {
					val intent = Intent(mContext, BudStallActivity::class.java)
					mContext!!.startActivity(intent)
				}
			}

			override fun onSpecialtyClick() {
				if (mContext != null) {
					// Loading is shown when the load starts and hidden on success or failure; a
					// failure also toasts its message.
					MaterialComicManager.directHeadToMaterialComic(mContext, object: MaterialComicManager.DirectHeadToMaterialComicCallback{
						override fun loadSuccess() {
							hideLoading()
						}

						override fun loadFailed(message: String) {
							hideLoading()
							ToastUtils.showShort(message)

						}

						override fun loadStart() {
							showLoading()
						}

					})
				}
			}

			override fun onBudxhshClick() {
				if (mContext != null) {
					val intent = Intent(mContext, BearGuyReceiptActivity::class.java)
					mContext!!.startActivity(intent)
				}
			}

			override fun onRankingClick() {
				if (mContext != null) {
					// The ranking screen receives a bundle carrying both the world and the friend
					// specialty rank types.
					val bundle = Bundle()
					bundle.putInt("rankingWorldType", RankType.SPECIALTY_WORLD.rankType)
					bundle.putInt("rankingType", RankType.SPECIALTY_FRIEND.rankType)
					val intent = Intent(mContext, RankListActivity::class.java)
					intent.putExtra("bundle", bundle)
					mContext!!.startActivity(intent)
				}
			}

			override fun onDishClick() {
				if (mContext != null) {
					val intent = Intent(mContext, BudDishActivity::class.java)
					mContext!!.startActivity(intent)
				}
			}
		})

		requireView().findViewById<ImageView>(R.id.iv_npc_receipt_back).setOnClickListener(object : View.OnClickListener {
			// Navigates up first, then notifies the host if a callback was registered.
			override fun onClick(view: View?) {
				if (mContext != null) {
					NavigationUtils.navigationUp(mContext)
				}
                if (fragmentConnectActivityCallback != null) {
                    fragmentConnectActivityCallback!!.onFinish()
                }
			}
		})
		//需要拿一下特产数来看一下是否是initDefaultNewbieView了
		presenter.getSpecialTotal()

		
		// Records one visit each time this view is created.
		mContext?.let {
			MobUtils.npcVisitRecord(it)
		}
		//开始新手3
		if (npcNewbieBean.specialtyTag == 1 && npcNewbieBean.npcEndNewbieTag == 0 && npcNewbieBean.npcDishTag == 1 && npcNewbieBean.npcComeTag == 1) {
			// Final guide stage: the specialty, arrival and dish guides are done but the end guide
			// is not, so the specialty icon is highlighted. Finishing that guide stores the end
			// flag as 1, so this check fails from then on.
			NPCNewGuideManager.setNPCEndNewbie1(this@NPCReceiptFragment,npcRightLayout.getSepcialtyIcon(),object : NPCNewGuideManager.NPCEnd1Callback{
				override fun npcEndNewBie1Finished() {
					MMKV.defaultMMKV().encode(MMKVTag.NPC_END_NEWBIE.name,1)
				}

				override fun npcEndHighLightClicked() {

				}
			})
		}
		else if(npcNewbieBean.specialtyTag == 1 && npcNewbieBean.npcEndNewbieTag == 0 && npcNewbieBean.npcDishTag == 0 && npcNewbieBean.npcComeTag == 0) {
			// The specialty guide is done but neither the arrival nor the dish guide has started,
			// so the chain restarts from the first NPC guide.
			showNpcNewBie1()
		}

	}

	override fun onResume() {
		super.onResume()
		// The flags are re-read on every resume because guides finished here, or on screens opened
		// from here, change MMKV while this fragment is paused; this fragment never writes the
		// dish flag itself.
		npcNewbieBean.specialtyTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_SPECIALTY_NEWBIE.name, 0)
		npcNewbieBean.npcComeTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_NPCCOME_NEWBIE.name,0)
		npcNewbieBean.npcDishTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_DISH_NEWBIE.name,0)
		npcNewbieBean.npcEndNewbieTag = MMKV.defaultMMKV().decodeInt(MMKVTag.NPC_END_NEWBIE.name,0)

		//开始新手3
		if(npcNewbieBean.specialtyTag == 1 && npcNewbieBean.npcEndNewbieTag == 0 && npcNewbieBean.npcDishTag == 1 && npcNewbieBean.npcComeTag == 1){
			// The end guide is still pending, so the specialty and dish buttons get click flag 1,
			// the others 0, and the specialty icon is highlighted again.
			val npcRightBean = NPCRightLayout.NPCRightBean()
			npcRightBean.businessColor = "#D48D63"
			npcRightBean.businesssIcon = R.mipmap.game_icon_trading
			npcRightBean.dishBg = R.mipmap.icon_product
			npcRightBean.specialtyBg = R.mipmap.icon_specialty

			npcRightBean.specialtyClick = 1
			npcRightBean.budxgshClick = 0
			npcRightBean.dishClick = 1
			npcRightBean.npcMaterialCoinRankClick = 0
			npcRightBean.stallClick = 0
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
			NPCNewGuideManager.setNPCEndNewbie1(this@NPCReceiptFragment,requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).getSepcialtyIcon(),object : NPCNewGuideManager.NPCEnd1Callback{
				override fun npcEndNewBie1Finished() {
					MMKV.defaultMMKV().encode(MMKVTag.NPC_END_NEWBIE.name,1)
				}

				override fun npcEndHighLightClicked() {

				}
			})
		}
		else if(npcNewbieBean.specialtyTag == 1 && npcNewbieBean.npcEndNewbieTag == 1 && npcNewbieBean.npcDishTag == 1 && npcNewbieBean.npcComeTag == 1) {
			// Every guide is finished: all backgrounds are set and every button gets click flag 1.
			val npcRightBean = NPCRightLayout.NPCRightBean()
			npcRightBean.businessColor = "#D48D63"
			npcRightBean.businesssIcon = R.mipmap.game_icon_trading
			npcRightBean.dishBg = R.mipmap.icon_product
			npcRightBean.specialtyBg = R.mipmap.icon_specialty
			npcRightBean.stallBg = R.mipmap.icon_stallcard
			npcRightBean.npcMaterialCoinRankBg = R.mipmap.icon_npc_matierialcoinrank
			npcRightBean.budxgshBg = R.mipmap.bud_xgsh

			npcRightBean.specialtyClick = 1
			npcRightBean.budxgshClick = 1
			npcRightBean.dishClick = 1
			npcRightBean.npcMaterialCoinRankClick = 1
			npcRightBean.stallClick = 1

			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
		}
	}

	/**
	 * Builds both horizontal lists with empty adapters, which the presenter fills later through
	 * showMyMaterial and showDish.
	 */
	fun initRv() {
		//初始化recyclerview
		val my_decoration = RecyclerViewHorizontalMargin(0, topMargin)
		// Spacing in the top list comes from topMargin, which is derived from the screen width;
		// the bottom list uses a fixed 10dp.
		requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_my_list).addItemDecoration(my_decoration)

		val my_layoutManager: LinearLayoutManager = LinearLayoutManager(
			context,
			LinearLayoutManager.HORIZONTAL, false
		)
		requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_my_list).layoutManager = my_layoutManager

		// 创建Adapter，并指定数据集
		npcTopAdapter = NpcTopAdapter( ArrayList<MyMaterial>())
		requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_my_list).adapter = npcTopAdapter

		val combine_decoration = RecyclerViewHorizontalMargin(ConvertUtils.dp2px(10f), 0)
		requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_combine_list).addItemDecoration(combine_decoration)

		val combine_layoutManager: LinearLayoutManager = LinearLayoutManager(
			context,
			LinearLayoutManager.HORIZONTAL, false
		)
		requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_combine_list).layoutManager = combine_layoutManager

		// 创建Adapter，并指定数据集
		npcBottomAdapter= NpcBottomAdapter(ArrayList<Dish>())
		// Cook sends the tapped dish's id to the presenter. Replenish packs webUrl into a JSON
		// BudTranscationData and opens the transaction screen with it.
		npcBottomAdapter?.let {
			it.setBearGuyCombineCallback(object: BearguyCombineCallback{
				override fun onCombineClicked(position: Int) {
					val createBmpName = npcBottomAdapter?.data?.get(position)
					val dishId = createBmpName!!.dishId
					presenter.cooking(dishId)
				}

				override fun onReplenishmentClicked(position: Int) {
					//到商城去买东西
					if(!StringUtils.isEmpty(webUrl)){
						val bundle = Bundle()
						val budTranscationData = BudTranscationData()
						budTranscationData.webUrl = webUrl
						bundle.putString("transcation_data", GsonUtils.toJson(budTranscationData))
						if (mContext != null) {
							val intent = Intent(mContext, BudTranscationActivity::class.java)
							intent.putExtra("bundle", bundle)
							mContext?.startActivity(intent)
						}
					}else{
						ToastUtils.showShort("weburl为空")
					}
				}
			})
		}

		requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_combine_list).adapter = npcBottomAdapter
	}

	/**
	 * Sets the panel for the first three guide stages, checked in order. Specialty 0 gives no
	 * icons and every click flag 0. Specialty 1 with arrival 0 adds only the trade icon and
	 * colour. Arrival 1 with dish 0 adds the dish background and enables only the dish button. Any
	 * later stage leaves the panel untouched here.
	 */
	private fun initDefaultNewbieView(){
		if(npcNewbieBean.specialtyTag == 0){
			val npcRightBean = NPCRightLayout.NPCRightBean()
			npcRightBean.specialtyClick = 0
			npcRightBean.budxgshClick = 0
			npcRightBean.dishClick = 0
			npcRightBean.npcMaterialCoinRankClick = 0
			npcRightBean.stallClick = 0
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
		}
		else if(npcNewbieBean.specialtyTag == 1 && npcNewbieBean.npcComeTag == 0){
			val npcRightBean = NPCRightLayout.NPCRightBean()
			npcRightBean.businessColor = "#D48D63"
			npcRightBean.businesssIcon = R.mipmap.game_icon_trading

			npcRightBean.specialtyClick = 0
			npcRightBean.budxgshClick = 0
			npcRightBean.dishClick = 0
			npcRightBean.npcMaterialCoinRankClick = 0
			npcRightBean.stallClick = 0
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
		}
		else if(npcNewbieBean.specialtyTag == 1 && npcNewbieBean.npcComeTag == 1 && npcNewbieBean.npcDishTag == 0 ){
			val npcRightBean = NPCRightLayout.NPCRightBean()
			npcRightBean.businessColor = "#D48D63"
			npcRightBean.businesssIcon = R.mipmap.game_icon_trading
			npcRightBean.dishBg = R.mipmap.icon_product

			npcRightBean.specialtyClick = 0
			npcRightBean.budxgshClick = 0
			npcRightBean.dishClick = 1
			npcRightBean.npcMaterialCoinRankClick = 0
			npcRightBean.stallClick = 0
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
		}
	}

	private val topMargin: Int
		private get() {
			// Gap for the four 66dp items of the top list. Example at 3 px per dp on a 1080px
			// screen: needWidth is 792 and free is 288. Taking away 147 for the 49dp reserve
			// leaves 141, and 141 split five ways gives 28px. If the screen is no wider than the
			// items, or the reserve uses up the free space, a fixed 11dp is used instead.
			val screenWidth = ScreenUtils.getAppScreenWidth()
			//需要显示的4个子view占用的长度 = ConvertUtils.dp2px(66f) * 4
			val needWidth = ConvertUtils.dp2px(66f) * 4
			if (screenWidth > needWidth) {
				val freeWidth = screenWidth - needWidth
				val need_add_width = ConvertUtils.dp2px(49f)
				if (freeWidth - need_add_width > 0) {
					return (freeWidth - need_add_width) / 5
				} else {
					return ConvertUtils.dp2px(11f)
				}
			}
			return ConvertUtils.dp2px(11f)
		}

	/**
	 * Replaces the top list's data with the materials the presenter loaded.
	 */
	override fun showMyMaterial(materials: List<MyMaterial>) {
		if (npcTopAdapter != null) {
			npcTopAdapter?.setNewData(materials)
		}
	}

	override fun showDish(dishs: List<Dish>, materials: List<MyMaterial>) {
		npcBottomAdapter?.setMaterials(materials)
		if (npcBottomAdapter != null) {
			npcBottomAdapter?.setNewData(dishs)
		}
	}

	override fun showgetCoinDialog(getCoinBean: GetCoinBean) {
		// Casts mContext to AppCompatActivity for the dialog. Confirming the dialog starts the
		// first NPC guide, but only while the dish flag is still 0.
		GetCoinDialog.showGetCoinDialog(mContext as AppCompatActivity, getCoinBean,object : GetCoinDialog.GetCoinDialogCallback{
			override fun getItClick() {
				//dish_newbie的tag为0，就开始新手1
				if (npcNewbieBean.npcDishTag == 0) {
					showNpcNewBie1()
				}
			}
		})
	}
	/**
	 * Chains the guides: finishing the first NPC guide starts the second, and finishing the second
	 * calls showDishNewBie1.
	 */
	private fun showNpcNewBie1(){
		NPCNewGuideManager.setNPCNewbie1(this, object: NPCNewGuideManager.NPCNewBie1Callback{
			override fun npcNewBie1Finished() {
				NPCNewGuideManager.setNPCNewbie2(this@NPCReceiptFragment, object: NPCNewGuideManager.NPCNewBie2Callback{
					override fun npcNewBie2Finished() {
						showDishNewBie1()
					}
				})
			}
		})
	}

	fun showDishNewBie1(){
		//dish那里显示引导
		//刷新一下数据
		val npcRightBean = NPCRightLayout.NPCRightBean()
		// Enables only the dish button and stores the arrival flag as 1 before highlighting the
		// dish icon; tapping the highlight opens BudDishActivity. Because the flag is written
		// here, a later initDefaultNewbieView sees arrival 1 and dish 0 and keeps the dish button
		// enabled.
		npcRightBean.businessColor = "#D48D63"
		npcRightBean.businesssIcon = R.mipmap.game_icon_trading
		npcRightBean.dishBg = R.mipmap.icon_product
		npcRightBean.specialtyClick = 0
		npcRightBean.budxgshClick = 0
		npcRightBean.dishClick = 1
		npcRightBean.npcMaterialCoinRankClick = 0
		npcRightBean.stallClick = 0
		requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
		MMKV.defaultMMKV().encode(MMKVTag.NPC_NPCCOME_NEWBIE.name,1)
		NPCNewGuideManager.setDishNewbie1(this@NPCReceiptFragment,requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).getDishIcon(),object : NPCNewGuideManager.DishNewBie1Callback{
			override fun dishNewBie1Finished() {}
			override fun dishHighLightClicked() {
				if (mContext != null) {
					val intent = Intent(mContext, BudDishActivity::class.java)
					mContext?.startActivity(intent)
				}
			}
		})
	}

	/**
	 * Null messages are ignored; any other message is toasted.
	 */
	override fun requestDataFailed(msg: String?) {
		if (msg != null) {
			ToastUtils.showShort(msg)
		}
	}

	/**
	 * Loading is hidden on success and on failure, and a failure shows its message.
	 */
	override fun headToComicPage(comicId: Int) {
		mContext?.let {
			// isNewcomic selects which comic activity starts; the prepared bundle is passed to it
			// under the key bundle, and loading is hidden once the start call returns.
			PrepareComicContentManager.prepareComicContent(it,comicId,0,object : PrepareComicContentCallback{
				override fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean) {
					if(isNewcomic){
						val intent = Intent(it, NewComicPageActivity::class.java)
						intent.putExtra("bundle", bundle)
						it.startActivity(intent)
					}else{
						val intent = Intent(it, ComicPageActivity::class.java)
						intent.putExtra("bundle", bundle)
						it.startActivity(intent)
					}
					hideLoading()
				}

				override fun preparecomicContentFailed(errormessage: String) {
					hideLoading()
					ToastUtils.showShort(errormessage)
				}
			})
		}
	}

	/**
	 * Adds a new LiveContentView over the whole trade container and wires its callbacks. It does
	 * nothing when the list is empty, mContext is null or the container is missing. isLandNpc
	 * decides in updateNpcRect whether the warning bubble may show.
	 */
	private fun updateContentUIData(liveContentItems: ArrayList<LiveContentItem>, isLandNpc:Boolean){
		if (liveContentItems.size > 0) {
			if (mContext == null) {
				return
			}
			//父布局
			val mainLiveFrameLayout = requireView().findViewById<FrameLayout>(R.id.npc_trade_container) ?: return

			this.contentArray = liveContentItems
			contentView = LiveContentView(mContext)
			val mLayoutParams = FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			)
			mLayoutParams.gravity = Gravity.CENTER
			contentView!!.layoutParams = mLayoutParams

			contentView!!.updateUIData(
				liveContentItems,
				object : LiveContentCallback {
					override fun onItemClick(clickItemArray: ArrayList<LiveContentItem>) {
						for (clickItem in clickItemArray) {
							//提示类的item，弹窗显示消息
							if (clickItem.type == 3) {
								// Only items of type 3 with a non-empty message respond to a
								// click, and each such item opens its own dialog.
								if (clickItem.msg.length > 0) {
									if (mContext != null) {
										MessageDialog.build(mContext as AppCompatActivity)
											.setTheme(DialogSettings.THEME.LIGHT)
											.setStyle(DialogSettings.STYLE.STYLE_IOS)
											.setTitle("温馨提示")
											.setMessage(clickItem.msg)
											.setOkButton(
												"确定"
											) { baseDialog, v -> false }
											.show()
									}
								}
							}
						}
					}

					override fun updatePeopleRect(
						item: LiveContentItem,
						widthScale: Float,
						heightScale: Float,
						offsetY: Float
					) {
						// Places the emoji image on the item's rectangle, scaled to the view.
						// Example: x 100 and y 200 at scale 1.5 with offsetY 40 give margins of
						// 150 and 340. The image is hidden while it moves and made visible again
						// in a posted runnable, after requestLayout has been queued.
						try {
							requireView().findViewById<ImageView>(R.id.iv_npc_emoji).visibility = View.INVISIBLE
							val new_x = (item.x * widthScale).toFloat()
							val new_y = (item.y * heightScale).toFloat() + offsetY.toFloat()
							val new_w = (item.w * widthScale).toFloat()
							val new_h = (item.h * heightScale).toFloat()
							val marginLayoutParams =
								ViewGroup.MarginLayoutParams(requireView().findViewById<ImageView>(R.id.iv_npc_emoji)!!
									.layoutParams)
							marginLayoutParams.setMargins(new_x.toInt(), new_y.toInt(), 0, 0)
							val linearLayoutParams = RelativeLayout.LayoutParams(marginLayoutParams)
							linearLayoutParams.width = new_w.toInt()
							linearLayoutParams.height = new_h.toInt()
							requireView().findViewById<ImageView>(R.id.iv_npc_emoji).layoutParams = linearLayoutParams
							requireView().findViewById<ImageView>(R.id.iv_npc_emoji).requestLayout()
							requireView().findViewById<ImageView>(R.id.iv_npc_emoji).post {
								requireView().findViewById<ImageView>(R.id.iv_npc_emoji).visibility = View.VISIBLE
							}
						} catch (ex: Exception) {
						}
					}

					override fun updateNpcRect(item: LiveContentItem, widthScale: Float, heightScale: Float, offsetY: Float) {
							try {
								// Uses the same scaling as the emoji rectangle, applied to the big
								// NPC image loaded from item.imageUrl. The image stays invisible
								// while the specialty flag is 0, until showNPC reveals it.
								val new_x = (item.x * widthScale).toFloat()
								val new_y = (item.y * heightScale).toFloat() + offsetY.toFloat()
								val new_w = (item.w * widthScale).toFloat()
								val new_h = (item.h * heightScale).toFloat()
								val marginLayoutParams =
									ViewGroup.MarginLayoutParams(requireView().findViewById<ImageView>(R.id.iv_npc_npc_big)!!
										.layoutParams)
								marginLayoutParams.setMargins(new_x.toInt(), new_y.toInt(), 0, 0)
								val linearLayoutParams = RelativeLayout.LayoutParams(marginLayoutParams)
								linearLayoutParams.width = new_w.toInt()
								linearLayoutParams.height = new_h.toInt()
								requireView().findViewById<ImageView>(R.id.iv_npc_npc_big).layoutParams = linearLayoutParams
								requireView().findViewById<ImageView>(R.id.iv_npc_npc_big).requestLayout()
								mContext?.let {
									Glide.with(it)
										.load(item.imageUrl)
										.into(requireView().findViewById<ImageView>(R.id.iv_npc_npc_big))
								}
								if (npcNewbieBean.specialtyTag == 0) {
									requireView().findViewById<ImageView>(R.id.iv_npc_npc_big)
										.visibility = View.INVISIBLE
								} else {
									requireView().findViewById<ImageView>(R.id.iv_npc_npc_big)
										.visibility = View.VISIBLE
								}
								// Marks the NPC as placed, for showNPC.
								hasNpc = true

								//warning的位置
								val warning_left = (item.x * widthScale).toFloat() + ConvertUtils.dp2px(20f)
								// The warning bubble sits 20dp right of the NPC's scaled left edge
								// and 96dp above its scaled top, and keeps its own measured size.
								val warning_top =
									(item.y * heightScale).toFloat() + offsetY.toFloat() - ConvertUtils.dp2px(96f)
								val warning_w: Float =
									requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
										.measuredWidth.toFloat()
								val warning_h: Float =
									requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
										.measuredHeight.toFloat()

								val combineMarginLayoutParams =
									ViewGroup.MarginLayoutParams(requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)!!
										.layoutParams)
								combineMarginLayoutParams.setMargins(
									warning_left.toInt(),
									warning_top.toInt(), 0, 0
								)
								val combinelinearLayoutParams = RelativeLayout.LayoutParams(combineMarginLayoutParams)
								combinelinearLayoutParams.width = warning_w.toInt()
								combinelinearLayoutParams.height = warning_h.toInt()
								requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
									.layoutParams = combinelinearLayoutParams
								requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
									.requestLayout()
								requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
									.post {
										// Visibility is settled in the post: the bubble shows only
										// for a land NPC once the specialty flag is 1, and stays
										// invisible otherwise.
										if (isLandNpc) {
											if (npcNewbieBean.specialtyTag == 0) {
												requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
													.visibility = View.INVISIBLE
											} else {
												requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
													.visibility = View.VISIBLE
											}
										} else {
											requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt)
												.visibility = View.INVISIBLE
										}
									}
							} catch (ex: Exception) {
							}
					}


					override fun updateNpcAddCoin(clickItemArray: ArrayList<LiveContentItem>
					) {
						// Rebuilds every pickup overlay from scratch, so repeated calls do not
						// stack views: the container is cleared before anything is added.
						requireView().findViewById<FrameLayout>(R.id.fl_trade_add_coin_container).removeAllViews()

						//构建移动效果的view
						for (liveContentItem in clickItemArray) {
							// A 49x73dp view is added for each type 10000 item that has not been
							// picked up yet, placed at desLeft and 24dp above desTop. No view is
							// added while liveBuddyContentItems is empty.
							if (liveContentItem.type == 10000 && !alreadyPickUpSourceIds.contains(liveContentItem.sourceId) && !CollectionUtils.isEmpty(liveBuddyContentItems)) {
								//需要显示了
								//移动到的结束坐标
								val copy_width: Int = ConvertUtils.dp2px(49f)
								val copy_height: Int = ConvertUtils.dp2px(73f)
								val des_x = liveContentItem.desLeft
								val des_y = liveContentItem.desTop - ConvertUtils.dp2px(24f)
								val pickUpAddCoinlayout = mContext?.let { PickUpAddCoinlayout(it) }
								val linearLayoutParams = FrameLayout.LayoutParams(
									copy_width,
									copy_height
								)
								linearLayoutParams.setMargins(des_x, des_y.toInt(), 0, 0)
								pickUpAddCoinlayout!!.layoutParams = linearLayoutParams
								requireView().findViewById<FrameLayout>(R.id.fl_trade_add_coin_container).addView(pickUpAddCoinlayout)
								val pickUpAddCoinBean = PickUpAddCoinlayout.PickUpAddCoinBean()
								pickUpAddCoinBean.bgUrl = liveContentItem.popUrl
								pickUpAddCoinBean.coinNum = liveContentItem.coinNum
								pickUpAddCoinBean.contentUrl = liveContentItem.contentUrl
								pickUpAddCoinlayout.setPickUpAddCoinBeanData(pickUpAddCoinBean)
								pickUpAddCoinlayout.requestLayout()
								requireView().findViewById<FrameLayout>(R.id.fl_trade_add_coin_container).requestLayout()
								// The view is disabled on tap, so a second tap cannot send another
								// request while one is pending; a failure re-enables it.
								pickUpAddCoinlayout.setOnClickListener { view: View ->
									view.isEnabled = false
									val pickupInnertask = PickupInnertask()
									pickupInnertask.operationType = 0
									// 来源类型
									pickupInnertask.sourceType = 1
									val sourceIdList = mutableListOf<String>()
									sourceIdList.add(liveContentItem.sourceId)
									pickupInnertask.sourceIds = sourceIdList
									//这里请求拾取
									presenter.pickUpTaskReport(pickupInnertask, object :
										NPCReceiptPresenter.PickUpTaskCallback {
										// On success the returned ids are stored so that redraws
										// skip them, and the add-coin animation plays on the
										// tapped view.
										override fun pickUptaskSuccess(pickupSourceIds: List<String>) {
											alreadyPickUpSourceIds.addAll(pickupSourceIds)
											playAddCoinAnimation(pickUpAddCoinlayout)
											// After the first pickup, guide 2 runs if sources
											// remain. After any pickup that empties the count,
											// guide 3 runs and its completion persists the
											// specialty flag.
											npcNewbieBean.totalSpecialtyNum = npcNewbieBean.totalSpecialtyNum-1
											// Example with the specialty flag at 0 and 3 sources:
											// the first pickup leaves 2, runs guide 2 and sets the
											// once-flag. The second leaves 1 and runs nothing. The
											// third leaves 0 and runs guide 3.
											if(npcNewbieBean.specialtyTag == 0 && npcNewbieBean.isPickOneAlready == 0 && npcNewbieBean.totalSpecialtyNum > 0){
												//在地图上进行新手2
												NPCNewGuideManager.setSepcialtyNewBie2(this@NPCReceiptFragment)
												npcNewbieBean.isPickOneAlready = 1
											}
											else if(npcNewbieBean.specialtyTag == 0 && npcNewbieBean.totalSpecialtyNum <= 0){
												//在地图上进行新手3
												NPCNewGuideManager.setSepcialtyNewBie3(this@NPCReceiptFragment,object : NPCNewGuideManager.SpecialtyNewBie3Callback{
													override fun specialtyNewBie3Finished() {
														MMKV.defaultMMKV().encode(MMKVTag.NPC_SPECIALTY_NEWBIE.name,1)
														showNPC()
													}
												})
											}
										}

										override fun pickUptaskFailed(errormessage: String) {
											ToastUtils.showShort(errormessage)
											view.isEnabled = true
										}

									})
								}
							}
						}
					}
				})

			mainLiveFrameLayout.addView(contentView)

		}
	}

	/**
	 * Ends the map guide. When an NPC has been placed, it reveals the bottom list, the emoji, the
	 * NPC and the warning, and sets a panel with only the trade icon and every click flag 0.
	 * Without an NPC, showDishNewBie1 runs 200 ms later through the emoji view's handler.
	 */
	fun showNPC(){
		if(hasNpc){
			requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_combine_list).visibility = View.VISIBLE
			requireView().findViewById<ImageView>(R.id.iv_npc_emoji).visibility = View.VISIBLE
			requireView().findViewById<ImageView>(R.id.iv_npc_npc_big).visibility = View.VISIBLE
			requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt).visibility = View.VISIBLE
			val npcRightBean = NPCRightLayout.NPCRightBean()
			npcRightBean.businessColor = "#D48D63"
			npcRightBean.businesssIcon = R.mipmap.game_icon_trading
			npcRightBean.specialtyClick = 0
			npcRightBean.budxgshClick = 0
			npcRightBean.dishClick = 0
			npcRightBean.npcMaterialCoinRankClick = 0
			npcRightBean.stallClick = 0
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setNPCRightBean(npcRightBean)
		}else{
			requireView().findViewById<ImageView>(R.id.iv_npc_emoji)?.postDelayed({
				showDishNewBie1()
			},200)
		}
	}

	override fun getCoinSuccess() {
		//领完金币后，只刷新顶部数据
		refreshPlaceItems = false
		// Turns off further map rebuilds, then reloads only the top data for npcId and the
		// specialty total.
		presenter.onlyUpdateTopData(npcId)
		//获取专属数
		presenter.getSpecialTotal()
	}

	override fun renderNpcTrade(landResArray: ArrayList<LandRemoteResource>) {
		// Once refreshPlaceItems is false, map data that arrives after a collection is ignored
		// entirely.
		if(!refreshPlaceItems){
			return
		}
		//请求完地图数据，开始解析
		val contentItems: ArrayList<LiveContentItem> =
			LiveContentItem.convertFromLandRemoteArray(landResArray)
		// Only the first type 7 item feeds the warning bubble, and whether one was found is passed
		// on to getPlaceSource.
		var isContainWarning = false
		for (item in contentItems) {
			if (item.type == 7) {
				isContainWarning = true
				requireView().findViewById<NPCWarningLayout>(R.id.nwl_npc_receipt).setNPCWarningMessage(item.dataJson,object : NPCWarningLayout.NPCWarningClickListener{
					override fun onGoClick(pushData: String?) {


					}

				})
				break
			}
		}
		//请求点位信息
		presenter.getPlaceSource(landResArray,contentItems,isContainWarning)

	}

	private fun makeupRenderManager() {
		//获取live表情容器
		liveRenderManager = childFragmentManager.findFragmentById(R.id.capture_npc_trade_fragment) as CaptureFragment?
		liveRenderManager?.updateFramePrefix("NPCReceiptFragment")
		// Must be registered before any emoji request, because renderNpcEmojiItem hands its
		// atlases to this CaptureFragment and only this callback puts the rendered bitmap into the
		// emoji image.
		liveRenderManager?.setCaptureSpineCallback(object : CaptureSpineCallback {
			override fun onRenderSuccessCallback(spineCaptureItem: SpineCaptureItem) {
				// Only NPCTrade renders are handled, and renderNpcEmojiItem assigns that type.
				// While the specialty flag is 0, the emoji is loaded but kept invisible and its
				// bitmap is saved in npcBitmap. Otherwise it is loaded and its visibility is left
				// unchanged.
				if (spineCaptureItem.type === CaptureRenderType.NPCTrade) {
					//回调
					if(npcNewbieBean.specialtyTag == 0){
						requireView().findViewById<ImageView>(R.id.iv_npc_emoji).visibility = View.INVISIBLE
						if (mContext != null) {
							val imageBitmap = ToolMethodManager.coverResultToBitmap(spineCaptureItem.resultName)
							Glide.with(mContext!!)
								.load(imageBitmap)
								.dontAnimate()
								.into(requireView().findViewById<ImageView>(R.id.iv_npc_emoji))
							npcBitmap = imageBitmap
						}
					}else{
						if (mContext != null) {
							val imageBitmap = ToolMethodManager.coverResultToBitmap(spineCaptureItem.resultName)
							Glide.with(mContext!!)
								.load(imageBitmap)
								.dontAnimate()
								.into( requireView().findViewById<ImageView>(R.id.iv_npc_emoji))
						}
					}
				}
			}

			override fun onRenderFailedCallback(spineCaptureItem: SpineCaptureItem) {

			}
		})
	}

	override fun renderNpcEmojiItem(emoji: Emoji, expressdir: String) {
		if(!refreshPlaceItems){
			return
		}
		if (emoji != null) {
			// Copies the emoji fields into an EmojiListBean and builds an atlas using the Realm
			// image id and expressdir; the render callback above then shows the result.
			val blindboxListBean = EmojiListBean()
			blindboxListBean.id = emoji.id
			blindboxListBean.signSource = emoji.signSource
			blindboxListBean.version = emoji.version
			blindboxListBean.zipName = emoji.zipName
			var imageId ="${ RealmManager.getImageId()}"
			ExpressManager.generateExpressAtlas(
				blindboxListBean,
				imageId,
				"",
				"",
				"",
				expressdir!!,
				0,
				object : ExpressGenerCallback {
					override fun onGenerExpressAtlasSuccess(expressResBean: ExpressResBean) {
							// A result that is not right, or one that arrives with no capture
							// fragment, is dropped; an accepted result is tagged NPCTrade so the
							// render callback picks it up.
							if (expressResBean.isRight && liveRenderManager != null) {
								expressResBean.type = CaptureRenderType.NPCTrade
								liveRenderManager?.updateCaptureItem(expressResBean)
							}
					}
				})
		}
	}


	override fun setWebUrl(webUrl: String) {
		this.webUrl = webUrl
	}

	override fun setNpcShown(isNpcShown: Boolean) {
		if(!refreshPlaceItems){
			return
		}
	}

	override fun showBudDishRedPoints(isBudDishRedpointsShow: Boolean) {
		if(isBudDishRedpointsShow){
			// Toggles the dish button's red dot; INVISIBLE keeps its space in the layout.
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).getDishRedPoint().visibility = View.VISIBLE
		}
		else{
			requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).getDishRedPoint().visibility = View.INVISIBLE
		}
	}

	override fun showCookingLoading() {
		// Both cooking-loading calls do nothing until initRv has created the bottom adapter.
		npcBottomAdapter?.let {
			it.showCookingLoading()
		}
	}

	override fun hideCookingLoading() {
		npcBottomAdapter?.let {
			it.hideCookingLoading()
		}
	}

	/**
	 * Turns place sources into pickup points. Each land resource yields one point per collection,
	 * and collection j takes source j when one exists, so the same sources repeat across
	 * resources. Example: two resources with 3 collections each and 2 sources give 6 points, and
	 * the third point of each has no source id, URL or count. Every point gets type 10000, the
	 * type updateNpcAddCoin looks for.
	 */
	override fun getPlaceSourceSuccess(
		placeSources: List<PlaceSource.PlaceSourceBean>,
		landRemoteResources: ArrayList<LandRemoteResource>,
		liveContentItems: ArrayList<LiveContentItem>,
		isLandNpc: Boolean
	) {
		//根据专属数来重新封装LandRemoteResource点位数据
		val placeSourceNum = placeSources.size
		// The guide count starts at the number of sources, and each successful pickup lowers it by
		// one.
		npcNewbieBean.totalSpecialtyNum = placeSourceNum
		val newLandRemoteResource = ArrayList<LandRemoteResource>()
		for (landRemoteResource in landRemoteResources) {
			//先拿到有多少个collection
			val liveCollectionSize = landRemoteResource.collections.size
			for (j in 0 until liveCollectionSize) {
				val newLandRemote = LandRemoteResource()
				newLandRemote.x = landRemoteResource.collections[j].x
				newLandRemote.y = landRemoteResource.collections[j].y
				newLandRemote.h = landRemoteResource.collections[j].h
				newLandRemote.w = landRemoteResource.collections[j].w
				if (j <= placeSourceNum - 1) {
					newLandRemote.sourceId = placeSources[j].id
					newLandRemote.sourceUrl = placeSources[j].placeSourceUrl
					newLandRemote.popUrl = placeSources[j].popUpUrl
					newLandRemote.coinNum = placeSources[j].count.toString()
				}
				newLandRemote.type = 10000
				newLandRemoteResource.add(newLandRemote)
			}
		}
		liveContentItems.addAll(
			LiveContentItem.convertFromLandRemoteArray(
				newLandRemoteResource
			)
		)
		// The combined list is stored for updateNpcAddCoin and containSourceId before the view is
		// built.
		this@NPCReceiptFragment.liveBuddyContentItems = liveContentItems
		updateContentUIData(liveContentItems,isLandNpc)
		//点位都刷新完了
		if(npcNewbieBean.totalSpecialtyNum > 0 && npcNewbieBean.specialtyTag == 0){
			// With sources remaining and the specialty guide not yet done, the dish list is hidden
			// and map guide 1 starts.
			requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_combine_list).visibility = View.INVISIBLE

			//在地图上进行新手1
			NPCNewGuideManager.setSpecialtyNewBie1(this@NPCReceiptFragment)
		}
		else if(npcNewbieBean.totalSpecialtyNum <= 0 && npcNewbieBean.specialtyTag == 0){
			// With no sources at all, guide 3 runs directly; finishing it stores the specialty
			// flag as 1 and returns to the NPC.
			requireView().findViewById<RecyclerView>(R.id.rv_npc_trade_combine_list).visibility = View.INVISIBLE
			//在地图上进行新手3
			NPCNewGuideManager.setSepcialtyNewBie3(this@NPCReceiptFragment,object : NPCNewGuideManager.SpecialtyNewBie3Callback{
				override fun specialtyNewBie3Finished() {
					MMKV.defaultMMKV().encode(MMKVTag.NPC_SPECIALTY_NEWBIE.name,1)
					//自动回到NPC位置
					showNPC()
				}
			})
		}
	}

	override fun showSpecialtyTurnOver(specialtyTurnOverNum: Int) {

		// Passes the specialty count to the right panel through setBookNum.
		requireView().findViewById<NPCRightLayout>(R.id.npcrl_npc_receipt).setBookNum(specialtyTurnOverNum)

	}

	fun playAddCoinAnimation(view: View) {
		// 实例化平移动画
		val translateAnimation = TranslateAnimation(0f, 0f, 0f, -ConvertUtils.dp2px(20f).toFloat())
		// 动画持续时间200毫秒
		translateAnimation.duration = 200
		// Floats the pickup view 20dp up over 200 ms. When the animation ends, the view is hidden,
		// map rebuilds are turned off and only the top data is reloaded.
		translateAnimation.repeatCount = 0

		translateAnimation.setAnimationListener(object : Animation.AnimationListener{
			override fun onAnimationStart(animation: Animation) {
				view.visibility = View.VISIBLE
			}

			override fun onAnimationEnd(animation: Animation) {
				view.visibility = View.INVISIBLE
				refreshPlaceItems = false
				//然后刷新上面的数据、topData
				presenter.onlyUpdateTopData(npcId)
			}

			override fun onAnimationRepeat(animation: Animation) {
			}

		})
		view.setAnimation(translateAnimation)
		view.startAnimation(translateAnimation)
	}

	fun containSourceId(sourceId: String): Boolean {
		// Returns true when any stored item has the given source id, compared with
		// StringUtils.equals; the scan keeps going after the first match.
		var result = false
		for (liveContentItem in liveBuddyContentItems) {
			if (StringUtils.equals(sourceId, liveContentItem.sourceId)) {
				result = true
			}
		}
		return result
	}

}
