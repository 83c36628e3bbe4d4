/*
 * Fixed-height table header with three equal-width columns for name, mastery and operation.
 * createColumn builds each column and adds it to this layout in call order, so the constructor's
 * sequence sets the left-to-right order. The setters then fill in the text, and for the mastery
 * and operation columns they can attach an icon or a click handler.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class RankTableHeader extends LinearLayout {

    private TextView nameText, masteryText, operationText;

    public RankTableHeader(Context context) {
        super(context);
        // The header is 54dp tall and full width; a caller's background colour may replace the
        // white set below.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(54));
        setBackgroundColor(Color.WHITE);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(layoutParams);
        nameText = createColumn(true);
        masteryText = createColumn(true);
        operationText = createColumn(false);
    }

    public void setNameText(String text) {
        nameText.setText(text);
    }

    public void setMasteryHeader(String text, Drawable icon, OnClickListener onClickListener) {
        masteryText.setText(text);
        // The icon is placed to the right of the text; null removes it.
        masteryText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        masteryText.setOnClickListener(onClickListener);
    }

    public void setOperationText(String text, OnClickListener onClickListener) {
        if (onClickListener != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            // Only when a listener is given, the whole label, from index 0 to its length, is
            // coloured 0xFF3a9aff.
            spannableString.setSpan(new ForegroundColorSpan(0xFF3a9aff), 0, spannableString.length(), 0);
            operationText.setText(spannableString);
            operationText.setOnClickListener(onClickListener);
            operationText.setClickable(true);
        } else {
            operationText.setText(text);
            operationText.setOnClickListener(null);
            operationText.setClickable(false);
        }
    }

    // Columns that may show a drawable are wrapped in a FrameLayout so the text stays centered
    private TextView createColumn(boolean allowArrow) {
        // Zero width with weight 1 gives each of the three columns a third of the header's width.
        LayoutParams tvParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        tvParams.weight = 1;
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        textView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        textView.setGravity(Gravity.CENTER);
        if (allowArrow) {
            FrameLayout.LayoutParams tvParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            tvParams2.gravity = Gravity.CENTER;
            textView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(4));
            textView.setLayoutParams(tvParams2);

            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setLayoutParams(tvParams);
            frameLayout.addView(textView);
            addView(frameLayout);
        } else {
            textView.setLayoutParams(tvParams);
            addView(textView);
        }
        // Wrapped columns return the inner TextView, not the FrameLayout that was added to this
        // layout.
        return textView;
    }
}
