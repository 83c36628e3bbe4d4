/*
 * Runs the camera screen for uploading paper-exam photos without student numbers, building on the
 * shared take-picture base activity. Photos come from the shutter button or from album events, go
 * through detectPaper on a background task, are checked by DefaultRuleFactory and are added to
 * sourceList. When subject is 1, openAlbumSelect fetches the anonymous submit info, and
 * updateLimits turns it into the total limit (maxLimit) and per-page remaining counts (limitMap).
 * Each accepted photo lowers its page's count, and submitting passes sourceList to
 * uploadImageToOSS.
 */
package com.sybelio.library_teacher_papertake.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.wonderkiln.camerakit.CameraKitEventCallback
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraView
import com.sybelio.download.CacheManager
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.net.interceptor.Transformer
import com.sybelio.library.net.observer.CommonObserver
import com.sybelio.library.papercalculaterecognition.dialog.CommonDialog
import com.sybelio.library.papercalculaterecognition.model.Image
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.bean.UploadForNoNumBean
import com.sybelio.library_teacher_papertake.facade.PaperFacade
import com.sybelio.library_teacher_papertake.factory.DefaultRuleFactory
import com.sybelio.library_teacher_papertake.view.MiddlePicCountView
import com.sybelio.manager.EventCenterManager
import com.sybelio.view.toast.YQZYToast
import org.jetbrains.anko.doAsync

class MiddleTakePhotoActivity : AbstractTakePictureActivity() {

    /**
     * Last submit info from anonymousSubmitInfo; the 10004 handler needs it to be set before it
     * runs.
     */
    var mUploadForNoNumBean: UploadForNoNumBean? = null
    private var lastClickTime: Long = 0
    private val maxPhotoCount = 30
    /**
     * Remaining uploads for each page number. Pages missing from the map are read as singleLimit.
     */
    val limitMap = hashMapOf<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListener()

        findViewById<TextView>(R.id.tvRecord_takePic).visibility = View.GONE
        // The facade must be set first, because DefaultRuleFactory is built from paperFacade.
        setFacade(PaperFacade())
        setFactoryRule(DefaultRuleFactory(paperFacade))
        hasStuNo = false
        jumpGuideAc(hasStuNo)
        if (subject == 1) {
            openAlbumSelect()
        }

        refreshPreviewListStatus()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_take_picture).setOnClickListener {
            // A tap within 300 ms of the last recorded one is dropped, and it also restarts the
            // window, so a steady run of fast taps never gets through.
            if (System.currentTimeMillis() - lastClickTime < 300) {
                lastClickTime = System.currentTimeMillis()
                return@setOnClickListener
            }
            playSound()
            // At 30 photos no more captures are taken; confirming the dialog starts the upload of
            // what is already there.
            if (sourceList.size >= maxPhotoCount)  {
                CommonDialog.getSingleDialog(this, "", "每次最多上传${maxPhotoCount}份作业哦", object : DialogFactory.DialogOnClickListener{
                    override fun onClick() {
                        uploadImageToOSS(sourceList,submitId,mGroupId, mTeamId, maxLimit == sourceList.size, subject)
                    }
                }, false, "确定").show()
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            // The device angle is read at tap time, not when the image arrives, so it matches the
            // moment of the shot.
            val angle = sensorUtil.getCurAngle()
            findViewById<CameraView>(R.id.mCameraView).captureImage(object : CameraKitEventCallback<CameraKitImage> {
                override fun callback(cameraKitImage: CameraKitImage) {
                    // Images that arrive after the list has grown past maxLimit are discarded.
                    if (sourceList.size > maxLimit) {
                        return
                    }
                    detectPaper(cameraKitImage, angle, null)
                }
            })
            online_math_main_interface(false,"拍照")
        }

        findViewById<MiddlePicCountView>(R.id.middle_pic_math_take_picture).setOnClickListener {
            startPreview()
            SensorsDataAPIManager.onlineMath_No_main_interface("试卷缩略图")
        }

        findViewById<TextView>(R.id.tv_submit_math).setOnClickListener {
            // i is how many uploads are still expected. For example, maxLimit 65 with 60 photos
            // leaves 5 and opens the confirmation. Cancelling closes the screen without uploading.
            var i = maxLimit - sourceList.size
            if ((i > 0) && (subject == 1)) {
                showTipDialog("确认要提交吗?", "还有${i}份试卷没上传哦～", "确定", "取消", object : DialogFactory.DialogOnClickListener {
                    override fun onClick() {
                        SensorsDataAPIManager.onlineMath_No_main_interface("未满足提交(确定)")
                        uploadImageToOSS(sourceList, submitId, mGroupId, mTeamId, maxLimit == sourceList.size, subject)
                    }
                }, object : DialogFactory.DialogOnClickListener {
                    override fun onClick() {
                        SensorsDataAPIManager.onlineMath_No_main_interface("未满足提交(取消)")
                        finish()
                    }
                })
            } else {
                uploadImageToOSS(sourceList, submitId, mGroupId, mTeamId, maxLimit == sourceList.size, subject)
                SensorsDataAPIManager.onlineMath_No_main_interface("提交（有效）")
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            SensorsDataAPIManager.onlineMath_No_main_interface("关闭")
            finish()
        }

        mTeacherErrorView.setCustomErrorTitleListener {
            openAlbumSelect()
        }

    }

    private fun openAlbumSelect(){
        mTeacherErrorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.LOADING)
        // On success the error overlay is hidden and the limits are recomputed. On failure the
        // error view shows, and tapping its title calls this method again.
        invoker.anonymousSubmitInfo(submitId, mGroupId, mTeamId).compose(Transformer.switchSchedulers()).subscribe(object : CommonObserver<UploadForNoNumBean>() {
            override fun onSuccess(uploadForNoNumBean: UploadForNoNumBean) {
                mUploadForNoNumBean = uploadForNoNumBean
                findViewById<FrameLayout>(R.id.middle_back_error).visibility = View.GONE
                mTeacherErrorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.HIDE)
                updateLimits(uploadForNoNumBean)
                refreshPreviewListStatus()
            }

            override fun onError(error: String) {
                mTeacherErrorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR)
                findViewById<FrameLayout>(R.id.middle_back_error).visibility = View.VISIBLE
            }
        })
    }

    // Total and per-page remaining upload counts
    private fun updateLimits(uploadForNoNumBean: UploadForNoNumBean) {
        // The total is students × pages minus all uploads already counted. For example, 40
        // students × 2 pages with page counts 10 and 5 gives 80 − 15 = 65. The isNotEmpty guard is
        // needed because reduce throws on an empty list.
        maxLimit = uploadForNoNumBean.data.clazz_student_count * uploadForNoNumBean.data.paper_page_count - if (uploadForNoNumBean.data.page_up_count.isNotEmpty()) uploadForNoNumBean.data.page_up_count.map { it.count }.reduce { acc, i -> acc + i } else 0
        singleLimit = uploadForNoNumBean.data.clazz_student_count
        for (pageUpCount in uploadForNoNumBean.data.page_up_count) {
            // Each page's remaining count is the number of students minus that page's uploads,
            // e.g. 40 − 10 = 30.
            limitMap.put(pageUpCount.key, singleLimit - pageUpCount.count)
        }
    }

    override fun onHandleEvent(message: EventCenterManager.EventMessage) {
        when (message.mEvent) {
            10003 -> {
                // Without an image payload, the user gets a toast and nothing is processed.
                val mObject = message.mObject ?: return YQZYToast.getCustomToast("图片选取失败，请重试").show()
                detectPaper(null, (mObject as Image).angle, mObject)
            }
            10004 -> {
                // The whole selection is replaced by the incoming list, so per-page counts are
                // rebuilt from the server data and then reduced once per image.
                sourceList.clear()
                val images = message.mObject
                sourceList.addAll(images as ArrayList<ImageImp>)
                if (subject == 1) {
                    updateLimits(mUploadForNoNumBean!!)
                    sourceList.forEach {
                        limitMap.put(it.pageNo, (limitMap[it.pageNo] ?: singleLimit) - 1)
                    }
                }
                refreshPreviewListStatus()
            }
            10010 -> {
                finish()
            }
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        // 10010 is added to the base class's listeners, so another screen can close this one.
        EventCenterManager.addEventListener(10010, this)
    }

    override fun unregisterEvent() {
        super.unregisterEvent()
        EventCenterManager.deleteEventListener(10010, this)
    }

    private fun detectPaper(cameraImage: CameraKitImage?, angle: Int, pickedImage: Image?) {
        // The loading dialog is shown only for album images; camera captures skip it.
        pickedImage?.run { showLoadingDialog() }
        doAsync {
            val path = when {
                // A camera JPEG is first written to the cache's temp directory to get a file path,
                // while an album image already has one.
                cameraImage != null -> paperFacade.imageOperate.getImagePath(cameraImage.jpeg, CacheManager.getInstance().getTmpDirectory(), this@MiddleTakePhotoActivity)
                else -> pickedImage!!.path
            }
            val imageImp = castImage2ImageImp(path, angle)
            val imageImp1 = (mFactoryRuleFactory as DefaultRuleFactory).operate(imageImp, sourceList, path, paperId, limitMap)
            // A check_qr_state of 0 means the rule factory accepted the photo. Any other value
            // goes to showCheckDialog instead of the list.
            if (imageImp1.check_qr_state == 0) {
                if (subject == 1) {
                    limitMap.put(imageImp1.pageNo, (limitMap[imageImp1.pageNo] ?: singleLimit) - 1)
                }
                // A photo is added only while there are fewer than 30 in the list. The "shoot
                // next" toast is skipped when the list has just reached maxLimit.
                if (sourceList.size < maxPhotoCount) {
                    sourceList.add(imageImp1)
                    if (sourceList.size != maxLimit) {
                        showTipToast("识别成功，请拍下一张试卷～")
                    }
                    refreshPreviewListStatus()
                }
            } else {
                showCheckDialog(imageImp1)
            }
        }
    }


}
