/*
 * Shows the teacher's current school and region details and lets them start a school change. The
 * change button first requests the teacher's class list from the server. If any classes exist, a
 * dialog warns that changing school unlinks the class students, then offers to continue or to open
 * the group list in manage-only mode. With no classes, the change goes straight ahead. Continuing
 * opens TeacherRegisterNearSchoolActivity with the teacher's ktwelve value, a derived level number
 * and a flag for this class-free path.
 */
package com.sybelio.teacher.personal

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData
import com.sybelio.library.teacher_base_library.util.OnlineServiceUtil
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.network.api.ApiResponseData
import com.sybelio.network.api.NetworkResponse
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.api.TeacherClassListApiResponseData
import com.sybelio.teacher.api.TeacherClassListParameter
import com.sybelio.teacher.api.base.TeacherApiListener
import com.sybelio.teacher.api.base.TeacherRequestFactory
import com.sybelio.teacher.register.TeacherRegisterNearSchoolActivity
import com.sybelio.teacher.utils.ListUtilKT

/**
 * Description: 无班级只有学校转校
 */
class ChangeSchoolWithoutClassActivityKT: MyBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_school_without_class)
        initView()
    }

    /**
     * Assigned at the start of initView, which onCreate calls right after setContentView. Reading
     * it before then throws.
     */
    lateinit var mCommonHeaderView: TeacherCommonHeaderView
    private fun initView(){
        mCommonHeaderView = findViewById(R.id.change_school_title)
        mCommonHeaderView.setCenterText("学校")
        mCommonHeaderView.setOnClickBackListener(object:TeacherCommonHeaderView.OnClickBackListener{
            override fun onClickBackListener(type: Int) {
                finish()
            }

        })

        // The school name comes only from the launching intent. Without that extra, the view keeps
        // its layout text.
        if(intent.hasExtra("extra_school_name")){
            findViewById<TextView>(R.id.tv_school).text = intent.getStringExtra("extra_school_name")
        }

        // The whole block is skipped when no local user item is found, leaving both rows as the
        // layout defines them.
        TeacherInfoData.getInstance().queryLocalUserItem()?.apply {
            // Both strings start with the geo province. Region then uses the geo city and county,
            // while teaching area uses the teaching city and county. For example, province A with
            // city B and county C in both gives equal strings, so the teaching-area row is hidden.
            val region = "${school_geo_province_name} ${school_geo_city_name} ${school_geo_county_name}"
            val teachingArea = "${school_geo_province_name} ${school_teaching_city_name} ${school_teaching_county_name}"
            findViewById<TextView>(R.id.tv_region).text = region
            findViewById<TextView>(R.id.tv_teaching_area).text = teachingArea
            if(region == teachingArea){
                findViewById<LinearLayout>(R.id.ll_teaching_area).visibility = View.GONE
            }
            // An empty province hides both rows, whatever the equality check above decided.
            if(TextUtils.isEmpty(school_geo_province_name)){
                findViewById<LinearLayout>(R.id.ll_region).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_teaching_area).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.tv_change_school).setOnClickListener {
            checkClassAndChangeSchool()
        }

        findViewById<TextView>(R.id.tv_customer).setOnClickListener {
            OnlineServiceUtil.loadKfConfig(this, "{questionType=question_other}")
        }
    }

    /**
     * 检查是否有班级，有班级提示有班级
     */
    private fun checkClassAndChangeSchool(){
        val apiParam = TeacherClassListParameter("")
        TeacherRequestFactory.request(apiParam,object : TeacherApiListener{
            override fun onApiCompleted(data: ApiResponseData) {
                // Only a TeacherClassListApiResponseData reply is acted on. Any other response
                // type falls through the when, and nothing happens.
                when(data){
                    is TeacherClassListApiResponseData -> {
                        // A class count above zero shows the warning dialog. A count of zero goes
                        // directly to gotoChangeSchool.
                        if(ListUtilKT.getSize(data.teacherClassDetails) >0){
                            //有班级，展示提示dialog
                            BaseCustomDialog.getAlertDialog(this@ChangeSchoolWithoutClassActivityKT,
                            "",
                            "您名下有班级，建议先转班再转校。"
                            +" 转校会解除老师和名下班级学生的关联。",
                            object : DialogFactory.DialogOnClickListener{
                                override fun onClick() { //继续转校
                                    gotoChangeSchool()
                                }

                            },
                            object : DialogFactory.DialogOnClickListener{
                                override fun onClick() { //去转班级
                                    // Opens the group list route with extra_only_manage set to
                                    // true, leaving this screen on the stack.
                                    YQRouter.getIntance().build("yq_group_list")
                                        .withBoolean("extra_only_manage",
                                        true).navigation(this@ChangeSchoolWithoutClassActivityKT)
                                }
                            },
                            true,
                            "继续转校",
                            "去转让班级").show()
                        }else{
                            gotoChangeSchool()
                        }
                    }

                }
            }

            override fun onApiCompleted(response: NetworkResponse<*>?) {
                TODO("Not yet implemented")
            }

            // An error is only shown as a short toast, and the school change is not started.
            override fun onApiError(errorCode: Int, errorCodeMessage: String) {
                Toast.makeText(this@ChangeSchoolWithoutClassActivityKT, errorCodeMessage, Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun gotoChangeSchool(){
        //跳转至修改学校界面
        val schoolActivityIntent = Intent(this, TeacherRegisterNearSchoolActivity::class.java)
        // The default 0 is never sent when user info or ktwelve is missing, because in that case
        // neither ktwelve nor school_leve is put in the intent.
        var schoolLevel = 0
        val userInfo = TeacherInfoData.getInstance().teacherInfoItem
        if (userInfo != null && !TextUtils.isEmpty(userInfo.ktwelve)) {
            schoolActivityIntent.putExtra("ktwelve", userInfo.ktwelve)
            // Mapping is infant 0, primary 1, junior 2 and senior 4. Any other non-empty value
            // falls back to 2, so an unrecognised code gives school_leve 2.
            if (userInfo.ktwelve == "INFANT_SCHOOL") {//幼儿
                schoolLevel = 0
            } else if (userInfo.ktwelve == "PRIMARY_SCHOOL") {//小学
                schoolLevel = 1
            } else if (userInfo.ktwelve == "JUNIOR_SCHOOL") {//初中
                schoolLevel = 2
            } else if (userInfo.ktwelve == "SENIOR_SCHOOL") {//高中
                schoolLevel = 4
            } else
                schoolLevel = 2
            schoolActivityIntent.putExtra("school_leve", schoolLevel);
        }

        // Set on every call, whether or not the level extras were added.
        schoolActivityIntent.putExtra("extra_change_school_without_class",true)
        startActivity(schoolActivityIntent)
    }
}
