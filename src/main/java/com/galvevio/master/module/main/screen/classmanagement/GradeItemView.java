/*
 * Renders one school year as a white card: a title line with an icon and the year range, followed
 * by a ClassButtonGroup holding that year's classes. Views are built once in the constructor and
 * bindGrade refills them, so a recycled card can show another year.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.analysis.HistoryGroup;
import com.galvevio.teacher.R;

class GradeItemView extends LinearLayout {
    private TextView titleView;
    private ClassButtonGroup buttonGroup;
    final ClassListLayout owner;

    public GradeItemView(ClassListLayout owner, Context context) {
        super(context);

        this.owner = owner;

        setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(ResourceHelper.getInstance().dpToPx(15), ResourceHelper.getInstance().dpToPx(17.5F),
                ResourceHelper.getInstance().dpToPx(20), ResourceHelper.getInstance().dpToPx(25));
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);

        // The title goes above the button group, and both fields must be set here because
        // bindGrade writes to them.
        addView(createTitleView());
        addView(createButtonGroup());
    }

    public void bindGrade(HistoryGroup group) {
        // The end year is one more than getYear(), so a year value of N is shown as N-(N+1)
        // followed by the 学年 suffix.
        int startYear = group.getYear();
        int endYear = startYear + 1;
        titleView.setText(startYear + "-" + endYear + "学年");
        // The button group clears and rebuilds its buttons from this year's class list on every
        // bind.
        buttonGroup.setClasses(group.getGroup());
    }

    private View createButtonGroup() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 17.5 dp margin separates the title from the grid; dpToPx takes a float here to allow
        // the half-dp value.
        layoutParams.topMargin = ResourceHelper.getInstance().dpToPx(17.5f);

        buttonGroup = new ClassButtonGroup(this, getContext());
        buttonGroup.setLayoutParams(layoutParams);

        return buttonGroup;
    }

    private View createTitleView() {
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;

        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        titleView.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        titleView.setLayoutParams(layoutParams);
        Drawable drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_event);
        // The icon is drawn at its intrinsic size to the left of the text, 7 dp away from it.
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(7));

        return titleView;
    }
}
