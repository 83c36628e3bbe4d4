package com.galvevio.teacher.visible;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galvevio.teacher.visible.model.realm.ClassRealm;

/**
 * A class picked in SwitchClassActivity: returns its id and name ("classID", "className", as
 * ScanActivity reads them) with RESULT_OK and closes the screen.
 */
class ClassItemClickListener implements AdapterView.OnItemClickListener {
    private final SwitchClassActivity activity;

    ClassItemClickListener(SwitchClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClassRealm picked = activity.classes.get(position);
        Intent data = new Intent();
        data.putExtra("classID", picked.getClassId());
        data.putExtra("className", picked.getClassName());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
