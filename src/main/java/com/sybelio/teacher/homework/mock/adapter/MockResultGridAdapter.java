/*
 * Shows plain strings in a grid, where a clickable flag chooses between a selector background with
 * selector text colours and a plain white background. The row's text view is stored as its tag and
 * read back for both new and recycled rows.
 */
package com.sybelio.teacher.homework.mock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;

public class MockResultGridAdapter extends TeacherBaseAdapter {
    private boolean clickable = false;

    public MockResultGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mock_result_grid_item_layout, null, false);
            textView = convertView.findViewById(R.id.mock_student_name);
            // The tag holds the text view itself, and the cast below depends on that.
            convertView.setTag(textView);
        }
        String item = (String) getItem(position);
        textView = (TextView) convertView.getTag();
        if (item != null) {
            textView.setText(item);
            // The flag is read at bind time, so rows already on screen take on a new look only
            // when they are bound again after `setClickable`.
            if (clickable) {
                convertView.setBackgroundResource(R.drawable.mock_detail_question_item_selector);
                textView.setTextColor(context.getResources().getColorStateList(R.color.mock_detail_item_color_selector));
            } else {
                convertView.setBackgroundColor(0xffffffff);
            }
        }
        return convertView;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
