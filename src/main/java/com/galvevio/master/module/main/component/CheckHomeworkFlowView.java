/*
 * A vertical layout that shows a one-line label followed by tag views in a single header row,
 * until adding a tag would push the row past the available width. From then on, tags go into a
 * FlowLayout below the header, which starts hidden. When the first tag overflows, an arrow image
 * and a weighted spacer are added to the header, and tapping the arrow shows or hides the
 * FlowLayout and swaps the arrow icon. Call setText before appendView, since it resets the running
 * row width to the label's measured width; clearView rebuilds the header so tags can be appended
 * again.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.teacher.R;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;

/**
 * description 批改作业的sub标签列表
 */
public class CheckHomeworkFlowView extends LinearLayout {

    private LinearLayout headerRow;
    private TextView textView;

    /**
     * Once true, every later appendView call goes to the FlowLayout until clearView resets it.
     */
    private boolean overflowed;
    boolean expanded;
    FlowLayout flowLayout;
    /**
     * Running pixel width of the header row: the label's text width plus each tag's width and
     * spacing.
     */
    private float rowWidth;
    /**
     * Screen width minus 74dp, converted to pixels; for example, 1080px at density 3 gives 1080 -
     * 222 = 858px.
     */
    private float maxWidth;
    private int rowSpacing;
    private int childSpacing;
    private int arrowPadding;

    private Context context;

    public CheckHomeworkFlowView(Context context) {
        this(context, null);
    }

    public CheckHomeworkFlowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(this.context, 74f);
        rowSpacing = ScreenUtils.dp2px(this.context, 8f);
        childSpacing = ScreenUtils.dp2px(this.context, 4f);
        arrowPadding = ScreenUtils.dp2px(this.context, 2f);
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        headerRow = new LinearLayout(this.context);
        headerRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerRow.setOrientation(HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        initTextView();
        addView(headerRow);
    }

    private void initTextView() {
        textView = new TextView(context);
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = childSpacing;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
        textView.setTextColor(Color.parseColor("#FF58595E"));
        textView.setGravity(Gravity.CENTER);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        headerRow.addView(textView);
    }

    /**
     * The child must already carry MarginLayoutParams with an explicit pixel width, because its
     * width is read from params.width and is not measured.
     */
    public void appendView(View child) {
        if (overflowed) {
            // The FlowLayout is created only on the first overflowed child and placed below the
            // header.
            if (flowLayout == null) {
                flowLayout = new FlowLayout(context);
                MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = rowSpacing;
                flowLayout.setLayoutParams(params);
                flowLayout.setRowSpacing(rowSpacing);
                flowLayout.setChildSpacing(childSpacing);
                // 默认为关闭状态
                flowLayout.setVisibility(GONE);
                addView(flowLayout);
            }
            flowLayout.addView(child);
        } else {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            float childWidth = (float) params.width + (float) childSpacing;

            // Example: with rowWidth 800, a 50px tag plus 12px spacing gives 862 > 858, so it
            // overflows. The arrow's own width is not counted against the limit.
            if (rowWidth + childWidth > maxWidth) {
                overflowed = true;
                ImageView arrowView = new ImageView(context);
                arrowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                arrowView.setPadding(arrowPadding, arrowPadding, arrowPadding, arrowPadding);
                arrowView.setImageResource(R.drawable.js_assets_resource_ic_arrow_down_gray);

                arrowView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // By the time the arrow can be tapped, the recursive call below has
                        // already created flowLayout, so the toggle takes effect.
                        if (flowLayout != null) {
                            expanded = !expanded;
                            if (expanded) {
                                flowLayout.setVisibility(VISIBLE);
                                arrowView.setImageResource(R.drawable.js_assets_resource_ic_arrow_up_gray);
                            } else {
                                arrowView.setImageResource(R.drawable.js_assets_resource_ic_arrow_down_gray);
                                flowLayout.setVisibility(GONE);
                            }
                        }
                    }
                });
                headerRow.addView(arrowView);

                View line = new View(context);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                layoutParams.height = 1;
                line.setLayoutParams(layoutParams);

                // Index 1 puts the spacer between the label and the first tag. Its weight of 1
                // takes up the leftover width, pushing the tags and the arrow to the right end.
                headerRow.addView(line, 1);


                // The recursive call now takes the overflowed branch, so the tag that did not fit
                // becomes the first FlowLayout item.
                appendView(child);
            } else {
                // This margin matches the childSpacing already counted in childWidth, so rowWidth
                // stays consistent with the laid-out row.
                params.rightMargin = childSpacing;
                rowWidth += childWidth;
                headerRow.addView(child, params);
            }
        }
    }

    /**
     * Removing all views also drops the label, and initLayout creates a new empty one, so setText
     * must be called again to restore the label and rowWidth.
     */
    public void clearView() {
        removeAllViews();
        initLayout();
        flowLayout = null;
        overflowed = false;
        expanded = false;
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setText(String text) {
        textView.setText(text);
        // The width is measured with the label's own paint in pixels, the same unit used for the
        // tag widths.
        rowWidth = textView.getPaint().measureText(text);
    }
}
