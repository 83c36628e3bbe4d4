/*
 * Draws a bar chart of score bands for a class test report, with optional side-by-side comparison
 * bars. Callers pass per-band models through setColumnarModelList and left-axis tick labels
 * through setLineModelList; each setter stores its data and invalidates the view. onDraw goes
 * through the SafeAspectJ around advice, which runs drawChart. drawChart derives a plot rectangle
 * from the canvas size, then draws the frame, the bars and the text, in that order, so labels land
 * on top. Every helper shares textPaint, barPaint and textBounds, so each one sets size, colour
 * and alignment again before it measures or draws.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CompareColumnarView extends View {
    private int axisPadding;
    private Paint barPaint;
    /**
     * Multiplier applied to every bar height; it stays at 1.0 here.
     */
    private float barScale;
    private int barWidth;
    private int bottomOffset;
    private int gridUnitPx;
    private int horizontalInset;
    private Paint dashPaint;
    /**
     * Each value is a fraction of the plot height that places its label on the left axis.
     */
    private List<LineModel> lineModelList;
    private String[] levelNames;
    /**
     * Floor for bar height, so a band at zero percent still shows a thin bar.
     */
    private int minBarHeight;
    private List<ColumnarModel> modelList;
    private static JoinPoint.StaticPart onDrawJoinPoint = null;
    private int textSizePx = ResourcesManager.instance().dipToPx(14.0f);
    private int labelHeight;
    private int leftOffset;
    /**
     * Read in parallel with levelNames by index, so it needs at least as many entries as
     * levelNames.
     */
    private String[] rangeLabels = {"(0~59)", "(60~74)", "(75~89)", "(90~100)"};
    private Paint textPaint;
    /**
     * Scratch rectangle that every getTextBounds call overwrites, so any measurement must be read
     * before the next one.
     */
    private Rect textBounds = new Rect();
    private int barGap;
    /**
     * Null or empty selects single-bar mode; otherwise each band gets a second bar from this list.
     */
    private List<ColumnarModel> compareModelList = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static description of the onDraw execution once, in the static initializer, so
     * each draw only creates the per-call join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CompareColumnarView.java", CompareColumnarView.class);
        onDrawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.screen.classtestreport.CompareColumnarView", "android.graphics.Canvas", "canvas", "", "void"), 99);
    }

    /**
     * One band: percent is the bar height as a fraction of the plot height, color fills the bar,
     * and num is the count printed under it.
     */
    public static class ColumnarModel {
        public int color;
        public int num;
        public float percent;

        public ColumnarModel(float percent, int color, int num) {
            this.percent = percent;
            this.color = color;
            this.num = num;
        }

        public ColumnarModel() {
        }

        public int getColor() {
            return this.color;
        }

        public int getNum() {
            return this.num;
        }

        public float getPercent() {
            return this.percent;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }
    }

    /**
     * Left-axis tick: value is a fraction from 0 to 1 of the plot height, and label is the text
     * drawn at that height.
     */
    public static class LineModel {
        public String label;
        public float value;

        public LineModel(float value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    /**
     * Every layout metric derives from textSizePx (14dp), so the chart scales with screen density.
     * At 3x density textSizePx is 42, labelHeight is (int)(42*4.5)=189, axisPadding is 126,
     * bottomOffset is 315 and leftOffset is 126.
     */
    public CompareColumnarView(Context context) {
        super(context);
        String[] names = new String[4];
        String lowGrade = "不及格";
        names[0] = lowGrade;
        names[1] = "及格";
        String generalGrade = "一般";
        names[2] = generalGrade;
        names[3] = "优秀";
        this.levelNames = names;
        this.gridUnitPx = this.textSizePx;
        this.labelHeight = (int) (this.gridUnitPx * 4.5f);
        this.axisPadding = this.gridUnitPx * 3;
        this.bottomOffset = this.labelHeight + this.axisPadding;
        this.leftOffset = this.gridUnitPx * 3;
        this.minBarHeight = ResourcesManager.instance().dipToPx(2.0f);
        this.barScale = 1.0f;
        initPaints();
        this.barWidth = ResourcesManager.instance().dipToPx(15.0f);
        this.barGap = ResourcesManager.instance().dipToPx(6.0f);
        this.horizontalInset = ResourcesManager.instance().dipToPx(35.0f);
    }

    /**
     * Relies on the textSizePx field initializer, which runs before the constructor body. barPaint
     * serves both the frame lines and the bars; dashPaint draws 5px dashes with 5px gaps.
     */
    private void initPaints() {
        this.barPaint = new Paint();
        this.barPaint.setStyle(Paint.Style.FILL);
        this.barPaint.setAntiAlias(true);
        this.barPaint.setStrokeWidth(1.0f);
        this.textPaint = new Paint();
        this.textPaint.setColor(-11908534);
        this.textPaint.setTextSize(this.textSizePx);
        this.textPaint.setAntiAlias(true);
        this.dashPaint = new Paint();
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setStrokeWidth(1.0f);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f));
        this.dashPaint.setColor(Color.parseColor("#D8D8D8"));
    }

    /**
     * Always uses 14sp, which is the same size drawLabels uses to measure the text before it picks
     * the row offset.
     */
    private void drawScoreLevelText(Canvas canvas, float x, float y, String text) {
        this.textPaint.setTextSize(ResourcesManager.instance().spToPx(14.0f));
        this.textPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        drawCenteredText(canvas, x, y, text);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        try {
            // The drawing body runs only when the advice proceeds with the closure, which holds
            // this view, the canvas and the join point.
            JoinPoint joinPoint = Factory.makeJP(onDrawJoinPoint, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new CompareColumnarView$AjcClosure1(new Object[]{this, canvas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable from the advice on unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    /**
     * A compareModelList that is not empty must be at least as long as modelList, because both
     * draw loops call get(i) on it for each index of modelList.
     */
    public void setColumnarModelList(List<ColumnarModel> modelList, List<ColumnarModel> compareModelList) {
        this.modelList = modelList;
        this.compareModelList = compareModelList;
        invalidate();
    }

    /**
     * Also replaces rangeLabels. drawLabels reads rangeLabels[i] for each of the four level names,
     * so the array needs at least four entries.
     */
    public void setLineModelList(String[] rangeLabels, List<LineModel> lineModelList) {
        this.rangeLabels = rangeLabels;
        this.lineModelList = lineModelList;
        invalidate();
    }

    /**
     * On a 1080x900 canvas at 3x density: startX=126, startY=900-315=585, stopX=1080-126=954,
     * stopY=585-42=543. drawAxes takes the last two as width and height, so the top border sits at
     * 585-543=42 (gridUnitPx below the top) and the right border at 126+954=1080, the canvas
     * width.
     */
    static final void drawChart(CompareColumnarView container, Canvas canvas, JoinPoint jp) {
        CompareColumnarView view = container;
        view.superOnDraw(canvas);
        int screenW = canvas.getWidth();
        int screenH = canvas.getHeight();
        int xOffset = view.leftOffset;
        int startX = 0 + xOffset;
        int startY = screenH - view.bottomOffset;
        int stopX = screenW - xOffset;
        int stopY = (screenH - view.bottomOffset) - view.gridUnitPx;
        view.drawAxes(canvas, startX, startY, stopX, stopY);
        view.drawColumnarGroup(canvas, startX, startY, stopX, stopY);
        view.drawLabels(canvas, startX, startY, stopX, stopY);
    }

    /**
     * Lets the static drawChart reach View.onDraw, which it could not call through super.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * barPaint is reset to a 1px grey here because drawColumn last left it with the bar colour and
     * bar width.
     */
    private void drawAxes(Canvas canvas, int x, int y, int axisWidth, int axisHeight) {
        this.barPaint.setStrokeWidth(1.0f);
        this.barPaint.setColor(-2565928);
        canvas.drawLine(x, y - axisHeight, x, y, this.barPaint);
        canvas.drawLine(x + axisWidth, y - axisHeight, x + axisWidth, y, this.barPaint);
        canvas.drawLine(x, y - axisHeight, x + axisWidth, y - axisHeight, this.barPaint);
        canvas.drawLine(x, y, x + axisWidth, y, this.barPaint);
        Path path = new Path();
        // Dashed guide at half the plot height, halfway between the baseline and the top border.
        path.moveTo(x, y - (axisHeight / 2));
        path.lineTo(x + axisWidth, y - (axisHeight / 2));
        canvas.drawPath(path, this.dashPaint);
        // Full-width rule labelHeight below the baseline; it separates the band name and range
        // rows from the count row.
        canvas.drawLine(0.0f, this.labelHeight + y, getMeasuredWidth(), this.labelHeight + y, this.barPaint);
    }

    private void drawLabels(Canvas canvas, float x, float y, float axisWidth, float axisHeight) {
        if (this.lineModelList != null) {
            for (LineModel line : this.lineModelList) {
                this.textPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                this.textPaint.setTextSize(ResourcesManager.instance().spToPx(13.0f));
                this.textPaint.setTextAlign(Paint.Align.CENTER);
                this.textPaint.getTextBounds(line.label, 0, line.label.length(), this.textBounds);
                int textW = this.textBounds.width();
                int textH = this.textBounds.height();
                // The label's baseline is plot baseline minus value*axisHeight, plus half the text
                // height to centre it vertically. With value 0.5 and axisHeight 543 it sits
                // 271.5px above the baseline, one textSizePx left of the axis.
                canvas.drawText(line.label, (x - (textW / 2)) - this.textSizePx, (y - (line.value * axisHeight)) + (textH / 2), this.textPaint);
            }
        }
        drawScoreAxisTitle(canvas, x, y);
        int axisScoreCount = this.levelNames.length;
        // Four labels spread between the insets. With axisWidth 954 and a 105px inset,
        // step=(954-210)/3=248, so the centres fall at 231, 479, 727 and 975.
        float step = (axisWidth - (this.horizontalInset * 2)) / (axisScoreCount - 1);
        float x2 = x + this.horizontalInset;
        for (int i = 0; i < this.levelNames.length; i++) {
            String levelName = this.levelNames[i];
            this.textPaint.setTextSize(ResourcesManager.instance().spToPx(14.0f));
            // Measured at the same 14sp as drawScoreLevelText, so the name row sits 2 text heights
            // below the baseline and the range row 3.5.
            this.textPaint.getTextBounds(levelName, 0, levelName.length(), this.textBounds);
            drawScoreLevelText(canvas, x2, y + (this.textBounds.height() * 2), levelName);
            String rangeLabel = this.rangeLabels[i];
            drawScoreRangeText(canvas, x2, y + (this.textBounds.height() * 3.5f), rangeLabel);
            x2 += step;
        }
        // Without bar data the count row and its title are skipped, but the band names and ranges
        // have already been drawn.
        if (this.modelList == null) {
            return;
        }
        this.textPaint.setTextSize(ResourcesManager.instance().spToPx(12.0f));
        this.textPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.getTextBounds("人数", 0, 2, this.textBounds);
        float peopleCountLabelX = (x - (this.textBounds.width() / 2)) - this.textSizePx;
        // baseline of the count row, fixed before the counts change textBounds
        float peopleCountLabelY = y + this.labelHeight + (this.textBounds.height() * 2);
        canvas.drawText("人数", peopleCountLabelX, peopleCountLabelY, this.textPaint);
        // Same step and start as the bars, so each count sits under its column.
        float columnarStep = (axisWidth - (this.horizontalInset * 2)) / (axisScoreCount - 1);
        float columnarX = x + this.horizontalInset;
        if (this.compareModelList == null || this.compareModelList.isEmpty()) {
            for (int i2 = 0; i2 < this.modelList.size(); i2++) {
                ColumnarModel cm = this.modelList.get(i2);
                drawColumnValues(canvas, columnarX, peopleCountLabelY, cm, null);
                columnarX += columnarStep;
            }
            return;
        }
        // Compare mode pairs each model with the compare model at the same index.
        for (int i3 = 0; i3 < this.modelList.size(); i3++) {
            ColumnarModel cm1 = this.modelList.get(i3);
            ColumnarModel cm2 = this.compareModelList.get(i3);
            drawColumnValues(canvas, columnarX, peopleCountLabelY, cm1, cm2);
            columnarX += columnarStep;
        }
    }

    private void drawEmpty(Canvas canvas, float x, float y) {
    }

    /**
     * The x positions are column centres spread between the insets. In single mode one bar is
     * centred on each position; in compare mode two bars sit on either side of it.
     */
    private void drawColumnarGroup(Canvas canvas, float x, float y, float axisWidth, float columnarHeight) {
        int scoreCount;
        float step;
        if (this.compareModelList == null || this.compareModelList.isEmpty()) {
            if (this.modelList == null) {
                return;
            }
            scoreCount = this.modelList.size();
            // With exactly one model the divisor is zero; float division then gives Infinity
            // rather than an exception, and the single bar still lands at x+inset.
            step = (axisWidth - (this.horizontalInset * 2)) / (scoreCount - 1);
            float barX = x + this.horizontalInset;
            for (ColumnarModel columnarModel : this.modelList) {
                drawColumn(canvas, barX - (this.barWidth / 2), y, columnarHeight, this.barWidth, columnarModel);
                barX += step;
            }
            return;
        }
        if (this.modelList == null) {
            return;
        }
        scoreCount = this.modelList.size();
        step = (axisWidth - (this.horizontalInset * 2)) / (scoreCount - 1);
        float barX2 = x + this.horizontalInset;
        for (int i = 0; i < this.modelList.size(); i++) {
            // The first bar ends barGap/2 left of the centre and the second starts barGap/2 right
            // of it, where barGap/2 uses integer division. With barGap 18 there are 9px on each
            // side.
            drawColumn(canvas, (barX2 - this.barWidth) - (this.barGap / 2), y, columnarHeight, this.barWidth, this.modelList.get(i));
            drawColumn(canvas, barX2 + (this.barGap / 2), y, columnarHeight, this.barWidth, this.compareModelList.get(i));
            barX2 += step;
        }
    }

    /**
     * The bar grows up from the baseline y. Height is percent*axisHeight*barScale, floored at
     * minBarHeight: percent 0.25 with axisHeight 543 gives 135.75px, and percent 0 gives the
     * minBarHeight floor.
     */
    private void drawColumn(Canvas canvas, float x, float y, float axisHeight, float barWidth, ColumnarModel model) {
        this.barPaint.setColor(model.color);
        this.barPaint.setStrokeWidth(barWidth);
        canvas.drawRect(x, y - Math.max(this.minBarHeight, model.percent * axisHeight * this.barScale), x + barWidth, y, this.barPaint);
    }

    /**
     * Three cases: model1 alone draws one number centred at x; both models draw two numbers on
     * either side of x with a short rule between them; a null model1 draws nothing.
     */
    private void drawColumnValues(Canvas canvas, float x, float y, ColumnarModel model1, ColumnarModel model2) {
        if (model1 == null || model2 != null) {
            if (model1 != null && model2 != null) {
                int gapPx = ResourcesManager.instance().dipToPx(6.0f);
                float halfGap = gapPx / 2;
                this.textPaint.setTextSize(ResourcesManager.instance().spToPx(14.0f));
                this.textPaint.setColor(Color.parseColor("#3A9AFF"));
                this.textPaint.setTextAlign(Paint.Align.CENTER);
                String string1 = String.valueOf(model1.getNum());
                this.textPaint.getTextBounds(string1, 0, string1.length(), this.textBounds);
                canvas.drawText(string1, (x - (this.textBounds.width() / string1.length())) - halfGap, y, this.textPaint);
                this.textPaint.setTextSize(ResourcesManager.instance().spToPx(14.0f));
                this.textPaint.setColor(Color.parseColor("#FDC852"));
                this.textPaint.setTextAlign(Paint.Align.CENTER);
                String string2 = String.valueOf(model2.getNum());
                this.textPaint.getTextBounds(string2, 0, string2.length(), this.textBounds);
                canvas.drawText(string2, (this.textBounds.width() / string2.length()) + x + halfGap, y, this.textPaint);
                this.barPaint.setStrokeWidth(1.0f);
                this.barPaint.setColor(-7895161);
                // The rule spans the 6dp gap at half the height of the second number, which was
                // the last text measured into textBounds.
                canvas.drawLine(x - halfGap, y - (this.textBounds.height() / 2), x + halfGap, y - (this.textBounds.height() / 2), this.barPaint);
            }
        } else {
            this.textPaint.setTextSize(ResourcesManager.instance().spToPx(14.0f));
            this.textPaint.setColor(Color.parseColor("#3A9AFF"));
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            String string3 = String.valueOf(model1.getNum());
            this.textPaint.getTextBounds(string3, 0, string3.length(), this.textBounds);
            canvas.drawText(string3, x, y, this.textPaint);
        }
    }

    /**
     * x is the horizontal centre of the text and y its baseline.
     */
    private void drawCenteredText(Canvas canvas, float x, float y, String text) {
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, this.textPaint);
    }

    /**
     * Placed left of the axis, 3 text heights below the baseline, between the band name row and
     * the range row.
     */
    private void drawScoreAxisTitle(Canvas canvas, float axisLeft, float baselineY) {
        this.textPaint.setTextSize(ResourcesManager.instance().spToPx(12.0f));
        this.textPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.getTextBounds("分数", 0, 2, this.textBounds);
        canvas.drawText("分数", (axisLeft - (this.textBounds.width() / 2)) - this.textSizePx, baselineY + (this.textBounds.height() * 3), this.textPaint);
    }

    private void drawScoreRangeText(Canvas canvas, float x, float y, String text) {
        this.textPaint.setTextSize(ResourcesManager.instance().spToPx(12.0f));
        this.textPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        drawCenteredText(canvas, x, y, text);
    }

    /**
     * The generic cast is erased, so any Throwable leaves unwrapped. The RuntimeException return
     * type only lets callers write throw rethrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
