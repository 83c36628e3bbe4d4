/*
 * Builds one fixed-height region row in code: a title that takes the spare width, with a
 * right-arrow icon after it. The constructor must call initViews before applyTheme, because the
 * theme step colours the two child views that initViews creates. The adapter later uses the
 * getters to restyle these views when it marks the selected row.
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

public class ListItemView extends LinearLayout {
    private Context context;
    private TextView titleView;
    private ImageView arrowIcon;

    public ListItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
        applyTheme();
    }

    private void initViews() {
        int listItemHeight = ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.list_item_height);
        // The height comes from a dimension resource, so every row has the same height whatever
        // its text.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, listItemHeight));
        titleView = new TextView(context);
        // Zero width with weight 1 gives the title all width that the arrow and its margins leave.
        // This pushes the arrow to the right end of the row.
        LayoutParams titleLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        titleLp.gravity = Gravity.CENTER_VERTICAL;
        titleLp.weight = 1;
        titleLp.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.list_item_text_left_margin), 0, 0, 0);
        titleView.setLayoutParams(titleLp);
        titleView.setIncludeFontPadding(false);
        // The dimension lookup already returns pixels, so the size is set in PX units; the
        // one-argument form would read it as SP and scale it again.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.list_item_text_size));

        arrowIcon = new ImageView(context);
        LayoutParams imgLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imgLp.gravity = Gravity.CENTER_VERTICAL;
        imgLp.setMargins(ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.region_select_screen_list_item_arrow_icon_left_margin),
                0, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.region_select_screen_list_item_arrow_icon_right_margin), 0);
        arrowIcon.setLayoutParams(imgLp);
        // In this horizontal row, add order is left-to-right order: title first, then arrow.
        addView(titleView);
        addView(arrowIcon);
    }

    private void applyTheme() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.list_item_bg));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.list_item_text_color));
        arrowIcon.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_right_arrow));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getArrowIcon() {
        return arrowIcon;
    }
}
