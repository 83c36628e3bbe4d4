/*
 * Drives a teacher's screen for marking one homework, moving between students and, within each
 * student, between numbered questions. The view model loads the data from the intent.
 * startObserver copies the students into userCorrectList, and refreshUI then shows the current
 * student, fills the horizontal question strip and passes the student and question to the embedded
 * CheckHomeworkFragment. When a correction is saved, it is written into the current question and
 * switchNextUnCorrectQuestion jumps to another unmarked question. Every navigation path first
 * checks the fragment's currentPicShowList and, if it is non-empty, asks for confirmation before
 * the unsubmitted work is dropped.
 */
package com.sybelio.library.check.ui

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.check.R
import com.sybelio.library.check.adapter.QuestionNumAdapter
import com.sybelio.library.check.api.appModule
import com.sybelio.library.check.bean.QuestionResultBean
import com.sybelio.library.check.bean.UserCorrectResultBean
import com.sybelio.library.check.model.CheckHomewokrModel
import com.sybelio.library.check.utils.CheckEventManager
import com.sybelio.library.check.view.CustomErrorInfoView
import com.sybelio.library.check.view.SpaceItemDecoration
import com.sybelio.library.check.view.dialog.DialogClickListener
import com.sybelio.library.check.view.dialog.DoubleDialogUtil
import com.sybelio.library.check.view.dialog.SingleDialogUtil
import com.sybelio.library.mvvm.base.BaseVMActivity
import com.sybelio.library.router.YQRouter
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.DeviceInfo
import com.sybelio.utils.Utils
import kotlinx.android.synthetic.main.check_homework_activity.*
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class CheckHomeworkActivity : BaseVMActivity<CheckHomewokrModel>() {
    private lateinit var mStatusBarUtils: StatusBarUtil
    /**
     * Single fragment instance, created on first use. The key handler, the click listener and the
     * refresh methods all read its currentPicShowList or push data into it.
     */
    private val fragment by lazy { CheckHomeworkFragment() }
    private var mErrorView: CustomErrorInfoView? = null
    override fun getLayoutResId(): Int {
        return R.layout.check_homework_activity
    }

    override fun initData() {
        // Loading is driven by the launching intent, and results arrive through uiState and
        // pullState in startObserver. Tapping the error view runs this method again.
        mViewModel.loadData(intent)
        // The page-show event carries the source, or the literal text "null" when the source is
        // null or empty, so the non-null assertion cannot fail.
        CheckEventManager.onEventInfo(
            "correctExercise",
            "correctExercise_page_show",
            (if (mViewModel.moduleOpSource.isNullOrEmpty()) "null" else mViewModel.moduleOpSource)!!
        )
    }

    /**
     * Guards startKoin so a second initView call on this instance does not start it again. The
     * flag is set even when startKoin throws, for example because Koin is already running, and
     * that exception is only printed.
     */
    private var mKoinHadInit: Boolean = false
    override fun initView() {
        if (!mKoinHadInit) {
            try {
                startKoin {
                    androidContext(ContextProvider.getApplicationContext())
                    modules(appModule)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mKoinHadInit = true
        }
        DeviceInfo.setScreenInfo(this)
        mStatusBarUtils = StatusBarUtil.with(this@CheckHomeworkActivity)
        mStatusBarUtils.statusBarColor(R.color.check_question_num_text_selected)
            .fitsSystemWindows(true)
        mStatusBarUtils.init()
        // commitAllowingStateLoss lets the fragment swap go through even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.teacher_fragment_group, fragment)
            .commitAllowingStateLoss()

        teacher_common_header_left_button.setOnClickListener(onClickListener)
        pre_student_text.setOnClickListener(onClickListener)
        next_student_text.setOnClickListener(onClickListener)
        correct_detail_btn.setOnClickListener(onClickListener)
        initRecycleView()
        // The error view starts in LOADING, and startObserver later switches it to EMPTY, SUCCESS
        // or ERROR. Tapping it puts it back to LOADING and reloads.
        mErrorView = findViewById(R.id.common_error_view)
        mErrorView?.setState(CustomErrorInfoView.ErrorViewState.LOADING, "")
        mErrorView?.setOnClickListener {
            mErrorView?.setState(CustomErrorInfoView.ErrorViewState.LOADING, "")
            initData()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here. With pictures pending in the fragment it only
        // opens the discard dialog; otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!fragment.currentPicShowList.isNullOrEmpty()) {
                hasUnSubmitDialog(UnSubmitType.TYPE_BACK_FINISH, 0)
                return true
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewModel(): CheckHomewokrModel {
        return getViewModel()
    }

    override fun startObserver() {
        mViewModel.uiState.observe(this, androidx.lifecycle.Observer {
            it.successData?.let { data ->
                userCorrectList.clear()
                userCorrectList.addAll(data.userCorrectResults)
                if (userCorrectList.isNullOrEmpty()) {
                    mErrorView!!.setState(CustomErrorInfoView.ErrorViewState.EMPTY, "暂无待批改题目")
                    mErrorView!!.setErrorIcon(R.drawable.draft_no_data_img)
                    correct_detail_btn.visibility = View.GONE
                } else {
                    correct_detail_btn.visibility = View.VISIBLE
                    mErrorView!!.setState(CustomErrorInfoView.ErrorViewState.SUCCESS, null)
                    // These four values are kept in fields because refreshUI passes them to the
                    // fragment on every student change. The view then restarts from the first
                    // student.
                    courseType = data.objectConfigType
                    questionLink = data.questionLink
                    aLiUploadPath = data.path
                    aLiUploadBucket = data.bucket
                    currentUserPosition = 0
                    refreshUI()
                }
            }
            it.correctSuccess?.let { data ->
                val currentResult = userCorrectList[currentUserPosition]
                val question = currentResult.questionResults[currentQuestionPosition]
                question.correction = data.correction
                if (question.correctImgUrls.isNullOrEmpty()) {
                    question.correctImgUrls = mutableListOf()
                }
                // The image list from the response replaces whatever the question held.
                question.correctImgUrls = data.imageUrlList

                // currentQuestionList is refilled from the edited student, so the strip's backing
                // list holds the new correction before switchNextUnCorrectQuestion scans for
                // unmarked questions.
                currentQuestionList.clear()
                currentQuestionList.addAll(currentResult.questionResults)
                switchNextUnCorrectQuestion()
                CheckEventManager.onEventInfo(
                    "correctExercise",
                    "correctExercise_result_click",
                    data.correction,
                    "成功"
                )
            }
        })
        mViewModel.pullState.observe(this, androidx.lifecycle.Observer {
            // Only a non-empty error message switches to the ERROR state and hides the detail
            // button. A null or empty message leaves the view as it is.
            it.errorMsg?.let { errorMsg ->
                if (errorMsg.isNotEmpty()) {
                    mErrorView!!.setState(CustomErrorInfoView.ErrorViewState.ERROR, errorMsg)
                    correct_detail_btn.visibility = View.GONE
                }
            }
        })
    }


    /**
     * All students from the last successful load, in the order received. currentUserPosition
     * indexes into this list.
     */
    private var userCorrectList = mutableListOf<UserCorrectResultBean>()
    /**
     * Values copied from the last non-empty load. courseType, aLiUploadPath and aLiUploadBucket
     * are forwarded to the fragment, and questionLink is used to build the detail URL.
     */
    private var courseType: String = ""
    private var questionLink = ""
    private var aLiUploadPath = ""
    private var aLiUploadBucket = ""
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * This is the same list instance the adapter was built with. It is always cleared and
     * refilled, never reassigned, so the adapter and this activity share its contents.
     */
    private var currentQuestionList = mutableListOf<QuestionResultBean>()
    private var currentUserPosition = 0
    private val questionAdapter by lazy { QuestionNumAdapter(this, currentQuestionList) }
    /**
     * Index of the question shown in the fragment, within the current student's questions. It is
     * set by refreshFragment and switchNextUnCorrectQuestion.
     */
    private var currentQuestionPosition = 0


    /**
     * One listener serves the four buttons, told apart by view id. Back, previous and next follow
     * the same rule: with pictures pending in the fragment they open the discard dialog, otherwise
     * they act at once.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.teacher_common_header_left_button -> {
                if (!fragment.currentPicShowList.isNullOrEmpty()) {
                    hasUnSubmitDialog(UnSubmitType.TYPE_BACK_FINISH, 0)
                    return@OnClickListener
                }
                finish()
            }
            R.id.pre_student_text -> {
                if (!fragment.currentPicShowList.isNullOrEmpty()) {
                    hasUnSubmitDialog(UnSubmitType.TYPE_PRE_STUDENT, 0)
                } else {
                    currentUserPosition--
                    refreshUI()
                }
                // The previous and next events are logged whether the move happened at once or now
                // waits on the dialog.
                CheckEventManager.onEventInfo(
                    "correctExercise",
                    "correctExercise_preStudent_click"
                )
            }
            R.id.next_student_text -> {
                if (!fragment.currentPicShowList.isNullOrEmpty()) {
                    hasUnSubmitDialog(UnSubmitType.TYPE_NEXT_STUDENT, 0)
                } else {
                    currentUserPosition++
                    refreshUI()
                }
                CheckEventManager.onEventInfo(
                    "correctExercise",
                    "correctExercise_nextStudent_click"
                )
            }
            R.id.correct_detail_btn -> {
                // The detail page URL is questionLink followed by the current question's id. It is
                // opened through the router as a popup webview with a height value of 0.7. A
                // student with no questions makes the tap do nothing.
                if (userCorrectList[currentUserPosition].questionResults.isNullOrEmpty()) return@OnClickListener
                YQRouter.getIntance().build("webviewpopup")
                    .withString(
                        "key_load_url",
                        questionLink + userCorrectList[currentUserPosition].questionResults[currentQuestionPosition].questionId
                    )
                    .withInt("key_show_title", 8)
                    .withDouble("key_webview_height", 0.7)
                    .navigation(this@CheckHomeworkActivity)
                CheckEventManager.onEventInfo(
                    "correctExercise",
                    "correctExercise_exerciseDetail_click"
                )
            }
        }
    }

    /**
     * Asks before discarding unsubmitted work; only the confirm button acts, running the move
     * named by unSubmitType. position is used only for TYPE_SWITCH_QUESTION, and the other callers
     * pass 0.
     */
    private fun hasUnSubmitDialog(unSubmitType: UnSubmitType, position: Int) {
        DoubleDialogUtil.showDoubleDialog(
            this@CheckHomeworkActivity,
            "",
            "当前批改结果未提交，批改结果将被清空，确定要继续吗？",
            "取消",
            "确定",
            object : DialogClickListener {
                // The cancel button only returns true, so the current student and question stay as
                // they are.
                override fun onDialogClick(view: View): Boolean {
                    return true
                }
            },
            object : DialogClickListener {
                override fun onDialogClick(view: View): Boolean {
                    when (unSubmitType) {
                        UnSubmitType.TYPE_PRE_STUDENT -> {
                            currentUserPosition--
                            refreshUI()
                        }
                        UnSubmitType.TYPE_NEXT_STUDENT -> {
                            currentUserPosition++
                            refreshUI()
                        }
                        UnSubmitType.TYPE_SWITCH_QUESTION -> {
                            // Same steps as a direct tap on a question number in initRecycleView.
                            questionAdapter.mCurrentSelectIndex = position
                            questionAdapter.notifyDataSetChanged()
                            refreshFragment(currentQuestionList[position], position)
                        }
                        UnSubmitType.TYPE_BACK_FINISH -> {
                            finish()
                        }
                    }

                    return true
                }
            })
    }

    /**
     * 切换批改题目类型
     */
    enum class UnSubmitType {
        /**
         * Each value names the navigation that waits on the confirm button in hasUnSubmitDialog.
         */
        TYPE_NEXT_STUDENT,
        TYPE_PRE_STUDENT,
        TYPE_SWITCH_QUESTION,
        TYPE_BACK_FINISH
    }

    /**
     * Sets up the question-number strip. A tap logs the question number, then either asks to
     * discard pending pictures, or marks the tapped index as selected, redraws the strip and shows
     * that question.
     */
    private fun initRecycleView() {
        questionAdapter.setOnItemClickListener(object : QuestionNumAdapter.OnItemClickListener {
            override fun onItemClick(v: TextView?, position: Int) {
                CheckEventManager.onEventInfo(
                    "correctExercise",
                    "correctExercise_execriseNumber_click",
                    currentQuestionList[position].questionNum
                )
                if (!fragment.currentPicShowList.isNullOrEmpty()) {
                    hasUnSubmitDialog(UnSubmitType.TYPE_SWITCH_QUESTION, position)
                    return
                }
                questionAdapter.mCurrentSelectIndex = position
                questionAdapter.notifyDataSetChanged()
                refreshFragment(currentQuestionList[position], position)
            }
        })
        // The horizontal layout manager is kept in a field because scrollToPosition reads its
        // visible range.
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler_view?.let {
            it.layoutManager = mLinearLayoutManager
            it.addItemDecoration(
                SpaceItemDecoration(
                    Utils.dip2px(16f),
                    0,
                    0,
                    0
                )
            )
            it.adapter = questionAdapter
        }

    }

    /**
     * Every question change goes through here: it records the index, scrolls the strip and hands
     * the bean to the fragment.
     */
    private fun refreshFragment(
        questionResultBean: QuestionResultBean,
        position: Int
    ) {
        currentQuestionPosition = position
        scrollToPosition(position)
        fragment.refreshCurrentQuestion(questionResultBean)
    }

    /**
     * Rebuilds the screen for currentUserPosition, so callers change that index first. It does
     * nothing while the list is empty.
     */
    private fun refreshUI() {
        if (userCorrectList.isEmpty()) {
            return
        }
        student_list_layout.visibility = View.VISIBLE
        var currentName = ""
        // Names longer than five characters are cut to four plus "...". A six-character name shows
        // its first four characters and "...", while a five-character name is shown whole. The
        // header title at the top uses the full name.
        currentName = if (userCorrectList[currentUserPosition].userName.length > 5) {
            userCorrectList[currentUserPosition].userName.substring(0, 4) + "..."
        } else {
            userCorrectList[currentUserPosition].userName
        }
        current_student_text.text = getString(
            R.string.current_student_text,
            currentName,
            currentUserPosition + 1,
            userCorrectList.size
        )
        teacher_common_header_center_title.text =
            "批改题目-${userCorrectList[currentUserPosition].userName}"
        // The previous link is hidden with empty text at the first student, and the next link at
        // the last student.
        pre_student_text.visibility = if (currentUserPosition == 0) View.INVISIBLE else View.VISIBLE
        pre_student_text.text = if (currentUserPosition == 0) "" else {
            if (userCorrectList[currentUserPosition - 1].userName.length > 5) {
                userCorrectList[currentUserPosition - 1].userName.substring(0, 4) + "..."
            } else {
                userCorrectList[currentUserPosition - 1].userName
            }
        }
        next_student_text.visibility =
            if (currentUserPosition == userCorrectList.size - 1) View.INVISIBLE else View.VISIBLE
        next_student_text.text = if (currentUserPosition == userCorrectList.size - 1) "" else {
            if (userCorrectList[currentUserPosition + 1].userName.length > 5) {
                userCorrectList[currentUserPosition + 1].userName.substring(0, 4) + "..."
            } else {
                userCorrectList[currentUserPosition + 1].userName
            }
        }

        // The strip list is refilled from the new student's questions and passed to the adapter.
        currentQuestionList.clear()
        currentQuestionList.addAll(userCorrectList[currentUserPosition].questionResults)
        questionAdapter.refreshQuestionData(currentQuestionList)

        //切换学生需要重置fragmentUI
        fragment.refreshStudentData(
            userCorrectList[currentUserPosition].userId, mViewModel.homeworkId,
            courseType,
            aLiUploadPath,
            aLiUploadBucket
        )
        // A student with no questions gets fresh fragment data but no question. Otherwise the
        // first question is shown, which also sets currentQuestionPosition to 0.
        if (userCorrectList[currentUserPosition].questionResults.isNullOrEmpty()) {
            return
        }
        refreshFragment(userCorrectList[currentUserPosition].questionResults[0], 0)
    }

    /**
     * 滑动到对应得position位置
     */
    private fun scrollToPosition(nextPosition: Int) {
        // Only completely visible items are used. When none is found (-1), or the last one is
        // index 0, the strip is left alone.
        val firstVisibleItemPosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition <= 0) return
        // A target before the visible range scrolls the strip to the first fully visible item.
        if (nextPosition < firstVisibleItemPosition) {
            recycler_view.smoothScrollToPosition(firstVisibleItemPosition)
        } else {
            // Example: items 0 to 6 fully visible give a centre of 3. Target 5 is past it, so the
            // child at (5 - 0) / 2 = 2 is taken and the strip scrolls by that child's left offset.
            val centerPosition: Int =
                (firstVisibleItemPosition + lastVisibleItemPosition) / 2
            if (nextPosition > centerPosition) {
                val itemView: View =
                    recycler_view.getChildAt(
                        (nextPosition - firstVisibleItemPosition) / 2
                    )
                recycler_view.smoothScrollBy(itemView.left, 0)
            } else if (nextPosition > lastVisibleItemPosition) {
                (recycler_view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    centerPosition,
                    0
                )
            }
        }
    }

    //优先批改后面的数据 没有再试着批改前面得数据
    private fun switchNextUnCorrectQuestion() {
        // Minus one marks "not found" for both the following candidate and the earlier one.
        var nextPosition = -1
        var nextQuestion = -1
        var lastPosition = -1
        var lastQuestion = -1
        // Scans every student and question in order; a question is unmarked when its correction is
        // null or empty. Unmarked ones at or before the current spot overwrite lastPosition and
        // lastQuestion, so the nearest earlier one is kept. The first one after the current spot
        // ends the whole scan. Example: at student 1, question 2, with (0,3), (1,1) and (2,0)
        // unmarked, the result is (2,0); without (2,0) it falls back to (1,1).
        run search@{
            userCorrectList.forEachIndexed { userIndex, userResult ->
                userResult.questionResults.forEachIndexed { questionIndex, questionResult ->
                    if (questionResult.correction.isNullOrEmpty()) {
                        if (userIndex < currentUserPosition
                            || (userIndex == currentUserPosition && questionIndex <= currentQuestionPosition)
                        ) {
                            lastPosition = userIndex
                            lastQuestion = questionIndex
                        }
                        if ((userIndex == currentUserPosition && questionIndex > currentQuestionPosition)
                            || userIndex > currentUserPosition
                        ) {
                            nextPosition = userIndex
                            nextQuestion = questionIndex
                            return@search
                        }
                    }
                }
            }
        }
        when {
            // Moving to another student goes through refreshUI, which shows that student's first
            // question and sets currentQuestionPosition to 0. So nextQuestion only decides the
            // question when the student stays the same.
            nextQuestion != -1 && nextPosition != -1 -> {
                currentQuestionPosition = nextQuestion
                if (nextPosition != currentUserPosition) {
                    currentUserPosition = nextPosition
                    refreshUI()
                } else {
                    questionAdapter.mCurrentSelectIndex = currentQuestionPosition
                    questionAdapter.notifyDataSetChanged()
                    // Same student: currentQuestionList was just refilled in startObserver, so the
                    // index fits it.
                    refreshFragment(currentQuestionList[currentQuestionPosition], currentQuestionPosition)
                }
            }
            lastPosition != -1 && lastQuestion != -1 -> {
                currentQuestionPosition = lastQuestion
                if (lastPosition != currentUserPosition) {
                    currentUserPosition = lastPosition
                    refreshUI()
                } else {
                    questionAdapter.mCurrentSelectIndex = currentQuestionPosition
                    questionAdapter.notifyDataSetChanged()
                    refreshFragment(currentQuestionList[currentQuestionPosition], currentQuestionPosition)
                }
            }
            else -> {
                // Nothing unmarked is left, so a non-dismissable dialog thanks the teacher. Its
                // cancel listener closes the activity, and its confirm listener only returns true.
                SingleDialogUtil().showSingleDialog(
                    mContext = this@CheckHomeworkActivity,
                    title = "",
                    content = "老师您辛苦了，本次练习已经批改完啦",
                    isDismiss = false,
                    btnSure = "确定",
                    btnSureClickListener = object : DialogClickListener {
                        override fun onDialogClick(view: View): Boolean {
                            return true
                        }
                    },
                    btnCancelClickListener = object : DialogClickListener {
                        override fun onDialogClick(view: View): Boolean {
                            this@CheckHomeworkActivity.finish()
                            return true
                        }
                    }
                )
            }
        }
    }

    /**
     * Every exit path ends here. The fragment's audio is released before the activity finishes;
     * then Koin is stopped, so the next instance starts it again in initView, and the status bar
     * helper is destroyed.
     */
    override fun finish() {
        fragment.audioRelease()
        super.finish()
        stopKoin()
        mStatusBarUtils.destroy()
    }
}
