/*
 * Base card shared by the three add-student options. It is a white vertical LinearLayout whose
 * first child is a frame holding a single-line title and an arrow icon in the top-right corner.
 * Subclasses call this constructor and then append their own rows with addView, so those rows
 * always come after the title frame. setTitle and setArrowVisible are the hooks the screen uses on
 * every card.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class OptionItemView extends LinearLayout {
    private TextView titleText;
    private ImageView arrowIcon;

    /**
     * A frame lets the arrow share the title's row, pinned to the right edge, instead of being
     * stacked below the title.
     */
    private android.widget.FrameLayout contentFrame;

    final ClassManageView owner;

    public OptionItemView(ClassManageView classManageView, Context context) {
        super(context);
        this.owner = classManageView;

        initViews();
        applyStyles();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        contentFrame = new FrameLayout(getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentFrame.setLayoutParams(linearParams);

        titleText = new TextView(getContext());
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.leftMargin = DisplayUtils.dp2px(getContext(), 25.0f);
        frameParams.rightMargin = DisplayUtils.dp2px(getContext(), 15.0f);
        // Leaves 32dp above and 16dp below the title; subclass rows start under this gap.
        frameParams.topMargin = DisplayUtils.dp2px(getContext(), 32.0f);
        frameParams.bottomMargin = DisplayUtils.dp2px(getContext(), 16.0f);
        titleText.setLayoutParams(frameParams);
        titleText.setIncludeFontPadding(false);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(getContext(), 16.0f));
        titleText.setSingleLine();
        // A long title is cut to one line with an ellipsis at the end instead of wrapping.
        titleText.setEllipsize(TextUtils.TruncateAt.END);

        arrowIcon = new ImageView(getContext());
        frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The arrow sits in the top-right corner, 10dp from the right edge, and can overlap the
        // end of a long title.
        frameParams.gravity = Gravity.RIGHT | Gravity.TOP;
        frameParams.rightMargin = ResourceHelper.getInstance().dpToPx(10.0f);
        arrowIcon.setLayoutParams(frameParams);

        contentFrame.addView(titleText);
        contentFrame.addView(arrowIcon);
        addView(contentFrame);
    }

    private void applyStyles() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        arrowIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_recommend));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * true shows the arrow; false sets it to GONE, which removes it from both layout and drawing.
     */
    public void setArrowVisible(boolean visible) {
        if (visible) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
    }
}
