package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;

/**
 * The add menu dropped down from the main title: add a class (41), the holiday exercise page (42)
 * or the paper module page (51). StatePopupWindowAdd handles these and, on 35, goes back, which
 * hides the window through executeDismiss.
 */
public class AddPopupWindow extends PopupWindow {

    IObserver observer;

    public AddPopupWindow(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 4));
        layout.setBackgroundDrawable(background);
        layout.addView(createItem(context, "添加班级", 41));
        layout.addView(createItem(context, "假期练习", 42));
        layout.addView(createItem(context, "组卷", 51));
        return layout;
    }

    private TextView createItem(Context context, String text, final int what) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER_VERTICAL);
        int horizontal = dp(context, 20);
        int vertical = dp(context, 12);
        item.setPadding(horizontal, vertical, horizontal, vertical);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                observer.handleMessage(what, null, null);
            }
        });
        return item;
    }

    /** A touch outside or the back key asks the state to go back instead of hiding at once. */
    @Override
    public void dismiss() {
        observer.handleMessage(35, null, null);
    }

    /** Really hides the window; the state calls it (command 38) when it is popped. */
    public void executeDismiss() {
        super.dismiss();
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
