/*
 * Horizontal white row showing a paper's set number, its title, a fixed action label and a right
 * arrow. The constructor builds the four children, styles them, sets the label and attaches the
 * click listener. bind later stores the paper and number and redraws the texts.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.teacher.R;

class HolidayPaperItemView extends LinearLayout {
    private ImageView arrowIcon;
    private TextView  indexText;
    private TextView  nameText;
    private TextView  actionText;

    final HolidayListView listView;
    /**
     * Package-visible so the click listener can read the bound paper; null until bind is called.
     */
    Paper paper;
    /**
     * One-based set number shown in indexText; 0 until bind runs.
     */
    private int index = 0;

    public HolidayPaperItemView(HolidayListView listView, Context context) {
        super(context);
        this.listView = listView;

        initViews();
        applyStyles();

        setActionText();

        bindListeners();
    }

    private void bindListeners() {
        // Set on the row itself, so a tap anywhere on the row triggers it; the listener does
        // nothing while paper is null.
        setOnClickListener( new HolidayPaperItemClickListener(this));
    }

    private void initViews() {
        Context context = getContext();
        LayoutParams layoutParams;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        //
        // index text
        //
        indexText = new TextView(context);
        layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        indexText.setLayoutParams(layoutParams);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceHelper.getInstance().spToPx(14));

        //
        // paper name
        //
        nameText = new TextView(context);
        // Weight 1 makes the name absorb the width left over after the index, action label and
        // arrow, pushing those last two to the right edge.
        layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1);
        nameText.setLayoutParams(layoutParams);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceHelper.getInstance().spToPx(14));

        //
        // action text
        //
        actionText = new TextView(context);
        layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(6);
        layoutParams.leftMargin = ResourceHelper.getInstance().dpToPx(6);
        actionText.setLayoutParams(layoutParams);
        actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceHelper.getInstance().spToPx(14));

        //
        // arrow icon on right side
        //
        arrowIcon = new ImageView(context);
        // Fixed 6 by 11dp box for the arrow, 15dp from the right edge.
        layoutParams = new LayoutParams(
                ResourceHelper.getInstance().dpToPx(6),
                ResourceHelper.getInstance().dpToPx(11));
        layoutParams.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        arrowIcon.setLayoutParams(layoutParams);

        addView(indexText);
        addView(nameText);
        addView(actionText);
        addView(arrowIcon);

    }

    private void applyStyles() {
        setBackgroundColor(0xFFFFFFFF);
        indexText.setTextColor(0xFF333333);
        nameText.setTextColor(0xFF333333);
        actionText.setTextColor(0xFF878787);
        // The arrow is drawn as the ImageView's background, so it stretches to fill the 6 by 11dp
        // box set in initViews.
        arrowIcon.setBackgroundDrawable( ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrow_right));
    }

    private void setActionText() {
        actionText.setText("查看试卷");
    }

    public void bind(Paper paper,int index) {
        this.paper = paper;
        this.index = index;
        refresh();
    }

    private void refresh() {
        // Both texts are cleared first, so a recycled row bound to a null paper shows nothing from
        // its previous paper.
        indexText.setText("");
        nameText.setText("");
        if(paper != null) {
            nameText.setText(paper.getTitle());
            // Example: index 3 is placed between the two fixed characters, giving 第3套.
            indexText.setText("第"+index+"套");
        }
    }
}
