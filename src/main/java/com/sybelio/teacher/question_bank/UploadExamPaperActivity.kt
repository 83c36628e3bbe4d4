/*
 * Lets a teacher start an exam-paper upload: it builds the header, three buttons and an error
 * view, then asks the presenter to load data while the error view shows loading. The presenter
 * calls back through the view contract, with showData or showEmpty ending the loading state and
 * openFileChoose opening the file picker. The upload button and the help button can both lead to
 * the presenter's paper check, either directly or through a shared description dialog. A
 * successful result from the file picker closes this screen, and onDestroy releases the presenter.
 */
package com.sybelio.teacher.question_bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.view.CustomErrorView
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.R
import com.sybelio.teacher.question_bank.bean.PageData
import com.sybelio.teacher.question_bank.contract.UploadExamPaperContact
import com.sybelio.teacher.question_bank.presenter.UploadExamPaperPresenter
import com.sybelio.teacher.question_bank.view.FileUploadDescriptionDialog
import com.sybelio.teacher.question_bank.view.FileUploadDescriptionDialog.FileUploadDescriptionListener

class UploadExamPaperActivity : BaseActivity(), UploadExamPaperContact.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    private var headerView: TeacherCommonHeaderView? = null
    private var uploadButton: View? = null
    private var helpButton: View? = null
    private var otherButton: View? = null
    private var errorView: CustomErrorView? = null
    private var presenter: UploadExamPaperContact.Presenter? = null
    /**
     * Created on first use and reused afterwards, so repeated taps share one dialog instance.
     */
    private var descriptionDialog: FileUploadDescriptionDialog? = null

    /**
     * Read from the "isFirst" intent extra and false when the extra is absent. When true, the
     * upload button shows the description dialog before the check.
     */
    private var isFirstUpload = false

    /**
     * Request code for the file picker, matched again in onActivityResult.
     */
    private val openFileRequestCode = 1000

    private fun showDescriptionDialog(listener: FileUploadDescriptionListener?) {
        if (descriptionDialog == null) {
            descriptionDialog = FileUploadDescriptionDialog(this)
        }
        // A null listener keeps whatever listener the dialog already has.
        if (listener != null) {
            descriptionDialog!!.setListener(listener)
        }
        descriptionDialog?.let {
            // Skips show() when the dialog is already visible, so a second tap does not show it
            // again.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun initStatusBarHeight(): Int {
        return R.layout.activity_upload_exam_paper
    }

    private fun bindClickListeners() {
        uploadButton?.setOnClickListener(this)
        helpButton?.setOnClickListener(this)
        otherButton?.setOnClickListener(this)
        headerView?.setOnClickBackListener(this)
    }

    private fun initData() {
        // Needs views from initView already found, because errorView is set to LOADING here and a
        // null view would skip that step without any error.
        isFirstUpload = intent.getBooleanExtra("isFirst", false)
        errorView?.state = CustomErrorView.ErrorViewState.LOADING
        presenter = UploadExamPaperPresenter(this)
        presenter?.loadData()
    }

    private fun initView() {
        headerView = findViewById(R.id.v_header_upload_exam_paper)
        headerView?.setCenterText("上传试卷")
        uploadButton = findViewById(R.id.tv_upload_exam_paper)
        helpButton = findViewById(R.id.tv_upload_exam_paper_help)
        otherButton = findViewById(R.id.tv_upload_exam_paper_other)
        errorView = findViewById(R.id.v_upload_exam_paper_error_view)
    }

    override fun getContext(): Context {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the file picker closes this screen. A cancelled pick leaves the
        // user here.
        if (requestCode == openFileRequestCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_upload_exam_paper) {
            if (isFirstUpload) {
                showDescriptionDialog(object : FileUploadDescriptionListener {
                    override fun onClick(type: Int) {
                        // Only dialog callback type 0 goes on to the paper check. Any other type
                        // just closes the flow.
                        if (type == 0) {
                            presenter!!.checkExamPaper()
                        }
                    }
                })
            } else {
                presenter!!.checkExamPaper()
            }
            SensorsDataAPIManager.onlineMath_Upload_test_paper_Click("上传试卷")
        } else if (v.id == R.id.tv_upload_exam_paper_help) {
            showDescriptionDialog(object : FileUploadDescriptionListener {
                override fun onClick(type: Int) {
                    if (type == 0) {
                        presenter!!.checkExamPaper()
                    }
                }
            })
            SensorsDataAPIManager.onlineMath_Upload_test_paper_Click("上传注意事项")
        } else if (v.id == R.id.tv_upload_exam_paper_other) {
            startActivity(Intent(this, FileUploadProcessActivity::class.java))
            SensorsDataAPIManager.onlineMath_Upload_test_paper_Click("其它上传方式")
        }
    }

    override fun onClickBackListener(type: Int) {
        if (type == 0) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are found first, because both initData and bindClickListeners use them through
        // safe calls that do nothing while they are null.
        initView()
        initData()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        presenter = null
    }

    override fun openFileChoose() {
        val intent = Intent(this, FileChooseActivity::class.java)
        startActivityForResult(intent, openFileRequestCode)
    }

    override fun showData(pageList: List<PageData>) {
        // Both loaded and empty outcomes set SUCCESS, so the page looks the same whatever list
        // arrives.
        errorView!!.state = CustomErrorView.ErrorViewState.SUCCESS
    }

    override fun showEmpty() {
        errorView!!.state = CustomErrorView.ErrorViewState.SUCCESS
    }
}
