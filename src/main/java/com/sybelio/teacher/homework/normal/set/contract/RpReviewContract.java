/*
 * Declares the presenter and view pair for a paged list of review papers, filtered by region,
 * semester, and type, year and tag choices. Its methods match ListenSpeakPaperContract, but the
 * list type is ReviewPaperListBean. The presenter offers refresh and loadMore for paging, and one
 * method per filter change. The view receives pages with an isRefresh flag, the option lists, and
 * paging end or failure signals.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.ReviewPaperListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

import java.util.List;

public class RpReviewContract {
    public interface Presenter extends BasePresenter<View> {

        void loadArea();

        /**
         * loadMore and refresh are the two paging entry points; their results come back through
         * fillData.
         */
        void loadMore();

        void refresh();

        /**
         * Receives the tapped paper entry as a ReviewPaperListBean.PaperIdsBean.
         */
        void onItemOnclick(ReviewPaperListBean.PaperIdsBean paperIdsBean);

        void changeSemester(int position);

        /**
         * Takes the semester and type as int ids, while changeTypeAndYear below takes strings.
         */
        void loadSpeakConfig(int semesterId, int typeId);

        void changeTypeAndYear(String selectType,String selectYear,String selectTagType);

        void changeRegion(int selectedProvinceItemID, int selectedCityItemID);
    }

    public interface View extends BaseView {
        void loadSuccess();

        void clearMoreSelected();

        /**
         * Each page arrives with an isRefresh flag, so one method serves both the refresh and the
         * loadMore results.
         */
        void fillData(ReviewPaperListBean reviewPaperListBean, boolean isRefresh);

        void changeSemesterSelection(int position);

        void loadError(String errorMessage);

        void showLoading();

        void fillOptionRegion(List<TeacherAreaItem> list, int x, int y);

        /**
         * Delivers semester, type, year and tag option lists in one call, along with a position
         * index.
         */
        void fillOptionSemesterAndMore(List<TeacherListenSpeakConfig.SemesterItem> semesterItems, List<TeacherListenSpeakConfig.TypeItem> typeItems, List<TeacherListenSpeakConfig.YearItem> yearItems, List<TeacherListenSpeakConfig.TagsItem> tagsItems, int position);

        /**
         * loadMoreEnd and loadMoreFail are paging outcomes, separate from loadError.
         */
        void loadMoreEnd();

        void loadMoreFail();
    }
}
