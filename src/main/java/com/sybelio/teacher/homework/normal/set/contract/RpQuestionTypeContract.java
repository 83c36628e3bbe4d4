/*
 * Declares the presenter and view pair for a question-type screen listing SpecialSection items. It
 * also has a city selection shown in a popup. The presenter loads the list and config, handles
 * taps and region changes, and asks for the popup. The view shows the current city and opens the
 * popup with the area list, the selected ids and an anchor view.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.homework.normal.set.model.SpecialSection;

import java.util.List;

public class RpQuestionTypeContract {
    public interface Presenter extends BasePresenter<View> {
        void loadData();

        void onItemOnclick(SpecialSection specialSection);

        void loadSpeakConfig(int selectGradeCode, int bookCode);

        void changeRegion(int selectedProvinceItemID, int selectedCityItemID);

        /**
         * The parameter is written as android.view.View because the nested View interface shadows
         * that name inside this class.
         */
        void showCityPopup(android.view.View view);
    }

    public interface View extends BaseView {
        void loadSuccess();

        void refreshView(List<SpecialSection> specialSections);

        void loadError(String errorMessage);

        void showLoading();

        /**
         * Receives the current area as a display string.
         */
        void showCurrentCity(String snapshotArea);

        /**
         * Receives the area list, the selected province and city ids, and the android.view.View
         * passed to the presenter's showCityPopup.
         */
        void showCityPopup(List<TeacherAreaItem> areaConfig, int selectedProvinceItemID, int selectedCityItemID, android.view.View view);
    }
}
