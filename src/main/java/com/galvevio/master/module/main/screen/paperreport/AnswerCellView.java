/*
 * Square text cell showing one question number, with a background and text color chosen from an
 * AnswerCorrectness value. The owning grid creates it and then calls setResult, which picks either
 * a tinted filled background or a bordered one.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class AnswerCellView extends TextView {
    final AnswerGridView owner;

    public AnswerCellView(AnswerGridView owner, Context context) {
        super(context);
        this.owner = owner;
        initLayout();
        initColors();
    }

    private void initLayout() {
        // 44dp on both sides, the same item size that AnswerGridView gives its grid layout.
        int size = ResourceHelper.getInstance().dpToPx(44);
        setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        setGravity(Gravity.CENTER);
    }

    private void initColors() {
        setTextColor(Color.WHITE);
    }

    /**
     * A non-blank result gets white text on the filled background, tinted by SRC_IN with the
     * result's color so only the shape's opaque pixels take that color. BLANK gets gray text on
     * the bordered background with any color filter cleared. Text color is set in both branches,
     * so calling this again with a different result does not keep the earlier color.
     */
    public void setResult(AnswerCorrectness result, String description) {
        Drawable drawable;
        if (result != AnswerCorrectness.BLANK) {
            setTextColor(Color.WHITE);
            drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.student_paper_test_report_result_answer_background);
            drawable.setColorFilter(result.getColor(), PorterDuff.Mode.SRC_IN);
        } else {
            setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
            drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.student_paper_test_report_result_answer_background_border);
            drawable.clearColorFilter();
        }
        setBackgroundDrawable(drawable);
        setText(description);
    }
}
