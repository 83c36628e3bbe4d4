package com.sybelio.teacher.view.TeacherPercentView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.teacher.view.TeacherPercentView.model.TeacherGoalCircleValueModel;

import java.util.ArrayList;

/**
 * A round percent chart: a ring cut into one arc per slice (its share of the total, in its
 * paintColor). Each slice gets a description line out of the ring ending in its name, with its
 * number and/or percentage when those are switched on; the total can stand in the middle, over an
 * optional inner circle.
 */
public class TeacherGoalCirclePercentView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private ArrayList<TeacherGoalCircleValueModel> percentInfo = new ArrayList<>();
    private int total;
    private boolean showNumber = true;
    private boolean showPercentText;
    private boolean showRoundBarNumber;
    private int bgColor = Color.WHITE;
    private int descLineColor = Color.GRAY;
    private boolean showInnerCircle;
    private int innerCircleColor;
    private int circleWidth = 40;
    private int lineSpace = 30;
    private int fixedWidth, fixedHeight;

    public TeacherGoalCirclePercentView(Context context) {
        this(context, null);
    }

    public TeacherGoalCirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        textPaint.setTextSize(28);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
        invalidate();
    }

    public void showProgressPercentText(boolean show) {
        this.showPercentText = show;
        invalidate();
    }

    public void setShowRoundBarNumber(boolean show) {
        this.showRoundBarNumber = show;
        invalidate();
    }

    public void setPercentRoundBarBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

    public void setPercentRoundBarDescLineColor(int color) {
        this.descLineColor = color;
        invalidate();
    }

    public void showInnerCircle(boolean show, int color) {
        this.showInnerCircle = show;
        this.innerCircleColor = color;
        invalidate();
    }

    public void setCircleWidth(int width) {
        this.circleWidth = width;
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setLineSpace(int space) {
        this.lineSpace = space;
        invalidate();
    }

    public void setPercentRoundBarWidthHeight(int width, int height) {
        this.fixedWidth = width;
        this.fixedHeight = height;
        requestLayout();
    }

    /**
     * The slices and the total they are shares of; a total of 0 or less takes the sum of the
     * slices' values.
     */
    public void setPercentRoundBarPercentInfo(ArrayList<TeacherGoalCircleValueModel> info, int total) {
        this.percentInfo = info == null ? new ArrayList<TeacherGoalCircleValueModel>() : info;
        this.total = total;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 2 / 3, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - circleWidth / 2f - lineSpace - textPaint.getTextSize() * 2;
        if (radius <= 0) {
            return;
        }
        float sum = 0;
        for (TeacherGoalCircleValueModel m : percentInfo) {
            sum += m.value;
        }
        float whole = total > 0 ? total : sum;
        if (showInnerCircle) {
            arcPaint.setStyle(Paint.Style.FILL);
            arcPaint.setColor(innerCircleColor);
            canvas.drawCircle(cx, cy, radius - circleWidth / 2f, arcPaint);
            arcPaint.setStyle(Paint.Style.STROKE);
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        arcPaint.setStrokeWidth(circleWidth);
        linePaint.setColor(descLineColor);
        float start = -90;
        for (TeacherGoalCircleValueModel m : percentInfo) {
            float sweep = whole > 0 ? m.value / whole * 360 : 0;
            arcPaint.setColor(m.paintColor);
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            if (sweep > 0) {
                double mid = Math.toRadians(start + sweep / 2);
                float r0 = radius + circleWidth / 2f, r1 = r0 + lineSpace;
                float x0 = cx + (float) (r0 * Math.cos(mid)), y0 = cy + (float) (r0 * Math.sin(mid));
                float x1 = cx + (float) (r1 * Math.cos(mid)), y1 = cy + (float) (r1 * Math.sin(mid));
                canvas.drawLine(x0, y0, x1, y1, linePaint);
                textPaint.setColor(m.textColor != 0 ? m.textColor : Color.DKGRAY);
                textPaint.setTextAlign(x1 >= cx ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(describe(m, whole), x1, y1, textPaint);
            }
            start += sweep;
        }
        if (showNumber) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf((int) whole), cx, cy + textPaint.getTextSize() / 3, textPaint);
        }
    }

    private String describe(TeacherGoalCircleValueModel m, float whole) {
        StringBuilder text = new StringBuilder(m.name == null ? "" : m.name);
        if (showRoundBarNumber) {
            text.append(' ').append((int) m.value);
        }
        if (showPercentText && whole > 0) {
            text.append(' ').append(Math.round(m.value / whole * 100)).append('%');
        }
        return text.toString();
    }
}
