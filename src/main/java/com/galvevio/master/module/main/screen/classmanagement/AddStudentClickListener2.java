/*
 * Turns a tap on the add-student footer button into a handleBack call with code 129 and no data on
 * the detail screen's listener.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class AddStudentClickListener2 implements View.OnClickListener {
    final AddStudentFooter owner;

    AddStudentClickListener2(AddStudentFooter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.listener.handleBack(129, null, null);
    }
}
