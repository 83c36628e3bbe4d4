/*
 * Builds a horizontal row of three equally weighted cells, each holding one GradeTab in its
 * centre, and keeps one tab selected as the grade choice of the owning AddClassForm. The
 * constructor must run buildViews before setupTexts and bindClicks, because both use the tabs it
 * creates. Each tab's click listener calls selectTab. selectTab unselects all three tabs, selects
 * the tapped one, copies its text into owner.gradeText and then calls owner.updatePreview.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class GradeSelector extends LinearLayout {
    private FrameLayout firstCell;
    private FrameLayout secondCell;
    private FrameLayout thirdCell;

    /**
     * Package-visible so the three click listeners can pass these tabs to selectTab.
     */
    GradeTab firstTab;
    GradeTab secondTab;
    GradeTab thirdTab;
    /**
     * Receives the chosen grade text. Its context, not the one given to the constructor, is used
     * for every child view.
     */
    final AddClassForm owner;

    public GradeSelector(AddClassForm owner, Context context) {
        super(context);
        this.owner = owner;
        buildViews();
        setupTexts();
        bindClicks();
    }

    private void buildViews() {
        firstCell = new FrameLayout(owner.context);
        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each of the three cells has width MATCH_PARENT and weight 1, which splits the row's
        // width evenly, so each tab is centred in one third.
        cellParams.weight = 1.0F;
        firstCell.setLayoutParams(cellParams);
        // 15 dp converted to pixels, used as the top and bottom margin of every tab.
        int margin = DisplayUtils.dp2px(owner.context, 15.0F);
        firstTab = new GradeTab(owner, owner.context);
        FrameLayout.LayoutParams tabParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabParams.gravity = Gravity.CENTER;
        tabParams.setMargins(0, margin, 0, margin);
        firstTab.setLayoutParams(tabParams);

        secondCell = new FrameLayout(owner.context);
        LinearLayout.LayoutParams cellParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cellParams2.weight = 1.0F;
        secondCell.setLayoutParams(cellParams2);
        secondTab = new GradeTab(owner, owner.context);
        FrameLayout.LayoutParams tabParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabParams2.gravity = Gravity.CENTER;
        tabParams2.setMargins(0, margin, 0, margin);
        secondTab.setLayoutParams(tabParams2);

        thirdCell = new FrameLayout(owner.context);
        LinearLayout.LayoutParams cellParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cellParams3.weight = 1.0F;
        thirdCell.setLayoutParams(cellParams3);
        thirdTab = new GradeTab(owner, owner.context);
        FrameLayout.LayoutParams tabParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabParams3.gravity = Gravity.CENTER;
        tabParams3.setMargins(0, margin, 0, margin);
        thirdTab.setLayoutParams(tabParams3);

        // Tabs go into their cells before the cells join the row, and the cells are added in the
        // order first, second, third, which sets their left-to-right order.
        firstCell.addView(firstTab);
        secondCell.addView(secondTab);
        thirdCell.addView(thirdTab);
        addView(firstCell);
        addView(secondCell);
        addView(thirdCell);
    }

    private void setupTexts() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        // Three fixed labels. selectTab later copies the text set here into owner.gradeText.
        firstTab.setText("\u521d\u4e00");
        secondTab.setText("\u521d\u4e8c");
        thirdTab.setText("\u521d\u4e09");
        firstTab.setSelected(true);
        // Writes gradeText directly rather than through selectTab, so updatePreview is not called
        // during construction.
        owner.gradeText = firstTab.getText().toString();
    }

    private void bindClicks() {
        firstTab.setOnClickListener(new FirstTabClickListener(this));
        secondTab.setOnClickListener(new SecondTabClickListener(this));
        thirdTab.setOnClickListener(new ThirdTabClickListener(this));
    }

    /**
     * The isSelected checks only skip redundant setSelected calls. After this no tab is selected.
     */
    private void clearSelection() {
        if (firstTab.isSelected()) {
            firstTab.setSelected(false);
        }
        if (secondTab.isSelected()) {
            secondTab.setSelected(false);
        }
        if (thirdTab.isSelected()) {
            thirdTab.setSelected(false);
        }
    }

    /**
     * Called by the tab listeners and by selectDefault. Clearing first leaves a single selected
     * tab, and gradeText is set before updatePreview so the preview reads the new value.
     */
    final void selectTab(GradeTab tab) {
        clearSelection();
        tab.setSelected(true);
        owner.gradeText = tab.getText().toString();
        owner.updatePreview();
    }

    /**
     * Resets to the first tab through the full selectTab path, so unlike construction it also
     * refreshes the owner's preview.
     */
    final void selectDefault() {
        selectTab(firstTab);
    }
}
