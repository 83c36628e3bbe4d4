/*
 * On any focus change of the name field, gained or lost, clears the field's error look and the
 * bound student's selectable flag, which bindStudent renders as the name error.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

class NameFocusListener implements View.OnFocusChangeListener {

        final StudentInfoFormView2 form;

        NameFocusListener(StudentInfoFormView2 form) {
            this.form = form;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            form.nameInput.setNormal();
            form.student.setSelectable(false);
        }
    }
