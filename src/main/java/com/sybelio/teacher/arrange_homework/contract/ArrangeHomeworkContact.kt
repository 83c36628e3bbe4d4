/*
 * Declares the contract between the arrange-homework screen and its presenter. The presenter loads
 * remote or bundled data, and the view gets loading state, a notice and the flattened row list.
 */
package com.sybelio.teacher.arrange_homework.contract

import android.content.Context

import com.sybelio.library.teacher_base_library.bean.ArrangeHomeworkResult
import com.sybelio.teacher.arrange_homework.bean.ArrangeHomeworkItem

class ArrangeHomeworkContact {

    interface Presenter {

        /**
         * 加载远程数据
         */
        fun loadData()

        /**
         * 加载本地数据
         */
        fun loadLocalData()


        fun onDestroy()
    }

    interface View {
        fun getContext(): Context

        fun showLoading()
        fun dismissLoading()
        fun showNotice(notice: ArrangeHomeworkResult.TopTips?)
        fun showData(data: List<ArrangeHomeworkItem>)
        fun showEmpty()
    }
}
