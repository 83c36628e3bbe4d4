/*
 * Binds each homework entry into one list row with a coloured status badge, a title line, a
 * deadline or time line, finished and total counts and an optional tag. convert works in ordered
 * passes over the same badge views, and the last pass to write decides what shows. The passes are
 * a blue default, then a label and colour picked from type, status and pending counts, then the
 * is_prepare override, then a second type-specific pass. Row views are recycled, so every
 * visibility a later step may change is set again on each bind. addTeamTextViews separately
 * refills a flow layout with one text chip per team.
 */
package com.sybelio.teacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo
import com.sybelio.teacher.bean.TeamBean
import com.sybelio.teacher.utils.DateUtil
import com.sybelio.teacher.view.CommonFlowLayout
import com.sybelio.utils.Utils

class KTCheckHwRecycleAdapter : BaseQuickAdapter<TeacherJuniorHomeworkInfo, BaseViewHolder>(R.layout.item_latest_work_layout){
    override fun convert(helper: BaseViewHolder, info: TeacherJuniorHomeworkInfo?) {
        // Only the first row hides its top connector line. INVISIBLE keeps the line's space, so
        // rows stay aligned. The else branch restores the line on holders that were once at
        // position 0.
        if(helper?.adapterPosition == 0){
            helper.getView<View>(R.id.line_top_latest_work).visibility = View.INVISIBLE
        }else{
            helper?.getView<View>(R.id.line_top_latest_work)?.visibility = View.VISIBLE
        }

        info?.let {
            // The badge text is always white. The blue card set next is only a starting value,
            // because every branch below picks its own colour.
            helper?.getView<TextView>(R.id.tv_state_latest_homeFrg)
                ?.setTextColor(mContext.resources.getColor(R.color.white))
            helper?.setText(R.id.tv_class_latest_homeFrg, it.clazz_name)
            val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
            stateCard?.setCardBackgroundColor(mContext.resources.getColor(R.color.color_value_ff007aff))
            // Type 51 maps status like this: 0 keeps the red "未批改" default, 5 gives grey "已结束",
            // and any other value, e.g. 3, gives blue "进行中".
            if (it.type == 51) {
                var status = "未批改"
                var color = R.color.color_value_ffff5d5d
                when (it.status) {
                    0 -> {
                    }
                    5 -> {
                        status = "已结束"
                        color = R.color.color_ff9d9fa1
                    }
                    else -> {
                        status = "进行中"
                        color = R.color.color_value_ff007aff
                    }
                }
                helper?.setText(R.id.tv_state_latest_homeFrg, status)
                val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                stateCard?.setCardBackgroundColor(
                    mContext.resources.getColor(color))
            } else if (it.type == 50) {
                var status = "进行中"
                var color = R.color.color_value_ff007aff
                if (it.status == 5) {
                    status = "已结束"
                    color = R.color.color_ff9d9fa1;
                }
                helper?.setText(R.id.tv_state_latest_homeFrg, status)
                val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                stateCard?.setCardBackgroundColor(
                    mContext.resources.getColor(color))
            } else {
                // Other types decide by pending counts: wait_crt_count when include_subjective is
                // 1, otherwise wait_view_count. A non-zero count wins over is_overtime. For
                // example, include_subjective 1 with wait_crt_count 2 shows red "未批改" even when
                // is_overtime is 1. A zero count falls through to grey "已结束" if is_overtime is 1,
                // or to blue "进行中" otherwise.
                if (it.include_subjective == 1) {
                    if (it.wait_crt_count == 0) {
                        if (it.is_overtime == 1){
                            //已结束
                            helper?.setText(R.id.tv_state_latest_homeFrg, "已结束")
                            val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                            stateCard?.setCardBackgroundColor(
                                mContext.resources.getColor(R.color.color_ff9d9fa1))
                        }else{
                            //进行中
                            helper?.setText(R.id.tv_state_latest_homeFrg, "进行中")
                            val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                            stateCard?.setCardBackgroundColor(
                                mContext.resources.getColor(R.color.color_value_ff007aff))
                        }

                    } else {
                        helper?.setText(R.id.tv_state_latest_homeFrg, "未批改")
                        val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                        stateCard?.setCardBackgroundColor(
                            mContext.resources.getColor(R.color.color_value_ffff5d5d))
                    }

                } else {
                    // This follows the same pattern as above, but a non-zero wait_view_count gives
                    // orange "待查看".
                    if (it.wait_view_count == 0) {
                        if (it.is_overtime == 1){
                            helper?.setText(R.id.tv_state_latest_homeFrg, "已结束")
                            val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                            stateCard?.setCardBackgroundColor(
                                mContext.resources.getColor(R.color.color_ff9d9fa1))
                        }else{
                            helper?.setText(R.id.tv_state_latest_homeFrg, "进行中")
                            val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                            stateCard?.setCardBackgroundColor(
                                mContext.resources.getColor(R.color.color_value_ff007aff))
                        }

                    } else {
                        helper?.setText(R.id.tv_state_latest_homeFrg, "待查看")
                        val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                        stateCard?.setCardBackgroundColor(
                            mContext.resources.getColor(R.color.color_value_ffff7a45))
                    }

                }
            }
            // This runs after every type branch, so is_prepare replaces their label with green
            // "预留". Only the type 50 pass further down can overwrite it again.
            if (it.is_prepare) {
                helper?.setText(R.id.tv_state_latest_homeFrg, "预留")
                helper?.getView<TextView>(R.id.tv_state_latest_homeFrg)
                    ?.setTextColor(mContext.resources.getColor(R.color.white))
                val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                stateCard?.setCardBackgroundColor(
                    mContext.resources.getColor(R.color.color_value_00c482))
            }

            // The chapter line takes name and falls back to subtitle. When both are empty, the
            // deadline moves up into the chapter line and the deadline line is cleared, so the
            // deadline never shows twice.
            if (!Utils.isStringEmpty(it.name)) {
                helper?.setText(R.id.tv_chaper_latest_homeFrg, it.name)
                helper?.setText(R.id.tv_deadline_latest_homeFrg,
                    "截止：" + DateUtil.longTimetoString(it.close_time, "M月d日 HH:mm"))
            } else if (!Utils.isStringEmpty(it.subtitle)) {
                helper?.setText(R.id.tv_chaper_latest_homeFrg, it.subtitle)
                helper?.setText(R.id.tv_deadline_latest_homeFrg,
                    "截止：" + DateUtil.longTimetoString(it.close_time, "M月d日 HH:mm"))
            } else {
                helper?.setText(R.id.tv_chaper_latest_homeFrg,
                    "截止：" + DateUtil.longTimetoString(it.close_time, "M月d日 HH:mm"))
                helper?.setText(R.id.tv_deadline_latest_homeFrg, "")
            }
            val finishedCount = it.finished_count.toString()
            val studentCount = it.student_count.toString()
            helper?.setText(R.id.tv_total_latest_homeFrg, studentCount)
            // This is reset on every bind because the type 50 branch hides it, and the holder may
            // later show another type.
            helper?.setVisible(R.id.tv_deadline_latest_homeFrg, true)

            // In this second type pass, type 50 rewrites the badge from status alone, overriding
            // both the is_prepare label and the earlier choice.
            if (it.type == 50) {
                helper?.setText(R.id.tv_paper_test_tag, "纸质测评")
                helper?.setVisible(R.id.tv_paper_test_tag, true)
                helper?.setVisible(R.id.tv_deadline_latest_homeFrg, false)
                if (it.status == 5){
                    helper?.setText(R.id.tv_state_latest_homeFrg, "已结束")
                    val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                    stateCard?.setCardBackgroundColor(
                        mContext.resources.getColor(R.color.color_ff9d9fa1))
                }else{
                    helper?.setText(R.id.tv_state_latest_homeFrg, "进行中")
                    val stateCard = helper?.getView<CardView>(R.id.card_view_class_state)
                    stateCard?.setCardBackgroundColor(
                        mContext.resources.getColor(R.color.color_value_ff007aff))
                }
                // With hasNo, finished and total sit side by side: 12 of 30 shows "12/" followed
                // by "30". Without it only "12" shows and the total view is hidden.
                if (it.hasNo) {
                    helper?.setVisible(R.id.tv_total_latest_homeFrg, true)
                    helper?.setText(R.id.tv_finished_count, "$finishedCount/")
                } else {
                    helper?.setVisible(R.id.tv_total_latest_homeFrg, false)
                    helper?.setText(R.id.tv_finished_count, finishedCount)
                }
            } else if (it.type == 51) {
                helper?.setText(R.id.tv_paper_test_tag, "智能笔")
                helper?.setVisible(R.id.tv_paper_test_tag, true)
                helper?.setVisible(R.id.tv_total_latest_homeFrg, true)
                helper?.setText(R.id.tv_finished_count, "$finishedCount/")
                helper?.setText(R.id.tv_deadline_latest_homeFrg, "时间：" + DateUtil.longTimetoString(it.update_time, "M月d日 HH:mm"))
            } else {
                helper?.setVisible(R.id.tv_paper_test_tag, false)
                helper?.setVisible(R.id.tv_total_latest_homeFrg, true)
                helper?.setText(R.id.tv_finished_count, "$finishedCount/")
            }


        }
    }

    /**
     * Clears the flow layout, then adds one TextView per TeamBean in list order, each showing
     * team_name with right and bottom margins of 8 so the chips wrap with even gaps. An empty list
     * leaves the layout empty.
     */
    private fun addTeamTextViews(mlist: List<TeamBean>, ll: CommonFlowLayout) {
        ll?.removeAllViews()
        for (i in 0 until mlist.size) {
            val item = mlist[i]
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.teacher_group_content_text, null, false) as TextView
            val layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.rightMargin = Utils.dip2px(8f)
            layoutParams.bottomMargin = Utils.dip2px(8f)
            view.text = item.team_name
            ll.addView(view, layoutParams)
        }
    }
}
