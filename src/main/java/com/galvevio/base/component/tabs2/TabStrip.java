/*
 * Row of equal-width tab cells above a thin indicator bar. setItems rebuilds the cells from a list
 * of items, setSelectedIndex highlights the cell whose item index matches, and
 * setIndicatorPosition slides the bar. All cells share one click listener, which reports the
 * clicked cell's position to the select listener set through setOnTabSelectListener.
 */
package com.galvevio.base.component.tabs2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabStrip extends LinearLayout {

    /**
     * Package-private so TabClickListener can read the current listener on each click.
     */
    OnTabSelectListener selectListener;
    private View.OnClickListener tabClickListener;
    private LinearLayout cellContainer;
    private IndicatorView indicator;
    private List<TabCell> cells;
    private int selectedIndex = 0;
    private List<TabItem> items;

    public TabStrip(Context context) {
        super(context);
        initViews();
        initBackground();
        initClickListener();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
    }

    private void initViews() {
        setOrientation(VERTICAL);
        LayoutParams layoutParams;
        Context context = getContext();

        cellContainer = new LinearLayout(context);
        cellContainer.setOrientation(HORIZONTAL);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
        cellContainer.setLayoutParams(layoutParams);

        indicator = new IndicatorView(context);
        // The indicator is 6px tall, and the cell row takes the remaining height by weight.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 6);
        indicator.setLayoutParams(layoutParams);

        addView(cellContainer);
        addView(indicator);

        cells = new ArrayList<>();
    }

    private void initBackground() {
        setBackgroundColor(0xFFFFFFFF);
    }

    private void initClickListener() {
        tabClickListener = new TabClickListener(this);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        updateHighlight();
    }

    public void setItems(List<TabItem> items) {
        this.items = items;
        // The selection resets to 0 with every new item list, before the highlight is applied
        // again.
        this.cells.clear();
        this.selectedIndex = 0;
        cellContainer.removeAllViews();
        buildCells();
        updateHighlight();
    }

    private void buildCells() {
        // A null list leaves the strip with no cells and leaves the indicator's count unchanged.
        if (items == null) {
            return;
        }
        for (TabItem item : items) {
            TabCell cell = createCell(item);
            cell.setOnClickListener(tabClickListener);
            cells.add(cell);
        }
        for (TabCell cell : cells) {
            cellContainer.addView(cell);
        }
        indicator.setTotalCount(items.size());
    }

    private void updateHighlight() {
        if (cells == null) {
            return;
        }
        for (TabCell cell : cells) {
            // Matches on the item's stored index, not on the cell's place in the list.
            if (cell.getPosition() == selectedIndex) {
                cell.setHighlight(true);
            } else {
                cell.setHighlight(false);
            }
        }
    }

    private TabCell createCell(TabItem item) {
        TabCell cell = new TabCell(getContext());
        // Zero width with weight 1 splits the row evenly: 3 cells in 300px are 100px each, the
        // same cells the indicator divides the row into.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        cell.setLayoutParams(layoutParams);
        cell.setItem(item);
        return cell;
    }

    public void setIndicatorPosition(int pos, float pct) {
        indicator.setScrollPosition(pos, pct);
    }
}
