/*
 * Contract for the upload start screen: the presenter loads data and checks the paper, and the
 * view can open the file picker.
 */
package com.sybelio.teacher.question_bank.contract

import android.content.Context

import com.sybelio.teacher.question_bank.bean.PageData

class UploadExamPaperContact {
    interface Presenter {
        fun loadData()
        fun checkExamPaper()
        fun onDestroy()
    }

    interface View {
        fun openFileChoose()
        fun showEmpty()
        fun getContext(): Context
        fun showData(pageList: List<PageData>)
    }
}
