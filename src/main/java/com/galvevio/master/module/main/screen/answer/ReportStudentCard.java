/*
 * Draws one student group as a card. The header row holds a status icon, the group title and a
 * count of the form group size over class total. Below it is a flow of ReportAnswerTag chips, one
 * per student. setStudent rebuilds the chips and header from a ClassGroup and picks the icon from
 * the group's key, while the total comes from the owning layout's current report. isUnfinished
 * lets ReportItemDecoration give the unfinished group a wider gap.
 */
package com.galvevio.master.module.main.screen.answer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.TagFlowLayout;
import com.galvevio.master.service.net.response.ClassGroup;
import com.galvevio.master.service.net.response.StudentItem;
import com.galvevio.teacher.R;

import java.util.List;

class ReportStudentCard extends LinearLayout {
    final ReportRefreshLayout owner;
    /**
     * Header row laid out left to right: face icon, name, people icon, count.
     */
    private LinearLayout scoreRow;
    private ImageView faceIcon;
    private TextView nameView;
    private ImageView peopleIcon;
    private TextView countView;
    private TagFlowLayout tagFlow;
    /**
     * Group currently shown; isUnfinished reads its key.
     */
    private ClassGroup student;

    public ReportStudentCard(ReportRefreshLayout refreshView, Context ctx) {
        super(ctx);
        owner = refreshView;
        initViews();
        applyStyle();
    }

    private void initViews() {
        Context ctx = getContext();
        setOrientation(VERTICAL);
        scoreRow = new LinearLayout(ctx);
        // Header height is fixed at 48dp, and its children are centred vertically in it.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(48)
        );
        scoreRow.setOrientation(HORIZONTAL);
        scoreRow.setGravity(Gravity.CENTER_VERTICAL);
        scoreRow.setLayoutParams(params);
        faceIcon = new ImageView(ctx);
        params = new LayoutParams(
                ResourceHelper.getInstance().dpToPx(18),
                ResourceHelper.getInstance().dpToPx(18)
        );
        params.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        params.rightMargin = ResourceHelper.getInstance().dpToPx(10);
        faceIcon.setLayoutParams(params);
        scoreRow.addView(faceIcon);
        nameView = new TextView(ctx);
        // The value from spToPx is applied as raw pixels
        // and not scaled a second time.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14f));
        // Weight 1 lets the name take all the width the icons and the count leave free, which
        // pushes the count to the right edge.
        params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.0f
        );
        nameView.setLayoutParams(params);
        scoreRow.addView(nameView);
        peopleIcon = new ImageView(ctx);
        params = new LayoutParams(
                ResourceHelper.getInstance().dpToPx(8),
                ResourceHelper.getInstance().dpToPx(8)
        );
        params.rightMargin = ResourceHelper.getInstance().dpToPx(4);
        peopleIcon.setLayoutParams(params);
        scoreRow.addView(peopleIcon);
        countView = new TextView(ctx);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(10f));
        // A fixed 42dp width keeps the count column aligned across cards whatever the number of
        // digits.
        params = new LayoutParams(
                ResourceHelper.getInstance().dpToPx(42),
                LayoutParams.WRAP_CONTENT
        );
        countView.setLayoutParams(params);
        scoreRow.addView(countView);
        tagFlow = new TagFlowLayout(ctx);
        params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        tagFlow.setLayoutParams(params);
        // No top padding, because the header row sits directly above. There is 15dp on the sides
        // and bottom, 15dp between tag rows and 18dp between tags in a row.
        int padding = ResourceHelper.getInstance().dpToPx(15);
        int horizontalPadding = padding;
        int verticalPadding = 0;
        int bottomPadding = padding;
        tagFlow.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                bottomPadding
        );
        tagFlow.setVerticalSpacing(ResourceHelper.getInstance().dpToPx(15f));
        tagFlow.setHorizontalSpacing(ResourceHelper.getInstance().dpToPx(18f));
        addView(scoreRow);
        addView(tagFlow);
    }

    /**
     * Only the colours and the people icon are fixed here; the face icon is chosen per group in
     * refreshStudent.
     */
    private void applyStyle() {
        setBackgroundColor(0xffffffff);
        nameView.setTextColor(0xff333333);
        peopleIcon.setImageDrawable(
                ResourceHelper.getInstance().getDrawable2(R.drawable.ic_people_small)
        );
        countView.setTextColor(0xff878787);
    }

    public void setStudent(ClassGroup student) {
        this.student = student;
        refreshStudent();
    }

    private void refreshStudent() {
        // Old tags are removed before the null check, so a null group returns with an empty tag
        // area and leaves the header texts as they were.
        tagFlow.removeAllViews();
        if (student == null) {
            return;
        }
        nameView.setText(student.getTitle());
        List<StudentItem> tags = student.getStudents();
        if (tags != null) {
            // A new tag is built for every student on each bind; tags are not reused across binds.
            for (StudentItem answer : tags) {
                ReportAnswerTag tag = new ReportAnswerTag(owner, getContext());
                tag.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                );
                tag.setAnswer(answer);
                tagFlow.addView(tag);
            }
        }
        // Example: 12 students in this group out of a class of 40 reads 12/40. owner.report has to
        // be set by then, and showResult does this before updating the adapter.
        countView.setText(student.getStudentCount() + "/" + owner.report.getTotalStudentCount());
        // Keys are matched exactly and case-sensitively. A key outside these five sets no icon, so
        // the view keeps whatever it held before.
        if ("unfinish".equals(student.getKey())) {
            faceIcon.setImageDrawable(
                    ResourceHelper.getInstance().getDrawable2(
                            R.drawable.ic_un_finish_face
                    )
            );
        } else if ("excellent".equals(student.getKey())) {
            faceIcon.setImageDrawable(
                    ResourceHelper.getInstance().getDrawable2(
                            R.drawable.ic_all_right_face
                    )
            );
        } else if ("good".equals(student.getKey())) {
            faceIcon.setImageDrawable(
                    ResourceHelper.getInstance().getDrawable2(
                            R.drawable.ic_almost_right_face
                    )
            );
        } else if ("pass".equals(student.getKey())) {
            faceIcon.setImageDrawable(
                    ResourceHelper.getInstance().getDrawable2(
                            R.drawable.ic_little_more_half_right_face
                    )
            );
        } else if ("unpass".equals(student.getKey())) {
            faceIcon.setImageDrawable(
                    ResourceHelper.getInstance().getDrawable2(
                            R.drawable.ic_less_half_right_face
                    )
            );
        }
    }

    /**
     * Returns false for a card with no group bound, so such a card gets the normal divider.
     */
    public boolean isUnfinished() {
        if (student != null) {
            return "unfinish".equals(student.getKey());
        }
        return false;
    }
}
