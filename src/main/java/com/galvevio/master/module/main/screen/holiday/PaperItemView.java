/*
 * Draws one paper row: a left column with the set number and title on its first line and the
 * finish count under it, and a fixed-size report button on the right. bind stores the paper and
 * its position and refreshes the labels; because RecyclerView reuses rows, every label is cleared
 * before refilling. The button's enabled state, set from the finish count, switches both its text
 * color and its border through state lists. Taps on the row and on the button reach the host
 * view's itemListener through two listener classes.
 */
package com.galvevio.master.module.main.screen.holiday;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RoundBoxColorDrawable;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.service.net.response.Paper;
import com.galvevio.master.service.net.response.PaperInfo;
import com.galvevio.teacher.R;

class PaperItemView extends LinearLayout {
    final HolidayPaperView view;
    /**
     * Read by the click listeners at click time, so a reused row reports the paper it was last
     * bound to.
     */
    Paper paper;
    private LinearLayout leftColumn;
    private LinearLayout bottomRow;
    private TextView indexLabel;
    private TextView nameLabel;
    private TextView countLabel;
    private TextView reportButton;
    /**
     * Position passed by the adapter; the first paper row gets 1.
     */
    private int index;

    public PaperItemView(HolidayPaperView pView, Context context) {
        super(context);
        view = pView;
        initViews();
        initStyles();
        initListeners();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Context context = getContext();
        leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        // Width MATCH_PARENT with weight 1 lets the column take what is left after the 80dp button
        // and its two 15dp margins.
        LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        llp.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        leftColumn.setLayoutParams(llp);
        bottomRow = new LinearLayout(context);
        bottomRow.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Puts 9dp between the title line and the count line below it.
        lp.bottomMargin = ResourceHelper.getInstance().dpToPx(9);
        bottomRow.setLayoutParams(lp);
        indexLabel = new TextView(context);
        LayoutParams llp1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llp1.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        indexLabel.setLayoutParams(llp1);
        indexLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        nameLabel = new TextView(context);
        LayoutParams nlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameLabel.setLayoutParams(nlp);
        nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        countLabel = new TextView(context);
        LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countLabel.setLayoutParams(clp);
        countLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(14));
        reportButton = new TextView(context);
        // The button keeps a fixed 80 by 30dp size, so the left column absorbs any change in row
        // width.
        LayoutParams rlp = new LayoutParams(ResourceHelper.getInstance().dpToPx(80), ResourceHelper.getInstance().dpToPx(30));
        rlp.rightMargin = ResourceHelper.getInstance().dpToPx(15);
        rlp.leftMargin = ResourceHelper.getInstance().dpToPx(15);
        reportButton.setLayoutParams(rlp);
        reportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().spToPx(12));
        reportButton.setGravity(Gravity.CENTER);
        bottomRow.addView(indexLabel);
        bottomRow.addView(nameLabel);
        leftColumn.addView(bottomRow);
        leftColumn.addView(countLabel);
        addView(leftColumn);
        addView(reportButton);
        reportButton.setText("查看报告");
    }

    final void bind(Paper pItem, int pText) {
        paper = pItem;
        index = pText;
        refreshData();
    }

    /**
     * Labels are cleared first so a row reused for a null paper or a paper without info shows
     * nothing stale; the button's enabled state is not reset, so with null info it keeps whatever
     * the previous binding set.
     */
    private void refreshData() {
        indexLabel.setText("");
        nameLabel.setText("");
        countLabel.setText("");
        if (paper != null) {
            // With index 3 the label reads 第3套.
            indexLabel.setText("第" + index + "套");
            nameLabel.setText(paper.getTitle());
            PaperInfo info = paper.getPaperInfo();
            if (info != null) {
                // The count is shown followed by fixed text; a count of 0 disables the button,
                // while any nonzero count, such as 12, enables it.
                countLabel.setText(info.getFinishCount() + "人交卷");
                if (info.getFinishCount() != 0) {
                    reportButton.setEnabled(true);
                } else {
                    reportButton.setEnabled(false);
                }
            }
        }
    }

    private void initStyles() {
        setBackgroundColor(0xFFFFFFFF);
        indexLabel.setTextColor(0xFF333333);
        nameLabel.setTextColor(0xFF333333);
        countLabel.setTextColor(0xFF878787);
        // A leading minus on the attribute means the state is absent, so the first entry matches
        // enabled and the second disabled; colors pair by index, primary when enabled and grey
        // 0xFFCECECE when not.
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        int[] colors = new int[]{ResourceHelper.getInstance().getColor2(R.color.colorPrimary), 0xFFCECECE};
        ColorStateList colorList = new ColorStateList(states, colors);
        reportButton.setTextColor(colorList);
        RoundBoxColorDrawable normalBorderDrawable = new RoundBoxColorDrawable(ResourceHelper.getInstance().getColor2(R.color.colorPrimary), ResourceHelper.getInstance().dpToPx(1));
        RoundBoxColorDrawable unableBorderDrawable = new RoundBoxColorDrawable(0xFFCECECE, ResourceHelper.getInstance().dpToPx(1));
        // The border follows the same enabled and disabled split, so refreshData only has to
        // toggle setEnabled.
        StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{android.R.attr.state_enabled}, normalBorderDrawable);
        listDrawable.addState(new int[]{-android.R.attr.state_enabled}, unableBorderDrawable);
        reportButton.setBackgroundDrawable(listDrawable);
    }

    /**
     * The button calls onPaperClick through ReportClickListener and the row calls onReportClick
     * through PaperClickListener; a tap on the clickable button is consumed there and does not
     * also fire the row's listener.
     */
    private void initListeners() {
        reportButton.setOnClickListener(new ReportClickListener(this));
        setOnClickListener(new PaperClickListener(this));
    }
}
