/*
 * On any focus change of the phone field, gained or lost, clears the field's error look and the
 * bound student's checked flag, which bindStudent renders as the phone error.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {

        final StudentInfoFormView2 form;

        PhoneFocusListener(StudentInfoFormView2 form) {
            this.form = form;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            form.phoneInput.setNormal();
            form.student.setChecked(false);
        }
    }
