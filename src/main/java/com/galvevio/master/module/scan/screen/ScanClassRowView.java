/*
 * The header row of a group in the scan result list: a 48dp white band holding a check label with
 * 15dp side margins, followed by a 1px divider. A tap on the label's icon goes through
 * ScanClassRowClickListener to the owning ScanItemView2's listener. The owning item view sets the
 * label text and selected state through getCheckBox when it binds a sheet.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

/**
 * a single class row display
 */
class ScanClassRowView extends LinearLayout {
    final ScanItemView2 owner;
    private FrameLayout container;
    private ScanCheckableLabel checkBox;
    private View divider;

    public ScanClassRowView(ScanItemView2 owner, Context context) {
        super(context);
        this.owner = owner;
        buildViews();
        bindStyle();
        bindClickListeners();
    }

    private void buildViews() {
        // Vertical, so the divider stacks below the content band instead of beside it.
        setOrientation(VERTICAL);
        container = new FrameLayout(getContext());
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(48));
        container.setLayoutParams(lp);
        checkBox = new ScanCheckableLabel(owner, getContext());
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER_VERTICAL;
        flp.leftMargin = flp.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        checkBox.setLayoutParams(flp);

        divider = new View(getContext());
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(lp2);

        container.addView(checkBox);
        addView(container);
        addView(divider);
    }

    private void bindStyle() {
        container.setBackgroundColor(Color.WHITE);
        divider.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
    }

    private void bindClickListeners() {
        // The listener is bound to the icon alone, so taps on the label text or the rest of the
        // band do nothing.
        checkBox.getIcon().setOnClickListener(new ScanClassRowClickListener(this));
    }

    public ScanCheckableLabel getCheckBox() {
        return checkBox;
    }
}
