/*
 * Form for adding a class, stacked vertically: a grade picker, a text field for the class number
 * or name with a fixed suffix label beside it, a preview line and a submit button. The constructor
 * builds the views, then styles them, then binds listeners. That order matters because applyStyle
 * already calls updatePreview, which needs previewText and submitButton to exist. Nothing in this
 * class assigns gradeText; classSuffix is rebuilt by ClassNameWatcher on every edit. updatePreview
 * asks the host screen, through handleBack request 232, about gradeText plus classSuffix, and
 * either shows a notice and disables the button or shows the combined name and enables it.
 * SubmitClickListener later reads getGrade and the raw field text.
 */
package com.galvevio.master.module.scan.screen;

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
import com.galvevio.teacher.R;

public class AddClassForm extends LinearLayout {

    /**
     * Host screen; updatePreview and SubmitClickListener send their requests through its
     * handleBack.
     */
    KeyListener screen;
    Context context;
    private TextView yearLabel;
    private TextView classLabel;
    private LinearLayout inputRow;
    EditText classInput;
    private TextView suffixLabel;
    private TextView previewText;
    private PrimaryButton submitButton;
    private GradeSelector yearPicker;

    /**
     * Grade label that is joined into the preview and mapped to a number by getGrade; this class
     * never writes it.
     */
    String gradeText;
    /**
     * Formatted class part kept by ClassNameWatcher, for example 3班 for input 3 when no
     * parentheses are needed; it stays empty while the field is empty, so the preview then shows
     * gradeText alone.
     */
    String classSuffix = "";

    public AddClassForm(Context context, KeyListener screen) {
        super(context);
        this.context = context;
        this.screen = screen;
        buildLayout();
        applyStyle();
        bindListeners();
    }

    /**
     * Creates each child with pixel sizes converted from dp or sp through DisplayUtils, then adds
     * them in their on-screen order.
     */
    private void buildLayout() {
        LinearLayout.LayoutParams params;
        int margin;
        this.setOrientation(VERTICAL);

        yearLabel = new TextView(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        yearLabel.setLayoutParams(params);
        yearLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 12));
        margin = DisplayUtils.dp2px(context, 15);
        yearLabel.setPadding(margin, margin, margin, margin);
        yearLabel.setIncludeFontPadding(false);

        yearPicker = new GradeSelector(this, context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        yearPicker.setLayoutParams(params);

        classLabel = new TextView(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        classLabel.setLayoutParams(params);
        classLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 12));
        // Reuses the 15dp value computed for yearLabel; this depends on margin not being
        // reassigned before this line, because later steps overwrite it.
        classLabel.setPadding(margin, margin, margin, margin);
        classLabel.setIncludeFontPadding(false);

        inputRow = new LinearLayout(context);
        // Fixed 44dp row height; the field and the suffix label both fill it vertically.
        params = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 44));
        inputRow.setLayoutParams(params);

        classInput = new EditText(context);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Weight 1 lets the field take whatever width the WRAP_CONTENT suffix label leaves.
        params.weight = 1;
        classInput.setLayoutParams(params);
        margin = DisplayUtils.dp2px(context, 15);
        classInput.setPadding(margin, 0, 0, 0);
        classInput.setGravity(Gravity.CENTER_VERTICAL);
        // Drops the default EditText background; applyStyle then paints a plain white one.
        classInput.setBackgroundDrawable(null);
        classInput.setInputType(InputType.TYPE_CLASS_TEXT);
        classInput.setSingleLine();

        suffixLabel = new TextView(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 0;
        suffixLabel.setLayoutParams(params);
        suffixLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));
        margin = DisplayUtils.dp2px(context, 20);
        suffixLabel.setPadding(margin, 0, margin, 0);
        suffixLabel.setGravity(Gravity.CENTER_VERTICAL);
        suffixLabel.setIncludeFontPadding(false);

        previewText = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // A 54dp top gap separates the preview from the input row, and CENTER gravity centres it
        // horizontally.
        params.setMargins(0, DisplayUtils.dp2px(context, 54), 0, 0);
        previewText.setLayoutParams(params);
        previewText.setIncludeFontPadding(false);
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        submitButton = new PrimaryButton(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 44));
        margin = DisplayUtils.dp2px(context, 62);
        // The 62dp side margins narrow the button, and a 12dp gap sits above it.
        params.setMargins(margin, DisplayUtils.dp2px(context, 12), margin, 0);
        submitButton.setLayoutParams(params);

        // The order of these addView calls fixes the top-to-bottom order on screen.
        inputRow.addView(classInput);
        inputRow.addView(suffixLabel);
        addView(yearLabel);
        addView(yearPicker);
        addView(classLabel);
        addView(inputRow);
        addView(previewText);
        addView(submitButton);
    }

    /**
     * Applies resource colours and fixed labels, then runs updatePreview once so the preview and
     * the button state match the empty suffix before any typing.
     */
    private void applyStyle() {
        yearLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        yearLabel.setText("年级");
        classLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        classLabel.setText("班级");

        classInput.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        classInput.setHintTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        classInput.setHint("输入班级号或名称");
        classInput.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        classInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        suffixLabel.setBackgroundColor(Color.parseColor("#E6E6E6"));
        suffixLabel.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        suffixLabel.setText("班");

        previewText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        updatePreview();
        submitButton.setText("确定");
    }

    /**
     * Hooked up last, once every view exists; each edit then re-runs updatePreview through
     * ClassNameWatcher.
     */
    private void bindListeners() {
        classInput.addTextChangedListener(new ClassNameWatcher(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Maps the three grade labels 初一, 初二 and 初三 to 1, 2 and 3; any other label matches no case and
     * returns the default 1.
     */
    final int getGrade() {
        int grade = 1;
        switch (gradeText) {
            case "初一":
                grade = 1;
                break;
            case "初二":
                grade = 2;
                break;
            case "初三":
                grade = 3;
                break;
        }
        return grade;
    }

    /**
     * Builds the full name gradeText + classSuffix, sends it as request 232 under key 0x0052, and
     * reads a Boolean from key 0x0047 of the result store.
     */
    final void updatePreview() {
        ObjectStore params = ObjectStore.create();
        params.put(0x0052, gradeText + classSuffix);
        ObjectStore result = ObjectStore.create();
        screen.handleBack(232, params, result);
        Boolean exist = (Boolean) result.get(0x0047);
        // A missing or false value counts as free; only an explicit true shows the notice, dims
        // the button text to half-transparent white and makes it unclickable.
        if (exist != null && exist) {
            previewText.setText("此班级已存在");
            submitButton.setTextColor(Color.parseColor("#80ffffff"));
            submitButton.setClickable(false);
        } else {
            // Example: with gradeText 初二 and a suffix of 5班, the preview reads 初二5班.
            previewText.setText(gradeText + classSuffix);
            submitButton.setTextColor(Color.parseColor("#ffffff"));
            submitButton.setClickable(true);
        }

        // Empties the request store once the call has returned.
        params.clear();
    }

    /**
     * Setting empty text fires ClassNameWatcher, which clears classSuffix and refreshes the
     * preview.
     */
    public void clearInput() {
        classInput.setText("");
    }

    /**
     * Restores the picker's default choice and clears the field; AddClassScreen.initViews calls
     * this when the page is reused.
     */
    public void reset() {
        yearPicker.selectDefault();
        classInput.setText("");
    }
}
