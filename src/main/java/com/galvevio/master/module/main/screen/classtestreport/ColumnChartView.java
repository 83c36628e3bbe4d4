/*
 * Draws a scrollable vertical bar chart next to a fixed percentage axis. The outer layout holds an
 * AxisView on the left and a HorizontalScrollView wrapping a ColumnView, which draws one bar and
 * wrapped label per ColumnModel. Both inner views read the outer labelPadding, leftMargin and
 * axisLabels fields, so initDefaults must run before the views are built or measured. Component
 * setup, measuring and drawing each pass their real body to SafeAspectJ's around advice through an
 * AroundClosure, and the body runs when that advice proceeds. Callers supply data through
 * setColumnModels, which re-lays out and redraws the chart.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Vertical column(bar) chart.
 */
public class ColumnChartView extends LinearLayout {
    /** Flags passed to the around advice when linking a closure to its join point. */
    private static final int AROUND_CLOSURE_FLAGS = 69648;

    /**
     * Static join point descriptors, one per wrapped method, built once in the static initializer
     * and reused on every call to the matching wrapper.
     */
    private static JoinPoint.StaticPart initComponentPart;
    private static JoinPoint.StaticPart columnMeasurePart;
    private static JoinPoint.StaticPart columnDrawPart;
    private static JoinPoint.StaticPart axisMeasurePart;
    private static JoinPoint.StaticPart axisDrawPart;

    static {
        // Must run before any instance is created, because every wrapper passes one of these
        // descriptors to Factory.makeJP.
        initJoinPoints();
    }

    private static final String TAG = ColumnChartView.class.getSimpleName();

    /** Padding between neighbor views. */
    private int labelPadding; // px

    /**
     * Left margin of the whole chart, also subtracted from the screen width when the column area's
     * minimum width is computed.
     */
    private int leftMargin; // px

    /**
     * Scrolls the column area horizontally when the bars are wider than the space left beside the
     * axis.
     */
    private HorizontalScrollView scrollView;

    private ColumnView columnView;

    private AxisView axisView;

    /**
     * Tick texts used to measure label widths and heights, and whose count minus one sets the tick
     * spacing in AxisView.drawTicks.
     */
    private List<String> axisLabels;

    /**
     * Declared to throw Throwable because initComponent runs its body through the around advice,
     * whose signature throws Throwable.
     */
    public ColumnChartView(Context context) throws Throwable {
        super(context);
        // Order matters: buildComponent reads leftMargin, so initDefaults has to fill the sizes
        // first.
        initDefaults();
        initComponent();
    }

    /** Creates the static join point descriptors used by the around advice. */
    private static void initJoinPoints() {
        // Each descriptor records the method kind, name, declaring class, parameter types and
        // names, and return type of one wrapped method.
        Factory factory = new Factory("ColumnChartView.java", ColumnChartView.class);
        initComponentPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classtestreport.ColumnChartView", "", "", "", "void"), 61);

        Factory columnFactory = new Factory("ColumnChartView.java", ColumnView.class);
        columnMeasurePart = columnFactory.makeSJP("method-execution",
            columnFactory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classtestreport.ColumnChartView$ColumnView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 248);
        columnDrawPart = columnFactory.makeSJP("method-execution",
            columnFactory.makeMethodSig("4", "onDraw",
                "com.galvevio.master.module.main.screen.classtestreport.ColumnChartView$ColumnView",
                "android.graphics.Canvas", "canvas", "", "void"), 280);

        Factory axisFactory = new Factory("ColumnChartView.java", AxisView.class);
        axisMeasurePart = axisFactory.makeSJP("method-execution",
            axisFactory.makeMethodSig("4", "onMeasure",
                "com.galvevio.master.module.main.screen.classtestreport.ColumnChartView$AxisView", "int:int",
                "widthMeasureSpec:heightMeasureSpec", "", "void"), 134);
        axisDrawPart = axisFactory.makeSJP("method-execution",
            axisFactory.makeMethodSig("4", "onDraw",
                "com.galvevio.master.module.main.screen.classtestreport.ColumnChartView$AxisView",
                "android.graphics.Canvas", "canvas", "", "void"), 154);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the generic T lets a checked Throwable pass through methods that cannot
        // declare it; callers write "throw rethrow(x)" so Java sees the branch end, though this
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Hands the list to the column view, which requests a new layout because the width depends on
     * how many models there are.
     */
    public void setColumnModels(List<ColumnModel> models) {
        columnView.setColumnModels(models);
        invalidate();
    }

    private void initComponent() throws Throwable {
        // The state array carries the target and the join point to the advice; buildComponent runs
        // inside the closure's run.
        JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new AroundClosure(state) {
            @Override
            public Object run(Object[] args) {
                buildComponent();
                return null;
            }
        }.linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS));
    }

    /**
     * Builds the child views; it is only reached through initComponent's advice, so it runs once
     * per instance.
     */
    private void buildComponent() {
        // Set params for this class.
        final LinearLayout.LayoutParams params = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Fixed 20dp vertical margins; the left margin comes from initDefaults.
        params.topMargin = params.bottomMargin = ResourcesManager.instance().dipToPx(20);
        params.leftMargin = leftMargin;
        this.setLayoutParams(params);

        // Build axis view.
        axisView = new AxisView(getContext());
        LinearLayout.LayoutParams axisParams = new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        axisView.setLayoutParams(axisParams);

        // The scroll bar is hidden, so the chart can be scrolled but shows no track.
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Renders the scroll view and the chart inside it with a software layer instead of a
        // hardware one.
        scrollView.setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Build column view.
        columnView = new ColumnView(getContext());
        ViewGroup.LayoutParams columnParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnView.setLayoutParams(columnParams);
        // The column view is the scroll view's only child; HorizontalScrollView accepts one direct
        // child.
        scrollView.addView(columnView);

        // Add views.
        addView(axisView);
        // Added after the axis view, so the axis stays fixed on the left and only the columns
        // scroll.
        addView(scrollView);

    }

    /**
     * Sizes are converted from dp to pixels once, at construction, through ResourcesManager.
     */
    private void initDefaults() {
        labelPadding = ResourcesManager.instance().dipToPx(10);
        leftMargin = ResourcesManager.instance().dipToPx(15);

        // Six ticks from 0 to 100% in 20% steps, giving five equal intervals on the axis.
        axisLabels = new ArrayList<>();
        axisLabels.add("0");
        axisLabels.add("20%");
        axisLabels.add("40%");
        axisLabels.add("60%");
        axisLabels.add("80%");
        axisLabels.add("100%");
    }

    /** Column view with bars, labels. */
    class ColumnView extends View {
        // Paint
        private TextPaint labelPaint;
        private Paint barPaint;
        private Paint gridPaint;
        private Paint dashedPaint;

        private Rect textBounds;

        /** Gap between the chart bottom and the column labels. */
        private int labelOffset;

        /** Bar width. */
        private int barWidth; // px

        /** Column slot width. */
        private int columnSlotWidth; // px

        /** Max width of label to wrap. */
        private int labelWrapWidth; // px

        /** Chart height. */
        private int chartHeight; // px

        /**
         * Smallest bar height drawn, so a 0% column still shows a 2dp sliver above the baseline.
         */
        private int minBarHeight; // px

        /**
         * Read in both measure and draw; replaced as a whole by setColumnModels, which keeps the
         * caller's list reference itself.
         */
        private List<ColumnModel> columnModels;

        public ColumnView(Context context) {
            super(context);
            initData();
            initPaints();
        }

        /**
         * Fills the chart with ten columns at 50% in the primary color, all with the same label,
         * until setColumnModels replaces them.
         */
        private void initData() {
            columnModels = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                ColumnModel model = new ColumnModel();
                model.setPercent(0.5f);
                model.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                model.setLabel("二次函数");
                columnModels.add(model);
            }
            textBounds = new Rect();

            // init params
            barWidth = ResourcesManager.instance().dipToPx(30);
            chartHeight = ResourcesManager.instance().dipToPx(160);
            labelOffset = ResourcesManager.instance().dipToPx(10);
            minBarHeight = ResourcesManager.instance().dipToPx(2);
            // A slot is three bar widths: with 30dp bars each slot is 90dp, and the bar sits in
            // its middle third.
            columnSlotWidth = barWidth * 3;
            // Labels wrap 10dp narrower than the slot, e.g. 80dp for a 90dp slot, leaving a gap
            // between neighboring labels.
            labelWrapWidth = columnSlotWidth - ResourcesManager.instance().dipToPx(10);
        }

        private void initPaints() {
            // Paint for text label.
            labelPaint = new TextPaint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextSize(ResourcesManager.instance().spToPx(12));
            labelPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            labelPaint.setTextAlign(Paint.Align.CENTER);

            // Paint for bar.
            barPaint = new Paint();
            barPaint.setAntiAlias(true);
            barPaint.setStyle(Paint.Style.FILL);

            gridPaint = new Paint();
            gridPaint.setAntiAlias(true);
            gridPaint.setColor(Color.parseColor("#E1E2E2"));

            // Stroke paint for the dashed reference lines; its color is set just before each line
            // is drawn.
            dashedPaint = new Paint();
            dashedPaint.setAntiAlias(true);
            dashedPaint.setStrokeWidth(2f);
            dashedPaint.setStyle(Paint.Style.STROKE);
            // Dash pattern of 5px on, 5px off, starting at phase 0.
            DashPathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);
            dashedPaint.setPathEffect(effects);
        }

        /**
         * The width and height measure specs are boxed into the state array and join point;
         * measureColumns does the work inside the closure.
         */
        @Override
        protected void onMeasure(final int width, final int height) {
            try {
                JoinPoint joinPoint = Factory.makeJP(columnMeasurePart, this, this,
                    Conversions.intObject(width), Conversions.intObject(height));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
                aspect.aroundJoinPoint(new AroundClosure(state) {
                    @Override
                    public Object run(Object[] args) {
                        measureColumns(width, height);
                        return null;
                    }
                }.linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS));
            } catch (Throwable thrown) {
                // Any Throwable from the advice, checked or not, is passed on unchanged to the
                // caller of onMeasure.
                throw rethrow(thrown);
            }
        }

        private void measureColumns(int width, int height) {
            // The base measure runs first, but its result is replaced by the setMeasuredDimension
            // call below.
            super.onMeasure(width, height);

            // Get max label height.
            int maxLabelHeight = 0;
            // Lays out each column label with the same wrap width used for drawing, so the
            // reserved height fits the tallest wrapped label.
            for (int i = 0; i < columnModels.size(); i++) {
                ColumnModel columnModel = columnModels.get(i);
                StaticLayout labelLayout = new StaticLayout(
                    columnModel.getLabel(), labelPaint, labelWrapWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                int labelHeight = labelLayout.getHeight();
                if (maxLabelHeight < labelHeight) {
                    maxLabelHeight = labelHeight;
                }
            }

            // Widest axis tick text, used to estimate the width the axis view takes beside the
            // columns.
            int maxLabelWidth = 0;
            for (String label : ColumnChartView.this.axisLabels) {
                labelPaint.getTextBounds(label, 0, label.length(), textBounds);
                int textWidth = textBounds.width();
                if (maxLabelWidth < textWidth) {
                    maxLabelWidth = textWidth;
                }
            }

            // Takes the larger of the bars' total width and the screen width left after the
            // margin, widest tick and padding; e.g. 10 slots of 90dp give 900dp, which wins on a
            // narrow screen and makes the area scroll.
            int measuredWidth = Math.max(columnModels.size() * columnSlotWidth,
                ScreenUtil.getScreenW(getContext()) - leftMargin - maxLabelWidth - labelPadding);
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(chartHeight + maxLabelHeight + labelOffset, MeasureSpec.EXACTLY));
        }

        /**
         * y = 0.4 * chartHeight is the top of a 60% bar and y = 0.2 * chartHeight the top of an
         * 80% bar; with a 160dp chart the lines sit 64dp and 32dp below the top.
         */
        private void drawReferenceLines(Canvas canvas) {
            dashedPaint.setColor(Color.parseColor("#FF8898"));
            Path path0 = new Path();
            path0.moveTo(0, (float) (0.4 * chartHeight));
            path0.lineTo(getMeasuredWidth(), (float) (0.4 * chartHeight));
            canvas.drawPath(path0, dashedPaint);
            dashedPaint.setColor(Color.parseColor("#78C7FA"));
            Path path = new Path();
            path.moveTo(0, (float) (0.2 * chartHeight));
            path.lineTo(getMeasuredWidth(), (float) (0.2 * chartHeight));
            canvas.drawPath(path, dashedPaint);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            try {
                JoinPoint joinPoint = Factory.makeJP(columnDrawPart, this, this, canvas);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, canvas, joinPoint};
                aspect.aroundJoinPoint(new AroundClosure(state) {
                    @Override
                    public Object run(Object[] args) {
                        drawChart(canvas);
                        return null;
                    }
                }.linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void drawChart(Canvas canvas) {
            // Reference lines are drawn before the columns, so bars paint over the dashed lines
            // where they cross.
            super.onDraw(canvas);
            drawReferenceLines(canvas);
            drawColumns(canvas);
        }

        /**
         * Draw columns and labels.
         */
        private void drawColumns(Canvas canvas) {
            // The first column starts one bar width from the left.
            int barLeft = barWidth;
            // Bar i spans barWidth + i * slot to 2 * barWidth + i * slot; with 30dp bars the first
            // bar covers 30 to 60dp, centered in its 0 to 90dp slot.
            for (int i = 0, size = columnModels.size(); i < size; i++) {
                ColumnModel columnModel = columnModels.get(i);
                Rect barRect = new Rect();
                barRect.left = barLeft;
                barRect.right = barLeft + barWidth;
                // Height is the larger of minBarHeight and percent of chartHeight; at 0.5 and
                // 160dp the top is at 80dp, at 0 it is at 158dp because of the 2dp minimum.
                barRect.top = (int) (chartHeight - Math.max(minBarHeight, chartHeight * columnModel.getPercent()));
                barRect.bottom = chartHeight;

                barPaint.setColor(columnModel.getColor());
                canvas.drawRect(barRect, barPaint);

                // Draw label.
                barLeft += columnSlotWidth;
                int saveCount = canvas.save();
                // Moves the origin to the bar's horizontal center and labelOffset below the chart
                // bottom, so the label layout draws from there.
                canvas.translate((barRect.left + barRect.right) / 2f, chartHeight + labelOffset);
                StaticLayout staticLayout = new StaticLayout(columnModel.getLabel(), labelPaint, labelWrapWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                staticLayout.draw(canvas);
                // Restoring to the saved count undoes the translate, so each column's label offset
                // does not add to the next one's.
                canvas.restoreToCount(saveCount);
            }

            // Baseline along the bottom of the bars across the full measured width.
            canvas.drawLine(0, chartHeight, getMeasuredWidth(), chartHeight, gridPaint);
        }

        public List<ColumnModel> getColumnModels() {
            return columnModels;
        }

        /**
         * requestLayout is needed because the measured width depends on the model count and the
         * height on the tallest wrapped label.
         */
        public void setColumnModels(List<ColumnModel> columnModels) {
            this.columnModels = columnModels;
            requestLayout();
            invalidate();
        }

        /**
         * Returns width / sqrt(2) + height / 2.
         */
        private int computeRotatedExtent(int width, int height) {
            // Divides width by the square root of two, truncates, then adds half the height; for
            // width 100 and height 20 it returns 70 + 10 = 80.
            return (int) (width / Math.sqrt(2)) + height / 2;
        }
    }

    /**
     *  View with axis and labels.
     */
    class AxisView extends View {
        // Paint
        private TextPaint labelPaint;
        private Paint axisPaint;

        /**
         * Height of the tick area; at 160dp it matches the column view's chart height.
         */
        private int axisHeight; // px
        /**
         * The texts this view draws; measureAxis sizes the view from the outer axisLabels list
         * instead.
         */
        private List<String> labels;
        private Rect textBounds;
        private int labelHeight; // px

        public AxisView(Context context) {
            super(context);
            initPaints();
            initLabels();
        }

        private void initLabels() {
            axisHeight = ResourcesManager.instance().dipToPx(160);

            textBounds = new Rect();

            labels = new ArrayList<>();
            labels.add("0");
            labels.add("20%");
            labels.add("40%");
            labels.add("60% (及格)");
            labels.add("80% (优秀)");
            labels.add("100%");
        }

        private void initPaints() {
            labelPaint = new TextPaint();
            labelPaint.setAntiAlias(true);
            labelPaint.setTextSize(ResourcesManager.instance().spToPx(12));
            labelPaint.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

            axisPaint = new Paint();
            axisPaint.setAntiAlias(true);
            axisPaint.setColor(Color.parseColor("#E1E2E2"));
            axisPaint.setStrokeWidth(2);
        }

        @Override
        protected void onMeasure(final int width, final int height) {
            try {
                JoinPoint joinPoint = Factory.makeJP(axisMeasurePart, this, this,
                    Conversions.intObject(width), Conversions.intObject(height));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
                aspect.aroundJoinPoint(new AroundClosure(state) {
                    @Override
                    public Object run(Object[] args) {
                        measureAxis(width, height);
                        return null;
                    }
                }.linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Width is the widest outer tick text plus labelPadding, and height is axisHeight plus the
         * tallest tick text, so the top label has room above the axis.
         */
        private void measureAxis(int width, int height) {
            super.onMeasure(width, height);
            // Reset before each measure pass, since the loop only raises it.
            labelHeight = 0;
            int rightPadding = 0;
            for (String label : ColumnChartView.this.axisLabels) {
                labelPaint.getTextBounds(label, 0, label.length(), textBounds);
                int textWidth = textBounds.width();
                if (rightPadding < (textWidth + labelPadding)) {
                    rightPadding = textWidth + labelPadding;
                }

                if (labelHeight < textBounds.height()) {
                    labelHeight = textBounds.height();
                }
            }
            // The width sets the axis column beside the scroll view, and drawTicks uses it as the
            // label layout width.
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(rightPadding, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(axisHeight + labelHeight, MeasureSpec.EXACTLY));
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            try {
                JoinPoint joinPoint = Factory.makeJP(axisDrawPart, this, this, canvas);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, canvas, joinPoint};
                aspect.aroundJoinPoint(new AroundClosure(state) {
                    @Override
                    public Object run(Object[] args) {
                        drawAxis(canvas);
                        return null;
                    }
                }.linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void drawAxis(Canvas canvas) {
            super.onDraw(canvas);
            drawTicks(canvas);
        }

        /**
         * Draw tick labels and the axis line.
         */
        private void drawTicks(Canvas canvas) {
            // Vertical step between ticks; with six outer labels and a 160dp axis the step is 160
            // / 5 = 32dp.
            int labelBottomPadding = axisHeight / (ColumnChartView.this.axisLabels.size() - 1);
            // Label i sits i steps above the bottom, so index 0 is drawn lowest and index 5 at the
            // top.
            for (int i = 0; i < labels.size(); i++) {
                String axisLabel = labels.get(i);
                StaticLayout layout = new StaticLayout(axisLabel, 0, axisLabel.length(), labelPaint, getMeasuredWidth(),
                    Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                int saveCount = canvas.save();
                // Subtracting half the layout height and adding half of labelHeight puts each
                // label's middle level with its tick position.
                canvas.translate(0, axisHeight - i * labelBottomPadding - layout.getHeight()/2 + labelHeight / 2);
                layout.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
            // Vertical axis line on the view's right edge, spanning the full tick area height.
            canvas.drawLine(getMeasuredWidth(), 0, getMeasuredWidth(), axisHeight, axisPaint);
        }
    }

    /**
     * Data for one bar; percent is a fraction of the chart height, 0.5 drawing a half-height bar,
     * and color is an ARGB int passed straight to the bar paint.
     */
    public static class ColumnModel {
        /** Percent of full chart height. */
        private float percent;

        /** Color of this bar. */
        private int color;

        /** Label of this bar. */
        private String label;

        public ColumnModel() {
        }

        /**
         * Sets all three values at once; the no-argument constructor leaves percent at 0, color at
         * 0 and label null.
         */
        public ColumnModel(float percent, int color, String label) {
            this.percent = percent;
            this.color = color;
            this.label = label;
        }

        public int getColor() {
            return color;
        }

        public String getLabel() {
            return label;
        }

        public float getPercent() {
            return percent;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }
    }
}
