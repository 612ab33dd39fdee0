/*
 * Hosts two tabs, a WardrobeResFragment page and the PublicWorkFragment page, in a ViewPager
 * linked to an XTabLayout, and wires the top bar's back icon to navigate up. All wiring happens in
 * onActivityCreated. The child fragments are created, then handed with their titles to FragAdapter
 * on childFragmentManager, and after that the tab layout is bound to the pager.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.StudioParentPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment

class StudioParentFragment : MvpFragment<StudioParentPresenter>(), StudioParentView {

    /**
     * Both child pages are created anew in onActivityCreated and kept here for the life of this
     * fragment.
     */
    private var publicWorkFragment: PublicWorkFragment? = null
    private var wardresFragment: WardrobeResFragment? = null

    override fun createPresenter(): StudioParentPresenter? {
        return StudioParentPresenter(requireContext(), this)
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_studio_parent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        wardresFragment = WardrobeResFragment()
        publicWorkFragment = PublicWorkFragment()

        // Indexes 0 and 1 must line up with the title array passed to FragAdapter; reorder both
        // together or the tabs get the wrong labels.
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(0, wardresFragment!!)
        fragmentList.add(1, publicWorkFragment!!)

        val fragAdapter = FragAdapter(childFragmentManager, arrayOf("我的作品", "已发布作品"), fragmentList)
        requireView().findViewById<ViewPager>(R.id.vp_studio_parent).adapter = fragAdapter

        requireView().findViewById<ViewPager>(R.id.vp_studio_parent)?.currentItem = 0
        // Bound after the adapter is set, so the tab layout can build its tabs from the pager's
        // pages.
        requireView().findViewById<XTabLayout>(R.id.xtl_studio_parent).setupWithViewPager(requireView().findViewById(R.id.vp_studio_parent))

        requireView().findViewById<TopBarLayout>(R.id.tbl_studio_parent).setOnLeftIconClickListener(object :
            TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                // Navigates up only while mContext is set.
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                }
            }

        })

    }

}
