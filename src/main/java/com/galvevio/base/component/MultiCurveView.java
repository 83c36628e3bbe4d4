package com.galvevio.base.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws several curves over one set of axes: each curve is a list of percentages (y, a fraction)
 * at evenly spaced points (x), solid (type 1) or dashed (type 2), optionally with the region under
 * it filled. The x labels are spread evenly along the bottom; each y label sits at its percent.
 */
public class MultiCurveView extends View {

    public static final int LINE_SOLID = 1;
    public static final int LINE_DASHED = 2;

    public static class CurveLine {
        private int lineType = LINE_SOLID;
        private int lineColor = Color.BLACK;
        private float lineWidth = 2;
        private float maxPercent;
        private String description;
        private boolean showRegion;
        private List<Float> percentList = new ArrayList<>();

        public void setLineType(int lineType) { this.lineType = lineType; }
        public int getLineType() { return lineType; }
        public void setLineColor(int lineColor) { this.lineColor = lineColor; }
        public int getLineColor() { return lineColor; }
        public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
        public float getLineWidth() { return lineWidth; }
        public void setMaxPercent(float maxPercent) { this.maxPercent = maxPercent; }
        public float getMaxPercent() { return maxPercent; }
        public void setDescription(String description) { this.description = description; }
        public String getDescription() { return description; }
        public void setShowRegion(boolean showRegion) { this.showRegion = showRegion; }
        public boolean isShowRegion() { return showRegion; }
        public void setPercentList(List<Float> percentList) { this.percentList = percentList == null ? new ArrayList<Float>() : percentList; }
        public List<Float> getPercentList() { return percentList; }
    }

    public static class Label {
        private String label;
        private int color = Color.GRAY;
        private float textSize = 24;
        private float percent;

        public void setLabel(String label) { this.label = label; }
        public String getLabel() { return label; }
        public void setColor(int color) { this.color = color; }
        public int getColor() { return color; }
        public void setTextSize(float textSize) { this.textSize = textSize; }
        public float getTextSize() { return textSize; }
        /** Where a y label sits: a fraction, like the curves' percentages. */
        public void setPercent(float percent) { this.percent = percent; }
        public float getPercent() { return percent; }
    }

    public static class Model {
        private List<CurveLine> curveLines = new ArrayList<>();
        private List<Label> xAxisLabels = new ArrayList<>();
        private List<Label> yAxisLabels = new ArrayList<>();

        public void setCurveLines(List<CurveLine> curveLines) { this.curveLines = curveLines; }
        public List<CurveLine> getCurveLines() { return curveLines; }
        public void setxAxisLabels(List<Label> xAxisLabels) { this.xAxisLabels = xAxisLabels; }
        public List<Label> getxAxisLabels() { return xAxisLabels; }
        public void setyAxisLabels(List<Label> yAxisLabels) { this.yAxisLabels = yAxisLabels; }
        public List<Label> getyAxisLabels() { return yAxisLabels; }
    }

    private Model model;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiCurveView(Context context) {
        super(context);
        init();
    }

    public MultiCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        regionPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(Color.LTGRAY);
        axisPaint.setStrokeWidth(1);
    }

    public void setModel(Model model) {
        this.model = model;
        invalidate();
    }

    public Model getModel() {
        return model;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) {
            return;
        }
        // The widest y label and the tallest x label set the room left for the axes' texts.
        float labelWidth = 0;
        for (Label label : model.getyAxisLabels()) {
            textPaint.setTextSize(label.getTextSize());
            labelWidth = Math.max(labelWidth, textPaint.measureText(String.valueOf(label.getLabel())));
        }
        float labelHeight = 0;
        for (Label label : model.getxAxisLabels()) {
            labelHeight = Math.max(labelHeight, label.getTextSize());
        }
        float gap = 8 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + labelWidth + gap;
        float right = getWidth() - getPaddingRight() - gap;
        float top = getPaddingTop() + gap;
        float bottom = getHeight() - getPaddingBottom() - labelHeight - gap;
        if (right <= left || bottom <= top) {
            return;
        }

        float maxPercent = 0;
        int maxPoints = 0;
        for (CurveLine line : model.getCurveLines()) {
            maxPercent = Math.max(maxPercent, line.getMaxPercent());
            maxPoints = Math.max(maxPoints, line.getPercentList().size());
        }
        for (Label label : model.getyAxisLabels()) {
            maxPercent = Math.max(maxPercent, label.getPercent());
        }
        if (maxPercent <= 0) {
            maxPercent = 1;
        }

        // y labels and grid lines
        for (Label label : model.getyAxisLabels()) {
            float y = bottom - (bottom - top) * label.getPercent() / maxPercent;
            canvas.drawLine(left, y, right, y, axisPaint);
            textPaint.setColor(label.getColor());
            textPaint.setTextSize(label.getTextSize());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(String.valueOf(label.getLabel()), left - gap / 2, y + label.getTextSize() / 3, textPaint);
        }
        // x labels, spread evenly
        List<Label> xLabels = model.getxAxisLabels();
        for (int i = 0; i < xLabels.size(); i++) {
            Label label = xLabels.get(i);
            float x = xLabels.size() == 1 ? left : left + (right - left) * i / (xLabels.size() - 1);
            textPaint.setColor(label.getColor());
            textPaint.setTextSize(label.getTextSize());
            textPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : (i == xLabels.size() - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER));
            canvas.drawText(String.valueOf(label.getLabel()), x, bottom + gap / 2 + label.getTextSize(), textPaint);
        }

        float step = maxPoints > 1 ? (right - left) / (maxPoints - 1) : 0;
        for (CurveLine line : model.getCurveLines()) {
            List<Float> points = line.getPercentList();
            if (points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = left;
            float prevY = bottom - (bottom - top) * value(points.get(0)) / maxPercent;
            path.moveTo(prevX, prevY);
            for (int i = 1; i < points.size(); i++) {
                float x = left + step * i;
                float y = bottom - (bottom - top) * value(points.get(i)) / maxPercent;
                // A cubic through the midpoint keeps the curve smooth between the points.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
                prevX = x;
                prevY = y;
            }
            if (line.isShowRegion()) {
                Path region = new Path(path);
                region.lineTo(prevX, bottom);
                region.lineTo(left, bottom);
                region.close();
                regionPaint.setColor(line.getLineColor());
                regionPaint.setAlpha(48);
                canvas.drawPath(region, regionPaint);
            }
            linePaint.setColor(line.getLineColor());
            linePaint.setStrokeWidth(line.getLineWidth());
            linePaint.setPathEffect(line.getLineType() == LINE_DASHED
                    ? new DashPathEffect(new float[]{line.getLineWidth() * 4, line.getLineWidth() * 3}, 0) : null);
            canvas.drawPath(path, linePaint);
        }
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
    }

    private static float value(Float percent) {
        return percent == null ? 0 : percent;
    }
}
