/*
 * Lets the user look up one studio work by number and collect it. Text from the search bar goes to
 * the presenter's searchStudioContent, and the result comes back through showStudioSearchResult. A
 * click on that result sends its publicId to receiveDiy, whose outcome arrives as
 * studioReceiveDiySuccess or studioReceiveDiyFailed and sets the collect status to 1 or 0. Every
 * callback looks up its views by id on the fragment's view, so it must run while that view exists.
 * The search bar is wired up in onActivityCreated, not onViewCreated.
 */
package com.lorrizo.buddy.uiLayer.view.studiosearch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.studiosearch.StudioSearch
import com.lorrizo.buddy.logicLayer.presenter.studiosearch.StudioSearchPresenter
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.SearchBarLayout
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.callback.OnSearchCallback
import com.lorrizo.buddy.uiLayer.core.layout.studiosearch.StudioSearchLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment

class StudioSearchFragment : MvpFragment<StudioSearchPresenter>(), StudioSearchView {

    /**
     * Hands this fragment to the presenter as the view it reports search and collect results back
     * to.
     */
    override fun createPresenter(): StudioSearchPresenter {

        return StudioSearchPresenter(context, this)

    }


    /**
     * Copies the search result into the layout's own data holder and binds it with a click
     * callback, then makes the result layout visible.
     */
    override fun showStudioSearchResult(data: StudioSearch) {

        val data1 = StudioSearchLayout.StudioSearchData()

        data1.publicId = data.publishId

        data1.headUrl = data.headerUrl

        data1.name = data.nick

        data1.isCollect = data.isReceive

        requireView().findViewById<StudioSearchLayout>(R.id.ssl_studio_search)
            .setStudioSearchData(data1, object : StudioSearchLayout.StudioSearchClickCallback {

                // The presenter answers this request through studioReceiveDiySuccess or
                // studioReceiveDiyFailed.
                override fun onStudioSearchClick(publicId: String) {

                    presenter.receiveDiy(publicId)

                }
            })

        requireView().findViewById<StudioSearchLayout>(R.id.ssl_studio_search).visibility =
            View.VISIBLE

    }

    /**
     * Status 1 marks the shown result as collected, and studioReceiveDiyFailed below puts it back
     * to 0.
     */
    override fun studioReceiveDiySuccess() {

        requireView().findViewById<StudioSearchLayout>(R.id.ssl_studio_search)
            .setStudioCollectStatus(1)

    }

    override fun studioReceiveDiyFailed() {

        requireView().findViewById<StudioSearchLayout>(R.id.ssl_studio_search)
            .setStudioCollectStatus(0)

    }

    /**
     * Shows the presenter's error message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {

        ToastUtils.showShort(msg)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Sets the search bar's hint text, makes the cancel text navigate up, sends the search
     * button's text to the presenter, sets the bar background and opens the keyboard.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_studio)
            .setHintSearchText("搜寻作品编号")

        requireView().findViewById<TextView>(R.id.tv_search_bud_studio_cancle).setOnClickListener(object :View.OnClickListener{

            override fun onClick(v: View?) {

                // mContext can be null here, and then the tap does nothing.
                mContext?.let { NavigationUtils.navigationUp(it) }

            }


        })

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_studio)
            .setOnClearTextCallback(object : SearchBarLayout.ClearTextCallback {

                override fun cleartextClicked() {
                }
            })

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_studio)
            .setOnSearchCallback(object : OnSearchCallback {

                override fun onSearchClicked(searchContent: String) {

                    searchContent.let { this@StudioSearchFragment.searchContent(it)
                    }

                }
            });

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_studio)
            .setBg(R.drawable.id_search_bg)

        // Puts the keyboard on the search field at once so the user can type the number without
        // tapping first.
        KeyboardUtils.showSoftInput(requireView().findViewById<SearchBarLayout>(R.id.sbl_search_studio).getSearchText())

    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Closes the keyboard that onActivityCreated opened on the same field.
        KeyboardUtils.hideSoftInput(requireView().findViewById<SearchBarLayout>(R.id.sbl_search_studio).getSearchText())

    }

    override fun setLayoutResouceId(): Int {

        return R.layout.fragment_studio_search

    }

    /**
     * The query reaches the presenter unchanged, and empty text is not filtered out here.
     */
    private fun searchContent(searchContent: String) {

        presenter.searchStudioContent(searchContent)

    }



}
