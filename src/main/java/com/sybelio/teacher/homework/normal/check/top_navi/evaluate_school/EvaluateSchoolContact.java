/*
 * Contract between the school-level evaluation presenter and its view. The presenter supplies the
 * list adapter and handles item clicks, refresh actions and selector picks. The view exposes
 * selector setters and list-state setters that the presenter drives.
 */
package com.sybelio.teacher.homework.normal.check.top_navi.evaluate_school;

import android.widget.AdapterView;

import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.mock.ILoadingView;

import java.util.List;

public class EvaluateSchoolContact {


    /**
     * Beyond BasePresenter's attach/detach, every method here is forwarded by the fragment from a
     * list or selector event.
     */
    public interface Presenter extends BasePresenter<EvaluateSchoolContact.View> {
        TeacherBaseAdapter getAdapter();

        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);

        void onRefresh(int action, int showLoadingView);

        void requestClassList();

        void requestExamList();

        void resetData();

        /**
         * type and index come straight from the selector view's callback.
         */
        void selectInfo(String type, int index);



    }

    /**
     * Also inherits the loading, error and success callbacks from ILoadingView.
     */
    public interface View extends ILoadingView {
        void setClazzList(List<NameAndId> clazzList);//科目下的班级列表

        void setClazzTitle(String text);

        void setMoreFootViewHide();

        /**
         * In the fragment, SUCCESS ends the refresh animation, and every other state makes a tap
         * on the list re-request exams.
         */
        void setRefreshState(CustomErrorView.ErrorViewState state, String string);

        void setRefreshing(Mode refreshing);

        void setSubjectList(List<NameAndId> subjectList);

        void setSubjectTitle(String text);

    }

}
