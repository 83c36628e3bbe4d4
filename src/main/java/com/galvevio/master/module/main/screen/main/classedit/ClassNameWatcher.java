/*
 * Keeps ClassFormView.classNameText in step with the name input and refreshes the form status
 * after each edit.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galvevio.master.util.NameFormatter;

class ClassNameWatcher implements TextWatcher {
    final ClassFormView classView;

    ClassNameWatcher(ClassFormView classView) {
        this.classView = classView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input clears the name; otherwise the class suffix is appended, with the name
        // bracketed when NameFormatter.needsBrackets says so, e.g. 5 becomes 5班 or (5)班.
        if (TextUtils.isEmpty(classView.nameInput.getText().toString())) {
            classView.classNameText = "";
        } else {
            String name = classView.nameInput.getText().toString();
            if (NameFormatter.needsBrackets(name)) {
                classView.classNameText = "(" + name + ")" + "班";
            } else {
                classView.classNameText = name + "班";
            }
        }
        // Runs on every change, including one that empties the input.
        classView.refreshStatus();
    }
}
