/*
 * Shows a teacher a preview of one dubbing video. The teacher can switch between its speed
 * variants, add or remove the matching practice question in the question cart, and open the answer
 * screen. initData reads the intent and asks the presenter for the detail. showDetail stores it in
 * dubDetailBean and picks currentSpeed and currentVideoUrl, then asks the presenter to check
 * storage and download. The presenter reports back through showVideoLoadSuccess and
 * showVideoLoadInfo, and both ignore any URL other than currentVideoUrl. currentSpeed is the
 * shared key: the speed list, the cart button and jumpNextPage all look up their video and
 * question by it. Two flags, returningFromAnswer and jumpingToAnswer, control how the lifecycle
 * callbacks pause and restart the player around the answer screen.
 */
package com.sybelio.teacher_dubbing.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.download.CacheResource
import com.sybelio.exoplayer.JCMediaManager
import com.sybelio.exoplayer.JCUserAction
import com.sybelio.exoplayer.JCUtils
import com.sybelio.exoplayer.JCVideoPlayer
import com.sybelio.exoplayer.JCVideoPlayerManager
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData
import com.sybelio.library.teacher_base_library.view.CustomErrorView
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView
import com.sybelio.manager.EventCenterManager
import com.sybelio.middle.student.dubbing.bean.DubbingInfo
import com.sybelio.middle.student.dubbing.bean.DubbingQuestion
import com.sybelio.middle.student.dubbing.bean.DubbingVideo
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil
import com.sybelio.middle.student.dubbing.core.view.MiddleDialog
import com.sybelio.middle.student.dubbing.interfaces.imp.MediaControllerListenerImpl
import com.sybelio.middle.student.dubbing.manager.DubbingAudioManager
import com.sybelio.middle.student.dubbing.manager.DubbingInfoManager
import com.sybelio.middle.student.dubbing.mutual.OpenAssist
import com.sybelio.middle.student.dubbing.utils.SensorUtil
import com.sybelio.task.TaskHelperEx
import com.sybelio.teacher.homework.normal.set.bean.LWAddQuestions
import com.sybelio.teacher.homework.normal.set.bean.LWCartItemBean
import com.sybelio.teacher.homework.normal.set.bean.LWCategoryBean
import com.sybelio.teacher.manager.MiddleQuestionManager
import com.sybelio.teacher.utils.ListUtilKT
import com.sybelio.teacher.view.TeacherCartView
import com.sybelio.teacher_dubbing.R
import com.sybelio.teacher_dubbing.adapter.ExtendListAdapter
import com.sybelio.teacher_dubbing.adapter.SpeedListAdapter
import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import com.sybelio.teacher_dubbing.mvp.contract.DubbingPreviewContract
import com.sybelio.teacher_dubbing.mvp.presenter.DubbingPreviewPresenter
import com.sybelio.teacher_dubbing.view.TeacherDubVideoView
import com.sybelio.utils.GsonUtils
import com.sybelio.view.toast.YQZYToast

import java.net.URLDecoder

import org.json.JSONObject
import org.json.JSONTokener

// 教师端-配音预览
class TeacherDubbingPreviewActivity : MyBaseFragmentActivity(), DubbingPreviewContract.View,
    JCUserAction, EventCenterManager.OnHandleEventListener {
    /**
     * Set to true in jumpNextPage. While it is true, onResume restarts the player, and onEvent
     * clears it after resetting the progress display on event type 108.
     */
    private var returningFromAnswer = false

    private lateinit var headerView: TeacherCommonHeaderView
    private lateinit var errorView: CustomErrorView
    private lateinit var cartView: TeacherCartView

    /**
     * gradeId and sectionNum come from the intent extras and are passed to the presenter;
     * sectionNum also goes to the answer activity.
     */
    private var gradeId = 0
    /**
     * True when the intent type is 1. In submit mode the chooser and cart are hidden and a submit
     * bar is shown instead.
     */
    private var submitMode = false
    var sectionNum = 0
    /**
     * Stays empty if URL-decoding the intent extra fails.
     */
    private var preSource: String = ""

    var dubbingId: String? = null
    /**
     * Timestamp of the last accepted jump, used to drop taps that come less than 1000 ms apart.
     * onResume also resets it to the current time.
     */
    private var lastJumpTime: Long = 0

    /**
     * Null until showDetail runs, so every lookup helper returns null before the detail has
     * loaded.
     */
    private var dubDetailBean: TeacherDubbingDetailBean.DataBean? = null

    private lateinit var extendAdapter: ExtendListAdapter
    /**
     * Created only outside submit mode, which is why it is nullable while extendAdapter is
     * lateinit.
     */
    private var speedAdapter: SpeedListAdapter? = null


    /**
     * True from jumpNextPage until the next onResume. While it is set, onStop skips pauseVideo.
     */
    private var jumpingToAnswer = false
    /**
     * Passed to the answer activity and matched again in onActivityResult.
     */
    val requestCode = 1000
    private var deleteConfirmDialog: Dialog? = null
    /**
     * Created with this view at field initialisation and detached in onDestroy through resetView.
     */
    private var presenter = DubbingPreviewPresenter(this)
    /**
     * Shown by handleCartLoading and dismissed in handleCartResult, so an add or remove request
     * shows exactly one overlay.
     */
    private lateinit var cartLoadingDialog: Dialog
    /**
     * Shows or hides the chooser row and its triangle together, so the two never get out of step.
     */
    private fun setChooseVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_triangle).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_triangle).visibility = View.GONE
        }
    }

    /**
     * "NORMAL" is only the starting value; showDetail, playSpeedVideo and the cart lookup replace
     * it with a real video_speak_tempo_type.
     */
    private var currentSpeed = "NORMAL"
    /**
     * Empty until a video is chosen. Presenter callbacks whose URL differs from it are ignored.
     */
    private var currentVideoUrl = ""

    /**
     * Returns the first video whose tempo type equals the argument. It returns null when the
     * detail has not loaded or nothing matches.
     */
    private fun findVideoByTempoType(tempoType: String?): TeacherDubbingDetailBean.DataBean.VideosBean? {
        dubDetailBean?.videos?.forEach {
            if (tempoType == it.video_speak_tempo_type) return it
        }
        return null
    }


    /**
     * Wires the player's hint and screen callbacks, sets the player height to a 16:9 ratio of the
     * screen width, and registers this activity for player events.
     */
    private fun initStatusBarHeight() {
        findViewById<TeacherDubVideoView>(R.id.video_player).setVideoListener(object :
            MediaControllerListenerImpl() {
            override fun onClickHintOperator(btnText: String) {
                // The hint button labelled "重新加载" runs the storage check again before downloading;
                // any other label restarts the download directly.
                if (TextUtils.equals(btnText, "重新加载")) {
                    presenter.checkSDStatusDialog(currentVideoUrl)
                } else {
                    presenter.initDownVideo(currentVideoUrl)
                }
            }

            override fun onFullScreen() {
                super.onFullScreen()
                // Full screen uses a transparent status bar with the navigation bar disabled;
                // returning to normal screen restores the default through initStatusBar.
                statusBarUtil = StatusBarUtil.with(this@TeacherDubbingPreviewActivity)
                statusBarUtil.transparentStatusBar().navigationBarEnable(false).init()
            }

            override fun onNormalScreen() {
                super.onNormalScreen()
                initStatusBar()
            }
        })

        findViewById<FrameLayout>(R.id.video_player).let {
            // Integer maths: a screen 1080 px wide gives 1080 * 9 / 16 = 607 px.
            it.layoutParams.height = ScreenUtil.getScreenW(this) * 9 / 16
        }

        // This registration is what routes player events to onEvent. onResume registers again
        // after the player was released for the answer screen.
        findViewById<TeacherDubVideoView>(R.id.video_player).setJcUserAction(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initData, because initData can call showError, and presenter
        // callbacks use the views and the loading dialog.
        setContentView(R.layout.activity_teacher_dubbing_preview)
        initView()
        initData()
    }

    /**
     * Does nothing unless the current speed has a practice question. The answer screen needs that
     * question's id.
     */
    private fun jumpNextPage() {
        findQuestionByTempoType(currentSpeed)?.let { questionBean ->
            var now = System.currentTimeMillis();

            // Debounce: taps at 5000 ms and 5600 ms differ by 600, so the second tap is dropped.
            if (now - lastJumpTime < 1000) return
            lastJumpTime = now


            val dubbingInfo = DubbingInfo()
            dubbingInfo.id = questionBean._id
            dubbingInfo.videoName = dubDetailBean?.video_name
            dubbingInfo.cover_url_16_9 = dubDetailBean?.cover_url_16_9
            dubbingInfo.question = DubbingQuestion().apply { id = questionBean._id }
            dubbingInfo.dubbingType = dubDetailBean?.dubbing_type
            dubbingInfo.keyWords = dubDetailBean?.key_words
            dubbingInfo.keyGrammars = dubDetailBean?.key_grammars
            // The selected speed's video bean is copied into a DubbingVideo through a Gson JSON
            // round trip, so fields carry over by their JSON names.
            val videoBean =
                findVideoByTempoType(currentSpeed)
            dubbingInfo.video =
                GsonUtils.getGsson().fromJson(GsonUtils.getGsson().toJson(videoBean),DubbingVideo::class.java)
            // If the current URL is in the download cache, its file is copied to the dubbing video
            // path; without a cached file nothing is copied.
            CacheResource.getInstance().getCacheFile(currentVideoUrl)?.let {
                DubbingAudioManager.copyOriginFileToAssignPath(
                    it.absolutePath,
                    DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO
                );
            };

            // Playback is stopped and all players released before navigating; any exception is
            // swallowed so the navigation still happens.
            try {
                JCMediaManager.getInstance().simpleExoPlayer?.let {
                    if (it.playWhenReady) {
                        it.playWhenReady = false;
                    }
                }
                JCVideoPlayer.releaseAllVideos();
            } catch (e: Exception) {

            }
            // Both flags are set before the answer activity opens so onStop and onResume see them.
            returningFromAnswer=true;
            jumpingToAnswer=true;

            // The answer activity opens 100 ms later on the UI thread, after the players have been
            // released.
            TaskHelperEx.runUIRunableDelayed(Runnable {
                OpenAssist().openDubbingAnswerActivity(
                    this@TeacherDubbingPreviewActivity,
                    dubbingInfo,
                    dubbingId,
                    sectionNum,
                    requestCode
                );
            }, 100)

            SensorsDataAPIManager.onlineEn_Dubbing_ClickFunction("体验练习");
        }
    }


    /**
     * Pauses only while the activity is not finishing, and updates the inline player's UI state
     * only when it was actually playing. The full-screen copy is set to the same state value in
     * every case.
     */
    private fun pauseVideo() {
        if (!isFinishing) {
            findViewById<TeacherDubVideoView>(R.id.video_player)?.let {
                try {
                    JCMediaManager.getInstance().simpleExoPlayer?.let { player ->
                        if (player.playWhenReady) {
                            player.playWhenReady = false;
                            it.setUiWitStateAndScreen(5);
                        }
                    }
                } catch (e: Exception) {

                }

            }
        }

        // 全屏播放器同样切换为暂停状态
        if (JCVideoPlayerManager.getSecondFloor() is TeacherDubVideoView) {
            (JCVideoPlayerManager.getSecondFloor() as TeacherDubVideoView).setUiWitStateAndScreen(
                5
            )
        }
    }

    /**
     * Also used as the retry action of the error view, so a retry re-reads the intent and requests
     * the detail again.
     */
    private fun initData() {

        // The dubbing cache is initialised only when teacher info is present, using the user id
        // and real name.
        TeacherInfoData.getInstance().let {
            it.teacherInfoItem.let {
                if (it != null) {
                    DubbingInfoManager.getInstance()
                        .initDubbingCache(it.user_id.toString(), it.real_name, "")
                }
            }
        }

        val type = intent.getIntExtra("type", 0) // 类型：0预览，1提交

        intent.getIntExtra("section", 0).let {
            sectionNum = it
        }
        intent.getIntExtra("gradeId", 0).let {
            gradeId = it
        }

        val tempPreSource = intent.getStringExtra("preSource")
        // If decoding throws, for example because the extra is absent, the exception is logged and
        // preSource keeps its previous value.
        try {
            preSource = URLDecoder.decode(tempPreSource, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        SensorsDataAPIManager.onlineEn_Dubbing_pageLoad("预览页", preSource)

        submitMode = type == 1

        // The id is taken only when the extra exists, so a retry never clears an id that is
        // already set.
        intent.getStringExtra("id")?.let {
            dubbingId = it
        }
        // The request is sent even when the id is empty; the error state is then set right after
        // it.
        presenter.getDubbingDetail(dubbingId, submitMode, sectionNum, gradeId)

        if (TextUtils.isEmpty(dubbingId)) {
            showError("前端数据异常")
        }
    }

    private fun initView() {
        headerView = findViewById(R.id.mHeader)
        errorView = findViewById(R.id.teacher_common_error_view)
        headerView!!.setCenterText("配音预览")
        headerView.setOnClickBackListener { finish() }

        cartView = findViewById(R.id.teacher_cart_view)

        // Toggles the current speed's question in the cart. The button's activated state means
        // "already in cart", so a click removes the question when it is activated and adds it
        // otherwise.
        findViewById<TextView>(R.id.tv_choose).setOnClickListener {
            findQuestionByTempoType(currentSpeed)?.let {
                val dubbingWorkItem = LWCategoryBean()
                dubbingWorkItem.package_content_type = dubDetailBean?.category?.package_content_type
                dubbingWorkItem.name = dubDetailBean?.category?.name
                dubbingWorkItem.type = dubDetailBean?.category?.type

                // Each cart entry holds the question id, a count of 1, the content type and the
                // duration in seconds. It is wrapped with the category into a one-element list.
                val questionItem = LWCartItemBean()
                questionItem.id = it._id
                questionItem.count = 1
                questionItem.type = it.content_type_id
                questionItem.duration = it.seconds
                val questionItemList = ArrayList<LWCartItemBean>().apply { add(questionItem) };

                val lwItemList = ArrayList<LWAddQuestions>().apply {
                    add(LWAddQuestions(dubbingWorkItem, questionItemList))
                }

                val questionsStr = GsonUtils.getGsson().toJson(lwItemList);
                if (findViewById<TextView>(R.id.tv_choose).isActivated) presenter.removeQuestions("normal",questionsStr)
                else presenter.addQuestions("normal",questionsStr)


                val videoBean = findVideoByTempoType(
                    currentSpeed
                )

                // The select/remove label sent to analytics comes from the button's activated
                // state when this line runs.
                SensorsDataAPIManager.onlineEn_Dubbing_SelectDelete(
                        videoBean?.video_speak_tempo_type_text, dubDetailBean?.category_parent_name,
                        dubDetailBean?.sensorDubTheme,  "", dubDetailBean?.difficult!!,
                        if (findViewById<TextView>(R.id.tv_choose).isActivated) "移除" else "选入"
                )
            }
        }

        findViewById<TextView>(R.id.tv_try).setOnClickListener { jumpNextPage() }

        cartLoadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中,请稍等...")

        // The extend list scrolls vertically and the speed list horizontally. The orientation is
        // set on the same manager object after it is attached.
        findViewById<RecyclerView>(R.id.recycler_extend).layoutManager = LinearLayoutManager(this)
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_speed).layoutManager = manager
        manager.orientation = LinearLayoutManager.HORIZONTAL

        initStatusBarHeight()

        // Listens on event id 1007, the same id refreshCart sends on; the listener is removed in
        // onDestroy.
        EventCenterManager.addEventListener(1007, this)
    }

    override fun showLoading() {
        errorView.setState(CustomErrorView.ErrorViewState.LOADING)

    }


    override fun hideLoading() {
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS)
    }

    override fun showError(msg: String?) {
        // The error title acts as a retry button that reruns initData.
        errorView.setState(CustomErrorView.ErrorViewState.ERROR, msg)
        errorView.setCustomErrorTitleListener {
            initData()
        }
    }


    /**
     * When the answer screen returns RESULT_OK for this request code, the activity closes only in
     * submit mode; in preview mode it stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if(submitMode)finish();
            }
        }
    }

    /**
     * Cancels the player timers, releases every player, detaches the presenter and unregisters
     * from event 1007.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<TeacherDubVideoView>(R.id.video_player)?.let {
            it.cancelProgressTimer();
            it.cancelDismissControlViewTimer();
        }
        JCVideoPlayer.releaseAllVideos();
        presenter.resetView()
        EventCenterManager.deleteEventListener(1007, this)
    }

    /**
     * When coming back from the answer screen, the player is registered again and restarted. Cart
     * state is refreshed on every resume, and the debounce clock is reset.
     */
    override fun onResume() {
        super.onResume()
        if(returningFromAnswer){
            findViewById<TeacherDubVideoView>(R.id.video_player).setJcUserAction(this)
            findViewById<TeacherDubVideoView>(R.id.video_player).start();
        }
        jumpingToAnswer=false;
        dubbingId?.let {
            presenter.refreshSelectState(it)
        }
        lastJumpTime = System.currentTimeMillis()
    }

    /**
     * onPause always pauses. onStop pauses again only when the activity is not heading to the
     * answer screen.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onStop() {
        super.onStop();
        if(!jumpingToAnswer){
            pauseVideo();
        }
    }

    /**
     * JCVideoPlayer 回调
     */
    override fun onEvent(type: Int, url: String?, screen: Int, vararg objects: Any?) {
        // Runs only once per return from the answer screen: it pauses, sets the progress bar and
        // time text to zero, then clears the flag.
        if (type == 108 && returningFromAnswer) {
            pauseVideo();
            findViewById<TeacherDubVideoView>(R.id.video_player)?.let {
                it.progressBar.setProgress(0);
                it.currentTimeTextView.setText(JCUtils.stringForTime(0));
            }

            returningFromAnswer=false;
        }
    }

    /**
     * Back first leaves full screen; the activity closes only when the player was already in
     * normal screen.
     */
    override fun onBackPressed() {
        var exitFullScreen = false
        findViewById<TeacherDubVideoView>(R.id.video_player)?.let {
            if (!it.isNormalScreen) {
                it.quitFullScreen()
                exitFullScreen = true
            }
        }
        if (!exitFullScreen) {
            super.onBackPressed()
        }
    }

    /**
     * Picks the starting speed. With one video that video's tempo is used. Otherwise the video
     * whose practice question equals default_doc_id is used, and the last match wins. If a
     * question is already in the cart, its speed overrides both choices.
     */
    override fun showDetail(bean: TeacherDubbingDetailBean) {
        dubDetailBean = bean.data
        if (ListUtilKT.getSize(dubDetailBean?.videos) == 1) {
            currentSpeed = dubDetailBean?.videos?.get(0)?.video_speak_tempo_type!!
        } else {
            dubDetailBean?.videos?.forEach {
                if (it?.practice_question == dubDetailBean?.default_doc_id) {
                    currentSpeed = it?.video_speak_tempo_type!!
                }
            }
        }
        // Shows "移除" in the activated state, so the first click removes the cart entry.
        findInCartTempoType(dubDetailBean)?.let {
            currentSpeed = it
            findViewById<TextView>(R.id.tv_choose).text = "移除"
            findViewById<TextView>(R.id.tv_choose).isActivated = true
        }


        findViewById<TeacherDubVideoView>(R.id.video_player).apply {
            setCover(dubDetailBean?.cover_url_16_9)
            setTitle(dubDetailBean?.video_name)
        }

        // The speed chooser is shown only when more than one video exists.
        setChooseVisible(ListUtilKT.getSize(dubDetailBean?.videos) > 1)

        val defaultVideo = findVideoByTempoType(
            currentSpeed
        )
        // Starts the storage check and download for the chosen video; the results come back
        // through showVideoLoadSuccess or showVideoLoadInfo.
        defaultVideo?.let {
            currentVideoUrl = it.video_url
            presenter.checkSDStatusDialog(it.video_url)
        }

        findViewById<TextView>(R.id.tv_title).text = dubDetailBean?.video_name.toString()


        // Only difficulties 6 to 9 get a numeral; any other value leaves it empty. The sentence
        // count is read from the first video, so difficulty 7 with 12 sentences gives "共12句  |
        // 七年级".
        var difficultText = ""
        when (dubDetailBean?.difficult) {
            6 -> difficultText = "六"
            7 -> difficultText = "七"
            8 -> difficultText = "八"
            9 -> difficultText = "九"
        }
        findViewById<TextView>(R.id.tv_tag).text =
            "共" + dubDetailBean?.videos?.get(0)?.sentences_count.toString() + "句" + "  |  " + difficultText + "年级"

        dubDetailBean?.extend?.let { extend ->  // 扩展信息，其中 themes 用于埋点主题
            extendAdapter = ExtendListAdapter(extend)
            findViewById<RecyclerView>(R.id.recycler_extend).adapter = extendAdapter
            // If several extend entries have the type "themes", the last one decides
            // sensorDubTheme.
            extend.forEach {
                if ("themes" == it.type) dubDetailBean?.sensorDubTheme = it.desc
            }
        }

        if (submitMode) { // 提交模式，显示下方提交按钮
            // Submit mode hides the chooser, the cart and the regular buttons. The submit button
            // runs the same jumpNextPage path as the try button.
            findViewById<ConstraintLayout>(R.id.ll_btn).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_choose).visibility = View.GONE
            cartView.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_dubbing_active_preview_submit).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_dubbing_active_preview_submit).setOnClickListener {
                jumpNextPage()
            }

            // 修改一下UI，上下 layout 关系
            val layoutParams =
                findViewById<ScrollView>(R.id.sv_dubbing_preview).layoutParams as RelativeLayout.LayoutParams
            // The scroll view is re-anchored above the submit bar so the bar does not cover the
            // content.
            layoutParams.removeRule(RelativeLayout.ABOVE)
            layoutParams.addRule(
                RelativeLayout.ABOVE,
                findViewById<LinearLayout>(R.id.ll_dubbing_active_preview_submit).id
            )
            findViewById<ScrollView>(R.id.sv_dubbing_preview).layoutParams = layoutParams

        } else {

            dubDetailBean?.videos?.let {
                speedAdapter = SpeedListAdapter(it)
                findViewById<RecyclerView>(R.id.recycler_speed).adapter = speedAdapter
            }
            speedAdapter?.selectSpeed(currentSpeed)
            // A click on the already selected speed does nothing. While the question is in the
            // cart, switching is blocked with a toast; otherwise the new speed is selected and its
            // video is played.
            speedAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = speedAdapter?.getItem(position)
                if (item!!.isSelected) return@setOnItemClickListener
                // 已选入试题篮时，需先移除才能切换语速
                if (findViewById<TextView>(R.id.tv_choose).isActivated)
                    YQZYToast.getCustomToast("请先移除已选语速，再切换").show()
                else {
                    // 视频显示
                    speedAdapter?.selectSpeed(position)
                    speedAdapter?.getItem(position)?.let {
                        playSpeedVideo(it)
                    }
                    SensorsDataAPIManager.onlineEn_Dubbing_ClickFunction("预览播放视频")

                }
            }
        }


    }

    /**
     * Returns the first video whose URL equals the argument, or null; download callbacks use it to
     * match a URL back to its video.
     */
    private fun findVideoByUrl(url: String?): TeacherDubbingDetailBean.DataBean.VideosBean? {
        dubDetailBean?.videos?.forEach {
            if (url == it.video_url) return it
        }
        return null
    }

    /**
     * question_boxs must be a JSON object keyed by question id; each value is parsed as a
     * QuestionBean. The last key with in_cart set is mapped to the video whose practice_question
     * equals that key. For example {"q1":{in_cart:false},"q2":{in_cart:true}} with video SLOW on
     * "q2" returns "SLOW". A non-object value or no in-cart entry returns null.
     */
    private fun findInCartTempoType(dataBean: TeacherDubbingDetailBean.DataBean?): String? {
        var cartQuestion: String? = null
        if (dataBean != null) {
            if (dataBean.question_boxs != null && JSONTokener(dataBean.question_boxs).nextValue() is JSONObject) {
                val questionObj = JSONObject(dataBean.question_boxs)
                questionObj.keys().forEach { key -> //题目ID
                    val value = questionObj.optString(key);
                    GsonUtils.getGsson().fromJson(
                        value,
                        TeacherDubbingDetailBean.DataBean.QuestionBean::class.java
                    ).let {
                        if (it.in_cart) cartQuestion = key;
                    }
                }
            }
        }
        if (cartQuestion != null && dataBean != null) {
            dataBean.videos?.forEach {
                if (cartQuestion == it.practice_question) {
                    return it.video_speak_tempo_type;
                }
            }

        }

        return null;
    }

    private fun playVideoByTempoType(tempoType: String?) {
        val videoBean = findVideoByTempoType(tempoType)
        videoBean?.let {
            playSpeedVideo(videoBean)
        }
    }

    /**
     * Pauses the old video and switches the shared speed and URL. A video that is already
     * downloaded plays at once and enables the try button; otherwise the button stays disabled
     * until the download succeeds.
     */
    private fun playSpeedVideo(bean: TeacherDubbingDetailBean.DataBean.VideosBean) {
        // 停止原有播放
        pauseVideo()

        currentSpeed = bean.video_speak_tempo_type
        currentVideoUrl = bean.video_url;
        if (!TextUtils.isEmpty(bean.localUrl)) {
            findViewById<TextView>(R.id.tv_try).isEnabled = true
            findViewById<TeacherDubVideoView>(R.id.video_player).setUp(bean.localUrl, 0, "")
            findViewById<TeacherDubVideoView>(R.id.video_player).start()
        } else {
            findViewById<TextView>(R.id.tv_try).isEnabled = false
            presenter.checkSDStatusDialog(bean.video_url)
        }
        findViewById<TeacherDubVideoView>(R.id.video_player).hideHint();

    }

    override fun showVideoLoadSuccess(
        url: String,
        localVideoUrl: String
    ) { // 对应速度的视频，更新cache 🔗，如果已经停止播放，从 progress 1 开始

        // The local path is stored on the matching video even when it is not current, so switching
        // to it later plays at once.
        findVideoByUrl(url)?.let { it.localUrl = localVideoUrl }

        // A finished download for a speed that is no longer selected only updates the cache and
        // leaves the player alone.
        if (url != currentVideoUrl) return;

        findViewById<TeacherDubVideoView>(R.id.video_player).setUp(localVideoUrl, 0, "")
        // If the activity is stopped, the video is prepared without playing; the last argument is
        // video_seconds * 1000, so a 45 s video passes 45000.
        if (!isStopped)
            findViewById<TeacherDubVideoView>(R.id.video_player).start()
        else
            findViewById<TeacherDubVideoView>(R.id.video_player)
                .setProgressAndTime(1, 100, 1, findVideoByUrl(url)?.video_seconds!! * 1000)
        findViewById<TextView>(R.id.tv_try).isEnabled = true
        findViewById<TeacherDubVideoView>(R.id.video_player).hideHint();

        // The submit button is enabled only once the current video is available locally.
        if (submitMode) {
            findViewById<TextView>(R.id.tv_dubbing_active_preview_submit).isEnabled = true
        }

    }


    override fun showVideoLoadInfo(
        url: String,
        hint: String,
        operator: Int,
        btnText: String
    ) {
        // Hints for other URLs are dropped so a slower download of a speed the teacher left does
        // not overwrite the current hint.
        if (url != currentVideoUrl) return;
        findViewById<TeacherDubVideoView>(R.id.video_player).showHint(
            hint,
            operator,
            btnText
        )
    }

    /**
     * Finds the practice question of the given speed's video in question_boxs. It returns null
     * when there is no detail or video, or when the value is empty. A non-object question_boxs
     * shows a toast and also returns null.
     */
    private fun findQuestionByTempoType(tempoType: String): TeacherDubbingDetailBean.DataBean.QuestionBean? {
        dubDetailBean?.question_boxs?.let {
            val jsonValue = JSONTokener(it).nextValue()
            if (jsonValue is JSONObject) {
                val questionBeanObjects = JSONObject(it)
                val videoBean = findVideoByTempoType(tempoType)
                videoBean?.let { videoBean ->
                    val value =
                        questionBeanObjects.optString(videoBean.practice_question + "")
                    if (!TextUtils.isEmpty(value)) {
                        return GsonUtils.getGsson().fromJson(
                            value,
                            TeacherDubbingDetailBean.DataBean.QuestionBean::class.java
                        )
                    }
                }
            } else {
                YQZYToast.getCustomToast("exception happened,question_boxs can not be array ").show()
            }
        }


        return null;
    }

    /**
     * Broadcasts the current cart info asynchronously under event id 1007.
     */
    override fun refreshCart() {
        EventCenterManager.asynSendEvent(
            EventCenterManager.EventMessage(
                1007,
                MiddleQuestionManager.getInstance().cartInfo
            )
        )
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
    }


    override fun handleCartLoading() {
        if(!cartLoadingDialog.isShowing)cartLoadingDialog.show()
    }
    /**
     * Dismisses the loading dialog first. On success the button switches between "移除"/activated
     * and "选入"/not activated; on failure only the server message is shown.
     */
    override fun handleCartResult(add:Boolean,success: Boolean, message: String) {
        if(cartLoadingDialog.isShowing)cartLoadingDialog.dismiss()
        if(add)
        {
            if (success) {

                findViewById<TextView>(R.id.tv_choose).text = "移除"
                findViewById<TextView>(R.id.tv_choose).isActivated = true
                YQZYToast.getCustomToast("该题已加入试题篮").show()

            } else {
                YQZYToast.getCustomToast(message).show()
            }
        }else{
            if (success) {

                findViewById<TextView>(R.id.tv_choose).text = "选入"
                findViewById<TextView>(R.id.tv_choose).isActivated = false
                YQZYToast.getCustomToast("该题已移除试题篮").show()

            } else {
                YQZYToast.getCustomToast(message).show()
            }
        }

    }

    /**
     * Only clears the selected state when nothing is in the cart. It never sets the button to the
     * selected state.
     */
    override fun refreshSelectState(msg: TeacherDubbingDetailBean) {
        if (findInCartTempoType(msg.data) == null) {
            findViewById<TextView>(R.id.tv_choose).text = "选入"
            findViewById<TextView>(R.id.tv_choose).isActivated = false
        }
    }

    override fun showDelConfirmDialog(){
        // Returns early while the dialog is already showing, so only one storage-full dialog is
        // open at a time.
        if (deleteConfirmDialog?.isShowing == true) return
        // Both buttons only dismiss the dialog; the dialog background is made transparent, and the
        // event is reported to analytics.
        deleteConfirmDialog = MiddleDialog.getSingleAlertDialog(
            this, "手机存储空间不足，请清理存储空间后再试",
            "",
            object : DialogFactory.DialogOnClickListener {
                override fun onClick() {
                    deleteConfirmDialog?.dismiss()
                }
            }, object : DialogFactory.DialogOnClickListener {
                override fun onClick() {
                    deleteConfirmDialog?.dismiss()
                }
            }, false
        )
        deleteConfirmDialog?.show()
        deleteConfirmDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        SensorUtil.onlineEn_Dubbing_Technology("配音预览页-存储空间不足")
    }
}
