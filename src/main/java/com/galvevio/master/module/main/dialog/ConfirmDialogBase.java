/*
 * Builds a fixed-width confirm dialog in code: a message above a one-pixel rule, then a row with
 * cancel and confirm buttons split by a vertical rule. The constructor creates the views, styles
 * them, then wires clicks and the back key to helper listeners that report to the shared
 * KeyListener field; confirm sends 9 and back sends 10. Subclasses set the texts through the
 * protected setters after super returns, and may replace the confirm handler through the protected
 * confirmButton.
 */
package com.galvevio.master.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ConfirmDialogBase extends Dialog {

    private LinearLayout root;
    private TextView     messageView;

    private LinearLayout buttonRow;
    private TextView     cancelButton;
    /**
     * Protected so subclasses such as DeleteClassDialog can give it their own click handler after
     * construction.
     */
    protected TextView confirmButton;

    /**
     * Package-private so the helper listeners built in bindListeners can reach it through the
     * dialog they hold.
     */
    KeyListener listener;

    /**
     * The order matters: applyStyle and bindListeners use the views that buildViews creates, so
     * calling either first would throw a NullPointerException.
     */
    public ConfirmDialogBase(Context context, KeyListener listener) {
        super(context);

        this.listener = listener;

        buildViews();
        applyStyle();
        bindListeners();
    }

    private void buildViews() {
        // Must come before setContentView below, because Android refuses window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        root = new LinearLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);

        {
            messageView = new TextView(getContext());
            // Vertical margins of 29dp and side margins of 15dp make the gap around the message;
            // the text wraps inside the 270dp window width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ResourceHelper.getInstance().dpToPx(29f);
            params.bottomMargin = ResourceHelper.getInstance().dpToPx(29f);
            params.leftMargin = ResourceHelper.getInstance().dpToPx(15f);
            params.rightMargin = ResourceHelper.getInstance().dpToPx(15f);
            messageView.setLayoutParams(params);
            // spToPx already gives pixels, so the size is set in COMPLEX_UNIT_PX to keep it from
            // being scaled twice.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16f));

            buttonRow = new LinearLayout(getContext());
            // Fixed 40dp height, so both buttons and the vertical rule share one row height.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(40f));
            buttonRow.setLayoutParams(params2);
            buttonRow.setOrientation(LinearLayout.HORIZONTAL);

            {
                cancelButton = new TextView(getContext());
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Both buttons have the same MATCH_PARENT base width and weight 1, so LinearLayout
                // takes an equal share from each and they come out the same width on either side
                // of the 1px rule.
                params3.weight = 1f;
                cancelButton.setLayoutParams(params3);
                cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16f));
                cancelButton.setGravity(Gravity.CENTER);

                confirmButton = new TextView(getContext());
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params4.weight = 1f;
                confirmButton.setLayoutParams(params4);
                confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(16f));
                confirmButton.setGravity(Gravity.CENTER);
            }

            buttonRow.addView(cancelButton);
            buttonRow.addView(createVerticalDivider());
            buttonRow.addView(confirmButton);
        }

        root.addView(messageView);
        root.addView(createHorizontalDivider());
        root.addView(buttonRow);

        setContentView(root);
        // Set after setContentView: the window is a fixed 270dp wide and only as tall as the
        // content.
        getWindow().setLayout(ResourceHelper.getInstance().dpToPx(270f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createHorizontalDivider() {
        View view = new View(getContext());
        // The height is a raw 1, not dp, so the rule stays one pixel thick at any density.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
        return view;
    }

    private View createVerticalDivider() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
        return view;
    }

    /**
     * White background with 8dp rounded corners on the root view; the window background is made
     * transparent so its default background does not show outside the rounded corners.
     */
    private void applyStyle() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ResourceHelper.getInstance().dpToPx(8f));

        root.setBackgroundDrawable(drawable);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        messageView.setTextColor(Color.parseColor("#333333"));
        cancelButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        confirmButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    /**
     * Subclasses call these from their own constructors, after buildViews has created the views.
     */
    protected void setMessage(String message) {
        messageView.setText(message);
    }

    protected void setConfirmText(String confirmText) {
        confirmButton.setText(confirmText);
    }

    protected void setCancelText(String cancelText) {
        cancelButton.setText(cancelText);
    }

    /**
     * Confirm goes to PositiveClickListener, cancel to NegativeClickListener and keys to
     * BackKeyListener; a subclass that later calls setOnClickListener on confirmButton replaces
     * the first handler.
     */
    private void bindListeners() {
        confirmButton.setOnClickListener(new PositiveClickListener(this));
        cancelButton.setOnClickListener(new NegativeClickListener(this));
        setOnKeyListener(new BackKeyListener(this));
    }
}
