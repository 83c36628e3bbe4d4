package com.sybelio.middle.student.dubbing.mvp.contract;

import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingSentence;
import com.sybelio.middle.student.dubbing.core.interfaces.BasePresenter;
import com.sybelio.middle.student.dubbing.core.interfaces.BaseView;

import java.util.List;

/**
 * The answer (recording) page: the presenter fetches the video and decodes its background audio,
 * then merges the recorded sentences into an mp4 and opens the result page.
 */
public class DubbingAnswerContract {

    public interface Presenter extends BasePresenter {

        void loadData(DubbingInfo dubbingInfo);

        /**
         * Downloads the video (and background audio) of infoId, then decodes the audio to PCM.
         */
        void initVideoDown(String bgVideoUrl, String infoId);

        /**
         * url "-1" / "-2" retries the soft / hard decode; any other url downloads again.
         */
        void tryAgain(String url, String infoId);

        void mergeAudioToMp4(DubbingInfo dubbingInfo, List<String> voicePathList, List<Integer> startTimeMsList,
                             List<Integer> durationMsList, List<DubbingSentence> dubbingSentenceList, boolean simpleMode);

        void openDubbingComplete(boolean success, String outputVideoPath, String mixPath,
                                 List<DubbingSentence> dubbingSentenceList, DubbingInfo dubbingInfo, boolean simpleMode);
    }

    public interface View extends BaseView<Presenter> {

        void showView(DubbingInfo dubbingInfo);

        void showVideo();

        void showCover(String url);

        void setLocalPath(String localPath);

        void showLoadingView();

        void dismissLoadingView();

        /**
         * errorReport and errorMsg go back to Presenter.tryAgain when the user retries.
         */
        void showErrorView(int errorCode, String msg, String errorReport, String errorMsg);

        void showSDFullDialog();

        void dismissMergeLoadingDialog();

        void mergeAudioFail(boolean haveStorage);
    }
}
