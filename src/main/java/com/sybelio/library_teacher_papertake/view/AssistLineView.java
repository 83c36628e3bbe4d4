/*
 * Draws a thirds grid of thin white lines across the view. With GRID_COUNT at 3, onDraw splits
 * width and height into cells by integer division and draws the inner vertical and horizontal
 * lines. The outer border is not drawn.
 */
package com.sybelio.library_teacher_papertake.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class AssistLineView extends View {
    public static final int GRID_COUNT = 3;
    private Paint paint;

    public AssistLineView(Context context) {
        super(context);
        initPaint();
    }

    public AssistLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AssistLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        int white = Color.parseColor("#FFFFFF");
        paint.setColor(white);
        paint.setStrokeWidth(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int gridW = getWidth() / GRID_COUNT;
        int gridH = getHeight() / GRID_COUNT;
        // Each loop starts one cell in and stops before GRID_COUNT, so it draws GRID_COUNT - 1
        // lines; at width 1000 the cell is 333 and lines fall at x = 333 and 666.
        for (int i = 1, x = gridW; i < GRID_COUNT; i++, x += gridW) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }

        for (int i = 1, y = gridH; i < GRID_COUNT; i++, y += gridH) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
