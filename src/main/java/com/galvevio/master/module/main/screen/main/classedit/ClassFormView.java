/*
 * Form for choosing a grade and entering a class name, with a live status line and a submit
 * button. GradeSelectorView writes the chosen label into grade and ClassNameWatcher writes the
 * suffixed name into classNameText; each change calls refreshStatus, which asks the listener with
 * key 206 whether grade plus name already exists and enables or disables the button.
 * SubmitClickListener sends key 43 with the grade number and the raw input. The constructor must
 * build the views, then style them, then attach listeners, since styling already refreshes the
 * status.
 */
package com.galvevio.master.module.main.screen.main.classedit;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.util.KeyboardUtils;
import com.galvevio.teacher.R;

import log.core.Logger;

public class ClassFormView extends LinearLayout {

    private LinearLayout inputRow;
    private TextView statusText;
    private TextView classLabel;
    private TextView suffixLabel;
    private TextView gradeLabel;
    private GradeSelectorView gradeSelector;
    Context context;
    KeyListener listener;
    /**
     * Label text of the selected grade option; first set while GradeSelectorView is constructed
     * inside initViews.
     */
    String grade;
    EditText nameInput;
    private PrimaryButton submitButton;
    /**
     * Input plus class suffix as built by ClassNameWatcher, empty when the input is empty; it
     * starts empty so the first status shows only the grade.
     */
    String classNameText = "";

    public ClassFormView(Context context, KeyListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Order matters: applyStyle calls refreshStatus, which needs grade set by the selector
        // built in initViews and the listener set above.
        initViews();
        applyStyle();
        bindListeners();
    }

    private void initViews() {
        setOrientation(VERTICAL);

        gradeLabel = new TextView(context);
        LayoutParams labelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gradeLabel.setLayoutParams(labelParams);
        // sp2px already yields pixels, so the size is set in PX units to avoid scaling it twice.
        gradeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 12));
        int p15 = DisplayUtils.dp2px(context, 15);
        gradeLabel.setPadding(p15, p15, p15, p15);
        gradeLabel.setIncludeFontPadding(false);

        gradeSelector = new GradeSelectorView(this, context);
        LayoutParams gradeSelectorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gradeSelector.setLayoutParams(gradeSelectorParams);

        classLabel = new TextView(context);
        LayoutParams classLabelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        classLabel.setLayoutParams(classLabelParams);
        classLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 12));
        classLabel.setPadding(p15, p15, p15, p15);
        classLabel.setIncludeFontPadding(false);

        inputRow = new LinearLayout(context);
        // Fixed 44dp row: the input takes the width left over and the suffix label keeps its own
        // width.
        LayoutParams inputRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 44));
        inputRow.setLayoutParams(inputRowParams);

        nameInput = new EditText(context);
        LayoutParams nameInputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        nameInputParams.weight = 1;
        nameInput.setLayoutParams(nameInputParams);
        nameInput.setPadding(DisplayUtils.dp2px(context, 15), 0, 0, 0);
        nameInput.setGravity(Gravity.CENTER_VERTICAL);
        // Drops the default EditText background; applyStyle later sets a white one.
        nameInput.setBackgroundDrawable(null);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        nameInput.setSingleLine();

        suffixLabel = new TextView(context);
        LayoutParams suffixParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        suffixParams.weight = 0;
        suffixLabel.setLayoutParams(suffixParams);
        suffixLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));
        int p20 = DisplayUtils.dp2px(context, 20);
        suffixLabel.setPadding(p20, 0, p20, 0);
        suffixLabel.setGravity(Gravity.CENTER_VERTICAL);
        suffixLabel.setIncludeFontPadding(false);

        statusText = new TextView(context);
        LayoutParams statusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        statusParams.gravity = Gravity.CENTER;
        // Status line is centered horizontally, 54dp below the input row.
        statusParams.setMargins(0, DisplayUtils.dp2px(context, 54), 0, 0);
        statusText.setLayoutParams(statusParams);
        statusText.setIncludeFontPadding(false);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        submitButton = new PrimaryButton(context);
        LayoutParams submitParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 44));
        int p62 = DisplayUtils.dp2px(context, 62);
        // Button spans the width less 62dp on each side, 12dp below the status line.
        submitParams.setMargins(p62, DisplayUtils.dp2px(context, 12), p62, 0);
        submitButton.setLayoutParams(submitParams);

        inputRow.addView(nameInput);
        inputRow.addView(suffixLabel);

        addView(gradeLabel);
        addView(gradeSelector);
        addView(classLabel);
        addView(inputRow);
        addView(statusText);
        addView(submitButton);
    }

    private void applyStyle() {
        gradeLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        gradeLabel.setText("年级");
        classLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        classLabel.setText("班级");
        nameInput.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        nameInput.setHintTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        nameInput.setHint("输入班级号或名称");
        nameInput.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));
        suffixLabel.setBackgroundColor(Color.parseColor("#E6E6E6"));
        suffixLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        suffixLabel.setText("班");
        statusText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        refreshStatus();
        submitButton.setText("确定");
    }

    private void bindListeners() {
        nameInput.addTextChangedListener(new ClassNameWatcher(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Maps the selected grade label to 1, 2 or 3 by matching the three option labels; any other
     * label gives 1.
     */
    final int getGrade() {
        //默认为初一
        int gradeNum = 1;
        switch (grade) {
            case "初一":
                gradeNum = 1;
                break;
            case "初二":
                gradeNum = 2;
                break;
            case "初三":
                gradeNum = 3;
                break;
        }
        return gradeNum;
    }

    /**
     * Sends grade plus classNameText under key 48 with key 206 and reads a Boolean under key 71
     * from the return store. True shows the exists message and makes the button unclickable with
     * half-transparent text; anything else, null included, shows the combined name, e.g. 初二 and 5班
     * give 初二5班, and enables the button.
     */
    final void refreshStatus() {
        ObjectStore event = ObjectStore.create();
        event.put(48, grade + classNameText);
        ObjectStore returnEvent = ObjectStore.create();
        listener.handleBack(206, event, returnEvent);
        Boolean exists = (Boolean) returnEvent.get(71);
        if (exists != null && exists) {
            statusText.setText("此班级已存在");
            submitButton.setTextColor(Color.parseColor("#80ffffff"));
            submitButton.setClickable(false);
        } else {
            statusText.setText(grade + classNameText);
            submitButton.setTextColor(Color.parseColor("#ffffff"));
            submitButton.setClickable(true);
        }
        event.clear();
    }

    /**
     * Null only logs an error and leaves the form unchanged.
     */
    public void setClassBean(SubjectInfo classBean) {
        if (classBean == null) {
            Logger.error("ClassBean null");
        } else {
            classNameText = classBean.getName();
            // selectGrade sets grade but does not refresh the status; the setText below fires
            // ClassNameWatcher, which replaces this raw name with the suffixed form and refreshes
            // the status.
            gradeSelector.selectGrade(classBean.getGrade());//这里已经保存了grade
            nameInput.setText(classNameText);
        }
    }

    public void clearNameInput() {
        nameInput.setText("");
    }

    /**
     * Empties the input, which triggers the watcher, selects the first grade with a status
     * refresh, and hides the soft keyboard.
     */
    public void reset() {
        //重置年级
        nameInput.setText("");
        gradeSelector.selectDefault();
        KeyboardUtils.hideKeyboard(nameInput);
    }
}
