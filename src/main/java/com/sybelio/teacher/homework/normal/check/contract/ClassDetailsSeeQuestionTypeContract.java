/*
 * Pairs a view contract and a presenter contract for one screen. The presenter's loadData takes
 * practice entries and a homework type, and the view receives a flat list of multi-type items
 * through refreshView.
 */
package com.sybelio.teacher.homework.normal.check.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.bean.TeacherPracticeInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailsSeeQuestionTypeContract {

    public interface View extends BaseView {
        void refreshView(ArrayList<MultiItemEntity> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void loadData(List<TeacherPracticeInfo> data,String homeworkType);
    }
}
