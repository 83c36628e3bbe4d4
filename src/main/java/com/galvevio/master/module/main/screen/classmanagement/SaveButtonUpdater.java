/*
 * Refreshes the save button's text color and label from the number of complete student rows each
 * time a caller invokes onDismiss.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.graphics.Color;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class SaveButtonUpdater implements DismissListener {

        final StudentListAdapter adapter;
        final StudentListView view;

        SaveButtonUpdater(StudentListAdapter adapter, StudentListView view) {
            this.adapter = adapter;
            this.view = view;
        }

        @Override
        public void onDismiss() {
            int size = adapter.countSelected();
            // Zero complete rows give translucent white text and the bare label; three complete
            // rows give white text and the label 保存(3).
            if (size == 0) {
                adapter.owner.saveButton.setTextColor(Color.parseColor("#80ffffff"));
                adapter.owner.saveButton.setText("保存");
            } else {
                adapter.owner.saveButton.setTextColor(
                        ResourceHelper.getInstance().getColor2(R.color.colorWhite));
                adapter.owner.saveButton.setText("保存(" + size + ")");
            }
        }
    }
