/*
 * Drives the personal question bank screen by fetching pages of the bank list and deleting entries
 * through NetService. Each request runs on an IO thread, and its result is handled on the Android
 * main thread. Results go to the view given at construction until onDestroy clears it. After that,
 * callbacks skip all view and toast work. A successful delete calls loadData, so the list restarts
 * from the first page.
 */
package com.galvevio.master.module.main.screen.main.questionbank.presenter

import com.galvevio.master.module.main.screen.main.questionbank.contract.PersonalQuestionBankContact
import com.galvevio.master.service.common.SszSubscriber
import com.galvevio.master.service.net.NetService
import com.galvevio.master.service.net.bean.questionBank.GetDeletePaperResultBean
import com.galvevio.master.service.net.bean.questionBank.GetQuestionBankResultBean
import com.sybelio.view.toast.YQZYToast
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PersonalQuestionBankPresenter(mView: PersonalQuestionBankContact.View?) : PersonalQuestionBankContact.Presenter {
    /**
     * Nullable so onDestroy can drop the view; each callback checks it before touching the view.
     */
    private var mView = mView
    /**
     * Rows per request for both the first page and later pages; loadMoreData(2) passes page 2 and
     * size 20.
     */
    private var pageSize: Int = 20

    /**
     * Failures end in a toast only. On success, the whole list is fetched again through loadData
     * rather than dropping the row locally.
     */
    override fun deletePaper(taskId: String) {
        NetService.getsInstance().deleteQuestionBankPaper(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<GetDeletePaperResultBean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (null != mView) {
                            YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                        }
                    }

                    override fun onNext(resultBean: GetDeletePaperResultBean) {
                        super.onNext(resultBean)
                        if (null != mView) {
                            if (resultBean.isOk) {
                                loadData()
                            } else {
                                YQZYToast.getCustomToast("删除失败，请重新尝试").show()
                            }
                        }
                    }
                })
    }

    /**
     * Always requests page 0. An ok result with null or empty data shows the empty state;
     * otherwise the list goes to showData.
     */
    override fun loadData() {
        NetService.getsInstance().getQuestionBankList(0, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<GetQuestionBankResultBean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (null != mView) {
                            mView!!.showErrorView()
                            mView!!.loadComplete()
                        }
                    }

                    override fun onNext(resultBean: GetQuestionBankResultBean) {
                        super.onNext(resultBean)
                        if (null != mView) {
                            if (resultBean.isOk) {
                                val personalQuestionList = resultBean.data
                                if (personalQuestionList.isNullOrEmpty()) {
                                    mView!!.showEmpty()
                                } else {
                                    mView!!.showData(personalQuestionList)
                                }
                            } else {
                                mView!!.showErrorView()
                            }
                            // Runs for both ok and non-ok results, as onError also does, so
                            // loading always ends while the view is attached.
                            mView!!.loadComplete()
                        }
                    }
                })
    }

    /**
     * The caller tracks the page number; the presenter keeps no paging state.
     */
    override fun loadMoreData(page: Int) {
        NetService.getsInstance().getQuestionBankList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SszSubscriber<GetQuestionBankResultBean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (null != mView) {
                            YQZYToast.getCustomToast("网络异常，请检查后重试").show()
                            mView!!.loadComplete()
                        }
                    }

                    override fun onNext(resultBean: GetQuestionBankResultBean) {
                        super.onNext(resultBean)
                        if (null != mView) {
                            if (resultBean.isOk) {
                                val personalQuestionList = resultBean.data
                                // An empty page is taken as the end of the list and reported only
                                // by a toast.
                                if (personalQuestionList.isNullOrEmpty()) {
                                    YQZYToast.getCustomToast("没有更多数据了").show()
                                } else {
                                    mView!!.showMoreData(personalQuestionList)
                                }
                            }
                            // A non-ok result shows nothing but still ends loading here.
                            mView!!.loadComplete()
                        }
                    }
                })
    }

    /**
     * Requests still running finish, but their callbacks then skip all view work.
     */
    override fun onDestroy() {
        mView = null
    }
}
