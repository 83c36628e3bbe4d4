/*
 * Runs a camera screen for photographing paper sheets: a camera preview, a flash toggle, a light
 * sensor that hides the flash button in bright light, a shutter sound, and a Vector of ImageImp
 * entries whose size drives the submit, shutter, album and thumbnail views. onCreate reads the
 * paper, group, team, subject and homework values from the intent, and the subject picks
 * MathRequest or EnRequest for the invoker. The PaperFacade and rule factory arrive through public
 * setters, and castImage2ImageImp builds new entries from one shared template. PreviewActivity
 * edits the list and hands it back; server check states become reminder dialogs, and
 * RepeatTipFragment merges duplicates into the image the user picks.
 */
package com.sybelio.library_teacher_papertake.activity

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.view.View

import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.papercalculaterecognition.dialog.CommonDialog
import com.sybelio.library.papercalculaterecognition.util.RotateSensorUtil
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.facade.PaperFacade
import com.sybelio.library_teacher_papertake.factory.AbstractRuleFactory
import com.sybelio.library_teacher_papertake.http.EnRequest
import com.sybelio.library_teacher_papertake.http.Invoker
import com.sybelio.library_teacher_papertake.http.MathRequest
import com.sybelio.library_teacher_papertake.view.dialog.RepeatTipFragment
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.view.toast.YQZYToast

import java.util.ArrayList
import java.util.Random
import java.util.Vector

import kotlinx.android.synthetic.main.middle_math_activity_take_picture.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 底层拍摄提交页面
 */
abstract class AbstractTakePictureActivity : BaseUploadPicActivity(), SensorEventListener, View.OnClickListener, EventCenterManager.OnHandleEventListener {

    /**
     * Chooses which guide the example button opens, and whether analytics go to the Yes or the No
     * variant in online_math_main_interface.
     */
    var hasStuNo = false
    lateinit var mFactoryRuleFactory: AbstractRuleFactory
    lateinit var mTeacherErrorView: TeacherPaperExamErrorInfoView
    var singleLimit: Int = 0
    lateinit var paperFacade: PaperFacade
    /**
     * Template for castImage2ImageImp: it is set by the first call and cloned by every later one.
     */
    var tempImp: ImageImp? = null
    lateinit var sensor: Sensor
    lateinit var sensorManager: SensorManager
    lateinit var sensorUtil: RotateSensorUtil
    var homeworkId: String? = null
    private var flashIndex = 0
    private var soundPool: SoundPool? = null
    private var soundId = 0
    private val indicatorViews: ArrayList<View> = ArrayList()
    var paperId: String = ""
    var mTeamId: Int = -1
    var mGroupId: Int = -1
    /**
     * Cap on sourceList size; when the count equals it, refreshPreviewListStatus disables the
     * shutter and album buttons.
     */
    var maxLimit = 1000
    /**
     * Adds up to 59999 ms of offset to the timestamp-based image ids.
     */
    var random = Random()
    /**
     * 1 selects the math path: MathRequest, paperId as submitId, the "n/max" count label and the
     * math guide flags; any other value takes the EnRequest and homeworkId path.
     */
    var subject: Int = 1
    var submitId: String = ""
    /**
     * Current captured images; onActivityResult replaces it wholesale, and the repeat callback
     * edits it in place.
     */
    var sourceList = Vector<ImageImp>()
    val FLASH_ICONS = intArrayOf(R.drawable.flashlight_close, R.drawable.flashlight_open)
    /**
     * Values passed to mCameraView.setFlash, paired by index with FLASH_ICONS, so both arrays must
     * keep the same length and order.
     */
    private val flashModes = intArrayOf(0, 3)

    /**跳入手机相册*/
    private fun openAlbumSelect() {
        // Asks the album screen for one image and flags the math paper flow; no result code is
        // requested here.
        val intent = Intent(this, MiddleAlbumSelectActivity::class.java)
        intent.putExtra("intent_key_number", 1)
        intent.putExtra("intent_from_math_paper", true)
        startActivity(intent)
    }


    /**
     * All five views route to onClick, which tells them apart by view id.
     */
    private fun bindClickListeners() {
        this.middle_eg_take_photo_math.setOnClickListener(this)
        this.iv_flash.setOnClickListener(this)
        this.tv_flash_tip.setOnClickListener(this)
        this.iv_album.setOnClickListener(this)
        this.middle_back_error.setOnClickListener(this)
    }

    /**
     * sensor is lateinit, so onResume checks isInitialized before registering the listener.
     */
    private fun initSensor() {
        this.sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Left unset on devices with no light sensor.
        this.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)?.let { this.sensor = it }
    }

    /**
     * Runs on every onResume, so the flash is turned off and its icon and tip reset to index 0
     * each time the screen comes back; a failure to start is only printed.
     */
    private fun startCamera() {
        try {
            this.mCameraView.start()
            flashIndex = 0
            this.mCameraView.setFlash(flashModes[flashIndex])
            this.iv_flash.setImageResource(FLASH_ICONS[flashIndex])
            this.tv_flash_tip.text = "轻点照亮"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提供模板imp,二次clone
     */
    fun castImage2ImageImp(path: String, angle: Int): ImageImp {
        // Later calls clone the template and replace id, checkResult and path; the angle argument
        // is used only when the template is first created, so clones keep the template's angle.
        this.tempImp?.let {
            val newImp = it.clone()
            // Id is the current millis plus a random 0..59999, as text; for example 1700000000000
            // + 500 gives "1700000000500".
            newImp.id = (System.currentTimeMillis() + this.random.nextInt(60000)).toString()
            newImp.checkResult = 0
            newImp.path = path
            return newImp
        } ?: let {
            // First call: a new entry built from path and angle becomes the template for all later
            // calls.
            val newImp = ImageImp((System.currentTimeMillis() + this.random.nextInt(60000)).toString(), "", path, false, angle).also {
                this.tempImp = it
            }
            return newImp
        }
    }

    /**初始化快门提示音*/
    fun initSound() {
        // SoundPool.Builder exists from Lollipop; older devices use the legacy constructor with a
        // single stream.
        this.soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder().build()
        } else {
            SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }
        // load is asynchronous, so playSound called before loading finishes may play nothing.
        this.soundId = this.soundPool!!.load(this, R.raw.take_picture2, 1)
    }

    /**
     * 描述:判断是否显示拍答题卡引导页面
     */
    fun jumpGuideAc(hasNo: Boolean) {
        // Shows a guide once per flag: both math branches read and clear the same key, so only the
        // first math visit shows a guide, and hasNo picks which one; other subjects use their own
        // key.
        if (subject == 1) {
            if (hasNo) {
                if (SharedPreferencesManager.getBoolean("shared_preferences_set", "math_for_no_guide_first", true)) {
                    SharedPreferencesManager.putBoolean("shared_preferences_set", "math_for_no_guide_first", false)
                    this.startActivity(Intent(this, TakePicForNumGuideActivity::class.java))
                }
            } else {
                if (SharedPreferencesManager.getBoolean("shared_preferences_set", "math_for_no_guide_first", true)) {
                    SharedPreferencesManager.putBoolean("shared_preferences_set", "math_for_no_guide_first", false)
                    this.startActivity<MiddleTakePhotoGuideActivity>("subject" to this.subject)
                }
            }
        } else {
            if (SharedPreferencesManager.getBoolean("shared_preferences_set", "en_for_no_guide_first", true)) {
                SharedPreferencesManager.putBoolean("shared_preferences_set", "en_for_no_guide_first", false)
                this.startActivity<MiddleTakePhotoGuideActivity>("subject" to this.subject)
            }
        }

    }

    /**
     * 描述:从预览或者第二步选择照片回来,刷新列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 10001 is the request code startPreview uses, and 10002 is the result that carries
            // the edited image list back.
            requestCode == 10001 && resultCode == 10002 -> {
                //从预览或者选择相册回列表,刷新数据
                val tempArray = data!!.getParcelableArrayListExtra<ImageImp>("take_imglist_params")
                this.sourceList.clear()
                // The list is replaced rather than merged, so deletions made in the preview carry
                // over.
                this.sourceList.addAll(tempArray!!)
                this.refreshPreviewListStatus()
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Every branch also reports the button name to analytics through
        // online_math_main_interface.
        when (v.id) {
            R.id.middle_eg_take_photo_math -> {
                if (!this.hasStuNo) {
                    this.startActivity<MiddleTakePhotoGuideActivity>("subject" to this.subject)
                } else {
                    if (this.subject == 1) {
                        this.startActivity(Intent(this, TakePicForNumGuideActivity::class.java))
                    } else {
                        this.startActivity<MiddleTakePhotoGuideActivity>("subject" to this.subject)
                    }
                }
                online_math_main_interface(this.hasStuNo, "示例")
            }
            /**
             *   灯泡状态切换
             */
            R.id.iv_flash, R.id.tv_flash_tip -> {
                // Cycles the index through the two flash states: 0 becomes 1, and 1 becomes 0
                // modulo 2.
                this.flashIndex = (this.flashIndex + 1) % this.FLASH_ICONS.size
                this.iv_flash.setImageResource(this.FLASH_ICONS[this.flashIndex])
                // The tip text also acts as state: onSensorChanged reads "轻点关闭" to mean the flash
                // is on.
                this.tv_flash_tip.text = if (this.flashIndex == 0) "轻点照亮" else "轻点关闭"
                this.mCameraView.setFlash(this.flashModes[this.flashIndex])
                online_math_main_interface(this.hasStuNo, this.tv_flash_tip.text.toString())
            }
            /**打开相册*/
            R.id.iv_album -> {
                online_math_main_interface(this.hasStuNo, "打开相册")
                openAlbumSelect()
            }
            R.id.middle_back_error -> {
                online_math_main_interface(this.hasStuNo, "关闭")
                this.finish()
            }
        }
    }

    companion object {
        /**
         * Sends the button name to the analytics call for sheets with or without student numbers,
         * chosen by hasStu.
         */
        fun online_math_main_interface(hasStu: Boolean, buttonName: String) {
            if (hasStu)
                SensorsDataAPIManager.onlineMath_Yes_main_interface(buttonName)
            else
                SensorsDataAPIManager.onlineMath_No_main_interface(buttonName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.middle_math_activity_take_picture)
        /**初始化异常View*/
        this.mTeacherErrorView = findViewById(R.id.include_error_view_takePhoto)
        this.mTeacherErrorView.setErrorInfo("数据获取失败")
        /**底层UI动画*/
        this.indicatorViews.add(this.ll_indicate)
        this.sensorUtil = RotateSensorUtil(this, indicatorViews)
        /**创建loading*/
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "...loading")
        initSensor()
        initSound()
        /**注册点击事件*/
        this.bindClickListeners()
        /** 注册事件监听 **/
        this.registerEvent()
        this.paperId = intent?.getStringExtra("paper_id") ?: ""
        // Left at -1 when the extra is absent or empty; otherwise it is parsed as an Int.
        intent.getStringExtra("group_id")?.let { groupIdStr ->
            if (groupIdStr.isEmpty()) {
                mGroupId = -1
            } else {
                mGroupId = groupIdStr.toInt()
            }
        }
        // team_id defaults to 0 here, which overrides the field's initial -1.
        this.mTeamId = intent.getIntExtra("team_id", 0)
        // subject may come as an Int extra or as a String extra; the String is tried only when the
        // Int lookup gives 0.
        this.subject = intent.getIntExtra("subject", 0)
        if (this.subject == 0) {
            this.subject = intent.getStringExtra("subject")?.toInt() ?: 0
        }
        this.homeworkId = intent.getStringExtra("homework_id")
        // For non-math subjects the intent must carry homework_id, because the !! throws when it
        // is missing.
        this.submitId = if (this.subject == 1) this.paperId else this.homeworkId!!
        this.invoker = Invoker()
        // The request type follows subject, so subject must be resolved before this line.
        this.invoker.setApiRequest(if (this.subject == 1) MathRequest() else EnRequest())
    }

    /**
     * Unregisters what onCreate set up; after this the sound pool is null and playSound must not
     * be called.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.sensorUtil.unregisterSensor()
        this.unregisterEvent()
        this.soundPool?.release()
        this.soundPool = null
    }

    override fun onPause() {
        // Stops the preview before the base class pauses, then removes the light listener added in
        // onResume.
        this.mCameraView.stop()
        super.onPause()
        this.sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        startCamera()
        // Devices without a light sensor skip registration, so the flash button simply stays as it
        // is.
        if (this::sensor.isInitialized) {
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * 根据环境光亮度显示或隐藏闪光灯按钮
     */
    override fun onSensorChanged(event: SensorEvent) {
        // values[0] of a light sensor is ambient light in lux: above 150 the flash controls hide,
        // unless the flash is already on, so the user can still switch it off.
        if (event.values[0] > 150) {
            if (this.iv_flash.visibility == View.VISIBLE && this.tv_flash_tip.text != "轻点关闭") {
                this.iv_flash.visibility = View.GONE
                this.tv_flash_tip.visibility = View.GONE
            }
        } else {
            // At 150 lux or below, hidden controls reappear; controls that are already visible are
            // left untouched.
            if (this.iv_flash.visibility == View.GONE) {
                this.iv_flash.visibility = View.VISIBLE
                this.tv_flash_tip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 快门提示音
     */
    fun playSound() {
        // Left volume 0.1, right 0.5, priority 0, no loop, normal rate; initSound must have run
        // first.
        this.soundPool!!.play(this.soundId, 0.1f, 0.5f, 0, 0, 1f)
    }

    /**
     * 描述:刷新列表
     */
    fun refreshPreviewListStatus() {
        // Posted to the UI thread so callers on any thread can refresh the list views.
        runOnUiThread {
            val countTemp = this.sourceList.size
            //更新提交按钮状态
            this.tv_submit_math.isEnabled = this.sourceList.size > 0
            //更新快门状态
            this.iv_take_picture.isEnabled = countTemp != this.maxLimit
            //更新相册图片选择按钮状态
            this.iv_album.isEnabled = countTemp != this.maxLimit
            // Math shows count over cap, for example "3/1000"; other subjects show only "3".
            this.middle_pic_math_take_picture.setImageCount("${if (this.subject == 1) (countTemp.toString() + "/" + this.maxLimit) else countTemp.toString()}")
            //更新缩略图
            this.middle_pic_math_take_picture.setImage(if (countTemp > 0) this.sourceList[0].path else "")
            dismissLoadingDialog("")
        }
    }

    /**
     * 描述:注册事件
     */
    open fun registerEvent() {
        // Registers for events 10003 and 10004 in onCreate; unregisterEvent removes the same pair,
        // so overrides must keep both in step.
        EventCenterManager.addEventListener(10003, this)
        EventCenterManager.addEventListener(10004, this)


    }


    /**
     * 描述:对外暴露的方法
     */
    fun setFacade(facade: PaperFacade) {
        this.paperFacade = facade
        // Pushes the current subject into the facade, so it should be called after onCreate has
        // read subject; before that, subject is still its initial 1.
        this.paperFacade.paperOperate.setSubject(this.subject)
    }

    /**
     * 描述:对外暴露的方法
     */
    fun setFacadeType(paperFacade: PaperFacade) {
        // Unlike setFacade, the subject is not pushed into the facade here.
        this.paperFacade = paperFacade
    }

    /**
     * 描述:对外暴露的方法
     */
    fun setFactoryRule(factoryRule: AbstractRuleFactory) {
        this.mFactoryRuleFactory = factoryRule
    }

    /**
     * 处理服务器返回失败的信息提示
     */
    fun showCheckDialog(imp: ImageImp) {
        //状态6不提示
        if (imp.check_qr_state == 6) {
            // State 6 ends here with no dialog.
            return
        }
        // Any state not matched below, including 1, uses this default message.
        var msg = "试卷信息未识别，请重新上传"
        when (imp.check_qr_state) {
            1 -> {
                msg = "试卷信息未识别，请重新上传"
            }
            5 -> {
                // pageNo is shown plus one, so pageNo 0 reads as sheet 1.
                msg = "第${imp.pageNo + 1}试卷已经上传完毕，请拍照提交其它试卷"
            }
            4 -> {
                msg = "请把6个定位点/条形码覆盖在拍摄区内"
            }
            3 -> {
                msg = if (subject == 1) "请不要上传其它无关试卷" else "答题卡与试卷不匹配，请重新拍照"
            }
            7 -> {
                msg = "网络异常，请稍后重试"
            }
            8 -> {
                msg = "该学生已经提交完毕"
            }
        }
        // The state is passed along so the dialog's button can log the matching analytics label.
        this.showDialogRemind("", msg, imp.check_qr_state)
    }

    /**
     * 描述:底层提示对话框
     */
    fun showDialogRemind(title: String, message: String, state: Int) {
        // Dismisses the loading dialog first, then shows a single "重新拍摄" button dialog that cannot
        // be cancelled; only states 1, 3 and 4 log analytics on click.
        runOnUiThread {
            dismissLoadingDialog("")
            CommonDialog.getSingleDialog(this, title, message, object : DialogFactory.DialogOnClickListener {
                override fun onClick() {
                    when (state) {
                        1 -> {
                            /*试卷信息未识别*/
                            online_math_main_interface(hasStuNo, "重新拍摄(未识别)")
                        }
                        3 -> {
                            /*答题卡与试卷是否匹配*/
                            online_math_main_interface(hasStuNo, "重新拍摄(无关试卷)")
                        }
                        4 -> {
                            /*没有定位点*/
                            online_math_main_interface(hasStuNo, "重新拍摄(未识别)")
                        }
                    }
                }
            }, false, "重新拍摄").show()
        }
    }

    /**
     * 描述:显示图片重复提示对话框
     */
    fun showRepeatDialog(imp: ImageImp) {
        runOnUiThread {
            /**我把所有重复的过滤出来*/
            val repeatImages = ArrayList<ImageImp>()
            /**交给PaperFacade处理,传递集合源列表和过滤列表,内部会进行删选过滤,返回需要重复的列表*/
            val tempRrepeatImages: ArrayList<ImageImp> = this.paperFacade.paperOperate.repeatArray(sourceList, repeatImages, imp)
            for (repeatImage in tempRrepeatImages) {
                repeatImage.toString()
            }
            RepeatTipFragment.newInstance(tempRrepeatImages).setOnRepeatSelectCallback(object : RepeatTipFragment.OnImageSelectCallback {
                override fun callback(imp: ImageImp) {
                    val size = sourceList.size
                    // Entries with the same qr_result and studentNo collapse into one slot holding
                    // the chosen image.
                    var kept = -1
                    // Walks from the end so that removing a later slot never shifts the smaller
                    // index still being visited. For example, in [A*, B, C*] with * matching,
                    // index 2 takes imp, then index 0 takes imp and slot 2 is removed, leaving
                    // [imp, B].
                    for (index in size - 1 downTo 0) {
                        if (sourceList[index].qr_result.equals(imp.qr_result) && sourceList[index].studentNo.equals(imp.studentNo)) {
                            if (kept != -1) sourceList.removeAt(kept)
                            //如果被替换,置为可提交
                            imp.check_qr_state = 0
                            sourceList[index] = imp
                            kept = index
                        }
                    }
                }

            }).show(fragmentManager)
        }
    }

    /**
     * 描述:此对话框需要传入内容,每个页面都可能需要,不要硬编码
     */
    fun showTipDialog(title: String, content: String, positiveTxt: String, negativeTxt: String, positiveListener: DialogFactory.DialogOnClickListener, negativeListener: DialogFactory.DialogOnClickListener) {
        runOnUiThread {
            CommonDialog.getDialog(this, title, content, positiveListener, negativeListener, false, positiveTxt, negativeTxt).show()
        }
    }

    /**用于跳转预览页面*/
    fun startPreview() {
        // Opens the preview only when at least one image exists; the edited list returns through
        // onActivityResult under request code 10001.
        if (this.sourceList.size > 0) {
            try {
                this.startActivityForResult<PreviewActivity>(
                        10001,
                        "image_max_count" to this.maxLimit,
                        "intent_key_images" to sourceList,
                        "paperId" to submitId,
                        "group_id" to mGroupId,
                        "team_id" to mTeamId,
                        "subject" to subject
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Counterpart of registerEvent, called from onDestroy.
     */
    open fun unregisterEvent() {
        EventCenterManager.deleteEventListener(10003, this)
        EventCenterManager.deleteEventListener(10004, this)
    }

    fun showTipToast(msg: String) {
        // Posted to the UI thread because toasts must be shown from the main thread.
        runOnUiThread {
            YQZYToast.getCustomToast(msg).show()
        }
    }
}
