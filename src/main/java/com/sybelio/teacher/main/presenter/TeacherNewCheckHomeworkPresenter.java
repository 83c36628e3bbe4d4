/*
 * Presenter for the new homework-check contract, built on SimpleBasePresenter typed to the
 * contract's View; the Context goes to the base constructor and each presenter creates its own
 * TeacherNewCheckHomeworkModel.
 */
package com.sybelio.teacher.main.presenter;

import android.content.Context;

import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.teacher.main.contact.TeacherNewCheckHomeworkContract;
import com.sybelio.teacher.main.model.TeacherNewCheckHomeworkModel;

public class TeacherNewCheckHomeworkPresenter extends SimpleBasePresenter<TeacherNewCheckHomeworkContract.View> implements TeacherNewCheckHomeworkContract.Presenter {

    /**
     * One model per presenter instance, created when the presenter is constructed.
     */
    private TeacherNewCheckHomeworkModel model = new TeacherNewCheckHomeworkModel();

    public TeacherNewCheckHomeworkPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void goNextStep(String studentId) {

    }
}
