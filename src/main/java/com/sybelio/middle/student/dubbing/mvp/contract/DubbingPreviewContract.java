package com.sybelio.middle.student.dubbing.mvp.contract;

import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.DubbingKnowledge;
import com.sybelio.middle.student.dubbing.core.interfaces.BasePresenter;
import com.sybelio.middle.student.dubbing.core.interfaces.BaseView;

import java.util.List;

/**
 * The preview page: a dubbing's info and knowledge points, and its video once downloaded.
 */
public class DubbingPreviewContract {

    public interface Presenter extends BasePresenter {
        void loadData(DubbingInfo dubbingInfo);

        void checkSDCardStatus(String videoUrl);

        void initDownVideo(String videoUrl);
    }

    public interface View extends BaseView<Presenter> {
        void showView(DubbingInfo dubbingInfo);

        void showKnowledge(List<DubbingKnowledge> knowledgeItems);

        /**
         * url is the local video file, null while none is downloaded.
         */
        void showVideoView(String url, boolean isShowVideo);

        void hideVideoInfo();

        /**
         * type 0: a progress message; 1: a failure or question with the button hintBtnDesc.
         */
        void setVideoViewInfo(String hint, int type, String hintBtnDesc);

        void showSDFullDialog();
    }
}
