/*
 * Lists the students who submitted in a vertical RecyclerView, taking them from the static list
 * that AtendanceDetailActivity filled, and shows an empty-state message when there are none.
 * onViewCreated sets the layout manager first and then builds the adapter, since the empty view is
 * inflated against the RecyclerView's parent.
 */
package com.galvevio.master.module.main.screen.classtestreport.atendance_report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.module.main.screen.classtestreport.atendance_report.adapter.SubmittedStudentsAdapter;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment;

import java.util.List;

public class SubmittedFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SubmittedStudentsAdapter adapter;

    /**
     * The arguments Bundle is empty; the data comes from the activity's static state, not from the
     * fragment.
     */
    public static Fragment newInstance() {
        SubmittedFragment fragment = new SubmittedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_atendance_submitted_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(view);
        initData();
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        // The list is read when the view is created, so it reflects whatever the activity stored
        // before this fragment's view was built; it is null when the report had no attendance.
        List<GetPaperGroupReportResultBean.DataBean.SubmittedStudents> students = AtendanceDetailActivity.getSubmittedStudents();
        adapter = new SubmittedStudentsAdapter(R.layout.middle_teacher_item_math_atendance, students);
        adapter.setEmptyView(createEmptyView());
        adapter.openLoadAnimation(1);
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    private View createEmptyView() {
        // The parent is passed only for layout parameters; attachToRoot is false, so the adapter
        // decides where the view goes.
        View view = getLayoutInflater().inflate(R.layout.recycle_view_list_empty_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = view.findViewById(R.id.tv_message);
        textView.setText(R.string.string_submitted_empty_tips);
        return view;
    }
}
