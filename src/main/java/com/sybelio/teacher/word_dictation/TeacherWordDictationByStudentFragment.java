/*
 * Shows the per-student results of one word-dictation homework as a list. newInstance stores the
 * homework id in the arguments; onViewCreated reads it, binds the views and sets up the
 * RecyclerView, and initData attaches an adapter over ranks and asks the presenter for data. The
 * presenter answers through the view contract. showLoading and hideLoading drive the error/loading
 * view, loadComplete refills ranks and swaps between the list and a no-student notice, and onError
 * shows an error state whose title click repeats the same request.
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
import com.sybelio.teacher.word_dictation.adapter.TeacherWordDictationByStudentAdapter;
import com.sybelio.teacher.word_dictation.contract.TeacherWordDictationByStudentContract;
import com.sybelio.teacher.word_dictation.entity.TeacherWordDictationByStudentEntity;
import com.sybelio.teacher.word_dictation.presenter.TeacherWordDictationByStudentPresenter;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherWordDictationByStudentFragment extends MVPFragment<TeacherWordDictationByStudentContract.Presenter, TeacherWordDictationByStudentContract.View> implements TeacherWordDictationByStudentContract.View {

    private static final String logTag = TeacherWordDictationByStudentFragment.class.getSimpleName();
    private TeacherPaperExamErrorInfoView errorView;
    private RecyclerView recyclerView;
    private String homeworkId;
    private TeacherWordDictationByStudentAdapter adapter;
    private LinearLayout itemLayout;
    private TextView noStudentAlert;
    private View divideLine;
    /**
     * Rows given to the adapter. loadComplete refills this list in place rather than reassigning
     * it, because the adapter was built from this list instance.
     */
    private List<TeacherWordDictationByStudentEntity.RanksBean> ranks = new ArrayList<>();

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_dictation_layout, container, false);
    }

    @Override
    protected @NonNull
    TeacherWordDictationByStudentContract.Presenter getPresenter() {
        // Builds a new presenter with the host activity whenever the base class asks for one.
        return new TeacherWordDictationByStudentPresenter(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id must be read before initData, which skips the request when the id is null or
        // empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            homeworkId = bundle.getString("homework_id");
        }
        // bindViews and setupRecyclerView must run before initData, which sets the adapter on
        // recyclerView.
        bindViews(view);
        setupRecyclerView();

        initData();
    }

    private void initData() {
        adapter = new TeacherWordDictationByStudentAdapter(ranks);
        recyclerView.setAdapter(adapter);
        // No request is made without a presenter and a non-empty homework id.
        if (presenter != null && !Utils.isStringEmpty(homeworkId)) {
            presenter.getWordDictationByStudentData(homeworkId);
        }
    }

    public static TeacherWordDictationByStudentFragment newInstance(String homeworkId) {
        TeacherWordDictationByStudentFragment fragment = new TeacherWordDictationByStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("homework_id", homeworkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadComplete(TeacherWordDictationByStudentEntity wordDictationByStudentEntity) {
        if (wordDictationByStudentEntity != null) {
            List<TeacherWordDictationByStudentEntity.RanksBean> temp = wordDictationByStudentEntity.getRanks();
            // A null or empty ranks list hides the header row, the list and the divider and shows
            // the no-student notice. A null entity leaves the screen unchanged.
            if (temp == null || temp.size() <= 0) {
                itemLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noStudentAlert.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.GONE);
            } else {
                // Replaces the rows and then notifies the adapter. The views are made visible
                // again in case an earlier empty response hid them.
                ranks.clear();
                ranks.addAll(temp);
                adapter.notifyDataSetChanged();
                itemLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                noStudentAlert.setVisibility(View.GONE);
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
        // The message is logged and shown only when non-empty; otherwise only the error state is
        // set and setErrorMessage is not called.
        if (!Utils.isStringEmpty(errorMsg)) {
            YrLogger.e(logTag, errorMsg);
        }
        if (errorView != null) {
            errorView.setState(TeacherPaperExamErrorInfoView.ErrorViewState.ERROR);
            if (!Utils.isStringEmpty(errorMsg)) {
                errorView.setErrorMessage(errorMsg);
            }
            // Each error installs a new title click listener. It retries with the stored homework
            // id through the same presenter call that initData makes.
            errorView.setCustomErrorTitleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (presenter != null && !Utils.isStringEmpty(homeworkId)) {
                        presenter.getWordDictationByStudentData(homeworkId);
                    }
                }
            });
        }
    }

    @Override
    protected @NonNull
    TeacherWordDictationByStudentContract.View getMVPView() {
        return this;
    }

    private void setupRecyclerView() {
        // Vertical list with a divider drawn between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecorationKT(activity, LinearLayoutManager.VERTICAL));
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.teacher_word_dictation_rv);
        // itemLayout is the by-student header row in the layout shared with the by-subject
        // fragment, which binds its own header row instead.
        itemLayout = view.findViewById(R.id.fragment_word_dictation_by_student_item_layout);
        errorView = view.findViewById(R.id.teacher_word_dictation_custom_error_info);
        noStudentAlert = view.findViewById(R.id.teacher_homework_no_student_alert);
        divideLine = view.findViewById(R.id.fragment_word_dictation_horizontal_divide_line);
    }
}
