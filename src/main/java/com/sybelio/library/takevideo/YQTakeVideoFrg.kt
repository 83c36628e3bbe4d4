/*
 * Records a video from the device camera into a cache file and hands it to a preview fragment.
 * Once camera and audio permissions are granted, a SurfaceView is added, and its surface callbacks
 * open the camera. The camera setup picks preview and video sizes for the chosen aspect ratio and
 * then starts the preview. Tapping the record button prepares a MediaRecorder on the unlocked
 * camera and starts it. A second tap, a recorder error, info code 800 or onPause stops it and
 * calls goPreView, which adds the preview fragment with the file path, duration and upload
 * settings. The recording flag and takeVideoBtn's recording state decide which of these paths run.
 */
package com.sybelio.library.takevideo

import android.Manifest
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.app.AlertDialog
import android.content.DialogInterface
import com.cloud.permission.library.Action
import com.cloud.permission.library.MixPermission
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.bridge.TakeVideoScoreBridge
import com.sybelio.library.takevideo.constant.AspectRatio
import com.sybelio.library.takevideo.constant.Size
import com.sybelio.library.takevideo.constant.SizeMap
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import java.io.IOException
import java.util.SortedSet
import kotlinx.android.synthetic.main.take_video_new_layout.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the recorder and surface callbacks itself and delegates CoroutineScope to MainScope,
 * so every launch runs on the main thread until cancel() in onDestroyView.
 */
open class YQTakeVideoFrg : BaseFrg(),View.OnClickListener,MediaRecorder.OnErrorListener,MediaRecorder.OnInfoListener,SurfaceHolder.Callback,CoroutineScope by MainScope() {
    /**
     * Starts the recorder first, and startRecord switches the UI into recording mode only when
     * that succeeds. On failure the bridge callback, if one is registered, receives "end" and the
     * UI stays untouched.
     */
    open fun recordCameraBegin() {
        //启动录像
        if (!startRecorder()) {
            YQZYToast.getCustomToast("录像启动失败",true).show()
            val audioRecordBridgeCallback = TakeVideoScoreBridge.instance?.audioRecordBridgeCallback
            audioRecordBridgeCallback?.onCallBackRecordStart("end")
            return
        }
        startRecord()
        //1秒后恢复按钮可点击
        launch {
            delay(1000)
            takeVideoBtn.isEnabled = true
        }
    }
    private var camera: Camera? = null
    /**
     * 录像
     */
    private var mediaRecorder: MediaRecorder? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * switchCamera toggles this between 0 and 1. openCamera reads it to choose the facing,
     * prepareRecorder reads it to choose the orientation hint, and pickPreviewSize compares it
     * with CAMERA_FACING_FRONT.
     */
    var frontCamera = 0//0背面。1前面
    /**
     * When true, goPreView leaves leftBtn hidden.
     */
    var isFirst: Boolean = false
    /**
     * Set in startRecord and cleared in stopRecordingIfActive; takeVideoStartOrStop, onPause and
     * closePage branch on it.
     */
    private var recording = false
    val leftBtn:TextView
        get() { return takeVideoLeftBtn }
    var surfaceView: SurfaceView? = null
    private val metadataRetriever = MediaMetadataRetriever()
    /**
     * These defaults hold only until openCamera replaces them with sizes the camera supports.
     */
    private var previewWidth = 720
    private var previewHeight = 480
    private var videoWidth = 720
    private var videoHeight = 480
    private var selectedIndex = -1
    private var aspectRatio: AspectRatio? = null
    /**
     * prepareRecorder sets this to a new timestamped file for every recording, and stopRecord
     * previews whatever it holds.
     */
    private var videoPath: String? = ""
    var preRightText: String = ""
    /**
     * An empty value makes goPreView fall back to bucketName from the arguments; customUploadPath
     * works the same way.
     */
    private var customBucketName: String = ""
    private val sizeMap = SizeMap()
    private var customUploadPath: String = ""
    var customTotalTime: Int = 0
    /**
     * 结束拍摄
     */
    open fun stopRecord() {
        // Passes checkTime as true by default, so clips of one chronometer unit or less are
        // rejected.
        goPreView(videoPath, true)
    }

    /**
     * 后续控制
     */
    open fun startRecord() {
        leftBtn.visibility = View.GONE
        maxTimeTV.text = "点击结束"
        YQZYToast.getCustomToast(R.string.take_video_to_start, true).show()
        takeVideoCameraSwitchImg.visibility = View.GONE
        takeVideoBtn.start()
        takeVideoChronometer.start()
        // Stays disabled until the delayed launch in recordCameraBegin enables it again.
        takeVideoBtn.isEnabled = false
        recording = true
    }

    /**
     * Falls back to "homework" when the key is missing and is null when the fragment has no
     * arguments.
     */
    private val bucketName: String? by lazy { arguments?.getString("video_oss_bucket","homework") }
    private val uploadPath: String? by lazy { arguments?.getString("video_oss_path","video_oss_path") }

    /**
     * Container id for the preview fragment; arguments!! throws if the fragment was created
     * without arguments.
     */
    private val mFragmentId: Int by lazy { arguments!!.getInt("record_fr", 0) }

    /**
     * Maximum length in seconds. onCreate overwrites it from the arguments, and prepareRecorder
     * multiplies it by 1000 for setMaxDuration.
     */
    var totalTime: Long = 300L
    /**
     * False selects a 4:3 aspect ratio in openCamera and chooseAspectRatio, true selects 1:1.
     */
    private val rateAdjust: Boolean by lazy { arguments!!.getBoolean("rate_adjust", false) }
    fun setBucketName(bucketName: String) {
        this.customBucketName = bucketName
    }

    fun setUplaodPath(uploadPath: String) {
        this.customUploadPath = uploadPath
    }

    /**
     * Subclasses override this to supply their own preview fragment; goPreView fills in its
     * arguments.
     */
    open fun getPreVideoFrg(): YQPreVideoFrg {
        return YQPreVideoFrg()
    }

    /**
     * 去预览
     * @param path String?
     */
    open fun goPreView(path: String?, fromTakeVideo: Boolean,checkTime:Boolean = true) {
        if (!isFirst) leftBtn.visibility = View.VISIBLE
        val takeVideoDuration = takeVideoChronometer.duration
        if (takeVideoDuration <= 1&&checkTime) {
            takeVideoBtn.isEnabled = true
            YQZYToast.getCustomToast("拍摄时间过短!").show()
            return
        }
        launch(Dispatchers.Main) {
                if (path != null) {
                    val yqPreVideoFrg = getPreVideoFrg()
                    val bundle = Bundle()
                    bundle.putString("record_video_path", path)
                    bundle.putString("record_video_conver", "")
                    bundle.putLong("record_video_duration", takeVideoDuration * 1000)
                    // An empty custom value falls back to the argument value, which may itself be
                    // null.
                    bundle.putString("video_oss_bucket", if (Utils.isStringEmpty(customBucketName)) bucketName else customBucketName)
                    bundle.putString("video_oss_path", if (Utils.isStringEmpty(customUploadPath)) uploadPath else customUploadPath)
                    bundle.putString("pre_right_text",preRightText)
                    bundle.putBoolean("pre_from_take_video",fromTakeVideo)
                    yqPreVideoFrg.arguments = bundle
                    // Adds the preview over this fragment and hides this one. The "prevideo"
                    // back-stack entry brings this fragment back on back navigation.
                    // commitAllowingStateLoss does not throw when the state is already saved.
                    fragmentManager?.beginTransaction()?.add(mFragmentId, yqPreVideoFrg)?.hide(this@YQTakeVideoFrg)?.show(yqPreVideoFrg)?.addToBackStack("prevideo")?.commitAllowingStateLoss()
                    takeVideoBtn.isEnabled = true
                }
        }
    }
    /**
     * Runs before permissions are requested, so the buttons and the max-time label exist even when
     * no camera preview is added.
     */
    private fun initView() {
        takeVideoCameraSwitchImg.setOnClickListener(this)
        takeVideoBtn.setOnClickListener(this)
        takeVideoCloseBtn.setOnClickListener(this)
        showMaxTime(totalTime)
        maxTimeTV.apply {
            visibility = View.VISIBLE
        }

    }

    /**
     * Finishes the host activity when no camera is held; surfaceCreated calls it after starting
     * the preview.
     */
    private fun finishIfNoCamera() {
        if (camera == null) {
            activity?.finish()
        }
    }

    /**
     * Opens the camera for frontCamera and sets its focus mode. It rebuilds sizeMap from the
     * supported preview sizes, picks a preview size and a video size for the aspect ratio, and
     * applies the preview size. Any failure, including a null size hitting !!, returns false so
     * surfaceCreated skips the preview.
     */
    private fun openCamera(): Boolean {
        try {
            val camera = if (this.frontCamera == 0) {
                    Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
                } else {
                    Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
                }
            this.camera = camera
            val parameters = camera.parameters
            // Every supported mode is checked, and any mode containing "continuous-video" switches
            // the parameters to continuous video focus.
            for (focusMode in parameters.supportedFocusModes) {
                if (focusMode.contains("continuous-video")) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
            }
            // The back camera falls back to auto focus, which autoFocusIfSupported then triggers
            // once.
            if (frontCamera == 0 && Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO != parameters.focusMode) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            // Cleared so that sizes from the previously opened camera do not mix with this
            // camera's sizes after a switch.
            this.sizeMap.clear()
            for (size in getSupportedPreviewSizes(camera)) {
                this.sizeMap.add(Size(size.width, size.height))
            }
            // The ratio is chosen only once, so it persists across camera switches unless a camera
            // lacks it.
            if (null == this.aspectRatio) {
                this.aspectRatio = if (!rateAdjust) AspectRatio.of(4, 3) else AspectRatio.of(1, 1)
            }
            var sizes = sizeMap.sizes(this.aspectRatio)
            // If the camera has no size for this ratio, chooseAspectRatio picks another and the
            // lookup is repeated.
            if (sizes == null) {
                this.aspectRatio = this.chooseAspectRatio()
                sizes = this.sizeMap.sizes(this.aspectRatio)
            }
            val previewSize = pickPreviewSize(sizes!!)
            this.previewWidth = previewSize!!.width
            this.previewHeight = previewSize.height
            val videoSize = pickVideoSize(sizes)
            this.videoHeight = videoSize!!.height
            this.videoWidth = videoSize.width
            parameters.setPreviewSize(this.previewWidth, this.previewHeight)
            camera.parameters = parameters
            // The preview is rotated 90 degrees, and prepareRecorder sets a matching orientation
            // hint for the file.
            camera.lock()
            camera.setDisplayOrientation(90)
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
            camera?.release()
            camera = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }


    private fun getSupportedPreviewSizes(camera: Camera): List<Camera.Size> {
        val parameters = camera.parameters
        return parameters.supportedPreviewSizes
    }

    /**
     * Returns the first size, in the set's order, that covers the surface in both dimensions, or
     * the last size if none does. Example: for a 1080x1440 surface and sizes 640x480, 1280x960,
     * 1920x1440, both smaller sizes fail because 1440 exceeds their height, so 1920x1440 is
     * returned. For the front camera, the surface width and height are swapped before comparing.
     */
    private fun pickPreviewSize(sizes: SortedSet<Size>): Size? {
        var surfaceWidth = this.surfaceView!!.width
        var surfaceHeight = this.surfaceView!!.height
        if (this.frontCamera == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            val temp = surfaceWidth
            surfaceWidth = surfaceHeight
            surfaceHeight = temp
        }
        var size: Size? = null
        for (size2 in sizes) {
            size = size2
            if (surfaceWidth <= size2.width && surfaceHeight <= size2.height) {
                break
            }
        }
        return size
    }

    /**
     * Returns the first size with a width of at least 720 or a height of at least 480. A smaller
     * size is kept only when sizes.size / 2 == 0, which means a set of one. Example: for 640x360
     * and 1280x720, 640x360 is below both limits and the set holds two, so 1280x720 is returned.
     */
    private fun pickVideoSize(sizes: SortedSet<Size>): Size? {
        var size: Size? = null
        for (size2 in sizes) {
            if (720 > size2.width && 480 > size2.height) {
                if (sizes.size / 2 == 0) {
                    size = size2
                }
            } else {
                return size2
            }
        }
        return size
    }


    /**
     * Stops the preview and unlocks the camera so that MediaRecorder can take it. The setters
     * follow MediaRecorder's required order: source, then output format, then encoder and sizes,
     * then output file, then prepare. Any exception returns false, and startRecorder then reports
     * failure.
     */
    private fun prepareRecorder(): Boolean {
        return try {
            camera!!.stopPreview()
            camera!!.unlock()
            val recorder = MediaRecorder()
            mediaRecorder = recorder
            recorder.setCamera(camera)
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (frontCamera == 1) {
                // 270 for the front camera and 90 for the back camera mark the file's rotation so
                // it plays upright.
                recorder.setOrientationHint(270)
            } else {
                recorder.setOrientationHint(90)
            }
            // The bitrate is 1048576 bits per second. Max duration is in milliseconds, so a
            // totalTime of 300 becomes 300000.
            recorder.setVideoEncodingBitRate(1048576)
            recorder.setMaxDuration(totalTime.toInt() * 1000)
            recorder.setPreviewDisplay(surfaceHolder!!.surface)
            recorder.setVideoSize(videoWidth, videoHeight)
            //创建保存录制视频的视频文件
            videoPath = CacheManager.getInstance().cacheDirectory.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
            recorder.setOutputFile(videoPath)
            recorder.prepare()
            // Listeners are attached after prepare, and releaseRecorder detaches them before
            // stopping.
            recorder.setOnInfoListener(this@YQTakeVideoFrg)
            recorder.setOnErrorListener(this@YQTakeVideoFrg)
            true

        } catch (e: IllegalStateException) {
            e.printStackTrace()
            false
        } catch (e2: IOException) {
            e2.printStackTrace()
            false
        } catch (th: Throwable) {
            th.printStackTrace()
            false
        }
    }

    /**
     * Walks the supported ratios. Without rateAdjust it returns 4:3 as soon as it finds it. With
     * rateAdjust it stops at 1:1. Otherwise it returns the last ratio seen, or null when sizeMap
     * holds none.
     */
    private fun chooseAspectRatio(): AspectRatio? {
        var r: AspectRatio? = null
        val iterator = this.sizeMap.ratios().iterator()
        while (iterator.hasNext()) {
            r = iterator.next()
            if (!rateAdjust && r == AspectRatio.of(4, 3)) {
                return r
            }
            if (rateAdjust && r == AspectRatio.of(1, 1)) {
                break
            }
        }
        return r
    }
    /**
     * 添加视频浏览控件
     */
    private fun addPreviewSurface() {
        // The surface callback registered here is what opens the camera and starts the preview in
        // surfaceCreated.
        surfaceView = SurfaceView(activity)
        surfaceHolder = surfaceView!!.holder
        surfaceHolder!!.addCallback(this)
        val width = activity!!.windowManager.defaultDisplay.width
        val height = activity!!.windowManager.defaultDisplay.height
        // The surface fills the width and is given a 3:4 height. Example: a width of 1080 gives a
        // height of 1440.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ((width * 4) / 3f).toInt())
        preViewGroup?.addView(surfaceView, layoutParams)
        addViewInGroup(preViewGroup)
    }

    /**
     * Hook that lets subclasses add their own views to the preview group after the surface.
     */
    open fun addViewInGroup(parent: ViewGroup) {
    }

    /**
     * A local path takes precedence over the URL. When either is present, one back-stack entry is
     * popped if more than one exists, and the preview opens with the duration check skipped.
     * isLast only chooses the text for the preview's right button.
     */
    fun setTakeVideoPageState(
        videoUrl: String? = "",
        videoLocalPath: String? = "",
        isFirst: Boolean = false,
        isLast: Boolean = true) {
        this.isFirst = isFirst
        if (!isFirst) {
            leftBtn.apply {
                visibility = View.VISIBLE
                setOnClickListener { }
            }
        } else {
            leftBtn.visibility = View.GONE
        }
        preRightText = if (isLast) "提交" else "下一题"

        when {
            videoUrl.isNullOrEmpty() && videoLocalPath.isNullOrEmpty() -> {
                // 上一次和本次都没有录像记录
                if((fragmentManager?.backStackEntryCount?:0)> 1){
                    //页面栈中不只一个，就返回
                    fragmentManager?.popBackStackImmediate()
                }
            }
            !videoLocalPath.isNullOrEmpty() -> {
                // 本次有本地录像记录，优先使用本地的录像地址进行预览
                if((fragmentManager?.backStackEntryCount?:0)> 1){
                    //页面栈中不只一个，就返回
                    fragmentManager?.popBackStackImmediate()
                }
                goPreView(videoLocalPath,false,false)
            }
            !videoUrl.isNullOrEmpty() -> {
                // 上一次有录像记录，进行网络视连接预览
                if((fragmentManager?.backStackEntryCount?:0)> 1){
                    //页面栈中不只一个，就返回
                    fragmentManager?.popBackStackImmediate()
                }
                goPreView(videoUrl,false,false)
            }
        }

    }
    /**
     * Reads the maximum duration in seconds, defaulting to 300. arguments!! requires the fragment
     * to have arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.setFormat(-3)
        totalTime = arguments!!.getLong("record_video_maxduration", 300)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.take_video_new_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        requestCameraPermission()
    }

    /**
     * Camera and audio are requested together. Granting adds the preview surface, which leads to
     * openCamera, and a denial shows the dialog.
     */
    private fun requestCameraPermission() {
        MixPermission.with(this).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).onDenied(object :Action<List<String>>{
            override fun onAction(data: List<String>) {
                showPermissionDenied(data)
            }
        }).onGranted(object :Action<List<String>>{
            override fun onAction(data: List<String>) {
                addPreviewSurface()
            }
        }).start()
    }


    /**
     * An empty denied list shows nothing. Both dialog buttons finish the activity, and the
     * settings button first opens the permission settings with request code 11.
     */
    private fun showPermissionDenied(data: List<String>) {
        if (data.isNotEmpty()) {
            AlertDialog.Builder(activity)
                .setMessage(resources.getString(R.string.take_video_no_permission))
                .setPositiveButton(R.string.take_video_cancel) { dialog, which ->
                    dialog.dismiss()
                    activity?.finish()
                }
                .setNegativeButton(R.string.take_video_setting_permission) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    MixPermission.with(activity).runtime().setting().start(11)
                    activity?.finish()
                }
                .setCancelable(false)
                .show()
        }
    }


    /**
     * Stops the timer, releases any recorder and cancels pending coroutines such as the button
     * re-enable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        takeVideoChronometer.stop()
        releaseRecorder()
        cancel()
    }

    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        stopRecordingIfActive()
    }

    /**
     * Only info code 800 ends the recording, by the same path as a manual stop.
     */
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what == 800) {
            stopRecordingIfActive()
        }
    }

    /**
     * Stops an active recording, which also opens its preview, and releases the camera. A later
     * surfaceCreated reopens the camera because it is then null.
     */
    override fun onPause() {
        super.onPause()
        if (recording) {
            stopRecordingIfActive()
        }
        camera?.let {
            it.release()
            camera = null
        }
    }

    /**
     * Acts only while takeVideoBtn reports recording. The recorder is stopped and released before
     * stopRecord, so the file is finalized before its path is handed to the preview.
     */
    private fun stopRecordingIfActive() {
        if (takeVideoBtn.isRecording()) {
            releaseRecorder()
            resetControls()
            takeVideoChronometer.stop()
            takeVideoBtn.stop()
            showMaxTime(totalTime)
            recording = false
            stopRecord()
        }
    }

    /**
     * A failing stop does not skip reset and release. The field is cleared in
     * every case, so startRecorder prepares a new recorder next time.
     */
    private fun releaseRecorder() {
        try {
            mediaRecorder?.setOnErrorListener(null)
            mediaRecorder?.setOnInfoListener(null)
            mediaRecorder?.stop()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            mediaRecorder?.reset()
            mediaRecorder?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mediaRecorder = null
    }

    private fun resetControls() {
        takeVideoCloseBtn.visibility = View.VISIBLE
        takeVideoCameraSwitchImg.visibility = View.VISIBLE
        takeVideoBtn.stop()
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.takeVideoCameraSwitchImg -> switchCamera()
                R.id.takeVideoBtn -> takeVideoStartOrStop()
                R.id.takeVideoCloseBtn -> closePage()
                else -> {

                }
            }
        }
    }

    /**
     * The button is disabled while stopping, and goPreView enables it again.
     */
    open fun takeVideoStartOrStop() {
        if (recording) {
            takeVideoBtn.isEnabled = false
            stopRecordingIfActive()
        }else {
            recordCameraBegin()
        }
    }

    /**
     * Acts only with a camera held and at least two cameras present. It releases the current
     * camera, toggles frontCamera, reopens it and reattaches the preview. The switch button is
     * disabled for the duration, and a failure while attaching leaves no camera held.
     */
    private fun switchCamera() {
        if (camera == null) {
            return
        }
        if (Camera.getNumberOfCameras() >= 2) {
            takeVideoCameraSwitchImg.isEnabled = false
            val camera = camera
            if (camera != null) {
                camera.stopPreview()
                camera.release()
                this.camera = null
            }
            if (this.frontCamera == 0) {
                this.frontCamera = 1
            } else if (this.frontCamera == 1) {
                this.frontCamera = 0
            }
            openCamera()
            val tempCamera = this.camera
            if (null != tempCamera) {
                try {
                    tempCamera.setDisplayOrientation(90)
                    tempCamera.setPreviewDisplay(surfaceHolder)
                    tempCamera.startPreview()
                    autoFocusIfSupported()
                } catch (e: Exception) {
                    this.camera!!.release()
                    this.camera = null
                }
            }
            takeVideoCameraSwitchImg.isEnabled = true
        }
    }

    /**
     * Releases the recorder before finishing, so an unfinished recording is stopped without
     * opening a preview.
     */
    open fun closePage() {
        releaseRecorder()
        if (recording) {
            takeVideoBtn.stop()
        }
        activity?.finish()
    }

    /**
     * Rounds the limit up to whole minutes for the label. Example: 90 seconds gives 1.5 and
     * displays 2, and 300 gives 5.
     */
    private fun showMaxTime(total: Long) {
        val ceil = Math.ceil((total / 60.0f).toDouble()).toFloat()
        val minutes = ceil.toInt()
        takeVideoBtn.setTotalTime(total)
        takeVideoChronometer.initTime(total)
        maxTimeTV.text = resources.getString(R.string.take_video_max_times, minutes)
    }

    /**
     * Reuses an existing recorder and prepares one only when none exists. If start throws, the
     * recorder is released and false is returned.
     */
    private fun startRecorder(): Boolean {
        var started = false
        if (mediaRecorder == null && !prepareRecorder()) {
            releaseRecorder()
            try {
                camera?.lock()
                camera?.startPreview()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            return false
        }
        try {
            mediaRecorder!!.start()
            started = true
        } catch (e: Throwable) {
            releaseRecorder()
            e.printStackTrace()
        }
        return started
    }

    /**
     * Opens the camera only when none is held, for example after onPause released it, then
     * attaches the preview.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (camera == null && !openCamera()) {
            finishIfNoCamera()
            return
        }
        try {
            this.camera!!.setPreviewDisplay(surfaceHolder)
            this.camera!!.startPreview()
            autoFocusIfSupported()
            finishIfNoCamera()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Stores the holder that prepareRecorder and switchCamera use. A null camera throws here and
     * is caught, so the preview is simply not restarted.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceHolder = holder
        try {
            camera!!.setDisplayOrientation(90)
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
            autoFocusIfSupported()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the auto focus mode needs a one-shot autoFocus call; continuous video focus runs by
     * itself.
     */
    private fun autoFocusIfSupported() {
        if (camera != null) {
            val mp = camera!!.parameters
            if (Camera.Parameters.FOCUS_MODE_AUTO == mp.focusMode) {
                camera?.autoFocus(null)
            }
        }
    }

    /**
     * These protected accessors let subclasses read and change the path and the recording flag
     * that goPreView and stopRecordingIfActive depend on.
     */
    protected fun getVideoPath(): String? {
        return videoPath
    }

    protected fun isRecording2(): Boolean {
        return recording
    }

    protected fun setVideoPath(videoPath: String?) {
        this.videoPath = videoPath
    }

    protected fun setRecording(recording: Boolean) {
        this.recording = recording
    }
}
