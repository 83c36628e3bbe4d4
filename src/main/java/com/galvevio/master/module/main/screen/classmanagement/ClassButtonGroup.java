/*
 * Lays out one fixed-size button per class of a school year in the grid from ItemGridLayout, and
 * each tap reports that class through ClassButtonClickListener. GradeItemView creates one group
 * and calls setClasses each time it is bound to a year.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.ItemGridLayout;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

import java.util.List;

class ClassButtonGroup extends ItemGridLayout {
    final GradeItemView owner;

    public ClassButtonGroup(GradeItemView owner, Context context) {
        super(context);

        this.owner = owner;

        // The 100 by 36 dp cell size matches the size given to each button below, with 15 dp
        // between rows and at least 10 dp between columns.
        setItemWidth(ResourceHelper.getInstance().dpToPx(100));
        setItemHeight(ResourceHelper.getInstance().dpToPx(36));
        setRowMargin(ResourceHelper.getInstance().dpToPx(15));
        setColMinMargin(ResourceHelper.getInstance().dpToPx(10));
    }

    public void setClasses(List<SubjectInfo> items) {
        // Clearing first lets a recycled row be rebound to another year without keeping the
        // previous year's buttons; an empty list leaves the grid empty.
        removeAllViews();
        for (SubjectInfo item : items) {

            MarginLayoutParams marginLayoutParams = new MarginLayoutParams(
                    ResourceHelper.getInstance().dpToPx(100),
                    ResourceHelper.getInstance().dpToPx(36));

            Button btClassName = new Button(getContext());
            btClassName.setLayoutParams(marginLayoutParams);
            btClassName.setText(item.getDisplayName());
            btClassName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
            btClassName.setTextColor(
                    ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
            btClassName.setGravity(Gravity.CENTER);
            btClassName.setPadding(0, 0, 0, 0);
            // Each listener holds its own SubjectInfo, so a tap reports the class shown on that
            // button.
            btClassName.setOnClickListener(new ClassButtonClickListener(this, item));
            btClassName.setBackgroundDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.shadow_box));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                btClassName.setStateListAnimator(null);
            }

            addView(btClassName);
        }
    }
}
