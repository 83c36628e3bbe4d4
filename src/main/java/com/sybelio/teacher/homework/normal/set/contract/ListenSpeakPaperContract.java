/*
 * Declares the presenter and view pair for a paged list of listen-and-speak papers, filtered by
 * region, semester, and type, year and tag choices. The presenter offers refresh and loadMore for
 * paging, and one method per filter change. The view receives each page through fillData, the
 * filter option lists through two fill methods, and paging end or failure through dedicated
 * signals.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.ListenSpeakPaperListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;

import java.util.List;

public class ListenSpeakPaperContract {
    public interface Presenter extends BasePresenter<View> {

        void loadArea();

        /**
         * loadMore and refresh are the two paging entry points; the results come back through the
         * view's fillData.
         */
        void loadMore();

        void refresh();

        void onItemOnclick(ListenSpeakPaperListBean.PaperIdsBean paperIdsBean);

        void changeSemester(int position);

        /**
         * Takes the semester and type as int ids, while changeTypeAndYear below takes its three
         * selections as strings.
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
        void fillData(ListenSpeakPaperListBean listenSpeakPaperListBean,boolean isRefresh);

        void changeSemesterSelection(int position);

        void loadError(String errorMessage);

        void showLoading();

        void fillOptionRegion(List<TeacherAreaItem> list, int x, int y);

        /**
         * Delivers all four option lists (semesters, types, years, tags) in one call, along with a
         * position index.
         */
        void fillOptionSemesterAndMore(List<TeacherListenSpeakConfig.SemesterItem> semesterItems, List<TeacherListenSpeakConfig.TypeItem> typeItems, List<TeacherListenSpeakConfig.YearItem> yearItems, List<TeacherListenSpeakConfig.TagsItem> tagsItems, int position);

        /**
         * loadMoreEnd and loadMoreFail are paging outcomes kept apart from the general loadError.
         */
        void loadMoreEnd();

        void loadMoreFail();
    }
}
