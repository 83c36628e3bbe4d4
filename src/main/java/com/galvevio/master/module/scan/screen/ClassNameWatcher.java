/*
 * After each edit of AddClassForm's class field, rebuilds its classSuffix and refreshes the
 * preview.
 */
package com.galvevio.master.module.scan.screen;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galvevio.master.util.NameFormatter;

class ClassNameWatcher implements TextWatcher {

    final AddClassForm owner;

    ClassNameWatcher(AddClassForm owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text clears the suffix so that the preview shows the grade alone.
        if (TextUtils.isEmpty(owner.classInput.getText().toString())) {
            owner.classSuffix = "";
        } else {
            String rawSuffix = owner.classInput.getText().toString();
            // Text that NameFormatter flags is wrapped, so X becomes (X)班; otherwise input 3
            // becomes 3班.
            if (NameFormatter.needsParentheses(rawSuffix)) {
                owner.classSuffix = "(" + rawSuffix + ")班";
            } else {
                owner.classSuffix = rawSuffix + "班";
            }
        }
        owner.updatePreview();
    }
}
