/*
 * Second registration step: a vertical screen with a tip, a real-name field, a read-only school
 * field and a finish button. Phone, verification code and password arrive from the previous step
 * through restoreState. The school arrives later through handleKey key 23, which applySchool
 * stores as schoolId and shows as the field's text. Taps on the school field send key 21 to the
 * callback, and submit sends all five values back with key 22. The host also drives name checks
 * (key 58) and keyboard hiding (key 59) through handleKey.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.util.KeyboardUtils;
import com.galvevio.master.util.NameFormatter;
import com.galvevio.master.module.main.component.DividedListLayout;
import com.galvevio.master.module.main.component.PrimaryButton;
import com.galvevio.master.module.main.component.SearchBarView;
import com.galvevio.master.service.net.base.SchoolItem;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterFinishView extends LinearLayout implements KeyDispatcher {
    private TextView tipView;
    private DividedListLayout formLayout;
    private SearchBarView nameInput;
    private ImageView schoolIcon;
    private SearchBarView schoolInput;
    private PrimaryButton finishButton;
    /**
     * Package-private because the listener classes in this package call owner.callback directly.
     */
    KeyListener callback;
    /**
     * phone, verifyCode and password stay null until restoreState gets a non-null store; schoolId
     * stays null until a school is applied.
     */
    private String phone;
    private String verifyCode;
    private String password;
    private String schoolId;
    private Context context;

    public RegisterFinishView(Context context, KeyListener callback) {
        super(context);
        this.callback = callback;
        this.context = context;
        // buildViews must run first: applyTheme, bindTexts and bindListeners all dereference the
        // views it creates and would throw NullPointerException otherwise.
        this.buildViews();
        this.applyTheme();
        this.bindTexts();
        this.bindListeners();
    }

    private void buildViews() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.tipView = new TextView(this.getContext());
        LinearLayout.LayoutParams tipViewParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        this.tipView.setLayoutParams(tipViewParams);
        // The sp value is converted to pixels here and passed with COMPLEX_UNIT_PX, so the size is
        // not scaled a second time.
        this.tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this.getContext(), 15.0f));
        int verticalPadding = DisplayUtils.dp2px(this.getContext(), 20.0f);
        this.tipView.setPadding(DisplayUtils.dp2px(this.getContext(), 15.0f), verticalPadding, 0, verticalPadding);
        this.nameInput = new SearchBarView(this.getContext());
        this.nameInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_user_name));
        this.nameInput.getEditText().setHint("真实姓名");
        // Pressing Next on this field's keyboard is what triggers FinishEditorActionListener,
        // which sends key 21 to the callback.
        this.nameInput.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        this.schoolIcon = new ImageView(this.getContext());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        this.schoolIcon.setLayoutParams(iconParams);
        this.schoolInput = new SearchBarView(this.getContext());
        this.schoolInput.setLeftIcon(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_school));
        this.schoolInput.getEditText().setHint("选择所在学校");
        // Typing is disabled; the school text is only set through applySchool, and taps reach the
        // click listeners bound in bindListeners.
        this.schoolInput.setEditEnable(false);
        this.schoolInput.addRightView(this.schoolIcon);
        this.schoolInput.setClearEnable(false);
        List<View> dividedViews = new ArrayList();
        dividedViews.add(this.nameInput);
        dividedViews.add(this.schoolInput);
        this.formLayout = new DividedListLayout(this.getContext());
        this.formLayout.setId(R.id.register_finish_screen_form_layout_id);
        LinearLayout.LayoutParams formLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        this.formLayout.setLayoutParams(formLayoutParams);
        this.formLayout.addDividedViews(dividedViews);
        this.finishButton = new PrimaryButton(this.context);
        LinearLayout.LayoutParams finishButtonParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(this.context, 50.0f)
        );
        int marginHorizontal = DisplayUtils.dp2px(this.getContext(), 40.0f);
        finishButtonParams.setMargins(
                marginHorizontal,
                DisplayUtils.dp2px(this.getContext(), 50.0f),
                marginHorizontal,
                0
        );
        this.finishButton.setLayoutParams(finishButtonParams);
        this.addView(this.tipView);
        this.addView(this.formLayout);
        this.addView(this.finishButton);
    }

    private void applyTheme() {
        this.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.lighter_theme_bg_color));
        this.tipView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        this.schoolIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right));
    }

    private void bindTexts() {
        this.finishButton.setText(ResourceHelper.getInstance().getString2(R.string.finish_register));
        this.tipView.setText(ResourceHelper.getInstance().getString2(R.string.register_finish_screen_tip));
    }

    private void bindListeners() {
        this.nameInput.getEditText().setOnEditorActionListener(new FinishEditorActionListener(this));
        this.finishButton.setOnClickListener(new FinishClickListener(this));
        // Both the bar and its inner edit text get a listener sending key 21, so the request fires
        // whichever of the two receives the tap.
        this.schoolInput.setOnClickListener(new NextClickListener(this));
        this.schoolInput.getEditText().setOnClickListener(new InputClickListener(this));
        // Tapping anywhere on the screen background hides the keyboard.
        this.setOnClickListener(new BackgroundClickListener(this));
    }

    public void restoreState(KeyValueStore data) {
        if (data != null) {
            // The store must be an ObjectStore; any other KeyValueStore implementation makes this
            // cast throw ClassCastException. Keys 8, 9 and 10 are the same ones submit writes back
            // out.
            ObjectStore store = (ObjectStore) data;
            this.phone = (String) store.get(8);
            this.verifyCode = (String) store.get(9);
            this.password = (String) store.get(10);
        }
    }

    /**
     * Reads the name at submit time and sends it with the restored credentials and schoolId under
     * keys 8 to 12 via key 22. Nothing is checked here; values not supplied by restoreState or
     * applySchool go out as null. The store is cleared right after handleBack returns.
     */
    final void submit() {
        String name = this.nameInput.getEditText().getText().toString();
        ObjectStore store = ObjectStore.create();
        store.put(8, this.phone);
        store.put(9, this.verifyCode);
        store.put(10, this.password);
        store.put(11, name);
        store.put(12, this.schoolId);
        this.callback.handleBack(22, store, null);
        store.clear();
    }

    @Override
    public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
        // Returns true for the three keys handled below and false otherwise, telling the caller
        // whether this view consumed the key.
        boolean ret = true;
        switch (key) {
            case 23: {
                this.applySchool(data);
                break;
            }
            case 58: {
                this.validateName();
                break;
            }
            case 59: {
                this.hideKeyboard();
                break;
            }
            default: {
                ret = false;
                break;
            }
        }
        return ret;
    }

    private void applySchool(KeyValueStore data) {
        if (data != null) {
            ObjectStore store = (ObjectStore) data;
            // A null store or a null item under key 7 leaves the previous school text and schoolId
            // unchanged.
            SchoolItem schoolItem = (SchoolItem) store.get(7);
            if (schoolItem != null) {
                this.schoolId = schoolItem.getId();
                this.schoolInput.getEditText().setText(schoolItem.getName());
            }
        }
    }

    /**
     * A valid name does nothing; an invalid one moves focus to the name field and opens the
     * keyboard so it can be corrected.
     */
    public void validateName() {
        boolean valid = NameFormatter.isValidName(this.nameInput.getEditText().getText().toString(), null);
        if (!valid) {
            this.focusInput(this.nameInput.getEditText());
        }
    }

    private void focusInput(EditText input) {
        // Focus is requested before showing the keyboard so the keyboard opens for this field.
        input.requestFocus();
        KeyboardUtils.showKeyboard(input, this.context);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this.nameInput.getEditText(), this.context);
    }

    /**
     * Only the name text is cleared; schoolId, the school field's text and the restored
     * credentials keep their values.
     */
    public void clearInputs() {
        this.nameInput.getEditText().setText("");
    }
}
