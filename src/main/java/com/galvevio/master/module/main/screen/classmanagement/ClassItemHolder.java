package com.galvevio.master.module.main.screen.classmanagement;

import android.support.v7.widget.RecyclerView;

/**
 * Holds a StudentInfoFormView2; item is the same view given to super as itemView.
 */
class ClassItemHolder extends RecyclerView.ViewHolder {
    final StudentListView owner;
    StudentInfoFormView2 item;

    public ClassItemHolder(StudentListView studentListView, StudentInfoFormView2 view) {
        super(view);
        this.owner = studentListView;
        this.item = view;
    }
}
