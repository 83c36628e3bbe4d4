/*
 * Binds a student's name, score, time and paper type to a row, and dims every field for absent
 * students. The `single` flag hides the paper-type column. Both the colours and the column
 * visibility are set on every bind, so a recycled row never keeps another student's state.
 */
package com.sybelio.teacher.homework.mock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.bean.MockStudentAnalysisItemBean;

public class MockStudentListAdapter extends TeacherBaseAdapter {
    private boolean single = false;

    public MockStudentListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mock_student_list_item_layout, null, false);
            // The white background is set once, at inflation.
            convertView.findViewById(R.id.mock_item_layout).setBackgroundColor(0xffffffff);
            holder.nameText = convertView.findViewById(R.id.mock_student_name);
            holder.scoreText = convertView.findViewById(R.id.mock_student_score);
            holder.timeText = convertView.findViewById(R.id.mock_student_time);
            holder.paperTypeText = convertView.findViewById(R.id.mock_student_paper_type);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        MockStudentAnalysisItemBean item = (MockStudentAnalysisItemBean) getItem(position);
        if (item != null) {
            holder.paperTypeText.setText(item.paperType);
            holder.nameText.setText(item.name);
            holder.scoreText.setText(item.score);
            holder.timeText.setText(item.time);
            // Non-absent rows get a highlighted name and dark detail text, while absent rows get
            // one muted colour on all four fields.
            if (!item.isAbsent) {
                holder.nameText.setTextColor(0xff15a6ee);
                holder.scoreText.setTextColor(0xff595757);
                holder.timeText.setTextColor(0xff595757);
                holder.paperTypeText.setTextColor(0xff595757);
            } else {
                holder.nameText.setTextColor(0xffc6cdd1);
                holder.scoreText.setTextColor(0xffc6cdd1);
                holder.timeText.setTextColor(0xffc6cdd1);
                holder.paperTypeText.setTextColor(0xffc6cdd1);
            }
            // The `single` flag is read at bind time, so rows on screen change only after they are
            // bound again.
            if (single) {
                holder.paperTypeText.setVisibility(View.GONE);
            } else {
                holder.paperTypeText.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Call this before the rows are bound for the column change to apply.
     */
    public void setSingle(boolean single) {
        this.single = single;
    }

    private class ViewHolder {
        public TextView nameText, scoreText, timeText, paperTypeText;
    }
}
