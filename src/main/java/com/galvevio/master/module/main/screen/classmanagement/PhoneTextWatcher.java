package com.galvevio.master.module.main.screen.classmanagement;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the bound student's phone in step with its input and tells the count listener, so the
 * save button shows the new number of complete rows.
 */
class PhoneTextWatcher implements TextWatcher {

        final StudentInfoFormView2 form;

        PhoneTextWatcher(StudentInfoFormView2 form) {
            this.form = form;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            form.student.setPhone(s.toString());
            if (form.countListener != null) {
                form.countListener.onDismiss();
            }
        }
    }
