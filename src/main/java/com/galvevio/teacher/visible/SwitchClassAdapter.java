package com.galvevio.teacher.visible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvevio.teacher.visible.model.realm.ClassRealm;

/**
 * SwitchClassActivity's list: one row per class of the paper, showing the class name.
 */
class SwitchClassAdapter extends BaseAdapter {
    private final SwitchClassActivity activity;

    SwitchClassAdapter(SwitchClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.classes.size();
    }

    @Override
    public ClassRealm getItem(int position) {
        return activity.classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getClassId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(activity, android.R.layout.simple_list_item_1, null);
        row.setText(getItem(position).getClassName());
        return row;
    }
}
