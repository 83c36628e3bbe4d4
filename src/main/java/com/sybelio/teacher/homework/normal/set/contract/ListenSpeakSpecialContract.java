/*
 * Declares the presenter and view pair for a screen listing SpecialSection items, filtered by
 * region and grade. The presenter loads the list, the area data and the config. It also handles
 * item taps and region or grade changes. The view receives the sections, the area and grade option
 * lists, and loading, success and error signals.
 */
package com.sybelio.teacher.homework.normal.set.contract;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.model.SpecialSection;

import java.util.List;

public class ListenSpeakSpecialContract {
    public interface Presenter extends BasePresenter<View> {
        void loadData();

        /**
         * Receives the tapped SpecialSection, the same type that refreshView delivers as a list.
         */
        void onItemOnclick(SpecialSection specialSection);

        void loadArea();

        /**
         * Takes the selection as an int grade code plus an int book code.
         */
        void loadSpeakConfig(int selectGradeCode, int bookCode);

        void changeRegion(int selectedProvinceItemID, int selectedCityItemID);

        void changeGrade(int position);
    }

    public interface View extends BaseView {
        void loadSuccess();

        void refreshView(List<SpecialSection> specialSections);

        void loadError(String errorMessage);

        void showLoading();

        void fillOptionRegion(List<TeacherAreaItem> list, int x, int y);

        /**
         * fillOptionGrade passes the grade items with the position to select; changeGradeSelection
         * below passes only a new position.
         */
        void fillOptionGrade(List<TeacherListenSpeakConfig.GradeItem> gradeItems, int gradePosition);

        void changeGradeSelection(int position);
    }
}
