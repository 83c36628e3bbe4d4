package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * The only row of the class's student list while the class has no students: says so, with an
 * "添加学生" button that asks for the add-student page (key 129, as the list's footer does).
 */
class EmptyView extends LinearLayout {
    final KeyListener listener;

    EmptyView(Context context, KeyListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int pad = ResourceHelper.getInstance().dpToPx(32);
        setPadding(0, pad, 0, pad);

        TextView hint = new TextView(context);
        hint.setText("班级还没有学生");
        hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        hint.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        addView(hint);

        Button add = new Button(context);
        LayoutParams params = new LayoutParams(ResourceHelper.getInstance().dpToPx(250), ResourceHelper.getInstance().dpToPx(44));
        params.topMargin = ResourceHelper.getInstance().dpToPx(16);
        add.setLayoutParams(params);
        add.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.bg_btn_border));
        add.setText("添加学生");
        add.setOnClickListener(v -> this.listener.handleBack(129, null, null));
        addView(add);
    }
}
