/*
 * Collects a question, or for a teacher an answer post, and submits it through
 * EPHomeworkInputModel. The form holds a title, text content with a character counter out of 500,
 * pictures, videos and audio recordings, plus a subject, a teacher and a knowledge tag. initData
 * registers event listeners and starts the load, and the pullState observer then calls
 * updateViewState, which picks the role-specific layout, restores any saved draft and wires the
 * adapters and click handlers. Submitting runs a fixed chain: validateAndSubmit, a confirm dialog,
 * startUpload, a compression loop over mediaList driven by compressIndex, an upload loop driven by
 * uploadIndex and the upload manager's callbacks, and finally commitTaskData, whose result arrives
 * in the commitStatus observer. Recordings, subject and teacher choices and tag changes arrive as
 * EventCenterManager events, and an unfinished form can be kept as a JSON draft in
 * SharedPreferences.
 */
package com.sybelio.expandhomework

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.permission.library.Action
import com.cloud.permission.library.MixPermission
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.expandhomework.adapter.EPAudioListAdapter
import com.sybelio.expandhomework.adapter.EPHMediaAdapter
import com.sybelio.expandhomework.bean.EPSubject
import com.sybelio.expandhomework.bean.EPTeacher
import com.sybelio.expandhomework.bean.EPUploadSuccessMessageData
import com.sybelio.expandhomework.bean.MediaItem
import com.sybelio.expandhomework.bean.TaskDataBean
import com.sybelio.expandhomework.bean.TaskDataSaveBean
import com.sybelio.expandhomework.fragment.EPOperationDialogFragment
import com.sybelio.expandhomework.fragment.SelectKnowledgeTagFragment
import com.sybelio.expandhomework.fragment.SelectSubjectFragment
import com.sybelio.expandhomework.fragment.SelectTeacherFragment
import com.sybelio.expandhomework.model.EPHomeworkInputModel
import com.sybelio.expandhomework.utils.EPHToolManager
import com.sybelio.expandhomework.utils.EPPermissionDialogUtil
import com.sybelio.expandhomework.utils.StringUtils
import com.sybelio.expandhomework.utils.closeInput
import com.sybelio.expandhomework.view.EPHDialog
import com.sybelio.expandhomework.view.EPHErrorInfoView
import com.sybelio.expandhomework.view.EPHLoadingDialog
import com.sybelio.expandhomework.view.EPHTitleView
import com.sybelio.expandhomework.view.EditTextViewWithScrollView
import com.sybelio.expandhomework.view.MyItemTouchHelperCallback
import com.sybelio.imageselect.ImageSelector
import com.sybelio.imageselect.MimeType
import com.sybelio.imageselect.engine.impl.GlideEngine
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.audioplayer1.AudioPlayManager
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.mvvm.base.BaseVMActivity
import com.sybelio.library.router.YQRouter
import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean
import com.sybelio.library.takevideo.bridge.ITakeVideoBridgeCallback
import com.sybelio.library.takevideo.bridge.TakeVideoBridge
import com.sybelio.logger.YrLogger
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.manager.EventCenterManager
import com.sybelio.manager.PictureClipManager
import com.sybelio.utils.CompressImageUtil
import com.sybelio.utils.DeviceInfo
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

import java.io.File

import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The activity is its own listener for view clicks, EventCenterManager events, the video bridge
 * result, media adapter removals, upload manager callbacks and audio list clicks. Every one of
 * those callbacks therefore reads and changes the same picList, videoList, audioList and mediaList
 * state held below.
 */
class EPHomeworkInputActivity : BaseVMActivity<EPHomeworkInputModel>(), EventCenterManager.OnHandleEventListener,
    View.OnClickListener, ITakeVideoBridgeCallback, EPHMediaAdapter.RemovePictureCallBack,
    CommonAliUploadNewManager.AliCallbackListener, EPAudioListAdapter.AudioClick {
    private lateinit var statusBarUtil: StatusBarUtil
    private var teacherFragment: SelectTeacherFragment? = null
    private var subjectFragment: SelectSubjectFragment? = null
    private var knowledgeTagFragment: SelectKnowledgeTagFragment? = null

    /**
     * Request code passed to ImageSelector.forResult and matched in onActivityResult to read the
     * gallery selection.
     */
    private val requestCodeImage = 0x0001
    /**
     * Cap on pictures. openImageSelector offers only maxPicCount minus selectedMediaCount more,
     * e.g. with 3 already picked it allows 9 - 3 = 6.
     */
    private val maxPicCount = 9
    /**
     * The video and audio caps start at 1 and are replaced by baseGrayInfo's counts when loading
     * succeeds. updateVideoAddState and updateAudioAddState compare the list sizes against them.
     */
    private var maxVideoCount = 1
    private var maxAudioCount = 1
    private var selectedSubject: EPSubject? = null
    private var selectedTeacher: EPTeacher? = null
    /**
     * Number of picList items with mediaType 0. It is kept in step by the gallery and camera
     * results, the draft restore and onPictureRemove, and is compared with maxPicCount.
     */
    private var selectedMediaCount = 0

    private lateinit var mediaAdapter: EPHMediaAdapter

    private var taskData: TaskDataBean? = null
    private var loadingDialog: Dialog? = null
    private lateinit var takeVideoBridge: TakeVideoBridge
    private lateinit var videoAdapter: EPHMediaAdapter

    private lateinit var audioAdapter: EPAudioListAdapter

    private var errorInfoView: EPHErrorInfoView? = null
    private var titleView: EPHTitleView? = null

    /**
     * Scratch list that startUpload rebuilds from picList and then videoList, and that both the
     * compression loop and the upload loop index into. It holds the same MediaItem objects, so the
     * zipUrl and upLoadUrl those loops set are what commitTaskData later reads back from picList
     * and videoList.
     */
    private var mediaList = ArrayList<MediaItem>()
    private var videoList = ArrayList<MediaItem>()
    private var picList = ArrayList<MediaItem>()
    private var audioList = ArrayList<TaskDataBean.VoiceFileBean>()
    /**
     * Word flagged by the server on a failed commit. While it is non-blank, the content
     * TextWatcher re-applies its highlight after every edit.
     */
    private var badWord: String? = ""

    /**
     * Filled on the first trackEvent call from the view model, unless setUserId has already set
     * it.
     */
    private var userId = ""

    /**
     * pullState reports the initial load: a null success is ignored, true builds the form, and
     * false shows both a toast and the error view. commitStatus closes the loading dialog that
     * startCompression showed, whatever the result.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.pullState.observe(this) { uiModel ->
            uiModel.success?.run {
                if (this) {
                    updateViewState(true)
                } else {
                    YQZYToast.getCustomToast(uiModel.errorMsg, Toast.LENGTH_SHORT).show()
                    updateViewState(false, uiModel.errorMsg.toString())
                }
            }
        }
        mViewModel.commitStatus.observe(this) { commitStatusModel ->
            loadingDialog?.dismiss()
            commitStatusModel.commitStatus.let {
                if (it.success) {
                    showToast("发布成功")
                    // A successful commit replaces the stored draft under the same preferences key
                    // that saveData writes. It then broadcasts event 202204001 before the activity
                    // closes.
                    SharedPreferencesManager.putString(
                        "shared_preferences_set",
                        "expand_homework_save_data", ""
                    )
                    //发送刷新消息
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            202204001
                        )
                    )
                    finish()
                } else {
                    // A non-empty badWord means the server rejected the text. The word is
                    // highlighted in both fields, and a fixed violation message is shown in place
                    // of errorMessage.
                    if (it.badWord != null && (it.badWord?.length ?: 0) > 0) {
                        highlightBadWord(it.badWord!!)
                        showToast("您输入的内容存在违规内容，请更改后再提问")
                    } else {
                        showToast(it.errorMessage)
                    }
                }
            }
        }
    }

    override fun initViewModel(): EPHomeworkInputModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.ep_activity_homework_input
    }


    /**
     * Listeners are removed here and again in onDestroy, so the upload manager and the event
     * center stop calling back as soon as the activity starts finishing. The status bar helper is
     * released only on this path.
     */
    override fun finish() {
        deleteListener()
        statusBarUtil.destroy()
        super.finish()
    }

    override fun onDestroy() {
        deleteListener()
        super.onDestroy()
    }

    /**
     * The role layout is applied even when loading failed: a teacher gets the answer title and the
     * tag button without the subject, teacher and name rows, and a student gets the reverse. Only
     * on success does the method restore the draft, set up the three lists and attach click
     * listeners, so in the error state the add and submit controls have no handlers.
     */
    private fun updateViewState(success: Boolean, errorMsg: String = "") {
        if (mViewModel.isTeacher) {
            titleView?.setCenterText("答疑")
            findViewById<RelativeLayout>(R.id.mChooseSubjectLayout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.mChooseTeacherLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_name_layout).visibility = View.GONE
            findViewById<TextView>(R.id.mOKBtn).text = "发布答疑"
            findViewById<RelativeLayout>(R.id.mAddTag).visibility = View.VISIBLE
            trackEvent("m_XXal3nRpZC", "o_sPszpcdGGg")
        } else {
            titleView?.setCenterText("提问")
            findViewById<LinearLayout>(R.id.rl_name_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.mChooseSubjectLayout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.mChooseTeacherLayout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.mAddTag).visibility = View.GONE
            findViewById<TextView>(R.id.mOKBtn).text = "确认提交"
            // The question-detail link appears only when a questionId came in. Tapping it saves
            // the current form as a draft and closes.
            if (!Utils.isStringEmpty(mViewModel.questionId)) {
                findViewById<TextView>(R.id.seeQuestionDetail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.seeQuestionDetail).setOnClickListener {
                    saveData()
                    finish()
                }
            } else {
                findViewById<TextView>(R.id.seeQuestionDetail).visibility = View.GONE
            }
            trackEvent("m_UOvwh5zGxy", "o_Hr7HTgxmEk")
        }
        if (success) {
            // The server-side caps replace the defaults of 1 video and 1 audio before any
            // update*AddState call below compares against them.
            mViewModel.baseGrayInfo?.let {
                maxAudioCount = it.audioMaxCount
                maxVideoCount = it.videoMaxCount
            }
            errorInfoView?.setState(EPHErrorInfoView.ErrorViewState.SUCCESS)
            findViewById<NestedScrollView>(R.id.mTaskLayout).visibility = View.VISIBLE
            // Draft restore: the three lists are replaced by the saved ones before the adapters
            // are built further down, so the adapters are created over the restored lists.
            mViewModel.mSavedData?.let {
                if (!Utils.isStringEmpty(it.title)) {
                    findViewById<EditText>(R.id.mEditHWName).setText(it.title)
                }
                if (!Utils.isStringEmpty(it.content)) {
                    findViewById<EditTextViewWithScrollView>(R.id.mContentView).setText(it.content)
                    findViewById<TextView>(R.id.tvTextNumber).text = "${it.content!!.length}/500"
                }
                if (it.mPicList != null && !it.mPicList.isNullOrEmpty()) {
                    picList = it.mPicList!!
                    // Only pictures with mediaType 0 count toward the picture cap.
                    selectedMediaCount = picList.count { item -> item.mediaType == 0 }
                }
                if (it.mVideoList != null && !it.mVideoList.isNullOrEmpty()) {
                    videoList = it.mVideoList!!
                }
                if (it.mAudioList != null && !it.mAudioList.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.mMediaAudioLayout).visibility = View.VISIBLE
                    audioList = it.mAudioList!!
                } else {
                    findViewById<RecyclerView>(R.id.mMediaAudioLayout).visibility = View.GONE
                }
                updatePictureAddState()
                updateVideoAddState()
                updateAudioAddState()
                selectedSubject = mViewModel.mSavedData?.epSubject
                selectedTeacher = mViewModel.mSavedData?.epTeacher
                findViewById<TextView>(R.id.mChooseTeacherName).text = selectedTeacher?.teacherName
                findViewById<TextView>(R.id.mChooseSubjectName).text = selectedSubject?.subjectName
                refreshKnowledgeTag()
            }

            // A student arriving with a preset subject gets it selected through
            // defaultSubjectIndex. The subject label is disabled so it no longer responds to taps.
            // onSubjectSelected may also pick the first teacher when the subject name differs from
            // the text already shown.
            if (!mViewModel.isTeacher) {
                if (!Utils.isStringEmpty(mViewModel.mSubject) && mViewModel.defaultSubjectIndex >= 0) {
                    findViewById<TextView>(R.id.mChooseSubjectName).isEnabled = false
                    onSubjectSelected(mViewModel.defaultSubjectIndex)
                    findViewById<TextView>(R.id.mChooseTeacherName).text = selectedTeacher?.teacherName
                    findViewById<TextView>(R.id.mChooseSubjectName).text = selectedSubject?.subjectName
                }
            }
            // The picture and video grids are shown only when they already hold restored items;
            // otherwise the add handlers make them visible later.
            if (picList.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.mMediaLayout).visibility = View.VISIBLE
            }
            if (videoList.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.mMediaVideoLayout).visibility = View.VISIBLE
            }
            // The adapters are built over picList, videoList and audioList. Later adds and removes
            // change those lists in place and then call notifyDataSetChanged.
            mediaAdapter = EPHMediaAdapter(this, picList)
            videoAdapter = EPHMediaAdapter(this, videoList)
            audioAdapter = EPAudioListAdapter(this, audioList)
            audioAdapter.showConfirmReject = false

            // The column count is the usable width divided by the cell width, using integer
            // division. For example, if dip2px gives 96 and 231 on a 1080-pixel-wide screen, (1080
            // - 96) / 231 = 984 / 231 = 4 columns; the video grid uses the same count.
            val spanCount = (DeviceInfo.getScreenWidth() - Utils.dip2px(32f)) / Utils.dip2px(77f)
            val layoutManager = GridLayoutManager(this, spanCount)
            findViewById<RecyclerView>(R.id.mMediaLayout).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.mMediaLayout).adapter = mediaAdapter
            mediaAdapter.setListener(this)
            // Drag handling for the picture grid comes from MyItemTouchHelperCallback. Nested
            // scrolling is switched off on each list, which sits inside the NestedScrollView page.
            val touchHelper =
                ItemTouchHelper(
                    MyItemTouchHelperCallback()
                )
            touchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.mMediaLayout))
            findViewById<RecyclerView>(R.id.mMediaLayout).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.mMediaLayout).isFocusable = false

            val layoutManager2 = GridLayoutManager(this, spanCount)
            findViewById<RecyclerView>(R.id.mMediaVideoLayout).layoutManager = layoutManager2
            findViewById<RecyclerView>(R.id.mMediaVideoLayout).adapter = videoAdapter
            videoAdapter.setListener(this)
            val touchHelper2 =
                ItemTouchHelper(
                    MyItemTouchHelperCallback()
                )
            touchHelper2.attachToRecyclerView(findViewById<RecyclerView>(R.id.mMediaVideoLayout))
            findViewById<RecyclerView>(R.id.mMediaVideoLayout).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.mMediaVideoLayout).isFocusable = false

            val layoutManager3 = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.mMediaAudioLayout).layoutManager = layoutManager3
            findViewById<RecyclerView>(R.id.mMediaAudioLayout).adapter = audioAdapter
            audioAdapter.setAudioClickListener(this)
            findViewById<RecyclerView>(R.id.mMediaAudioLayout).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.mMediaAudioLayout).isFocusable = false

            // The bridge reports back through videoBridgeCallback because this activity is passed
            // to it as the callback.
            takeVideoBridge = TakeVideoBridge(this, null, this)

            // All these controls route to onClick, which tells them apart by view id.
            findViewById<TextView>(R.id.mChooseSubjectName).setOnClickListener(this)
            findViewById<TextView>(R.id.mChooseTeacherName).setOnClickListener(this)
            findViewById<TextView>(R.id.mOKBtn).setOnClickListener(this)
            findViewById<RelativeLayout>(R.id.mAddTag).setOnClickListener(this)
            findViewById<LinearLayout>(R.id.addPictureLayout).setOnClickListener(this)
            findViewById<LinearLayout>(R.id.addVideoLayout).setOnClickListener(this)
            findViewById<LinearLayout>(R.id.addAudioLayout).setOnClickListener(this)
        } else {
            errorInfoView?.setState(EPHErrorInfoView.ErrorViewState.ERROR, errorMsg)
        }
    }

    /**
     * Sets up the status bar, the loading dialog, the title's back button and the content watcher.
     * Loading data happens later, in initData.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        DeviceInfo.setScreenInfo(this)
        statusBarUtil = StatusBarUtil.with(this)
        statusBarUtil.init()

        loadingDialog = EPHLoadingDialog.getLoadingDialog(this, "请稍等...")
        titleView = findViewById<EPHTitleView>(R.id.mHeaderView)
        titleView?.setOnClickBackListener(object : EPHTitleView.OnClickBackListener {
            override fun onClickBackListener(type: Int) {
                if (type == EPHTitleView.TITLE_BACK_LEFT) {
                    handleBackPress()
                }
            }
        })
        errorInfoView = findViewById<EPHErrorInfoView>(R.id.teacherErrorLayout)
        findViewById<EditTextViewWithScrollView>(R.id.mContentView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The counter shows the raw character count of the content, e.g. 37 characters gives
            // "37/500".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Re-apply the bad word highlight without re-triggering this watcher
                    if (badWord != null && !badWord.isNullOrBlank()) {
                        val editText = findViewById<EditTextViewWithScrollView>(R.id.mContentView)
                        editText.removeTextChangedListener(this)
                        editText.setText(StringUtils.getSpannableStr(s.toString(), badWord))
                        // setText would otherwise move the cursor, so it is put back at the end of
                        // the text.
                        editText.setSelection(s.toString().length)
                        editText.addTextChangedListener(this)
                    }
                    findViewById<TextView>(R.id.tvTextNumber).text = "${it.length}/500"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Listeners are registered before the load starts, so subject, teacher, tag and recording
     * events raised afterwards reach onHandleEvent.
     */
    override fun initData() {
        addListener()
        errorInfoView?.setState(EPHErrorInfoView.ErrorViewState.LOADING)
        mViewModel.loadData(intent)
    }

    /**
     * Removes the same four event ids that addListener registers. The upload callback cleared here
     * is set only by startUpload.
     */
    private fun deleteListener() {
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(null)
        EventCenterManager.deleteEventListener(302008033, this)
        EventCenterManager.deleteEventListener(302008031, this)
        EventCenterManager.deleteEventListener(302008032, this)
        EventCenterManager.deleteEventListener(202008034, this)
    }

    /**
     * Any new event id handled in onHandleEvent must be added both here and in deleteListener.
     */
    private fun addListener() {
        EventCenterManager.addEventListener(302008033, this)
        EventCenterManager.addEventListener(302008031, this)
        EventCenterManager.addEventListener(302008032, this)
        EventCenterManager.addEventListener(202008034, this)
    }

    /**
     * Dispatches on the event id. 302008033 refreshes the tag label, 302008031 and 302008032 carry
     * an Int index for the subject or teacher choice, and 202008034 carries a JSON string for a
     * finished audio upload. The event is dereferenced with !!, so a null event throws.
     */
    override fun onHandleEvent(event: EventCenterManager.EventMessage?) {
        event!!.run {
            when (mEvent) {
                302008033 -> refreshKnowledgeTag()
                302008031 -> {
                    val position = mObject as Int
                    onSubjectSelected(position)
                }
                302008032 -> {
                    val position = mObject as Int
                    onTeacherSelected(position)
                }
                // The payload's jsonData holds a files object, and the first entry of its AUDIO
                // array becomes the voice URL. recordTime becomes the duration and type 2 is set
                // on the voice entry. A JSONException skips the item without touching the list.
                202008034 -> {
                    mObject?.let {
                        if (!Utils.isStringEmpty(mObject as String?)) {
                            YrLogger.i("EP_TAG", GsonUtils.getGsson().toJson(event.mObject))
                            val data = GsonUtils.getGsson()
                                .fromJson(event.mObject as String, EPUploadSuccessMessageData::class.java)
                            try {
                                val jobj = JSONObject(data.jsonData)
                                val fileObj = jobj.optJSONObject("files")

                                var voiceFileBean = TaskDataBean.VoiceFileBean()
                                voiceFileBean.duration = data.recordTime.toInt()
                                voiceFileBean.type = 2
                                voiceFileBean.url = fileObj.optJSONArray("AUDIO").get(0).toString()

                                // The list is made visible before the item is added.
                                // handleBackPress treats a visible audio list as unsaved input.
                                findViewById<RecyclerView>(R.id.mMediaAudioLayout).visibility = View.VISIBLE
                                audioList.add(voiceFileBean)
                                audioAdapter.notifyDataSetChanged()
                                updateAudioAddState()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * The form counts as touched when the trimmed title or content is non-empty, any picture or
     * video exists, or the audio list is visible. In that case the user is asked whether to keep
     * the edit; otherwise the activity closes without asking.
     */
    private fun handleBackPress() {
        closeInput(this)
        val hasTitle = findViewById<EditText>(R.id.mEditHWName).text != null
                && !Utils.isStringEmpty(findViewById<EditText>(R.id.mEditHWName).text.trim().toString())

        val hasContent = findViewById<EditTextViewWithScrollView>(R.id.mContentView).text != null
                && !Utils.isStringEmpty(findViewById<EditTextViewWithScrollView>(R.id.mContentView).text.trim().toString())

        if (hasTitle || hasContent || picList.size != 0 || videoList.size != 0
            || findViewById<RecyclerView>(R.id.mMediaAudioLayout).visibility == View.VISIBLE
        ) {
            EPHDialog.getDefineTextAlertDialog(this,
                "",
                "将此编辑保留？",
                object : DialogFactory.DialogOnClickListener {

                    // Keep: saveData reads the views and lists and stores them as a draft.
                    // Discard, the second listener, overwrites the stored draft before closing.
                    override fun onClick() {
                        finish()
                        saveData()
                    }
                },
                object : DialogFactory.DialogOnClickListener {
                    override fun onClick() {
                        SharedPreferencesManager.putString(
                            "shared_preferences_set",
                            "expand_homework_save_data", ""
                        )
                        finish()
                    }
                },
                true,
                "保留",
                "不保留").show()

        } else {
            finish()
        }
    }

    /**
     * Intercepts the back key so the draft prompt in handleBackPress runs instead of the default
     * handling. Other keys fall through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Matches the clicked view's id against each control's id. The OK branch logs a role-specific
     * event, disables the button and hands off to validateAndSubmit, which enables the button
     * again wherever it stops.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            findViewById<RelativeLayout>(R.id.mAddTag).id -> {
                showKnowledgeTagDialog(true)
            }

            findViewById<TextView>(R.id.mChooseSubjectName).id -> {
                showSubjectDialog(true)
            }
            findViewById<TextView>(R.id.mChooseTeacherName).id -> {
                showTeacherDialog(true)
            }
            findViewById<LinearLayout>(R.id.addPictureLayout).id -> {
                showPhotoChooser()
            }

            findViewById<LinearLayout>(R.id.addVideoLayout).id -> {
                showVideoChooser()
            }
            findViewById<LinearLayout>(R.id.addAudioLayout).id -> {
                // With baseGrayInfo loaded, the recorder gets its maximum and minimum durations
                // from it; without it, fixed limits of 5000 and 0 are sent. Both branches need
                // RECORD_AUDIO granted first, and a denial does nothing.
                if (mViewModel.baseGrayInfo != null) {
                    MixPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .onGranted(
                            object : Action<List<String>> {
                                override fun onAction(permissions: List<String>) {
                                    YQRouter.getIntance().build("audio/recording")
                                        .withLong(
                                            "audio_size_max",
                                            mViewModel.baseGrayInfo!!.recordMaxDuration
                                        )
                                        .withLong("audio_size_min", mViewModel.baseGrayInfo!!.recordMinDuration)
                                        .withBoolean("needFinishActivity", true)
                                        .navigation(this@EPHomeworkInputActivity)
                                }
                            }
                        )
                        .onDenied(
                            recordAudioDenied()
                        )
                        .start()
                } else {
                    MixPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .onGranted(
                            object : Action<List<String>> {
                                override fun onAction(permissions: List<String>) {
                                    YQRouter.getIntance().build("audio/recording")
                                        .withLong("audio_size_max", 5000)
                                        .withLong("audio_size_min", 0)
                                        .withBoolean("needFinishActivity", true)
                                        .navigation(this@EPHomeworkInputActivity)
                                }
                            }
                        )
                        .onDenied(
                            recordAudioDeniedPlain()
                        )
                        .start()
                }

            }
            findViewById<TextView>(R.id.mOKBtn).id -> {
                if (mViewModel.isTeacher) {
                    trackEvent("m_XXal3nRpZC", "o_eOruvl6P6R")
                } else {
                    trackEvent("m_UOvwh5zGxy", "o_fwiR6QRtH9")
                }
                setOkButtonEnabled(false)
                validateAndSubmit()
            }
        }
    }

    private fun recordAudioDenied(): Action<List<String>> {
        return object : Action<List<String>> {
            override fun onAction(data: List<String>) {
            }
        }
    }

    private fun recordAudioDeniedPlain(): Action<List<String>> {
        return object : Action<List<String>> {
            override fun onAction(data: List<String>) {
            }
        }
    }

    /**
     * Only the confirm button starts the upload, and cancel does nothing. The OK button is enabled
     * again as soon as the dialog is shown, not after the user answers.
     */
    private fun showConfirmDialog() {

        EPHDialog.getDefineTextAlertDialog(this,
            "",
            "确认提交吗？",
            object : DialogFactory.DialogOnClickListener {

                override fun onClick() {
                    startUpload()
                }
            },
            showConfirmDialogCancel(),
            true,
            "确认",
            "取消").show()
        setOkButtonEnabled(true)
    }

    private fun showConfirmDialogCancel(): DialogFactory.DialogOnClickListener {
        return object : DialogFactory.DialogOnClickListener {
            override fun onClick() {
            }
        }
    }

    /**
     * Rebuilds mediaList from pictures and then videos, so a retry after a failed attempt starts
     * over with the same items. Compression skips items that already have a zipUrl and upload
     * skips items that already have an upLoadUrl, so finished work is not repeated. The upload
     * callback is registered here, so requestSuccess and requestError arrive only during a submit.
     */
    private fun startUpload() {
        if (!this.mediaList.isNullOrEmpty()) {
            mediaList.clear()
        }
        if (picList.size > 0) {
            mediaList.addAll(picList)
        }
        if (videoList.size > 0) {
            mediaList.addAll(videoList)
        }
        CommonAliUploadNewManager.getInstance().setAliCallBackListener(this)
        startCompression()
    }

    /**
     * compressIndex walks mediaList during compression. uploadIndex walks it during upload and is
     * also the slot requestSuccess writes its URL into, so only one upload is in flight at a time.
     */
    private var compressIndex = 0
    private var uploadIndex = 0

    /**
     * Shows the loading dialog, which the commit observer or requestError later dismisses. With no
     * media, or with a single video (type 1), it commits straight away. Otherwise it resets
     * compressIndex and starts the compression loop.
     */
    private fun startCompression() {
        loadingDialog?.show()
        if (mediaList.size == 0) {
            commitTaskData()
            return
        }
        if (mediaList.size == 1 && mediaList[0].mediaType == 1) {
            commitTaskData()
            return
        }
        if (compressUtil == null) {
            compressUtil = CompressImageUtil(1080, 2220, 90)
        }
        compressIndex = 0
        compressNextImage()
    }

    /**
     * Path of the file being uploaded, set by uploadNextMedia just before uploadToAliyun reads it.
     */
    private lateinit var localFilePath: String

    /**
     * Recursive loop over mediaList starting at uploadIndex. Videos, items that already have an
     * upLoadUrl, and items whose zipUrl starts with "http" (copied into upLoadUrl) are passed over
     * synchronously. A local file goes to uploadToAliyun, and the loop resumes in requestSuccess.
     * Example: [remote picture, local picture, video] stores the first URL, uploads the second,
     * skips the video, then commits once uploadIndex reaches the end.
     */
    private fun uploadNextMedia() {
        if (uploadIndex < mediaList.size) {
            val item = mediaList[uploadIndex]
            if (item.mediaType == 1) {
                uploadIndex++
                uploadNextMedia()
                return
            }
            if (!Utils.isStringEmpty(item.upLoadUrl)) {
                uploadIndex++
                uploadNextMedia()
                return
            }
            val zipUrl = item.zipUrl
            localFilePath = zipUrl
            if (zipUrl.startsWith("http")) {
                mediaList[uploadIndex].upLoadUrl = zipUrl
                uploadIndex++
                uploadNextMedia()
            } else {
                uploadToAliyun()
            }
        } else {
            commitTaskData()
        }
    }

    /**
     * Builds the JSON options passed to the video bridge. fileDuration is read as minutes, e.g.
     * "3" gives a maxTime of 180, with a default of 5 minutes (300). fileSize is passed as given,
     * with a default of 150.
     */
    private fun takeVideo(type: String) {
        val params = JSONObject()
        try {
            params.put("type", type)
            params.put("needUpload", true)
            var time = 5 * 60
            val duration = mViewModel.baseGrayInfo?.fileDuration
            if (!Utils.isStringEmpty(duration)) {
                time = duration!!.toInt() * 60
            }
            params.put("maxTime", time)

            var size = 150
            val fileSize = mViewModel.baseGrayInfo?.fileSize
            if (!Utils.isStringEmpty(fileSize)) {
                size = fileSize!!.toInt()
            }
            params.put("maxSize", size)
            params.put("bucket", mViewModel.baseGrayInfo?.bucket)
            params.put("bucketPath", mViewModel.baseGrayInfo?.path)
            takeVideoBridge.takeVideo(params.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Recording video needs both CAMERA and RECORD_AUDIO. If one is missing, an explanation dialog
     * names it, that single permission is requested, and on grant the method calls itself to check
     * both again. Example: with both missing and isRecord true, the camera text and request come
     * first, and the recursive call then asks for audio.
     */
    private fun requestRecordPermission(isRecord: Boolean) {
        if (MixPermission.hasPermissions(this, Manifest.permission.CAMERA)
            && MixPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            takeVideo("RECORD")
        } else {
            var permissionTitle = "录音权限"
            var permissionDescribe = "便于访问麦克风，录制音频进行任务布置"
            if (!MixPermission.hasPermissions(this, Manifest.permission.CAMERA)
                && (isRecord || MixPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO))
            ) {
                permissionTitle = "相机权限"
                permissionDescribe = "便于访问相机，拍摄照片或视频进行任务布置"
            }
            EPPermissionDialogUtil.showPermissionDialog(this,
                permissionTitle,
                permissionDescribe,
                "",
                "") {
                // Ask for the permission the dialog explained, then check both again
                val permission = if (!MixPermission.hasPermissions(this, Manifest.permission.CAMERA)
                    && (isRecord || MixPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO))
                ) Manifest.permission.CAMERA else Manifest.permission.RECORD_AUDIO
                MixPermission.with(this)
                    .runtime()
                    .permission(permission)
                    .onGranted(
                        object : Action<List<String>> {
                            override fun onAction(data: List<String>) {
                                requestRecordPermission(isRecord)
                            }
                        }
                    )
                    .start()
            }
        }
    }

    /**
     * A teacher needs only non-blank content. A student needs a non-blank title, non-blank content
     * and a chosen teacher. Each failed check shows a toast, enables the OK button that onClick
     * disabled, and returns before the confirm dialog.
     */
    private fun validateAndSubmit() {
        if (mViewModel.isTeacher) {
            if (findViewById<EditTextViewWithScrollView>(R.id.mContentView).text == null) {
                showToast("请输入答疑内容描述再发布")
                setOkButtonEnabled(true)
                return
            }
            if (Utils.isStringEmpty(findViewById<EditTextViewWithScrollView>(R.id.mContentView).text.trim().toString())) {
                showToast("请输入答疑内容描述再发布")

                setOkButtonEnabled(true)
                return
            }
        } else {
            if (findViewById<EditText>(R.id.mEditHWName).text == null) {
                showToast("请先输入问题标题再提问")
                setOkButtonEnabled(true)
                return
            }
            if (Utils.isStringEmpty(findViewById<EditText>(R.id.mEditHWName).text.trim().toString())) {
                showToast("请先输入问题标题再提问")
                setOkButtonEnabled(true)
                return
            }
            if (findViewById<EditTextViewWithScrollView>(R.id.mContentView).text == null) {
                showToast("请输入问题内容描述再提问")
                setOkButtonEnabled(true)
                return
            }
            if (Utils.isStringEmpty(findViewById<EditTextViewWithScrollView>(R.id.mContentView).text.trim().toString())) {
                showToast("请输入问题内容描述再提问")
                setOkButtonEnabled(true)
                return
            }
            if (selectedTeacher == null) {
                showToast("请先选择科目和老师再提问")
                setOkButtonEnabled(true)
                return
            }
        }
        showConfirmDialog()
    }

    /**
     * Builds the TaskDataBean from the current views and lists and sends it as JSON. Picture and
     * video URLs come from each item's upLoadUrl, which the upload loop filled through the shared
     * MediaItem objects in mediaList. The knowledge tag is sent as a one-element list holding
     * tagText, and voices are set only when there is audio.
     */
    private fun commitTaskData() {
        taskData = TaskDataBean()
        taskData!!.id = mViewModel.mTaskId
        taskData!!.title = findViewById<EditText>(R.id.mEditHWName).text.trim().toString()
        val list = arrayListOf(mViewModel.tagText)
        taskData!!.knowledgeNames = list


        val imgs = ArrayList<TaskDataBean.picVideoFilesBean>()
        val videos = ArrayList<TaskDataBean.picVideoFilesBean>()

        picList.forEach {
            val img = TaskDataBean.picVideoFilesBean()
            img.url = it.upLoadUrl
            imgs.add(img)
        }

        taskData!!.images = imgs
        videoList.forEach {
            val video = TaskDataBean.picVideoFilesBean()
            video.url = it.upLoadUrl
            video.duration = it.timeLength.toInt()
            video.type = it.mediaType
            videos.add(video)
        }
        taskData!!.videos = videos

        if (audioList.isNotEmpty()) {
            val audios = ArrayList<TaskDataBean.VoiceFileBean>()
            audios.addAll(audioList)
            taskData!!.voices = audios
        }

        if (findViewById<EditTextViewWithScrollView>(R.id.mContentView).text != null) {
            taskData!!.content =
                findViewById<EditTextViewWithScrollView>(R.id.mContentView).text.trim().toString()
        }
        taskData!!.questionId = mViewModel.questionId
        taskData!!.subject = selectedSubject?.subject
        taskData!!.teacherId = "${selectedTeacher?.teacherId}"
        val json = GsonUtils.getGsson().toJson(taskData)
        mViewModel.requestCommit(json)
    }

    /**
     * Created on first use by startCompression and reused for later submits.
     */
    private var compressUtil: CompressImageUtil? = null

    /**
     * Handles mediaList[compressIndex] and then moves on through onCompressStep. Videos, paths
     * starting with "http" and items that already hold a zipUrl are skipped; other pictures are
     * compressed. If compression fails, the original path becomes the zipUrl, so the upload still
     * goes ahead with the uncompressed file.
     */
    private fun compressNextImage() {
        val item = mediaList[compressIndex]
        if (item.mediaType == 1) {
            compressIndex++
            onCompressStep()
        } else {
            val path = item.localPath
            if (path.startsWith("http")) {
                compressIndex++
                onCompressStep()
            } else {
                if (Utils.isStringEmpty(item.zipUrl)) {
                    compressUtil!!.compress(
                        path,
                        object : CompressImageUtil.CompressListener {

                            override fun onCompressSuccess(imgPath: String?) {
                                // The listener looks the item up by compressIndex rather than
                                // capturing it. This relies on compressIndex not moving until this
                                // callback runs.
                                val video = mediaList[compressIndex]
                                video.zipUrl = imgPath!!
                                compressIndex++
                                onCompressStep()
                            }

                            override fun onCompressFailed(
                                imgPath: String?,
                                msg: String?
                            ) {
                                val video = mediaList[compressIndex]
                                video.zipUrl = path
                                compressIndex++
                                onCompressStep()
                            }
                        }
                    )
                } else {
                    compressIndex++
                    onCompressStep()
                }
            }
        }
    }

    /**
     * Ends the compression loop once every item is handled and starts the upload loop from index
     * 0; otherwise it compresses the next item. Example: three items give compressIndex 1, 2, then
     * 3 == size, at which point uploading begins.
     */
    private fun onCompressStep() {
        if (compressIndex == mediaList.size) {
            uploadIndex = 0
            uploadNextMedia()
        } else {
            compressNextImage()
        }
    }

    private fun showToast(msg: String) {
        YQZYToast.getCustomToast(msg).show()
    }

    /**
     * Only RESULT_OK results are used. The gallery result lists paths under
     * extra_result_selection_path, and each is added as a picture (type 0) and counted toward the
     * cap. Request code 10100 copies the image at cameraUri into a local file, and 3001 with data
     * is passed on to the video bridge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeImage) {
                data ?: return
                try {
                    val mSelected = data.getStringArrayListExtra("extra_result_selection_path")
                    mSelected?.run {
                        for (localPath in mSelected) {
                            picList.add(MediaItem(localPath, 0))
                            selectedMediaCount++
                        }

                        updatePictureAddState()
                        findViewById<RecyclerView>(R.id.mMediaLayout).visibility = View.VISIBLE
                        mediaAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == 10100) {
                // Photo taken with the camera: copy it to a local file
                val imgUri = PictureClipManager.getInstance().cameraUri
                if (imgUri != null) {
                    val path = imgUri.path
                    if (!Utils.isStringEmpty(path)) {
                        try {
                            val file = PictureClipManager.getInstance().outputMediaFile
                            if (file != null) {
                                val ins = contentResolver.openInputStream(imgUri)
                                // The image is read through the content resolver and written to
                                // the output file, so picList gets a file path just like the
                                // gallery entries.
                                PictureClipManager.getInstance().write2Local(file.absolutePath, ins)
                                picList.add(MediaItem(file.absolutePath, 0))

                                selectedMediaCount++
                                updatePictureAddState()
                                findViewById<RecyclerView>(R.id.mMediaLayout).visibility = View.VISIBLE
                                mediaAdapter.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            } else if (requestCode == 3001 && data != null) {
                takeVideoBridge.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Code 2 means the bridge finished uploading. The returned url is stored on a new type-1 item,
     * which the upload loop then skips. Any other code shows the bridge's message, and a missing
     * bean shows a generic failure.
     */
    override fun videoBridgeCallback(
        localCallBackBean: VideoLocalCallBackBean?,
        uploadCallBackBean: VideoUploadCallBackBean?
    ) {
        if (localCallBackBean == null || uploadCallBackBean == null) {
            YQZYToast.getCustomToast("上传视频失败").show()
        } else {
            if (2 == uploadCallBackBean.code) {
                YrLogger.i("EP_TAG", "视频上传成功：" + GsonUtils.getGsson().toJson(uploadCallBackBean))
                val path = localCallBackBean.path
                val duration = localCallBackBean.duration
                val conver = localCallBackBean.conver
                val url = uploadCallBackBean.url!!
                videoList.add(MediaItem(path, 1, duration, conver, url, url))
                findViewById<RecyclerView>(R.id.mMediaVideoLayout).visibility = View.VISIBLE
                videoAdapter.notifyDataSetChanged()
                updateVideoAddState()
            } else {
                YQZYToast.getCustomToast(uploadCallBackBean.message).show()
            }
        }
    }

    /**
     * The top option opens the camera once CAMERA is granted. The bottom option opens the gallery
     * once WRITE_EXTERNAL_STORAGE is granted. Denials do nothing.
     */
    private fun showPhotoChooser() {
        val dialog = EPOperationDialogFragment()
        val args = Bundle()
        args.putString("key_top_content", "拍照")
        args.putString("key_bottom_content", "相册")
        dialog.arguments = args

        dialog.setListener(object : EPOperationDialogFragment.SelectListener {

            override fun onSelectBottom() {
                MixPermission.with(this@EPHomeworkInputActivity)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(
                        object : Action<List<String>> {
                            override fun onAction(permissions: List<String>) {
                                openImageSelector()
                            }
                        }
                    )
                    .onDenied(
                        openImgChooseBottomDenied()
                    )
                    .start()
            }

            override fun onSelectTop() {
                MixPermission.with(this@EPHomeworkInputActivity)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(
                        object : Action<List<String>> {
                            override fun onAction(data: List<String>) {
                                PictureClipManager.getInstance().openCamera(this@EPHomeworkInputActivity)
                            }
                        }
                    )
                    .onDenied(
                        openImgChooseTopDenied()
                    )
                    .start()
            }
        })



        dialog.show(supportFragmentManager, "")
    }

    private fun openImgChooseTopDenied(): Action<List<String>> {
        return object : Action<List<String>> {
            override fun onAction(data: List<String>) {
            }
        }
    }

    private fun openImgChooseBottomDenied(): Action<List<String>> {
        return object : Action<List<String>> {
            override fun onAction(data: List<String>) {
            }
        }
    }

    /**
     * The bottom option picks an existing video through takeVideo("SELECT") after storage
     * permission is granted. The top option records through requestRecordPermission, which needs
     * both camera and microphone.
     */
    private fun showVideoChooser() {
        val dialog = EPOperationDialogFragment()
        val args = Bundle()
        args.putString("key_top_content", "拍视频")
        args.putString("key_bottom_content", "相册")
        dialog.arguments = args

        dialog.setListener(object : EPOperationDialogFragment.SelectListener {

            override fun onSelectBottom() {
                MixPermission.with(this@EPHomeworkInputActivity)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(
                        object : Action<List<String>> {
                            override fun onAction(permissions: List<String>) {
                                takeVideo("SELECT")
                            }
                        }
                    )
                    .onDenied(
                        openVideoChooseBottomDenied()
                    )
                    .start()
            }

            override fun onSelectTop() {
                requestRecordPermission(true)
            }
        })

        dialog.show(supportFragmentManager, "")
    }

    private fun openVideoChooseBottomDenied(): Action<List<String>> {
        return object : Action<List<String>> {
            override fun onAction(data: List<String>) {
            }
        }
    }

    /**
     * Picture-only selector limited to the remaining slots. The chosen paths come back to
     * onActivityResult under requestCodeImage.
     */
    private fun openImageSelector() {
        ImageSelector.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .maxSelectable(maxPicCount - selectedMediaCount)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.ep_thumb_pic_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .originalEnable(false)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(requestCodeImage)
    }

    /**
     * An empty subject list triggers a reload and asks the user to retry, instead of opening an
     * empty picker. The fragment is created once and reused, and receives the list and the
     * currently shown name each time it opens. onHandleEvent applies a pick as an index into this
     * same list.
     */
    private fun showSubjectDialog(isShow: Boolean) {
        if (mViewModel.subjectList.isNullOrEmpty()) {
            mViewModel.loadHomeworkBaseInfo()
            showToast("请稍后再试！")
            return
        }
        if (isShow) {
            if (subjectFragment == null) {
                subjectFragment = SelectSubjectFragment()
            }
            subjectFragment?.setCurrentSelect(
                mViewModel.subjectList!!,
                findViewById<TextView>(R.id.mChooseSubjectName).text.toString()
            )
            subjectFragment!!.show(supportFragmentManager, "")
        } else {
            subjectFragment!!.dismiss()
        }
    }

    /**
     * Reads the user id from the view model only while the cached one is still empty.
     */
    private fun trackEvent(eventId: String, eventName: String) {
        if (userId.isEmpty()) {
            userId = mViewModel.userId
        }
        EPHToolManager.onEventInfo(eventId, eventName, userId)
    }

    /**
     * Needs both the subject list and a chosen subject, because the teachers offered are those of
     * selectedSubject.
     */
    private fun showTeacherDialog(isShow: Boolean) {
        if (mViewModel.subjectList.isNullOrEmpty()) {
            mViewModel.loadHomeworkBaseInfo()
            showToast("请稍后再试！")
            return
        }

        if (selectedSubject == null) {
            showToast("请先选择学科")
            return
        }
        if (isShow) {
            if (teacherFragment == null) {
                teacherFragment = SelectTeacherFragment()
            }
            teacherFragment?.setCurrentSelect(
                selectedSubject!!.teacherList!!,
                findViewById<TextView>(R.id.mChooseTeacherName).text.toString()
            )
            teacherFragment!!.show(supportFragmentManager, "")
        } else {
            teacherFragment!!.dismiss()
        }
    }

    /**
     * -1 clears the choice and shows the placeholder. Any other value indexes the selected
     * subject's teacher list, so a subject must already be selected.
     */
    private fun onTeacherSelected(index: Int) {
        if (index == -1) {
            findViewById<TextView>(R.id.mChooseTeacherName).text = "请选择"
            selectedTeacher = null
        } else {
            selectedTeacher = selectedSubject!!.teacherList?.get(index)
            findViewById<TextView>(R.id.mChooseTeacherName).text = selectedTeacher?.teacherName
        }
    }

    /**
     * Only type-0 items decrement the count, which keeps selectedMediaCount equal to the number of
     * type-0 items in picList.
     */
    override fun onPictureRemove(position: Int) {
        val item = picList[position]
        if (item.mediaType == 0) {
            selectedMediaCount--
            updatePictureAddState()
        }
        picList.removeAt(position)
        mediaAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
    }

    /**
     * A position past the end of audioList is ignored.
     */
    override fun onDeleteClick(position: Int) {
        if (audioList.size > position) {
            audioList.removeAt(position)
            audioAdapter.notifyDataSetChanged()
            updateAudioAddState()
        }
    }

    /**
     * Removes the video and checks the add button against maxVideoCount again now that the list is
     * shorter.
     */
    override fun onVideoRemove(position: Int) {
        val item = videoList[position]
        if (item.mediaType == 1) {
            updateVideoAddState()
        }
        videoList.removeAt(position)
        videoAdapter.notifyDataSetChanged()
        updateVideoAddState()
    }

    private fun setOkButtonEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.mOKBtn).isEnabled = enabled
    }

    /**
     * Stops any playing audio when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayManager.getInstance().stopAllAudio()
    }

    /**
     * Disables the add-picture row, icon and label together once the count reaches the cap, e.g.
     * at 9 of 9, and enables them again below it.
     */
    private fun updatePictureAddState() {
        if (selectedMediaCount >= maxPicCount) {
            findViewById<LinearLayout>(R.id.addPictureLayout).isEnabled = false
            findViewById<ImageView>(R.id.ivAddPics).isEnabled = false
            findViewById<TextView>(R.id.tvAddPics).isEnabled = false
        } else {
            findViewById<LinearLayout>(R.id.addPictureLayout).isEnabled = true
            findViewById<ImageView>(R.id.ivAddPics).isEnabled = true
            findViewById<TextView>(R.id.tvAddPics).isEnabled = true
        }
    }

    /**
     * Same rule as for pictures, using the size of videoList against maxVideoCount.
     */
    private fun updateVideoAddState() {
        if (videoList.size >= maxVideoCount) {
            findViewById<LinearLayout>(R.id.addVideoLayout).isEnabled = false
            findViewById<ImageView>(R.id.ivAddVideo).isEnabled = false
            findViewById<TextView>(R.id.tvAddVideo).isEnabled = false
        } else {
            findViewById<LinearLayout>(R.id.addVideoLayout).isEnabled = true
            findViewById<ImageView>(R.id.ivAddVideo).isEnabled = true
            findViewById<TextView>(R.id.tvAddVideo).isEnabled = true
        }
    }

    /**
     * Same rule as for pictures, using the size of audioList against maxAudioCount, which may come
     * from baseGrayInfo.
     */
    private fun updateAudioAddState() {
        if (audioList.size >= maxAudioCount) {
            findViewById<LinearLayout>(R.id.addAudioLayout).isEnabled = false
            findViewById<ImageView>(R.id.ivAddAudio).isEnabled = false
            findViewById<TextView>(R.id.tvAddAudio).isEnabled = false
        } else {
            findViewById<LinearLayout>(R.id.addAudioLayout).isEnabled = true
            findViewById<ImageView>(R.id.ivAddAudio).isEnabled = true
            findViewById<TextView>(R.id.tvAddAudio).isEnabled = true
        }
    }

    /**
     * -1 clears the subject and, through onTeacherSelected(-1), the teacher as well. For a real
     * index, the new subject's first teacher is chosen only when its name differs from the text
     * already shown, so reselecting the same subject keeps the current teacher. The label is
     * updated last because the comparison reads its old value.
     */
    private fun onSubjectSelected(index: Int) {
        if (index == -1) {
            findViewById<TextView>(R.id.mChooseSubjectName).text = "请选择"
            selectedSubject = null
            onTeacherSelected(-1)
        } else {
            selectedSubject = mViewModel.subjectList!![index]
            if (selectedSubject != null && selectedSubject!!.subjectName!! != findViewById<TextView>(R.id.mChooseSubjectName).text) {
                onTeacherSelected(0)
            }
            findViewById<TextView>(R.id.mChooseSubjectName).text = selectedSubject!!.subjectName
        }
    }

    /**
     * Takes the extension after the last dot of localFilePath, e.g. "a.b.jpg" gives "jpg"; a name
     * without a dot yields the whole name. The object name is the current millis, an underscore,
     * the device id and that extension. Bucket and path keep fixed defaults unless baseGrayInfo
     * has a non-empty bucket, in which case both come from it. The result arrives in
     * requestSuccess or requestError.
     */
    private fun uploadToAliyun() {
        val name = File(localFilePath).name
        val ext = name.substring(name.lastIndexOf(".") + 1)

        var bucket = "homework"
        var path = "video/prod"
        mViewModel.baseGrayInfo?.let {
            if (!Utils.isStringEmpty(it.bucket)) {
                bucket = it.bucket
                path = it.path
            }
        }

        val id = System.currentTimeMillis().toString() + "_" + DeviceInfoManager.getDeviceInfo().deviceId + "." + ext
        CommonAliUploadNewManager.getInstance().initUploadParams(localFilePath, path)
        CommonAliUploadNewManager.getInstance().setUploadFileName(id)
        CommonAliUploadNewManager.getInstance().setCurrentId(System.currentTimeMillis().toString())
        CommonAliUploadNewManager.getInstance().requestAliUploadParams(bucket)

    }

    override fun requestOnProgress(progress: Int) {
    }

    /**
     * Stops the upload loop by closing the dialog and showing a message. A later submit picks up
     * where this one stopped, because finished items keep their upLoadUrl.
     */
    override fun requestError(errorCode: Int, msg: String?) {
        runOnUiThread {
            loadingDialog!!.dismiss()
            if (Utils.isStringEmpty(msg)) {
                showToast("上传图片失败")
            } else {
                showToast(msg!!)
            }
        }
    }

    /**
     * Posts to the UI thread, stores the URL in the slot uploadIndex still points at, and
     * continues the loop.
     */
    override fun requestSuccess(fileName: String?, url: String?) {
        runOnUiThread(Runnable {
            mediaList[uploadIndex].upLoadUrl = url!!
            uploadIndex++
            uploadNextMedia()
        })
    }

    /**
     * The fragment is created once and reused. onHandleEvent refreshes the label on event
     * 302008033.
     */
    private fun showKnowledgeTagDialog(isShow: Boolean) {
        if (isShow) {
            if (knowledgeTagFragment == null) {
                knowledgeTagFragment = SelectKnowledgeTagFragment()
            }
            knowledgeTagFragment!!.show(supportFragmentManager, "")
        } else {
            knowledgeTagFragment!!.dismiss()
        }
    }
    /**
     * The label is hidden when tagText is null or empty.
     */
    private fun refreshKnowledgeTag(){
        if (mViewModel.tagText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_knowledge_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_knowledge_tag).text =
                mViewModel.tagText
            findViewById<TextView>(R.id.tv_knowledge_tag).visibility = View.VISIBLE
        }
    }

    /**
     * Stores the word for the content watcher, then rewrites the title and content as spans that
     * highlight it, trimming both texts in the process. Setting the content fires the watcher,
     * which applies the same highlight again.
     */
    private fun highlightBadWord(badWord: String) {
        this.badWord = badWord
        val editText = findViewById<EditText>(R.id.mEditHWName)
        editText.setText(StringUtils.getSpannableStr(findViewById<EditText>(R.id.mEditHWName).text.trim().toString(), badWord))
        val editContentText = findViewById<EditTextViewWithScrollView>(R.id.mContentView)
        editContentText.setText(
            StringUtils.getSpannableStr(
                findViewById<EditTextViewWithScrollView>(R.id.mContentView).text.trim().toString(), badWord)
        )
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    // android-all, the test host's framework jar, has Context's hidden getUserId(): Int.
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUserId(): String {
        return userId
    }

    /**
     * Writes the form as a TaskDataSaveBean JSON under the key that the commit observer and the
     * discard option overwrite. Title and content are saved untrimmed, and the tag lists and level
     * come from the view model. updateViewState fills the form from mViewModel.mSavedData when
     * loading succeeds.
     */
    fun saveData() {
        val taskData = TaskDataSaveBean()
        taskData.id = mViewModel.mTaskId
        taskData.subject = mViewModel.mSubject
        taskData.title = findViewById<EditText>(R.id.mEditHWName).text.toString()
        taskData.content = findViewById<EditTextViewWithScrollView>(R.id.mContentView).text.toString()
        taskData.mPicList = picList
        taskData.mAudioList = audioList
        taskData.mVideoList = videoList
        taskData.epSubject = selectedSubject
        taskData.epTeacher = selectedTeacher
        taskData.tagOneList = mViewModel.tagOneList.value
        taskData.tagTwoList = mViewModel.tagTwoList.value
        taskData.tagThreeList = mViewModel.tagThreeList.value
        taskData.tagLevel = mViewModel.tagLevel
        SharedPreferencesManager.putString(
            "shared_preferences_set",
            "expand_homework_save_data", GsonUtils.getGsson().toJson(taskData)
        )
        YrLogger.i("EP_TAG", "保存    ${GsonUtils.getGsson().toJson(taskData)}")
    }

}
