/*
 * Draws a radar chart: one axis per model, a filled fan of triangles with vertices at each model's
 * score, and a percent and name label beyond each axis end. Models arrive through setRadarModels
 * or setItems, which request layout. measureView derives the radius and label geometry from the
 * view size, and layoutPoints turns the models into RadarPoints in centre-relative coordinates
 * shared by drawing and the tap test. A ValueAnimator drives progress from 0 to 1 to grow the
 * triangles. The touch, measure, draw, animation and flag methods run their bodies through
 * SafeAspectJ's around advice and a matching closure.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorInt;
import androidx.core.view.GestureDetectorCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextFontUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RadarView extends View {

    /**
     * Radius of the outer grid circle, as a fraction of half the chart size.
     */
    private static final double RADIUS_RATIO = 0.5;

    /**
     * Distance of each label anchor from the centre, as a fraction of half the size, so labels sit
     * at 1.5 times the radius.
     */
    private static final double LABEL_RATIO = 0.75;

    /**
     * Fill colours for the outer, middle and inner grid circles, used at indexes 0, 1 and 2 by
     * drawRadarGrid.
     */
    public static final int[] circleColors = {0x33E4E7E8, 0xCCF2F3F3, 0xFFE4E7E8};

    /**
     * Starting hue, saturation and value for the triangle colours; layoutPoints copies this array
     * before stepping saturation and value.
     */
    public static final float[] baseHsv = {211, 0.56f, 0.96f};

    /**
     * Fraction of the radius that triangle vertices may reach. The value 1 draws them in full, and
     * the animator sets it on each frame.
     */
    float progress = 1;

    /**
     * When true, a tap that hits no label restarts the animation, and a down event is accepted
     * even without a click listener.
     */
    boolean animationEnabled = true;

    private Paint outlinePaint;

    private Paint trianglePaint;

    private Paint axisPaint;

    private TextPaint percentPaint;

    private TextPaint namePaint;

    private Paint gridPaint;

    private Paint dotPaint;

    /**
     * Colour of both text paints; initDefaults sets it before initPaints reads it.
     */
    private int textColor;

    /**
     * Outer grid radius in pixels, set in measureView; axis ends and triangle vertices are placed
     * relative to it.
     */
    private double radius;

    private double labelRadius;

    /**
     * Stays at (0, 0), because drawView moves the canvas origin to the view centre and every radar
     * coordinate is relative to that.
     */
    private Point center;

    private ValueAnimator animator;

    /**
     * Scratch rectangle for measuring the percent text, reused by layoutPoints and drawLabels.
     */
    private Rect textBounds;

    private GestureDetectorCompat gestureDetector;

    /**
     * Receives label taps and is read by the tap listener; when it is null, label taps are not
     * reported.
     */
    OnRadarPointClickListener clickListener;

    /**
     * One entry per axis in models' order, dummies included; null until the first layout with
     * models.
     */
    List<RadarPoint> points;

    /**
     * Scaled touch slop in pixels, added on every side of each label's touch bounds.
     */
    private float touchSlop;

    /**
     * Vertical gap in pixels between a label's anchor and its name text.
     */
    private int labelGap;

    /**
     * A quarter of the chart size (see measureView), used as the wrap width of the name text and
     * to centre that text under its anchor.
     */
    private float offsetX;

    /**
     * Source list for the points, kept by reference; layoutPoints may append null entries to it,
     * and those entries become dummy axes.
     */
    List<RadarModel> models;

    /**
     * Precomputed geometry and text for one axis, in coordinates relative to the view centre.
     * Dummy points set only circleVertex, triangleVertex and triangleColor; their text fields and
     * touch bounds stay null.
     */
    class RadarPoint {

        /**
         * End of the axis, on the outer grid circle.
         */
        PointF circleVertex;

        PointF textPoint;

        PointF triangleVertex;

        /**
         * Tap area around the label, widened by touchSlop; null for dummies.
         */
        RectF textTouchBounds;

        @ColorInt
        int triangleColor;

        String percentText;

        String nameText;

        StaticLayout nameTextLayout;

        /**
         * Colour of the dot at the axis end, chosen by score band in RadarModel.
         */
        @ColorInt
        int conditionColor;

        boolean isDummy;

        private RadarPoint() {
        }

        @Override
        public String toString() {
            return "RadarPoint{" +
                    "circleVertex=" + circleVertex +
                    ", textPoint=" + textPoint +
                    ", triangleVertex=" + triangleVertex +
                    ", textTouchBounds=" + textTouchBounds +
                    ", triangleColor=" + triangleColor +
                    ", percentText='" + percentText + '\'' +
                    ", nameText='" + nameText + '\'' +
                    ", nameTextLayout=" + nameTextLayout +
                    ", conditionColor=" + conditionColor +
                    ", isDummy=" + isDummy +
                    '}';
        }
    }

    /**
     * Distance in pixels of a zero score from the centre, so a zero score still gives a visible
     * triangle.
     */
    private int innerOffset;

    public RadarView(Context context) {
        super(context);
        initDefaults(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults(context);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults(context);
    }

    /**
     * Setup shared by all three constructors: sizes, paints, animator and gesture detector.
     * textColor must be read before initPaints, which copies it into the text paints.
     */
    private void initDefaults(Context context) {

        innerOffset = ResourcesManager.instance().dipToPx(10);

        textColor = ResourcesManager.instance().getColor(R.color.text_color_primary_gray);
        labelGap = ResourcesManager.instance().dipToPx(2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        this.center = new Point();
        initPaints();

        // Animates progress from 0 to 1 over 1000 ms; the update listener writes each value into
        // progress and calls invalidate.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(1000);

        animator.addUpdateListener(new RadarView$AnimatorUpdateListener(this));

        textBounds = new Rect();
        gestureDetector = new GestureDetectorCompat(context, new RadarView$TapListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Each call makes a new join point from the static part built in the static block; the
            // closure's slots are the view, the event and the join point.
            JoinPoint joinPoint = Factory.makeJP(touchEventPoint, this, this, event);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new RadarView$TouchClosure(new Object[]{this, event, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    boolean handleTouchEvent(MotionEvent event, JoinPoint joinPoint) {
        // The gesture detector sees every event first; the base View handles the event only when
        // the detector does not consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Public entry point; the assignment itself happens in setAnimationEnabled once the around
     * advice runs the closure.
     */
    public void setAnimationEnable(boolean enable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animationEnablePoint, this, this, Conversions.booleanObject(enable));
            SafeAspectJ.aspectOf().aroundJoinPoint(new RadarView$AnimationEnabledClosure(new Object[]{this, Conversions.booleanObject(enable), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setAnimationEnabled(RadarView view, boolean enable, JoinPoint joinPoint) {
        view.animationEnabled = enable;
    }

    public void setOnRadarPointClickListener(OnRadarPointClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The list is kept, not copied. Points are rebuilt only in measureView, so requestLayout is
     * what makes new models appear.
     */
    public void setRadarModels(List<RadarModel> models) {
        this.models = models;
        requestLayout();
    }

    /**
     * The older screens' form: a RadarItem is a point's name and score, as a RadarModel is.
     */
    public void setItems(List<RadarItem> items) {
        // A caller without scores (ReportCardView: no mastery detail) passes null: no points.
        if (items == null) { setRadarModels(null); return; }
        List<RadarModel> models = new ArrayList<>();
        for (RadarItem item : items) {
            models.add(new RadarModel(item.name, item.score));
        }
        setRadarModels(models);
    }

    /**
     * The older screens' listener: told the tapped point's index and its item.
     */
    public void setListener(RadarItemClickListener listener) {
        // Adapts the older listener: each click builds a new RadarItem from the tapped model's
        // name and score. A null listener clears the click listener.
        setOnRadarPointClickListener(listener == null ? null
                : (index, model) -> listener.onItemClick(index, new RadarItem(model.name, model.score)));
    }

    /**
     * Restarts the grow animation through the around advice; restartAnimator does the work.
     */
    public void startAnimation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startAnimationPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new RadarView$RestartAnimatorClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void restartAnimator(RadarView view, JoinPoint joinPoint) {
        // cancel stops any run in progress before start begins a new run from 0.
        view.animator.cancel();
        view.animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Both specs are boxed into the join point and into the closure state; MeasureClosure
            // unboxes them in the same order.
            JoinPoint joinPoint = Factory.makeJP(measurePoint, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ.aspectOf().aroundJoinPoint(new RadarView$MeasureClosure(new Object[]{this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes the full width and a height of at most the width. Radius, label radius and label width
     * all come from the smaller of width and height, then the points are rebuilt.
     */
    void measureView(int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        // The base measure runs first, and setMeasuredDimension at the end replaces its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the height is unspecified it is taken to equal the width, which makes the chart
        // square.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : MeasureSpec.getSize(heightMeasureSpec);
        // Example: width 800 with an exact height of 1000 gives size 800, radius 200, labelRadius
        // 300 and a measured height of 800.
        int size = Math.min(width, height);

        radius = 1f * size / 2 * RADIUS_RATIO;
        labelRadius = 1f * size / 2 * LABEL_RATIO;
        this.center.set(0, 0);
        // (size − 2·radius)/2, which equals size/4. For size 800 this is 200.
        offsetX = (float) (1f * (size - radius * 2) / 2);

        // layoutPoints reads radius, labelRadius and offsetX, so it must run after they are set.
        layoutPoints();

        setMeasuredDimension(width, size);
    }

    private void layoutPoints() {
        // With no models there is nothing to lay out, and points is left as it was.
        if (models == null || models.size() == 0) {
            return;
        }

        points = new ArrayList<>();

        // at least three axes are drawn, missing ones are padded with dummy entries
        int size = models.size();
        // Example: [a] becomes [a, null, null]. [a, b] becomes [a, b, null] and then [a, null, b,
        // null], four axes with the two real ones opposite each other. After padding the size is
        // at least 3, so a later layout does not pad again.
        if (size == 1) {
            models.add(null);
            models.add(null);
        } else if (size == 2) {
            models.add(2, null);
            models.add(1, null);
        }

        size = models.size();
        int halfSize;
        // Angle between neighbouring axes in radians; with four axes it is π/2.
        double angleOffset = Math.PI * 2 / size;

        for (int i = 0; i < size; i++) {
            RadarModel radarModel = models.get(i);
            RadarPoint point = new RadarPoint();

            // Subtracting π/2 points axis 0 straight up, because canvas y grows downward; the
            // later axes follow clockwise.
            double rawAngle = angleOffset * i - Math.PI * 0.5f;
            float edgeX = (float) (radius * Math.cos(rawAngle));
            float edgeY = (float) (radius * Math.sin(rawAngle));
            point.circleVertex = new PointF(edgeX, edgeY);
            if (radarModel != null) {
                // Negative scores are clamped to 0 only for the geometry; the label text below
                // still uses the raw score.
                float tempScore = radarModel.score;
                if (tempScore < 0) {
                    tempScore =0;
                }
                // Maps a score of 0 to 100 onto a distance of innerOffset to radius, as a factor
                // of the axis end. Example: radius 200, innerOffset 30 and score 50 give (30 +
                // 170·0.5)/200 = 0.575, so the vertex is 115 px from the centre. Scores above 100
                // land past the circle.
                float scaleFactor = (float) ((innerOffset + (radius - innerOffset) * (tempScore / 100f)) / radius);

                float triX = point.circleVertex.x * scaleFactor;
                float triY = point.circleVertex.y * scaleFactor;
                point.triangleVertex = new PointF(triX, triY);

                float textX = (float) (labelRadius * Math.cos(rawAngle));
                float textY = (float) (labelRadius * Math.sin(rawAngle));
                point.textPoint = new PointF(textX, textY);

                // A negative score shows the no_inspect string; any other score is rounded half
                // up, so 72.5 shows as 73%.
                if (radarModel.score < 0) {
                    point.percentText = ResourcesManager.instance().getString(R.string.no_inspect);
                } else {
                    point.percentText = Math.round(radarModel.score) + "%";
                }
                point.nameText = radarModel.name;

                // The name wraps at offsetX pixels and is centred within that width; drawLabels
                // moves it left by offsetX/2 so it is centred under the anchor.
                point.nameTextLayout = new StaticLayout(point.nameText, namePaint, (int) offsetX, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                if (!TextUtils.isEmpty(point.percentText)) {
                    percentPaint.getTextBounds(point.percentText, 0, point.percentText.length(), textBounds);
                    float tempW = Math.max(point.nameTextLayout.getWidth(), textBounds.width());
                    // The box runs from one percent-text height above the anchor to the bottom of
                    // the name layout. Its width is the wider of the two, and touchSlop is then
                    // added on every side.
                    point.textTouchBounds = new RectF(point.textPoint.x - tempW / 2 - touchSlop, point.textPoint.y - textBounds.height() - touchSlop, point.textPoint.x + tempW / 2 + touchSlop, point.textPoint.y + labelGap + point.nameTextLayout.getHeight() + touchSlop);
                }
                point.conditionColor = radarModel.getConditionColor();
                point.isDummy = false;
            } else {
                // Dummies use a score of 0, so their vertex sits innerOffset from the centre and
                // the fan stays closed through them.
                float scaleFactor = (float) ((innerOffset + (radius - innerOffset) * (0 / 100f)) / radius);

                float triX = point.circleVertex.x * scaleFactor;
                float triY = point.circleVertex.y * scaleFactor;
                point.triangleVertex = new PointF(triX, triY);

                point.isDummy = true;

            }
            points.add(point);
        }

        // both halves start from the base colour and darken towards the middle
        float[] hsv = new float[3];
        System.arraycopy(RadarView.baseHsv, 0, hsv, 0, 3);
        // halfSize is the last index coloured by the first loop. Example: five axes give halfSize
        // 3, so indexes 0 to 3 take steps 0 to 3 and index 4 takes step 1. Four axes give halfSize
        // 2, and index 3 takes step 1.
        if (size % 2 == 1) {
            halfSize = (int) (size / 2f + 1);
        } else {
            halfSize = size / 2;
        }
        for (int i = 0; i <= halfSize; i++) {
            points.get(i).triangleColor = Color.HSVToColor(hsv);
            // Each step raises saturation by 0.04 and lowers value by 0.01.
            hsv[1] += 0.04F;
            hsv[2] -= 0.01F;
        }

        // Starts again from the base colour. This loop steps before it assigns, so the last index
        // is one step from the base colour, as index 1 is.
        System.arraycopy(RadarView.baseHsv, 0, hsv, 0, 3);
        for (int i = size - 1; i > halfSize; i--) {
            hsv[1] += 0.04F;
            hsv[2] -= 0.01F;
            points.get(i).triangleColor = Color.HSVToColor(hsv);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(drawPoint, this, this, canvas);
            SafeAspectJ.aspectOf().aroundJoinPoint(new RadarView$DrawClosure(new Object[]{this, canvas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    void drawView(Canvas canvas, JoinPoint joinPoint) {
        super.onDraw(canvas);

        // Nothing is drawn until both the models and the laid-out points exist.
        if (this.models == null || this.points == null || this.points.size() == 0) {
            return;
        }

        canvas.save();

        // Moves the origin to the view centre, where all RadarPoint coordinates are rooted; save
        // and restore keep this translation out of later drawing.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        drawRadarGrid(canvas);
        // Triangles are drawn once, and only if at least one model has a non-negative score; when
        // every score is negative, only the grid and labels show.
        for (RadarModel radarModel : this.models) {
            if (radarModel != null && radarModel.score >= 0) {
                drawTriangles(canvas);
                break;
            }
        }
        // Labels are drawn last so they sit on top of the triangles.
        drawLabels(canvas);
        canvas.restore();
    }

    private void initPaints() {
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.FILL);

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(1f);

        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStyle(Paint.Style.FILL);

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(0xffdddddd);

        percentPaint = new TextPaint();
        percentPaint.setAntiAlias(true);
        percentPaint.setTypeface(Typeface.DEFAULT_BOLD);
        percentPaint.setColor(textColor);
        percentPaint.setTextSize(ResourcesManager.instance().getDimension(R.dimen.text_size_primary));

        namePaint = new TextPaint();
        namePaint.setAntiAlias(true);
        namePaint.setColor(textColor);
        namePaint.setTextSize(ResourcesManager.instance().getDimension(R.dimen.text_size_tiny));

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    private void drawRadarGrid(Canvas canvas) {
        if (points == null || points.isEmpty()) {
            return;
        }

        // Three filled circles at radius, radius/2 and radius/8; the largest is drawn first so the
        // smaller ones stay visible on top.
        gridPaint.setColor(circleColors[0]);
        canvas.drawCircle(center.x, center.y, (float) radius, gridPaint);

        gridPaint.setColor(circleColors[1]);
        canvas.drawCircle(center.x, center.y, (float) (radius / 2), gridPaint);

        gridPaint.setColor(circleColors[2]);
        canvas.drawCircle(center.x, center.y, (float) ((radius * 1) / 8), gridPaint);

        // Dummy axes get no axis line and no dot.
        for (RadarPoint point : points) {
            if (point.isDummy) {
                continue;
            }
            canvas.drawLine(0, 0, point.circleVertex.x, point.circleVertex.y, axisPaint);
        }

        for (RadarPoint point : points) {
            if (point.isDummy) {
                continue;
            }

            // Each axis end gets a 4 dp dot in its condition colour with a white 2 dp dot on top,
            // which forms a ring.
            dotPaint.setColor(point.conditionColor);
            canvas.drawCircle(point.circleVertex.x, point.circleVertex.y, ResourcesManager.instance().dipToPx(4), dotPaint);
            dotPaint.setColor(Color.WHITE);
            canvas.drawCircle(point.circleVertex.x, point.circleVertex.y, ResourcesManager.instance().dipToPx(2), dotPaint);
        }
    }

    private void drawTriangles(Canvas canvas) {
        // One path is reused for every fan segment and reset on each pass.
        Path tempPath = new Path();
        for (int i = 0; i < points.size(); i++) {
            RadarPoint currentPoint = points.get(i);
            RadarPoint nextPoint;
            // The last point wraps around to the first, which closes the fan.
            nextPoint = i == points.size() - 1 ? points.get(0) : points.get(i + 1);

            tempPath.reset();

            // the animation progress limits how far each vertex extends from the centre
            double t1 = Math.hypot(currentPoint.triangleVertex.x, currentPoint.triangleVertex.y);
            // Caps the vertex at radius·progress from the centre. Example: radius 200, progress
            // 0.5 and a vertex 150 px out give r1 = min(100/150, 1) ≈ 0.67, so the vertex is drawn
            // 100 px out. At progress 1, only vertices past the circle are pulled in.
            double r1 = Math.min(radius * progress / t1, 1f);

            double t2 = Math.hypot(nextPoint.triangleVertex.x, nextPoint.triangleVertex.y);
            double r2 = Math.min(radius * progress / t2, 1f);

            double x1 = r1 * currentPoint.triangleVertex.x;
            double y1 = r1 * currentPoint.triangleVertex.y;
            // Coordinates are truncated to whole pixels before they go into the path.
            tempPath.moveTo((int) x1, (int) y1);
            tempPath.lineTo((int) (r2 * nextPoint.triangleVertex.x), (int) (r2 * nextPoint.triangleVertex.y));
            tempPath.lineTo(center.x, center.y);
            tempPath.close();

            trianglePaint.setColor(currentPoint.triangleColor);
            canvas.drawPath(tempPath, trianglePaint);

            // A line in the segment's colour runs from the centre to its first vertex.
            outlinePaint.setColor(currentPoint.triangleColor);
            canvas.drawLine(center.x, center.y, (float) x1, (float) y1, outlinePaint);
        }
    }

    private void drawLabels(Canvas canvas) {
        for (RadarPoint point : points) {
            if (point.isDummy) {
                continue;
            }
            // The percent text is centred horizontally on the anchor; the y passed to
            // TextFontUtil.getBaselineY is half the text height above the anchor.
            percentPaint.getTextBounds(point.percentText, 0, point.percentText.length(), textBounds);
            canvas.drawText(point.percentText, (float) (point.textPoint.x - textBounds.width() / 2.0),
                    TextFontUtil.getBaselineY(percentPaint, point.textPoint.y - textBounds.height() / 2),
                    percentPaint);

            // The name layout draws at its own origin, so the canvas is moved to the layout's
            // top-left corner and restored by count afterwards.
            int sc = canvas.save();
            canvas.translate(point.textPoint.x - offsetX / 2, point.textPoint.y + labelGap);
            point.nameTextLayout.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    /**
     * Name and score for one axis. A negative score is drawn as zero, labelled with the no_inspect
     * string and given the none colour.
     */
    public static class RadarModel {

        private static JoinPoint.StaticPart conditionColorPoint = null;

        static {
            // Built when RadarModel loads, so that getConditionColor can make join points from it.
            Factory factory = new Factory("RadarView.java", RadarModel.class);
            conditionColorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getConditionColor", "com.galvevio.master.module.main.component.RadarView$RadarModel", "", "", "", "int"), 440);
        }

        public RadarModel(String name, float score) {
            this.name = name;
            this.score = score;
        }

        public String name;

        public float score;

        /**
         * Reached through the around advice; the colour itself comes from computeConditionColor.
         */
        @ColorInt
        private int getConditionColor() {
            try {
                JoinPoint joinPoint = Factory.makeJP(conditionColorPoint, this, this);
                return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new RadarView$RadarModel$ConditionColorClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private int computeConditionColor() {
            // Score bands: 85 and up is good, 75 and up is well, 60 and up is normal, 0 and up is
            // weak, and below 0 is none. Example: 80 gives the mastery_well colour.
            if (score >= 85) {
                return ResourcesManager.instance().getColor(R.color.text_color_mastery_good);
            } else if (score >= 75) {
                return ResourcesManager.instance().getColor(R.color.text_color_mastery_well);
            } else if (score >= 60) {
                return ResourcesManager.instance().getColor(R.color.text_color_mastery_normal);
            } else if (score >= 0) {
                return ResourcesManager.instance().getColor(R.color.text_color_mastery_weak);
            } else {
                return ResourcesManager.instance().getColor(R.color.text_color_mastery_none);
            }
        }

        static final int computeConditionColor(RadarModel model, JoinPoint joinPoint) {
            return model.computeConditionColor();
        }
    }

    /**
     * Set through setOnRadarPointClickListener; index is the tapped point's position, which also
     * indexes the padded models list.
     */
    public interface OnRadarPointClickListener {

        void onRadarPointClicked(int index, RadarView.RadarModel model);

    }

    /**
     * Static parts for RadarView's wrapped methods, filled once in the static block below; each
     * call to one of those methods makes its own JoinPoint from them.
     */
    private static JoinPoint.StaticPart touchEventPoint = null;
    private static JoinPoint.StaticPart animationEnablePoint = null;
    private static JoinPoint.StaticPart startAnimationPoint = null;
    private static JoinPoint.StaticPart measurePoint = null;
    private static JoinPoint.StaticPart drawPoint = null;

    static {
        Factory factory = new Factory("RadarView.java", RadarView.class);
        touchEventPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", "com.galvevio.master.module.main.component.RadarView", "android.view.MotionEvent", "event", "", "boolean"), 147);
        animationEnablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimationEnable", "com.galvevio.master.module.main.component.RadarView", "boolean", "enable", "", "void"), 156);
        startAnimationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAnimation", "com.galvevio.master.module.main.component.RadarView", "", "", "", "void"), 204);
        measurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.component.RadarView", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 210);
        drawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.RadarView", "android.graphics.Canvas", "canvas", "", "void"), 317);
    }

    /**
     * Rethrows the original Throwable unchanged and unwrapped, checked or not, as the listener
     * classes do.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
