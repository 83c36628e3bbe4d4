/*
 * On a save click, puts the current name text under key 55 and the number text under key 60 into a
 * fresh store, sends key 156 through the form's eventHandler with a null output, then clears the
 * store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class StudentInfoSaveListener implements View.OnClickListener {

    final StudentInfoFormView formView;

    StudentInfoSaveListener(StudentInfoFormView formView) {
        this.formView = formView;
    }

    public void onClick(View v) {
        ObjectStore args = ObjectStore.create();
        // The texts are passed as typed, untrimmed, and may be empty strings.
        args.put(55, this.formView.nameInput.getEditText().getText().toString());
        args.put(60, this.formView.numberInput.getEditText().getText().toString());
        this.formView.eventHandler.handleBack(156, args, null);
        args.clear();
    }

}
