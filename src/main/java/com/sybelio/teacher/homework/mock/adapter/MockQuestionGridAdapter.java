/*
 * Draws each question in a grid as a circular progress ring showing its rate, with a percentage
 * label and an index label. Items come from `TeacherBaseAdapter`'s `getItem` and are cast to
 * `MockQuestionItemBean`. Each row's views are cached in its tag and reused when the grid recycles
 * the row.
 */
package com.sybelio.teacher.homework.mock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.bean.MockQuestionItemBean;
import com.sybelio.teacher.view.TeacherRoundProgressBar;

public class MockQuestionGridAdapter extends TeacherBaseAdapter {

    public MockQuestionGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and caches a row only when there is no recycled view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_list_type_question_default_question_item, null, false);
            holder.progressBar = convertView.findViewById(R.id.pb_question_result);
            holder.percentText = convertView.findViewById(R.id.pb_question_percent_text);
            holder.bottomText = convertView.findViewById(R.id.tv_question_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MockQuestionItemBean bean = (MockQuestionItemBean) getItem(position);
        if (bean != null) {
            // A maximum of 100 makes the rate read as a percentage. The int cast truncates, so a
            // rate of 59.9 fills 59 steps while the label formats the float itself.
            holder.progressBar.setMax(100);
            holder.progressBar.setProgress((int) bean.rate);
            // Rates of 60 or more take the first colour pair, and lower rates take the second. For
            // example, 60.0 uses the first and 59.99 the second. Both branches set the ring and
            // track colours, so a recycled row never keeps the previous row's colours.
            if (bean.rate >= 60) {
                holder.progressBar.setCricleProgressColor(0xff87de49);
                holder.progressBar.setCricleColor(0x1f87de49);
            } else {
                holder.progressBar.setCricleProgressColor(0xffff6802);
                holder.progressBar.setCricleColor(0x1fff6802);
            }
            holder.percentText.setText(ToolUtil.hanleFloat(bean.rate) + "%");
            // Builds the bottom label around the question's `index` field.
            holder.bottomText.setText("第" + bean.index + "题");
        }
        return convertView;
    }

    private class ViewHolder {
        public TeacherRoundProgressBar progressBar;
        public TextView percentText, bottomText;
    }
}
