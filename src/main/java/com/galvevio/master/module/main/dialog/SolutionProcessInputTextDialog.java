/*
 * Shows a small dialog where the user types up to 100 characters and sends them to a caller's
 * listener, together with a clicked solution mark index and a line flag. The constructor builds
 * the view tree in code, then styles it, then binds four listeners. Releasing Enter and clicking
 * confirm both lead to submitText, cancel only dismisses, and showing the dialog raises the
 * keyboard. initComponent and setClickedSolutionMarkIndex run their bodies through the SafeAspectJ
 * aspect, using static parts built in the class initializer.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SolutionProcessInputTextDialog extends Dialog
{

    /**
     * These stay null until the class initializer runs initJoinPointStaticParts, and
     * Factory.makeJP needs them set.
     */
    private static JoinPoint.StaticPart setClickedSolutionMarkIndexStaticPart = null;
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private LinearLayout       rootLayout;
    private TextView           titleView;
    private EditText           inputEditText;
    private LinearLayout       buttonBar;
    private TextView           cancelButton;
    private TextView           confirmButton;
    private OnTextInputFinishListener inputFinishListener;
    /**
     * Passed to the listener unchanged at submit time; it is 0 until setClickedSolutionMarkIndex
     * is called.
     */
    private int                clickedSolutionMarkIndex;
    private boolean            withLine;

    static
    {
        initJoinPointStaticParts();
    }

    /**
     * Callback for a successful submission. The text is already trimmed and never empty, and the
     * index and flag are whatever the dialog holds at that moment.
     */
    public interface OnTextInputFinishListener
    {
        void receiveText(String text, int clickedSolutionMarkIndex, boolean withLine);
    }
    /**
     * The order matters: applyStyles and bindListeners read rootLayout, titleView, inputEditText
     * and the buttons, which initComponentBody assigns, so both must run after initComponent. The
     * throws Throwable comes from initComponent.
     */
    public SolutionProcessInputTextDialog(@NonNull Context context) throws Throwable
    {
        super(context);
        initComponent();
        applyStyles();
        bindListeners();
    }

    private static void initJoinPointStaticParts()
    {
        Factory factory = new Factory("SolutionProcessInputTextDialog.java", SolutionProcessInputTextDialog.class);
        setClickedSolutionMarkIndexStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClickedSolutionMarkIndex",
                "com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog", "int",
                "clickedSolutionMarkIndex", "", "com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog"),
                107);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog", "", "", "", "void"), 134);
    }

    /**
     * Each listener keeps this dialog and calls back into it. Enter release and confirm call
     * submitText, cancel calls dismiss, and the show listener opens the soft keyboard.
     */
    private void bindListeners()
    {
        inputEditText.setOnKeyListener(new SolutionProcessInputTextDialog$1(this));
        setOnShowListener(new SolutionProcessInputTextDialog$2(this));

        cancelButton.setOnClickListener(new SolutionProcessInputTextDialog$3(this));
        confirmButton.setOnClickListener(new SolutionProcessInputTextDialog$4(this));
    }

    /**
     * Trims before checking, so input of only spaces counts as empty; for example "  ab " is
     * delivered as "ab". Empty input shows a toast and leaves the dialog open. Non-empty input
     * goes to the listener, if one is set, and then the dialog dismisses.
     */
    final void submitText(){
        String text = inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), "发送内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (inputFinishListener != null) {
                inputFinishListener.receiveText(text, clickedSolutionMarkIndex, withLine);
            }
            dismiss();
        }
        // The field is cleared on both branches, so an empty attempt also wipes any whitespace the
        // user typed.
        inputEditText.setText("");
    }

    private void initComponent() throws Throwable
    {
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The state order, dialog then join point, must match the indexes
        // SolutionProcessInputTextDialog$AjcClosure3 reads back.
        Object[] state = {this, point};
        // the aspect runs the real body through the closure
        aspect.aroundJoinPoint(new SolutionProcessInputTextDialog$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds the layout in code: a vertical root holds a hidden title, the text field, a
     * horizontal divider and a 40dp button bar. The bar holds cancel, a vertical divider and
     * confirm. ResourcesManager turns the dp and sp values into pixels.
     */
    static final void initComponentBody(SolutionProcessInputTextDialog dialog, JoinPoint point)
    {
        dialog.rootLayout = new LinearLayout(dialog.getContext());
        dialog.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.rootLayout.setOrientation(LinearLayout.VERTICAL);

        dialog.titleView = new TextView(dialog.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.leftMargin = params.rightMargin = ResourcesManager.instance()
                .dipToPx(15);
        params.topMargin = params.bottomMargin = ResourcesManager.instance().dipToPx(22);
        dialog.titleView.setLayoutParams(params);
        dialog.titleView.setSingleLine();
        dialog.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The title starts hidden and, while GONE, takes no space in the vertical layout.
        dialog.titleView.setVisibility(View.GONE);
        // spToPx already converts to pixels, so the size is given in COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().spToPx(14));

        dialog.inputEditText = new EditText(dialog.getContext());
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = ResourcesManager.instance()
                .dipToPx(15);
        params.topMargin = params.bottomMargin = ResourcesManager.instance().dipToPx(20);
        dialog.inputEditText.setLayoutParams(params);
        int padding = ResourcesManager.instance().dipToPx(10);
        dialog.inputEditText.setPadding(padding, padding, padding, padding);
        dialog.inputEditText.setFocusable(true);
        dialog.inputEditText.setFocusableInTouchMode(true);
        dialog.inputEditText.requestFocus();
        // Input is capped at 100 characters, so a longer paste is cut to its first 100.
        InputFilter[] filter = {new InputFilter.LengthFilter(100)};
        dialog.inputEditText.setFilters(filter);

        dialog.buttonBar = new LinearLayout(dialog.getContext());
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40));
        dialog.buttonBar.setLayoutParams(params);
        dialog.buttonBar.setOrientation(LinearLayout.HORIZONTAL);

        dialog.cancelButton = new TextView(dialog.getContext());
        // Both buttons have MATCH_PARENT widths and weight 1, so the negative leftover is split
        // evenly and each gets half of what the divider leaves.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        dialog.cancelButton.setLayoutParams(params);
        dialog.cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().spToPx(16));
        dialog.cancelButton.setGravity(Gravity.CENTER);
        dialog.cancelButton.setText("取消");

        dialog.confirmButton = new TextView(dialog.getContext());
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        dialog.confirmButton.setLayoutParams(params);
        dialog.confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourcesManager.instance().spToPx(16));
        dialog.confirmButton.setGravity(Gravity.CENTER);
        dialog.confirmButton.setText("确定");

        dialog.buttonBar.addView(dialog.cancelButton);
        dialog.buttonBar.addView(ViewUtil.getVDivideLine(dialog.getContext(), 1));
        dialog.buttonBar.addView(dialog.confirmButton);

        dialog.rootLayout.addView(dialog.titleView);
        dialog.rootLayout.addView(dialog.inputEditText);
        dialog.rootLayout.addView(ViewUtil.getHDivideLine(dialog.getContext(), 0));
        dialog.rootLayout.addView(dialog.buttonBar);

        dialog.setContentView(dialog.rootLayout);

        // Fixes the window at 270dp wide, with height wrapping the content.
        dialog.getWindow().setLayout(ResourcesManager.instance().dipToPx(270), ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Runs after initComponentBody because it styles the views created there. The white,
     * 8dp-rounded root drawable shows its corners only because the window background is made
     * transparent.
     */
    private void applyStyles()
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(8));
        rootLayout.setBackgroundDrawable(drawable);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

        drawable = new GradientDrawable();
        drawable.setStroke(1, Color.parseColor("#CCCCCC"));
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(5));
        inputEditText.setBackgroundDrawable(drawable);
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        inputEditText.setHint("请输入内容");
        inputEditText.setHintTextColor(
                ResourcesManager.instance().getColor(R.color.textColorPrimary));
        inputEditText.setTextColor(
                ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        cancelButton.setTextColor(
                ResourcesManager.instance().getColor(R.color.textColorPrimary));
        confirmButton.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));


    }

    /**
     * Returns this dialog for chaining, but through the aspect: the value cast here is whatever
     * aroundJoinPoint returns, which is the body's dialog when the aspect proceeds. The state
     * order is dialog, boxed index, join point, matching the slots
     * SolutionProcessInputTextDialog$AjcClosure1 reads.
     */
    public SolutionProcessInputTextDialog setClickedSolutionMarkIndex(int index) throws Throwable {
        JoinPoint point = Factory.makeJP(setClickedSolutionMarkIndexStaticPart, this, this, Conversions.intObject(index));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.intObject(index), point};
        // the aspect runs the real body through the closure
        return (SolutionProcessInputTextDialog) aspect.aroundJoinPoint(new SolutionProcessInputTextDialog$AjcClosure1(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the index for the next submitText and returns the same dialog. For example,
     * setClickedSolutionMarkIndex(3).setWithLine(true) leaves 3 and true to be passed to
     * receiveText.
     */
    static final SolutionProcessInputTextDialog setClickedSolutionMarkIndexBody(SolutionProcessInputTextDialog dialog,
            int index, JoinPoint point) {
        dialog.clickedSolutionMarkIndex = index;
        return dialog;
    }

    /**
     * Replaces any earlier listener; with null, a non-empty submission still dismisses but
     * delivers nothing.
     */
    public void setOnTextInputFinishListener(OnTextInputFinishListener listener)
    {
        this.inputFinishListener = listener;
    }

    /**
     * Sets the flag directly, without the aspect, and returns this so it chains with
     * setClickedSolutionMarkIndex.
     */
    public SolutionProcessInputTextDialog setWithLine(boolean withLine) {
        this.withLine = withLine;
        return this;
    }
}
