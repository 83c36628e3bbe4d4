/*
 * Shows a horizontal carousel of two remedy cards for a class whose student numbers are missing or
 * duplicated, using the server summary and team list passed in the launching intent. initData
 * builds both StudentNumberPlan entries into planList; each entry has a button label, a title,
 * lines of content and its own click listener. initView then hands planList to
 * StudentNumberPlanAdapter. Child clicks on a card come back through onItemChildClick, which
 * either closes the screen or runs that card's listener and then finishes. initData must run
 * before initView, because the adapter is created from planList as it stands at that moment.
 */
package com.galvevio.master.module.main.screen.main.arrange

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.galvevio.base.ui.helper.ResourcesManager
import com.galvevio.master.module.main.screen.main.arrange.adapter.StudentNumberPlanAdapter
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework
import com.galvevio.master.module.main.screen.main.arrange.bean.StudentNumberPlan
import com.galvevio.master.module.main.screen.main.arrange.util.ScaleHelper
import com.galvevio.master.service.net.bean.GetGroupAllStudentBean
import com.galvevio.teacher.R
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.utils.GsonUtils

class StudentNumberPlanActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled once in initData with the two cards in display order. The adapter gets this same
     * list, so the positions passed to onItemChildClick index into it.
     */
    private val planList = mutableListOf<StudentNumberPlan>()

    /**
     * Returns the carousel layout resource id to the base activity.
     */
    override fun initStatusBarHeight(): Int {
        return R.layout.activity_student_number_plan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        val groupId = intent.getStringExtra("group_id")
        val paperId = intent.getStringExtra("paperId")
        // UploadPaperTransActivity puts this summary in its bundle under "data" when student
        // numbers are missing or repeated.
        val data: GetGroupAllStudentBean.Data = intent.getSerializableExtra("data") as GetGroupAllStudentBean.Data
        val teamInfo = intent.getStringExtra("teamInfo")
        var teamInfoArr: ArrayList<CheckHomework.TeamInfo>? = null
        var teamId = 0
        var jumpToReport = false
        // The team list decides where card two goes. With exactly one team, teamId becomes that
        // team's id. With zero or several teams, jumpToReport is set so the user picks a team.
        // With no teamInfo at all, teamId stays 0 and jumpToReport stays false.
        if (!TextUtils.isEmpty(teamInfo)) {
            teamInfoArr = GsonUtils.getGsson().fromJson<ArrayList<CheckHomework.TeamInfo>>(
                teamInfo, object : TypeToken<ArrayList<CheckHomework.TeamInfo>>() {
            }.type)
            if (teamInfoArr.size == 1) {
                teamId = teamInfoArr[0].teamId
            } else {
                jumpToReport = true
            }
        }
        val plan1 = StudentNumberPlan()
        plan1.btnName = "前往班级管理"
        plan1.title = "方式一"
        // The first line is fixed text. After it comes one red line per duplicate group, then at
        // most one red line for missing numbers.
        val content1 = mutableListOf<CharSequence>()
        content1.add("班级学号可以生成完整的班级报告，方便您知道每一个学生的学情，空缺的班级学号需要您补充，班级学号不可重复~")
        if (data != null) {
            val repetitiveInfo = data.repetitiveStudentsSummaryInfo
            if (!repetitiveInfo.isNullOrEmpty()) {
                for (info in repetitiveInfo) {
                    val spannableStringBuilder = SpannableStringBuilder()
                    // Each name is followed by a one-character separator, and the delete below
                    // trims the last one. For example, students A and B sharing number 7 become
                    // "A与B" followed by the duplicate text and 7.
                    for (student in info.repetitiveStudents) {
                        spannableStringBuilder.append("$student" + "与")
                    }
                    spannableStringBuilder.delete(spannableStringBuilder.length - 1, spannableStringBuilder.length)
                    spannableStringBuilder.append("学号相同：" + info.limitStudentNo)
                    // The red color_FF5D5D span covers the whole line, from 0 to its full length.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ResourcesManager.instance().getColor(R.color.color_FF5D5D)
                        ), 0, spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content1.add(spannableStringBuilder)
                }
            }
            val noArray = data.noStudentNoStudentsSummaryInfo
            if (!noArray.isNullOrEmpty()) {
                val spannableStringBuilder = SpannableStringBuilder()
                // Only the first student without a number is named. The ellipsis is added when
                // more exist, so three missing students show the first name plus "...".
                val sb = "${noArray[0]}学号还未填写"
                spannableStringBuilder.append(sb + if (noArray.size > 1) "..." else "")
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ResourcesManager.instance().getColor(R.color.color_FF5D5D)
                    ), 0, spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content1.add(spannableStringBuilder)
            }
        }
        plan1.content = content1
        // Stored on the card and run from onItemChildClick when that card's jump button is tapped.
        plan1.listener = object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // With no group_id extra, navigation is skipped but the click is still tracked.
                // Class detail takes the id as a Long.
                groupId?.let {
                    SensorsDataAPIManager.onlineMath_Abnormal_adjustment("弹框前往班级调整")
                    YQRouter.getIntance().build("common/class_detail")
                        .withLong("group_id", groupId.toLong())
                        .navigation(this@StudentNumberPlanActivity)
                }
                // Reports the click to Sensors Data auto-tracking whichever branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        planList.add(plan1)


        val plan = StudentNumberPlan()
        plan.btnName = "前往班级报告"
        plan.title = "方式二"
        val content = mutableListOf<CharSequence>()
        content.add("打回部分学生已经提交的作业，老师统一拍照提交录入试卷（不需要编辑班级学号），产出简略报告~\n操作步骤：\n1.前往作业报告页面（全班成绩）\n2.选择具体学生\n3.进入学生作业报告页面(右上角)打回重做\n4.老师拍照上传提交录入试卷，产出简略报告")
        plan.content = content
        plan.listener = object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                SensorsDataAPIManager.onlineMath_Abnormal_adjustment("弹框前往班级报告")
                // The multi-team case sends the parsed list to SelectTeamActivity with type
                // "jumpToReport". The other case goes straight to the class test report with
                // teamId.
                if (jumpToReport) {
                    var intent = Intent()
                    intent.setClass(this@StudentNumberPlanActivity, SelectTeamActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("teamInfo", teamInfoArr)
                    intent.putExtras(bundle)
                    intent.putExtra("groupId", groupId)
                    intent.putExtra("paperId", paperId)
                    intent.putExtra("type", "jumpToReport")
                    startActivity(intent)
                } else {
                    // Here the report route takes group_id as an Int, and it is -1 when the extra
                    // is null or empty.
                    YQRouter.getIntance().build("ssz_router")
                        .withInt("group_id", if (TextUtils.isEmpty(groupId)) -1 else (groupId?.toInt() ?: 0))
                        .withInt("team_id", teamId).withString("paper_id", paperId ?: "")
                        .withString("type", "class_test_report").navigation(this@StudentNumberPlanActivity)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        planList.add(plan)
    }

    private fun initView() {
        val rvMain = findViewById<RecyclerView>(R.id.rv_student_number_plan)
        // The cards scroll horizontally, not reversed.
        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvMain.layoutManager = llm
        findViewById<RecyclerView>(R.id.rv_student_number_plan).setHasFixedSize(true)
        val adapter = StudentNumberPlanAdapter(planList)
        adapter.setOnItemChildClickListener(this)
        findViewById<RecyclerView>(R.id.rv_student_number_plan).adapter = adapter
        val linearSnapHelper = ScaleHelper()
        linearSnapHelper.attachToRecyclerView(findViewById(R.id.rv_student_number_plan))
        // Width is the full screen, and height is 309dp converted to pixels.
        // LinearLayout.LayoutParams matches a LinearLayout parent.
        findViewById<RecyclerView>(R.id.rv_student_number_plan)
            .layoutParams = LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this), ScreenUtils.dp2px(this, 309f))
    }

    /**
     * The close icon just finishes. The jump button runs the tapped card's listener and then
     * finishes, so the target screen opens as this one closes. Taps on any other child view are
     * ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when {
            view != null && view.id == R.id.iv_stu_number_close -> {
                finish()
            }
            view != null && view.id == R.id.tv_stu_number_jump -> {
                val item = adapter?.getItem(position) as StudentNumberPlan
                item.listener.onClick(view)
                finish()
            }
        }
    }
}
