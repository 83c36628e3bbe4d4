package com.galvevio.teacher.visible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvevio.teacher.visible.model.realm.StudentRealm;

/**
 * ScanResultActivity's list: one row per student who handed the paper in, showing the name.
 */
class ScanResultAdapter extends BaseAdapter {
    private final ScanResultActivity activity;

    ScanResultAdapter(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.students == null ? 0 : activity.students.size();
    }

    @Override
    public StudentRealm getItem(int position) {
        return activity.students.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(activity, android.R.layout.simple_list_item_1, null);
        row.setText(getItem(position).getName());
        return row;
    }
}
