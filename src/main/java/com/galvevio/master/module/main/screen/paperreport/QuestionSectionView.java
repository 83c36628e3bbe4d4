/*
 * Builds one white report section in code: a title bar whose label sits over a one-pixel
 * horizontal rule, followed by an AnswerGridView of question answers. The title and answers are
 * set from outside through setTitle and setAnswers, and the grid reports to the owning
 * StudentReportView.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.QuestionItem;
import com.galvevio.teacher.R;

import java.util.List;

class QuestionSectionView extends LinearLayout {

    private AnswerGridView answerList;
    private TextView titleView;

    final StudentReportView owner;

    public QuestionSectionView(StudentReportView owner, Context context) {
        super(context);
        this.owner = owner;
        // Order matters: initLayout creates titleView and answerList, and applyStyle and both
        // setters dereference them, so styling before layout would throw NullPointerException.
        initLayout();
        applyStyle();
        initExtras();
    }

    private void initExtras() {
    }

    /**
     * The title bar is added first so it sits above the grid in this vertical layout.
     */
    private void initLayout() {
        setOrientation(VERTICAL);
        addView(createTitleBar());
        addView(createAnswerList());
    }

    private View createAnswerList() {

        // Full width, with a height that wraps the grid's content so the section grows with the
        // number of answers.
        android.view.ViewGroup.MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);

        answerList = new AnswerGridView(getContext());
        answerList.setLayoutParams(params);
        // Padding is 15dp on each side, 17dp on top and 22dp at the bottom, converted to pixels
        // for the current density.
        answerList.setPadding(
                ResourceHelper.getInstance().dpToPx(15.0F),
                ResourceHelper.getInstance().dpToPx(17.0F),
                ResourceHelper.getInstance().dpToPx(15.0F),
                ResourceHelper.getInstance().dpToPx(22.0F)
        );
        // Registers the owning StudentReportView as the grid's listener, so answer events go to it
        // and not to this section.
        answerList.setListener(owner);
        return answerList;

    }

    private View createTitleBar() {

        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));

        View divider = new View(getContext());
        {
            // A rule one pixel high, vertically centered, spans the full width behind the title.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
            params.gravity = Gravity.CENTER_VERTICAL;
            divider.setLayoutParams(params);
            divider.setBackgroundColor(
                    ResourceHelper.getInstance().getColor2(R.color.main_screen_student_test_report_divider_color)
            );
        }

        // The title wraps its text and is centered horizontally over the rule; its opaque
        // background and 10dp side padding hide the rule just around the text, so the line shows
        // on both sides of the label.
        titleView = new TextView(getContext());
        {
            // Size is given in pixels because getDimensionPixelSize already returns pixels.
            titleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_tiny)
            );
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            titleView.setLayoutParams(params);
            int px = ResourceHelper.getInstance().dpToPx(10.0F);
            titleView.setPadding(px, 0, px, 0);
        }

        // The divider is added before the title so the title draws above it in the FrameLayout.
        container.addView(divider);
        container.addView(titleView);

        return container;

    }

    private void applyStyle() {
        // The section and the title share the same opaque white, which is what masks the divider
        // behind the title.
        setBackgroundColor(0xffffffff);
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_gray));
        titleView.setBackgroundColor(0xffffffff);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setAnswers(List<QuestionItem> items) {
        answerList.setAnswers(items);
    }

}
