/*
 * Horizontal LinearLayout that places CellItem views left to right and keeps the cell objects in a
 * list next to their views.
 */
package com.galvevio.master.module.main.screen.classmanagement.cell;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CellRow extends LinearLayout {

    private List<CellItem> cells;

    public CellRow(Context context) {
        super(context);

        cells = new ArrayList<>();
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * If the cell's view already has a parent, addView throws an IllegalStateException.
     */
    public void addCell(CellItem cell) {
        addView(cell.getView());
        cells.add(cell);
    }

    public void clear() {
        cells.clear();
        removeAllViews();
    }
}
