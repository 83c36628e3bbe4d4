/*
 * A full-width 45dp banner with one centred line of fixed text on a fixed background color. The
 * whole banner is clickable. GuideTipClickListener reads the package-visible listener field, calls
 * onDismiss, and then hides the view. Without a listener, a tap only hides the banner.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class GuideTipView extends FrameLayout {

    private TextView tipView;
    /**
     * Read by GuideTipClickListener on every click, so a listener set after construction still
     * takes effect.
     */
    DismissListener listener;

    public GuideTipView(Context context) {
        super(context);
        initLayout();
        initStyle();

        setTipText();

        bindClick();
    }

    private void initLayout() {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(45f)));

        tipView = new TextView(getContext());
        LayoutParams tipViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipViewLayoutParams.gravity = Gravity.CENTER;
        tipView.setLayoutParams(tipViewLayoutParams);
        tipView.setIncludeFontPadding(false);
        // 14sp is converted to pixels here and passed as COMPLEX_UNIT_PX so it is not scaled a
        // second time.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14f));

        this.addView(tipView);
    }

    private void initStyle() {
        setBackgroundColor(Color.parseColor("#FFF6C9"));
        tipView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
    }

    private void setTipText() {
        tipView.setText("慧学新用户初次指引，老师请进");
    }

    private void bindClick() {
        setOnClickListener(new GuideTipClickListener(this));
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }
}
