/*
 * Bridges a view and a MockFinishSituationModel for one exam and class. requestData shows loading
 * on the view and passes this presenter to the model as its callback. The model's success or error
 * reports are then forwarded back to the view. After success, the view reads the student lists and
 * tab titles straight from the model through the getters. attach must come before requestData,
 * because view is used without a null check.
 */
package com.sybelio.teacher.homework.mock.second_page.presenter;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.NonNull;

import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockAttendanceBean;
import com.sybelio.teacher.homework.mock.second_page.contact.MockFinishSituationContact;
import com.sybelio.teacher.homework.mock.second_page.model.MockFinishSituationModel;

import java.util.List;

public class MockFinishSituationPresenter implements MockFinishSituationContact.Presenter, ILoadingDataStateCallBack {

    private MockFinishSituationContact.View view;

    private Context context;

    private MockFinishSituationModel model;

    public MockFinishSituationPresenter(Context context) {
        this.context = context;
        model = new MockFinishSituationModel();
    }

    @Override
    public void attach(@NonNull MockFinishSituationContact.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }

    @Override
    public void requestData(String examId, String classId) {
        view.startLoading();
        model.requestData(examId, classId, this);
    }

    @Override
    public void success() {
        view.success();
    }

    @Override
    public void error(int errorCode, String msg) {
        // errorCode is dropped, so the view gets only the message.
        view.error(msg);
    }

    @Override
    public List<MockAttendanceBean.MockStudent> getUnJoinStudents() {
        return model.getUnJoinStudents();
    }

    @Override
    public List<MockAttendanceBean.MockStudent> getJoinStudents() {
        return model.getJoinStudents();
    }

    @Override
    public List<SpannableString> getTabList() {
        return model.getTabList();
    }

}
