/*
 * Shows the student's dubbing list in a pull-to-refresh list, backed by MyDubbingListAdapter and
 * filled by MyDubbingPresenter through the MyDubbingContract.View callbacks. handleIntent creates
 * the presenter, initView builds the views, and loadData shows errorView before asking the
 * presenter for the first page. A pull from the start reloads, and showDubbingList replaces the
 * list and resets paging. A pull from the end asks for the next page, and showMoreData merges it
 * behind the current items. Tapping a row routes to that item's link.
 */
package com.sybelio.middle.student.dubbing.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import com.sybelio.library.pulltorefresh.PullToRefreshListView
import com.sybelio.library.pulltorefresh.internal.Mode
import com.sybelio.library.router.YQRouter
import com.sybelio.middle.student.dubbing.R
import com.sybelio.middle.student.dubbing.adapter.MyDubbingListAdapter
import com.sybelio.middle.student.dubbing.bean.MyDubbingInfo
import com.sybelio.middle.student.dubbing.core.activity.MyBaseFragmentActivity
import com.sybelio.middle.student.dubbing.mvp.contract.MyDubbingContract
import com.sybelio.middle.student.dubbing.mvp.presenter.MyDubbingPresenter
import kotlinx.android.synthetic.main.activity_my_dubbing_list.*

class MyDubbingListActivity : MyBaseFragmentActivity(), MyDubbingContract.View, PullToRefreshListView.RefreshListener, AdapterView.OnItemClickListener {

    // This is assigned only in handleIntent, so loadData or onRefresh running earlier would throw
    // UninitializedPropertyAccessException.
    private lateinit var mPresenter: MyDubbingContract.Presenter
    private var adapter: MyDubbingListAdapter? = null
    // Last page shown. For example, after two load-more results it is 3, so the next pull from the
    // end requests page 4.
    private var page = 1

    override fun initView() {
        this.setContentView(R.layout.activity_my_dubbing_list)
        errorView.setBackgroundColor(resources.getColor(R.color.base_white))
        dubbingListHeader.setCenterText("我的配音")
        dubbingListHeader.setOnClickBackListener(View.OnClickListener {
            this.finish()
        })
        ptrlvDubbing.setRefreshListener(this)
        ptrlvDubbing.setOnItemClickListener(this)
        ptrlvDubbing.setDisableScrollingWhileRefreshing(true)
        // The adapter stays null until this runs, which is why later calls use ?.
        adapter = MyDubbingListAdapter(this)
        ptrlvDubbing.setAdapter(adapter)
    }

    override fun showLoading() {
        errorView.show(1)
    }

    override fun loadData() {
        showLoading()
        mPresenter.loadData()
    }

    override fun hideLoading() {
        errorView.hide()
    }

    override fun showError(msg: String?) {
        errorView.show(3, msg)
        // Retry goes through loadData, so errorView is shown again before the presenter reloads.
        errorView.setRetryBtnOnClickListen(View.OnClickListener {
            loadData()
        })
        // This stops any pull spinner left running by the failed request.
        onRefreshComplete()
    }

    override fun onRefresh(refreshView: ListView?, mode: Mode?) {
        when (mode) {
            Mode.PULL_FROM_START -> mPresenter.loadData()
            // Only showMoreData advances page, so a failed load-more request leaves page unchanged
            // for the next pull.
            Mode.PULL_FROM_END -> mPresenter.loadMoreData(page + 1)
            else -> {}
        }
    }

    override fun onRefreshComplete() {
        // The check stops the spinner only while a refresh is in progress.
        if (ptrlvDubbing != null && ptrlvDubbing.isRefreshing) {
            ptrlvDubbing.onRefreshComplete()
        }
    }

    override fun showDubbingList(dubbingList: MutableList<MyDubbingInfo>?) {
        // A full reload restarts paging from the first page.
        page = 1
        if (dubbingList.isNullOrEmpty()) {
            // No items: show the empty state
            errorView.show(2)
            onRefreshComplete()
            return
        }
        adapter?.setData(dubbingList)
        hideLoading()
        onRefreshComplete()
    }

    override fun showMoreData(data: MutableList<MyDubbingInfo>) {
        page++
        val localList = adapter?.data
        if (localList != null && localList.isNotEmpty()) {
            // The current rows are inserted in front of the new page, and this changes the
            // caller's list. For example, 10 shown plus 10 new gives 20 rows in order.
            data.addAll(0, localList)
        }
        adapter?.setData(data)
    }

    override fun handleIntent(intent: Intent?) {
        mPresenter = MyDubbingPresenter(this)
    }

    override fun fillReportTitle(): String {
        return this.javaClass.name
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null item fails the cast, and routing errors are also caught and printed, so such
            // a tap does nothing.
            openLink((adapter?.getItem(position) as MyDubbingInfo).link)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openLink(link: String) {
        YQRouter.getIntance().build(link).navigation(this)
    }
}
