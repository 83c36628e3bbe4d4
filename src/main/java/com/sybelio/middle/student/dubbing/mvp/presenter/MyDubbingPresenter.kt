/*
 * Loads the current user's dubbing list in pages of 10 through DubbingListModel and pushes the
 * results to the attached view. loadData always asks for page 1 to fill the list, while
 * loadMoreData asks for a page index chosen by the caller and appends the result. Both switch
 * schedulers before subscribing. Every view call is null-safe, so once onDestroy clears mView and
 * mModel, later callbacks change nothing on screen.
 */
package com.sybelio.middle.student.dubbing.mvp.presenter

import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.middle.student.dubbing.bean.GetMyDubbingListResult
import com.sybelio.middle.student.dubbing.bean.ResultData
import com.sybelio.middle.student.dubbing.mvp.contract.MyDubbingContract
import com.sybelio.middle.student.dubbing.mvp.model.DubbingListModel
import com.sybelio.view.toast.YQZYToast

class MyDubbingPresenter(private var mView: MyDubbingContract.View? = null) : MyDubbingContract.Presenter {

    var mModel: DubbingListModel? = DubbingListModel()

    private var pageSize: Int = 10

    override fun loadData() {
        mModel?.dubbing(1, pageSize)
            ?.compose(Transformer.switchSchedulers())
            ?.subscribe(object : CommonObserver<ResultData<GetMyDubbingListResult>>() {
                override fun onSuccess(t: ResultData<GetMyDubbingListResult>?) {
                    if (t == null) return
                    // A null response returns early with no view update. Otherwise the whole list
                    // from page 1 goes to showDubbingList.
                    mView?.showDubbingList(t.data.list)
                }

                override fun onFailure(errMessage: String?) {
                    mView?.showError(errMessage)
                }
            })
    }

    /**
     * The caller tracks which page to request; nothing here advances the index.
     */
    override fun loadMoreData(index: Int) {
        mModel?.dubbing(index, pageSize)
            ?.compose(Transformer.switchSchedulers())
            ?.subscribe(object : CommonObserver<ResultData<GetMyDubbingListResult>>() {
                override fun onSuccess(t: ResultData<GetMyDubbingListResult>?) {
                    if (mView == null || t == null) return
                    // A response that is not ok skips the list handling but still falls through to
                    // onRefreshComplete, so the refresh indicator is cleared.
                    if (t.isOk) {
                        val list = t.data.list
                        // A null or empty page shows a toast and leaves the existing list
                        // untouched.
                        if (list.isNullOrEmpty()) {
                            YQZYToast.getCustomToast("没有更多数据了").show()
                        } else {
                            mView?.showMoreData(t.data.list)
                        }
                    }
                    mView?.onRefreshComplete()
                }

                override fun onFailure(errMessage: String?) {
                    // With no view attached, both the toast and onRefreshComplete are skipped.
                    mView?.run {
                        YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                        onRefreshComplete()
                    }
                }

            })
    }

    /**
     * Only the references are dropped; no subscription is kept here to cancel.
     */
    fun onDestroy() {
        this.mView = null
        this.mModel = null
    }

}
