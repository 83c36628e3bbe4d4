/*
 * Lets the user pick one team from a two-column grid, then opens either the class test report or a
 * photo-taking screen and closes itself. initData must run before initView, because the view setup
 * reads the team list, paper and group IDs, no-student-number flag and type that initData copies
 * from the Intent. The type value jumpToReport sets the button label, skips the team filtering,
 * and sends the next button to the report route. Any other type drops fully submitted teams and
 * sends it to one of two photo routes.
 */
package com.galvevio.master.module.main.screen.main.arrange

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvevio.master.module.main.screen.main.arrange.adapter.TeamAdapter
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework.TeamInfo
import com.galvevio.master.module.refactor.view.GridLayoutItemDecoration
import com.galvevio.teacher.R
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

class SelectTeamActivity : BaseActivity() {

    private var teamInfo: ArrayList<TeamInfo>? = null
    private var paperId: String? = null
    private var groupId: String? = null
    private var noStudentNo: Boolean? = null
    private var type: String? = null
    private lateinit var adapter: TeamAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    override fun initStatusBarHeight(): Int {
        return R.layout.activity_select_team
    }

    private fun initData() {
        val intent: Intent? = intent

        intent?.let {
            // When the Intent has extras, teamInfo must be one of them: a null result fails the
            // non-null cast and throws.
            intent.extras?.let { extras ->
                teamInfo = extras.getSerializable("teamInfo") as ArrayList<TeamInfo>
            }
            paperId = intent.getStringExtra("paperId")
            groupId = intent.getStringExtra("groupId")
            // Defaults to false, so noStudentNo stays null only when there is no Intent, and then
            // the next button does nothing after the selection check.
            noStudentNo = intent.getBooleanExtra("isNoStudentNo", false)
            type = intent.getStringExtra("type")
        }
    }

    private fun initView() {
        var llRoot: LinearLayout = findViewById(R.id.select_team_root)
        var selectTeamWidth = ScreenUtils.getScreenWidth(this).toDouble()
        var selectTeamHeight = ScreenUtils.dp2px(this, 309f)

        // The card is 80% of screen width by 309dp, so a 1080px-wide screen gives 864px.
        var layoutParams = LinearLayout.LayoutParams(
                (selectTeamWidth * 0.8).toInt(),
                selectTeamHeight
        )
        llRoot.layoutParams = layoutParams

        findViewById<ImageView>(R.id.iv_select_team_close).setOnClickListener {
            finish()
        }


        if (TextUtils.equals(type, "jumpToReport")) {
            findViewById<TextView>(R.id.tv_select_team_next).text = "前往班级报告"
        } else {
            findViewById<TextView>(R.id.tv_select_team_next).text = "开始拍照"
        }

        findViewById<TextView>(R.id.tv_select_team_next).setOnClickListener {
            // -1 means no team has been chosen yet; a toast is shown and nothing else happens.
            if (adapter.selectPosition == -1) {
                YQZYToast.getCustomToast("请先选择班组").show()
                return@setOnClickListener
            }
            noStudentNo?.let { booler ->
                var teamInfo: TeamInfo? = teamInfo?.get(adapter.selectPosition)
                if (TextUtils.equals(type, "jumpToReport")) {
                    // groupId must be non-null here and, when not empty, an integer string: "12"
                    // becomes 12 and an empty string becomes -1.
                    YQRouter.getIntance().build("ssz_router")
                            .withInt("group_id", if (TextUtils.isEmpty(groupId!!)) -1 else groupId!!.toInt())
                            .withInt("team_id", teamInfo!!.teamId)
                            .withString("type", "class_test_report")
                            .withString("paper_id", paperId!!)
                            .navigation(this)
                } else {
                    //点击开始拍照
                    SensorsDataAPIManager.onlineMath_Select_team_photo("选择班组拍照")
                    // With an empty paper or group ID no screen opens, yet the finish below still
                    // closes the activity.
                    if (!TextUtils.isEmpty(paperId) && !TextUtils.isEmpty(groupId)) {
                        // The flag chooses between the route for papers without student numbers
                        // and the numbered one; both pass subject 1.
                        if (booler) {
                            YQRouter.getIntance().build("teacher_take_photo_for_no_num")
                                    .withString("paper_id", paperId!!)
                                    .withString("group_id", groupId!!)
                                    .withInt("team_id", teamInfo!!.teamId)
                                    .withInt("subject", 1)
                                    .navigation(this@SelectTeamActivity)
                        } else {
                            YQRouter.getIntance().build("teacher_take_photo_for_num")
                                    .withString("paper_id", paperId!!)
                                    .withString("group_id", groupId!!)
                                    .withInt("team_id", teamInfo!!.teamId)
                                    .withInt("subject", 1)
                                    .navigation(this@SelectTeamActivity)
                        }
                    }
                }
                finish()
            }
        }

        findViewById<RecyclerView>(R.id.rv_select_team_content).layoutManager = GridLayoutManager(this, 2)
        // Two columns with 12dp spacing between them.
        findViewById<RecyclerView>(R.id.rv_select_team_content).addItemDecoration(GridLayoutItemDecoration(2, Utils.dip2px(12f), 0))
        findViewById<RecyclerView>(R.id.rv_select_team_content).setHasFixedSize(true)


        if (!TextUtils.equals(type, "jumpToReport")) {
            teamInfo?.let {
                // Walks from the end so removeAt never shifts an index not yet checked: with three
                // teams, removing index 2 leaves 0 and 1 in place.
                for (i in it.size - 1 downTo 0) {
                    if (it.get(i).anonymousAllSubmit) {
                        it.removeAt(i)
                    }
                }
            }
        }
        // Built after the filter, so only the remaining teams are listed.
        adapter = TeamAdapter(teamInfo)
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_select_team_content))
    }


}
