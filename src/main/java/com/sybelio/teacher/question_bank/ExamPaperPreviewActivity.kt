/*
 * Previews an exam paper file handed over in the intent, lets the teacher edit its title and
 * choose a paper type, then passes title, file and type to the presenter for upload. onCreate must
 * run initView, bindListeners and initData in that order, because the later steps dereference the
 * found views with !!. The title is shown in a TextView; tapping it swaps in an EditText, and
 * losing focus swaps back, with a mask view catching taps that end editing. The presenter answers
 * through showData/showEmpty for paper types and showLoading/dismissLoading/submitSuccess for the
 * upload. Only pdf files are rendered, through a PDFPagerAdapter that onDestroy closes.
 */
package com.sybelio.teacher.question_bank

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.galvevio.base.util.KeyBoardUtil
import com.galvevio.master.service.net.bean.questionBank.PaperType
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity
import com.sybelio.library.teacher_base_library.view.CustomErrorView
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.teacher.R
import com.sybelio.teacher.question_bank.bean.FileData
import com.sybelio.teacher.question_bank.contract.ExamPaperPreviewContact
import com.sybelio.teacher.question_bank.presenter.ExamPaperPreviewPresenter
import com.sybelio.teacher.question_bank.view.EmojiInputFilter
import com.sybelio.teacher.question_bank.view.ExamPaperTypeDialog
import com.sybelio.utils.GsonUtils
import com.sybelio.view.toast.YQZYToast

import es.voghdev.pdfviewpager.library.VPdfViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.render.PDFRenderType

import java.io.File

class ExamPaperPreviewActivity : BaseActivity(), ExamPaperPreviewContact.View,
    TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {
    //顶部标题预览view
    private var headerView: TeacherCommonHeaderView? = null

    //试卷文件名
    private var titleEditText: EditText? = null

    // 试卷文件名view
    private var titleView: TextView? = null

    //试卷文件名字数
    private var titleCountView: TextView? = null

    // 试卷预览view, 支持pdf
    private var pdfViewPager: VPdfViewPager? = null

    // 软键盘弹起时透明view, 点击编辑结束操作
    private var maskView: View? = null

    //根视图, 点击收取软键盘
    private var rootView: View? = null

    // 提交
    private var submitView: TextView? = null

    // 提交试卷类型选择
    private var paperTypeLayout: LinearLayout? = null
    /**
     * Shows the labelTitle of the type confirmed in the type dialog.
     */
    private var typeView: TextView? = null

    private var pdfAdapter: PDFPagerAdapter? = null

    // pdf 页码显示view
    private var countView: TextView? = null

    /**
     * Set to LOADING in initData and to SUCCESS when the presenter calls showData or showEmpty.
     */
    private var errorView: CustomErrorView? = null

    private var presenter: ExamPaperPreviewContact.Presenter? = null

    /**
     * Stays null until showData runs; it is passed as-is to the type dialog, so opening the dialog
     * before loading finishes gives it null.
     */
    private var paperTypes: List<PaperType>? = null

    /**
     * Null until the user confirms a type in the dialog; an upload before that sends null as the
     * type.
     */
    private var selectedPaperType: PaperType? = null

    /**
     * Read in initData from the intent, either as a Serializable under "data" or as JSON under
     * "params".
     */
    private var fileData: FileData? = null

    /**
     * Replaced on every showLoading after the previous dialog is dismissed.
     */
    private var loadingDialog: Dialog? = null


    override fun initStatusBarHeight(): Int {
        return R.layout.activity_exam_paper_preview
    }


    private fun initView() {
        rootView = findViewById(R.id.rl_exam_paper_root_view)
        headerView = findViewById(R.id.v_header_exam_paper_preview)
        titleEditText = findViewById(R.id.et_exam_paper_preview_title)
        maskView = findViewById(R.id.v_exam_paper_preview_mask)
        // The edit box starts hidden and titleView shows the title until it is tapped.
        titleEditText!!.visibility = View.INVISIBLE
        pdfViewPager = findViewById(R.id.pdf_exam_paper_preview)
        submitView = findViewById(R.id.tv_exam_paper_preview_submit)
        submitView!!.isEnabled = true
        paperTypeLayout = findViewById(R.id.ll_exam_paper_preview_paper_type)
        typeView = findViewById(R.id.tv_exam_paper_preview_type)
        countView = findViewById(R.id.tv_exam_paper_preview_count)
        errorView = findViewById(R.id.v_error_view)
        headerView?.setCenterText("预览题目")
        titleCountView = findViewById(R.id.tv_exam_paper_preview_title_count)
        titleCountView!!.visibility = View.INVISIBLE
        titleView = findViewById(R.id.tv_exam_paper_preview_title)
        titleView!!.visibility = View.VISIBLE
    }

    /**
     * The focusable flags are set before requestFocus so the request can take; gaining focus fires
     * the focus listener, which swaps the views.
     */
    private fun focusAndShowKeyboard(et: EditText) {
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        KeyBoardUtil.openKeyboard(et, this)
    }

    private fun bindListeners() {
        rootView!!.setOnClickListener(this)
        maskView!!.setOnClickListener(this)
        headerView!!.setOnClickBackListener(this)
        submitView!!.setOnClickListener(this)
        paperTypeLayout!!.setOnClickListener(this)
        titleView!!.setOnClickListener(this)
        // Mirrors every edit into titleView and the counter; the counter is grey for 1..30
        // characters and red for 0 or more than 30, e.g. 31 characters shows "31/30" in red.
        // Length is not capped here, so submit checks it again.
        titleEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { txt ->
                    if (txt.length in 1..30) {
                        titleCountView!!.setTextColor(resources.getColor(R.color.color_ff9d9fa1))
                    } else {
                        titleCountView!!.setTextColor(resources.getColor(R.color.color_value_ffff5d5d))
                    }
                    titleCountView!!.text = "${s.length}/30"
                    titleView!!.text = s
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // On focus the edit box, counter and mask show and titleView hides; on losing focus the
        // reverse happens and the keyboard closes.
        titleEditText!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    v.visibility = View.VISIBLE
                    titleCountView!!.visibility = View.VISIBLE
                    titleView!!.visibility = View.INVISIBLE
                    maskView!!.visibility = View.VISIBLE
                } else {
                    titleView!!.visibility = View.VISIBLE
                    titleEditText!!.isCursorVisible = false
                    titleCountView!!.visibility = View.INVISIBLE
                    v.visibility = View.INVISIBLE
                    maskView!!.visibility = View.INVISIBLE
                    KeyBoardUtil.hideKeyboard(v)
                }
            }
        }
        // Assigning the array replaces any filters the EditText already had.
        titleEditText!!.filters = arrayOf(EmojiInputFilter())
        titleEditText!!.setOnKeyListener(object : View.OnKeyListener {

            // Back clears focus, which runs the focus listener to leave edit mode; returning false
            // lets the key go on to normal handling.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                return when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        titleEditText?.clearFocus()
                        false
                    }
                    else -> {
                        false
                    }
                }
            }
        })
    }

    private fun initData() {
        errorView?.setState(CustomErrorView.ErrorViewState.LOADING)
        presenter = ExamPaperPreviewPresenter(this)
        presenter?.loadExamType()
        val obj = intent.getSerializableExtra("data")
        // The Serializable extra wins; the JSON string is parsed only when "data" is absent.
        if (obj == null) {
            val data = intent.getStringExtra("params")
            fileData = GsonUtils.getGsson().fromJson(data, FileData::class.java)
        } else {
            fileData = obj as FileData?
        }
        fileData?.let { fd ->
            val fileTitle = fd.fileName
            // Drops only the last extension, e.g. "unit1.exam.pdf" becomes "unit1.exam"; a name
            // without a dot is kept whole.
            val returnFileName = fileTitle.substringBeforeLast(".")
            var name = returnFileName
            // Long names are cut to 30 characters, e.g. a 42-character name shows "30/30".
            if (name.length > 30) {
                name = name.substring(0, 30)
            }
            titleEditText!!.setText(name)
            titleView!!.text = name
            titleCountView!!.text = "${name.length}/30"
            val type = fd.fileType
            // The comparison is case-sensitive, so only a type of exactly "pdf" is rendered;
            // anything else shows a toast and leaves the pager empty.
            if (TextUtils.equals(type, "pdf")) {
                loadPaper(File(fd.filePath))
            } else {
                YQZYToast.getCustomToast("暂不支持word、ppt文件预览，可使用pdf").show()
            }
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden.
     */
    override fun dismissLoading() {
        loadingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Only type 0 closes the screen; other values are ignored.
     */
    override fun onClickBackListener(type: Int) {
        when (type) {
            0 -> {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // Every handled click first ends title editing; the title click then focuses the edit box
        // again.
        titleEditText!!.clearFocus()
        when (v?.id) {
            R.id.ll_exam_paper_preview_paper_type -> {
                var dialog = ExamPaperTypeDialog.getInstance()
                // Passes the current label so the dialog can mark the previous choice.
                dialog.setData(paperTypes, selectedPaperType?.labelTitle)
                dialog.setSelectCallBack(object : ExamPaperTypeDialog.ExamPaperTypeCallBack {
                    override fun onSubmit(type: PaperType?, which: Int) {
                        selectedPaperType = type
                        typeView?.text = type?.labelTitle
                        SensorsDataAPIManager.onlineMath_test_paper_type_Click("确定")
                    }
                })
                dialog.show(supportFragmentManager, "examPaperTypeDialog")
                SensorsDataAPIManager.onlineMath_Preview_title_Click("选择内容类型")
            }
            R.id.tv_exam_paper_preview_submit -> {
                // Reads titleView, which the text watcher keeps in step with the edit box.
                val title = titleView!!.text.toString()
                // The same limits as the counter: an empty title or one over 30 characters stops
                // the submit with a toast.
                if (TextUtils.isEmpty(title)) {
                    YQZYToast.getCustomToast("请输入试卷标题").show()
                    return
                } else if (title.length > 30) {
                    YQZYToast.getCustomToast("标题字数不能超过30个字").show()
                    return
                }
                // Without fileData nothing is uploaded, but the analytics click is still logged.
                fileData?.let {
                    presenter?.uploadExamPaper(title, it, selectedPaperType)
                }
                SensorsDataAPIManager.onlineMath_Preview_title_Click("提交试卷")
            }
            R.id.tv_exam_paper_preview_title -> {
                titleEditText!!.visibility = View.VISIBLE
                focusAndShowKeyboard(titleEditText!!)
                // The text is copied before setSelection so the end index matches the edit box
                // contents.
                titleEditText!!.setText(titleView!!.text)
                titleEditText!!.isCursorVisible = true
                titleEditText!!.setSelection(titleView!!.text.length)
                SensorsDataAPIManager.onlineMath_Preview_title_Click("修改试卷标题")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard covers the layout instead of resizing or panning it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initView()
        bindListeners()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        pdfViewPager?.let {
            it.adapter?.let { pagerAdapter ->
                (pagerAdapter as PDFPagerAdapter).close()
            }
        }
        presenter?.onDestroy()
        // Cleared so no later callback path reaches the destroyed presenter through this field.
        presenter = null
    }

    override fun getContext(): Context {
        return this
    }

    override fun showData(typeList: List<PaperType>?) {
        paperTypes = typeList
        errorView!!.setState(CustomErrorView.ErrorViewState.SUCCESS)
    }

    override fun showEmpty() {
        // Leaves paperTypes unchanged, so the type dialog gets whatever was stored before, null if
        // nothing.
        errorView!!.setState(CustomErrorView.ErrorViewState.SUCCESS)
    }

    override fun showLoading() {
        // Any open dialog is closed first so repeated calls never stack two loading dialogs.
        dismissLoading()
        loadingDialog = BaseCustomDialog.getLoadingDialog(getContext(), "正在提交数据...")
        loadingDialog!!.show()
    }

    override fun submitSuccess() {
        YQZYToast.getCustomToast("上传成功").show()
        // RESULT_OK tells the starting screen the upload succeeded before this one closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun loadPaper(file: File) {
        pdfAdapter = PDFPagerAdapter(this, file, PDFRenderType.AUTO)
        pdfViewPager!!.adapter = pdfAdapter
        // The pager writes its page numbers into countView.
        pdfViewPager!!.tvInfo = countView
        pdfViewPager!!.isVerticalScrollBarEnabled = true
    }
}
