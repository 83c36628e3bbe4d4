/*
 * Shows the captured paper images in a three-column grid, lets the user select and delete some,
 * and submits the rest for upload. onCreate reads the images and limits from the Intent, then
 * builds the grid, then sets button states, then wires the listeners, in that order. imageList is
 * the shared state: checkbox callbacks mark items, delete replaces the list and broadcasts it, and
 * returnToTakePhoto hands it back with result 10002. The "选择"/"取消" label of tv_select_preview
 * doubles as the select-mode flag that the buttons read.
 */
package com.sybelio.library_teacher_papertake.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.papercalculaterecognition.dialog.CommonDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library_teacher_papertake.R
import com.sybelio.library_teacher_papertake.adapter.PreviewAdapter
import com.sybelio.library_teacher_papertake.bean.ImageImp
import com.sybelio.library_teacher_papertake.http.EnRequest
import com.sybelio.library_teacher_papertake.http.Invoker
import com.sybelio.library_teacher_papertake.http.MathRequest
import com.sybelio.library_teacher_papertake.view.GridSpacingItemDecoration
import com.sybelio.manager.EventCenterManager

import kotlinx.android.synthetic.main.activity_preview.*
import org.jetbrains.anko.startActivity

class PreviewActivity : BaseUploadPicActivity() {

    private lateinit var mAdapter: PreviewAdapter

    private lateinit var imageList: List<ImageImp>
    /**
     * Target number of pages, or -1 when the Intent lacks it; the take-photo label and the submit
     * prompt compare imageList.size against it.
     */
    private var maxCount = 0
    private var teamId = 0
    private var paperId = ""
    private var groupId = -1
    /**
     * 1 picks MathRequest and enforces maxCount, any other value picks EnRequest; 2 always allows
     * taking more photos.
     */
    private var subject = 1

    private fun hasPreviewSelected(): Boolean {
        return imageList.any { it.isPreviewSelect }
    }

    private fun initListener() {
        this.iv_back_preview.setOnClickListener {
            setResult(10002, Intent())
            returnToTakePhoto()
        }
        //checkbox选中与不选中的回调
        mAdapter.setOnCheckCallback(object : PreviewAdapter.OnCheckCallBack {
            override fun onCallback(position: Int, has_checked: Boolean) {
                // position indexes imageList directly, so the adapter data must stay the same
                // list, which is why delete calls setNewData(imageList).
                imageList[position].isPreviewSelect = has_checked
                updateButtonState()
            }
        })
        //item点击监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity<PreviewScaleActivity>("photo_preview_urls" to imageList, "photo_preview_pos" to position)
        }

        this.tv_select_preview.setOnClickListener {
            // The label text is the mode flag: tapping while it reads "选择" enters select mode and
            // disables both buttons until something is checked.
            val isSelectMode = this.tv_select_preview.text.toString() == "选择"
            this.tv_select_preview.text = if (isSelectMode) "取消" else "选择"
            if (isSelectMode) {
                this.btn_submit_preview.text = "删除"
                this.btn_submit_preview.isEnabled = false
                this.btn_takePhoto_preview.isEnabled = false
            } else {
                this.btn_submit_preview.text = "提交"
                this.btn_submit_preview.isEnabled = imageList.isNotEmpty()
                // && binds before ||, so subject 2 always enables; subject 1 enables only below
                // the cap, e.g. maxCount 5 with 5 images gives false.
                this.btn_takePhoto_preview.isEnabled = imageList.size != maxCount && subject == 1 || subject == 2

                imageList.forEach {
                    it.isPreviewSelect = false
                }
            }
            // The argument is the opposite of entering select mode, matching the delete branch,
            // which passes true when leaving it.
            mAdapter.setSelectMode(!isSelectMode)
            mAdapter.notifyDataSetChanged()
        }

        this.btn_takePhoto_preview.setOnClickListener {

            SensorsDataAPIManager.onlineMath_No_Preview_interface("继续上传试卷")
            finish()
        }

        this.btn_submit_preview.setOnClickListener {
            // The submit button's own label decides whether a tap deletes or uploads.
            if ("删除".contentEquals(this.btn_submit_preview.text.toString())) {

                //删除
                imageList = imageList.filter { !it.isPreviewSelect }
                imageList.forEach {
                    it.isPreviewSelect = false
                }
                // Leaves select mode and rebinds the adapter to the new filtered list so positions
                // keep matching imageList.
                mAdapter.setSelectMode(true)
                mAdapter.setNewData(imageList)

                this.tv_select_preview.text = "选择"
                this.btn_submit_preview.text = "提交"
                this.btn_submit_preview.isEnabled = imageList.isNotEmpty()
                this.btn_takePhoto_preview.text = if (subject == 1) "继续拍照(${imageList.size}/${maxCount})" else "继续拍照(${imageList.size})"
                this.btn_takePhoto_preview.isEnabled = true

                // Publishes the remaining images as event 10004 so other listeners see the
                // deletion.
                EventCenterManager.synSendEvent(EventCenterManager.EventMessage(10004, imageList))

                SensorsDataAPIManager.onlineMath_No_Preview_interface("删除")

                // With nothing left, there is nothing to preview, so the list goes straight back
                // to the photo screen.
                if (imageList.isEmpty()){
                    returnToTakePhoto()
                }
            }else {
                //试卷未传满时，先提示再提交
                val count = maxCount - imageList.size
                // count is the number of missing pages, e.g. maxCount 5 and 3 images give 2 and a
                // confirmation dialog for subject 1; with maxCount -1 count is negative and upload
                // starts directly.
                if (count > 0 && subject == 1) {
                    showTipDialog("确认要提交吗?", "还有${count}份试卷没上传哦～", "确定", "取消",
                            DialogFactory.DialogOnClickListener {
                                SensorsDataAPIManager.onlineMath_No_Preview_interface("未满足提交(确定)")
                                // The full flag is false on this path, since the dialog only
                                // appears when images are missing.
                                uploadImageToOSS(imageList, paperId, groupId, teamId, maxCount == imageList.size, subject)
                            },
                            DialogFactory.DialogOnClickListener { SensorsDataAPIManager.onlineMath_No_Preview_interface("未满足提交(取消)") }
                    )
                } else {
                    SensorsDataAPIManager.onlineMath_No_Preview_interface("提交（有效）")
                    uploadImageToOSS(imageList, paperId, groupId, teamId, maxCount == imageList.size, subject)
                }
            }
        }
    }

    /**
     * recyclerView 初始化
     */
    private fun initRecyclerView() {
        // Three columns, matching the span of 3 given to the spacing decoration.
        val layoutManager = GridLayoutManager(this, 3)
        this.rw_preview.layoutManager = layoutManager
        this.rw_preview.addItemDecoration(GridSpacingItemDecoration(3, resources.getDimension(R.dimen.dp_3).toInt(), false))

        mAdapter = PreviewAdapter(R.layout.item_take_preview_activity)
        mAdapter.bindToRecyclerView(this.rw_preview)

        mAdapter.setNewData(imageList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)

        // The !! makes a missing image extra fail at startup.
        imageList = intent.getParcelableArrayListExtra<ImageImp>("intent_key_images")!!
        // Order follows ImageImp's own compareTo, reversed.
        imageList = imageList.sortedDescending()

        maxCount = intent.getIntExtra("image_max_count", -1)
        paperId = intent.getStringExtra("paperId") ?: ""
        groupId = intent.getIntExtra("group_id", -1)
        teamId = intent.getIntExtra("team_id", 0)
        subject = intent.getIntExtra("subject", 1)

        // The request type must be set before any upload, which uses invoker.
        invoker = Invoker()
        invoker.setApiRequest(if (subject == 1) MathRequest() else EnRequest())
        // initRecyclerView creates mAdapter, which initListener needs, so this order must hold.
        initRecyclerView()
        updateButtonState()
        initListener()
    }

    private fun updateButtonState() {

        this.btn_takePhoto_preview.text = if (subject == 1) "继续拍照(${imageList.size}/${maxCount})" else "继续拍照(${imageList.size})"
        val isOk = maxCount == imageList.size
        // In select mode delete is enabled only while at least one image is checked.
        val isSelectMode = this.tv_select_preview.text == "取消"
        if (isSelectMode) {
            this.btn_submit_preview.text = "删除"
            this.btn_submit_preview.isEnabled = imageList.isNotEmpty() && hasPreviewSelected()
            this.btn_takePhoto_preview.isEnabled = false

        } else {
            this.btn_submit_preview.text = "提交"
            this.btn_submit_preview.isEnabled = imageList.isNotEmpty()
            this.btn_takePhoto_preview.isEnabled = !isOk && subject == 1 || subject == 2
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        returnToTakePhoto()
    }

    /**
     * 返回拍照界面
     */
    private fun returnToTakePhoto() {
        val intent = Intent(this, MiddleTakePhotoActivity::class.java)
        val imgList = ArrayList<ImageImp>()
        // Copied into an ArrayList because putParcelableArrayListExtra only accepts that type.
        imgList.addAll(imageList)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putParcelableArrayListExtra("take_imglist_params", imgList)
        setResult(10002, intent)
        finish()
    }

    /**
     * 对话框提示框（自定义按钮文案）
     * @param title 标题
     * @param content 内容
     * @param positiveListener 确定事件
     */
    fun showTipDialog(title: String, content: String, positiveTxt: String, negativeTxt: String, positiveListener: DialogFactory.DialogOnClickListener, negativeListener: DialogFactory.DialogOnClickListener) {
        val ctx = this
        // Posting to the UI thread lets showTipDialog be called from any thread.
        ctx.runOnUiThread {
            val build = CommonDialog.getDialog(ctx, title,
                    content, positiveListener, negativeListener, false, positiveTxt, negativeTxt)
            build.show()
        }
    }

}
