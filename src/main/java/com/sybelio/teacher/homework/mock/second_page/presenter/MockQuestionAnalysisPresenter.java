/*
 * Drives a question-analysis screen for one exam, class and paper. requestData starts loading and
 * asks MockQuestionAnalysisModel to fetch, and success then fills the view and the
 * MockQuestionListAdapter from the model. changePaper switches the model to another paper and
 * repeats the same refresh, except for the paper list. The adapter is created here and handed to
 * the view through getAdapter, so both refresh paths push data into the same list the view
 * displays.
 */
package com.sybelio.teacher.homework.mock.second_page.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.adapter.MockQuestionListAdapter;
import com.sybelio.teacher.homework.mock.second_page.contact.MockQuestionAnalysisContact;
import com.sybelio.teacher.homework.mock.second_page.model.MockQuestionAnalysisModel;

public class MockQuestionAnalysisPresenter implements MockQuestionAnalysisContact.Presenter, ILoadingDataStateCallBack {

    private MockQuestionAnalysisContact.View view;

    private Context context;

    private MockQuestionListAdapter adapter;

    private MockQuestionAnalysisModel model;

    public MockQuestionAnalysisPresenter(Context context) {
        this.context = context;
        this.adapter = new MockQuestionListAdapter(context);
        this.model = new MockQuestionAnalysisModel();
    }

    @Override
    public TeacherBaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void attach(@NonNull MockQuestionAnalysisContact.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }

    @Override
    public void requestData(String examId, String classId, String paperId) {
        view.startLoading();
        model.reqeustData(examId, classId, paperId, this);
    }

    @Override
    public void changePaper(int position) {
        // The model must switch first, because every getter below reads from the newly selected
        // paper.
        model.changePaper(position);
        view.setBaseInfo(model.getExamTitle(), model.getExamContent());
        adapter.setList(model.getAllData());
        view.setCorrectView(model.getCorrectData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void success() {
        // Only the initial load sets the paper list; changePaper later refreshes everything else
        // without touching it.
        view.setPaperList(model.getPaperList());
        view.setBaseInfo(model.getExamTitle(), model.getExamContent());
        adapter.setList(model.getAllData());
        view.setCorrectView(model.getCorrectData());
        adapter.notifyDataSetChanged();
        view.success();
    }

    @Override
    public void error(int errorCode, String msg) {
        view.error(msg);
    }


}
