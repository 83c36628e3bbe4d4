/*
 * Shows the device's MP4 videos in a grid, one page of up to 50 at a time, and hands the tapped
 * video to a preview screen. Loading starts only after storage permission is granted, then
 * continues each time the grid is scrolled to its last item. Each page is read on the IO
 * dispatcher, newest first, and resumes below the (DATE_ADDED, _ID) pair saved from the previous
 * page in lastDate and lastId. A cover frame is cached per video path, and a confirmed preview
 * result is passed back to this activity's caller.
 */
package com.sybelio.library.takevideo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.TextView

import com.cloud.permission.library.Action
import com.cloud.permission.library.MixPermission
import com.sybelio.download.CacheManager
import com.sybelio.library.takevideo.adapter.VideoSelectAdapter
import com.sybelio.library.takevideo.bean.VideoBean
import com.sybelio.library.takevideo.videoslimmer.UrlUtil
import com.sybelio.library.takevideo.view.TakeVideoLoadingDialog
import com.sybelio.utils.FileUtils
import com.sybelio.view.toast.YQZYToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Video 相册选择
 */
class YQVideoSelectActivity : Activity(), CoroutineScope by MainScope() {

    /**
     * Projection order matters: the loader reads columns by index, so 0 is _ID, 1 DURATION, 2 DATA
     * (file path), 3 SIZE and 4 DATE_ADDED.
     */
    private val videoColumns = arrayOf<String>(
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.DATE_ADDED
    )

    /**
     * A grant starts the first page with the empty-gallery toast enabled; a denial shows the
     * dialog with the denied permissions.
     */
    private fun requestPermission() {
        MixPermission.with(this)
            .runtime()
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onDenied(object : Action<MutableList<String>> {
                override fun onAction(data: MutableList<String>?) {
                    showPermissionDeniedDialog(data!!)
                }
            })
            .onGranted(object : Action<MutableList<String>> {
                override fun onAction(data: MutableList<String>?) {
                    loadData(lastDate, true)
                }
            })
            .start()
    }

    // 存储权限申请未通过提示框
    protected fun showPermissionDeniedDialog(permissions: List<String>) {
        if (permissions.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(resources.getString(R.string.take_video_no_external_permission))
                .setPositiveButton(R.string.take_video_cancel, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        finish()
                    }
                })
                .setNegativeButton(R.string.take_video_setting_permission, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        // 跳转到权限设置页面
                        MixPermission.with(this@YQVideoSelectActivity)
                            .runtime()
                            .setting()
                            .start(11)
                        finish()
                    }
                })
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Only an OK result from the preview (request 3002) is passed on and closes the picker; any
     * other result leaves the grid open for another choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3002) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }


    /**
     * A single retriever is shared by every load on the IO thread and is released in onDestroy.
     */
    private val metadataRetriever = MediaMetadataRetriever()
    private val adapter: VideoSelectAdapter by lazy { VideoSelectAdapter(this) }
    /**
     * Maximum length in seconds, compared against item durations in milliseconds; 300 allows clips
     * under 300000 ms.
     */
    private val duration: Long by lazy { intent.getLongExtra("record_video_maxduration", 300L) }
    private val maxSize: Long by lazy { intent.getLongExtra("record_video_maxsize", 150L) }

    /**
     * Paging cursor read by the query. A full page moves it to the last row; -1 marks that no
     * pages remain. A millisecond timestamp is larger than any DATE_ADDED value in seconds, so the
     * first query is not cut off.
     */
    private var lastDate: Long = System.currentTimeMillis()
    /** _ID of the last row of the previous page, which breaks ties on lastDate. */
    private var lastId: Long = Long.MAX_VALUE
    private val loadingDialog: TakeVideoLoadingDialog by lazy { TakeVideoLoadingDialog(this, "数据加载中...") }

    /**
     * initView must run before requestPermission, because a grant triggers loadData, which fills
     * the adapter attached here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.TRANSLUCENT)
        initView()
        requestPermission()
    }

    /**
     * Cancelling the scope first stops any running load before the shared retriever is released
     * beneath it.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
        loadingDialog.dismiss()
        metadataRetriever.release()
    }

    protected fun initView() {
        setContentView(R.layout.select_video_layout)
        findViewById<TextView>(R.id.selectVideoClose).setOnClickListener {
            finish()
        }
        findViewById<GridView>(R.id.videoGridView).adapter = adapter
        findViewById<GridView>(R.id.videoGridView).onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                adapter.getItem(position)?.apply {
                    // With the default 300, a 300000 ms clip is refused and the toast reads 300 /
                    // 60 = 5 minutes.
                    if (this.duration >= this@YQVideoSelectActivity.duration * 1000) {
                        YQZYToast.getCustomToast("不能添加超过${this@YQVideoSelectActivity.duration / 60}分钟的视频").show()
                        return
                    }
                    // 路径没有后缀时补上 .mp4
                    val suffix = UrlUtil.getSuffix(this.path)
                    // When the suffix returned is as long as the whole path, the path is taken to
                    // have no extension.
                    openPreview(
                        if (suffix.length == this.path.length) "${this.path}.mp4" else this.path,
                        this.duration, this.image, maxSize
                    )
                }
            }
        }

        findViewById<GridView>(R.id.videoGridView).setOnScrollListener(object : OnScrollListener {
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {

            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                when (scrollState) {
                    OnScrollListener.SCROLL_STATE_IDLE -> {
                        // Reaching the last item while idle asks for the next page; once lastDate
                        // is -1, loadData returns at once.
                        if(view!!.lastVisiblePosition == view.getCount() - 1) {
                            loadData(lastDate)
                        }
                    }
                }
            }
        })
    }

    /**
     * Request code 3002 is the one onActivityResult waits for before returning the chosen video.
     */
    protected fun openPreview(path: String, duration: Long, conver: String, maxSize: Long) {
        val intent = Intent(this, YQPreVideoActivity::class.java)
        intent.putExtra("record_video_path", path)
        intent.putExtra("video_from_where", SELECT_VIDEO_FROM_PHONE)
        intent.putExtra("record_video_duration", duration)
        intent.putExtra("record_video_conver", conver)
        intent.putExtra("record_video_from", "select")
        intent.putExtra("record_video_maxsize", maxSize)
        startActivityForResult(intent, 3002)
    }


    /**
     * The date argument is only checked for the -1 end marker. The query itself reads the lastDate
     * and lastId fields, which this method then advances.
     */
    protected fun loadData(date: Long, showEmptyToast: Boolean = false) {
        if (date == -1L) {
            return
        }
        launch(Dispatchers.Main) {
            // 加载期间显示加载框
            loadingDialog.show()
            val list = withContext(Dispatchers.IO) {
                // Before Android Q, the row limit is appended to the sort clause; from Q on, no
                // limit is set and the loop stops at 50.
                val sortOrder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // 只获取最新的50条
                    MediaStore.Video.VideoColumns.DATE_ADDED + " DESC, " + MediaStore.Video.VideoColumns._ID + " DESC limit 50"
                } else {
                    MediaStore.Video.VideoColumns.DATE_ADDED + " DESC, " + MediaStore.Video.VideoColumns._ID + " DESC"
                }
                // Keyset filter: a row comes after the cursor if it is strictly older, or equally
                // old with a smaller _ID. For example, with cursor (1000, 42), a row (1000, 41) is
                // returned and a row (1000, 43) is not, so rows with the same timestamp are
                // neither repeated nor skipped.
                val cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoColumns,
                    "${MediaStore.Video.VideoColumns.MIME_TYPE} = ? AND (${MediaStore.Video.VideoColumns.DATE_ADDED} < ? OR (${MediaStore.Video.VideoColumns.DATE_ADDED} = ? AND ${MediaStore.Video.VideoColumns._ID} < ?))",
                    arrayOf("video/mp4", lastDate.toString(), lastDate.toString(), lastId.toString()),
                    sortOrder
                )
                val list = ArrayList<VideoBean>()
                cursor?.use {
                    try {
                        while (it.moveToNext()) {
                            try {
                                val path = it.getString(2)
                                val imageFile = CacheManager.getInstance().getCacheFile(path)
                                // The first frame is extracted only when no non-empty cached cover
                                // exists, so later pages and visits reuse saved images.
                                if (!imageFile.exists() || imageFile.length() == 0L) {
                                    metadataRetriever.setDataSource(path)
                                    val bitmap = metadataRetriever.frameAtTime
                                    FileUtils.saveFile(bitmap, imageFile.absolutePath)
                                }
                                list.add(VideoBean(it.getLong(0), it.getLong(1), it.getString(2), it.getLong(3), it.getLong(4), imageFile.absolutePath))
                                if (list.size >= 50) break
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Exactly 50 rows means more may follow, so the cursor moves to the last
                        // bean. Fewer rows, for example 30, mark the end with -1.
                        if (list.size > 0 && list.size == 50) {
                            lastDate = list[list.size - 1].data
                            lastId = list[list.size - 1].id
                        } else {
                            lastDate = -1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                list
            }
            // The toast is shown only for the first load started by the permission grant, not for
            // empty later pages.
            if (showEmptyToast && list.isEmpty()) {
                YQZYToast.getCustomToast("图库中没有找到视频数据!").show()
            }
            loadingDialog.dismiss()
            adapter.addVideoList(list)
        }
    }


    companion object {
        private const val SELECT_VIDEO_FROM_PHONE = 1
    }
}
