/*
 * Reserves gaps around RecyclerView items and fills them with one solid colour. A subclass
 * decides, for each adapter layout position, which of the four sides get a gap. getItemOffsets and
 * onDraw both ask it the same question, so the space that is reserved and the bars that are
 * painted follow one choice. The spacing is given in dp and converted to pixels once, in the
 * constructor.
 */
package com.sybelio.teacher.homework.normal.set.view.syn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridLayoutDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, after the dp conversion.
     */
    private int spacing;
    private Paint paint;

    public GridLayoutDecoration(Context context, float spacing, @ColorInt int color) {
        // Example: 8 dp at density 2.0 gives 16 px. The int cast drops any fraction.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public GridLayoutDecoration(Context context, int spacing, @ColorInt int color) {
        // The int value is also treated as dp and goes through the same conversion.
        this(context, (float) spacing, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The array is read as left, top, right, bottom, so it needs at least four entries.
        boolean[] booleans = getItemSidesIsHaveOffsets(lp.getViewLayoutPosition());
        // Left and right reserve half the spacing and top and bottom the full spacing. With
        // spacing 16, two neighbouring items that both offset the shared side end up 8 + 8 = 16
        // apart. An odd spacing loses a pixel on each side, so 15 gives 7.
        outRect.set(booleans[0] ? spacing / 2 : 0, booleans[1] ? spacing : 0, booleans[2] ? spacing / 2 : 0, booleans[3] ? spacing : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Item decorations draw before the children, so the bars show only where the offsets left
        // empty space.
        for (int i = 0, size = parent.getChildCount(); i < size; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean[] booleans = getItemSidesIsHaveOffsets(lp.getViewLayoutPosition());
            if (booleans[0]) {
                drawLeftDivider(child, c, parent);
            }
            if (booleans[1]) {
                drawTopDivider(child, c, parent);
            }
            if (booleans[2]) {
                drawRightDivider(child, c, parent);
            }
            if (booleans[3]) {
                drawBottomDivider(child, c, parent);
            }
        }
    }

    // Returns, for the given position, whether the left, top, right and bottom sides get an offset
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);

    private void drawBottomDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The bar runs one full spacing past the child's left and right margins, so it also fills
        // the corners where horizontal and vertical gaps meet.
        final int left = child.getLeft() - lp.leftMargin - spacing;
        final int right = child.getRight() + lp.rightMargin + spacing;
        final int top = child.getBottom() + lp.bottomMargin;
        final int bottom = top + spacing;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawLeftDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int top = child.getTop() - lp.topMargin - spacing;
        final int bottom = child.getBottom() + lp.bottomMargin + spacing;
        // The bar sits just outside the left margin and is a full spacing wide, while the left
        // offset reserves only half the spacing.
        final int right = child.getLeft() - lp.leftMargin;
        final int left = right - spacing;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawRightDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int top = child.getTop() - lp.topMargin - spacing;
        final int bottom = child.getBottom() + lp.bottomMargin + spacing;
        // This mirrors the left bar: it starts at the right margin and is one spacing wide.
        final int left = child.getRight() + lp.rightMargin;
        final int right = left + spacing;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawTopDivider(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int left = child.getLeft() - lp.leftMargin - spacing;
        final int right = child.getRight() + lp.rightMargin + spacing;
        // The bar ends at the top margin and runs one spacing past each side, like the bottom bar.
        final int bottom = child.getTop() - lp.topMargin;
        final int top = bottom - spacing;
        c.drawRect(left, top, right, bottom, paint);
    }
}
