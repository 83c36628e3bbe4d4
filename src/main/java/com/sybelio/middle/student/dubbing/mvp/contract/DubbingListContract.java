package com.sybelio.middle.student.dubbing.mvp.contract;

import com.sybelio.middle.student.dubbing.bean.DubbingInfo;
import com.sybelio.middle.student.dubbing.bean.GetPracticeDubbingResult;
import com.sybelio.middle.student.dubbing.bean.ResultData;
import com.sybelio.middle.student.dubbing.core.interfaces.BasePresenter;
import com.sybelio.middle.student.dubbing.core.interfaces.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The dubbing list of a homework, or of one section of an activity.
 */
public class DubbingListContract {

    public interface Model {
        Observable<ResultData<GetPracticeDubbingResult>> getPracticeDubbings(String homeworkId);

        Observable<ResultData<GetPracticeDubbingResult>> getPracticeDubbingsByActive(String activeId, int activeIndex);
    }

    public interface Presenter extends BasePresenter {
        void loadData(String homeworkId, boolean needPageLoad, boolean isRefresh);

        /**
         * Fetches the list again and opens the result page of dubbingId once its video is merged.
         */
        void loadVideoMerge(String homeworkId, String dubbingId);
    }

    public interface View extends BaseView<Presenter> {
        void showView(List<DubbingInfo> list, int position, boolean scroll);

        void refreshData(List<DubbingInfo> list);

        void showLoadingView();

        void dismissLoadingView();

        void showLoadingDialog();

        void dismissLoadingDialog();

        /**
         * errorCode 2: no dubbing in the list; 3: the request failed.
         */
        void showErrorView(int errorCode, String errorInfo, String homeworkId);
    }
}
