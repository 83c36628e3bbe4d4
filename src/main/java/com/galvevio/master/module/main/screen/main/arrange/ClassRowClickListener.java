/*
 * Click handler for a class row that passes the owning view's current SubjectInfo to its
 * ClassSelectListener.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

class ClassRowClickListener implements View.OnClickListener{
    final ClassRowView row;

    ClassRowClickListener(final ClassRowView row) {
        this.row = row;
    }

    @Override
    public void onClick(final View v) {
        // With no listener set, taps are ignored; the info passed may be null if bound that way.
        if (row.owner.listener != null) {
            row.owner.listener.onClassSelected(row.owner.classInfo);
        }
    }
}
