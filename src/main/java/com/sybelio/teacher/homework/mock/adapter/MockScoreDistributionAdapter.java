/*
 * Fills three-column rows from a `MockScoreDistributionBean`'s `first`, `second` and `third`
 * fields. Rows alternate between two background shades, and the last row gets a rounded-bottom
 * drawable chosen to match its stripe.
 */
package com.sybelio.teacher.homework.mock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.bean.MockScoreDistributionBean;
import com.sybelio.utils.Utils;

public class MockScoreDistributionAdapter extends TeacherBaseAdapter {

    public MockScoreDistributionAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mock_student_list_item_layout, null, false);
            holder.nameText = convertView.findViewById(R.id.mock_student_name);
            holder.scoreText = convertView.findViewById(R.id.mock_student_score);
            holder.timeText = convertView.findViewById(R.id.mock_student_time);
            holder.itemLayout = convertView.findViewById(R.id.mock_item_layout);
            // The 16dp horizontal padding is applied once at inflation, and recycled rows keep it.
            convertView.setPadding(Utils.dip2px(16), 0, Utils.dip2px(16), 0);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        MockScoreDistributionBean item = (MockScoreDistributionBean) getItem(position);
        if (item != null) {
            holder.nameText.setText(item.first);
            holder.scoreText.setText(item.second);
            holder.timeText.setText(item.third);
            // Parity picks the stripe. With 5 rows, positions 0 and 2 are shaded, 1 and 3 are
            // white, and the last row, 4, is even, so it gets the `oral_ract` drawable. With 4
            // rows the last is 3, which is odd, so it gets `down_radius_ract`. Every branch sets a
            // background, so a recycled row never keeps the previous one.
            int remain = position % 2;
            if (position == getCount() - 1 && remain == 0) {
                holder.itemLayout.setBackgroundResource(R.drawable.mock_item_down_radius_oral_ract);
            } else if (position == getCount() - 1 && remain != 0) {
                holder.itemLayout.setBackgroundResource(R.drawable.mock_item_down_radius_ract);
            } else if (remain == 0) {
                holder.itemLayout.setBackgroundColor(0xfff8fafb);
            } else {
                holder.itemLayout.setBackgroundColor(0xffffffff);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView nameText, scoreText, timeText;
        public View itemLayout;
    }
}
