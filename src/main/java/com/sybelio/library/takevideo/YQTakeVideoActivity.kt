/*
 * Records a video with the legacy Camera and MediaRecorder APIs and then passes the file and a
 * cover frame to YQPreVideoActivity. onCreate builds the controls and asks for camera and audio
 * permission. Once both are granted, a SurfaceView is added, and its surfaceCreated callback opens
 * the camera and starts the preview. The record button switches between startRecording, which
 * prepares a MediaRecorder on the unlocked camera, and stopRecording followed by openPreview. The
 * methods share the camera, mediaRecorder, recording, surfacePending, cameraId and the chosen
 * sizes, and an OK result from the preview is passed on to the caller.
 */
package com.sybelio.library.takevideo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cloud.permission.library.Action
import com.cloud.permission.library.MixPermission
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.constant.AspectRatio
import com.sybelio.library.takevideo.constant.Size
import com.sybelio.library.takevideo.constant.SizeMap
import com.sybelio.library.takevideo.view.TakeVideoAnticlockwise
import com.sybelio.utils.FileUtils
import com.sybelio.view.toast.YQZYToast
import java.io.IOException
import java.util.Comparator
import java.util.SortedSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YQTakeVideoActivity : Activity(), View.OnClickListener, MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener,
    SurfaceHolder.Callback, CoroutineScope by MainScope() {

    /**
     * Set by createSurfaceView and again by surfaceChanged. It is used as the camera's preview
     * display and the recorder's preview surface, and prepareRecorder dereferences it with !!.
     */
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * One retriever is reused by every openPreview call and is released only in onDestroy.
     */
    private val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
    var surfaceView: SurfaceView? = null

    /**
     * Either 0 or 1. It is passed to Camera.open and flipped by switchCamera; 1 swaps the
     * preview-area axes and uses a 270 orientation hint.
     */
    private var cameraId = 0
    //    是否正在录制
    private var recording: Boolean = false
    /**
     * 实例化Camera对象
     */
    private var camera: Camera? = null
    /**
     * Null whenever no recorder is prepared: startRecorder prepares one lazily, and
     * releaseRecorder always sets it back to null.
     */
    private var mediaRecorder: MediaRecorder? = null

    //宽
    private var previewWidth = 720

    //高
    private var previewHeight = 480

    /**
     * The 720x480 defaults are replaced in openCamera by chooseVideoSize's result and are passed
     * to setVideoSize.
     */
    private var videoWidth = 720
    private var videoHeight = 480

    /**
     * Filled by prepareRecorder with a cache-directory path named by the current milliseconds, and
     * read by openPreview after recording stops.
     */
    private var videoPath = ""

    /**
     * Stays true until surfaceCreated has run, so the first onResume, which comes before the
     * surface exists, does not open the camera. A later onResume reopens the camera that onPause
     * released.
     */
    private var surfacePending = true

    /**
     * Starts as null. openCamera sets it to 4:3, or to findDefaultRatio's pick when the camera has
     * no 4:3 sizes, and it is kept across camera switches.
     */
    private var aspectRatio: AspectRatio? = null

    /**
     * Refilled on every openCamera call with the current camera's supported preview sizes, grouped
     * by aspect ratio.
     */
    private val sizeMap = SizeMap()

    /**
     * Maximum length in seconds, read once from the intent with a default of 300. It drives the
     * recorder limit (300 becomes 300000 ms), the progress button and the countdown.
     */
    private val totalTimeLazy = lazy {
        intent.getLongExtra("record_video_maxduration", 300)
    }

    /**
     * Sorts by height ascending and breaks ties by width, so 640x480 comes before 720x480, which
     * comes before 1280x720.
     */
    class ResolutionComparator : Comparator<Camera.Size> {
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            val left = lhs.height

            val right = rhs.height

            return if (left != right) {
                lhs.height - rhs.height

            } else {
                lhs.width - rhs.width
            }
        }
    }

    private fun getTotalTime2(): Long {
        return totalTimeLazy.value
    }

    /**
     * Any recorder error goes through stopRecording, which acts only if the button reports
     * recording, and no preview is opened.
     */
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        stopRecording()
    }

    /**
     * 800 is MediaRecorder's MEDIA_RECORDER_INFO_MAX_DURATION_REACHED. The clip is then finished
     * and previewed exactly as a manual stop would do.
     */
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        //达到最长录制时间
        if (what == 800) {
            stopRecording()
            openPreview(videoPath)
        }
    }

    override fun onResume() {
        super.onResume()
        if (surfacePending) {
            return
        }
        // Reopens the camera that onPause released. On any failure the camera is released and
        // nulled so later calls see no camera.
        if (camera == null) {
            try {
                if (openCamera()) {
                    camera!!.setPreviewDisplay(surfaceHolder)
                    camera!!.startPreview()
                    //适配竖屏
                    camera!!.setDisplayOrientation(90)
                    autoFocusCamera()
                }
            } catch (exception: Exception) {
                if (camera != null) {
                    camera!!.release()
                    camera = null
                }
            }

        }
    }

    /**
     * 设置预览的时候自动聚焦
     */
    private fun autoFocusCamera() {
        // A one-shot autoFocus is issued only in "auto" mode; in continuous-video mode openCamera
        // leaves focusing to the camera.
        if (camera != null) {
            val parameters: Camera.Parameters = camera!!.parameters

            if ("auto" == parameters.focusMode) {
                camera!!.autoFocus(null)
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Runs on every surface size or format change and restarts the preview. A null camera
        // throws inside the try and is only printed.
        surfaceHolder = holder

        try {
            // 常用api，将Camera的预览画面，存放在surface中显示，也
            // 可以设置在surfaceview中
            camera!!.setDisplayOrientation(90)

            // setPreviewDisplay must be called before startPreview
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
            autoFocusCamera()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // If the camera cannot be opened, the method returns with surfacePending still true, so
        // onResume will not retry either.
        if (camera == null && !openCamera()) {
            return
        }
        //适配竖屏
        try {
            startCameraPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        surfacePending = false
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is swallowed while recording, so a recording can only end through the
        // button, an error, the duration limit or onPause.
        return if (recording && keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)

    }

    /**
     * 选择合适的视频大小
     */
    private fun chooseVideoSize(choices: SortedSet<Size>): Size? {
        // Walks the sorted set and returns the first size that is not below 720 wide and 480 high
        // at the same time. For example, {320x240, 640x480} yields 640x480, because its height is
        // not below 480. A fallback is stored only when choices.size / 2 == 0, that is when there
        // are fewer than two sizes; with two or more all-small sizes the result is null.
        var size: Size? = null
        for (tempSize in choices) {
            if (720 > tempSize.width && 480 > tempSize.height) {
                if (choices.size / 2 == 0) {
                    size = tempSize
                }
                continue
            }
            return tempSize
        }
        return size
    }

    /**
     * 提示没有权限的对话框
     */
    protected fun showPermissionDialog(permissions: List<String?>) {
        // An empty list shows nothing. The dialog cannot be cancelled, and both buttons finish the
        // activity; the settings button first opens the permission settings with request code 11.
        if (!permissions.isEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(this.resources.getString(R.string.take_video_no_permission))
                .setPositiveButton(R.string.take_video_cancel) { di: DialogInterface, which: Int ->
                    di.dismiss()
                    finish()
                }
                .setNegativeButton(
                    R.string.take_video_setting_permission
                ) { di: DialogInterface, which: Int ->
                    di.dismiss()
                    MixPermission.with(this@YQTakeVideoActivity)
                        .runtime()
                        .setting()
                        .start(11)
                    finish()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun getPreviewSizes(camera: Camera): List<Camera.Size> {
        // Returns the sizes the camera can preview at, and openCamera copies them into sizeMap.
        val parameters: Camera.Parameters = camera.parameters
        return parameters.supportedPreviewSizes
    }

    private fun choosePreviewSize(choices: SortedSet<Size>): Size? {
        // The preview area is taken from the SurfaceView. For the front camera (id 1) width and
        // height are swapped before comparing.
        var totalWidth = surfaceView!!.width
        var totalHeight = surfaceView!!.height
        if (cameraId == 1) {
            val temp = totalHeight
            totalHeight = totalWidth
            totalWidth = temp
        }

        var size: Size? = null
        // Returns the first size, in set order, that covers the area in both dimensions, or else
        // the last size. For a 640x480 area and {320x240, 640x480, 1280x960}, the result is
        // 640x480; an empty set gives null.
        for (tempSize in choices) {
            //tempSize的宽高分别不小于预览区域的宽高，该值为满足条件的最小值
            if (totalWidth <= tempSize.width && totalHeight <= tempSize.height) {
                return tempSize
            }
            //循环到最后的值作为默认值
            size = tempSize
        }
        return size
    }

    /**
     * 打开预览
     */
    protected fun openPreview(path: String?) {
        // The countdown view's duration is multiplied by 1000 for the preview extra. A value of 1
        // or less counts as too short: the button that toggleRecording disabled is re-enabled, a
        // toast is shown and no preview opens.
        val totalRunTime = findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).duration
        if (totalRunTime <= 1) {
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
            YQZYToast.getCustomToast("拍摄时间过短!").show()
            return
        }

        launch(Dispatchers.Main) {
            // Runs on the IO dispatcher. A frame is pulled only when the cache file for this path
            // is missing or empty, and errors are ignored, so the cover path is returned even if
            // nothing was written.
            val conver = withContext(Dispatchers.IO) {

                val coverPath = CacheManager.getInstance().getCacheFile(path)

                if (!coverPath.exists() || coverPath.length() == 0L) {
                    try {

                        retriever.setDataSource(path)
                        val coverBitmap = retriever.frameAtTime
                        FileUtils.saveFile(
                            coverBitmap,
                            coverPath.absolutePath
                        )
                    } catch (e: Throwable) {

                    }
                }
                coverPath.absolutePath
            }
            // A null path opens nothing. Request code 3002 is the one onActivityResult checks.
            if (null != path) {
                val bundle = Intent(this@YQTakeVideoActivity, YQPreVideoActivity::class.java)
                bundle.putExtra("record_video_path", path)
                bundle.putExtra("record_video_conver", conver)
                bundle.putExtra("record_video_duration", totalRunTime * 1000)

                startActivityForResult(
                    bundle,
                    3002
                )
            }
        }
    }


    /**
     * 请求启动时的相机权限
     */
    private fun requestCameraPermission() {

        // The SurfaceView, and through its callback the camera, is created only in the granted
        // callback; a denial shows the permission dialog.
        MixPermission.with(this)
            .runtime()
            .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .onDenied(object : Action<List<String?>> {
                override fun onAction(permissions: List<String?>) {
                    showPermissionDialog(permissions)
                }
            })
            .onGranted(object : Action<List<String?>> {
                override fun onAction(permissions: List<String?>) {
                    createSurfaceView()
                }
            })
            .start()
    }

    private fun findDefaultRatio(): AspectRatio? {
        // Keeps the last ratio visited unless 4:3 is found, which stops the loop. An empty set
        // returns null, and the order of the others depends on SizeMap.
        var ratio: AspectRatio? = null

        val ratios: Set<AspectRatio> = sizeMap.ratios()
        for (targetRatio in ratios) {
            ratio = targetRatio
            if (ratio.equals(AspectRatio.of(4, 3))) {
                break
            }
        }
        return ratio
    }

    /**
     * 退出录制
     */
    private fun exitRecording() {
        // Releases the recorder before finishing, so an open clip is not handed to the preview.
        releaseRecorder()

        if (recording) {
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
        }
        finish()
    }

    private fun startCameraPreview() {
        // With no camera there is nothing to preview, so the activity closes.
        if (camera == null) {
            finish()
            return
        }

        try {
            // 常用api，将Camera的预览画面，存放在surface中显示，也
            // 可以设置在surfaceview中
            camera!!.setDisplayOrientation(90)
            // setPreviewDisplay must be called before startPreview
            camera!!.setPreviewDisplay(surfaceHolder)
            camera!!.startPreview()
            autoFocusCamera()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 打开相机
     */
    private fun openCamera(): Boolean {
        try {
            // Any id other than 0 opens camera 1.
            if (cameraId == 0) {
                camera = Camera.open(0)
            } else {
                camera = Camera.open(1)
            }
            val parameters = camera!!.parameters

            val supportedFocusModes = parameters.supportedFocusModes

            for (focusMode in supportedFocusModes) {
                // Continuous-video focus is preferred whenever any supported mode contains that
                // text.
                if (focusMode.contains("continuous-video")) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
            }

            //设置自动对焦
            if (cameraId == 0 && parameters.focusMode != Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            // Cleared first so sizes from the previously opened camera do not mix in after a
            // switch.
            sizeMap.clear()
            for (size in getPreviewSizes(camera!!)) {
                sizeMap.add(Size(size.width, size.height))
            }


            if (aspectRatio == null) {
                aspectRatio = AspectRatio.of(4, 3)
            }

            var sizes = sizeMap.sizes(aspectRatio)

            // A null result means the camera has no sizes at this ratio, so another ratio from
            // findDefaultRatio is used.
            if (sizes == null) {
                val defaultRatio = findDefaultRatio()
                aspectRatio = defaultRatio
                sizes = sizeMap.sizes(aspectRatio)
            }

            // 选择能覆盖预览区域的预览尺寸
            val previewSize =
                choosePreviewSize(sizes)

            // A null size throws here, and the RuntimeException catch releases the camera and
            // returns false.
            previewWidth = previewSize!!.width
            previewHeight = previewSize.height

            //选择合适的尺寸
            val videoSize = chooseVideoSize(sizes)
            videoWidth = videoSize!!.width
            videoHeight = videoSize.height

            //设置相机参数
            camera!!.parameters = parameters
            // Re-locks the camera in case an earlier recording left it unlocked for MediaRecorder.
            camera!!.lock()
            //适配竖屏
            camera!!.setDisplayOrientation(90)
            return true
        } catch (e: RuntimeException) {
            e.printStackTrace()
            camera?.release()
            camera = null
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return false
    }

    /**
     * 准备录制
     */
    private fun prepareRecorder(): Boolean {
        try {
            // MediaRecorder can use the camera only after the preview is stopped and the camera is
            // unlocked.
            camera!!.stopPreview()
            camera!!.unlock()

            mediaRecorder = MediaRecorder()

            // MediaRecorder requires this order: camera and sources, then output format, then
            // encoders and size, and the output file before prepare. Calling them out of order
            // throws IllegalStateException.
            mediaRecorder!!.setCamera(camera)

            // 音频源:默认
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
            // 视频源:摄像头
            mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)

            // 设置MP4格式
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)

            // 设置视频编码
            mediaRecorder!!
                .setVideoEncoder(MediaRecorder.VideoEncoder.H264)

            // 设置音频编码
            mediaRecorder!!
                .setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // 设置视频输出方向
            if (cameraId == 1) {
                // A 270 hint for the front camera and 90 for the back one matches the portrait
                // display orientation.
                mediaRecorder!!.setOrientationHint(270)
            } else {
                mediaRecorder!!.setOrientationHint(90)
            }
            // 设置视频尺寸
            mediaRecorder!!.setVideoSize(videoWidth, videoHeight)

            // Sets the video bit rate to 1,048,576 bits per second.
            mediaRecorder!!.setVideoEncodingBitRate(1 * 1024 * 1024)
            //设置录制最长时间
            mediaRecorder!!.setMaxDuration(getTotalTime2().toInt() * 1000)
            //预览
            mediaRecorder!!.setPreviewDisplay(surfaceHolder!!.surface)

            //缓存目录
            val cacheDirectory = CacheManager.getInstance().cacheDirectory
            // Using the current milliseconds as the name gives each attempt a new file in the
            // cache directory.
            videoPath = (cacheDirectory.absolutePath
                    + "/"
                    + System.currentTimeMillis()
                    + ".mp4")

            // 设置输出文件路径
            mediaRecorder!!.setOutputFile(videoPath)
            mediaRecorder!!.prepare()

            // 注册信息和错误监听器，当发生错误的时候，指定的方法会被调用
            mediaRecorder!!.setOnInfoListener(this)
            mediaRecorder!!.setOnErrorListener(this)
            return true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // On failure the partial recorder is released and the camera is re-locked and previewed
        // again, so the screen stays live and the next start prepares afresh.
        try {
            mediaRecorder?.release()
            camera?.lock()
            camera?.startPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder = null
        return false
    }

    /**
     * 创建显示拍摄视频的SurfaceView
     */
    private fun createSurfaceView() {
        // The holder callbacks this registers are what open the camera. If the layout has no
        // preViewGroup, the view is never attached.
        surfaceView = SurfaceView(this)

        surfaceHolder = surfaceView!!.holder
        surfaceHolder!!.addCallback(this)
        surfaceHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        val preViewGroup = findViewById<RelativeLayout>(R.id.preViewGroup)
        preViewGroup?.addView(surfaceView)
    }

    /**
     * 开始录制
     */
    private fun startRecording() {
        // On failure only a toast is shown, and the controls and the recording flag stay
        // unchanged.
        if (!startRecorder()) {
            YQZYToast.getCustomToast("录像启动失败", true).show()
            return
        }

        YQZYToast.getCustomToast(R.string.take_video_to_start, true).show()


        // The switch and close buttons are hidden while recording so the camera cannot be replaced
        // or the screen closed mid-clip.
        val takeVideoCameraSwitchBtn = findViewById<Button>(R.id.takeVideoCameraSwitchBtn)

        takeVideoCameraSwitchBtn.visibility = View.GONE

        val takeVideoCloseBtn = findViewById<ImageView>(R.id.takeVideoCloseBtn)

        takeVideoCloseBtn.visibility = View.GONE

        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).start()

        findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).start()

        // 开始录制后一秒内禁止再次点击
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = false

        recording = true

        // This MainScope coroutine re-enables the button after one second, and onDestroy's
        // cancel() stops it.
        launch {
            delay(1000L)
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true
        }
    }

    /**
     * 停止录制
     */
    private fun stopRecording() {
        // The guard uses the button's isRecording, not the recording flag, so stopping twice is
        // harmless. The timers are reset to the full duration for the next clip.
        val takeVideoBtn = findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)
        if (takeVideoBtn.isRecording) {
            releaseRecorder()

            resetControls()

            val takeVideoChronometer =
                findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer)

            takeVideoChronometer.stop()

            takeVideoBtn.stop()

            takeVideoBtn.setTotalTime(getTotalTime2())

            takeVideoChronometer.initTime(getTotalTime2())
            recording = false
        }
    }

    /**
     * 重置控件
     */
    private fun resetControls() {
        // Shows again the controls that startRecording hid.
        val takeVideoCloseBtn = findViewById<ImageView>(R.id.takeVideoCloseBtn)

        takeVideoCloseBtn.visibility = View.VISIBLE

        val takeVideoCameraSwitchBtn = findViewById<Button>(R.id.takeVideoCameraSwitchBtn)

        takeVideoCameraSwitchBtn.visibility = View.VISIBLE

        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).stop()
    }

    /**
     * 开始录制器
     */
    private fun startRecorder(): Boolean {
        // Reuses a recorder that is already prepared, and prepares one only when none exists.
        if (mediaRecorder == null) {
            if (!prepareRecorder()) {
                return false
            }
        }
        try {
            // If start fails, the recorder is released so the next attempt prepares a new one.
            mediaRecorder!!.start()
            return true
        } catch (e: Throwable) {
            releaseRecorder()
            e.printStackTrace()
        }

        return false
    }

    /*
	 * 释放资源
	 */
    private fun releaseRecorder() {
        // The listeners are cleared before stop so onInfo and onError cannot re-enter. Stop throws
        // if the recorder never started, and the finally block still nulls the field.
        try {
            mediaRecorder?.setOnErrorListener(null)
            mediaRecorder?.setOnInfoListener(null)
            mediaRecorder?.stop()
            mediaRecorder?.reset()
            mediaRecorder?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            mediaRecorder = null
        }
    }

    private fun switchCamera() {
        // Nothing happens without an open camera or with fewer than two cameras.
        if (camera == null) {
            return
        }

        if (Camera.getNumberOfCameras() >= 2) {
            // The switch button stays disabled while the old camera is released and the other one
            // is opened.
            findViewById<Button>(R.id.takeVideoCameraSwitchBtn).isEnabled = false
            if (camera != null) {
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            }

            when (cameraId) {
                0 -> {
                    cameraId = 1
                }
                1 -> {
                    cameraId = 0
                }
            }
            // The return value is ignored. If opening fails, camera!! below throws, the catch
            // leaves camera null, and the button is still re-enabled.
            openCamera()

            try {
                camera!!.lock()
                //适配竖屏
                camera!!.setDisplayOrientation(90)
                camera!!.setPreviewDisplay(surfaceHolder)
                camera!!.startPreview()
                autoFocusCamera()
            } catch (ioe: Exception) {
                camera?.release()
                camera = null
            }

            findViewById<Button>(R.id.takeVideoCameraSwitchBtn).isEnabled = true
        }

    }


    private fun toggleRecording() {
        // While stopping, the button stays disabled until the too-short path in openPreview or
        // onActivityResult re-enables it.
        if (recording) {
            findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = false
            //取消定时器
            stopRecording()
            openPreview(videoPath)
        } else {
            startRecording()
        }
    }

    override fun onClick(v: View?) {
        // The ids are the three controls that initViews registers this listener on.
        when (v?.id) {
            R.id.takeVideoCameraSwitchBtn ->
                switchCamera()
            R.id.takeVideoBtn ->
                toggleRecording()
            R.id.takeVideoCloseBtn->
                exitRecording()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any return from another activity re-enables the record button.
        findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn).isEnabled = true

        // Only an OK result from the preview (3002) is passed to this activity's caller, which
        // then closes; other results stay here to record again.
        if (requestCode == 3002
            && resultCode == RESULT_OK
        ) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //保持屏幕常亮并设置当前窗体为全屏显示
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Sets the window's pixel format to translucent.
        window.setFormat(PixelFormat.TRANSLUCENT)

        initViews()

        requestCameraPermission()
    }


    /**
     * 初始化
     */
    protected fun initViews() {
        // The progress button and the countdown both start from the same total time in seconds.
        setContentView(R.layout.take_video_layout)

        val totalTime = getTotalTime2()

        val takeVideoCameraSwitchBtn = findViewById<Button>(R.id.takeVideoCameraSwitchBtn)

        takeVideoCameraSwitchBtn.setOnClickListener(this)

        val takeVideoBtn = findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)

        takeVideoBtn.setOnClickListener(this)

        val takeVideoCloseBtn = findViewById<ImageView>(R.id.takeVideoCloseBtn)

        takeVideoCloseBtn.setOnClickListener(this)

        val takeVideoProgressButton = findViewById<TakeVideoProgressButton>(R.id.takeVideoBtn)

        takeVideoProgressButton.setTotalTime(totalTime)

        // 显示倒计时
        val takeVideoAnticlockwise =
            findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer)

        takeVideoAnticlockwise.initTime(totalTime)
    }

    override fun onDestroy() {
        super.onDestroy()

        // cancel() stops pending coroutines, including the one-second re-enable and any preview
        // launch, before the retriever is released.
        findViewById<TakeVideoAnticlockwise>(R.id.takeVideoChronometer).stop()

        //关闭录像机
        releaseRecorder()

        cancel()
        retriever.release()
    }

    override fun onPause() {
        super.onPause()

        // The recording is stopped without opening a preview. The camera is then released for
        // other apps, and onResume reopens it once surfacePending is false.
        if (recording) {
            stopRecording()
        }

        if (camera != null) {
            camera!!.release()
            camera = null
        }
    }
}
