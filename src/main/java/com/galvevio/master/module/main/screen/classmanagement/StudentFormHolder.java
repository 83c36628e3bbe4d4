/*
 * RecyclerView holder that keeps the StudentListView it belongs to and the StudentInfoFormView2 it
 * wraps, so adapter code can reach both through one object.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

class StudentFormHolder extends RecyclerView.ViewHolder {
    final StudentListView owner;
    StudentInfoFormView2 item;

    public StudentFormHolder(StudentListView studentListView, StudentInfoFormView2 view) {
        super(view);
        this.owner = studentListView;
        this.item = view;
    }
}
