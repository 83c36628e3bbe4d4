/*
 * Loads per-student results for an exam and class, and opens a student's detail page on tap.
 * requestData starts loading and lets MockStudentAnalysisModel fetch. success then sets the view
 * header, the total score text and the MockStudentListAdapter from the model. onItemClick maps a
 * list position back to an adapter item. It then either shows a toast for an absent student or
 * launches TeacherCommonWebViewActivity with the item's name, URL and parameters.
 */
package com.sybelio.teacher.homework.mock.second_page.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.mock.adapter.MockStudentListAdapter;
import com.sybelio.teacher.homework.mock.bean.MockStudentAnalysisItemBean;
import com.sybelio.teacher.homework.mock.second_page.contact.MockStudentAnalysisContact;
import com.sybelio.teacher.homework.mock.second_page.model.MockStudentAnalysisModel;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

public class MockStudentAnalysisPresenter implements MockStudentAnalysisContact.Presenter, ILoadingDataStateCallBack {

    private MockStudentAnalysisContact.View view;

    private Context context;

    private MockStudentListAdapter adapter;

    private MockStudentAnalysisModel model;

    public MockStudentAnalysisPresenter(Context context) {
        this.context = context;
        this.adapter = new MockStudentListAdapter(context);
        this.model = new MockStudentAnalysisModel();
    }

    @Override
    public TeacherBaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void attach(@NonNull MockStudentAnalysisContact.View view) {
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
        // The view is asked to show the paper type only when the model is not single; nothing here
        // hides it again.
        if (!model.isSingle()) {
            view.showPaperType();
        }
        view.setBaseInfo(model.getTitle(), model.getContent());
        view.setTotalScoreText(model.getTotalSpannable());
        adapter.setSingle(model.isSingle());
        adapter.setList(model.getBeanList());
        adapter.notifyDataSetChanged();
        view.success();
    }

    @Override
    public void error(int errorCode, String msg) {
        view.error(msg);
    }

    @Override
    public void onItemClick(AdapterView<?>parent, View view, int position, long id) {
        // position 0 is the list header
        if (position > 0) {
            // One is subtracted for the header, so tapping position 3 reads adapter item 2.
            int index = position - 1;
            MockStudentAnalysisItemBean bean = (MockStudentAnalysisItemBean) adapter.getItem(index);
            // A null item is ignored without feedback.
            if (bean != null) {
                if (bean.isAbsent) {
                    // Absent students get no detail page; instead the toast shows their name
                    // followed by a fixed absence notice.
                    TeacherToast.getCustomToast(bean.name + ",本次练习缺考");
                } else {
                    // The detail page receives the student name as its title, plus the URL and
                    // parameters carried by the bean.
                    Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                    intent.putExtra("key_title", bean.name);
                    intent.putExtra("load_url", bean.loadUrl);
                    intent.putExtra("key_params", bean.params);
                    context.startActivity(intent);
                }
            }
        }
    }


}
