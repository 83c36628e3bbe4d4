/*
 * Lays out one step of the explanation panel as a vertical pair: a full-width, centred instruction
 * text, then a centred icon 23dp below it. ArrangeExplainView creates two of these and fills them
 * after construction through setText or setStyledText and setIcon. The constructor builds the
 * children before bindStyle colours the text, which needs the TextView to exist.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.teacher.R;

class ExplainStepView extends LinearLayout {
    final ArrangeExplainView parent;

    private Context context;
    private TextView textView;
    private ImageView imageView;

    public ExplainStepView(ArrangeExplainView parent, Context context) {
        super(context);
        this.parent = parent;
        this.context = context;

        initViews();
        bindStyle();
    }

    private void initViews() {
        setOrientation(VERTICAL);

        textView = new TextView(context);
        LayoutParams textLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLp.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(textLp);
        textView.setIncludeFontPadding(false);
        // The size is converted from sp to pixels and passed as COMPLEX_UNIT_PX, so it is not
        // scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14));

        imageView = new ImageView(context);
        LayoutParams imageLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLp.gravity = Gravity.CENTER_HORIZONTAL;
        imageLp.topMargin = DisplayUtils.dp2px(context, 23);
        imageView.setLayoutParams(imageLp);

        addView(textView);
        addView(imageView);
    }

    private void bindStyle() {
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
    }

    public void setText(String content) {
        this.textView.setText(content);
    }

    /**
     * Taking a SpannableString keeps colour spans, such as the highlighted part of the first step.
     */
    public void setStyledText(SpannableString content) {
        this.textView.setText(content);
    }

    public void setIcon(Drawable icon) {
        imageView.setImageDrawable(icon);
    }
}
