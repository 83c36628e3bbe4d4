/*
 * Drives the dubbing result screen: it shows a finished dubbing, gets its merged video ready to
 * play, and submits it. loadData must run first, because it stores the question id and dubbing id
 * that later commits and cache cleanup read. Playback first checks device storage, then the
 * network type, and only then downloads. Submitting goes through commitData, which reuses an
 * existing merged URL or uploads the local AAC file first. The resulting URL is written into the
 * saveParam JSON and posted to either the activity endpoint or the homework endpoint. onDestroy
 * nulls the view, so async callbacks that check for a null view do nothing after teardown.
 */
package com.sybelio.middle.student.dubbing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.sybelio.download.CacheResource;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.bean.DubbingShareLink;
import com.sybelio.middle.student.dubbing.bean.DubbingSubmitForActive;
import com.sybelio.middle.student.dubbing.bean.DubbingVideo;
import com.sybelio.middle.student.dubbing.bean.ResultData;
import com.sybelio.middle.student.dubbing.manager.CommonDownVideoManager;
import com.sybelio.middle.student.dubbing.manager.DubbingAudioManager;
import com.sybelio.middle.student.dubbing.manager.DubbingFileUtil;
import com.sybelio.middle.student.dubbing.manager.DubbingInfoManager;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingResultContract;
import com.sybelio.middle.student.dubbing.mvp.model.DubbingResultModel;
import com.sybelio.middle.student.dubbing.utils.CommonFileUtil;
import com.sybelio.middle.student.dubbing.utils.DubbingInfoUtils;
import com.sybelio.middle.student.dubbing.utils.DubbingStorageUtils;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.mix.library.video.CommonMergeCollectManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view given to this presenter must also be an Activity, because many methods cast it to one
 * for resources, network type and navigation.
 */
public class DubbingResultPresenter implements DubbingResultContract.Presenter {
    private DubbingResultContract.View view;
    private DubbingResultContract.Model model;
    /**
     * Key under which saveParam holds this question's JSON object; set by loadData and read when
     * the merged audio URL is inserted.
     */
    private String dubbingQuestionId;
    private String dubbingId;
    /**
     * Counts consecutive failed audio uploads. A success resets it, and reaching 3 submits the
     * homework without audio.
     */
    private AtomicInteger uploadFailCount;
    /**
     * Picks the submit endpoint and the UI refresh path; fixed for the presenter's lifetime.
     */
    private final boolean isForActive;
    private final String activityId;
    private final int sectionId;

    public DubbingResultPresenter(DubbingResultContract.View view, String activityId, int sectionId) {
        this.view = view;
        this.model = new DubbingResultModel();
        this.uploadFailCount = new AtomicInteger(0);
        // A null or empty activityId gives false, which selects the homework flow.
        isForActive = !TextUtils.isEmpty(activityId);
        this.activityId = activityId;
        this.sectionId = sectionId;
    }

    @Override
    public void checkSDStatusDialog(String videoUrl) {
        // Storage is checked before any network work, so a full device shows a dialog and never
        // starts a download.
        if (DubbingStorageUtils.IsNeedAppStorgeClear()) {
            view.showSDFullDialog();
            StudentStatisticsManager.onEventInfo("dubbing", "result_view", "sd卡空间不足");
        } else {
            checkNetworkAndDownload(videoUrl);
        }
    }

    @Override
    public void commitData(DubbingInfo dubbingInfo, boolean isFinalStep, String saveParam) {
        // The event is logged before the null-view check, so it is recorded even after onDestroy.
        StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "commitData", "mergeStatus:" + isFinalStep);
        if (view == null) {
            return;
        }
        view.showCommitLoadingDialog();
        // A non-final step submits with an empty URL, so no audio upload happens.
        if (!isFinalStep) {
            commitVideoHomework("", false, saveParam, dubbingInfo.id);
        } else {
            // If the merged URL is already set, for example by an earlier successful upload, it is
            // reused and the file is not uploaded again.
            if (!Utils.isStringEmpty(dubbingInfo.video.videoMergedUrl)) {
                commitVideoHomework(dubbingInfo.video.videoMergedUrl, true, saveParam, dubbingInfo.id);
            } else {
                uploadAudio(dubbingInfo, saveParam, dubbingInfo.id);
            }
        }
    }

    @Override
    public void commitVideoHomework(String mergedUrl, boolean isFinalStep, String saveParam, String homeworkId) {
        StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "提交作业", "saveParam:" + saveParam);
        SensorUtil.onlineEn_Dubbing_dubbingSubmit("提交");
        // An empty saveParam makes no network call; the loading dialog is closed and the error
        // dialog is shown instead.
        if (!Utils.isStringEmpty(saveParam)) {
            // With an empty mergedUrl, saveParam is sent exactly as given.
            if (!TextUtils.isEmpty(mergedUrl)) {
                try {
                    JSONObject jsonObject = new JSONObject(saveParam);
                    // saveParam is read as an object keyed by question id. For example,
                    // {"q1":{...}} with question id q1 becomes {"q1":{...,
                    // "audio_merged_url":url}}.
                    JSONObject questionIdObject = (JSONObject) jsonObject.opt(dubbingQuestionId);
                    questionIdObject.put("audio_merged_url", mergedUrl);
                    saveParam = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (isForActive) {
                // Activity submissions are sent with the activity id and section id rather than a
                // homework id.
                model.commitDubbingForActive(activityId, sectionId, saveParam).compose(Transformer.<ResultData<DubbingSubmitForActive>>switchSchedulers())
                        .subscribe(new CommonObserver<ResultData<DubbingSubmitForActive>>() {
                            @Override
                            protected void onFailure(String msg) {
                                StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "提交作业失败", "msg:" + msg);
                                SensorUtil.onlineEn_Dubbing_dubbingSubmit("失败");
                                if (view != null) {
                                    view.dismissCommitLoadingDialog();
                                    view.submitErrorDialogShow();
                                    SensorUtil.onlineEn_Dubbing_Technology("结果提交作业失败");
                                }
                            }

                            @Override
                            protected void onSuccess(ResultData<DubbingSubmitForActive> resultData) {
                                StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "提交作业成功");
                                SensorUtil.onlineEn_Dubbing_dubbingSubmit("成功");
                                if (view != null) {
                                    view.dismissCommitLoadingDialog();
                                    // A delivered response can still be a rejection. Only when
                                    // success is true is local cache deleted and the next step
                                    // shown; otherwise the error dialog appears.
                                    if (resultData.success) {
                                        deleteLocalCache();
                                        DubbingSubmitForActive submitForActive = resultData.data;
                                        if (submitForActive != null) {
                                            // When a next section is returned, its act_id and
                                            // section go to the view; otherwise null and 0. The
                                            // integral is passed only when has_integral is true.
                                            if (submitForActive.next_section != null) {
                                                view.refreshActiveUI(submitForActive.next_section.act_id,
                                                        submitForActive.next_section.section,
                                                        submitForActive.has_integral ? submitForActive.integral : null);
                                            } else {
                                                view.refreshActiveUI(null, 0,
                                                        submitForActive.has_integral ? submitForActive.integral : null);
                                            }
                                        } else {
                                            view.refreshActiveUI(null, 0, null);
                                        }
                                    } else {
                                        view.submitErrorDialogShow();
                                    }
                                }
                            }
                        });
            } else {
                // The homework endpoint uses the homework id held by the DubbingInfoManager
                // singleton, not the homeworkId parameter.
                model.commitDubbing(DubbingInfoManager.getInstance().getHomeworkId(), saveParam).compose(Transformer.<ResultData<Object>>switchSchedulers())
                        .subscribe(new CommitObserver());
            }

        } else {
            if (view != null) {
                view.dismissCommitLoadingDialog();
                view.submitErrorDialogShow();
            }
        }
    }

    /**
     * Handles the homework endpoint result and shares the presenter's view, dubbingId and activity
     * fields.
     */
    private class CommitObserver extends CommonObserver<ResultData<Object>> {

        @Override
        protected void onFailure(String msg) {
            StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "提交作业失败", "msg:" + msg);
            SensorUtil.onlineEn_Dubbing_dubbingSubmit("失败");
            if (view != null) {
                view.dismissCommitLoadingDialog();
                view.submitErrorDialogShow();
                SensorUtil.onlineEn_Dubbing_Technology("结果提交作业失败");
            }
        }

        @Override
        protected void onSuccess(ResultData<Object> resultData) {
            StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "提交作业成功");
            SensorUtil.onlineEn_Dubbing_dubbingSubmit("成功");
            if (view != null) {
                view.dismissCommitLoadingDialog();
                // The server's success flag decides between moving on and showing the error
                // dialog.
                if (resultData.success) {
                    if (isForActive) {
                        deleteLocalCache();
                        view.refreshActiveUI(activityId, sectionId, null);
                    } else {
                        // Sends dubbingId to listeners of event code 88088 asynchronously, before
                        // the local cache is cleared and the list screen opens.
                        EventCenterManager.EventMessage message = new EventCenterManager.EventMessage(88088);
                        message.mObject = dubbingId;
                        EventCenterManager.asynSendEvent(message);
                        deleteLocalCache();
                        // Opens the dubbing list for the current homework id, passing the activity
                        // id and section id through.
                        new OpenAssist().openDubbingListActivity((Activity) view, DubbingInfoManager.getInstance().getHomeworkId(), activityId, sectionId);
                    }
                } else {
                    view.submitErrorDialogShow();
                }
            }
        }
    }


    @Override
    public void deleteLocalCache() {
        // Deletes this dubbing's folder under dubbing/mergeAudio and drops its stored homework
        // entry. It depends on dubbingId having been set by loadData.
        String dubbingDir = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio", dubbingId);
        CommonFileUtil.deleteDirectory(new File(dubbingDir));
        DubbingInfoManager.getInstance().clearHomeworkByDubbingId(dubbingId);
    }

    @Override
    public void initDownVideo(String videoUrl) {
        StudentStatisticsManager.onEventInfo("dubbing", "result_view", "initDownVideo", "videoUrl:" + videoUrl);
        // The "result_view" tag passed to the manager matches the statistics page name used by
        // this screen's events.
        CommonDownVideoManager videoManager = new CommonDownVideoManager("result_view");
        videoManager.initCyclyDownVideo((Activity) view, videoUrl, null, new CommonDownVideoManager.DownVideoCallback() {
            @Override
            public void downCallBack(boolean success, String videoUrl, String msg) {
                // Download callbacks can arrive after the screen has closed; in that case they are
                // ignored.
                if (view != null && !((Activity) view).isFinishing()) {
                    int displayCode = 1;
                    String downErrorString;
                    if (success) {
                        try {
                            // On success the cached download is copied to the video's assigned
                            // path, and the path returned by the copy is what the player is given.
                            File cacheFile = CacheResource.getInstance().getCacheFile(videoUrl);
                            String localPathUrl = cacheFile.getAbsolutePath();
                            String originPah = DubbingAudioManager.copyOriginFileToAssignPath(localPathUrl, DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO);
                            File localPathFile = new File(localPathUrl);
                            File originUrlFile = new File(DubbingAudioManager.getCurrentVideoAssignPath());
                            StudentStatisticsManager.onEventInfo("dubbing", "result_view", "拷贝视频完成", "localUrl:" + localPathUrl,
                                    "localFileLength:" + (localPathFile.exists() ? localPathFile.length() : "0"), "sourceUrl:" + DubbingAudioManager.getCurrentVideoAssignPath(),
                                    "sourceFileLength:" + (originUrlFile.exists() ? originUrlFile.length() : "0"));
                            view.showPath(originPah);
                            view.hideVideoInfo();
                            // Returning here skips the error display below, which every failure
                            // path reaches.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            downErrorString = ((Activity) view).getResources().getString(R.string.dubbing_download_error_full_cache);
                            displayCode = 1;
                            StudentStatisticsManager.onEventInfo("dubbing", "result_view", "拷贝视频失败，显示重新加载");
                        }

                    } else {
                        // A failed download gets a retry message if the network is up, or a
                        // connection message if it is down.
                        boolean netWorkAvailable = NetworkUtils.isNetworkAvailable();
                        if (netWorkAvailable) {//网络通信失败，网络OK
                            downErrorString = ((Activity) view).getResources().getString(R.string.dubbing_download_error_fail_try_again);
                        } else {//网络通信失败，网络ERROR
                            downErrorString = ((Activity) view).getResources().getString(R.string.dubbing_download_error_connection_fail);
                        }
                        displayCode = 1;
                        StudentStatisticsManager.onEventInfo("dubbing", "result_view", "下载失败，显示重新加载");
                    }
                    // Failures pass display code 1 together with a reload label, while progress
                    // and mid-download messages pass 0 and an empty label.
                    view.setVideoViewInfo(downErrorString, displayCode, ((Activity) view).getResources().getString(R.string.dubbing_reload));
                }
            }

            @Override
            public void downMidError(String originUrl, String midUrl) {
                if (view != null) {
                    // Reported when the download moves from the original URL to another one; only
                    // a message is shown.
                    String midErrorString = ((Activity) view).getResources().getString(R.string.dubbing_download_error_change_host);
                    view.setVideoViewInfo(midErrorString, 0, "");
                }
            }

            @Override
            public void downProgress(int progress, String midUrl) {
                if (view != null) {
                    // For example, a progress of 42 shows the text with 42% in it.
                    String downLoadingTxt = "视频加载" + progress + "%，请稍候...";
                    view.setVideoViewInfo(downLoadingTxt, 0, "");
                }
            }
        });
        videoManager.beginCyclyDownVideo();
    }

    @Override
    public void loadData(DubbingInfo info, boolean isCommitSuccess) {
        // These ids must be stored before any commit or cache deletion, because both read them.
        dubbingQuestionId = info.question.id;
        dubbingId = info.id;

        view.showView(info);
        // Knowledge points and the score level are shown only in the homework flow, not for
        // activities.
        if (!isForActive) {
            List<DubbingKnowledge> knowledges = DubbingInfoUtils.covertKnowledge(((Activity) view).getApplicationContext(), info.keyWords, info.keyGrammars);
            view.showKnowledge(knowledges);
            view.showFraction(info.level);
        }

        // After a successful commit the local output video is shown directly, with no download.
        if (isCommitSuccess) {
            StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "加载数据", "dubbingInfo:" + info.toString());
            view.showPath(info.outputVideoPath);
        } else {
            StudentStatisticsManager.onEventInfo("dubbing", "result_view", "加载数据", "dubbingInfo:" + info.toString());
            DubbingVideo video = info.video;
            // With no video object, no storage or download check runs.
            if (video != null) {
                checkSDStatusDialog(video.videoMergedUrl);
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        // After this, pending callbacks see a null view and do nothing. model and uploadFailCount
        // are nulled too, so no presenter method should be called again.
        view = null;
        model = null;
        uploadFailCount = null;
    }

    private void checkNetworkAndDownload(String videoUrl) {
        // Mobile means connected but not on Wi-Fi. In that case the user is asked before
        // downloading; with no connection at all the download still starts, and its failure
        // callback shows the connection message.
        boolean isMobileNet = NetworkUtils.isNetworkAvailable()
                && !Utils.isStringEquals("wifi", NetworkUtils.getCurrentNetType((Activity) view));
        if (isMobileNet) {
            view.setVideoViewInfo(((Activity) view).getResources().getString(R.string.dubbing_network_load), 1, ((Activity) view).getResources().getString(R.string.dubbing_continue_load));
            StudentStatisticsManager.onEventInfo("dubbing", "result_view", "非Wi-Fi下载视频");
        } else {
            initDownVideo(videoUrl);
        }
    }

    @Override
    public void uploadAudio(DubbingInfo info, String saveParam, String homeworkId) {
        // Prefers the AAC path from the merge manager and falls back to the merged AAC path that
        // DubbingAudioManager keeps.
        String aacPath = CommonMergeCollectManager.getInstance().getaacPath();
        StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "uploadAudio", "aacPath:" + aacPath);
        if (Utils.isStringEmpty(aacPath)) {
            aacPath = DubbingAudioManager.getMergeAAcPath();
            if (Utils.isStringEmpty(aacPath)) {
                if (view != null) {
                    view.showToast(R.string.dubbing_no_audio_file);
                    view.dismissCommitLoadingDialog();
                    return;
                }
            }
        }

        File audioFile = new File(aacPath);
        StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "开始上传作业", "fileSize:" + (audioFile.exists() ? audioFile.length() : 0));
        // The upload response is expected in the form
        // {"result":"success","files":{"AUDIO":[{"url":...}]}}, and the first AUDIO entry's url is
        // used.
        model.uploadFiles(aacPath).compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onFailure(String msg) {
                StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "上传作业失败", "msg:" + msg);
                if (view != null && !((Activity) view).isFinishing()) {
                    view.dismissCommitLoadingDialog();
                    handleUploadResult(false, saveParam, homeworkId);
                }
            }

            @Override
            protected void onSuccess(String resultData) {
                StudentStatisticsManager.onEventInfo("dubbing", "result_submit", "上传作业成功", "resultData:" + resultData);
                if (view != null && !((Activity) view).isFinishing()) {
                    if (!TextUtils.isEmpty(resultData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(resultData);
                            String result = jsonObject.optString("result");
                            if (TextUtils.equals("success", result)) {
                                JSONObject filesObject = jsonObject.optJSONObject("files");
                                if (filesObject != null) {
                                    JSONArray audioArray = filesObject.optJSONArray("AUDIO");
                                    if (audioArray != null) {
                                        // An empty AUDIO array throws here; the exception is
                                        // caught and the upload is counted as failed below.
                                        JSONObject audioObject = audioArray.getJSONObject(0);
                                        String audioUrl = audioObject.optString("url");
                                        // The URL is stored back on info, so a later commitData
                                        // call takes the reuse branch and skips the upload.
                                        info.video.videoMergedUrl = audioUrl;
                                        commitVideoHomework(info.video.videoMergedUrl, true, saveParam, homeworkId);
                                        // Resets the failure counter after the commit has been
                                        // started.
                                        handleUploadResult(true, saveParam, homeworkId);
                                        return;
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Any other response shape, a non-success result or a parse error ends here
                    // and counts as one failed upload.
                    view.dismissCommitLoadingDialog();
                    handleUploadResult(false, saveParam, homeworkId);
                }
            }
        });
    }

    @Override
    public void redo() {
        // On success the dubbing list for the same homework is reopened; a server rejection shows
        // its message as a toast.
        model.redo(DubbingInfoManager.getInstance().getHomeworkId()).compose(Transformer.<ResultData<Object>>switchSchedulers()).subscribe(
                new CommonObserver<ResultData<Object>>() {
                    @Override
                    protected void onFailure(String msg) {
                        if (view != null && !((Activity) view).isFinishing()) {
                            view.showToast(msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ResultData<Object> objectResultData) {
                        if (view != null && !((Activity) view).isFinishing()) {
                            if (objectResultData != null) {
                                if (objectResultData.success) {
                                    new OpenAssist().openDubbingListActivity((Activity) view, DubbingInfoManager.getInstance().getHomeworkId(), activityId, sectionId);
                                } else {
                                    view.showToast(objectResultData.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void shareDubbing(final DubbingInfo dubbingInfo) {
        // The share link is requested for the current homework id and this question's id; a
        // failure or empty data shows the same toast.
        model.getShareLink(DubbingInfoManager.getInstance().getHomeworkId(), dubbingInfo.question.id)
                .compose(Transformer.<ResultData<DubbingShareLink>>switchSchedulers())
                .subscribe(new CommonObserver<ResultData<DubbingShareLink>>() {
                    @Override
                    protected void onFailure(String msg) {
                        if (view != null && !((Activity) view).isFinishing()) {
                            view.showToast("分享遇到问题，重新试试吧");
                        }
                    }

                    @Override
                    protected void onSuccess(ResultData<DubbingShareLink> linkResultData) {
                        if (view != null && !((Activity) view).isFinishing()) {
                            if (linkResultData != null && linkResultData.data != null) {
                                DubbingShareLink shareLink = linkResultData.data;
                                view.openShareOperator(shareLink.title, shareLink.desc, shareLink.link);
                            } else {
                                view.showToast("分享遇到问题，重新试试吧");
                            }
                        }
                    }
                });
    }

    // After the third failed upload the homework is submitted without the merged audio.
    private void handleUploadResult(boolean isSucc, String saveParam, String homeworkId) {
        if (isSucc) {
            uploadFailCount.set(0);
        } else {
            // For example, the first failure gives 1 and shows a retry dialog tagged "uploadTry";
            // the third gives 3 and submits as a non-final step with an empty URL.
            int tryUploadTime = uploadFailCount.incrementAndGet();
            if (tryUploadTime >= 3) {
                commitVideoHomework("", false, saveParam, homeworkId);
            } else {
                if (view != null) {
                    view.uploadOrSubmitErrorDialogShow(((Activity) view).getResources().getString(R.string.dubbing_commit_fail_try_again), "uploadTry");
                }
            }
            // Reported on every failed upload, including the one that triggers the submission
            // without audio.
            SensorUtil.onlineEn_Dubbing_Technology("结果提交音频失败");
        }
    }
}
