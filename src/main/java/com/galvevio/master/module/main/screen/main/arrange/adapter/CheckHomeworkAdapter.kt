/*
 * Binds each CheckHomework to one list row: the title, a header line in the CheckHomeworkFlowView,
 * the submission counts, a status badge, a paper mark, an operator button, and one clickable tag
 * per team. The constructor computes the tag colour and the pixel sizes once, and convert reuses
 * them for every row. Taps on the registered child ids go through BaseQuickAdapter's child-click
 * mechanism, while team-tag taps go to OnTagClickListener. Order inside convert matters. The flow
 * text is set before the team tags, because the tag block appends ":" to that text. The downStatus
 * check runs after the upStatus switch, so it can replace the badge.
 */
package com.galvevio.master.module.main.screen.main.arrange.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvevio.master.module.main.component.CheckHomeworkFlowView
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework
import com.galvevio.master.utils.TimeUtil
import com.galvevio.teacher.R
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils

class CheckHomeworkAdapter(context: Context, data: MutableList<CheckHomework>, onTagClickListener: OnTagClickListener)
    : BaseQuickAdapter<CheckHomework, BaseViewHolder>(R.layout.item_teacher_check_homework, data) {

    /**
     * Receives taps on team tags only; every other tappable id in the row is reported through
     * addOnClickListener.
     */
    private val tagClickListener: OnTagClickListener
    private val tagTextColor: Int
    //位于流布局中
    private val tagWidth: Int
    private val tagHeight: Int
    private val tagPadding: Int

    private val flowMaxWidth:Int

    /**
     * mContext is assigned first because every dp2px and getScreenWidth call below reads it.
     */
    init {
        mContext = context

        tagClickListener = onTagClickListener
        tagTextColor = Color.parseColor("#FF58595E")
        // Each team tag gets a fixed 52dp by 18dp box, so a long team name is cut with an ellipsis
        // instead of widening the tag.
        tagWidth = ScreenUtils.dp2px(mContext, 52f)
        tagHeight = ScreenUtils.dp2px(mContext, 18f)
        tagPadding = ScreenUtils.dp2px(mContext, 4f)
        // Screen width minus 130dp; for example, a 1080px screen at density 3 gives 1080 - 390 =
        // 690px.
        flowMaxWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,130f)

    }

    /**
     * Does nothing when the item is null.
     */
    override fun convert(holder: BaseViewHolder, homework: CheckHomework?) {
        if (homework != null) {
            holder.setText(R.id.iv_teacher_check_homework_title, homework.title)
            holder.setText(R.id.iv_teacher_check_homework_title, homework.title)
            // These ids only report taps if the host registers a child click listener on the
            // adapter.
            holder.addOnClickListener(R.id.iv_teacher_check_homework_title)
            holder.addOnClickListener(R.id.tv_teacher_check_homework_status)
            holder.addOnClickListener(R.id.tv_teacher_check_homework_mark)
            holder.addOnClickListener(R.id.tv_teacher_check_take_photo)
            val flow = holder.getView<CheckHomeworkFlowView>(R.id.ll_teacher_check_homework_items)
            // A recycled holder still holds the previous row's text and tags, so the flow view is
            // emptied before anything is added.
            flow.clearView()
            // A non-empty groupId builds a header from the deadline and group name and hides the
            // operator button. An empty groupId shows the scan prompt and shows the operator
            // button with "扫描提交".
            if (!TextUtils.isEmpty(homework.groupId)) {
                if (homework.module_type == 31) {
                    // If workStat is null, the safe call yields null, which is not 0, so module 31
                    // falls through to the deadline branch.
                    if (homework.workStat?.finished == 0) {
                        flow.setText(homework.groupName + " ")
                    } else {
                        if (!TextUtils.isEmpty(homework.expiredTime)) {
                            // The header reads as the formatted expiredTime, then "截止 | ", then
                            // groupName.
                            flow.setText(TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(homework.expiredTime) + "截止" + " | " + homework.groupName)
                        } else {
                            flow.setText(homework.groupName)
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(homework.expiredTime)) {
                        flow.setText(TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(homework.expiredTime) + "截止" + " | " + homework.groupName)
                    } else {
                        flow.setText(homework.groupName)
                    }
                }
                // Hidden here, but the module 31 photo branch further down may show it again.
                holder?.setVisible(R.id.tv_teacher_check_homework_operator, false)
            } else {
                flow.setText("已发布线下作业，点击扫描提交录入试卷")
                holder.setText(R.id.tv_teacher_check_homework_operator, "扫描提交")
                holder?.setVisible(R.id.tv_teacher_check_homework_operator, true)
                holder?.addOnClickListener(R.id.tv_teacher_check_homework_operator)

            }

            // When workStat is null, the counts, badge, mark and photo button are all left unset
            // for this row.
            homework.workStat?.let {
                //总人数
                var totalCount = it.totalCount
                //已完成提交人数
                var finishedCount = it.finished

                // For module 31, the anonymous figures replace the normal ones only when submit is
                // nonzero. For example, totalCount 40, finished 0 and anonymous total 45, submit
                // 12 display as 12 and 45. With submit 0, the display stays 0 and 40.
                if (homework.module_type == 31) {
                    if (it.anonymousSubmitInfo != null) {
                        if (it.anonymousSubmitInfo.submit != 0) {
                            totalCount = it.anonymousSubmitInfo.total
                            finishedCount = it.anonymousSubmitInfo.submit
                        }
                    }
                }
                holder.setText(R.id.iv_teacher_check_homework_complete_count, finishedCount.toString())
                holder.setText(R.id.iv_teacher_check_homework_total_count, totalCount.toString())
                // The whole count group is hidden when the total is zero, even if a finished count
                // exists.
                holder.setVisible(R.id.ll_teacher_check_homework_count, totalCount != 0)
                //线上状态
                when (homework.workStat.upStatus) {
                    // upStatus 1, 2 and 3 each set the badge text, colour and background, and any
                    // other value hides the badge.
                    1 -> {
                        holder?.setVisible(R.id.tv_teacher_check_homework_status, true)
                        holder?.setText(R.id.tv_teacher_check_homework_status, "预留")
                        holder?.setTextColor(R.id.tv_teacher_check_homework_status, mContext.resources.getColor(R.color.color_00c482))
                        holder?.setBackgroundRes(R.id.tv_teacher_check_homework_status, R.drawable.shape_teacher_homework_status_revesed)
                    }
                    2 -> {
                        holder?.setVisible(R.id.tv_teacher_check_homework_status, true)
                        holder?.setText(R.id.tv_teacher_check_homework_status, "进行中")
                        holder?.setTextColor(R.id.tv_teacher_check_homework_status, mContext.resources.getColor(R.color.color_007AFF))
                        holder?.setBackgroundRes(R.id.tv_teacher_check_homework_status, R.drawable.shape_teacher_homework_status_processing)
                    }
                    3 -> {
                        holder?.setVisible(R.id.tv_teacher_check_homework_status, true)
                        holder?.setText(R.id.tv_teacher_check_homework_status, "已结束")
                        holder?.setTextColor(R.id.tv_teacher_check_homework_status, mContext.resources.getColor(R.color.color_9D9FA1))
                        holder?.setBackgroundRes(R.id.tv_teacher_check_homework_status, R.drawable.shape_teacher_homework_status_finish)
                    }
                    else -> holder?.setVisible(R.id.tv_teacher_check_homework_status, false)

                }
                //线下状态
                if (homework.workStat.downStatus == 1) {
                    // This runs after the upStatus switch, so "待批改" overwrites that badge and
                    // makes it visible even where the switch hid it.
                    holder?.setVisible(R.id.tv_teacher_check_homework_status, true)
                    holder?.setText(R.id.tv_teacher_check_homework_status, "待批改")
                    holder?.setTextColor(R.id.tv_teacher_check_homework_status, mContext.resources.getColor(R.color.color_FF7A45))
                    holder?.setBackgroundRes(R.id.tv_teacher_check_homework_status, R.drawable.shape_teacher_homework_status_correct)
                }

                //纸质作业显示
                val haveDone = it.isOffline ==
                        1 || homework.module_type == 31
                // The flag is true when isOffline equals 1 or the module type is 31.
                if (haveDone) {
                    holder?.setVisible(R.id.tv_teacher_check_homework_mark, true)
                    holder?.setText(R.id.tv_teacher_check_homework_mark, "纸质")
                    holder?.setTextColor(R.id.tv_teacher_check_homework_mark, mContext.resources.getColor(R.color.color_007AFF))
                    holder?.setBackgroundRes(R.id.tv_teacher_check_homework_mark, R.drawable.shape_teacher_homework_type_bg)
                } else {
                    holder.getView<TextView>(R.id.tv_teacher_check_homework_mark).visibility = View.GONE
                }

                if (homework.module_type == 31) {
                    // Only module 31 with isSubmitPhotos shows "拍照上传". Otherwise the operator
                    // button keeps the visibility set by the groupId branch.
                    if (homework.workStat.isSubmitPhotos) {
                        holder?.setText(R.id.tv_teacher_check_homework_operator, "拍照上传")
                        holder?.addOnClickListener(R.id.tv_teacher_check_homework_operator)
                        holder?.setVisible(R.id.tv_teacher_check_homework_operator, true)
                    }
                }



            }

            val queue = homework.teamInfo
            // Tags are added only for a non-empty teamInfo. The colon goes onto whatever header
            // was set above, for example "groupName:".
            if (queue != null && queue.isNotEmpty()) {
                // One LayoutParams instance is shared by every tag in this row.
                val params = LinearLayout.LayoutParams(tagWidth, tagHeight)
                flow.setText(flow.text.toString() + ":")
                queue.forEach { team ->
                    val tag = TextView(mContext)
                    tag.layoutParams = params
                    // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                    // being scaled a second time.
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.dp_11))
                    tag.setTextColor(tagTextColor)
                    tag.gravity = Gravity.CENTER
                    tag.setBackgroundResource(R.drawable.shape_bg_check_homework_item_tag)
                    tag.text = team.teamName
                    tag.setLines(1)
                    tag.setEllipsize(TextUtils.TruncateAt.END)
                    tag.setPadding(tagPadding, 0, tagPadding, 0)
                    // The lambda captures this row's homework and this team, so each tag reports
                    // its own pair.
                    tag.setOnClickListener {
                        tagClickListener.onTagClick(tag, homework, team)
                    }
                    flow.appendView(tag)
                }
            }
        }
    }

    /**
     * The arguments passed are the tapped tag view, the whole CheckHomework of the row (under the
     * name teamInfo), and the tapped team.
     */
    interface OnTagClickListener {
        fun onTagClick(view: View, teamInfo: CheckHomework, team: CheckHomework.TeamInfo)
    }
}
