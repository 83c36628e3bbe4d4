package com.galvevio.teacher.visible;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvevio.teacher.visible.model.realm.PaperRealm;

/**
 * PaperListActivity's list: one row per paper, its title over how many sheets are scanned.
 */
class PaperListAdapter extends BaseAdapter {
    private final PaperListActivity activity;

    PaperListAdapter(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.papers.size();
    }

    @Override
    public PaperRealm getItem(int position) {
        return activity.papers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : View.inflate(activity, android.R.layout.simple_list_item_2, null);
        PaperRealm paper = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(paper.getPaperName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(activity.getScanTip(paper));
        return row;
    }
}
