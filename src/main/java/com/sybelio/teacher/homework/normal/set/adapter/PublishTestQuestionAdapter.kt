/*
 * Fills one row of a list of question parts, showing its title, its total count and its score
 * followed by 分. BaseQuickAdapter calls convert once for each row it binds, passing a holder made
 * from the layout id given to the constructor.
 */
package com.sybelio.teacher.homework.normal.set.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.homework.normal.set.bean.publish.PartsItem

/**
 * 试卷题型列表
 */
class PublishTestQuestionAdapter(layoutResId: Int, partsItemList: List<PartsItem>?) : BaseQuickAdapter<PartsItem, BaseViewHolder>(layoutResId, partsItemList) {

    override fun convert(baseViewHolder: BaseViewHolder, item: PartsItem?) {
        // A null item skips binding, so none of the three text views is touched.
        if (item != null) {
            val tagText: TextView = baseViewHolder.getView(R.id.tv_question_title)
            tagText.text = item.title
            val ts: TextView = baseViewHolder.getView(R.id.tv_question_count)
            ts.text = item.totalNum.toString()
            val tx: TextView = baseViewHolder.getView(R.id.tv_question_score)
            // The score is turned into text with toString, and 分 is added after it.
            tx.text = item.score.toString() + "分"
        }
    }
}
