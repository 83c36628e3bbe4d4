/*
 * Previews a recorded or selected video in a VideoView and, on confirm, returns a video path,
 * conver and duration to the caller through setResult. onCreate checks the path and then initView
 * starts playback and wires the buttons. For "select" on API 20 and up, files larger than minSize
 * are first compressed into the cache directory with VideoSlimmer, and the listener decides
 * whether the compressed or the original path is returned. compressTag is shared between the
 * compression callbacks and onPause/onResume, so lifecycle changes do not restart playback while
 * compressing, and onDestroy cancels the running task.
 */
package com.sybelio.library.takevideo

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.videoslimmer.FileUtil
import com.sybelio.library.takevideo.videoslimmer.VideoSlimTask
import com.sybelio.library.takevideo.videoslimmer.VideoSlimmer
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import kotlinx.android.synthetic.main.preview_video_layout.*
import java.io.File

class YQPreVideoActivity : Activity() {

    /**
     * Each extra is read lazily on first use, when intent is already set; a missing string extra
     * gives null.
     */
    private val localPath by lazy { intent.getStringExtra("record_video_path") }
    private val duration by lazy { intent.getLongExtra("record_video_duration", 0) }
    private val conver by lazy { intent.getStringExtra("record_video_conver") }
    private val from by lazy { intent.getStringExtra("record_video_from") }
    /**
     * Defaults to 150; it is compared with sizes from FileUtil.getFileOrFilesSize(..., 3), and the
     * same number appears with an M suffix in the limit message.
     */
    private val maxSize by lazy { intent.getLongExtra("record_video_maxsize", 150) }
    private val fromWhere by lazy { intent.getIntExtra("video_from_where", 0) }

    /**
     * Files at or below this size are returned without compression, and maxSize must be larger
     * than it or every selected file is rejected.
     */
    private var minSize = 10L

    /**
     * Kept so onDestroy can cancel a compression that is still running.
     */
    private var task: VideoSlimTask? = null

    /**
     * True from onStart until onFinish or onError; onPause and onResume read it to leave playback
     * stopped during compression.
     */
    private var compressTag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFormat(PixelFormat.TRANSLUCENT)

        //空地址
        if (localPath.isNullOrEmpty()) {
            YQZYToast.getCustomToast("视频地址为空!").show()
            finish()
            // Returning here keeps initView from setting a null or empty path on the player after
            // finish.
            return
        }

        initView()
    }


    fun initView() {
        setContentView(R.layout.preview_video_layout)

        //播放准备-准备好后开始播放
        previewVideo.setOnPreparedListener { previewVideo.start() }
        //播放完成
        previewVideo.setOnCompletionListener { stopVideo() }
        //错误监听-错误后停止播放
        previewVideo.setOnErrorListener { _, _, _ ->
            stopVideo()
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            true
        }

        // If the path cannot be set the stack trace is printed and the screen stays usable, so the
        // buttons still work.
        try {
            previewVideo.setVideoPath(localPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //fromWhere为1时隐藏重新录制按钮
        if (1 == fromWhere) {
            tryAaginVideo.visibility = View.GONE
        }

        //关闭按钮
        preViewClose.setOnClickListener {
            finish()
        }

        //重新拍摄
        tryAaginVideo.setOnClickListener {
            finish()
        }

        //确认保存
        confirmVideo.setOnClickListener {
            // Only selected videos on API 20 and up are checked and compressed; every other case
            // returns the original path unchanged.
            if (Utils.isStringEquals(from, "select") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {


                // Measured once here and reused in onError to decide whether the uncompressed file
                // may still be returned.
                val fileSize = FileUtil.getFileOrFilesSize(localPath, 3)
                // With maxSize 150 and minSize 10, a file of 8 is returned as it is and a file of
                // 40 is compressed.
                if (maxSize > minSize) {
                    if (fileSize > minSize) {

                        // Created on first use inside the callbacks, so no dialog exists until
                        // compression starts.
                        val mDialog by lazy { TakeVideoLoadingDialog(this@YQPreVideoActivity, "文件压缩中...") }

                        // Playback is stopped before compression begins.
                        stopVideo()
                        val mFile = CacheManager.getInstance().cacheDirectory
                        val path = mFile.absolutePath
                        // A millisecond timestamp plus a random number from 1000 to 9999, such as
                        // "/<millis>-4821.mp4"; the leading slash lets path + fname form the
                        // output path later.
                        val fname = "/" + System.currentTimeMillis() + "-" + (1000..9999).shuffled().last() + ".mp4"
                        val file = File(path)
                        // mkdir creates only the last directory level.
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        task = VideoSlimmer.autoConvertVideo(localPath, path, fname, object : VideoSlimmer.ProgressListener {

                            override fun onStart() {
                                compressTag = true
                                mDialog.show()
                            }

                            override fun onFinish(result: Boolean) {
                                compressTag = false

                                // A task cancelled in onDestroy still reports here, when the
                                // dialog's window is already gone.
                                if (!this@YQPreVideoActivity.isDestroyed) {
                                    mDialog.dismiss()
                                }

                                // The activity may already be closing. In that case the result is
                                // skipped.
                                if (this@YQPreVideoActivity.isFinishing) {
                                    return
                                }

                                // The compressed file's size is checked against maxSize before
                                // result is looked at.
                                val newFilePath = path + fname
                                val newFileSize = FileUtil.getFileOrFilesSize(newFilePath, 3)
                                // For example, maxSize 150 and a compressed size of 160 show the
                                // limit message and leave the activity open.
                                if (newFileSize > maxSize) {
                                    YQZYToast.getCustomToast("不能添加超过${maxSize}M的视频").show()
                                    return
                                }

                                if (result) {
                                    val intent = Intent()
                                    intent.putExtra("record_video_path", newFilePath)
                                    intent.putExtra("record_video_conver", conver)
                                    intent.putExtra("record_video_duration", duration)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                } else {
                                    YQZYToast.getCustomToast("压缩失败...").show()
                                }
                            }

                            override fun onProgress(percent: Float) {
                                // The percent is truncated, so 42.7 is shown as 42%.
                                mDialog.setLoadingText("文件压缩 ${percent.toInt()}%")
                            }

                            // The loading dialog is closed first. An empty message is then ignored.
                            // Otherwise the original file is returned
                            // uncompressed, unless it already exceeds maxSize.
                            override fun onError(s: String?) {
                                compressTag = false
                                if (!this@YQPreVideoActivity.isDestroyed) {
                                    mDialog.dismiss()
                                }
                                if (s.isNullOrEmpty()) {
                                    return
                                }

                                //指定文件大小不能超过上限
                                if (fileSize > maxSize) {
                                    YQZYToast.getCustomToast("不能添加超过${maxSize}M的视频").show()
                                    return
                                }

                                compressTag = false
                                val intent = Intent()
                                intent.putExtra("record_video_path", localPath)
                                intent.putExtra("record_video_conver", conver)
                                intent.putExtra("record_video_duration", duration)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        })

                    } else {

                        // Small files skip compression and return the original path directly.
                        compressTag = false
                        val intent = Intent()
                        intent.putExtra("record_video_path", localPath)
                        intent.putExtra("record_video_conver", conver)
                        intent.putExtra("record_video_duration", duration)
                        setResult(Activity.RESULT_OK, intent)
                        finish()

                    }
                } else {
                    // Reached when maxSize is not above minSize, such as an extra of 10, whatever
                    // the file size is.
                    YQZYToast.getCustomToast("不能添加超过${maxSize}M的视频").show()
                }
            } else {
                compressTag = false
                val intent = Intent()
                intent.putExtra("record_video_path", localPath)
                intent.putExtra("record_video_conver", conver)
                intent.putExtra("record_video_duration", duration)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * Called from the player callbacks, before compression, on resume during compression and in
     * onDestroy; failures are only printed.
     */
    protected fun stopVideo() {
        try {
            previewVideo.stopPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The task is cancelled before teardown; its onFinish may still arrive and then checks
        // isDestroyed before touching the dialog.
        task?.cancel(true)
        super.onDestroy()
        stopVideo()
    }

    override fun onPause() {
        super.onPause()
        // If onCreate finished early, setContentView never ran and the view lookup can give null.
        if (previewVideo != null) {
            if (previewVideo.canPause()) {
                // No pause during compression, because stopVideo has already stopped playback.
                if (!compressTag)
                    previewVideo.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (previewVideo != null) {
            if (!previewVideo.isPlaying) {
                if (!compressTag)
                    previewVideo.resume()
            }
        }

        //视频在压缩时停止播放
        if (compressTag) {
            stopVideo()
        }
    }

}
