/*
 * Draws a ViewPager indicator as a row of numbered circles, one per page, with a larger active
 * circle that slides along the row. Pager scroll callbacks move the active circle with the pages.
 * A touch below the header drags it, a Handler selects the page under it once movement pauses, and
 * a floating title stays up until a delay after release. currentX holds the active circle's x and
 * is written only through setScrollPosition, which clamps it to the row. Traced methods build a
 * join point and let the SafeAspectJ around advice run a closure that calls the static body.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.MathUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MasteryPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Used both as the length of the active circle's animation in animateTo and as the pause in
     * touch movement after which MSG_SELECT picks the page.
     */
    public static final int SCROLL_DURATION = 600;
    /**
     * Delay after the finger lifts or the gesture is cancelled before MSG_HIDE ends drag mode and
     * removes the title.
     */
    public static final int HIDE_DELAY = 1200;

    // Join point descriptors of the traced methods, filled in by initStaticParts().
    private static JoinPoint.StaticPart initDimensionPart = null;
    private static JoinPoint.StaticPart initAnimationsPart = null;
    private static JoinPoint.StaticPart onPageScrolledPart = null;
    private static JoinPoint.StaticPart onPageSelectedPart = null;
    private static JoinPoint.StaticPart onPageScrollStateChangedPart = null;
    private static JoinPoint.StaticPart onTouchEventPart = null;
    private static JoinPoint.StaticPart onMeasurePart = null;
    private static JoinPoint.StaticPart onDrawPart = null;
    private static JoinPoint.StaticPart getPositionAtPart = null;

    /**
     * Pixel sizes set by setDimensions; they read as zero until initDimension has run.
     */
    private int numberTextSize;
    private int titleTextSize;
    private int circleRadius;
    private int activeRadius;
    private int circleGap;
    private int shadowOffset;
    private int shadowRadius;

    private float arrowHeight;
    private float titleHeight;
    private float titlePadding;
    /**
     * Height of the band above the circle row that holds the title bubble and its arrow; a drag
     * must start below most of it.
     */
    private float headerHeight;

    /**
     * Center x of the active circle in view pixels; every write goes through setScrollPosition,
     * which clamps it to the circle row.
     */
    private int currentX;
    private ValueAnimator animator;
    private Path path;
    /**
     * Touch x where the select timer was last restarted, compared against touchSlop while moving.
     */
    private float lastTouchX;

    private Paint linePaint;
    private Paint circlePaint;
    private Paint activePaint;
    private Paint numberPaint;

    private Paint selectedTextPaint;
    private Paint titlePaint;
    private Paint titleTextPaint;

    private ViewPager viewPager;

    /**
     * Set by measureSize and read when drawing; they stay zero until the first measure pass.
     */
    private float centerY;
    private float minX, maxX;
    private float selectedBaseline;
    private float numberBaseline;
    /**
     * Last page passed to select; setCount re-centers the active circle on it.
     */
    private int selectedPosition;

    public static final int MSG_SELECT = 1;
    public static final int MSG_HIDE = 2;

    /**
     * MSG_SELECT picks the page under the active circle without animating it, so the circle stays
     * where the finger left it; MSG_HIDE leaves drag mode and redraws without the title.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SELECT) {
                int position = getPositionAt(currentX);
                select(position, false);
            } else if (msg.what == MSG_HIDE) {
                dragging = false;
                invalidate();
            }
        }
    };

    private final Vibrator vibrator;
    /**
     * True from an accepted touch down until MSG_HIDE runs; meanwhile scrollWithPage and
     * selectIfIdle ignore the pager and onDraw shows the title.
     */
    private boolean dragging;
    private int pageCount;
    /**
     * Movement in pixels a drag must exceed before it restarts the select timer.
     */
    private int touchSlop;

    static {
        initStaticParts();
    }

    public MasteryPagerIndicator(Context context) {
        super(context);
        // initDimension has to come before initPaints, which copies the text sizes and shadow
        // sizes into the paints; swapped, those would all be zero.
        initDimension();
        initPaints();
        initAnimations();
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        path = new Path();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MasteryPagerIndicator.java", MasteryPagerIndicator.class);
        initDimensionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDimension",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "", "", "", "void"), 109);
        initAnimationsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initAnimations",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "", "", "", "void"), 165);
        onPageScrolledPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrolled",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "int:float:int",
                "position:positionOffset:positionOffsetPixels", "", "void"), 215);
        onPageSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "int", "position", "", "void"), 224);
        onPageScrollStateChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrollStateChanged",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "int", "state", "", "void"), 232);
        onTouchEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "android.view.MotionEvent", "event",
                "", "boolean"), 236);
        onMeasurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.component.MasteryPagerIndicator",
                "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 286);
        onDrawPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.MasteryPagerIndicator",
                "android.graphics.Canvas", "canvas", "", "void"), 307);
        getPositionAtPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPositionAt",
                "com.galvevio.master.module.main.component.MasteryPagerIndicator", "float", "x", "", "int"), 375);
    }

    // Traced methods run their body through the SafeAspectJ around advice.
    private void initDimension() {
        try {
            JoinPoint point = Factory.makeJP(initDimensionPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts the fixed sp and dp sizes to pixels through ResourcesManager. If dipToPx returned
     * twice its input, arrowHeight 16, titleHeight 64 and the 4 px spacer would give headerHeight
     * 84.
     */
    static final void setDimensions(MasteryPagerIndicator indicator, JoinPoint point) {
        indicator.numberTextSize = ResourcesManager.instance().spToPx(10);
        indicator.titleTextSize = ResourcesManager.instance().spToPx(12);
        indicator.circleRadius = ResourcesManager.instance().dipToPx(8);
        indicator.activeRadius = ResourcesManager.instance().dipToPx(10);
        indicator.circleGap = ResourcesManager.instance().dipToPx(20);
        indicator.shadowOffset = ResourcesManager.instance().dipToPx(1);
        indicator.shadowRadius = ResourcesManager.instance().dipToPx(2);
        indicator.arrowHeight = ResourcesManager.instance().dipToPx(8);
        indicator.titleHeight = ResourcesManager.instance().dipToPx(32);
        indicator.titlePadding = ResourcesManager.instance().dipToPx(8);
        indicator.headerHeight = indicator.arrowHeight + indicator.titleHeight + ResourcesManager.instance().dipToPx(2);
    }

    /**
     * Creates the paints used for drawing.
     */
    private void initPaints() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xFFCFCFCF);

        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setColor(0xFF3A9AFF);
        // Shadow layers on non-text shapes draw reliably only with software rendering, hence the
        // software layer type for the view.
        activePaint.setShadowLayer(shadowRadius, 0, shadowOffset, 0xFF3A9AFF);
        setLayerType(View.LAYER_TYPE_SOFTWARE, activePaint);

        numberPaint = new Paint();
        numberPaint.setTextSize(numberTextSize);
        numberPaint.setColor(0xFFFFFFFF);
        numberPaint.setAntiAlias(true);

        selectedTextPaint = new Paint();
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextSize(titleTextSize);
        selectedTextPaint.setColor(0xFFFFFFFF);

        linePaint = new Paint();
        linePaint.setColor(0xFFE6E6E6);
        linePaint.setStrokeWidth(1);
        linePaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(0xFF3A9AFF);
        titlePaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, 0x66000000);
        titlePaint.setStyle(Paint.Style.FILL);
        setLayerType(View.LAYER_TYPE_SOFTWARE, activePaint);

        titleTextPaint = new Paint();
        titleTextPaint.setAntiAlias(true);
        titleTextPaint.setTextSize(titleTextSize);
        titleTextPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Registers the indicator for the pager's page change callbacks; select and drawTitle read
     * viewPager directly, so touches and page selections assume this has run.
     */
    public void attach(ViewPager viewPager2) {
        viewPager = viewPager2;
        viewPager.addOnPageChangeListener(this);
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    /**
     * Center of the circle in the middle of the row.
     */
    public PointF getMiddleIndexCircleCenter() {
        PointF pointF = new PointF();
        // Integer division picks the middle circle, or the left one of the two middles: 5 pages
        // give index 2, 4 pages give 1, and 0 pages give (-1) / 2 = 0.
        int i = (pageCount - 1) / 2;
        int x = getCircleCenterX(i);
        pointF.set(x, centerY);
        return pointF;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint point = Factory.makeJP(onDrawPart, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, canvas, point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure15(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void drawIndicator(MasteryPagerIndicator indicator, Canvas canvas, JoinPoint point) {
        indicator.superOnDraw(canvas);

        // The page number and title follow the active circle's x, not selectedPosition, so they
        // change as it is dragged.
        int position = indicator.getPositionAt(indicator.currentX);
        indicator.drawCircles(canvas, position);
        indicator.drawSelectedIndex(canvas, position);
        // The title is drawn only during drag mode, and only with an attached pager.
        if (indicator.dragging && indicator.viewPager != null) {
            indicator.drawTitle(canvas, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint point = Factory.makeJP(onMeasurePart, this, this,
                    Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec),
                    point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Size depends only on pageCount and the dimensions, with the parent's measure specs left
     * unused. Width example with activeRadius 20, shadowRadius 4, circleRadius 16, circleGap 40
     * and 3 pages: 40 + 8 + 72 × 2 = 192, which is the last circle center 168 plus 20 + 4 for the
     * active circle and its shadow.
     */
    static final void measureSize(MasteryPagerIndicator indicator, int widthMeasureSpec, int heightMeasureSpec,
            JoinPoint point) {
        // Holds the measured height; with no pages the view measures 0 by 0.
        int visibility = 0;
        if (indicator.pageCount > 0) {
            visibility = (int) (
                    2 * indicator.activeRadius +
                            indicator.shadowRadius +
                            indicator.shadowOffset +
                            indicator.headerHeight
            );
        }
        // The row's center sits activeRadius below the header so the active circle's top meets it.
        indicator.centerY = indicator.headerHeight + indicator.activeRadius + 0;
        int width = indicator.pageCount > 0 ? 2 * indicator.activeRadius + 2 * indicator.shadowRadius
                + (indicator.circleRadius * 2 + indicator.circleGap) * (indicator.pageCount - 1) : 0;
        Paint.FontMetrics numberFm = indicator.numberPaint.getFontMetrics();
        // Places the text's vertical middle on centerY: with ascent -10 and descent 3 the baseline
        // is centerY + 3.5, so the glyphs span centerY - 6.5 to centerY + 6.5.
        indicator.numberBaseline = indicator.centerY - numberFm.descent + (numberFm.descent - numberFm.ascent) / 2;
        Paint.FontMetrics selectedFm = indicator.selectedTextPaint.getFontMetrics();
        indicator.selectedBaseline = indicator.centerY - selectedFm.descent
                + (selectedFm.descent - selectedFm.ascent) / 2;
        // Horizontal bounds used by drawTitle to keep the bubble inside the view.
        indicator.minX = 0;
        indicator.maxX = width;
        indicator.setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(visibility, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            JoinPoint point = Factory.makeJP(onPageScrolledPart, this, this,
                    new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset),
                            Conversions.intObject(positionOffsetPixels)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset),
                    Conversions.intObject(positionOffsetPixels), point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Moves the active circle between circle centers in proportion to the pager offset. With the
     * sizes above, position 1 and offset 0.5 give 96 + 72 × 0.5 = 132, halfway to circle 2 at 168.
     */
    static final void scrollWithPage(MasteryPagerIndicator indicator, int position, float positionOffset,
            int positionOffsetPixels, JoinPoint point) {
        // During drag mode the finger, the animation and the select in ACTION_UP own the circle;
        // the scroll callbacks that follow setCurrentItem would otherwise cancel the snap
        // animation.
        if (indicator.dragging) {
            return;
        }
        indicator.animator.cancel();
        int baseX = indicator.getCircleCenterX(position);
        indicator.setScrollPosition(
                (int) (baseX + (indicator.circleGap + 2 * indicator.circleRadius) * positionOffset));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint point = Factory.makeJP(onPageScrollStateChangedPart, this, this, Conversions.intObject(state));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, Conversions.intObject(state), point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onPageScrollStateChangedImpl(MasteryPagerIndicator indicator, int state, JoinPoint point) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint point = Factory.makeJP(onPageSelectedPart, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            JoinPoint point = Factory.makeJP(onTouchEventPart, this, this, event);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, event, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure11(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles a drag along the row and returns true for every event of an accepted gesture.
     */
    static final boolean handleTouch(MasteryPagerIndicator indicator, MotionEvent event, JoinPoint point) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Only downs below 80 percent of the header start a drag; with headerHeight 84
                // that is y > 67.2. Returning false for other downs means the view gets no further
                // events of that gesture.
                if (y > indicator.headerHeight * 0.8) {
                    indicator.handler.removeMessages(MSG_HIDE);
                    indicator.handler.removeMessages(MSG_SELECT);
                    // Schedules a selection in case the finger rests for SCROLL_DURATION without
                    // moving.
                    indicator.handler.sendMessageDelayed(indicator.handler.obtainMessage(MSG_SELECT), SCROLL_DURATION);
                    indicator.dragging = true;
                    indicator.lastTouchX = x;
                    indicator.animator.cancel();
                    ((ViewGroup) indicator.getParent()).requestDisallowInterceptTouchEvent(true);
                    // The circle first animates toward the finger, then follows it directly on
                    // moves.
                    indicator.animateTo((int) x);
                    indicator.invalidate();
                } else {
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float diffX = Math.abs(x - indicator.lastTouchX);
                indicator.animator.cancel();
                // The circle follows the finger at once, clamped to the row.
                indicator.setScrollPosition((int) x);
                // Only movement beyond the touch slop since the last restart pushes MSG_SELECT
                // back, so small jitter still lets the timer fire and select the page under the
                // circle.
                if (diffX > indicator.touchSlop) {
                    indicator.lastTouchX = x;
                    indicator.handler.removeMessages(MSG_SELECT);
                    indicator.handler.sendMessageDelayed(indicator.handler.obtainMessage(MSG_SELECT), SCROLL_DURATION);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Selects the page under the finger's x and animates the circle to that page's
                // center; drag mode, and so the title, lasts until MSG_HIDE after HIDE_DELAY.
                int position = indicator.getPositionAt(x);
                indicator.select(position, true);
                indicator.handler.removeMessages(MSG_SELECT);
                indicator.handler.removeMessages(MSG_HIDE);
                indicator.handler.sendMessageDelayed(indicator.handler.obtainMessage(MSG_HIDE), HIDE_DELAY);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture selects nothing; it only clears the pending select and
                // schedules the hide.
                indicator.handler.removeMessages(MSG_SELECT);
                indicator.handler.removeMessages(MSG_HIDE);
                indicator.handler.sendMessageDelayed(indicator.handler.obtainMessage(MSG_HIDE), HIDE_DELAY);
                break;
            }
            default:
                break;
        }

        return true;
    }

    /**
     * Handles onPageSelected: a page change made on the pager animates the circle to it, while
     * during drag mode the touch code owns selection.
     */
    static final void selectIfIdle(MasteryPagerIndicator indicator, int position, JoinPoint point) {
        if (!indicator.dragging) {
            indicator.select(position, true);
        }
    }

    /**
     * Records the page and moves the pager to it; smooth animates the circle to the page's center,
     * otherwise currentX is left where it is, as after a pause while dragging.
     */
    public void select(int position, boolean smooth) {
        selectedPosition = position;
        viewPager.setCurrentItem(position);
        if (smooth) {
            animateTo(getCircleCenterX(position));
        }
    }

    /**
     * pageCount drives drawing, measuring and clamping, while computePositionAt reads the
     * adapter's count. The layout request is needed because the measured width depends on the
     * count.
     */
    public void setCount(int count) {
        pageCount = count;
        setScrollPosition(getCircleCenterX(selectedPosition));
        requestLayout();
    }

    final void setScrollPosition(int x) {
        // Clamps x to the first and last circle centers. With the sizes above and 3 pages, 200
        // becomes 168 and 5 becomes 24; with 0 pages the upper bound is -48 and the max puts every
        // x at 24.
        currentX = Math.max(Math.min(x, getCircleCenterX(pageCount - 1)), getCircleCenterX(0));
        invalidate();
    }

    private void drawTitle(Canvas canvas, int position) {
        CharSequence title = viewPager.getAdapter().getPageTitle(position);
        // An empty or null title draws no bubble at all.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        path.reset();
        float titleWidth = titleTextPaint.measureText(title, 0, title.length());
        float centerWidth = titleWidth + 2 * titlePadding;

        // Centers the bubble on currentX, then shifts it right to reach minX and left so its right
        // edge stays shadowRadius inside maxX; the right limit is applied last, so it wins when
        // the bubble is wider than the view.
        float posX = Math.min(Math.max(currentX - centerWidth / 2, minX), maxX - shadowRadius - centerWidth);
        path.moveTo(posX, 0);
        path.lineTo(posX + centerWidth, 0);
        path.lineTo(posX + centerWidth, titleHeight);

        // Half the arrow's base: with height h and half base h/√3 the base angles are 60 degrees,
        // an equilateral triangle; arrowHeight 16 gives about 9.24.
        float arrowX = (float) (arrowHeight / Math.sqrt(3));
        // Keeps the arrow's left corner at or right of minX; since currentX is at least
        // activeRadius + shadowRadius, the result is usually currentX itself.
        float arrowCenter = Math.min(Math.max(currentX - arrowX, minX), maxX) + arrowX;

        path.lineTo(arrowCenter + arrowX, titleHeight);
        path.lineTo(arrowCenter, titleHeight + arrowHeight);
        path.lineTo(arrowCenter - arrowX, titleHeight);
        path.lineTo(posX, titleHeight);
        path.close();
        canvas.drawPath(path, titlePaint);

        Paint.FontMetrics fm = titleTextPaint.getFontMetrics();
        // Same centering as the circle labels, with the title band's middle, titleHeight / 2, as
        // the center line.
        float baseline =
                (titleHeight / 2 - fm.descent) + (fm.descent - fm.ascent) / 2;

        canvas.drawText(
                title, 0, title.length(),
                posX + (centerWidth - titleWidth) / 2,
                baseline, titleTextPaint
        );
    }

    private void initAnimations() {
        try {
            JoinPoint point = Factory.makeJP(initAnimationsPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setupAnimator(MasteryPagerIndicator indicator, JoinPoint point) {
        // A single animator is reused for every move; its update listener feeds each value to
        // setScrollPosition.
        indicator.animator = new ValueAnimator();
        indicator.animator.setInterpolator(new FastOutSlowInInterpolator());
        indicator.animator.addUpdateListener(new MasteryPagerIndicator$2(indicator));
        indicator.animator.addListener(new MasteryPagerIndicator$3(indicator));
    }

    private void animateTo(int x) {
        // Cancelling first lets a new target start from wherever the circle is: at currentX 24 a
        // call with 168 animates 24 to 168 over SCROLL_DURATION ms.
        animator.cancel();
        animator.setIntValues(currentX, x);
        animator.setDuration(SCROLL_DURATION);
        animator.start();
    }

    private void drawSelectedIndex(Canvas canvas, int position) {
        // Page 0 is labelled with a fixed string instead of its number; other pages show their
        // index.
        String numStr = position == 0 ? "全" : String.valueOf(position);
        float numberWidth = selectedTextPaint.measureText(numStr);
        canvas.drawText(numStr, currentX - numberWidth / 2, selectedBaseline, selectedTextPaint);
    }

    private void drawCircles(Canvas canvas, int position) {
        // Each circle gets its label and, except the last, a line from its right edge to the next
        // circle's left edge; with the sizes above a 40 px line joins 40 and 80.
        for (int i = 0; i < pageCount; ++i) {
            String numStr = i == 0 ? "全" : String.valueOf(i);
            float numberWidth = numberPaint.measureText(numStr);
            int cx = getCircleCenterX(i);
            canvas.drawCircle(cx, centerY, circleRadius, circlePaint);
            canvas.drawText(numStr, cx - numberWidth / 2, numberBaseline, numberPaint);
            if (i < pageCount - 1) {
                canvas.drawLine(cx + circleRadius, centerY, getCircleCenterX(i + 1) - circleRadius, centerY, linePaint);
            }
        }
        // The active circle is painted last so it covers the circle under it.
        canvas.drawCircle(currentX, centerY, activeRadius, activePaint);
    }

    private int getCircleCenterX(int position) {
        // Offset by activeRadius + shadowRadius so the active circle and its shadow fit at the
        // left edge; with 20, 4, 16 and 40, centers fall at 24, 96, 168.
        return activeRadius + shadowRadius + (circleRadius * 2 + circleGap) * position;
    }

    /**
     * Lets the static drawIndicator reach View.onDraw, since super cannot be used from a static
     * method.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private int getPositionAt(float centerX) {
        try {
            JoinPoint point = Factory.makeJP(getPositionAtPart, this, this, Conversions.floatObject(centerX));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.floatObject(centerX), point};
            return Conversions.intValue(aspect.aroundJoinPoint(new MasteryPagerIndicator$AjcClosure17(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps an x to the nearest circle, with boundaries halfway between centers. startX is the
     * midpoint between circles 0 and 1; with the sizes above it is 60 and gap 72, so x 24 gives
     * (24 - 60 + 72) / 72 = 0.5, truncated to 0, x 60 gives 1 and x 132 gives 2.
     */
    static final int computePositionAt(MasteryPagerIndicator indicator, float centerX, JoinPoint point)
            throws Throwable {
        float startX =
                indicator.activeRadius + indicator.circleRadius +
                        indicator.circleGap / 2.0F + indicator.shadowRadius;
        float gap = 2 * indicator.circleRadius + indicator.circleGap;
        int count = indicator.viewPager != null && indicator.viewPager.getAdapter() != null
                ? indicator.viewPager.getAdapter().getCount() : 0;
        // Clamped to 0..count - 1, or to 0 without a pager or adapter.
        return MathUtil.constrain((int) ((centerX - startX + gap) / gap), 0, Math.max(count - 1, 0));
    }

    /**
     * Throws the caught Throwable unchanged; the unchecked cast to T lets checked exceptions pass
     * through methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
