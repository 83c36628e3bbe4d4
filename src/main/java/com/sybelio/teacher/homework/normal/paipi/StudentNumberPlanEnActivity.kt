/*
 * Shows one card about class student numbers, with any duplicate numbers passed in highlighted in
 * red, and a button that leads to class management. initData must run before initView because it
 * fills plans, which the StudentNumberPlanAdapter is built from. The card's jump button reaches
 * the plan's own listener through onItemChildClick. That listener routes to common/class_detail
 * with the group id and closes this screen, while the close button just finishes.
 */
package com.sybelio.teacher.homework.normal.paipi

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvevio.base.ui.helper.ResourcesManager
import com.galvevio.master.module.main.screen.main.arrange.adapter.StudentNumberPlanAdapter
import com.galvevio.master.module.main.screen.main.arrange.bean.StudentNumberPlan
import com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.bean.NoRepeatResult

class StudentNumberPlanEnActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds exactly one plan, built in initData.
     */
    private val plans = mutableListOf<StudentNumberPlan>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    override fun initStatusBarHeight(): Int {
        return R.layout.activity_student_number_plan_english
    }

    private fun initData() {
        val classGroupId = intent.getStringExtra("group_id")
        val duplicateStudentNoResult =
            intent.getSerializableExtra("data") as? NoRepeatResult.Data

        val plan = StudentNumberPlan()
        plan.btnName = "前往调整"
        plan.title = "操作说明"
        val contents = mutableListOf<CharSequence>()
        contents.add("班级学号为纸质试卷填写的3位学号，用于老师提交并区分学生的唯一标识，班级学号不可重复，如有重复请老师手动调整，谢谢您的配合~")
        contents.add("操作步骤：")
        contents.add("1、前往班级管理调整班级学号")
        contents.add("2、调整完毕后，通知给班级学生")
        contents.add("3、学生需要在答题卡上面填写班级学号")
        contents.add("4、老师拍照上传提交录入试卷，产出班级报告")
        // Each duplicate entry becomes one extra red line after the fixed instructions; without
        // the data extra the card shows the instructions alone.
        duplicateStudentNoResult?.list?.let {
            for (student in it) {
                val builder = SpannableStringBuilder()
                for (noStudent in student.repeatStudents) {
                    builder.append("$noStudent" + "与")
                }
                // Drops the one-character separator left at the end by the loop, so students A and
                // B give "A与B" before the shared number is appended.
                builder.delete(builder.length - 1, builder.length)
                builder.append("学号相同："+"${student.idClazz}")
                // The span covers the whole line, including the shared number.
                builder.setSpan(
                    ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.color_FF5D5D)),
                    0,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contents.add(builder)
            }
        }
        plan.content = contents
        plan.listener = View.OnClickListener {
            // Does nothing without a group_id extra; the extra is read as a string and parsed to
            // Long, so it must be numeric.
            classGroupId?.let { groupId ->
                YQRouter.getIntance()
                    .build("common/class_detail")
                    .withLong("group_id", groupId.toLong())
                    .navigation(this@StudentNumberPlanEnActivity)
                finish()
            }
        }
        plans.add(plan)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_student_number_plan).run {
            layoutManager = LinearLayoutManager(this@StudentNumberPlanEnActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            val adapter = StudentNumberPlanAdapter(plans)
            adapter.setOnItemChildClickListener(this@StudentNumberPlanEnActivity)
            this.adapter = adapter
            val helper = ScaleHelper()
            helper.attachToRecyclerView(this)
            // Sizes the list to the full screen width and 309dp high, so the single card fills
            // that area.
            layoutParams = LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(this@StudentNumberPlanEnActivity),
                ScreenUtils.dp2px(this@StudentNumberPlanEnActivity, 309f)
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when {
            view?.id == R.id.iv_stu_number_close -> {
                finish()
            }
            // Calls the listener stored on the tapped plan, the one set in initData, passing the
            // tapped view.
            view?.id == R.id.tv_stu_number_jump -> {
                val item = adapter?.getItem(position)
                (item as StudentNumberPlan).listener.onClick(view)
            }
        }
    }
}
