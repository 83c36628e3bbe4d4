/*
 * Builds a focusable drop-down popup with three stacked text items, each wired to a listener that
 * sends its own code through the shared KeyListener. The constructor creates the views, then
 * applies styles, texts and listeners in that order, because the later steps use views made in
 * initViews. Any dismiss request, including an outside tap or the back key, becomes code 35 for
 * the callback. The callback then decides whether to close the window with dismissSilently.
 */
package com.galvevio.master.module.main.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class AddClassPopup extends PopupWindow {

    private TextView addClassView;
    private TextView summerHomeworkView;
    private TextView examReviewView;

    private LinearLayout contentLayout;

    private Context context;
    /**
     * Package-private so the item listeners can report clicks through it; it is assigned before
     * initListeners runs and is also used by notifyDismissed.
     */
    KeyListener callback;

    public AddClassPopup(Context context, KeyListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        // Order matters: initViews creates contentLayout and the three items, and the next three
        // steps dereference them, so running any of those steps first would throw a
        // NullPointerException.
        initViews();
        initStyles();
        initTexts();
        initListeners();
    }

    private void initViews() {
        // Focusable so the popup receives the back key; outside-touchable so a tap outside it
        // reaches dismiss().
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(containerParams);

        addClassView = new TextView(context);
        addClassView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX; the
        // default sp unit would scale the value a second time.
        addClassView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_size));
        int verticalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_vertical_padding);
        int horizontalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_horizontal_padding);
        addClassView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // MATCH_PARENT inside the WRAP_CONTENT column makes every item as wide as the widest one,
        // so each pressed highlight spans the whole row.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addClassView.setLayoutParams(itemParams);

        summerHomeworkView = new TextView(context);
        summerHomeworkView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        summerHomeworkView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_size));
        verticalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_vertical_padding);
        horizontalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_horizontal_padding);
        summerHomeworkView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        summerHomeworkView.setLayoutParams(itemParams);

        examReviewView = new TextView(context);
        examReviewView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        examReviewView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_size));
        verticalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_vertical_padding);
        horizontalPadding = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.common_popup_window_text_horizontal_padding);
        examReviewView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        examReviewView.setLayoutParams(itemParams);

        // The order of addView calls sets the on-screen order from top to bottom.
        contentLayout.addView(addClassView);
        contentLayout.addView(summerHomeworkView);
        contentLayout.addView(examReviewView);

        setContentView(contentLayout);
    }

    private void initStyles() {
        contentLayout.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.shadow));
        // These are 16 raw pixels on every side, not a dimension resource, so the padding does not
        // scale with screen density.
        contentLayout.setPadding(16, 16, 16, 16);

        addClassView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.common_text_color));
        StateListDrawable itemDrawable = new StateListDrawable();
        // States are matched in insertion order: the pressed-and-enabled entry must come before
        // the empty state set, which matches any state and would otherwise always win.
        itemDrawable.addState(
                new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                new ColorDrawable(0xffE3EDED)
        );
        itemDrawable.addState(
                new int[]{},
                new ColorDrawable(0xffFFFFFF)
        );
        addClassView.setBackgroundDrawable(itemDrawable);

        summerHomeworkView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.common_text_color));
        // Each item gets its own StateListDrawable, because one drawable shared between views
        // would also share its pressed state.
        itemDrawable = new StateListDrawable();
        itemDrawable.addState(
                new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                new ColorDrawable(0xffE3EDED)
        );
        itemDrawable.addState(
                new int[]{},
                new ColorDrawable(0xffFFFFFF)
        );
        summerHomeworkView.setBackgroundDrawable(itemDrawable);

        examReviewView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.common_text_color));
        itemDrawable = new StateListDrawable();
        itemDrawable.addState(
                new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                new ColorDrawable(0xffE3EDED)
        );
        itemDrawable.addState(
                new int[]{},
                new ColorDrawable(0xffFFFFFF)
        );
        examReviewView.setBackgroundDrawable(itemDrawable);

        // The window itself gets a non-null background, transparent so only the shadow drawable
        // shows; older platform versions deliver outside touches and the back key only to a
        // PopupWindow that has a background.
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void initTexts() {
        addClassView.setText("添加班级");
        summerHomeworkView.setText("暑假作业");
        examReviewView.setText("中考模块复习卷");
    }

    private void initListeners() {
        // Each listener holds this popup and reports through its callback: the first item sends
        // 41, the second 51 and the third 42, all with null arguments, and none of them closes the
        // popup.
        addClassView.setOnClickListener(new AddClassItemListener(this));
        summerHomeworkView.setOnClickListener(new SummerHomeworkListener(this));
        examReviewView.setOnClickListener(new ExamReviewListener(this));
    }

    /**
     * Closes the window through PopupWindow.dismiss without notifying the callback; it is the only
     * path in this class that actually removes the window.
     */
    public void dismissSilently() {
        super.dismiss();
    }

    /**
     * 关闭交由回调处理，直接关闭请用 dismissSilently()
     */
    @Override
    public void dismiss() {
        // super.dismiss is not called, so the popup stays on screen; a handler that wants it
        // closed must call dismissSilently, since calling dismiss() would only send code 35 again.
        notifyDismissed();
    }

    /**
     * Protected so a subclass can change what a dismiss request reports.
     */
    protected void notifyDismissed() {
        callback.handleBack(35, null, null);
    }
}
