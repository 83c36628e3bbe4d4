/*
 * Shows the per-question results of one word-dictation homework as a list. newInstance puts the
 * homework id in the arguments; onViewCreated binds the views and sets up the RecyclerView, and
 * initData attaches an adapter over subContentDatas, then reads the id and asks the presenter for
 * data. loadComplete takes the sub-content list from the response's homework object and swaps
 * between the list and the empty notice. onError shows an error state whose title click retries
 * the request, while showLoading and hideLoading drive the same error view.
 */
package com.sybelio.teacher.word_dictation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExamErrorInfoView;
import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.R;
import com.sybelio.teacher.view.DividerItemDecorationKT;
import com.sybelio.teacher.word_dictation.adapter.TeacherWordDictationBySubjectAdapter;
import com.sybelio.teacher.word_dictation.contract.TeacherWordDictationBySubjectContract;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationBySubjectEntity;
import com.sybelio.teacher.word_dictation.presenter.TeacherWordDictationBySubjectPresenter;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherWordDictationBySubjectFragment extends MVPFragment<TeacherWordDictationBySubjectContract.Presenter, TeacherWordDictationBySubjectContract.View> implements TeacherWordDictationBySubjectContract.View {
    private static final String logTag = TeacherWordDictationBySubjectFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private TeacherWordDictationBySubjectAdapter adapter;
    private TeacherPaperExamErrorInfoView errorView;
    private String homeworkId;
    /**
     * Rows given to the adapter. loadComplete clears and refills this same list, so the adapter
     * built from it in initData sees the new rows.
     */
    private ArrayList<TeacherWordDictationBySubjectEntity.HomeworkBean.SubContentDatasBean> subContentDatas = new ArrayList<>();
    private LinearLayout itemLayout;
    private TextView noSubjectAlert;
    private View divideLine;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_dictation_layout, container, false);
    }

    @Override
    protected @NonNull
    TeacherWordDictationBySubjectContract.Presenter getPresenter() {
        // A new presenter is created from the host activity whenever the base class requests one.
        return new TeacherWordDictationBySubjectPresenter(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run before setupRecyclerView and initData, both of which use
        // recyclerView.
        bindViews(view);
        setupRecyclerView();

        initData();
    }

    private void initData() {
        adapter = new TeacherWordDictationBySubjectAdapter(subContentDatas);
        recyclerView.setAdapter(adapter);

        // Here the id is read after the adapter is attached. The request is still only made once
        // the id is known and non-empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            homeworkId = bundle.getString("homework_id");
        }
        if (presenter != null && !Utils.isStringEmpty(homeworkId)) {
            presenter.getWordDictationBySubjectData(homeworkId);
        }
    }

    public static TeacherWordDictationBySubjectFragment newInstance(String homeworkId) {
        TeacherWordDictationBySubjectFragment fragment = new TeacherWordDictationBySubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("homework_id", homeworkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadComplete(TeacherWordDictationBySubjectEntity teacherWordDictationBySubjectEntity) {
        if (teacherWordDictationBySubjectEntity != null) {
            TeacherWordDictationBySubjectEntity.HomeworkBean homework = teacherWordDictationBySubjectEntity.getHomework();
            // The rows sit one level down, in the sub-content list under the response's homework
            // object.
            List<TeacherWordDictationBySubjectEntity.HomeworkBean.SubContentDatasBean> temp = homework.getSub_content_datas();
            // Null or empty rows hide the header row, the list and the divider and show the empty
            // notice, which is bound from the layout's no-student alert id. A null entity changes
            // nothing.
            if (temp == null || temp.size() <= 0) {
                itemLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noSubjectAlert.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.GONE);
            } else {
                // Refills the list in place, notifies the adapter, then shows the list views
                // again, undoing any hide left by an earlier empty response.
                subContentDatas.clear();
                subContentDatas.addAll(temp);
                adapter.notifyDataSetChanged();
                itemLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                noSubjectAlert.setVisibility(View.GONE);
                divideLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (errorView != null) {
            errorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.HIDE);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Non-empty messages are logged and shown on the error view; an empty one only switches
        // the state to ERROR.
        if (!Utils.isStringEmpty(errorMsg)) {
            YrLogger.e(logTag, errorMsg);
        }
        if (errorView != null) {
            errorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
            if (!Utils.isStringEmpty(errorMsg)) {
                errorView.setErrorMessage(errorMsg);
            }
            // Each error installs a new retry listener. It re-requests with the homework id stored
            // by initData, using the same presenter call that initData makes.
            errorView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (presenter != null && !Utils.isStringEmpty(homeworkId)) {
                        presenter.getWordDictationBySubjectData(homeworkId);
                    }
                }
            });
        }
    }

    @Override
    protected @NonNull
    TeacherWordDictationBySubjectContract.View getMVPView() {
        return this;
    }

    private void setupRecyclerView() {
        // Vertical list with a divider between rows, set up once for each created view.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecorationKT(activity, LinearLayoutManager.VERTICAL));
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.teacher_word_dictation_rv);
        errorView = view.findViewById(R.id.teacher_word_dictation_custom_error_info);
        noSubjectAlert = view.findViewById(R.id.teacher_homework_no_student_alert);
        // Binds the by-subject header row. The layout is the one the by-student fragment also
        // inflates, and that fragment binds its own header row id instead.
        itemLayout = view.findViewById(R.id.fragment_word_dictation_by_subject_item_layout);
        divideLine = view.findViewById(R.id.fragment_word_dictation_horizontal_divide_line);
    }
}
