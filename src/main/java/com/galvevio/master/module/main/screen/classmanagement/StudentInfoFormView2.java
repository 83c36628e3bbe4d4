/*
 * Form row for one student, with phone, name and student-number inputs under a 10dp divider.
 * bindStudent copies a StudentInfo into the fields and shows the phone or name error from the
 * student's checked and selectable flags. The text watchers and focus listeners attached at
 * construction each hold this form and reach the bound student through its student field. The
 * input views are package-visible so those helpers can reset their error state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.base.StudentInfo;
import com.galvevio.teacher.R;

public class StudentInfoFormView2 extends LinearLayout {

    /**
     * The StudentInfo currently bound to this row; it is replaced on each rebind, because the
     * adapter recycles rows.
     */
    StudentInfo student;

    /**
     * Set by StudentListAdapter to its shared SaveButtonUpdater.
     */
    DismissListener countListener;
    InputItemView phoneInput;
    InputItemView nameInput;
    InputItemView studentNoInput;

    public StudentInfoFormView2(Context context) {
        super(context);
        // The call order matters: setupInputs creates the input views that the three later steps
        // dereference.
        setupInputs();
        configureInputs();
        fillHints();
        attachListeners();
    }

    private void setupInputs() {
        setOrientation(LinearLayout.VERTICAL);

        phoneInput = new InputItemView(getContext());
        phoneInput.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The phone field uses the phone keypad, the name field plain text, and the student-number
        // field digits only.
        phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        nameInput = new InputItemView(getContext());
        nameInput.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        nameInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);

        studentNoInput = new InputItemView(getContext());
        studentNoInput.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        studentNoInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // The divider is added first so that it sits above the three inputs.
        addView(createDivider());

        addView(phoneInput);
        addView(nameInput);
        addView(studentNoInput);
    }

    private void configureInputs() {
        phoneInput.setInputStyle(2);
        phoneInput.setBottomLineStyle(1);
        nameInput.setInputStyle(2);
        nameInput.setBottomLineStyle(1);
        studentNoInput.setInputStyle(1);
        studentNoInput.setBottomLineStyle(3);
    }

    private void fillHints() {
        phoneInput.setText("手机");
        phoneInput.getEditText().setHint("请输入手机号");

        nameInput.setText("姓名");
        nameInput.getEditText().setHint("请输入姓名");

        studentNoInput.setText("学号");
        studentNoInput.getEditText().setHint("请输入学号");
    }

    private void attachListeners() {
        phoneInput.getEditText().addTextChangedListener(new PhoneTextWatcher(this));

        phoneInput.getEditText().setOnFocusChangeListener(new PhoneFocusListener(this));

        nameInput.getEditText().addTextChangedListener(new NameTextWatcher(this));

        nameInput.getEditText().setOnFocusChangeListener(new NameFocusListener(this));

        studentNoInput.getEditText().addTextChangedListener(new StudentNoTextWatcher(this));
    }

    private View createDivider() {
        View divider = new View(getContext());
        divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(), 10)));
        divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));
        return divider;
    }

    public void setCountListener(DismissListener countListener) {
        this.countListener = countListener;
    }

    public void bindStudent(StudentInfo student) {

        // Assigned before the setText calls, because setText notifies the text watchers added in
        // attachListeners, and those watchers were built with this form.
        this.student = student;

        phoneInput.getEditText().setText(student.getPhone());
        nameInput.getEditText().setText(student.getName());
        studentNoInput.getEditText().setText(student.getStudentNo());

        // A checked student, flagged by StudentListAdapter.submit for a bad phone, is drawn with
        // the phone error. A selectable student, flagged for a missing name, is drawn with the
        // name error.
        if (student.isChecked()) {
            phoneInput.setError();
        } else {
            phoneInput.setNormal();
        }
        if (student.isSelectable()) {
            nameInput.setError();
        } else {
            nameInput.setNormal();
        }
    }
}
