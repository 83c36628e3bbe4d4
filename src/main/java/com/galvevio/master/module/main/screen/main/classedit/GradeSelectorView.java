/*
 * Row of three grade options, each centered in an equal-width frame, that keeps one selected and
 * mirrors its label into ClassFormView.grade. Building it selects the first option and sets grade
 * without refreshing the status, which lets ClassFormView refresh once it is styled. Clicks go
 * through selectOption, which also refreshes the status; selectGrade sets a grade from a number
 * without a refresh, and selectDefault restores the first option with one.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

class GradeSelectorView extends LinearLayout {
    private FrameLayout gradeOneFrame;
    private FrameLayout gradeTwoFrame;
    private FrameLayout gradeThreeFrame;
    GradeOptionView gradeOne;
    GradeOptionView gradeTwo;
    GradeOptionView gradeThree;
    final ClassFormView formView;

    public GradeSelectorView(ClassFormView formView, Context context) {
        super(context);
        this.formView = formView;
        initLayout();
        initStyle();
        initListeners();
    }

    private void initLayout() {
        gradeOneFrame = new FrameLayout(formView.context);
        LayoutParams gradeOneFrameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Each frame takes a third of the width through weight 1 and centers its option with 15dp
        // above and below.
        gradeOneFrameParams.weight = 1;
        gradeOneFrame.setLayoutParams(gradeOneFrameParams);
        int margin = DisplayUtils.dp2px(formView.context, 15);
        gradeOne = new GradeOptionView(formView, formView.context);
        FrameLayout.LayoutParams gradeOneOptionParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        gradeOneOptionParams.gravity = Gravity.CENTER;
        gradeOneOptionParams.setMargins(0, margin, 0, margin);
        gradeOne.setLayoutParams(gradeOneOptionParams);

        gradeTwoFrame = new FrameLayout(formView.context);
        LayoutParams gradeTwoFrameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gradeTwoFrameParams.weight = 1;
        gradeTwoFrame.setLayoutParams(gradeTwoFrameParams);
        gradeTwo = new GradeOptionView(formView, formView.context);
        FrameLayout.LayoutParams gradeTwoOptionParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        gradeTwoOptionParams.gravity = Gravity.CENTER;
        gradeTwoOptionParams.setMargins(0, margin, 0, margin);
        gradeTwo.setLayoutParams(gradeTwoOptionParams);

        gradeThreeFrame = new FrameLayout(formView.context);
        LayoutParams gradeThreeFrameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gradeThreeFrameParams.weight = 1;
        gradeThreeFrame.setLayoutParams(gradeThreeFrameParams);
        gradeThree = new GradeOptionView(formView, formView.context);
        FrameLayout.LayoutParams gradeThreeOptionParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        gradeThreeOptionParams.gravity = Gravity.CENTER;
        gradeThreeOptionParams.setMargins(0, margin, 0, margin);
        gradeThree.setLayoutParams(gradeThreeOptionParams);

        gradeOneFrame.addView(gradeOne);
        gradeTwoFrame.addView(gradeTwo);
        gradeThreeFrame.addView(gradeThree);
        addView(gradeOneFrame);
        addView(gradeTwoFrame);
        addView(gradeThreeFrame);
    }

    private void initStyle() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        gradeOne.setText("初一");
        gradeTwo.setText("初二");
        gradeThree.setText("初三");
        gradeOne.setSelected(true);
        // Runs inside ClassFormView.initViews, so grade is set before the form's applyStyle
        // refreshes the status.
        formView.grade = gradeOne.getText().toString();
    }

    private void initListeners() {
        // Each option gets its own listener that calls selectOption with that option.
        gradeOne.setOnClickListener(new GradeOneClickListener(this));
        gradeTwo.setOnClickListener(new GradeTwoClickListener(this));
        gradeThree.setOnClickListener(new GradeThreeClickListener(this));
    }

    /**
     * Unselects every option; callers then select one so a single option stays selected.
     */
    private void clearSelection() {
        if (gradeOne.isSelected()) {
            gradeOne.setSelected(false);
        }
        if (gradeTwo.isSelected()) {
            gradeTwo.setSelected(false);
        }
        if (gradeThree.isSelected()) {
            gradeThree.setSelected(false);
        }
    }

    /**
     * Maps 1 and 2 to the first two options and any other number, e.g. 0 or 4, to the third. It
     * does not call refreshStatus; setClassBean gets the refresh from the text change that
     * follows.
     */
    public void selectGrade(int grade) {
        clearSelection();
        if (grade == 1) {
            gradeOne.setSelected(true);
            formView.grade = gradeOne.getText().toString();
        } else if (grade == 2) {
            gradeTwo.setSelected(true);
            formView.grade = gradeTwo.getText().toString();
        } else {
            gradeThree.setSelected(true);
            formView.grade = gradeThree.getText().toString();
        }
    }

    /**
     * Selecting updates the chip's look through its state drawables, stores its label as the
     * form's grade, and recomputes the status for the new grade plus name.
     */
    void selectOption(GradeOptionView grade) {
        clearSelection();
        grade.setSelected(true);
        formView.grade = grade.getText().toString();
        formView.refreshStatus();
    }

    /**
     * Used by reset to go back to the first grade, with a status refresh.
     */
    final void selectDefault() {
        selectOption(gradeOne);
    }
}
