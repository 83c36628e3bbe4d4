package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.teacher.R;

/**
 * Full-screen popup with a bottom sheet: a title row with cancel and confirm, and a container
 * that subclasses fill with their pickers in onViewsBound. Cancel, confirm and a tap on the
 * dimmed area above the sheet (btn_out) close it; confirm first calls onConfirm, cancel onCancel.
 */
public abstract class AbstractBottomSelectPopupWindow extends PopupWindow implements View.OnClickListener {

    protected Context context;
    /** Title of the sheet (id year in the layout). */
    protected TextView yearText;
    /** Holds the subclass's picker views. */
    protected LinearLayout selectViewContainer;

    public AbstractBottomSelectPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    protected void initView(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.time_picker_bottom_popup_window, null);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        rootView.findViewById(R.id.btn_out).setOnClickListener(this);
        yearText = (TextView) rootView.findViewById(R.id.year);
        selectViewContainer = (LinearLayout) rootView.findViewById(R.id.select_view_container);
        onViewsBound();
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Called once the container exists, to add the picker views. */
    protected abstract void onViewsBound();

    protected abstract void onConfirm();

    protected abstract void onCancel();

    public void setTitle(CharSequence title) {
        if (yearText != null) {
            yearText.setText(title);
        }
    }

    /** Shows the sheet over the whole window that holds parent. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            onConfirm();
            dismiss();
        } else if (id == R.id.btn_cancel) {
            onCancel();
            dismiss();
        } else if (id == R.id.btn_out) {
            dismiss();
        }
    }
}
