/*
 * Shows students in a list built on DefaultAdapter, which asks createHolder for a holder per new
 * row and then calls bindData for each position. Each row shows the name with an optional student
 * number and a divider that is hidden on the last row. It also shows a hint for students flagged
 * as repetitive.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.StudentInfo;
import com.sybelio.teacher.common.adapter.DefaultAdapter;
import com.sybelio.teacher.common.holder.BaseHolder;

import java.util.List;

public class StudentListAdapter extends DefaultAdapter<StudentInfo> {


    public StudentListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseHolder createHolder() {
        return new ItemHolder();
    }

    private class ItemHolder extends BaseHolder<StudentInfo> {

        TextView nameView;
        View lineView;
        TextView hintView;


        @Override
        protected View createContentView() {
            // The row is inflated without a parent, so it gets no layout params from one; context
            // comes from DefaultAdapter.
            View teacherClassListItem = LayoutInflater.from(context).inflate(R.layout.teacher_student_list_item, null, false);
            teacherClassListItem.setBackground(context.getResources().getDrawable(R.drawable.btn_bg_white_selector));
            nameView = (TextView) teacherClassListItem.findViewById(R.id.student_name);
            hintView = (TextView) teacherClassListItem.findViewById(R.id.student_hint);
            lineView = teacherClassListItem.findViewById(R.id.view_line);
            return teacherClassListItem;
        }

        @Override
        protected void bindData(StudentInfo data, int position) {
            // With name "Li" and number "12", the row shows "Li(12)". TextUtils.isEmpty treats
            // null like empty, so a student without a number shows only the name.
            if (!TextUtils.isEmpty(data.getStudentNo())) {
                nameView.setText(data.getStudent_name() + "(" + data.getStudentNo() + ")");
            } else {
                nameView.setText(data.getStudent_name());
            }
            // This is the index of the last row. The divider is explicitly shown again on other
            // rows because a recycled view that was once last may be reused in the middle.
            int totalCount = StudentListAdapter.this.getCount() - 1;
            if (position == totalCount) {
                lineView.setVisibility(View.GONE);
            } else {
                if (lineView.getVisibility() == View.GONE) {
                    lineView.setVisibility(View.VISIBLE);
                }
            }
            // Set on every bind, so a recycled row never keeps the hint of a previous student.
            hintView.setVisibility(data.getRepetitive() ? View.VISIBLE : View.GONE);
        }


    }

    /**
     * Passes the list straight to DefaultAdapter's setData.
     */
    public void setStudentList(List<StudentInfo> studentList) {
        setData(studentList);
    }
}
