package com.sybelio.library.teacher_base_library.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * A table of texts (rows of columns) put into a container, whose first row (the head) and first
 * column can stay in place while the rest scrolls. Widths and heights are in dp; each column is as
 * wide as its longest text, kept between the minimum and maximum column width unless a width is
 * set for it; each row is as high as its highest cell, kept between the row heights.
 */
public class LockTableView {

    public interface OnItemClickListener {
        /**
         * @param position the row clicked, counted among the rows below the head from 0
         */
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final ViewGroup container;
    private final ArrayList<ArrayList<String>> tableData;
    /** The page the table shows on. */
    private final String sourcePage;

    private boolean lockFirstColumn = true;
    private boolean lockFirstRow = true;
    private int maxColumnWidth = 100;
    private int minColumnWidth = 70;
    private int minRowHeight = 20;
    private int maxRowHeight = 60;
    private final SparseIntArray columnWidths = new SparseIntArray();
    private int textViewSize = 16;
    private int firstRowBackGroundColor = 0;
    private int tableHeadTextColor = 0;
    private int tableContentTextColor = 0;
    private int cellPadding = 10;
    private String nullableString = "N/A";
    private int itemSelectorColor = 0;
    private OnItemClickListener onItemClickListener;

    public LockTableView(Context context, ViewGroup container, ArrayList<ArrayList<String>> tableData, String sourcePage) {
        this.context = context;
        this.container = container;
        this.tableData = tableData;
        this.sourcePage = sourcePage;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public LockTableView setLockFirstColumn(boolean lockFirstColumn) {
        this.lockFirstColumn = lockFirstColumn;
        return this;
    }

    public LockTableView setLockFirstRow(boolean lockFirstRow) {
        this.lockFirstRow = lockFirstRow;
        return this;
    }

    public LockTableView setMaxColumnWidth(int maxColumnWidth) {
        this.maxColumnWidth = maxColumnWidth;
        return this;
    }

    public LockTableView setMinColumnWidth(int minColumnWidth) {
        this.minColumnWidth = minColumnWidth;
        return this;
    }

    public LockTableView setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
        return this;
    }

    public LockTableView setMinRowHeight(int minRowHeight) {
        this.minRowHeight = minRowHeight;
        return this;
    }

    public LockTableView setMaxRowHeight(int maxRowHeight) {
        this.maxRowHeight = maxRowHeight;
        return this;
    }

    /** Text size in sp. */
    public LockTableView setTextViewSize(int textViewSize) {
        this.textViewSize = textViewSize;
        return this;
    }

    /** A colour resource. */
    public LockTableView setFirstRowBackGroundColor(int colorRes) {
        this.firstRowBackGroundColor = colorRes;
        return this;
    }

    /** A colour resource. */
    public LockTableView setTableHeadTextColor(int colorRes) {
        this.tableHeadTextColor = colorRes;
        return this;
    }

    /** A colour resource. */
    public LockTableView setTableContentTextColor(int colorRes) {
        this.tableContentTextColor = colorRes;
        return this;
    }

    public LockTableView setCellPadding(int cellPadding) {
        this.cellPadding = cellPadding;
        return this;
    }

    /** Shown in a cell whose text is null or empty. */
    public LockTableView setNullableString(String nullableString) {
        this.nullableString = nullableString;
        return this;
    }

    /** The colour resource a row shows while pressed. */
    public LockTableView setOnItemSelector(int colorRes) {
        this.itemSelectorColor = colorRes;
        return this;
    }

    public LockTableView setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Builds the table into the container, replacing what it held.
     */
    public void show() {
        container.removeAllViews();
        if (tableData == null || tableData.isEmpty()) {
            return;
        }
        int columns = 0;
        for (ArrayList<String> row : tableData) {
            columns = Math.max(columns, row == null ? 0 : row.size());
        }
        int[] widths = new int[columns];
        for (int c = 0; c < columns; c++) {
            widths[c] = columnWidth(c);
        }
        int[] heights = new int[tableData.size()];
        for (int r = 0; r < tableData.size(); r++) {
            heights[r] = rowHeight(r, widths);
        }
        int firstBodyRow = lockFirstRow ? 1 : 0;
        int firstScrollColumn = lockFirstColumn ? 1 : 0;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final HorizontalScrollView headScroll = new HorizontalScrollView(context);
        final HorizontalScrollView bodyScroll = new HorizontalScrollView(context);
        if (lockFirstRow) {
            LinearLayout head = new LinearLayout(context);
            head.setOrientation(LinearLayout.HORIZONTAL);
            if (lockFirstColumn) {
                head.addView(cell(0, 0, widths, heights));
            }
            head.addView(headScroll);
            headScroll.setHorizontalScrollBarEnabled(false);
            headScroll.addView(rowOf(0, firstScrollColumn, columns, widths, heights));
            root.addView(head);
        }
        ScrollView vertical = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        if (lockFirstColumn) {
            LinearLayout firstColumn = new LinearLayout(context);
            firstColumn.setOrientation(LinearLayout.VERTICAL);
            for (int r = firstBodyRow; r < tableData.size(); r++) {
                View cell = cell(r, 0, widths, heights);
                clickable(cell, r - firstBodyRow);
                firstColumn.addView(cell);
            }
            body.addView(firstColumn);
        }
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int r = firstBodyRow; r < tableData.size(); r++) {
            View row = rowOf(r, firstScrollColumn, columns, widths, heights);
            clickable(row, r - firstBodyRow);
            grid.addView(row);
        }
        bodyScroll.addView(grid);
        body.addView(bodyScroll);
        vertical.addView(body);
        root.addView(vertical, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (lockFirstRow) {
            headScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (bodyScroll.getScrollX() != scrollX) {
                        bodyScroll.scrollTo(scrollX, 0);
                    }
                }
            });
            bodyScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (headScroll.getScrollX() != scrollX) {
                        headScroll.scrollTo(scrollX, 0);
                    }
                }
            });
        }
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void clickable(View view, final int position) {
        if (itemSelectorColor != 0) {
            StateListDrawable selector = new StateListDrawable();
            selector.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color(itemSelectorColor)));
            selector.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            view.setBackground(selector);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    private LinearLayout rowOf(int row, int fromColumn, int columns, int[] widths, int[] heights) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int c = fromColumn; c < columns; c++) {
            layout.addView(cell(row, c, widths, heights));
        }
        return layout;
    }

    private TextView cell(int row, int column, int[] widths, int[] heights) {
        TextView textView = new TextView(context);
        textView.setText(text(row, column));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSize);
        textView.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dip2px(context, cellPadding);
        textView.setPadding(padding, 0, padding, 0);
        boolean head = row == 0 && lockFirstRow;
        int textColor = head ? tableHeadTextColor : tableContentTextColor;
        if (textColor != 0) {
            textView.setTextColor(color(textColor));
        }
        if (head && firstRowBackGroundColor != 0) {
            textView.setBackgroundColor(color(firstRowBackGroundColor));
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, widths[column]),
                DisplayUtil.dip2px(context, heights[row])));
        return textView;
    }

    private String text(int row, int column) {
        ArrayList<String> data = tableData.get(row);
        String text = data != null && column < data.size() ? data.get(column) : null;
        return text == null || text.length() == 0 ? nullableString : text;
    }

    private TextPaint paint() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textViewSize,
                context.getResources().getDisplayMetrics()));
        return paint;
    }

    private int columnWidth(int column) {
        if (columnWidths.indexOfKey(column) >= 0) {
            return columnWidths.get(column);
        }
        TextPaint paint = paint();
        float widest = 0;
        for (int r = 0; r < tableData.size(); r++) {
            widest = Math.max(widest, paint.measureText(text(r, column)));
        }
        int dp = DisplayUtil.px2dip(context, widest) + 2 * cellPadding;
        return Math.max(minColumnWidth, Math.min(maxColumnWidth, dp));
    }

    private int rowHeight(int row, int[] widths) {
        TextPaint paint = paint();
        int highest = 0;
        for (int c = 0; c < widths.length; c++) {
            int inner = Math.max(1, DisplayUtil.dip2px(context, widths[c] - 2 * cellPadding));
            String text = text(row, c);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, inner)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            highest = Math.max(highest, layout.getHeight());
        }
        int dp = DisplayUtil.px2dip(context, highest);
        return Math.max(minRowHeight, Math.min(maxRowHeight, dp));
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
