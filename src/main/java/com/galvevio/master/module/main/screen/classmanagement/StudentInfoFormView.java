/*
 * Builds the student edit form: a 30dp divider, a read-only phone field, name and number inputs,
 * and a save button. The constructor runs initViews, setStyles, fillHints and bindListeners in
 * that order, and each later step dereferences the inputs that initViews creates. Saving goes
 * through StudentInfoSaveListener, which reads nameInput, numberInput and eventHandler directly.
 * fillForm sets all three fields; clearInputs empties only name and number.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.teacher.R;

public class StudentInfoFormView extends LinearLayout {

    /**
     * Package-private together with nameInput and numberInput so StudentInfoSaveListener can read
     * them.
     */
    KeyListener eventHandler;
    InputItemView numberInput;
    InputItemView nameInput;
    private InputItemView phoneInput;
    private PrimaryButton saveButton;

    public StudentInfoFormView(Context context, KeyListener eventHandler) {
        super(context);
        this.eventHandler = eventHandler;

        initViews();
        setStyles();
        fillHints();
        bindListeners();

    }

    /**
     * 初始化
     */
    private void initViews() {

        setOrientation(LinearLayout.VERTICAL);

        phoneInput = new InputItemView(getContext());
        phoneInput.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A phone input type with both focus flags off means the user cannot edit it; only
        // fillForm sets its text.
        phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.getEditText().setFocusable(false);
        phoneInput.getEditText().setFocusableInTouchMode(false);


        nameInput = new InputItemView(getContext());
        nameInput.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        nameInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);

        numberInput = new InputItemView(getContext());
        numberInput.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        numberInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);


        saveButton = new PrimaryButton(getContext());
        // The button is 44dp tall, with 62dp side margins and 36dp above and below.
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(), 44));
        int vertical = DisplayUtils.dp2px(getContext(), 36);
        int horizontal = DisplayUtils.dp2px(getContext(), 62);
        layoutParams.setMargins(horizontal, vertical, horizontal, vertical);
        saveButton.setLayoutParams(layoutParams);


        // Adding order sets the top-to-bottom order: divider, phone, name, number, button.
        addView(createDivider());
        addView(phoneInput);
        addView(nameInput);
        addView(numberInput);
        addView(saveButton);

    }

    private View createDivider() {
        View divider = new View(getContext());
        // The divider is 30dp high in the theme background color, so it shows as a gap.
        LayoutParams layoutParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(), 30));
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));

        return divider;
    }


    /**
     * 设置样式
     */
    private void setStyles() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.theme_bg_color));

        // Sets a primary text color on the phone field even though it cannot be edited.
        phoneInput.getEditText().setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));

        phoneInput.setBottomLineStyle(1);
        nameInput.setInputStyle(2);
        nameInput.setBottomLineStyle(1);
        numberInput.setBottomLineStyle(3);
    }

    /**
     * 填充元素
     */
    private void fillHints() {

        // Sets the field labels; only name and number get placeholder hints.
        phoneInput.setText("手机(不可编辑)");

        nameInput.setText("姓名");
        nameInput.getEditText().setHint("请输入姓名");

        numberInput.setText("学号");
        numberInput.getEditText().setHint("请输入学号");

        saveButton.setText("保存");


    }

    /**
     * 添加事件
     */
    private void bindListeners() {
        // One watcher is attached per field. They are added after fillHints, so setting the labels
        // and hints does not trigger them.
        phoneInput.getEditText().addTextChangedListener(new UploadScanCallback(this));
        nameInput.getEditText().addTextChangedListener(new UploadScanErrorCallback(this));
        numberInput.getEditText().addTextChangedListener(new ReuploadCallback(this));
        saveButton.setOnClickListener(new StudentInfoSaveListener(this));
    }

    public void fillForm(String phone, String name, String number) {

        // setText fires the watchers attached in bindListeners for each field, the phone field
        // included.
        phoneInput.getEditText().setText(phone);
        nameInput.getEditText().setText(name);
        numberInput.getEditText().setText(number);

    }


    public void clearInputs() {
        // The phone field is left as it is.
        nameInput.getEditText().setText("");
        numberInput.getEditText().setText("");
    }
}
