/*
 * Prepares a dubbing preview: it shows the dubbing details and its knowledge points, then starts
 * downloading the video. loadData leads to checkSDCardStatus, which either shows the storage
 * dialog or continues to loadVideoWithNetworkCheck. That step either asks for confirmation on a
 * non-Wi-Fi connection or calls initDownVideo. The download callbacks update the video view with
 * progress, the local file path, or an error message with a reload label.
 */
package com.sybelio.middle.student.dubbing.mvp.presenter;

import android.app.Activity;

import com.sybelio.download.CacheResource;
import com.sybelio.middle.student.dubbing.R;
import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.manager.CommonDownVideoManager;
import com.sybelio.middle.student.dubbing.manager.DubbingAudioManager;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingPreviewContract;
import com.sybelio.middle.student.dubbing.utils.DubbingInfoUtils;
import com.sybelio.middle.student.dubbing.utils.DubbingStorageUtils;
import com.sybelio.middle.student.dubbing.utils.SensorUtil;
import com.sybelio.middle.student.dubbing.utils.StudentStatisticsManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.List;

public class DubbingPreviewPresenter implements DubbingPreviewContract.Presenter {

    /**
     * Set to null in onDestroy; the download callbacks check it before each use and cast it to
     * Activity.
     */
    private DubbingPreviewContract.View view;

    public DubbingPreviewPresenter(DubbingPreviewContract.View view) {
        this.view = view;
    }


    @Override
    public void loadData(DubbingInfo dubbingInfo) {
        if (dubbingInfo == null) {
            StudentStatisticsManager.onEventInfo(
                    "dubbing","preview",
                    "加载数据dubbingInfo为空");
            return;
        }
        view.showView(dubbingInfo);
        // The video view is reset with a null path before any download result exists.
        view.showVideoView(null,false);
        // Key words and key grammars are merged into one knowledge list using the application
        // context.
        List<DubbingKnowledge> knowledges = DubbingInfoUtils.covertKnowledge(((Activity) view).getApplicationContext(), dubbingInfo.keyWords, dubbingInfo.keyGrammars);
        view.showKnowledge(knowledges);

        // Without video info, the event is only logged and no download starts.
        if (dubbingInfo.video!=null){
            checkSDCardStatus(dubbingInfo.video.videoUrl);
        }else {
            StudentStatisticsManager.onEventInfo(
                    "dubbing","preview",
                            "加载数据video信息为空","dubbingInfo:" + dubbingInfo.toString());
        }
    }


    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void checkSDCardStatus(String videoUrl) {
        // When storage needs clearing, only the dialog is shown and the video is not loaded.
        if (DubbingStorageUtils.IsNeedAppStorgeClear()){
            view.showSDFullDialog();
            StudentStatisticsManager.onEventInfo(
                    "dubbing","preview",
                            "sd卡空间不足");
        } else {
            loadVideoWithNetworkCheck(videoUrl);
        }
    }

    @Override
    public void initDownVideo(String videoUrl) {
        StudentStatisticsManager.onEventInfo(
                "dubbing","preview",
                        "initDownVideo","videoUrl:" + videoUrl);
        // Each call builds a new manager tagged "preview", so a reload from the view starts a
        // fresh download cycle.
        CommonDownVideoManager dubbingDownVideoManager = new CommonDownVideoManager("preview");
        dubbingDownVideoManager.initCyclyDownVideo(((Activity) view), videoUrl, null,
                new CommonDownVideoManager.DownVideoCallback() {
                    @Override
                    public void downCallBack(final boolean downLoadSuccess, String preDowningUrl, String hostIp) {
                        // Results that arrive after onDestroy or while the activity is finishing
                        // are dropped.
                        if (view == null || ((Activity) view).isFinishing()){
                            return;
                        }
                        String errorMessage;
                        if (downLoadSuccess) {
                            try {
                                // The cached file for the downloaded URL is copied to the assigned
                                // video path, but the view is given the cache path itself.
                                File file = CacheResource.getInstance().getCacheFile(preDowningUrl);
                                String localVideoUrl = file.getAbsolutePath();
                                DubbingAudioManager.copyOriginFileToAssignPath(localVideoUrl, DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO);
                                File localFile = new File(localVideoUrl);
                                File sourceFile = new File(DubbingAudioManager.getCurrentVideoAssignPath());
                                StudentStatisticsManager.onEventInfo(
                                        "dubbing","preview",
                                                "拷贝视频完成",
                                                "localUrl:" + localVideoUrl,"localFileLength:" +(localFile.exists() ? localFile.length():"0"),
                                                "sourceUrl:" + DubbingAudioManager.getCurrentVideoAssignPath(),"sourceFileLength:" +(sourceFile.exists() ? sourceFile.length():"0")
                                                );
                                view.showVideoView(localVideoUrl,true);
                                view.hideVideoInfo();
                                // Returning here skips the error display shared by both failure
                                // branches below.
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMessage = ((Activity) view).getResources().getString(R.string.dubbing_download_error_full_cache);
                                StudentStatisticsManager.onEventInfo(
                                        "dubbing","preview",
                                                "拷贝视频失败，显示重新加载");
                            }
                        } else {
                            // With a network available, the failure is reported as retryable;
                            // without one, it is reported as a connection failure.
                            errorMessage = NetworkUtils.isNetworkAvailable() ? ((Activity) view).getResources().getString(R.string.dubbing_download_error_fail_try_again) : ((Activity) view).getResources().getString(R.string.dubbing_download_error_connection_fail);
                            StudentStatisticsManager.onEventInfo(
                                    "dubbing","preview",
                                    "下载失败，显示重新加载");
                        }
                        // Failures pass 1 with the reload label, whereas progress and host-change
                        // messages pass 0 with an empty label.
                        view.setVideoViewInfo(errorMessage, 1,((Activity) view).getResources().getString(R.string.dubbing_reload));
                        SensorUtil.onlineEn_Dubbing_Technology("预览视频加载失败");
                    }

                    @Override
                    public void downMidError(String errorMsg, String hostIp) {
                        // This callback checks only for a null view, not for a finishing activity.
                        if (view != null) {
                            view.setVideoViewInfo(((Activity) view).getResources().getString(R.string.dubbing_download_error_change_host), 0, "");
                            SensorUtil.onlineEn_Dubbing_Technology("预览视频加载失败");
                        }
                    }

                    @Override
                    public void downProgress(int progress, String preDowningUrl) {
                        if (view != null) {
                            // The raw percentage is placed in the message; for example, 40 shows
                            // as "视频加载40%，请稍候...".
                            view.setVideoViewInfo("视频加载" + progress + "%，请稍候...",0,"");
                        }
                    }
                });
        // The download begins only after the callback has been registered by initCyclyDownVideo.
        dubbingDownVideoManager.beginCyclyDownVideo();
    }

    private void loadVideoWithNetworkCheck(String videoUrl) {
        // Only a connected, non-Wi-Fi network shows the continue prompt. Both Wi-Fi and no
        // connection go straight to the download, and with no connection the failure callback
        // reports it.
        if (NetworkUtils.isNetworkAvailable() && !Utils.isStringEquals("wifi", NetworkUtils.getCurrentNetType((Activity) view))) {
            StudentStatisticsManager.onEventInfo(
                    "dubbing","preview",
                    "非Wi-Fi下进行下载");
            view.setVideoViewInfo(((Activity) view).getResources().getString(R.string.dubbing_network_load),1,((Activity) view).getResources().getString(R.string.dubbing_continue_load));
        } else {
            initDownVideo(videoUrl);
        }
    }
}
