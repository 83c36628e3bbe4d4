package com.galvevio.teacher.visible;

import android.view.View;
import android.widget.AdapterView;

/**
 * A paper tapped in PaperListActivity's list opens the scanner on it.
 */
class PaperItemClickListener implements AdapterView.OnItemClickListener {
    private final PaperListActivity activity;

    PaperItemClickListener(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openScanner(activity.papers.get(position).getPaperId());
    }
}
