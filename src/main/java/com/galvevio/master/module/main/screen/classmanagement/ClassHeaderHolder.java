package com.galvevio.master.module.main.screen.classmanagement;

import android.support.v7.widget.RecyclerView;

/**
 * Holds an AddStudentItemView; item is the same view given to super as itemView.
 */
class ClassHeaderHolder extends RecyclerView.ViewHolder {
    final StudentListView owner;
    AddStudentItemView item;

    public ClassHeaderHolder(StudentListView studentListView, AddStudentItemView view) {
        super(view);
        this.owner = studentListView;
        this.item = view;
    }
}
