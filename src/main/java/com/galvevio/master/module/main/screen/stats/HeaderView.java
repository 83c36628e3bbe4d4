/*
 * White two-line header: a larger title over a smaller, slightly translucent subtitle, centred in
 * a vertical layout. setTexts fills both lines at once.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;

class HeaderView extends LinearLayout {
    final ClassRecordView owner;
    private TextView titleText;
    private TextView subtitleText;

    public HeaderView(ClassRecordView owner, Context context) {
        super(context);
        this.owner = owner;
        initViews();
        applyColors();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        Context context = getContext();
        titleText = new TextView(context);
        LinearLayout.LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleText.setLayoutParams(llp);
        // spToPx returns pixels and the size is set with COMPLEX_UNIT_PX, so 18sp here and 12sp
        // below are not scaled again.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(18));

        subtitleText = new TextView(context);
        llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subtitleText.setLayoutParams(llp);
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12));

        addView(titleText);
        addView(subtitleText);
    }

    private void applyColors() {
        titleText.setTextColor(Color.WHITE);
        // ARGB with alpha 0xCD, about 80% opaque white, so the subtitle reads dimmer than the
        // title.
        subtitleText.setTextColor(0xCDFFFFFF);
    }

    final void setTexts(String id, String date) {
        titleText.setText(id);
        subtitleText.setText(date);
    }
}
