/*
 * Draws one follow-up row: a title of up to two lines, a mastery line below it, and an arrange
 * button on the right, placed relative to each other by view ids. bindClass fills the texts from a
 * node and colours the mastery word by its value. The button's click listener comes from
 * MasteryRowHolder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.RadarNode;
import com.galvevio.teacher.R;

class MasteryRowView extends RelativeLayout {


    final ClassMasteryAdapter adapter;
    private TextView titleView;
    private TextView masteryView;
    private Button arrangeButton;

    public MasteryRowView(ClassMasteryAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
        setLayoutParams(
                new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        setBackgroundColor(0xFFFFFFFF);
        addView(createArrangeButton());
        addView(createTitleLabel());
        addView(createMasteryLabel());
    }

    private View createTitleLabel() {
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.topMargin = ResourceHelper.getInstance().dpToPx(14);
        params.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        // The 99dp right margin keeps the title clear of the button, which takes 80dp plus a 15dp
        // margin, leaving a 4dp gap.
        params.rightMargin = ResourceHelper.getInstance().dpToPx(99);
        params.addRule(ALIGN_PARENT_LEFT);
        titleView = new TextView(getContext());
        titleView.setId(R.id.class_mastery_row_title_label);
        titleView.setLayoutParams(params);
        // Long titles wrap to at most two lines and end with an ellipsis.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_large));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        titleView.setGravity(Gravity.LEFT);
        return titleView;
    }

    private View createMasteryLabel() {
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.topMargin = ResourceHelper.getInstance().dpToPx(5.5f);
        params.bottomMargin = ResourceHelper.getInstance().dpToPx(14);
        // Placed under the title and left-aligned with it, using the id set on the title view.
        params.addRule(ALIGN_LEFT, R.id.class_mastery_row_title_label);
        params.addRule(BELOW, R.id.class_mastery_row_title_label);
        masteryView = new TextView(getContext());
        masteryView.setId(R.id.class_mastery_row_mastery_label);
        masteryView.setLayoutParams(params);
        // The mastery line stays on one line and ends with an ellipsis when too long.
        masteryView.setSingleLine(true);
        masteryView.setEllipsize(TextUtils.TruncateAt.END);
        masteryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        masteryView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        masteryView.setGravity(Gravity.CENTER);
        return masteryView;
    }

    private View createArrangeButton() {
        // A fixed 80dp by 30dp button, centred vertically on the right edge.
        LayoutParams params = new LayoutParams(ResourceHelper.getInstance().dpToPx(80), ResourceHelper.getInstance().dpToPx(30));
        params.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        params.addRule(CENTER_VERTICAL);
        params.addRule(ALIGN_PARENT_RIGHT);
        arrangeButton = new Button(getContext());
        arrangeButton.setGravity(Gravity.CENTER);
        // The button text reads "assign practice".
        arrangeButton.setText("布置练习");
        arrangeButton.setId(R.id.class_mastery_row_arrange_btn);
        arrangeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        arrangeButton.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.bg_view_report_btn));
        arrangeButton.setLayoutParams(params);
        // Zero padding lets the label use the whole fixed button box.
        arrangeButton.setPadding(0, 0, 0, 0);
        arrangeButton.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_highlight));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later this removes the default state animator, which otherwise
            // changes the button's elevation when pressed.
            arrangeButton.setStateListAnimator(null);
        }
        return arrangeButton;
    }

    public void setArrangeClickListener(View.OnClickListener listener) {
        arrangeButton.setOnClickListener(listener);
    }

    public void bindClass(RadarNode item) {
        titleView.setText(item.getTitle());
        // Builds "mastery level:" followed by the node's condition and colours only the condition.
        // For "一般", the 5-character prefix plus 2 characters gives a length of 7, and the span
        // covers 5 to 7. A null condition becomes an empty string, which gives a zero-length span.
        SpannableStringBuilder ssb = new SpannableStringBuilder("掌握程度：");
        String mastery = item.getCondition() == null ? "" : item.getCondition();
        ssb.append(mastery);
        ssb.setSpan(new ForegroundColorSpan(colorForMastery(mastery)),
                ssb.length() - mastery.length(),
                ssb.length(),
                0);
        masteryView.setText(ssb);
    }

    /**
     * "较好" (good) and "优秀" (excellent) share one colour, "一般" (average) and "薄弱" (weak) each have
     * their own, and any other value, including empty, uses the no-mastery resource colour.
     */
    private int colorForMastery(String mastery) {
        if (TextUtils.equals("较好", mastery) || TextUtils.equals("优秀", mastery))
            return 0xFF7FE1C0;
        if (TextUtils.equals("一般", mastery)) return 0xFF78C7FA;
        if (TextUtils.equals("薄弱", mastery)) return 0xFFFF8999;
        return ResourceHelper.getInstance().getColor2(R.color.text_color_mastery_none);
    }
}
