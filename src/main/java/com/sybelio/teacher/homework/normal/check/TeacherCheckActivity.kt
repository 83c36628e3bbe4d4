/*
 * Hosts a TeacherCheckFragment under a header titled 检查 and closes when the header's back button
 * is pressed. onCreate calls initView first, which creates and commits the fragment, then
 * initListener, then initData, which sets that fragment's arguments. The order matters because
 * initData does nothing while checkFragment is still null, and initListener does nothing while
 * headerView is null.
 */
package com.sybelio.teacher.homework.normal.check

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.R
import com.sybelio.teacher.main.TeacherCheckFragment

/**
 * @desc 检查Activity
 */
class TeacherCheckActivity : BaseActivity(), TeacherCommonHeaderView.OnClickBackListener {
    companion object {
        const val FLAG_FROM = "flag_from"
    }

    private var headerView: TeacherCommonHeaderView? = null
    private var addViewContainer: LinearLayout? = null
    private var titleBarLayout: RelativeLayout? = null
    private var checkFragment: TeacherCheckFragment? = null

    override fun initStatusBarHeight(): Int {
        return R.layout.activity_teacher_check
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initData()
    }


    override fun onClickBackListener(type: Int) {
        // 0 is the back button
        if (type == 0) {
            finish()
        }
    }

    private fun initListener() {
        headerView?.setOnClickBackListener(this)
    }

    private fun initData() {
        val bundle = Bundle().apply {
            // Tags the fragment's arguments with this activity's name under FLAG_FROM.
            putString(FLAG_FROM, "TeacherCheckActivity")
        }
        checkFragment?.arguments = bundle
    }

    private fun initView() {
        headerView = findViewById(R.id.teacher_check_title_bar)
        headerView?.setCenterText("检查")
        checkFragment = TeacherCheckFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.teacher_check_container, checkFragment!!).commitAllowingStateLoss()
        addViewContainer = findViewById(R.id.add_view)
        titleBarLayout = findViewById(R.id.teacher_check_title)
    }


}
