/*
 * Shows the outcome of one dubbing exercise: it plays the merged video, shows a score, stars and
 * knowledge points, and offers submit, share, redo and, when opened from an activity level,
 * back-to-map and next-level buttons. handleIntent reads the extras, derives the isSubmitted and
 * isActive flags, builds the presenter and registers a headset receiver. initView binds views and
 * initData attaches listeners. loadData then hands dubbingInfo to the presenter, which calls back
 * through the View methods (showView, showPath, showFraction, showKnowledge, refreshActiveUI and
 * the dialog methods). loadData depends on handleIntent having already created the presenter.
 * refreshActiveUI sets activeUiShown, which changes what the back key does.
 */
package com.sybelio.middle.student.dubbing.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.exoplayer.JCErrorAction;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserAction;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.adapter.DubbingKnowledgeAdapter;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.bean.DubbingSubmitForActive;
import com.sybelio.middle.student.dubbing.core.activity.MyBaseFragmentActivity;
import com.sybelio.middle.student.dubbing.core.utils.ScreenUtil;
import com.sybelio.middle.student.dubbing.core.view.MiddleDialog;
import com.sybelio.middle.student.dubbing.core.view.MiddleNormalDialog;
import com.sybelio.middle.student.dubbing.core.view.MiddleSingleAlertDialog;
import com.sybelio.middle.student.dubbing.interfaces.imp.MediaControllerListenerImpl;
import com.sybelio.middle.student.dubbing.manager.DubbingFileUtil;
import com.sybelio.middle.student.dubbing.manager.DubbingInfoManager;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingResultContract;
import com.sybelio.middle.student.dubbing.mvp.presenter.DubbingResultPresenter;
import com.sybelio.middle.student.dubbing.utils.CommonFileUtil;
import com.sybelio.middle.student.dubbing.utils.LogUtils;
import com.sybelio.middle.student.dubbing.utils.ScoreImgHelper;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.middle.student.dubbing.view.DubVideoPlayView;
import com.sybelio.middle.student.dubbing.view.RatingBar;
import com.sybelio.middle.student.dubbing.view.dialog.DubbingScoringRuleDialog;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Acts as the passive view of the result screen: the presenter pushes data and dialogs in through
 * the contract methods, and the player reports user events through onEvent and failures through
 * onError.
 */
public class DubbingResultActivity extends MyBaseFragmentActivity implements
        View.OnClickListener, JCUserAction, DubbingResultContract.View, YQShareManager.OnShareSuccessLinsenter, JCErrorAction {
    private DubVideoPlayView videoPlayView;
    private TextView scoringRulesText;
    private RecyclerView knowledgeList;
    private ImageView fractionImage;
    private TextView titleText;
    private RatingBar ratingBar;
    private TextView scoreText;
    private TextView integralText;
    private TextView reassignButton;
    /**
     * 提交
     */
    private TextView submitButton;
    private TextView shareButton;
    private View operatorLayout;
    private View operatorShareLayout;
    private TextView operatorReassignButton;
    /**
     * 活动的操作layout
     */
    private View operatorActiveLayout;
    private TextView activeBackButton;
    /**
     * 上一关和下一关的分割线
     */
    private View activeSplitLine;
    private TextView activeNextButton;

    /**
     * Replaced on every showCommitLoadingDialog call; dismissing it does not clear the field.
     */
    private Dialog commitLoadingDialog;
    private DubbingInfo dubbingInfo; // 配音信息对象
    /**
     * Shared by the quit confirmation and the upload/submit error dialog, so whichever was built
     * last owns this reference.
     */
    private MiddleNormalDialog normalDialog;
    private MiddleSingleAlertDialog sdFullDialog;
    private MiddleSingleAlertDialog submitErrorDialog;
    /**
     * 是否是学生app
     */
    private boolean isStudentApp;
    /**
     * 提交时使用
     */
    private String saveParam;
    /**
     * 配音状态不为2时为true
     */
    private boolean isSubmitted;
    /**
     * Comes from the intent, defaulting to 0.0; once submitted, it is the source for stars, level
     * text and the score image.
     */
    private double averageScore;
    /**
     * 视频合成的状态
     */
    private boolean mergeStatus;
    /**
     * 是否为活动跳转过来的结果页
     */
    private boolean isActive;
    /**
     * 活动跳转过来的时候，活动ID
     */
    private String actId;

    /**
     * Registered in handleIntent and unregistered in onDestroy; stays null if handleIntent never
     * ran.
     */
    private HeadsetPlugReceiver headsetReceiver;

    /**
     * 配音结果展示activity presenter 层
     */
    private DubbingResultContract.Presenter presenter;
    /**
     * 视频路径
     */
    private String videoPath = "";
    /**
     * 下一关的活动ID
     */
    private String nextActivityId;
    /**
     * 下一关的关卡序列号
     */
    private int nextSectionNum;
    /**
     * 当前活动的关卡序列号
     */
    private int sectionNum;
    /**
     * True between onPause and onResume; showPath checks it so a path that arrives while the
     * screen is hidden does not start playback.
     */
    private boolean isPaused;
    /**
     * 当前配音是否显示活动UI
     */
    private boolean activeUiShown;

    /**
     * Keeps the screen on, binds every view by id, then sizes and wires the player.
     */
    @Override
    protected void initView() {
        //开启屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dubbing_result);
        videoPlayView = findViewById(R.id.dvpv_dubbing_result_video);
        scoringRulesText = findViewById(R.id.tv_dubbing_result_scoring_rules);
        knowledgeList = findViewById(R.id.rv_dubbing_result_knowledge);
        fractionImage = findViewById(R.id.iv_dubbing_result_fraction);
        titleText = findViewById(R.id.tv_dubbing_result_title);
        ratingBar = findViewById(R.id.rb_dubbing_result_score);
        scoreText = findViewById(R.id.tv_dubbing_result_score);
        integralText = findViewById(R.id.tv_dubbing_result_integral);
        reassignButton = findViewById(R.id.tv_dubbing_result_reassign);
        submitButton = findViewById(R.id.tv_dubbing_result_submit);
        shareButton = findViewById(R.id.tv_dubbing_result_share);
        operatorLayout = findViewById(R.id.ll_dubbing_result_operator);
        operatorShareLayout = findViewById(R.id.ll_dubbing_result_operator_share);
        operatorReassignButton = findViewById(R.id.tv_dubbing_result_operator_reassign);
        operatorActiveLayout = findViewById(R.id.ll_dubbing_result_operator_active);
        activeBackButton = findViewById(R.id.tv_dubbing_result_active_back);
        activeSplitLine = findViewById(R.id.v_dubbing_result_active_split);
        activeNextButton = findViewById(R.id.tv_dubbing_result_active_next);
        // Must come after the findViewById calls because it dereferences videoPlayView.
        initVideoPlayer();
    }

    /**
     * 初始化视频 画面
     */
    private void initVideoPlayer() {
        // Play clicks go only to analytics; clicks on the player's hint button are forwarded to
        // the presenter to retry or download the merged video.
        videoPlayView.setVideoListener(new MediaControllerListenerImpl() {
            @Override
            public void onClickPlay(int stateType) {
                // Any other stateType is logged as plain playback.
                if (stateType == 2) { // 全屏
                    SensorUtil.onlineEn_Dubbing_ClickFunction("作品全屏播放", actId);
                } else {
                    SensorUtil.onlineEn_Dubbing_ClickFunction("作品播放", actId);
                }
            }

            @Override
            public void onClickHintOperator(String operator) {
                // The presenter is null after onDestroy, so hint clicks that arrive late are
                // ignored.
                if (presenter == null) {
                    return;
                }
                // If the hint text matches the reload string, the presenter checks SD storage
                // first; any other hint text downloads the merged URL straight away.
                if (TextUtils.equals(operator, getResources().getString(R.string.dubbing_reload))) {
                    presenter.checkSDStatusDialog(dubbingInfo.video.videoMergedUrl);
                } else {
                    presenter.initDownVideo(dubbingInfo.video.videoMergedUrl);
                }
            }

            @Override
            public void onFullScreen() {
                super.onFullScreen();
                SensorUtil.onlineEn_Dubbing_ClickFunction("作品全屏播放", actId);
            }

            @Override
            public void onNormalScreen() {
                super.onNormalScreen();
            }
        });
        // Forces a 16:9 box using integer maths, e.g. a width of 1080 gives 1080*9/16 = 9720/16 =
        // 607 px.
        videoPlayView.getLayoutParams().height = ScreenUtil.getScreenW(this) * 9 / 16;
    }

    /**
     * 注册监听 耳机broadcast
     */
    private void registerHeadsetReceiver() {
        // The receiver holds the activity only weakly, so a pending broadcast does not keep a
        // destroyed screen alive.
        headsetReceiver = new HeadsetPlugReceiver(this);
        // One filter covers both audio-becoming-noisy and headset plug events; both pause playback
        // in onReceive.
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, filter);
    }

    @Override
    protected void loadData() {
        // isSubmitted tells the presenter which mode to load; presenter must already be set by
        // handleIntent.
        presenter.loadData(dubbingInfo, isSubmitted);
        // Page-load analytics use a separate event for the student app.
        if (isStudentApp) {
            SensorUtil.onlineEn_Dubbing_pageLoad_stu("结果页", actId);
        } else {
            SensorUtil.onlineEn_Dubbing_pageLoad("结果页", actId);
        }
    }

    /**
     * The presenter is created directly in handleIntent instead of through this callback.
     */
    @Override
    public void setPresenter(DubbingResultContract.Presenter presenter) {

    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void handleIntent(Intent intent) {
        // If the "data" extra is missing, dubbingInfo stays null and isSubmitted keeps its default
        // of false.
        dubbingInfo = (DubbingInfo) intent.getSerializableExtra("data");
        saveParam = intent.getStringExtra("saveParam");
        // Score defaults to 0.0 and merge status to false when the caller did not send them.
        averageScore = intent.getDoubleExtra("averageScore", 0.0);
        mergeStatus = intent.getBooleanExtra("mergeStatus", false);
        actId = intent.getStringExtra("act_id");
        // Defaults to -1, so a missing extra shows up as "第-1关" in the active score text.
        sectionNum = intent.getIntExtra("section_num", -1);
        // isActive is true only for a non-empty actId; null and "" both give false.
        if (!TextUtils.isEmpty(actId)) {
            isActive = true;
        } else {
            isActive = false;
        }
        if (dubbingInfo != null) {
            // For example, status 1 or 3 gives isSubmitted = true, and only status 2 gives false;
            // that flag then picks the branch in showView, showActiveUI, showFraction and
            // onBackPressed.
            isSubmitted = dubbingInfo.status != 2;
        }
        // Compared against packageName, which is not assigned in this class; a mismatch takes the
        // non-student paths in onClick, loadData and onBackPressed.
        isStudentApp = TextUtils.equals(packageName, "com.galvevio.student");
        // The presenter gets actId and sectionNum up front, so activity submissions can report the
        // level.
        presenter = new DubbingResultPresenter(this, actId, sectionNum);
        // Registered here and paired with unregisterHeadsetReceiver in onDestroy.
        registerHeadsetReceiver();
    }

    @Override
    protected void initData() {
        // All seven buttons share onClick, which dispatches on the view id.
        submitButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        reassignButton.setOnClickListener(this);
        operatorReassignButton.setOnClickListener(this);
        scoringRulesText.setOnClickListener(this);
        activeBackButton.setOnClickListener(this);
        activeNextButton.setOnClickListener(this);

        //设置视频事件
        videoPlayView.setJcUserAction(this);
        //播放视频的不同状态
        videoPlayView.setJcErrorAction(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dubbing_result_submit) {
            // The student app pauses playback, sets the player UI state to 5, and asks the
            // presenter to commit using the merge status and saveParam from the intent.
            if (isStudentApp) {
                //关闭语音
                SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
                // Pauses only if the player is currently set to play, so a stopped player is left
                // as it is.
                if (player != null && player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
                videoPlayView.setUiWitStateAndScreen(5);
                presenter.commitData(dubbingInfo, mergeStatus, saveParam);
                SensorUtil.onlineEn_Dubbing_dubbingProcess("提交", dubbingInfo.isFeeSelfStudy ? "自学" : "非自学", actId);
            } else {
                //关闭语音
                SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
                if (player != null && player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                }
                // Outside the student app, submitting releases every player, deletes the
                // merged-audio folder and the cached homework for this dubbing id, and then
                // finishes with RESULT_OK.
                JCVideoPlayer.releaseAllVideos();
                if (dubbingInfo != null) {
                    String commonPath = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio", dubbingInfo.id);
                    CommonFileUtil.deleteDirectory(new File(commonPath));
                    DubbingInfoManager.getInstance().clearHomeworkByDubbingId(dubbingInfo.id);
                }
                // setResult and finish run 100 ms later on the UI thread, after the cleanup above
                // has been issued.
                TaskHelperEx.runUIRunableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 100L);
            }
        } else if (v.getId() == R.id.tv_dubbing_result_share) {
            // The analytics label records whether this dubbing is self-study before the presenter
            // builds the share content.
            SensorUtil.onlineEn_Dubbing_ClickFunction("分享配音作品", dubbingInfo.isFeeSelfStudy ? "自学" : "非自学", actId);
            presenter.shareDubbing(dubbingInfo);
        } else if (v.getId() == R.id.tv_dubbing_result_reassign) {
            SensorUtil.onlineEn_Dubbing_ClickFunction("重配", actId);
            // Redo finishes without setting a result, unlike the active back button.
            exit();
        } else if (v.getId() == R.id.tv_dubbing_result_operator_reassign) {
            // The first callback, labelled redo, calls presenter.redo; the second, labelled
            // cancel, does nothing.
            MiddleDialog.getMiddleAlertDialog(this,
                    getString(R.string.dubbing_result_redo_title),
                    getString(R.string.dubbing_result_redo_hint),
                    () -> presenter.redo(), () -> {
                    }, false, getString(R.string.dubbing_result_redo)
                    , getString(R.string.cancel)).show();
        } else if (v.getId() == R.id.tv_dubbing_result_scoring_rules) {
            SensorUtil.onlineEn_Dubbing_ClickFunction("打分规则", actId);
            // 打分规则
            new DubbingScoringRuleDialog(this)
                    .setTitle(getString(R.string.dubbing_result_scoring_rule))
                    .setContent(getString(R.string.dubbing_result_scoring_rule_description))
                    .show();
        } else if (v.getId() == R.id.tv_dubbing_result_active_back) {
            // 返回
            finishWithResult();
            // Sets RESULT_OK before exiting so the caller can tell that the level flow ended here.
            SensorUtil.activity_Dub_answerresul_buttonClick("返回地图");
        } else if (v.getId() == R.id.tv_dubbing_result_active_next) {
            // 下一关
            new OpenAssist().openDubbingListActivity(this, null, nextActivityId, nextSectionNum);
            // Uses the next level's id and number stored by refreshActiveUI; this screen stays
            // open underneath.
            SensorUtil.activity_Dub_answerresul_buttonClick("下一关");
        }
        // Runs after every branch, including ids that match none of them, so every click is
        // reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (videoPlayView != null) {
            videoPlayView.cancelProgressTimer();
            videoPlayView.cancelDismissControlViewTimer();
            videoPlayView.cleanAllInfo();
            videoPlayView= null;
        }
        unregisterHeadsetReceiver();
    }

    /**
     * 返回退出按钮
     */
    private void exit() {
        // Releases all players and detaches this activity as the user-action listener before
        // finishing.
        JCVideoPlayer.releaseAllVideos();
        if (videoPlayView != null) {
            videoPlayView.setJcUserAction(null);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Full screen is left first, and the page stays open. Otherwise, a student app with
        // isSubmitted true finishes with RESULT_OK when the active UI is showing, or asks for
        // confirmation when it is not. Every other case exits without a result.
        if (videoPlayView != null && !videoPlayView.isNormalScreen()) {
            videoPlayView.quitFullScreen();
        } else if (isSubmitted && isStudentApp) {
            if (isActive && activeUiShown) {
                // 活动结算时
                finishWithResult();
            } else {
                showDelConfirmDialog();
            }
        } else {
            exit();
        }
    }

    /**
     * Shared by the active back button and the active back key path, so both report RESULT_OK.
     */
    private void finishWithResult() {
        setResult(RESULT_OK);
        exit();
    }

    /**
     * 显示退出确认对话框
     */
    private void showDelConfirmDialog() {
        // Returns early so repeated back presses do not stack confirmation dialogs.
        if (normalDialog != null && normalDialog.isShowing()) {
            return;
        }
        // The first button, labelled do-submit, only closes the dialog and keeps the user here;
        // the second, labelled back, closes it and exits.
        normalDialog = MiddleDialog.getMiddleAlertDialog(this,
                getString(R.string.dubbing_answer_quit_hint_title),
                "", () -> normalDialog.dismiss(), () -> {
                    normalDialog.dismiss();
                    exit();
                }, false, getString(R.string.dubbing_answer_do_submit)
                , getString(R.string.back));
        normalDialog.show();
    }

    /**
     * Only event 103 is handled; it is routed through runOnUiThread because onBackPressed touches
     * views and dialogs.
     */
    @Override
    public void onEvent(int i, String url, int position, Object... objects) {
        // 103：退出全屏
        if (i == 103) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onError(String errorCode, String errorInfo, Throwable throwable) {
        // The statistics tag depends on isSubmitted; if extracting the throwable message fails, a
        // fixed fallback event is logged instead.
        try {
            String errorMsg = Utils.getMessageInfoFromThrowable(throwable);
            StudentStatisticsManager.onEventInfo("dubbing", isSubmitted ? "result_submit" : "result_view"
                    , errorCode, errorInfo, errorMsg);
        } catch (Exception e) {
            StudentStatisticsManager.onEventInfo("dubbing", "result_submit"
                    , "onError exception");
        }
    }

    @Override
    protected void onPause() {
        // Pauses before setting isPaused, then stops the progress and control-hide timers while
        // the screen is hidden.
        super.onPause();
        pauseVideoPlayback();
        // 避免重复
        isPaused = true;
        if (videoPlayView != null) {
            videoPlayView.cancelProgressTimer();
            videoPlayView.cancelDismissControlViewTimer();
        }
    }

    /**
     * 暂停视频播放
     */
    private void pauseVideoPlayback() {
        // Skipped while finishing. It acts only when the player is actually playing: it leaves
        // full screen, saves progress for videoPath, and sets UI state 5.
        if (!isFinishing() && videoPlayView != null) {
            SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
            if (player != null && player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                if (!videoPlayView.isNormalScreen()) {
                    videoPlayView.quitFullScreen();
                }
                // videoPath is still "" here if showPath never received a non-empty path.
                videoPlayView.saveProgress(videoPath);
                videoPlayView.setUiWitStateAndScreen(5);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (videoPlayView != null) {
            videoPlayView.setJcErrorAction(this);
        }
    }

    /**
     * 展示点评结果页面
     */
    @Override
    public void showView(DubbingInfo dubbingInfo) {
        // Four layouts result. With isSubmitted and no activity, it shows scoring rules, title,
        // knowledge and the score image, and hides stars. Without isSubmitted and no activity, it
        // shows the share row and shows redo only for self-study. Either case with an activity
        // goes to showActiveUI.
        videoPlayView.setCover(dubbingInfo.cover_url_16_9);
        videoPlayView.setTitle(dubbingInfo.videoName);
        if (isSubmitted) {
            operatorLayout.setVisibility(View.VISIBLE);
            operatorShareLayout.setVisibility(View.GONE);
            // showActiveUI runs after the share and operator rows are set, so its own visibility
            // choices win.
            if (isActive) {
                showActiveUI(dubbingInfo);
            } else {
                operatorActiveLayout.setVisibility(View.GONE);
                scoringRulesText.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                knowledgeList.setVisibility(View.VISIBLE);
                fractionImage.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
                scoreText.setVisibility(View.GONE);
            }
        } else {
            operatorLayout.setVisibility(View.GONE);
            operatorShareLayout.setVisibility(View.VISIBLE);
            if (isActive) {
                // Although the share row was just made visible, showActiveUI hides it again.
                showActiveUI(dubbingInfo);
            } else {
                if (dubbingInfo.isFeeSelfStudy) {
                    operatorActiveLayout.setVisibility(View.GONE);
                    operatorReassignButton.setVisibility(View.VISIBLE);
                } else {
                    operatorActiveLayout.setVisibility(View.GONE);
                    operatorReassignButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 从活动进来的，显示UI
     *
     * @param dubbingInfo
     */
    public void showActiveUI(DubbingInfo dubbingInfo) {
        // Hides every non-activity widget, including the activity row; refreshActiveUI shows that
        // row later when the presenter reports the next level.
        operatorShareLayout.setVisibility(View.GONE);
        operatorActiveLayout.setVisibility(View.GONE);
        scoringRulesText.setVisibility(View.GONE);
        knowledgeList.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        fractionImage.setVisibility(View.GONE);
        ratingBar.setVisibility(View.VISIBLE);
        scoreText.setVisibility(View.VISIBLE);
        // With isSubmitted, stars and level come from averageScore; otherwise they come from
        // dubbingInfo.level.
        float star = 0;
        if (isSubmitted) {
            star = ScoreImgHelper.getStarByScore(averageScore);
            // For example, sectionNum 3 renders "本次得分：<level> | 第3关", where the level is derived
            // from averageScore.
            scoreText.setText(String.format("本次得分：%s | 第%s关", ScoreImgHelper.getLevelByScore(averageScore), sectionNum));
            operatorLayout.setVisibility(View.VISIBLE);
        } else {
            star = ScoreImgHelper.getStarByLevel(dubbingInfo.level);
            scoreText.setText(String.format("本次得分：%s | 第%s关", dubbingInfo.level, sectionNum));
            operatorLayout.setVisibility(View.GONE);
        }
        ratingBar.setStar(star);
    }

    @Override
    public void setVideoViewInfo(String msg, int error, String errorTip) {
        // Passes the message, error code and tip straight to the player's hint overlay.
        videoPlayView.showHint(msg, error, errorTip);
    }

    /**
     * 设置视频路径并播放
     */
    @Override
    public void showPath(String path) {

        // An empty path leaves the previous setup untouched, but playback is still started unless
        // the screen is paused.
        LogUtils.i("xxxxxx","result showPath");
        if (!Utils.isStringEmpty(path)) {
            videoPath = path;
            videoPlayView.setUp(path, 0, "");
        }
        if (!isPaused) {
            videoPlayView.start();
        }
    }

    @Override
    public void hideVideoInfo() {
        // Removes the overlay set by setVideoViewInfo.
        videoPlayView.hideHint();
    }

    @Override
    public void showSDFullDialog() {
        // Ignores repeat calls while one is showing; both buttons only dismiss.
        if (sdFullDialog != null && sdFullDialog.isShowing()) {
            return;
        }
        sdFullDialog = MiddleDialog.getSingleAlertDialog(this,
                getString(R.string.dubbing_check_sd_full),
                "", () -> sdFullDialog.dismiss(), () -> sdFullDialog.dismiss(), false);
        sdFullDialog.show();
    }

    @Override
    public void showCommitLoadingDialog() {
        // A visible loading dialog is dismissed and replaced, so at most one is on screen.
        if (commitLoadingDialog != null && commitLoadingDialog.isShowing()) {
            commitLoadingDialog.dismiss();
            commitLoadingDialog = null;
        }
        commitLoadingDialog = MiddleDialog.getLottieTextDialog(this,
                getString(R.string.dubbing_commit), "lottie_dubbing_merge_loading.json",
                "images");
        // Not cancelable, so the back key cannot close it while the commit is running.
        commitLoadingDialog.setCancelable(false);
        commitLoadingDialog.show();
    }

    @Override
    public void dismissCommitLoadingDialog() {
        // Leaves the field set; the isShowing checks elsewhere handle a dismissed instance.
        if (commitLoadingDialog != null) {
            commitLoadingDialog.dismiss();
        }
    }


    /**
     * 上传录音失败弹窗，您的提交未成功，请重新提交。 弹窗
     */
    @Override
    public void uploadOrSubmitErrorDialogShow(String tip, String action) {
        // Confirm reopens the loading dialog and retries by action: "skip" commits with an empty
        // URL and false; "uploadTry" uploads the audio again; "submitTry" commits the merged URL
        // with true. An action matching none of them makes no presenter call.
        normalDialog = MiddleDialog.getMiddleAlertDialog(this,
                "",
                tip,
                () -> {
                    normalDialog.dismiss();
                    if (presenter == null)
                        return;
                    showCommitLoadingDialog();
                    switch (action) {
                        case "skip":
                            // 跳过重试
                            presenter.commitVideoHomework("", false, saveParam, dubbingInfo.id);
                            break;
                        case "uploadTry":
                            // 上传录音重试
                            presenter.uploadAudio(dubbingInfo, saveParam, dubbingInfo.id);
                            break;
                        case "submitTry":
                            // 提交录音重试
                            presenter.commitVideoHomework(dubbingInfo.video.videoMergedUrl, true, saveParam, dubbingInfo.id);
                            break;
                    }
                }, () -> normalDialog.dismiss(), false,
                getString(R.string.confirm),
                getString(R.string.cancel));
        if (action == "skip") {
            normalDialog.setPositiveText(getResources().getString(R.string.dubbing_jump));
        } else {
            normalDialog.setPositiveText(getResources().getString(R.string.dubbing_tray_again));
        }
        // The user must pick a button, because back and outside touches are both disabled.
        normalDialog.setCancelable(false);
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.show();
    }

    @Override
    public void openShareOperator(String title, String content, String url) {
        // 分享操作
        YQRouter.getIntance().build("common/web_share")
                .withString("key_title", title)
                .withString("key_content", content)
                .withString("key_share_url", url).navigation(this);
    }

    @Override
    public void shareResult(boolean success, int result) {
    }

    @Override
    public void submitErrorDialogShow() {
        // Ignores repeat calls while one is showing. The retry button commits with an empty URL
        // and false, and it does not reopen the loading dialog.
        if (submitErrorDialog != null && submitErrorDialog.isShowing()) {
            return;
        }
        submitErrorDialog = MiddleDialog.getSingleAlertDialog(this,
                getString(R.string.dubbing_commit_error_try),
                "", () -> {
                    submitErrorDialog.dismiss();
                    if (presenter == null) {
                        return;
                    }
                    presenter.commitVideoHomework("", false, saveParam, dubbingInfo.id);
                }, () -> submitErrorDialog.dismiss(), false);
        submitErrorDialog.setPositiveText(getString(R.string.dubbing_submit_again));
        submitErrorDialog.show();
    }

    @Override
    public String fillReportTitle() {
        // Returns "DubbingResultActivity" as the report title.
        return DubbingResultActivity.class.getSimpleName();
    }

    /**
     * 刷新关卡结果页面的 UI
     *
     * @param nextActivityId
     * @param nextSectionNum
     * @param integral       学豆 UI 是否显示由接口是否返回决定
     */
    @Override
    public void refreshActiveUI(String nextActivityId, int nextSectionNum, DubbingSubmitForActive.Integral integral) {
        // Saves the next level for the next button. An empty nextActivityId hides that button and
        // its divider. The learning-bean text is then decided only by integral, so the hide on the
        // empty branch is overridden when integral is present.
        this.nextActivityId = nextActivityId;
        this.nextSectionNum = nextSectionNum;
        if (TextUtils.isEmpty(nextActivityId)) {
            activeNextButton.setVisibility(View.GONE);
            activeSplitLine.setVisibility(View.GONE);
            integralText.setVisibility(View.GONE);
        } else {
            activeNextButton.setVisibility(View.VISIBLE);
            activeSplitLine.setVisibility(View.VISIBLE);
        }
        // integral 不为空时显示学豆
        if (integral != null) {
            // For example, integral.num 5 shows "获得学豆：5".
            integralText.setText("获得学豆：" + integral.num);
            integralText.setVisibility(View.VISIBLE);
        } else {
            integralText.setVisibility(View.GONE);
        }
        // Swaps the operator row for the activity row and sets activeUiShown, which makes the back
        // key finish with RESULT_OK.
        operatorActiveLayout.setVisibility(View.VISIBLE);
        operatorLayout.setVisibility(View.GONE);
        this.activeUiShown = true;
    }

    /**
     * 显示星星
     */
    @Override
    public void showFraction(String levels) {
        // Once submitted, the image is chosen from averageScore on the hundred-point scale;
        // otherwise it comes from the levels string.
        if (isSubmitted) {
            ScoreImgHelper.showImgByHundredScore(averageScore, fractionImage);
        } else {
            ScoreImgHelper.showImgByLevel(levels, fractionImage);
        }
    }

    @Override
    public void showKnowledge(List<DubbingKnowledge> knowledges) {
        //设置数据
        BaseQuickAdapter knowledgeAdapter = new DubbingKnowledgeAdapter(this, knowledges);
        //设置布局管理器
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        knowledgeList.setLayoutManager(manager);
        knowledgeList.setHasFixedSize(true);
        // With nested scrolling off, the list moves with the enclosing scroll container instead of
        // scrolling by itself.
        knowledgeList.setNestedScrollingEnabled(false);
        knowledgeAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return knowledges.get(position).spanSize;
            }
        });
        //设置Adapter
        knowledgeList.setAdapter(knowledgeAdapter);
    }

    @Override
    public void showToast(String msg) {
        // Both overloads show the same custom toast, one from text and one from a string resource.
        YQZYToast.getCustomToast(msg).show();
    }

    @Override
    public void showToast(int resId) {
        YQZYToast.getCustomToast(resId).show();
    }

    /**
     * 耳机插拔监听，暂停视频播放
     */
    private static class HeadsetPlugReceiver extends BroadcastReceiver {
        private final WeakReference<DubbingResultActivity> activityRef;

        public HeadsetPlugReceiver(DubbingResultActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns once the activity has been collected or has already dropped its player view.
            if (intent == null || activityRef.get() == null) {
                return;
            }
            if (activityRef.get().videoPlayView == null) {
                return;
            }
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // Android's headset-plug state 0 means unplugged; plugging in (state 1) is
                // ignored.
                int state = intent.getIntExtra("state", -1);
                if (state == 0) {
                    SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
                    DubVideoPlayView videoPlayView;
                    if (activityRef.get() != null) {
                        videoPlayView = activityRef.get().videoPlayView;
                        // Acts only if playback is on: it pauses the shared player, sets this view
                        // and any cached second-floor player to UI state 5.
                        if (player != null && player.getPlayWhenReady()) {
                            player.setPlayWhenReady(false);
                            videoPlayView.setUiWitStateAndScreen(5);
                            // 获取第二楼缓存信息，暂停播放
                            JCVideoPlayer currentJcPlayer = JCVideoPlayerManager.getSecondFloor();
                            if (currentJcPlayer != null) {
                                currentJcPlayer.setUiWitStateAndScreen(5);
                            }
                        }
                    }
                }
            } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
                DubVideoPlayView videoPlayView;
                if (activityRef.get() != null) {
                    videoPlayView = activityRef.get().videoPlayView;
                    if (player != null && player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        videoPlayView.setUiWitStateAndScreen(5);
                        // 获取第二楼缓存信息，暂停播放
                        JCVideoPlayer currentJcPlayer = JCVideoPlayerManager.getSecondFloor();
                        if (currentJcPlayer != null) {
                            currentJcPlayer.setUiWitStateAndScreen(5);
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消注册耳机播放监听
     */
    private void unregisterHeadsetReceiver() {
        // The null check skips unregistering when handleIntent never registered a receiver.
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
    }

}
