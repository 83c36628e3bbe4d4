/*
 * Defines the contract between the data layer, presenter and view for submitting and sharing a
 * dubbing recording. Model exposes upload, commit, redo and share-link calls as RxJava
 * Observables. Presenter receives screen actions, and every one of its methods returns void, so
 * results reach the screen only through View callbacks. View is bound to this Presenter type
 * through BaseView<Presenter>.
 */
package com.sybelio.middle.student.dubbing.mvp.contract;

import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.bean.DubbingShareLink;
import com.sybelio.middle.student.dubbing.bean.DubbingSubmitForActive;
import com.sybelio.middle.student.dubbing.bean.ResultData;
import com.sybelio.middle.student.dubbing.core.interfaces.BasePresenter;
import com.sybelio.middle.student.dubbing.core.interfaces.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * You must extends {@link BasePresenter} and {@link BaseView<Presenter>}
 */
public class DubbingResultContract {

    /**
     * Each call yields an Observable the caller must subscribe to, and most server replies come
     * wrapped in ResultData.
     */
    public interface Model {
        /**
         * Emits a String for a local file path, the same type that commitDubbing later takes as
         * audioURL.
         */
        Observable<String> uploadFiles(String filePath);

        Observable<ResultData<Object>> commitDubbing(String audioURL, String homeworkId);

        Observable<ResultData<Object>> redo(String homeworkId);

        Observable<ResultData<DubbingShareLink>> getShareLink(String homeworkId, String appName);

        /**
         * Unlike commitDubbing, this takes an id, an int input cost and a local audio path, and
         * its result type holds the Integral that View.refreshActiveUI displays.
         */
        Observable<ResultData<DubbingSubmitForActive>> commitDubbingForActive(String id, int inputCost, String audioPath);
    }

    public interface Presenter extends BasePresenter {
        /**
         * 初始化视频播放
         */
        void initDownVideo(String mVideoUrl);

        /**
         * 提交作业
         *
         * @param mDubbingInfo
         * @param mIsReRecording
         */
        void commitData(DubbingInfo mDubbingInfo, boolean mIsReRecording, String officialDubbingDetailUrl);

        /**
         * 提交视频作业
         */
        void commitVideoHomework(String audioURL, boolean isReRecording, String homeworkId, String officialDubbingDetailUrl);

        /**
         * 重做
         */
        void redo();

        /**
         * 加载数据
         *
         * @param mDubbingInfo
         * @param doReRecordingToNoTestUrl 重录切回旧逻辑--当没有单句评测服务时
         */
        void loadData(DubbingInfo mDubbingInfo, boolean doReRecordingToNoTestUrl);

        void shareDubbing(DubbingInfo dubbingInfo);

        void deleteLocalCache();

        /**
         * 听读上传
         *
         * @param dubbingInfo
         * @param isUpload
         */
        void uploadAudio(DubbingInfo dubbingInfo, String isUpload, String event);

        void checkSDStatusDialog(String machineScorePath);
    }

    /**
     * Display callbacks the presenter drives, such as loading dialogs, error dialogs, share and
     * score output.
     */
    public interface View extends BaseView<Presenter> {

        void showFraction(String fraction);

        void setVideoViewInfo(String url, int ratio, String videoUrl);

        void hideVideoInfo();

        void showView(DubbingInfo mDubbingInfo);

        void showKnowledge(List<DubbingKnowledge> knowledge);

        void showPath(String machineScorePath);

        void showCommitLoadingDialog();

        void dismissCommitLoadingDialog();

        void openShareOperator(String title, String desc, String url);

        void showSDFullDialog();

        void submitErrorDialogShow();

        /**
         * Takes the same isUpload and event strings as Presenter.uploadAudio, so the dialog keeps
         * the context of the failed call.
         */
        void uploadOrSubmitErrorDialogShow(String isUpload, String event);

        void refreshActiveUI(String point, int inputCost, DubbingSubmitForActive.Integral integral);

        void shareResult(boolean success, int result);
    }
}
