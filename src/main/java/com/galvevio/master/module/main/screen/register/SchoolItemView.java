/*
 * Builds one fixed-height school row in code: a title that fills the spare width, plus a check
 * icon that starts hidden. initViews must run before applyTheme, because applyTheme colours the
 * title and sets the check drawable on the views that initViews created. Callers reach both views
 * through the getters.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class SchoolItemView extends LinearLayout {
    private Context context;
    private TextView titleView;
    private ImageView checkIcon;

    public SchoolItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
        applyTheme();
    }

    private void initViews() {
        int listItemHeight = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.list_item_height);
        // All rows share the height taken from the list item dimension.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, listItemHeight));
        titleView = new TextView(context);
        // Zero width with weight 1 lets the title take all width not used by the icon and its
        // right margin.
        LayoutParams titleLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        titleLp.gravity = Gravity.CENTER_VERTICAL;
        titleLp.weight = 1;
        titleLp.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.list_item_text_left_margin), 0, 0, 0);
        titleView.setLayoutParams(titleLp);
        titleView.setIncludeFontPadding(false);
        // The size is set in PX units because the dimension lookup already returns pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.list_item_text_size));

        checkIcon = new ImageView(context);
        LayoutParams imgLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imgLp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        imgLp.setMargins(0, 0, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.school_select_screen_list_item_check_icon_right_margin), 0);
        checkIcon.setLayoutParams(imgLp);
        // GONE rather than INVISIBLE, so the hidden icon and its margin take no space and the
        // title spans the row.
        checkIcon.setVisibility(GONE);
        addView(titleView);
        addView(checkIcon);
    }

    private void applyTheme() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.list_item_bg));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.list_item_text_color));
        checkIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_school_check));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getCheckIcon() {
        return checkIcon;
    }
}
