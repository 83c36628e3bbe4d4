/*
 * Fetches the homework module list from the remote service or from a bundled JSON asset and
 * flattens it into title and content rows through buildItems. The rows are then pushed to the
 * view. onDestroy nulls the view, and each result path reaches the view only through a null check,
 * so results that arrive after destruction are dropped. loadData shows loading first and dismisses
 * it on both failure and success.
 */
package com.sybelio.teacher.arrange_homework.presenter

import android.text.TextUtils

import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.teacher_base_library.api.BaseApiHelper
import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult
import com.sybelio.library.teacher_base_library.util.ApiUtils
import com.sybelio.teacher.arrange_homework.bean.ArrangeHomeworkItem
import com.sybelio.teacher.arrange_homework.contract.ArrangeHomeworkContact
import com.sybelio.utils.ContextProvider
import com.sybelio.view.toast.YQZYToast

class ArrangeHomeworkPresenter(mView: ArrangeHomeworkContact.View?) : ArrangeHomeworkContact.Presenter {

    private var view: ArrangeHomeworkContact.View? = mView

    /**
     * Produces two rows per section whose list is non-empty: a title row, then one row carrying
     * the whole list. Sections with a null or empty list are skipped, so empty data yields an
     * empty list. For example, sections A(2), B(empty) and C(1) become [title A, list A, title C,
     * list C]. Each homework's moduleName is also set to its section title, which changes the
     * result's own objects.
     */
    private fun buildItems(result: ArrangeHomeworkResult): List<ArrangeHomeworkItem> {
        val items = mutableListOf<ArrangeHomeworkItem>()
        result.data?.takeIf {
            it.isNotEmpty()
        }?.forEach { bean ->
            bean.list?.takeIf {
                it.isNotEmpty()
            }?.let {
                val title = ArrangeHomeworkItem()
                title.title = bean.title
                items.add(title)

                val homeworks = ArrangeHomeworkItem()
                homeworks.arrangeHomeworks = it
                items.add(homeworks)

                it.forEach {item->
                    item.moduleName = bean.title
                }
            }
        }

        return items
    }

    override fun loadData() {
        view?.showLoading()
        BaseApiHelper.getZxService().assignmentModule()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<ArrangeHomeworkResult>() {
                override fun onFailure(exceptionMessage: String) {
                    view?.let {
                        it.dismissLoading()
                        YQZYToast.getCustomToast(exceptionMessage).show()
                    }

                }

                override fun onSuccess(result: ArrangeHomeworkResult?) {
                    view?.let {
                        result?.apply {
                            // Only a result field equal to "success" is treated as data, and the
                            // notice is sent before the rows. Any other value is shown as toast
                            // text.
                            if (TextUtils.equals("success", this.result)) {
                                buildItems(this)
                                    .apply {
                                        view?.showNotice(addonTips)
                                        view?.showData(this)
                                    }
                            } else {
                                YQZYToast.getCustomToast(this.result).show()
                            }
                        }
                        // Runs after both branches, including when result is null, so the loading
                        // indicator never stays up after a response.
                        it.dismissLoading()
                    }
                }
            })
    }

    override fun loadLocalData() {
        try {
            // Any exception is caught and only printed, leaving the view unchanged. That covers a
            // missing asset, a parse error or a failed cast. Unlike loadData, this path shows no
            // loading state.
            val result = ApiUtils.localJsonToObjByType(
                ContextProvider.getApplicationContext(),
                "assignmentModule.json",
                ArrangeHomeworkResult::class.java) as ArrangeHomeworkResult

            buildItems(result).apply {
                view?.showData(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        this.view = null
    }
}
