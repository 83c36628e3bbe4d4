/*
 * Legend label that pairs a small marker shape with a description; ReportHeaderView uses one for
 * each AnswerCorrectness value. setResult picks a tinted filled marker or an untinted bordered one
 * and places it to the left of the text.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ResultLabelView extends TextView {
    final ReportHeaderView owner;

    public ResultLabelView(ReportHeaderView owner, Context context) {
        super(context);
        this.owner = owner;
        initStyle();
        applyTextColor();
    }

    private void initStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_tiny));
        setGravity(Gravity.CENTER_VERTICAL);
        // Leaves a 5dp gap between the marker and the text.
        setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(5));
    }

    private void applyTextColor() {
        setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
    }

    public void setResult(AnswerCorrectness result,String description) {
        Drawable drawable;
        if (result != AnswerCorrectness.BLANK) {
            drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.student_paper_test_report_result_label_shape);
            // SRC_IN keeps the shape's alpha and replaces its color with the result color.
            drawable.setColorFilter(result.getColor(), PorterDuff.Mode.SRC_IN);
        } else {
            drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.student_paper_test_report_result_label_shape_border);
            drawable.clearColorFilter();
        }
        int size = ResourceHelper.getInstance().dpToPx(11);
        // setCompoundDrawables draws with the bounds already set on the drawable, so without these
        // 11dp bounds the marker would have no size.
        drawable.setBounds(0, 0, size, size);
        setCompoundDrawables(drawable, null, null, null);
        setText(description);
    }
}
