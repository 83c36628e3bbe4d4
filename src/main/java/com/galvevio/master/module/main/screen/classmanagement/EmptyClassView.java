/*
 * Builds the white panel for a class with too few students. A vertically centered column holds a
 * large title line and a row with a gray hint and a highlighted link. Clicking the link goes to
 * EmptyClassClickListener, which reads eventHandler from this view. onMeasure gives the panel a
 * fixed height when the parent leaves height unbounded.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class EmptyClassView extends FrameLayout {

    /**
     * Package-private so EmptyClassClickListener can reach it; a null handler fails only when the
     * link is clicked.
     */
    KeyListener eventHandler;

    public EmptyClassView(Context context, KeyListener eventHandler) {
        super(context);

        this.eventHandler = eventHandler;

        // Full width, with wrapped height unless onMeasure replaces it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);

        addView(createContentView());
    }

    private View createContentView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // CENTER also centers the column vertically inside the frame when the frame is taller than
        // its content.
        layoutParams.gravity = Gravity.CENTER;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(createCountTipView());
        linearLayout.addView(createActionRow());

        return linearLayout;
    }

    private View createCountTipView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centers this line horizontally inside the vertical column.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        // Keeps the text on one line and ends it with an ellipsis when too wide.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Pixels, matching the pixel value from getDimensionPixelSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        textView.setText("该班级学生数量过少");
        return textView;
    }

    private View createActionRow() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 13.6dp gap between the title line and the action row.
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(13.6f);

        LinearLayout innerLayout = new LinearLayout(getContext());
        innerLayout.setLayoutParams(layoutParams);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The hint comes first and the link second, so they read left to right on one line.
        innerLayout.addView(createHintText());
        innerLayout.addView(createHowToLink());
        return innerLayout;
    }

    private View createHintText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        textView.setGravity(Gravity.CENTER);
        textView.setText("请添加学生加入班级，");
        return textView;
    }

    private View createHowToLink() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
        textView.setGravity(Gravity.CENTER);
        textView.setText("如何添加学生？");
        // Only the link text is clickable; the rest of the panel has no listener.
        textView.setOnClickListener(new EmptyClassClickListener(this));
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        ViewParent parent = getParent();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Use a fixed height when the parent leaves the height unbounded
        if (heightMode == MeasureSpec.UNSPECIFIED && parent instanceof ViewGroup) {
            // Example: at density 3, 200dp becomes an exact 600px height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ResourceHelper.getInstance().dpToPx(200f), MeasureSpec.EXACTLY);
        }
        // EXACTLY and AT_MOST specs, and an unspecified spec with a non-ViewGroup parent, pass
        // through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
