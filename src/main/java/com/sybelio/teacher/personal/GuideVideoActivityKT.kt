/*
 * Plays a bundled guide video full screen with skip, mute, replay and next-step controls, then
 * hands off to the teacher main screen. onCreate sets the layout, wires the click handlers in
 * initView, and setupVideo starts playback and hides the tip after 1.5 s. Player callbacks arrive
 * through MyUserActionStandard: types 6 and 105 swap in the completion panel, and 109 refreshes
 * the remaining-seconds label. The paused flag, set by onPause and cleared by onResume, is the
 * state shared between the lifecycle and that callback.
 */
package com.sybelio.teacher.personal

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.sybelio.exoplayer.JCMediaManager
import com.sybelio.exoplayer.JCUserActionStandard
import com.sybelio.exoplayer.JCVideoPlayer
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.teacher_base_library.service.IMainService
import com.sybelio.service.ServiceCenterManager
import com.sybelio.teacher.MyBaseActivity
import com.sybelio.teacher.R
import com.sybelio.teacher.main.TeacherOnlineEnglishGuideActivity
import kotlinx.android.synthetic.main.layout_guide_video.*

class GuideVideoActivityKT : MyBaseActivity() {

    // Whole seconds, rewritten by getVideoPosition; reset to 0 on every call, and left at 0 when
    // no player exists or it is not set to play.
    private var videoPosition: Int = 0
    private var videoDuration: Int = 0 //单位秒
    // Holds the delayed tip-hiding runnable; exitToMain clears it so the runnable does not run
    // against views after the exit starts.
    private var handler: Handler = Handler()
    // True between onPause and onResume, so a position event that arrives while the screen is
    // hidden pauses the video again.
    private var paused: Boolean = false
    private var isFromGuide: Boolean = false

    // Releases every player and clears the view before navigating, then opens the main activity
    // through the "main_module" service with this intent's extras. Any exception, including a
    // failed cast of the service, is printed and swallowed, and the activity then stays open.
    private fun exitToMain() {
        try {
            handler.removeCallbacksAndMessages(null)
            if (null != guide_video_player_view) {
                JCVideoPlayer.releaseAllVideos()
                guide_video_player_view.cleanAllInfo()
            }
            //跳转到原来的主页
            val mainService = ServiceCenterManager.getService("main_module") as IMainService
            mainService.goTeacherMainActivity(this@GuideVideoActivityKT, intent.extras)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Back goes through exitToMain instead of a plain finish, so it also releases the video and
    // opens the main screen.
    override fun onBackPressed() {
        exitToMain()
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Translucent status bar on KitKat and later lets the video layout draw under it, which
        // matches isStatusBarEnabled returning false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        setContentView(R.layout.layout_guide_video)
        initView()
        setupVideo()
    }

    // Disables all four controls first, so further taps cannot start a second navigation while the
    // activity finishes.
    private fun exitGuide() {
        rl_video_play_jump_over.isEnabled = false
        iv_video_play_audio_control.isEnabled = false
        tv_video_complete_next_step.isEnabled = false
        tv_video_complete_replay.isEnabled = false

        guide_video_player_view.pauseVideo()
        /**
         *如果不是从新手引导进入，跳转到在线英语引导页
         */
        if (!isFromGuide) {
            val intent = Intent(this, TeacherOnlineEnglishGuideActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    private fun setupVideo() {
        val videoUrl = Uri.parse("file:///android_asset/guide.mp4").toString()
        val coverUrl = Uri.parse("file:///android_asset/guideVideoCover.png").toString()
        guide_video_player_view.setUp(videoUrl, 2, "")
        guide_video_player_view.setCoverUrl(coverUrl)
        guide_video_player_view.setJcUserAction(MyUserActionStandard())
        guide_video_player_view.setPlayerType(1)
        guide_video_player_view.start()
        // Hides the start tip 1500 ms after playback is requested.
        handler.postDelayed(object : Runnable {
            override fun run(){
                tv_video_play_tip.visibility = View.GONE
            }
        }, 1500)
    }

    private inner class MyUserActionStandard : JCUserActionStandard {
        override fun onEvent(
            type: Int,
            url: String,
            screen: Int,
            vararg objects: Any
        ) {
            val message = "onEvent: $type"
            when (type) {
                6, 105 -> {
                    layout_video_complete.visibility = View.VISIBLE
                    iv_video_play_audio_control.visibility = View.GONE
                    rl_video_play_jump_over.visibility = View.GONE
                }
                109 -> {
                    getVideoPosition()
                    //页面已暂停时，保持视频暂停
                    if (!this@GuideVideoActivityKT.isFinishing && guide_video_player_view != null && paused) {
                        guide_video_player_view.pauseVideo()
                    }
                }
            }
        }
    }

    private fun initView() {
        SensorsDataAPIManager.onlineEn_LandingVideo_load()
        rl_video_play_jump_over.setOnClickListener {
            exitToMain()
            SensorsDataAPIManager.onlineEn_LandingVideo_clickFunction("跳过")
        }
        iv_video_play_audio_control.setOnClickListener {
            // Does nothing until the player exists; the activated state means muted, so activated
            // sets volume 0f and not activated sets 1.0f.
            JCMediaManager.getInstance().simpleExoPlayer?.let {
                iv_video_play_audio_control.isActivated = !iv_video_play_audio_control.isActivated
                JCMediaManager.getInstance().simpleExoPlayer.volume =
                    if (!iv_video_play_audio_control.isActivated) 1.0f else 0f
                SensorsDataAPIManager.onlineEn_LandingVideo_clickFunction(if (iv_video_play_audio_control.isActivated) "开启静音" else "关闭静音")
            }
        }
        // Restores the playing layout that the completion events hid, then restarts playback.
        tv_video_complete_replay.setOnClickListener {
            layout_video_complete.visibility = View.GONE
            iv_video_play_audio_control.visibility = View.VISIBLE
            rl_video_play_jump_over.visibility = View.VISIBLE
            // Fixed text shown until the next position event overwrites it.
            tv_time.text = 87.toString()
            iv_video_play_audio_control.isActivated = false
            guide_video_player_view.start()
            SensorsDataAPIManager.onlineEn_LandingVideo_clickFunction("重新播放")
        }
        tv_video_complete_next_step.setOnClickListener {
            exitToMain()
        }
        // Loads the countdown font from assets; a missing file throws here.
        tv_time.typeface = Typeface.createFromAsset(assets, "17DIN-Regular.ttf")
    }

    // Uses integer division on milliseconds: position 12,800 and duration 90,400 give 12 and 90,
    // so the label shows 78. It updates only while playWhenReady is true, and errors are printed
    // and ignored.
    fun getVideoPosition() {
        try {
            videoPosition = 0
            videoDuration = 0
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                val player = JCMediaManager.getInstance().simpleExoPlayer
                if (player.getPlayWhenReady()) {
                    videoPosition = (player.getCurrentPosition().toInt() / 1000)
                    videoDuration = (player.getDuration().toInt() / 1000)
                    //单位秒
                    val remainedTime = videoDuration - videoPosition
                    tv_time.text = "$remainedTime"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // The flag is cleared before resuming, so a 109 event during resume does not pause again.
    override fun onResume() {
        paused = false
        super.onResume()
        if (!this@GuideVideoActivityKT.isFinishing && guide_video_player_view != null) {
            guide_video_player_view.resumeVideo()
        }
    }

    // The flag is set first, so events raised while pausing already see the paused state.
    override fun onPause() {
        paused = true
        super.onPause()
        if (!this@GuideVideoActivityKT.isFinishing && guide_video_player_view != null) {
            guide_video_player_view.pauseVideo()
        }
    }
}
