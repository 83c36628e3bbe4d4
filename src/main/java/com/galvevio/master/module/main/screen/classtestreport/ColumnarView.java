/*
 * Draws a bar chart on the canvas: horizontal reference lines labelled from lineModels, evenly
 * spaced coloured bars from columnarModels, and eleven axis labels from rowModels beneath the
 * plot. onDraw passes the canvas through SafeAspectJ's around advice, which reaches drawChart via
 * ColumnarView$AjcClosure1. drawChart derives the plot rectangle from the margins and then calls
 * the three drawing helpers in order. Callers replace the bar and line lists through the two
 * update methods, and each update triggers a redraw. A click starts the animator, whose frames
 * write animatedScale, so bar heights bounce and then settle. The two paints and the bounds
 * rectangle are shared, so each helper sets the paint state it needs.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ColumnarView extends View {
    private static JoinPoint.StaticPart onDrawJoinPoint;
    private List<RowModel> rowModels;
    private List<LineModel> lineModels;
    private List<ColumnarModel> columnarModels;
    /**
     * All margins are derived from this pixel size. For example, if dipToPx(12) gives 36, the plot
     * is inset 108 on the left, right and bottom, and 36 at the top.
     */
    private int textSize = ResourcesManager.instance().dipToPx(12);
    private int spacing = textSize;//间距
    private int bottomMargin = 3 * spacing;
    private int leftMargin = 3 * spacing;
    private int rightMargin = 3 * spacing;
    private Paint linePaint;
    private Paint textPaint;
    private Rect textBounds;
    /**
     * Multiplier on every bar height. It starts at 1, so bars show at full height before any
     * click.
     */
    float animatedScale = 1;

    ValueAnimator animator;

    static {
        initJoinPoints();
    }

    public ColumnarView(Context context) {
        super(context);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setColor(0xFF4A4A4A);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textBounds = new Rect();

        rowModels = new ArrayList<>();
        // Eleven labels, "0", "10" through "100" (i = 3 gives "30"). drawRowAxis spreads them over
        // size - 1 = 10 intervals.
        rowModels.add(new RowModel(0, "0"));
        for (int i = 1; i <= 10; i++) {
            rowModels.add(new RowModel(0, "" + i + "0"));
        }

        // Keyframes overshoot to 1.2, dip to 0.8 and finish at 1 over two seconds, so
        // animatedScale ends at its resting value.
        animator = ValueAnimator.ofFloat(0, 1.2f, 0.8f, 1f);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(2000);
        animator.addUpdateListener(new ColumnarView$1(this));

        this.setOnClickListener(new ColumnarView$2(this));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ColumnarView.java", ColumnarView.class);
        onDrawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.screen.classtestreport.ColumnarView", "android.graphics.Canvas", "canvas", "", "void"), 130);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinpoint = Factory.makeJP(onDrawJoinPoint, this, this, canvas);
            SafeAspectJ safeaspectj = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, canvas, joinpoint};
            ColumnarView$AjcClosure1 closure = new ColumnarView$AjcClosure1(args);
            int flags = 69648;
            safeaspectj.aroundJoinPoint(closure.linkClosureAndJoinPoint(flags));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onDraw, run through the SafeAspectJ around advice.
    static final void drawChart(ColumnarView view, Canvas canvas, JoinPoint joinPoint) {
        view.superOnDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        int xComputed = view.leftMargin;
        xComputed += 0;
        // Baseline of the plot, bottomMargin above the canvas bottom. Since heightComputed also
        // subtracts spacing, the plot top lands spacing pixels below the canvas top.
        int yComputed = height - view.bottomMargin;

        int widthComputed = width - view.leftMargin - view.rightMargin;
        int heightComputed = height - view.bottomMargin - view.spacing;
        // Reference lines are drawn first, so the bars painted next cover them.
        view.drawLineSeries(canvas, xComputed, yComputed, widthComputed, heightComputed, view.lineModels);
        // Bars are inset 5 pixels inside each side of the frame. The axis call below undoes the
        // inset inline, so its labels span the full frame width.
        xComputed += 5;
        widthComputed -= 10;
        view.drawColumnGroup(canvas, xComputed, yComputed, widthComputed, heightComputed, view.columnarModels);
        view.drawRowAxis(canvas, xComputed -= 5, yComputed, widthComputed += 10, view.rowModels);
    }

    public void updateColumnarModelList(List<ColumnarModel> columnarModelList) {
        this.columnarModels = columnarModelList;
        this.invalidate();
    }

    public void updateLineModelList(List<LineModel> lineModelList) {
        this.lineModels = lineModelList;
        this.invalidate();
    }

    private void drawUnitLabel(Canvas canvas, float x, float y) {
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String str = "单位：人";
        textPaint.getTextBounds(str, 0, str.length(), textBounds);
        int height = textBounds.height();
        y = y + height / 2;
        canvas.drawText(str, x, y, textPaint);
    }

    private void drawLineSeries(Canvas canvas, int x, int bottom, int widthComputed, int heightComputed, List<LineModel> models) {
        // The top is computed before the null check; with no line models nothing is drawn, not
        // even the frame.
        int top = bottom - heightComputed;
        if (models == null)
            return;

        linePaint.setStrokeWidth(1);
        int lineLableLineColor = 0xFFD8D8D8;
        linePaint.setColor(lineLableLineColor);
        canvas.drawLine(x, top, x, bottom, linePaint);
        canvas.drawLine(x + widthComputed, top, x + widthComputed, bottom, linePaint);
        canvas.drawLine(x, bottom, x + widthComputed, bottom, linePaint);

        int lineColor = 0xFFD8D8D8;
        linePaint.setColor(lineColor);
        int xc = x;
        float yc = bottom;
        for (LineModel model : models) {
            // yc is never reset, so each ratio counts from the previous line. With bottom 500,
            // height 400 and ratios 0.2 then 0.3, the lines fall at y 420 and then 300.
            yc -= heightComputed * model.ratio;
            drawLineLabel(canvas, xc, yc, widthComputed, model);
        }
    }

    private void drawLineLabel(Canvas canvas, float x, float y, float widthComputed, LineModel model) {
        canvas.drawLine(x, y, x + widthComputed, y, linePaint);

        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds(model.label, 0, model.label.length(), textBounds);
        int width = textBounds.width();
        int height = textBounds.height();
        int offset = textSize;
        // CENTER alignment puts the text's middle at x. Shifting left by half the width plus
        // textSize leaves a textSize gap between the label's right edge and the frame.
        x = x - width / 2 - offset;
        // Adding half the text height lowers the baseline so that the label sits roughly centred
        // on its line.
        y = y + height / 2;
        canvas.drawText(model.label, x, y, textPaint);
    }

    private void drawColumnGroup(Canvas canvas, float x, float bottom, float widthComputed, float heightComputed, List<ColumnarModel> models) {
        if (models == null)
            return;
        int spacing = 5;
        int columnNumber = models.size();
        // 5-pixel gaps sit only between neighbouring bars. For example, width 300 with 4 bars
        // gives (300 - 15) / 4 = 71.25 per bar.
        float columnWidth = (widthComputed - (columnNumber - 1) * spacing) / columnNumber;
        for (ColumnarModel model : models) {
            drawColumn(canvas, x, bottom, heightComputed, columnWidth, model);
            x += (columnWidth + spacing);
        }
    }

    private void drawColumn(Canvas canvas, float x, float bottom, float heightComputed, float widthComputed, ColumnarModel model) {
        linePaint.setColor(model.color);
        linePaint.setStrokeWidth(widthComputed);
        // Height scales with both ratio and animatedScale. Bottom 500, plot height 400, ratio 0.5
        // and scale 1.2 put the top at 500 - 240 = 260.
        float lineTop = bottom - heightComputed * model.ratio * animatedScale;
        canvas.drawRect(x, lineTop, x + widthComputed, bottom, linePaint);
    }

    private void drawRowAxis(Canvas canvas, float x, float bottom, float widthComputed, List<RowModel> models) {
        // Labels sit at both ends and at every step between. For example, 11 labels over width 300
        // give 30-pixel cells at x, x + 30, and so on up to x + 300.
        float cellWidth = widthComputed / (models.size() - 1);
        for (RowModel model : models) {
            drawRowLabel(canvas, x, bottom, model);
            x += cellWidth;
        }
    }

    private void drawRowLabel(Canvas canvas, float x, float y, RowModel model) {
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds(model.label, 0, model.label.length(), textBounds);
        // The baseline goes one text height plus textSize below the plot baseline, which keeps
        // labels clear of the bottom frame line.
        y = y + textBounds.height() + textSize;
        canvas.drawText(model.label, x, y, textPaint);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so a checked Throwable from the advice leaves onDraw
        // unchanged.
        throw (T) thrown;
    }

    /**
     * One bar: ratio is its height as a fraction of the plot height, and color is its fill. name
     * is not read by this view.
     */
    public static class ColumnarModel {
        public float ratio;
        public int color;
        public String name;

        public ColumnarModel(float ratio, int color, String name) {
            this.ratio = ratio;
            this.color = color;
            this.name = name;
        }
    }

    /**
     * One reference line, placed ratio times the plot height above the previous line, or above the
     * baseline for the first.
     */
    public static class LineModel {
        public float ratio;
        public String label;

        public LineModel(float ratio, String label) {
            this.ratio = ratio;
            this.label = label;
        }
    }

    /**
     * One axis label; only label is drawn, and value is not read here. As an inner class, each
     * instance keeps a reference to its ColumnarView.
     */
    public class RowModel {
        public float value;
        public String label;

        public RowModel(float value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    // Lets the woven onDraw body call View.onDraw.
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
