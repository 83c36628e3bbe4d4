/*
 * Shows a static screen headed with the file upload process, whose only behaviour is closing
 * itself when the header reports a back action of type 0.
 */
package com.sybelio.teacher.question_bank

import android.os.Bundle

import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.R

class FileUploadProcessActivity : BaseActivity(), TeacherCommonHeaderView.OnClickBackListener {
    private var headerView: TeacherCommonHeaderView? = null
    override fun onClickBackListener(type: Int) {
        // Other back types are ignored, matching the preview screen.
        if (type == 0) {
            finish()
        }
    }

    override fun initStatusBarHeight(): Int {
        return R.layout.activity_file_upload_process
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindListeners()
    }

    private fun bindListeners() {
        // Runs after initView, since headerView is null until then and the safe call would skip
        // binding.
        headerView?.setOnClickBackListener(this)
    }

    private fun initView() {
        headerView = findViewById(R.id.v_header_file_upload_process)
        headerView?.setCenterText("文件上传流程")
    }
}
