/*
 * Shows a recipe screen with two horizontal lists: owned materials on top and cookable dishes
 * below, both fed by BearGuyReceiptPresenter through the BearGuyReceiptView methods.
 * onActivityCreated builds both lists before asking the presenter for materials, so the adapters
 * exist when results come back. Tapping combine sends the dish's dishId to presenter.cooking.
 * Tapping replenishment asks the presenter for a material comic, which returns through
 * headToComicPage and opens one of two comic activities. A coin reward reported through
 * getCoinSuccess reloads the materials, and the back icon closes the host activity through the
 * callback the host sets.
 */
package com.lorrizo.buddy.uiLayer.view.bearguyreceipt

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.presenter.bearguyreceipt.BearGuyReceiptPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.BearguyReceiptAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.BearguyReceiptCombineAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.callback.BearguyCombineCallback
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity
import com.lorrizo.buddy.uiLayer.view.dialog.GetCoinDialog
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity

class BearGuyReceiptFragment:MvpFragment<BearGuyReceiptPresenter>(),
    BearGuyReceiptView {

    /**
     * Null until the host calls the setter; while null, the back icon only navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * Both adapters stay null until initRv runs, and every view callback reaches them with safe
     * calls, so results that arrive earlier are dropped.
     */
    private var bearguyReceiptAdapter:BearguyReceiptAdapter? = null
    private var bearguyReceiptCombineAdapter:BearguyReceiptCombineAdapter? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback:FragmentConnectActivityCallback ){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): BearGuyReceiptPresenter {
        return BearGuyReceiptPresenter(mContext,this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bear_guy_receipt
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must come before presenter.getMyMaterial so that showMyMaterial and showDish have
        // adapters to fill.
        initRv()

        requireView().findViewById<TopBarLayout>(R.id.tbl_bear_guy_receipt).setOnLeftIconClickListener(object :
            TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                mContext?.let { NavigationUtils.navigationUp(it) }
                // Navigation goes up first, then the host activity is asked to finish.
                fragmentConnectActivityCallback?.onFinish()
            }

        })

        presenter.getMyMaterial()
    }

    fun initRv(){
        // The second argument is the width-based gap from getTopMargin, computed once from the
        // current screen width.
        val topDecoration = RecyclerViewHorizontalMargin(ConvertUtils.dp2px(13f),getTopMargin())
        requireView().findViewById<RecyclerView>(R.id.rv_bear_guy_recript_my_list).addItemDecoration(topDecoration)
        val topLayoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.rv_bear_guy_recript_my_list).layoutManager = topLayoutManager
        // The list starts empty and is filled later by showMyMaterial.
        bearguyReceiptAdapter = BearguyReceiptAdapter(ArrayList<MyMaterial>())
        requireView().findViewById<RecyclerView>(R.id.rv_bear_guy_recript_my_list).adapter = bearguyReceiptAdapter


        val bottomDecoration = RecyclerViewHorizontalMargin(ConvertUtils.dp2px(10f),getBottomMargin())
        requireView().findViewById<RecyclerView>(R.id.rv_bear_guy_receipet_combine_list).addItemDecoration(bottomDecoration)
        val bottomLayoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.rv_bear_guy_receipet_combine_list).layoutManager = bottomLayoutManager
        bearguyReceiptCombineAdapter = BearguyReceiptCombineAdapter(ArrayList<Dish>())
        bearguyReceiptCombineAdapter?.setBearGuyCombineCallback(object : BearguyCombineCallback {
            override fun onCombineClicked(position: Int) {
                // The position indexes the combine adapter's current data, so the dish is read
                // from whatever list showDish last supplied.
                val dishId:Int = (bearguyReceiptCombineAdapter?.data?.get(position) as Dish).dishId
                presenter.cooking(dishId)
            }

            override fun onReplenishmentClicked(position: Int) {
                presenter.showMaterialComic()
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_bear_guy_receipet_combine_list).adapter = bearguyReceiptCombineAdapter
    }

    /**
     * 上面一屏顶部top间距
     */
    private fun getTopMargin(): Int {
        // The leftover width is split into five equal gaps around four 71dp items. For example, at
        // density 3 a 71dp item is 213px, so the content is 852px; on a 1080px screen that gives
        // (1080-852)/5 = 45px. A screen that is not wider than the content falls back to 13dp.
        val screenWidth = ScreenUtils.getAppScreenWidth()
        var contentWidth = ConvertUtils.dp2px(71f) * 4
        if (screenWidth > contentWidth) {
            return (screenWidth - contentWidth) / 5
        } else {
            return ConvertUtils.dp2px(13f)
        }
    }

    /**
     * 下面一屏的时候，bottom间距
     */
    private fun getBottomMargin(): Int {
        // The leftover width is split into two gaps that centre a 359dp block. For example, at
        // density 3 the block is 1077px, so a 1440px screen gives (1440-1077)/2 = 181px. Without
        // spare width the gap falls back to 13dp.
        val screenWidth = ScreenUtils.getAppScreenWidth()
        var contentWidth = ConvertUtils.dp2px(359f)
        if (screenWidth > contentWidth) {
            return (screenWidth - contentWidth) / 2
        } else {
            return ConvertUtils.dp2px(13f)
        }
    }

    override fun showBackground(bgUrl: String) {
        // The image is loaded only while a context is attached; otherwise the call is a no-op.
        mContext?.let {
            Glide.with(it)
                .load(bgUrl)
                .into(requireView().findViewById<ImageView>(R.id.iv_bear_guy_receipt_bg))
        }
    }

    override fun showMyMaterial(materials: List<MyMaterial>) {
        // This replaces the whole top list rather than appending to it.
        bearguyReceiptAdapter?.setNewData(materials)
    }

    override fun showDish(dishs: List<Dish>,materials:List<MyMaterial>) {
        // Materials are handed over first, so the rows rebuilt by setNewData can read the current
        // materials.
        bearguyReceiptCombineAdapter?.setMaterials(materials)
        bearguyReceiptCombineAdapter?.setNewData(dishs)
    }

    override fun showgetCoinDialog(getCoinBean: GetCoinBean) {
        // This cast assumes the fragment's context is an AppCompatActivity.
        GetCoinDialog.showGetCoinDialog(mContext as AppCompatActivity,getCoinBean)
    }

    override fun requestDataFailed(msg: String?) {
        // A null message shows no toast.
        msg?.let { ToastUtils.showShort(it) }
    }

    override fun headToComicPage(comicId: Int) {
        mContext?.let {
        // The prepared bundle travels to the comic activity under the "bundle" extra key. Both the
        // failure path and the success path end with hideLoading.
        PrepareComicContentManager.prepareComicContent(it,comicId,0,object : PrepareComicContentCallback{
            override fun preparecomicContentFailed(errormessage: String) {
                hideLoading()
                ToastUtils.showShort(errormessage)
            }

            override fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean) {
               // The isNewcomic flag from the manager decides which comic activity opens; both
               // receive the same bundle.
               if(isNewcomic) {
                   val intent = Intent(it, NewComicPageActivity::class.java)
                   intent.putExtra("bundle", bundle)
                   it.startActivity(intent)
               }else{
                   val intent = Intent(it, ComicPageActivity::class.java)
                   intent.putExtra("bundle", bundle)
                   it.startActivity(intent)
               }
                // On this success path hideLoading runs after the comic activity is started.
                hideLoading()
            }

        })
        }
    }

    override fun getCoinSuccess() {
        // Once coins are granted, materials are reloaded so the top list reflects the new state.
        presenter.getMyMaterial()
    }

    override fun showCookingLoading() {
        // The cooking spinner lives in the combine adapter, not in the fragment's own loading
        // view.
        bearguyReceiptCombineAdapter?.showCookingLoading()
    }

    override fun hideCookingLoading() {
        bearguyReceiptCombineAdapter?.hideCookingLoading()
    }

}
