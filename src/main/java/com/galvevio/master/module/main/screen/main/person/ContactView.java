/*
 * Builds a fixed footer block for the person page in code: a centred caption flanked by thin
 * horizontal lines, and below it one line of contact text. initViews creates and places the views,
 * and applyContent then colours and fills them. The constructor calls them in that order, since
 * applyContent touches fields that only initViews assigns.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class ContactView extends LinearLayout {
    final PersonView personView;

    private RelativeLayout contactRow;
    private TextView titleText;
    private View titleLeftLine, titleRightLine;

    private TextView contactText;

    public ContactView(PersonView personView, Context context) {
        super(context);
        this.personView = personView;
        initViews();
        applyContent();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        contactRow = new RelativeLayout(getContext());
        LinearLayout.LayoutParams titleLayout =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row is inset 15dp on both sides, so the divider lines stop short of the screen
        // edges.
        titleLayout.rightMargin = titleLayout.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        contactRow.setLayoutParams(titleLayout);

        titleText = new TextView(getContext());
        // The caption needs an id because both divider lines are placed relative to it with
        // LEFT_OF and RIGHT_OF.
        titleText.setId(R.id.person_pager_contact_title_text_id);
        RelativeLayout.LayoutParams title_text_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins leave a 15dp gap between the caption and each divider line.
        title_text_layout_params.leftMargin = title_text_layout_params.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        title_text_layout_params.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleText.setLayoutParams(title_text_layout_params);
        titleText.setIncludeFontPadding(false);
        // The size is converted to pixels by ResourceHelper and passed with COMPLEX_UNIT_PX, so
        // TextView applies no further scaling.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12));

        // divider lines on both sides of the centered title
        titleLeftLine = new View(getContext());
        // Each line is 1px tall and MATCH_PARENT wide; LEFT_OF sets its right edge at the caption,
        // so it spans from the row's left edge up to the caption, and RIGHT_OF mirrors this for
        // the right line.
        RelativeLayout.LayoutParams left_line_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        left_line_layout_params.addRule(RelativeLayout.LEFT_OF, R.id.person_pager_contact_title_text_id);
        left_line_layout_params.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLeftLine.setLayoutParams(left_line_layout_params);

        titleRightLine = new View(getContext());
        RelativeLayout.LayoutParams right_line_layout_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        right_line_layout_params.addRule(RelativeLayout.RIGHT_OF, R.id.person_pager_contact_title_text_id);
        right_line_layout_params.addRule(RelativeLayout.CENTER_VERTICAL);
        titleRightLine.setLayoutParams(right_line_layout_params);

        contactRow.addView(titleText);
        contactRow.addView(titleLeftLine);
        contactRow.addView(titleRightLine);

        contactText = new TextView(getContext());
        LinearLayout.LayoutParams contactTextLayout =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contactTextLayout.gravity = Gravity.CENTER_HORIZONTAL;
        contactTextLayout.topMargin = ResourceHelper.getInstance().dpToPx(12);
        contactTextLayout.bottomMargin = ResourceHelper.getInstance().dpToPx(12);
        contactText.setLayoutParams(contactTextLayout);
        contactText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        contactText.setIncludeFontPadding(false);
        // Single line with the middle elided keeps the block a fixed height: text too long for the
        // width loses its centre characters instead of wrapping.
        contactText.setSingleLine();
        contactText.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        addView(contactRow);
        addView(contactText);
    }

    /**
     * Colours come from resources through ResourceHelper, while both texts are fixed literals, so
     * changing the caption or contact details means editing this method.
     */
    private void applyContent() {
        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        titleText.setText("如有疑问，欢迎联系");
        titleLeftLine.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));
        titleRightLine.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.divide_line_color));

        contactText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        contactText.setText("微信: example_support   QQ: 123456789");
    }
}
