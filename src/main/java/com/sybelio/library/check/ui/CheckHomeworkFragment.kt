/*
 * Shows one student's question, either as a picture grid or as an audio clip, and lets the user
 * attach corrected pictures and mark the question wrong, half right or right. A mark first
 * uploads, one at a time, any corrected pictures that have no remote URL yet, then builds a JSON
 * body and passes it to the shared view model's correctQuestion. The view model's uiState closes
 * the loading dialog and reports errors. refreshStudentData supplies the ids, bucket and path used
 * by upload and submit, and they stay null until it is called. refreshCurrentQuestion clears every
 * per-question list and the upload cache, so results never carry over between questions.
 */
package com.sybelio.library.check.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.library.check.R
import com.sybelio.library.check.adapter.PicShowListAdapter
import com.sybelio.library.check.adapter.QuestionPicListAdapter
import com.sybelio.library.check.bean.CheckResultBean
import com.sybelio.library.check.bean.FileResultBean
import com.sybelio.library.check.bean.QuestionResultBean
import com.sybelio.library.check.model.CheckHomewokrModel
import com.sybelio.library.check.upload.UploadFileCloudManager
import com.sybelio.library.check.utils.CheckEventManager
import com.sybelio.library.check.utils.DateUtil
import com.sybelio.library.check.utils.toast
import com.sybelio.library.check.view.SpaceItemDecoration
import com.sybelio.library.check.view.dialog.DialogClickListener
import com.sybelio.library.check.view.dialog.DialogUtils
import com.sybelio.library.check.view.dialog.DoubleDialogUtil
import com.sybelio.library.mvvm.base.BaseVMFragment
import com.sybelio.library.router.YQRouter
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.Utils
import kotlinx.android.synthetic.main.check_homework_fragment.*
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.io.File

class CheckHomeworkFragment : BaseVMFragment<CheckHomewokrModel>() {
    /**
     * These three values are the only marks the buttons send as "correction", and
     * refreshCorrectBtn compares against them to pick the selected icon.
     */
    private val CORRECTION_WRONG = "WRONG"
    private val CORRECTION_HALF_RIGHT = "HALF_RIGHT"
    private val CORRECTION_RIGHT = "RIGHT"
    //当前题目信息
    private var currentQuestion: QuestionResultBean? = null

    //本次页面维护的图片列表
    private var currentQuestionList: List<FileResultBean> = arrayListOf()

    //当前页面批改图片展示地址
    var currentPicShowList: MutableList<String> = arrayListOf()

    //维护本地图片路径列表
    private var currentQuestionPicList: MutableList<String> = arrayListOf()

    //维护当前已上传成功图片地址        本地  https地址
    private var aLiUploadPicUrl: MutableList<String> = arrayListOf()

    //ali 上传 map对象
    private var AliUrlMap: HashMap<String, String> = hashMapOf()

    //ali 上传  阿里云地址
    private var AliUrl: MutableList<String> = arrayListOf()

    /**
     * Index of the next file to upload in the current pass. submitALi resets it to 0, and each
     * upload callback, success or failure, moves it forward by one.
     */
    private var num = 0

    /**
     * Set when any file in the pass fails. Uploading still goes on through the rest of the list,
     * but correctQuestion then stops with a toast instead of sending the mark.
     */
    private var isErrorTag = false

    /**
     * Target bucket and path for uploads, set only by refreshStudentData.
     */
    private var aliUploadBucket: String? = null
    private var aliUploadPath: String? = null

    private var studentId: String? = null
    private var homeworkId: String? = null
    private var courseType: String? = null

    //上一次批改结果
    private var lastCorrection: String = CORRECTION_RIGHT

    /**
     * Both adapters are created on first access with activity!!, so they must not be touched
     * before the fragment is attached. This one starts with the current question list and later
     * gets new data through refreshQuestionData.
     */
    private val questionPicListAdapter: QuestionPicListAdapter by lazy {
        QuestionPicListAdapter(activity!!, currentQuestionList)
    }

    private val picShowListAdapter: PicShowListAdapter by lazy {
        PicShowListAdapter(activity!!, currentPicShowList)
    }

    private var dialog: DialogUtils? = null

    override fun getLayoutResId(): Int = R.layout.check_homework_fragment

    override fun initView() {
        btn_wrong.setOnClickListener(onClickListener)
        btn_half_right.setOnClickListener(onClickListener)
        btn_right.setOnClickListener(onClickListener)
        recorrection_btn.setOnClickListener(onClickListener)
        initRecycleView()

        questionPicListAdapter.setOnItemClickListener(object : QuestionPicListAdapter.OnItemClickListener {
            override fun correctSuccess(path: String) {

                // Called when the picture adapter produces a corrected picture. Its path is added
                // to the local list that is shown and later uploaded.
                if (checked_pic_list_show.isShown.not()) {
                    checked_pic_list_show.visibility = View.VISIBLE
                }

                currentPicShowList.add(path)
                // Example: adding the tenth picture makes the size 10, so isCorrectMax is set.
                // picDelete clears the flag again.
                if (currentPicShowList.size >= 10) {
                    questionPicListAdapter.isCorrectMax = true
                }

                picShowListAdapter.refreshPicShowData(currentPicShowList, currentQuestion?.correction)

            }

            override fun onItemClick(position: Int) {
                // The preview receives the question's picture URLs that refreshCurrentQuestion
                // collected, plus the tapped index.
                YQRouter.getIntance().build("picpreview").withString("paramJsonData", GsonUtils.getGsson().toJson(currentQuestionPicList)).withInt("paramPicIndex", position).navigation(context)

            }

        })

        picShowListAdapter.setOnItemClickListener(object : PicShowListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                var dstr = ""

                // While the question has no mark, the preview shows the local corrected pictures.
                // Once it is marked, it shows the server's correctImgUrls instead.
                if (currentQuestion?.correction.isNullOrEmpty()) {
                    dstr = GsonUtils.getGsson().toJson(currentPicShowList)
                } else {
                    dstr = GsonUtils.getGsson().toJson(currentQuestion?.correctImgUrls)
                }
                YQRouter.getIntance().build("picpreview").withString("paramJsonData", dstr).withInt("paramPicIndex", position).navigation(context)

                //神策点击打点   大图预览展示次数

                CheckEventManager.onEventInfo("correctExercise", "correctExercise_paintingResult_click")

            }

            override fun picDelete(position: Int) {
                questionPicListAdapter.isCorrectMax = false
                // Removing the path also removes its uploaded URL from AliUrlMap and
                // aLiUploadPicUrl, so a deleted picture is neither reused nor sent in
                // correctImgUrls.
                val removedPath = currentPicShowList.removeAt(position)
                AliUrlMap.remove(removedPath)?.let { aLiUploadPicUrl.remove(it) }

                // The strip is hidden when the last picture is removed. Otherwise it is redrawn
                // with the shorter list.
                if (currentPicShowList.isEmpty()) {
                    checked_pic_list_show.visibility = View.GONE

                } else {
                    picShowListAdapter.refreshPicShowData(currentPicShowList, currentQuestion?.correction)

                }
                //神策点击打点    已选作业图片角标点击删除的次数
                CheckEventManager.onEventInfo("correctExercise", "correctExercise_paintingResult_removed_click")

            }

        })
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_wrong -> {
                submitALi(CORRECTION_WRONG, currentPicShowList)
            }
            R.id.btn_half_right -> {
                submitALi(CORRECTION_HALF_RIGHT, currentPicShowList)
            }
            R.id.btn_right -> {
                submitALi(CORRECTION_RIGHT, currentPicShowList)
            }
            R.id.recorrection_btn -> {
                // Confirming clears the mark and corrected images on the local copy of the
                // question and reruns refreshCurrentQuestion. That also empties the upload caches
                // and unlocks the mark buttons. It needs currentQuestion to be set already.
                DoubleDialogUtil.showDoubleDialog(activity!!, "", "重新批改会覆盖上一次批改结果，是否继续？", "取消", "确定", object : DialogClickListener {
                    override fun onDialogClick(view: View): Boolean {
                        return true
                    }
                }, object : DialogClickListener {
                    override fun onDialogClick(view: View): Boolean {
                        currentQuestion?.correctImgUrls = mutableListOf()
                        currentQuestion?.correction = ""
                        refreshCurrentQuestion(currentQuestion!!)
                        return true
                    }

                })
                //重新批改时点击 undo   ，题目超过1道
                CheckEventManager.onEventInfo("correctExercise", "correctExercise_recorrect_click")

            }

        }
    }

    private fun initRecycleView() {
        val questionListView = view!!.findViewById(R.id.check_question_list) as RecyclerView
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With one picture or none, each item spans both columns. With two or more, the
                // items sit two per row.
                return if (currentQuestionList.size <= 1) {
                    2
                } else {
                    1
                }
            }
        }
        questionListView.layoutManager = gridLayoutManager
        questionListView.addItemDecoration(SpaceItemDecoration(Utils.dip2px(5f), Utils.dip2px(5f), Utils.dip2px(5f), Utils.dip2px(5f)))
        questionListView.adapter = questionPicListAdapter

        val picListView = view!!.findViewById(R.id.checked_pic_list_show) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        picListView.layoutManager = linearLayoutManager
        picListView.addItemDecoration(SpaceItemDecoration(0, 0, Utils.dip2px(8f), 0))
        picListView.adapter = picShowListAdapter
    }

    /**
     * getSharedViewModel comes from Koin and returns the view model scoped to the host activity,
     * so this fragment shares one instance with the activity's other users.
     */
    protected val mViewModel: CheckHomewokrModel by lazy { initViewModel() }

    private fun initViewModel(): CheckHomewokrModel {
        return getSharedViewModel<CheckHomewokrModel>()
    }

    override fun initData() {

    }

    /*************************** -----------观察者------------- ***************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        startObservers()

        return super.onCreateView(inflater, container, savedInstanceState)

    }

    fun startObservers() {

        val viewModel = mViewModel
        // This observes with the view lifecycle as owner, so each recreated view registers its own
        // observer and the previous one is removed when its view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { model: CheckHomewokrModel.UiModel ->
            val errorMsg = model.errorMsg
            // A non-empty error closes the loading dialog, shows a toast and logs a failure event
            // with the mark that was last sent.
            if (!errorMsg.isNullOrEmpty()) {
                dismissLoadingDialog()
                viewModel.toast(activity!!, errorMsg, Toast.LENGTH_SHORT)
                //神策点击打点   本次布置返批改是否成功
                CheckEventManager.onEventInfo("correctExercise", "correctExercise_result_click", lastCorrection, "失败", errorMsg)
            }
            // Success only closes the loading dialog here. It does not change any UI.
            model.correctSuccess?.let {
                //获取ui进行操作回调
                dismissLoadingDialog()
            }

        })

    }

    /*************************** -----------上传图片------------- ***************************/

    private fun showLoadingDialog(loadingInfo: String) {
        // The loading dialog is built once and reused, and only its text changes between the
        // upload and submit stages.
        if (dialog == null) {
            dialog = DialogUtils.LoadingBuilder(activity!!).create()
        }
        dialog?.setText(R.id.tv_loading_dialog_text, loadingInfo)
        dialog?.setVisibleOrInvisible(R.id.tv_loading_dialog_text, true)
        dialog?.show()
    }


    /**
     * Entry point for all three mark buttons. It resets the pass counters and then either submits
     * directly or starts an upload pass with the pictures currently shown.
     */
    internal fun submitALi(correction: String, uploadPicList: MutableList<String>?) {

        isErrorTag = false
        num = 0

        // With no corrected pictures, the mark is sent right away without any upload or upload
        // dialog.
        if (uploadPicList == null || uploadPicList.isEmpty()) {
            // 全对  全错  半对情况

            if (AliUrl.isNotEmpty()) {
                AliUrl.clear()
            }

            correctQuestion(correction)

        } else {
            //图片上传

            showLoadingDialog("正在上传图片...")

            // The paths are copied so that removing already-uploaded ones below does not change
            // currentPicShowList, which the adapter shows.
            val uploadPicListTemp: MutableList<String> = arrayListOf()
            uploadPicListTemp.addAll(uploadPicList)
            //ali 上传

            //0  取AliUrlMap 中地址
            if (AliUrlMap.isNotEmpty()) {

                // Paths found in AliUrlMap already have a remote URL, so they are dropped from
                // this upload pass. The map keeps them and also gains this run's successful
                // uploads.
                val iterator = uploadPicListTemp.iterator()
                while (iterator.hasNext()) {
                    val picUrl = iterator.next()
                    // Example: shown [a, b, c] where a was uploaded in an earlier pass leaves [b,
                    // c], so only b and c are uploaded. a's URL stays in aLiUploadPicUrl and is
                    // still sent.
                    if (AliUrlMap[picUrl] != null) {
                        // 注意，迭代器删除元素只能用迭代器自己的remove方法，用联合集合的remove方法会出异常。
                        AliUrl.add(picUrl)
                        iterator.remove()
                    }

                }
            }

            upLoadALi(correction, uploadPicListTemp)

        }

    }

    /**
     * 循环调用  阿里上传
     */
    private fun upLoadALi(correction: String, uploadPicList: MutableList<String>?) {
        // The loop runs through callbacks: each finished upload calls this again for index num,
        // and once num reaches the size the pass ends. Example: two files, the first succeeds (num
        // 1) and the second fails (num 2, isErrorTag true), so correctQuestion then shows the
        // failure toast.
        if (null != uploadPicList && uploadPicList.isNotEmpty() && num < uploadPicList.size) {

            val file = File(uploadPicList[num])

            UploadFileCloudManager.uploadFileToOSS(aliUploadBucket, aliUploadPath, file, object : CommonAliUploadNewManager.AliCallbackListener {
                override fun requestSuccess(s: String, url: String) {
                    // The remote URL is stored in aLiUploadPicUrl, which becomes correctImgUrls.
                    // It is also keyed in AliUrlMap by the local path at the index before num is
                    // increased.
                    aLiUploadPicUrl.add(url)

                    //维护阿里图片信息
                    AliUrlMap[uploadPicList[num]] = url
                    AliUrl.add(url)
                    num++
                    upLoadALi(correction, uploadPicList)
                }

                override fun requestOnProgress(progress: Int) {

                }

                override fun requestError(code: Int, message: String) {
                    // A failure still moves num forward so the remaining files are tried. The
                    // error is only acted on in correctQuestion.
                    num++
                    isErrorTag = true
                    upLoadALi(correction, uploadPicList)
                }
            })
        } else {

            // The loading dialog is closed before correctQuestion, which either opens its own
            // submit dialog or shows the upload failure toast.
            dismissLoadingDialog()

            correctQuestion(correction)

        }

    }

    /*************************** -----------数据更新------------- ***************************/

    fun refreshStudentData(studentId: String, homeworkId: String, courseType: String, path: String, bucket: String) {
        // These values go into every upload and every submit body. Until this is called they are
        // null.
        this.studentId = studentId
        this.homeworkId = homeworkId
        this.courseType = courseType
        this.aliUploadPath = path
        this.aliUploadBucket = bucket
    }

    fun refreshCurrentQuestion(questionResultBean: QuestionResultBean) {

        // A copy of the bean is made, so the recorrect dialog's changes to correction and
        // correctImgUrls replace fields on this copy, not on the caller's object.
        currentQuestion = QuestionResultBean(questionResultBean.questionId, questionResultBean.files, questionResultBean.correction, questionResultBean.correctImgUrls, questionResultBean.fileType, questionResultBean.courseId, questionResultBean.questionNum)
        currentQuestionList = questionResultBean.files

        // All picture lists and the uploaded-URL cache are cleared, so nothing from the previous
        // question is reused or submitted.
        aLiUploadPicUrl.clear()
        AliUrl.clear()
        AliUrlMap.clear()
        currentPicShowList.clear()
        currentQuestionPicList.clear()

        // Any audio left from the previous question is released before the new content is shown.
        audioRelease()

        // Only fileType "IMAGE" shows the picture grid. Any other type is treated as audio and
        // reads files[0], so such a question needs at least one file.
        if (questionResultBean.fileType.contentEquals("IMAGE")) {
            audio_layout.visibility = View.GONE

            check_question_list.visibility = View.VISIBLE
            //刷新问题图片
            questionPicListAdapter.refreshQuestionData(questionResultBean.files, currentQuestion?.correction)

            //刷新批图列表
            if (questionResultBean.correctImgUrls.isNullOrEmpty()) {
                checked_pic_list_show.visibility = View.GONE
            } else {
                checked_pic_list_show.visibility = View.VISIBLE
                // A question that is already marked shows the server's correctImgUrls.
                // currentPicShowList stays empty until new pictures are added.
                picShowListAdapter.refreshPicShowData(questionResultBean.correctImgUrls!!, currentQuestion?.correction)
            }

            //图片路径统一
            currentQuestionList.forEach {
                // The URL of each question file is collected for the preview opened from the
                // question grid.
                currentQuestionPicList.add(it.url)
            }

            questionPicListAdapter.moduleOpSource = mViewModel.moduleOpSource

        } else {
            audio_layout.visibility = View.VISIBLE

            // The audio view is set up only once, while it is not registered. Later questions just
            // call setUrl.
            if (audio_layout.isRegister.not()) {
                audio_layout.audioInit()
            }

            check_question_list.visibility = View.GONE
            checked_pic_list_show.visibility = View.GONE

            audio_layout.setUrl(questionResultBean.files[0].url, DateUtil.getMMSS(questionResultBean.files[0].seconds))

        }

        // The buttons follow the passed bean's correction. After recorrect this is the cleared
        // value, so the buttons unlock.
        refreshCorrectBtn(questionResultBean.correction)

    }

    fun refreshCorrectBtn(correction: String?) {
        // With no mark, all three buttons show normal icons and can be clicked. With any mark,
        // they are locked and only recorrect is shown. A mark outside the three constants locks
        // the buttons but leaves their icons unchanged.
        if (correction.isNullOrEmpty()) {
            //如果批改结果为空，恢复按钮状态
            recorrection_btn.visibility = View.GONE
            btn_wrong.setImageResource(R.drawable.check_wrong_normal)
            btn_half_right.setImageResource(R.drawable.check_half_right_normal)
            btn_right.setImageResource(R.drawable.check_right_normal)

            btn_wrong.isClickable = true
            btn_half_right.isClickable = true
            btn_right.isClickable = true

        } else {
            recorrection_btn.visibility = View.VISIBLE
            btn_wrong.isClickable = false
            btn_half_right.isClickable = false
            btn_right.isClickable = false
            if (correction == CORRECTION_RIGHT) {
                btn_wrong.setImageResource(R.drawable.check_wrong_unselected)
                btn_half_right.setImageResource(R.drawable.check_half_right_unselected)
                btn_right.setImageResource(R.drawable.check_right_selected)
            } else if (correction == CORRECTION_WRONG) {
                btn_wrong.setImageResource(R.drawable.check_wrong_selected)
                btn_half_right.setImageResource(R.drawable.check_half_right_unselected)
                btn_right.setImageResource(R.drawable.check_right_unselected)
            } else if (correction == CORRECTION_HALF_RIGHT) {
                btn_wrong.setImageResource(R.drawable.check_wrong_unselected)
                btn_half_right.setImageResource(R.drawable.check_half_right_selected)
                btn_right.setImageResource(R.drawable.check_right_unselected)
            }
        }

    }

    /*************************** -----------网络请求------------- ***************************/

    private fun correctQuestion(correction: String) {

        // If any upload in the pass failed, the mark is not sent at all, and the user has to press
        // a mark button again to retry the whole pass.
        if (isErrorTag) {
            toast(activity!!, "图片上传失败，请检查网络后重试！")
            return
        }

        showLoadingDialog("正在批改作业...")

        // A snapshot of the uploaded URLs is taken, so the same list goes into the JSON body and
        // into CheckResultBean.
        val uploadPicListTemp: MutableList<String> = arrayListOf()
        uploadPicListTemp.addAll(aLiUploadPicUrl)

        var jsonObject = JSONObject()

        // JSONObject(map) turns the list into a JSON array under correctImgUrls. Without pictures,
        // that key is left out and the body holds only the ids, type and correction.
        if (uploadPicListTemp.isNotEmpty()) {
            val map = hashMapOf<String, Any>("correctImgUrls" to uploadPicListTemp)
            jsonObject = JSONObject(map)
        }

        jsonObject.put("studentId", studentId)
        jsonObject.put("homeworkId", homeworkId)
        jsonObject.put("questionId", currentQuestion?.questionId)
        jsonObject.put("courseId", currentQuestion?.courseId)
        jsonObject.put("type", courseType)
        jsonObject.put("correction", correction)
        // The mark is remembered so that the error branch in the observer can log which mark
        // failed.
        lastCorrection = correction

        mViewModel.correctQuestion(jsonObject.toString(), CheckResultBean(correction, uploadPicListTemp))

    }

    internal fun dismissLoadingDialog() {
        if (null != dialog) {
            dialog?.dismiss()
        }
    }

    fun audioRelease() {
        // The synthetic view can be null once the fragment's view is gone. Destroy is called only
        // when the player was set up.
        if(audio_layout!=null&&audio_layout.isRegister){
            audio_layout.audioDestroy()
        }
    }

}
