/*
 * Reserves a strip after every item of a linear RecyclerView and paints it with a drawable or a
 * solid color. The constructor decides the look: the theme's listDivider with a default size of 20
 * pixels, a drawable resource whose intrinsic height becomes the size, or a color with an explicit
 * size. getItemOffsets makes the room and onDraw paints into the same place, so both rely on the
 * same dividerSize and orientation.
 */
package com.sybelio.teacher.homework.normal.set.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    //Item 分隔条宽度
    private int dividerSize = 20;
    private Paint paint;
    private Drawable divider;
    //标记分割条方向（列向或者横向）
    private int orientation;
    /**
     * Only one attribute is requested, so the drawable is read at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * 通过系统自带样式属性添加分隔条
     */
    public RecyclerViewDivider(Context context, int Orientation) {
        // Only the two LinearLayoutManager orientations are accepted; any other value throws
        // before any field is set.
        if (Orientation != LinearLayoutManager.VERTICAL && Orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = Orientation;
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        divider = array.getDrawable(0);
        // A TypedArray must be recycled once its values have been read.
        array.recycle();
    }

    /**
     * 通过drawable资源添加Item的分隔条
     */
    public RecyclerViewDivider(Context context, int Orientation, @DrawableRes int drawableId) {
        // The chained constructor loads the theme divider first, and this line replaces it.
        // dividerSize then follows the new drawable's height and is used for both orientations.
        this(context, Orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * 通过颜色值添加Item的分隔条
     */
    public RecyclerViewDivider(Context context, int Orientation, int dividerSize, @ColorInt int dividerColor) {
        // divider still holds the theme drawable from the chained constructor, so onDraw paints
        // that drawable and then the color rectangle over the same bounds.
        this(context, Orientation);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置Item底部或右侧留出的分割条空间
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //这里设置分割条大小
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    /**
     * 根据方向绘制分割条
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A VERTICAL list draws a strip below each child; a HORIZONTAL one draws it to the right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * 垂直方向绘制Item间歇条
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Strips span the parent's padded height and start right after each child's right margin.
        // Example: a child right edge of 300, rightMargin 8 and dividerSize 20 give a strip from x
        // 308 to 328.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Only attached children are visited, so items off screen get no strip drawn.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // paint is set only by the color constructor.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 水平方向绘制Item间歇条
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Strips span the padded width and start at each child's bottom plus its bottom margin.
        // Example: bottom 500, margin 0 and size 20 give a strip from y 500 to 520.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
