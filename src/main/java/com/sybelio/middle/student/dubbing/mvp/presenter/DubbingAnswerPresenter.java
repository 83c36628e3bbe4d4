/*
 * Runs the dubbing answer screen: it downloads the background audio, decodes it to PCM, merges the
 * recorded voice clips into an MP4, then builds the submit JSON and opens the result screen.
 * loadData checks storage and calls initVideoDown, which on a worker thread copies the cached
 * download and picks soft or hard decoding from a stored setting; hard-decode failure switches
 * that setting on and falls back to soft decoding. mergeAudioToMp4 leads through composeSuccess to
 * openDubbingComplete, where buildSubmitParams also sets averageScore before the result screen
 * reads it. Every callback re-checks the view, because onDestroy nulls it and mergeFailCount while
 * background work may still be running.
 */
package com.sybelio.middle.student.dubbing.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.sybelio.download.CacheResource;
import com.sybelio.logger.YrLogger;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingQuestion;
import com.sybelio.middle.student.dubbing.bean.DubbingSentence;
import com.sybelio.middle.student.dubbing.bean.DubbingVideo;
import com.sybelio.middle.student.dubbing.manager.CommonDownVideoManager;
import com.sybelio.middle.student.dubbing.manager.CommonScoreManager;
import com.sybelio.middle.student.dubbing.manager.DubbingAudioManager;
import com.sybelio.middle.student.dubbing.manager.DubbingFileUtil;
import com.sybelio.middle.student.dubbing.manager.DubbingSoftEncodeManager;
import com.sybelio.middle.student.dubbing.mutual.OpenAssist;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingAnswerContract;
import com.sybelio.middle.student.dubbing.utils.CommonDubStringUtil;
import com.sybelio.middle.student.dubbing.utils.CommonFileUtil;
import com.sybelio.middle.student.dubbing.utils.DubbingStorageUtils;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.mix.library.video.CommonAudioCodecMp3ToPcm;
import com.sybelio.mix.library.video.CommonMergeCollectManager;
import com.sybelio.mix.library.video.CommonlibmadMp3ToPcm;
import com.sybelio.network.NetworkUtils;
import com.sybelio.task.TaskHelperEx;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DubbingAnswerPresenter implements DubbingAnswerContract.Presenter {

    /**
     * Set when a merge starts; buildSubmitParams subtracts loadStartTime from it to get the time
     * spent before merging.
     */
    long mergeStartTime;
    /**
     * Counts merge failures across retries on this presenter; onDestroy sets it to null, which is
     * why the UI runnable in composeFail checks it.
     */
    AtomicInteger mergeFailCount = new AtomicInteger(0);
    /**
     * Cast to Activity in every callback, so the view passed in must be an Activity; it is set to
     * null in onDestroy, and each callback checks for that before touching it.
     */
    DubbingAnswerContract.View view;
    /**
     * Passed unchanged, together with answerMode, to the result screen in openDubbingComplete.
     */
    private final String answerSource;
    private final int answerMode;
    /**
     * Recorded when loadData runs; it is the start point for the loadTime computed in
     * buildSubmitParams.
     */
    private long loadStartTime;
    /**
     * Written by buildSubmitParams as the mean of the converted sentence scores, and read
     * afterwards in openDubbingComplete's UI runnable.
     */
    private double averageScore;

    public DubbingAnswerPresenter(DubbingAnswerContract.View view, String answerSource, int answerMode) {
        this.view = view;
        this.answerSource = answerSource;
        this.answerMode = answerMode;
    }

    @Override
    public void start() {

    }

    @Override
    public void initVideoDown(String bgVideoUrl, String infoId) {
        // Download setup runs off the caller's thread; every callback that touches the view
        // therefore goes back through runOnUiThread.
        TaskHelperEx.exec(() -> {
            StudentStatisticsManager.onEventInfo("dubbing", "answer", "initVideoDown", "bgVideoUrl:" + bgVideoUrl, "dubbingId:" + infoId);
            CommonDownVideoManager downVideoManager = new CommonDownVideoManager("answer");
            downVideoManager.initCyclyDownVideo(
                    (Activity) view,
                    bgVideoUrl,
                    null,
                    new CommonDownVideoManager.DownVideoCallback() {
                        @Override
                        public void downCallBack(final boolean success, final String finalDownloadUrl, String totalVideoSize) {
                            // The Activity may have finished while the download ran, so nothing is
                            // copied or decoded for a screen that is gone.
                            if (view == null || ((Activity) view).isFinishing()) {
                                return;
                            }
                            // The default message is used for copy or decode-start exceptions and
                            // for download failures while the network is up; only a download
                            // failure with no network swaps in the network message.
                            String tips = "音频加载失败";
                            if (success) {
                                try {
                                    // The returned paths are discarded; the calls are made before
                                    // copying and decoding, which later build paths under these
                                    // same folders.
                                    DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio", infoId);
                                    DubbingFileUtil.getCommonDubFolderPath("dubbing/completeAudio");

                                    // Maps the download URL to its local cache file, which is the
                                    // source of the copy below.
                                    File pcmCacheFile = CacheResource.getInstance().getCacheFile(finalDownloadUrl);
                                    String pcmLocalUrl = pcmCacheFile.getAbsolutePath();
                                    DubbingAudioManager.copyOriginFileToAssignPath(pcmLocalUrl, DubbingAudioManager.DubbingType.DUBBING_TYPE_AUDIO);
                                    File oldVideoFile = new File(pcmLocalUrl);
                                    File newVideoFile = new File(DubbingAudioManager.getCurrentAudioAssignPath());
                                    // Logs both file lengths, or "0" for a file that does not
                                    // exist, so a failed or partial copy shows up in the
                                    // statistics.
                                    StudentStatisticsManager.onEventInfo("dubbing", "answer", "拷贝视频完成",
                                            "mp3LocalUrl:" + pcmLocalUrl,
                                            "localFileLength:" + (oldVideoFile.exists()?oldVideoFile.length():"0"),
                                            "sourceUrl:" + DubbingAudioManager.getCurrentAudioAssignPath(),
                                            "sourceFileLength:" + (newVideoFile.exists()?newVideoFile.length():"0" ));

                                    // The stored setting chooses the decoder, and the merge
                                    // manager is told the same choice so that the later merge
                                    // matches it.
                                    boolean softEncodeConfig = DubbingSoftEncodeManager.isDubbingSoftEncodeStatus();
                                    CommonMergeCollectManager.getInstance().setSoftDecode(softEncodeConfig);
                                    if (softEncodeConfig) {//软解码
                                        softDecodeBgAudio(infoId);
                                    } else {//硬解码
                                        YrLogger.e("DubbingFileUtil", "硬解码");
                                        hardDecodeBgAudio(infoId);
                                    }
                                    // Returning here skips the error path; any exception in the
                                    // copy or decode start falls through to the error view below.
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    StudentStatisticsManager.onEventInfo("dubbing", "answer", "拷贝背景音失败，显示重新加载");
                                }
                            } else {
                                if (!NetworkUtils.isNetworkAvailable()) {
                                    tips = "网络异常，请检查网络后重试";
                                }
                                StudentStatisticsManager.onEventInfo("dubbing", "answer", "下载失败，显示重新加载");
                            }
                            // Checked again because the copy above may take long enough for the
                            // screen to close.
                            if (view == null || ((Activity) view).isFinishing()) {
                                return;
                            }
                            String finalTips = tips;
                            ((Activity) view).runOnUiThread(() -> {
                                if (view != null && !((Activity) view).isFinishing()) {
                                    //下载失败，显示重新加载
                                    view.showErrorView(3, finalTips, bgVideoUrl, infoId);
                                }

                            });
                            SensorUtil.onlineEn_Dubbing_Technology("答题音频加载失败");
                        }

                        @Override
                        public void downProgress(final int progress, String progressSize) {
                        }

                        // A mid-download error shows the same retryable error view at once,
                        // without waiting for downCallBack.
                        @Override
                        public void downMidError(String URL, String errorMsg) {
                            if (view == null || ((Activity) view).isFinishing()) {
                                return;
                            }
                            ((Activity) view).runOnUiThread(() -> {
                                if (view != null && !((Activity) view).isFinishing()) {
                                    view.showErrorView(3, "音频加载失败", bgVideoUrl, infoId);
                                    SensorUtil.onlineEn_Dubbing_Technology("答题音频加载失败");
                                }
                            });
                        }
                    });
            // Started only after the callback is registered, so no result is missed.
            downVideoManager.beginCyclyDownVideo();
        });
    }

    @Override
    public void loadData(DubbingInfo dubbingInfo) {
        // The start of the load timing used for the submitted duration.
        loadStartTime = System.currentTimeMillis();
        view.showLoadingView();
        if (dubbingInfo != null) {
            view.showCover(dubbingInfo.cover_url_16_9);
            DubbingVideo dubbingVideo = dubbingInfo.video;
            // There must be at least one sentence to dub; otherwise, or with null info, the screen
            // falls to error code 2.
            if (dubbingVideo != null && dubbingVideo.sentences != null && !dubbingVideo.sentences.isEmpty()) {
                checkStorageAndDownload(dubbingVideo.backgroundMusic, dubbingInfo.id);
                return;
            }
        }
        StudentStatisticsManager.onEventInfo("dubbing", "answer", "加载数据dubbingInfoe为空");
        // Code 2 with URL "-1" means there is no data; tryAgain would read "-1" as a soft-decode
        // retry.
        view.showErrorView(2, "", "-1", "");
    }

    private void checkStorageAndDownload(String bgVideoUrl, String infoId) {
        // When app storage needs clearing, the dialog is shown and the download does not start.
        if (DubbingStorageUtils.IsNeedAppStorgeClear()) {
            view.showSDFullDialog();
        } else {
            initVideoDown(bgVideoUrl, infoId);
        }
    }

    @Override
    public void mergeAudioToMp4(DubbingInfo dubbingInfo, List<String> voicePathList, List<Integer> startTimeMsList, List<Integer> durationMsList, List<DubbingSentence> dubbingSentenceList, boolean simpleMode) {
        StudentStatisticsManager.onEventInfo("dubbing", "answer", "mergeAudioToMp4");
        TaskHelperEx.exec(new Runnable() {
            @Override
            public void run() {
                // Written on the worker thread just before merging; buildSubmitParams reads it
                // after the merge succeeds.
                mergeStartTime = System.currentTimeMillis();
                //合成视频
                String bgPcmPath = DubbingAudioManager.getOriginAssignPcmPath(dubbingInfo.id);
                String mixPath = DubbingAudioManager.getMergeCompletePcmPath(dubbingInfo.id);
                String videoPath = DubbingAudioManager.getCurrentVideoAssignPath();
                String outputVideoPath = DubbingAudioManager.getMergeCompleteVideoPath(dubbingInfo.id);
                // Any old output is deleted first, so a leftover file from an earlier attempt
                // cannot be mistaken for this merge's result.
                CommonFileUtil.deleteFile(outputVideoPath);
                CommonMergeCollectManager.getInstance().initMergeMp4Params(bgPcmPath, voicePathList, startTimeMsList, mixPath, videoPath, outputVideoPath);
                CommonMergeCollectManager.getInstance().setInitDataTimeMs(durationMsList);
                StudentStatisticsManager.onEventInfo("dubbing", "answer", "开始合成视频", "bgPcmPath:" + bgPcmPath, "mixPath:" + mixPath, "videoPath:" + videoPath, "outputVideoPath:" + outputVideoPath);
                // The merge manager is a shared instance, so each call replaces the listener; it
                // must be set before mergePcmToMp4 starts.
                CommonMergeCollectManager.getInstance().setCommonMergeCollectListener(new CommonMergeCollectManager.CommonMergeCollectInterface() {
                    @Override
                    public void composeFail(String s) {
                        StudentStatisticsManager.onEventInfo("dubbing", "answer", "合成失败", "msg:" + s);
                        if (view == null || ((Activity) view).isFinishing()) {
                            return;
                        }
                        // Each failure also turns on the soft-decode setting, so later decodes and
                        // merges use the soft path.
                        mergeFailCount.incrementAndGet();
                        DubbingSoftEncodeManager.setDubbingSoftEncodeStatus(true);
                        ((Activity) view).runOnUiThread(() -> {
                            if (view != null && !((Activity) view).isFinishing() && mergeFailCount != null) {
                                // The flag becomes true from the fourth failure on: counts 1 to 3
                                // give false, and 4 gives true.
                                view.mergeAudioFail(mergeFailCount.get() > 3);
                                SensorUtil.onlineEn_Dubbing_Technology("答题合成失败");
                            }

                        });
                    }

                    @Override
                    public void composeSuccess() {
                        StudentStatisticsManager.onEventInfo("dubbing", "answer", "合成成功");
                        if (view == null || ((Activity) view).isFinishing()) {
                            return;
                        }
                        // Only a successful merge reaches the result screen from this presenter,
                        // so success is always true here.
                        openDubbingComplete(true, outputVideoPath, mixPath, dubbingSentenceList, dubbingInfo, simpleMode);
                    }
                });
                CommonMergeCollectManager.getInstance().mergePcmToMp4();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Callbacks still running after this see a null view and return; mergeFailCount is nulled
        // too, which the composeFail runnable checks.
        view = null;
        mergeFailCount = null;
    }

    @Override
    public void openDubbingComplete(boolean success, String outputVideoPath, String mixPath, List<DubbingSentence> dubbingSentenceList, DubbingInfo dubbingInfo, boolean simpleMode) {
        // An empty or null sentence list opens nothing and leaves the merge loading dialog
        // showing.
        if (dubbingSentenceList == null || dubbingSentenceList.isEmpty()) {
            return;
        }
        // Passing the list size as count makes averageScore the plain mean over all sentences.
        String params = buildSubmitParams(
                dubbingSentenceList,
                dubbingSentenceList.size(),
                dubbingInfo.question);
        // Records the AAC path the merge manager produced, taken from the shared instance after
        // the merge.
        DubbingAudioManager.setMergeAAcPath(CommonMergeCollectManager.getInstance().getaacPath());
        dubbingInfo.outputVideoPath = outputVideoPath;
        if (view != null && !((Activity) view).isFinishing()) {
            ((Activity) view).runOnUiThread(() -> {
                if (view != null && !((Activity) view).isFinishing()) {
                    view.dismissMergeLoadingDialog();
                    new OpenAssist()
                            .openDubbingResultActivity((Activity) view,
                                    dubbingInfo,
                                    params,
                                    averageScore,
                                    success,
                                    answerSource,
                                    answerMode,
                                    100);
                }

            });
        }
    }

    @Override
    public void tryAgain(String url, String infoId) {
        view.showLoadingView();
        // "-1" re-runs soft decoding, "-2" re-runs hard decoding, and any other value is treated
        // as a download URL.
        if (TextUtils.equals(url, "-1")) {
            softDecodeBgAudio(infoId);
        } else if (TextUtils.equals(url, "-2")) {
            hardDecodeBgAudio(infoId);
        } else {
            initVideoDown(url, infoId);
        }
    }


    /**
     * 软解码
     */
    final void softDecodeBgAudio(String infoId) {
        // Input and output use fixed file names; the output lies under a folder for each infoId.
        String audioPath = DubbingFileUtil.getCommonDubFolderPath("dubbing/currentVideo") + File.separator + "current_audio_mp3.mp3";
        String outputPath = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio" + File.separator + infoId) + File.separator + "current_origin_bg_pcm.pcm";
        // Deletes the previous PCM so the decoder writes a fresh file.
        CommonFileUtil.deleteFile(outputPath);
        CommonlibmadMp3ToPcm.getInstance().setIOFilePath(audioPath, outputPath);
        StudentStatisticsManager.onEventInfo("dubbing", "answer", "开始软解码", "audioPath:" + audioPath, "outputPath:" + outputPath);
        CommonlibmadMp3ToPcm.getInstance().setOnCompleteListener(new CommonlibmadMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(String msg) {
                StudentStatisticsManager.onEventInfo("dubbing", "answer", "软解码失败", "msg:" + msg);
                if (view == null || ((Activity) view).isFinishing()) {
                    return;
                }
                ((Activity) view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null && !((Activity) view).isFinishing()) {
                            // URL "-1" makes the retry button re-run soft decoding rather than the
                            // download.
                            view.showErrorView(3, "解码失败，请将主页\"我的\"--设置--配音软解码按钮关闭，结束应用进程重新启动尝试", "-1", infoId);
                            SensorUtil.onlineEn_Dubbing_Technology("答题软解码失败");
                        }
                    }
                });
            }

            @Override
            public void composeSuccess() {
                StudentStatisticsManager.onEventInfo("dubbing", "answer", "软解码成功");
                CommonAudioCodecMp3ToPcm.getInstance().release();
                if (view == null || ((Activity) view).isFinishing()) {
                    return;
                }
                ((Activity) view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null && !((Activity) view).isFinishing()) {
                            view.showVideo();
                            view.dismissLoadingView();
                        }
                    }
                });

            }
        });
        // Started only after the listener is set; the result arrives through composeFail or
        // composeSuccess.
        CommonlibmadMp3ToPcm.getInstance().startAsync();
    }

    /**
     * 硬解码
     */
    final void hardDecodeBgAudio(String infoId) {
        String audioPath = DubbingFileUtil.getCommonDubFolderPath("dubbing/currentVideo") + File.separator + "current_audio_mp3.mp3";
        String outputPath = DubbingFileUtil.getCommonDubFolderPath("dubbing/mergeAudio" + File.separator + infoId) + File.separator + "current_origin_bg_pcm.pcm";
        CommonFileUtil.deleteFile(outputPath);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(audioPath, outputPath);
        StudentStatisticsManager.onEventInfo("dubbing", "answer", "开始硬解码", "audioPath:" + audioPath, "outputPath:" + outputPath);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(String msg) {
                StudentStatisticsManager.onEventInfo("dubbing", "answer", "硬解码失败", "msg:" + msg);
                Activity activity = (Activity) view;
                // Reads the view once into a local, so the null check and the finishing check
                // apply to the same object.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                //启用软解码
                DubbingSoftEncodeManager.setDubbingSoftEncodeStatus(true);
                CommonMergeCollectManager.getInstance().setSoftDecode(true);
                softDecodeBgAudio(infoId);
                SensorUtil.onlineEn_Dubbing_Technology("答题硬解码失败");

            }

            @Override
            public void composeSuccess() {
                StudentStatisticsManager.onEventInfo("dubbing", "answer", "硬解码成功");
                CommonAudioCodecMp3ToPcm.getInstance().release();
                if (view == null || ((Activity) view).isFinishing()) {
                    return;
                }
                ((Activity) view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null && !((Activity) view).isFinishing()) {
                            view.showVideo();
                            view.dismissLoadingView();
                        }
                    }
                });
            }
        });
        // prapare is called before startAsync on the hard decoder, whereas the soft decoder starts
        // without it.
        CommonAudioCodecMp3ToPcm.getInstance().prapare();
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }

    private String buildSubmitParams(List<DubbingSentence> dubbingSentences,
                                     int count,
                                     DubbingQuestion dubbingQuestion) {
        // Stays empty if a JSONException occurs, so the caller can receive "" rather than JSON.
        String resultParams = "";
        if (dubbingQuestion == null) {
            // Without a question there is no id to key the result, so an empty JSON object is
            // returned.
            return "{}";
        }
        try {
            // The time from loadData to the start of the merge, in milliseconds.
            long loadTime = mergeStartTime - loadStartTime;
            //首先计算配音时间
            long totalTime = 0;
            // Adds up each sentence's voice span after getTimerToMs converts its start and end to
            // milliseconds.
            for (DubbingSentence sentence : dubbingSentences) {
                int voiceStart = CommonDubStringUtil.getTimerToMs(sentence.voiceStart);
                int voiceEnd = CommonDubStringUtil.getTimerToMs(sentence.voiceEnd);
                totalTime += voiceEnd - voiceStart;
            }
            // Doubles the voice time and keeps at least loadTime; for example, spans of 2500 and
            // 2000 ms give 9000, and a loadTime of 12000 raises it to 12000.
            totalTime = totalTime * 2;
            if (totalTime < loadTime) {
                totalTime = loadTime;
            }
            JSONObject result = new JSONObject();
            JSONObject data = new JSONObject();
            //总的配音时长
            long recordTimeCount = totalTime / 1000;
            data.put("duration", recordTimeCount);
            JSONArray subDataList = new JSONArray();
            double totalCore = 0;
            // Reset before summing, so an error partway through leaves 0 rather than an earlier
            // value.
            averageScore = 0;
            CommonScoreManager scoreManager = CommonScoreManager.getInstance();

            for (DubbingSentence dubbingSentence : dubbingSentences) {
                // Each questionScore is passed through getHundredScoreByEightScore and added to
                // the sum used for the average.
                totalCore += scoreManager.getHundredScoreByEightScore(dubbingSentence.questionScore);

                JSONObject subData = new JSONObject();
                subData.put("user_audio_url", dubbingSentence.recordServerUrl);
                subData.put("score", dubbingSentence.recordPercentScore);
                subData.put("eight_score", dubbingSentence.questionScore);
                subData.put("judge_type", "sentence");
                subData.put("fluency", dubbingSentence.fluency);
                subData.put("integrity", dubbingSentence.integrity);
                subData.put("pronunciation", dubbingSentence.pronunciation);
                // The words array is added only when the sentence has a word list; otherwise the
                // key is left out.
                if (dubbingSentence.words != null) {
                    JSONArray words = new JSONArray();
                    for (DubbingSentence.WordsBean bean : dubbingSentence.words) {
                        JSONObject wordObject = new JSONObject();
                        wordObject.put("text", bean.text);
                        wordObject.put("score", bean.score);
                        words.put(wordObject);
                    }
                    subData.put("words", words);
                }
                // In org.json, putting null removes the key, so these two entries never appear in
                // the output.
                subData.put("engine_score", null);
                subData.put("engine_stand_score", null);
                subData.put("voice_engine", dubbingQuestion.voiceEngineId);
                subData.put("version", "");
                subDataList.put(subData);
            }
            // count is never zero here, because openDubbingComplete returns on an empty list; for
            // example, converted scores of 80 and 90 average to 85.
            averageScore = totalCore / count;
            data.put("sub_data_list", subDataList);
            // The whole payload is keyed by the question id, giving a single top-level entry.
            result.put(dubbingQuestion.id, data);
            resultParams = result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // The log records resultParams as it stood when the exception was thrown, which is
            // still empty.
            StudentStatisticsManager.onEventInfo("dubbing", "answer", "拼接params失败", "resultParams:" + resultParams, "exception:" + e.getMessage());
        }
        return resultParams;
    }
}
