/*
 * Presenter behind the result-detail grid. requestData reads the exam id and tab index from the
 * fragment's Bundle, logs a statistics event for the first two tabs, and lets the model collect
 * student names. A non-empty name list goes into the MockResultGridAdapter that this presenter
 * owns. An empty list makes the view show a tab-specific message instead.
 */
package com.sybelio.teacher.homework.mock.situation.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.adapter.MockResultGridAdapter;
import com.sybelio.teacher.homework.mock.situation.contact.MockResultDetailContact;
import com.sybelio.teacher.homework.mock.situation.model.MockResultDetailModel;

public class MockResultPresenter implements MockResultDetailContact.Presenter {

    private final Context context;

    private final MockResultDetailModel model;

    private MockResultDetailContact.View view;

    private final MockResultGridAdapter adapter;

    public MockResultPresenter(Context context) {
        this.context = context;
        model = new MockResultDetailModel();
        adapter = new MockResultGridAdapter(context);
    }

    @Override
    public TeacherBaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void requestData(Bundle bundle) {
        String examId = bundle.getString("key_exam_id");
        int showIndex = bundle.getInt("key_show_index");
        String msg;
        // Index 0 and index 1 each log their own event and pick their own empty message; any other
        // index logs nothing and uses a generic one. A missing key_show_index reads as 0.
        if (showIndex == 0) {
            TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_oeEG9YrF", examId);
            msg = "无已参测的学生";
        } else if (showIndex == 1) {
            TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_HWGdRBmk", examId);
            msg = "无未测试的学生";
        } else {
            msg = "无学生";
        }
        model.setBundle(bundle);
        if (model.getNameList().size() > 0) {
            adapter.setList(model.getNameList());
            adapter.notifyDataSetChanged();
        } else {
            // view must already be attached, because error is called on it directly.
            view.error(msg);
        }
    }

    @Override
    public void attach(@NonNull MockResultDetailContact.View view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }
}
