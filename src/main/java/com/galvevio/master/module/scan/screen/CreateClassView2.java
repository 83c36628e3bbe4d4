/*
 * Create-class header row at the top of the scan result list: a white 69dp bar with a label on the
 * left and a right-arrow icon, and a 10dp gap below it. The constructor lays out the views, styles
 * them, then wires the click. The click listener sits on the inner container, and
 * CreateClassClickListener2 forwards the tap through the owning ScanResultRecyclerView to its
 * listener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

public class CreateClassView2 extends FrameLayout {

    final ScanResultRecyclerView owner;
    private Context context;
    private LinearLayout container;
    private TextView labelView;
    private ImageView arrowView;

    public CreateClassView2(ScanResultRecyclerView owner, Context context) {
        super(context);
        this.context = context;
        this.owner = owner;
        layoutViews();
        applyStyle();
        setupListeners();
    }

    private void layoutViews() {
        FrameLayout.LayoutParams layoutParams;
        LinearLayout.LayoutParams params;

        container = new LinearLayout(context);
        // The fixed height and bottom margin belong to the container, while ScanAdapter gives the
        // outer frame WRAP_CONTENT, so the frame grows to include the 10dp gap before the first
        // class row.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 69));
        layoutParams.bottomMargin = DisplayUtils.dp2px(context, 10);
        container.setLayoutParams(layoutParams);

        labelView = new TextView(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 makes the label absorb the free width, which pushes the arrow to the right
        // edge.
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(DisplayUtils.dp2px(context, 15), 0, 0, 0);
        labelView.setLayoutParams(params);
        labelView.setIncludeFontPadding(false);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 16));

        arrowView = new ImageView(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 0;
        params.gravity = Gravity.CENTER_VERTICAL;
        // A 21dp right margin keeps the arrow away from the edge.
        params.setMargins(0, 0, DisplayUtils.dp2px(context, 21), 0);
        arrowView.setLayoutParams(params);

        container.addView(labelView);
        container.addView(arrowView);
        addView(container);
    }

    private void applyStyle() {
        container.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        labelView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        labelView.setText("创建班级");
        arrowView.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_right_arrow_large));
    }

    private void setupListeners() {
        // Attached to the container rather than the frame, so the margin strip below the bar does
        // not respond to taps.
        container.setOnClickListener(new CreateClassClickListener2(this));
    }
}
