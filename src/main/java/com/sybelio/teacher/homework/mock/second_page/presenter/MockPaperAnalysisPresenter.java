/*
 * Loads paper statistics for an exam and class. requestData puts the view into its loading state
 * and lets MockPaperAnalysisModel fetch, and the model reports back through success or error on
 * this presenter. Once success reaches the view, it reads the statistics and tab titles from the
 * model via getData and getTabList. attach has to be called first, because view is dereferenced
 * without a check.
 */
package com.sybelio.teacher.homework.mock.second_page.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;
import com.sybelio.teacher.homework.mock.second_page.contact.MockPaperAnalysisContact;
import com.sybelio.teacher.homework.mock.second_page.model.MockPaperAnalysisModel;

import java.util.List;

public class MockPaperAnalysisPresenter implements MockPaperAnalysisContact.Presenter, ILoadingDataStateCallBack {

    private MockPaperAnalysisContact.View view;

    private Context context;

    private MockPaperAnalysisModel model;

    public MockPaperAnalysisPresenter(Context context) {
        this.context = context;
        this.model = new MockPaperAnalysisModel();
    }

    @Override
    public void attach(@NonNull MockPaperAnalysisContact.View view) {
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
    public MockPaperStatisticsData getData() {
        return model.getData();
    }

    @Override
    public List<String> getTabList() {
        return model.getTabList();
    }

    @Override
    public void success() {
        view.success();
    }

    @Override
    public void error(int errorCode, String msg) {
        // Error code 31001 goes to the view's noUseView state, and every other code falls through
        // to the general error display.
        if (errorCode == 31001) {
            view.noUseView(msg);
        } else {
            view.error(msg);
        }
    }

}
