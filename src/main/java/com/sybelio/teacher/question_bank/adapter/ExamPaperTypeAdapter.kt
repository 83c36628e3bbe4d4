/*
 * Shows each PaperType label in a list row and highlights the selected one through the row's
 * activated state.
 */
package com.sybelio.teacher.question_bank.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.service.net.bean.questionBank.PaperType
import com.sybelio.teacher.R

class ExamPaperTypeAdapter(data: List<PaperType>) : BaseQuickAdapter<PaperType, BaseViewHolder>(R.layout.item_exam_paper_type, data) {

    override fun convert(helper: BaseViewHolder, item: PaperType) {
        val typeNameTextView = helper.getView<TextView>(R.id.tv_exam_paper_type_name)
        // The activated state follows isSelect, so the layout's activated styling marks the chosen
        // type.
        typeNameTextView.isActivated = item.isSelect
        typeNameTextView.text = item.labelTitle
    }
}
