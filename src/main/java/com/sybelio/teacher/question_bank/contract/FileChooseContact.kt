/*
 * Contract for the file picker: the presenter loads grouped pages of files and the view shows them
 * or an empty state.
 */
package com.sybelio.teacher.question_bank.contract

import android.content.Context

import com.sybelio.teacher.question_bank.bean.PageData

class FileChooseContact {

    interface Presenter {

        fun loadData()

        fun onDestroy()
    }

    interface View {
        fun getContext(): Context?

        fun showEmpty()

        fun showData(pageList: MutableList<PageData>)
    }
}
