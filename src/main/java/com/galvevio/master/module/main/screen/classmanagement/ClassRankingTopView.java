/*
 * Builds a vertical header block for a ranking table, with a centered text line for the update
 * time above a 44 dp header row wrapped in a Slice. The constructor adds both children in that
 * order, and the fields keep references so later calls can change them. To replace the header
 * cells, call resetTableHeader and then setTableHeader, because setTableHeader only adds to the
 * row.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.slice.Slice;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellItem;
import com.galvevio.master.module.main.screen.classmanagement.cell.CellRow;
import com.galvevio.teacher.R;

public class ClassRankingTopView extends LinearLayout {

    private TextView updateTimeView;

    private CellRow headerRow;

    private IObserver observer;

    /**
     * Can throw whatever createTableRow throws, so code that creates this view must handle
     * Throwable.
     */
    public ClassRankingTopView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        setOrientation(LinearLayout.VERTICAL);
        addView(createTimeView());
        addView(createTableRow());
    }

    private View createTableRow() throws Throwable {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
        headerRow = new CellRow(getContext());
        headerRow.setLayoutParams(layoutParams);

        // The Slice is configured here but not stored, and only headerRow is returned, so this
        // class cannot change these settings later.
        Slice slice = new Slice(headerRow);
        slice.setElevation(1);
        slice.setRadius(8);
        slice.showLeftTopRect(false);
        slice.showRightTopRect(false);
        slice.showRightBottomRect(true);
        slice.showLeftBottomRect(true);
        slice.showTopEdgeShadow(true);
        slice.showBottomEdgeShadow(false);
        slice.setColor(0xfff6f8fa);
        return headerRow;
    }

    private View createTimeView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(13);

        updateTimeView = new TextView(getContext());
        updateTimeView.setLayoutParams(layoutParams);
        // The dimension resource is already in pixels, so it is passed as COMPLEX_UNIT_PX and not
        // converted again.
        updateTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_tiny));
        updateTimeView.setTextColor(0xffffffff);
        updateTimeView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        return updateTimeView;
    }

    public void resetTableHeader() {
        headerRow.clear();
    }

    /**
     * A null array is ignored. Each element, including null ones, goes to headerRow.addCell in
     * array order, and cells already in the row stay.
     */
    public void setTableHeader(CellItem... cells) {
        if (cells == null) {
            return;
        }

        for (CellItem cell : cells) {
            headerRow.addCell(cell);
        }
    }

    public void setUpdateTime(String string) {
        updateTimeView.setText(string);
    }
}
