package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.SchoolsBean;
import com.galvevio.master.service.net.bean.TeachBookBean;
import com.galvevio.teacher.R;

/**
 * Last registration step: the school row (message 21 opens the school choice), the teach book row
 * (379 opens the book choice) and the finish button (22 submits). The state answers with command
 * 23 (the chosen school under key 137), 452 (the chosen book) and 59 (hide the keyboard).
 */
public class RegisterFinishScreenContentView extends LinearLayout {

    private final IObserver observer;
    private TextView tipView;
    private TextView schoolView;
    private TextView teachBookView;
    private TextView finishButton;

    public RegisterFinishScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        bindListeners();
    }

    private void initComponent() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color));

        tipView = new TextView(getContext());
        int padding = ResourcesManager.instance().dipToPx(15);
        tipView.setPadding(padding, ResourcesManager.instance().dipToPx(20), padding, ResourcesManager.instance().dipToPx(20));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(15));
        tipView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        tipView.setText(ResourcesManager.instance().getString(R.string.register_finish_screen_tip));

        schoolView = createItem("选择所在学校");
        teachBookView = createItem("选择教材");

        finishButton = new TextView(getContext());
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50));
        int margin = ResourcesManager.instance().dipToPx(40);
        buttonParams.setMargins(margin, ResourcesManager.instance().dipToPx(50), margin, 0);
        finishButton.setLayoutParams(buttonParams);
        finishButton.setGravity(Gravity.CENTER);
        finishButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        finishButton.setTextColor(ResourcesManager.instance().getColor(R.color.base_white));
        finishButton.setBackgroundResource(R.drawable.bg_circle_blue_selector);
        finishButton.setText(ResourcesManager.instance().getString(R.string.finish_register));

        addView(tipView);
        addView(schoolView);
        View divider = new View(getContext());
        divider.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        addView(divider);
        addView(teachBookView);
        addView(finishButton);
    }

    /**
     * A white 50dp row whose text is the hint until a choice is shown, with an arrow at the right.
     */
    private TextView createItem(String hint) {
        TextView item = new TextView(getContext());
        item.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50)));
        int padding = ResourcesManager.instance().dipToPx(15);
        item.setPadding(padding, 0, padding, 0);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setSingleLine();
        item.setBackgroundColor(ResourcesManager.instance().getColor(R.color.white));
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        item.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        item.setHintTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        item.setHint(hint);
        Drawable arrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
        item.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        return item;
    }

    private void bindListeners() {
        schoolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                observer.handleMessage(21, null, null);
            }
        });
        teachBookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                observer.handleMessage(379, null, null);
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                observer.handleMessage(22, null, null);
            }
        });
    }

    public boolean receiveCommand(int command, IContainer data, IContainer extra) {
        switch (command) {
            case 23:
                SchoolsBean school = data == null ? null : (SchoolsBean) data.get(137);
                if (school != null) {
                    schoolView.setText(school.getName());
                }
                return true;
            case 59:
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A null book clears the shown choice, as the state clears its own.
     */
    public void updateTeachBookSelect(TeachBookBean teachBook) {
        teachBookView.setText(teachBook == null ? "" : teachBook.getName());
    }

    /**
     * Called when the screen is popped: the next registration starts with no choice shown.
     */
    public void reset() {
        schoolView.setText("");
        teachBookView.setText("");
    }
}
