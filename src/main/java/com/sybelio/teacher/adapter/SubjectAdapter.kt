/*
 * Lists the subjects of a class and whether each already has a teacher.
 */
package com.sybelio.teacher.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.ClazzTeacherItem

class SubjectAdapter : BaseQuickAdapter<ClazzTeacherItem, BaseViewHolder>(R.layout.item_subject_list) {
    override fun convert(helper: BaseViewHolder, bean: ClazzTeacherItem) {
        // added is true only when teacher_id is non-empty and could_add is false. An empty id
        // gives false, and an id with could_add true also gives false. When added,
        // tv_subject_added shows and iv_subject is GONE, and the reverse holds otherwise. The
        // divider line is GONE on the last row.
        val added = if (TextUtils.isEmpty(bean.teacher_id) || bean.could_add) false else true
        helper.setText(R.id.tv_subject, bean.subject_name)
                .setGone(R.id.iv_subject, !added)
                .setGone(R.id.tv_subject_added, added)
                .setGone(R.id.line, if (mData.indexOf(bean) != mData.size - 1) true else false)
        val tvSubject = helper.getView<TextView>(R.id.tv_subject)
        tvSubject.isActivated = added
    }
}
