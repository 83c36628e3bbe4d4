package com.galvevio.teacher.visible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvevio.teacher.R;
import com.galvevio.teacher.model.data.ClassEntity;

/**
 * ScanDetailActivity's list: one row per student of the class, the name and whether the sheet is
 * scanned ("王小明：已扫描" / "未扫描").
 */
class ScanDetailAdapter extends BaseAdapter {
    private final ScanDetailActivity activity;

    ScanDetailAdapter(ScanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.classes == null ? 0 : activity.classes.size();
    }

    @Override
    public ClassEntity getItem(int position) {
        return activity.classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(activity, android.R.layout.simple_list_item_1, null);
        ClassEntity entity = getItem(position);
        row.setText(activity.getString(R.string.visible_scan_detail_row, entity.getStudentName(),
                activity.getString(entity.isScanned() ? R.string.visible_scanned : R.string.visible_not_scanned)));
        return row;
    }
}
