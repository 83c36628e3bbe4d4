/*
 * Pairs a list screen's display callbacks with the load, paging, delete and teardown requests its
 * presenter must serve.
 */
package com.galvevio.master.module.main.screen.main.questionbank.contract

import android.content.Context
import com.galvevio.master.service.net.bean.questionBank.PersonalQuestion

class PersonalQuestionBankContact {
    interface View {
        fun showEmpty()

        fun showData(data: MutableList<PersonalQuestion>)

        fun showErrorView()

        /**
         * The presenter calls this after each list load result while the view is attached.
         */
        fun loadComplete()

        fun getContext(): Context

        fun showMoreData(data: MutableList<PersonalQuestion>)

    }

    interface Presenter {

        fun loadData()

        fun loadMoreData(page: Int)

        fun deletePaper(taskId: String)

        fun onDestroy()
    }
}
