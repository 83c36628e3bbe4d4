/*
 * Contract for the paper preview screen: the presenter loads paper types and uploads a chosen
 * file, and the view shows types, loading state and success.
 */
package com.sybelio.teacher.question_bank.contract

import android.content.Context

import com.galvevio.master.service.net.bean.questionBank.PaperType
import com.sybelio.teacher.question_bank.bean.FileData

class ExamPaperPreviewContact {

    interface Presenter {
        fun loadExamType()

        /**
         * A null selectedPaperType submits the paper without a label id.
         */
        fun uploadExamPaper(title: String, fileData: FileData, selectedPaperType: PaperType?)

        fun onDestroy()
    }

    interface View {
        fun getContext(): Context

        fun showLoading()

        fun dismissLoading()

        fun submitSuccess()

        fun showEmpty()

        fun showData(typeList: List<PaperType>?)
    }
}
