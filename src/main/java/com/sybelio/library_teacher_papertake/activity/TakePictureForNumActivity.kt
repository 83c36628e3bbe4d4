/*
 * Runs a camera screen that photographs paper sheets, works out which student and page each photo
 * belongs to, and uploads students whose sets are complete. It first loads admission statistics,
 * which set the pages per student and the overall photo limit; for subject 1 it also starts a
 * background SubmitRunnable that shares two blocking queues. Each capture goes through detectPaper
 * on an IO coroutine, then either straight to handleResult or, through the main-thread handler, to
 * a recognition request that also ends in handleResult. Accepted photos collect in sourceList and
 * mark their student as in progress.
 */
package com.sybelio.library_teacher_papertake.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.wonderkiln.camerakit.CameraKitEventCallback
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraView
import com.sybelio.download.CacheManager
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.papercalculaterecognition.model.Image
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.bean.NumSubmitBean
import com.sybelio.library_teacher_papertake.bean.RecognizeBean
import com.sybelio.library_teacher_papertake.bean.RecognizeEntity
import com.sybelio.library_teacher_papertake.facade.PaperFacade
import com.sybelio.library_teacher_papertake.factory.NumRuleFactory
import com.sybelio.library_teacher_papertake.http.HttpManager
import com.sybelio.library_teacher_papertake.task.FilterConditionRunnable
import com.sybelio.library_teacher_papertake.task.SubmitRunnable
import com.sybelio.library_teacher_papertake.view.MiddlePicCountView
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybelio.view.toast.YQZYToast
import com.yq.takephoto.callback.SubmitCallback

import java.util.ArrayList
import java.util.Vector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class TakePictureForNumActivity : AbstractTakePictureActivity(), EventCenterManager.OnHandleEventListener {
    /**
     * Loaded by openAlbumSelect; most later steps dereference it with !!, so they assume that load
     * has succeeded.
     */
    private var admissionInfo: AdmissionInfoEntity? = null
    /**
     * Holds the photo that is waiting for a manual student match, so the match dialog can pass it
     * to MatchActivity.
     */
    private var matchImp: ImageImp? = null
    /**
     * Only the most recently launched coroutine is kept here, and onDestroy cancels it if it is
     * still active.
     */
    var job: Job? = null
    val cacheExecutorService: ExecutorService by lazy { Executors.newCachedThreadPool() }
    /**
     * detectPaper moves items from the error queue back onto this queue, and the runnables started
     * in this class are given these queues.
     */
    val submitBlockingQueue = LinkedBlockingDeque<ImageImp>()
    val submitErrorQueue = LinkedBlockingDeque<ImageImp>()
    private var needUpCount = AtomicInteger() //未上传的数量
    /**
     * Bound to the main looper so that recognition requests raised on the IO coroutine in
     * detectPaper run on the UI thread.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 10009 is the what value that detectPaper sets before posting an ImageImp here.
            if (msg.what == 10009) {
                val imp = msg.obj as ImageImp
                recognizePaperStuAndName(imp)
            }
        }
    }
    private var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MiddlePicCountView>(R.id.middle_pic_math_take_picture).apply {
            visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.tv_submit_math).visibility = if (subject == 2) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.tvRecord_takePic).visibility = View.VISIBLE
        // The facade must be set before the factory is built, because NumRuleFactory is
        // constructed with paperFacade.
        setFacade(PaperFacade())
        setFactoryRule(NumRuleFactory(paperFacade))
        hasStuNo = true
        jumpGuideAc(hasStuNo)
        openAlbumSelect()
        initSensor()
    }

    private fun openAlbumSelect() {
        // Shows the loading state until the statistics request succeeds or fails; the error view's
        // retry listener calls this method again.
        mTeacherErrorView.state = TeacherPaperExamErrorInfoView.ErrorViewState.LOADING
        invoker.studentSubmitStatistics(submitId, mGroupId, mTeamId)
            .compose(Transformer.switchSchedulers<AdmissionInfoEntity>())
            .subscribe(object : CommonObserver<AdmissionInfoEntity>() {
                override fun onSuccess(info: AdmissionInfoEntity) {
                    findViewById<FrameLayout>(R.id.middle_back_error).visibility = View.GONE
                    mTeacherErrorView.state = TeacherPaperExamErrorInfoView.ErrorViewState.HIDE
                    admissionInfo = info
                    // The totals follow from the response; for example, a paper_page_count of 2
                    // with 30 students not yet uploaded gives singleLimit 2 and maxLimit 60.
                    singleLimit = admissionInfo!!.data!!.paper_page_count
                    needUpCount.set(admissionInfo!!.data!!.no_up_count)
                    maxLimit = admissionInfo!!.data!!.no_up_count * singleLimit


                    // Only subject 1 gets the background submitter. Each successful load,
                    // including one after a retry, starts another SubmitRunnable on the cached
                    // pool.
                    if (subject == 1) {
                        cacheExecutorService.execute(SubmitRunnable(submitBlockingQueue, submitErrorQueue, admissionInfo!!, paperId, mGroupId, mTeamId, singleLimit,
                            object : SubmitCallback() {
                                // onFinish offers two choices: view the class report, which routes
                                // with CLEAR_TOP, or simply close this screen.
                                override fun onFinish() {
                                    showTipDialog("本班级所有试卷已录入完毕", "", "确定", "取消", object : DialogFactory.DialogOnClickListener {
                                        override fun onClick() {
                                            online_math_main_interface(
                                                hasStuNo,
                                                "录入完毕(查看报告)"
                                            )
                                            YQRouter
                                                .getIntance()
                                                .build("ssz_router")
                                                .withString("type", "class_test_report")
                                                .withString("paper_id", paperId)
                                                .withInt("group_id", mGroupId)
                                                .withInt("team_id", mTeamId)
                                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                .navigation(this@TakePictureForNumActivity)
                                        }
                                    }, object : DialogFactory.DialogOnClickListener {
                                        override fun onClick() {
                                            online_math_main_interface(
                                                hasStuNo,
                                                "录入完毕(取消)"
                                            )
                                            finish()
                                        }
                                    })
                                }
                            }, handler, invoker))
                    }
                }

                // The error frame stays visible until a retry succeeds, and onSuccess hides it
                // again.
                override fun onFailure(s: String?) {
                    mTeacherErrorView.state = TeacherPaperExamErrorInfoView.ErrorViewState.ERROR
                    findViewById<FrameLayout>(R.id.middle_back_error).visibility = View.VISIBLE
                }
            })


    }

    /**
     * Returns true when at least one student has exactly singleLimit photos in sourceList. For
     * example, with singleLimit 2, student A with 2 photos and B with 1 gives true; a student with
     * 3 photos does not count. The result enables the submit button.
     */
    private fun bindClickListeners(): Boolean {

        val groupedBySID = sourceList.groupBy { it.studentNo }
        val filter = groupedBySID.filter { it.value.size == singleLimit }
        val none = filter.flatMap { it.value }.isNotEmpty()
        return none

    }

    override fun registerEvent() {
        super.registerEvent()
        // Only 10005 is registered here; any other event ids come from the superclass.
        EventCenterManager.addEventListener(10005, this)
    }

    override fun unregisterEvent() {
        super.unregisterEvent()
        EventCenterManager.deleteEventListener(10005, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.let {
            if (it.isActive)
                it.cancel()
        }
        // Clearing pending messages stops a queued recognition request from running after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null)
        // shutdownNow interrupts the running submit and filter runnables as well as discarding
        // queued ones.
        cacheExecutorService.shutdownNow()
    }

    override fun onHandleEvent(event: EventCenterManager.EventMessage) {
        when {
            // An Image event skips the camera and goes through detectPaper using the image's own
            // path and angle.
            event.mEvent == 10003 -> {
                //操作图片
                val image: Image = event.mObject as Image
                detectPaper(null, image.angle, image)
            }
            // Receives an ImageImp and runs the same accept flow as state 0 in handleResult, but
            // on an IO coroutine, so view changes are posted with runOnUiThread.
            event.mEvent == 10005 -> {
                val studentList = admissionInfo?.data?.student_list
                // Without a loaded student list, nothing can be checked as submitted, so the event
                // is dropped.
                if (studentList.isNullOrEmpty()) {
                    return
                }

                job = CoroutineScope(Dispatchers.IO).launch {
                    matchImp = event.mObject as ImageImp
                    if (hasSubmittedStudent(matchImp!!.studentNo, admissionInfo!!.data!!.student_list!!)) {
                        runOnUiThread { Toast.makeText(this@TakePictureForNumActivity, "该学生试卷已经录入完毕", Toast.LENGTH_SHORT).show() }
                        return@launch
                    }
                    // A repeat photo opens the repeat dialog and is not added, so sourceList keeps
                    // one entry for it.
                    val repeat = paperFacade.paperOperate.isRepeat(sourceList, matchImp)
                    if (repeat) {
                        showRepeatDialog(matchImp!!)
                        return@launch
                    } else {
                        sourceList.add(matchImp!!)

                    }
                    updateStudentStatus(matchImp!!)
                    refreshPreviewListStatus()

                    if (subject == 1) {
                        cacheExecutorService.execute(FilterConditionRunnable(sourceList, submitBlockingQueue, matchImp, singleLimit))

                    } else {
                        runOnUiThread { findViewById<TextView>(R.id.tv_submit_math).isEnabled = bindClickListeners() }
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.tv_submit_math).isEnabled = bindClickListeners()
    }

    private fun detectPaper(image: CameraKitImage?, angle: Int, image2: Image?) {
        showLoadingDialog()
        job = CoroutineScope(Dispatchers.IO).launch {
            // Before each new photo, every item in the error queue goes back onto the submit queue
            // so that it is handed out again.
            while (submitErrorQueue.size > 0) {
                val take = submitErrorQueue.take()
                submitBlockingQueue.add(take)
            }
            // A camera frame is first written to the cache's temp directory, while an album Image
            // already has a path.
            val imagePath = if (image != null) {
                paperFacade.imageOperate.getImagePath(image.jpeg, CacheManager.getInstance().getTmpDirectory(), this@TakePictureForNumActivity)
            } else image2!!.path
            var castImage2ImageImp = castImage2ImageImp(imagePath, angle)
            var operate = (mFactoryRuleFactory as NumRuleFactory).operate(castImage2ImageImp, sourceList, imagePath, paperId)
            // The factory's verdict decides the route: state 0 needs the recognition request,
            // which goes through the handler to the main thread, and any other state is handled on
            // this coroutine.
            if (operate.check_qr_state == 0) { //需要调用接口获取
                val message = handler.obtainMessage()
                message.what = 10009
                message.obj = operate
                handler.sendMessage(message)
            } else {
                handleResult(operate)
            }
        }
    }

    /**
     * 获取 姓名/学号
     */
    fun recognizePaperStuAndName(imp: ImageImp): ImageImp {
        // The id sent to the recognizer depends on the subject: paperId "P1", version 3, page 2
        // gives "P1-3_2" for subject 2 and "P1_2" otherwise.
        val idXH = if (subject == 2) {
            paperId + "-" + imp.version + "_" + imp.pageNo
        } else paperId + "_" + imp.pageNo
        // The recognition case and request parameter are likewise picked by subject: subject 1
        // uses the first pair, and every other value uses the second.
        val caseValue = if (subject == 1) "17sjpg" else "17zxyydtk"
        val requestParam = if (subject == 1) 0 else 1
        // This is the same object as imp, so the state changes below are also seen by the caller's
        // reference.
        var recognizeImp = imp
        val body = RecognizeEntity(idXH, imp.oss_id, MiddleTeacherConfig.appKey, caseValue, requestParam, "idAndName")
        val json = GsonUtils.getGsson().toJson(body)
        HttpManager.recognizeStuNoAndName(object : CommonObserver<RecognizeBean>() {
            override fun onFailure(s: String) {
                // A network failure becomes state 7, which handleResult sends to its default
                // branch, the check dialog.
                recognizeImp.check_qr_state = 7
                handleResult(recognizeImp)
                dismissLoadingDialog(s)
            }

            override fun onSuccess(response: RecognizeBean) {
                // Success needs code 0 and a studentId other than that one marker string; then
                // doLast re-applies the factory rules with the student list and may return a
                // different state.
                if (response.code == 0 && !response.studentId.equals("あ")) {
                    recognizeImp.check_qr_state = 0
                    recognizeImp.studentNo = response.studentId
                    recognizeImp = (mFactoryRuleFactory as NumRuleFactory).doLast(recognizeImp, sourceList, admissionInfo!!.data!!.student_list!!)
                } else {
                    // Any other answer becomes state 6, which opens the manual match dialog.
                    recognizeImp.check_qr_state = 6
                }


                handleResult(recognizeImp)
            }


        }, json)

        // The call is asynchronous, so this returns imp before any result arrives; the outcome is
        // delivered only through handleResult.
        return imp
    }

    /**
     * Called from the IO coroutine in detectPaper and from the recognition callbacks, so toasts
     * are posted with runOnUiThread.
     */
    private fun handleResult(imp: ImageImp) {
        dismissLoadingDialog("")
        when (imp.check_qr_state) {
            0 -> {
                runOnUiThread { Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show() }
                val studentNo = imp.studentNo

                // A student already marked uploaded (up_status 1) is rejected before the photo is
                // added.
                if (hasSubmittedStudent(studentNo, admissionInfo!!.data!!.student_list!!)) {
                    runOnUiThread { Toast.makeText(this, "该学生试卷已经录入完毕", Toast.LENGTH_SHORT).show() }
                    return
                }
                sourceList.add(imp)

                // The prompt to take the next photo is skipped only when this photo brings
                // sourceList exactly to maxLimit.
                if (maxLimit != sourceList.size) {
                    showTipToast("识别成功，请拍下一张")
                }


                updateStudentStatus(imp)
                refreshPreviewListStatus()

                if (subject == 1) {
                    cacheExecutorService.execute(FilterConditionRunnable(sourceList, submitBlockingQueue, imp, singleLimit))

                } else {
                    findViewById<TextView>(R.id.tv_submit_math).isEnabled = bindClickListeners()
                }
            }

            2 -> {
                showRepeatDialog(imp)
            }
            6 -> {
                // Stored so that the match button hands MatchActivity the same photo along with
                // the admission info.
                matchImp = imp
                showTipDialog("", if (subject == 1) "未匹配到相对应学生" else "班级学号未匹配到对应学生，换个姿势重新拍一下呦",
                    "匹配学生", "重新拍摄", object : DialogFactory.DialogOnClickListener {
                        override fun onClick() {
                            online_math_main_interface(
                                hasStuNo,
                                "匹配学生"
                            )
                            AnkoInternals.internalStartActivity(this@TakePictureForNumActivity, MatchActivity::class.java, arrayOf(MatchActivity.STU_INFO to admissionInfo, MatchActivity.STU_MATCH_IMAGEIMP to matchImp))
                        }
                    }, object : DialogFactory.DialogOnClickListener {
                        override fun onClick() {
                            online_math_main_interface(
                                hasStuNo,
                                "重新拍摄(无匹配学生)"
                            )
                        }
                    })
            }

            8 -> {
                runOnUiThread { Toast.makeText(this, "该学生试卷已经录入完毕", Toast.LENGTH_SHORT).show() }
            }
            // Replaces earlier entries: any photo with the same checkResult and studentNo is
            // dropped, and the new photo goes last in a fresh Vector. For example, [A-p1, A-p1
            // older, B-p1] plus a new A-p1 becomes [B-p1, A-p1].
            10 -> {
                val newValue = ArrayList<ImageImp>()
                for (impPic in sourceList) {
                    if (!(impPic.checkResult == imp.checkResult && impPic.studentNo == imp.studentNo)) {
                        newValue.add(impPic)
                    }
                }
                sourceList = Vector()
                sourceList.addAll(newValue)
                sourceList.add(imp)
            }


            else -> {
                showCheckDialog(imp)
            }
        }

    }


    private fun initSensor() {
        findViewById<ImageView>(R.id.iv_take_picture).setOnClickListener {
            //如果间隔太短
            if (System.currentTimeMillis() - lastClickTime < 300) {
                lastClickTime = System.currentTimeMillis()
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            // The angle is read at tap time, before the asynchronous capture, so it matches the
            // device pose when the button was pressed.
            val angle = sensorUtil.curAngle
            playSound()
            findViewById<CameraView>(R.id.mCameraView).captureImage(object : CameraKitEventCallback<CameraKitImage?> {
                override fun callback(image: CameraKitImage?) {
                    // Captures that arrive after sourceList has grown past maxLimit are dropped
                    // without detection.
                    if (sourceList.size > maxLimit) {
                        return
                    }
                    detectPaper(image, angle, null)

                }
            })

            online_math_main_interface(
                true,
                "拍照"
            )

        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            val studentList = admissionInfo?.data?.student_list
            // Counts students not marked uploaded; the exit prompt appears only when there are
            // such students and unsubmitted photos at the same time.
            var count = studentList?.filter { it.up_status != 1 }?.size
            if (count != null && count > 0 && sourceList.size > 0) {
                showTipDialog("确认退出吗？", "还有${count}个学生未上传哦～", "确定", "取消", object : DialogFactory.DialogOnClickListener {
                    override fun onClick() {
                        finish()
                    }
                }, object : DialogFactory.DialogOnClickListener {
                    override fun onClick() {

                    }
                })
            } else {
                finish()
            }
        }
        mTeacherErrorView.setCustomErrorTitleListener {
            openAlbumSelect()
        }
        findViewById<TextView>(R.id.tvRecord_takePic).setOnClickListener {
            SensorsDataAPIManager.onlineMath_Yes_main_interface("录入情况")
            // Nothing happens until the statistics have loaded; the data is passed to the next
            // screen as JSON.
            val data = admissionInfo?.data ?: return@setOnClickListener
            var toJson = GsonUtils.getGsson().toJson(data)
            YQRouter.getIntance().build("recordCondition")
                .withString("enter_condition", toJson)
                .navigation(this)
        }
        findViewById<TextView>(R.id.tv_submit_math).setOnClickListener {
            val updateCount = admissionInfo?.data?.student_list?.filter { it.up_status == 1 }?.size
            val stusNum = admissionInfo?.data?.student_list?.size
            // When the statistics are not loaded, both counts are null and compare equal, so this
            // branch also shows the toast then.
            if (updateCount == stusNum) {
                YQZYToast.getCustomToast("学生答题卡已全部录入完毕").show()
                return@setOnClickListener
            }
            startCamera()

        }
    }

    /**
     * 提交页数已拍齐的学生试卷
     */
    private fun startCamera() {
        // Only complete sets are sent. With singleLimit 2, student A with 2 photos and B with 1
        // sends A's two photos, and B's photo stays in sourceList.
        val groupedBySID = sourceList.groupBy { it.studentNo }
        val filter = groupedBySID.filter { it.value.size == singleLimit }
        val submitList = filter.flatMap { it.value }
        if (submitList.isNotEmpty()) {
            showLoadingDialog()
            val submitParams: String = buildSubmitJson(submitList)
            invoker.teacherSubmitPhotos(submitId, mGroupId, mTeamId, submitParams).compose(Transformer.switchSchedulers<String>()).subscribe(object : CommonObserver<String>() {
                override fun onSuccess(response: String) {
                    dismissLoadingDialog("")
                    // The reply is read as raw JSON; only code 0 counts as success, and otherwise
                    // the server message is shown.
                    val jsonObject = JSONObject(response)
                    val code = jsonObject.optInt("code")
                    val message = jsonObject.optString("message")
                    if (code == 0) {
                        val completeStu = submitList.map { it.studentNo }.distinct()
                        // Students are deduplicated first, so each uploaded student is marked once
                        // before their photos leave sourceList.
                        markStudentsUploaded(admissionInfo!!, completeStu)
                        sourceList.removeAll(submitList)
                        YQRouter.getIntance().build("cameraSubmitSuccessPage").withString("homework_id", submitId).navigation(this@TakePictureForNumActivity)
                    } else {
                        YQZYToast.getCustomToast(message).show()
                    }


                }

                override fun onFailure(s: String) {
                    YQZYToast.getCustomToast(s).show()
                    dismissLoadingDialog(s)
                }

            })


        } else {
            YQZYToast.getCustomToast("已经全部提交成功").show()
        }


    }

    private fun updateStudentStatus(imp: ImageImp) {
        //标记为录入中
        admissionInfo?.data?.student_list?.forEach {
            // Each added photo raises that student's up_count by one and sets status 2. The
            // in-progress total is then recounted from the list rather than incremented, so
            // repeated photos of one student still count once.
            if (imp.studentNo.equals(it.idClazz)) {
                it.up_count += 1
                it.up_count
                it.up_status = 2
            }
        }
        //录入中的数量
        admissionInfo?.data?.apply {
            inputing_count = admissionInfo?.data?.student_list?.filter { it.up_status == 2 }!!.size
        }
    }

    /**
     * True only when a student whose idClazz equals studentNo has up_status 1; an unknown number
     * gives false.
     */
    private fun hasSubmittedStudent(studentNo: String, studentList: List<AdmissionInfoEntity.DataBean.Student>) = studentList.filter { it.up_status == 1 }.any { it.idClazz == studentNo }

    private fun buildSubmitJson(qualifiedCollection: List<ImageImp>): String {
        // Builds one NumSubmitBean per photo, in list order, and serialises the whole list as a
        // single JSON array.
        val uploadImageList = qualifiedCollection.map {
            NumSubmitBean(
                it.oss_id,
                it.pageNo,
                it.studentNo,
                it.id17
            )
        }
        var submitParams = GsonUtils.getGsson().toJson(uploadImageList)
        return submitParams
    }

    private fun markStudentsUploaded(admissionInfo: AdmissionInfoEntity, completeStu: List<String>) {
        completeStu.forEach { stu ->
            admissionInfo.data.apply {
                student_list.forEach {
                    if (it.idClazz.equals(stu)) {
                        it.up_status = 1
                        //修改数量
                        no_up_count = no_up_count - 1
                        no_up_count

                        up_count = up_count + 1
                        up_count
                    }
                }
            }
        }
    }

}
