package com.sybelio.middle.student.dubbing.mvp.contract;

import com.sybelio.middle.student.dubbing.bean.MyDubbingInfo;

import java.util.List;

/**
 * The student's own dubbings, a page at a time.
 */
public interface MyDubbingContract {

    interface View {
        void showLoading();

        void hideLoading();

        void showError(String msg);

        /** The first page: replaces what is shown. */
        void showDubbingList(List<MyDubbingInfo> dubbingList);

        /** A further page: goes after what is shown. */
        void showMoreData(List<MyDubbingInfo> data);

        void onRefreshComplete();
    }

    interface Presenter {
        void loadData();

        void loadMoreData(int index);
    }
}
