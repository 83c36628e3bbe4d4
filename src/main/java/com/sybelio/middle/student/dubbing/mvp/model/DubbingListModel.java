package com.sybelio.middle.student.dubbing.mvp.model;

import com.sybelio.middle.student.dubbing.api.ApiHelper;
import com.sybelio.middle.student.dubbing.bean.GetMyDubbingListResult;
import com.sybelio.middle.student.dubbing.bean.GetPracticeDubbingResult;
import com.sybelio.middle.student.dubbing.bean.ResultData;
import com.sybelio.middle.student.dubbing.mvp.contract.DubbingListContract;

import io.reactivex.Observable;

public class DubbingListModel implements DubbingListContract.Model {

    @Override
    public Observable<ResultData<GetPracticeDubbingResult>> getPracticeDubbings(String homeworkId) {
        return ApiHelper.getDubbingApiService().getPracticeDubbings(homeworkId);
    }

    @Override
    public Observable<ResultData<GetPracticeDubbingResult>> getPracticeDubbingsByActive(String activeId, int activeIndex) {
        return ApiHelper.getZxXvtrApiService().getPracticeDubbingsByActive(activeId, activeIndex);
    }

    /**
     * Page page (from 1) of the student's own dubbings, pageSize a page.
     */
    public Observable<ResultData<GetMyDubbingListResult>> dubbing(int page, int pageSize) {
        return ApiHelper.getDubbingApiService().getMyDubbings(page, pageSize);
    }
}
