package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;

/**
 * The share sheet shown at the bottom (command 4100) while StateShare is in front: WeChat friend
 * (387), moments (463), QQ (386), copy link (359) and cancel (464, which makes the state go back
 * and hide the sheet with command 4101).
 */
public class SimpleSharePopupWindow extends PopupWindow {

    IObserver observer;

    public SimpleSharePopupWindow(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout channels = new LinearLayout(context);
        channels.setOrientation(LinearLayout.HORIZONTAL);
        channels.addView(createItem(context, "微信好友", 387), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        channels.addView(createItem(context, "朋友圈", 463), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        channels.addView(createItem(context, "QQ", 386), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        channels.addView(createItem(context, "复制链接", 359), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(channels);
        layout.addView(createItem(context, "取消", 464));
        return layout;
    }

    private TextView createItem(Context context, String text, final int what) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                observer.handleMessage(what, null, null);
            }
        });
        return item;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
