/*
 * RecyclerView holder that keeps the StudentListView it belongs to and the AddStudentItemView it
 * wraps, so adapter code can reach both through one object.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

class AddStudentHolder extends RecyclerView.ViewHolder {
    final StudentListView owner;
    AddStudentItemView item;

    public AddStudentHolder(StudentListView studentListView, AddStudentItemView view) {
        super(view);
        this.owner = studentListView;
        this.item = view;
    }
}
