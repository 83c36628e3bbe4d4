/*
 * Sends the form's grade number under key 62 and the raw input text, without the class suffix,
 * under key 48 to the form's listener with key 43, then clears the store.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class SubmitClickListener implements View.OnClickListener {
    final ClassFormView classView;

    SubmitClickListener(ClassFormView classView) {
        this.classView = classView;
    }

    @Override
    public void onClick(View v) {
        ObjectStore event = ObjectStore.create();
        event.put(62, Integer.valueOf(classView.getGrade()));
        event.put(48, classView.nameInput.getText().toString());
        classView.listener.handleBack(43, event, null);
        event.clear();
    }
}
