/*
 * Handles a tap on a student row. It packs the student's id and display name into a store and
 * sends action code 114 to the ranking panel's callback.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.text.TextUtils;
import android.view.View;

import com.galvevio.base.store.ObjectStore;

class StudentRowClickListener implements View.OnClickListener {
    final StudentRowHolder holder;
    final RankingPanel panel;

    StudentRowClickListener(StudentRowHolder holder, RankingPanel panel) {
        this.holder = holder;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the holder has no bound student.
        if (holder.item != null) {
            ObjectStore objectStore = ObjectStore.create();
            // Key 53 carries the id as a string. Key 55 carries the name, or the phone number when
            // the name is null or empty.
            objectStore.put(53, String.valueOf(holder.item.getStudentId()));

            String name = holder.item.getName();

            objectStore.put(55, TextUtils.isEmpty(name) ? holder.item.getPhone() : name);

            holder.panel.callback.handleBack(114, objectStore, null);

            // The store is passed as input only, with no output store, and is cleared after the
            // callback returns.
            objectStore.clear();
        }
    }
}
