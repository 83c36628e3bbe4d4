/*
 * Draws a horizontal page indicator for a ViewPager. It shows a row of grey numbered dots joined
 * by lines and a blue circle at currentPosition carrying the current label; while dragging, a
 * tooltip with the page title appears above it. Pager callbacks move the circle unless a drag is
 * under way. Touches move the circle directly and post delayed RadarHandler messages that select
 * the page under it and later clear dragging. On release the circle animates to the nearest dot
 * through positionAnimator and RadarPositionListener. bindViewPager must run before selection or
 * touches, and setCount sets how many dots are measured.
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
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.galvevio.base.util.MathUtils;
import com.galvevio.base.resource.ResourceHelper;

public class RadarView2 extends View implements ViewPager.OnPageChangeListener {

    /**
     * Measured width in px, kept for clamping the tooltip box and arrow in drawTooltip.
     */
    private float viewWidth;
    private float contentHeight;
    /**
     * Left limit for the tooltip; onMeasure resets it to 0.
     */
    private float minX;
    /**
     * Vertical center of every dot, just below the tooltip band; set in onMeasure, so it is 0
     * before the first measure.
     */
    private float circleCenterY;

    private int circleRadius;
    private int selectedRadius;

    private int primaryTextSize;
    private int secondaryTextSize;

    private int itemSpacing;

    private Paint dotPaint;
    private Paint selectedPaint;
    private Paint primaryTextPaint;
    private Paint secondaryTextPaint;
    private Paint linePaint;
    private Paint tooltipPaint;
    private Paint tooltipTextPaint;

    private float primaryTextBaseline;
    private float secondaryTextBaseline;

    private int selectedIndex;

    private ViewPager viewPager;

    /**
     * X in px of the selected circle's center. setCurrentPosition keeps it between the first and
     * last dot centers.
     */
    int currentPosition;
    /**
     * True from touch-down until RadarHandler handles message 2. While true, pager callbacks leave
     * the circle alone and the tooltip is drawn.
     */
    boolean dragging;

    private int itemCount;

    private int shadowOffset;
    private int shadowRadius;

    private ValueAnimator positionAnimator;

    private float arrowSize;

    private Path tooltipPath;
    private float tooltipPadding;
    private float tooltipHeight;

    private int touchSlop;
    private float lastTouchX;

    /**
     * Carries message 1 (select the page under the circle) and message 2 (end the drag);
     * onTouchEvent removes pending copies before reposting, so at most one of each is queued.
     */
    private Handler handler = new RadarHandler(this);

    private final Vibrator vibrator;

    public RadarView2(Context context) {
        super(context);
        initDimensions();
        initPaints();
        initAnimator();

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        tooltipPath = new Path();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void initDimensions() {
        primaryTextSize = ResourceHelper.getInstance().spToPx(10);
        secondaryTextSize = ResourceHelper.getInstance().spToPx(12);

        circleRadius = ResourceHelper.getInstance().dpToPx(8);
        selectedRadius = ResourceHelper.getInstance().dpToPx(10);

        itemSpacing = ResourceHelper.getInstance().dpToPx(20);

        shadowOffset = ResourceHelper.getInstance().dpToPx(1);
        shadowRadius = ResourceHelper.getInstance().dpToPx(2);

        arrowSize = ResourceHelper.getInstance().dpToPx(8);
        tooltipHeight = ResourceHelper.getInstance().dpToPx(32);
        tooltipPadding = ResourceHelper.getInstance().dpToPx(8);

        // Band above the dots reserved for the tooltip: box height plus arrow height plus 2dp,
        // that is 32 + 8 + 2 = 42dp.
        contentHeight = arrowSize + tooltipHeight +
                ResourceHelper.getInstance().dpToPx(2);
    }

    private void initPaints() {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(0xFFCFCFCF);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(0xFF3A9AFF);
        selectedPaint.setShadowLayer(shadowRadius, 0, shadowOffset, 0xFF3A9AFF);
        // On older hardware-accelerated Android versions, shadows set with setShadowLayer on
        // shapes only render in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, selectedPaint);

        primaryTextPaint = new Paint();
        primaryTextPaint.setTextSize(primaryTextSize);
        primaryTextPaint.setColor(0xFFFFFFFF);
        primaryTextPaint.setAntiAlias(true);

        secondaryTextPaint = new Paint();
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setTextSize(secondaryTextSize);
        secondaryTextPaint.setColor(0xFFFFFFFF);

        linePaint = new Paint();
        linePaint.setColor(0xFFE6E6E6);
        linePaint.setStrokeWidth(1);
        linePaint.setAntiAlias(true);

        tooltipPaint = new Paint();
        tooltipPaint.setAntiAlias(true);
        tooltipPaint.setColor(0xFF3A9AFF);
        tooltipPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, 0x66000000);
        tooltipPaint.setStyle(Paint.Style.FILL);
        setLayerType(LAYER_TYPE_SOFTWARE, selectedPaint);

        tooltipTextPaint = new Paint();
        tooltipTextPaint.setAntiAlias(true);
        tooltipTextPaint.setTextSize(secondaryTextSize);
        tooltipTextPaint.setColor(0xFFFFFFFF);
    }

    private void initAnimator() {
        positionAnimator = new ValueAnimator();
        positionAnimator.setInterpolator(new FastOutSlowInInterpolator());
        positionAnimator.addUpdateListener(new RadarPositionListener(this));
        positionAnimator.addListener(new RadarAnimatorListener(this));
    }

    /**
     * viewPager is used without a null check, so it must be bound first. With animate false the
     * circle stays where it is, as happens when RadarHandler snaps during a drag.
     */
    public void selectItem(int index, boolean animate) {
        selectedIndex = index;
        viewPager.setCurrentItem(index);

        if (animate) {
            animateTo(getItemX(selectedIndex));
        }
    }

    /**
     * Cancelling first makes the new 600 ms run start from the circle's current x instead of
     * jumping from an old animation's target.
     */
    private void animateTo(int newPosition) {
        positionAnimator.cancel();
        positionAnimator.setIntValues(currentPosition, newPosition);
        positionAnimator.setDuration(600);

        positionAnimator.start();
    }

    /**
     * Re-clamps the circle onto the selected dot for the new count, then requests layout because
     * the measured width depends on the count.
     */
    public void setCount(int count) {
        itemCount = count;
        setCurrentPosition(getItemX(selectedIndex));
        requestLayout();
    }

    /**
     * The pager's adapter also supplies the tooltip titles and the upper bound used in getIndexAt.
     */
    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * Example: with 3 items the range is getItemX(0) to getItemX(2), so a finger at x 0 puts the
     * circle on the first dot. With 0 items the upper bound falls below the lower one, and the
     * result is getItemX(0).
     */
    final void setCurrentPosition(int x) {
        currentPosition = Math.max(Math.min(x, getItemX(itemCount - 1)), getItemX(0));
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, scroll reports caused by setCurrentItem are ignored so they don't fight
        // the finger; otherwise any glide is cancelled and the pager drives the circle.
        if (!dragging) {
            positionAnimator.cancel();

            // The circle moves one dot step per page of scroll: position 1 with offset 0.5 lands
            // halfway between dots 1 and 2.
            setCurrentPosition((int) (getItemX(position) +
                    (circleRadius * 2 + itemSpacing) * (positionOffset)));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Skipped during a drag, where ACTION_UP and RadarHandler already select the page.
        if (!dragging) {
            selectItem(position, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float eventX = event.getX();
        float eventY = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Touches in the upper 80% of the tooltip band are declined; returning false on
                // down means the rest of that gesture is not delivered here.
                if (eventY <= contentHeight * 0.8) return false;

                // Drops messages left from an earlier touch, then schedules a snap to the page
                // under the circle 600 ms from now.
                handler.removeMessages(2);
                handler.removeMessages(1);
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 600);

                // dragging is set before anything can select a page, so the resulting pager
                // callbacks leave the circle alone. The parent is told not to intercept, so a
                // scrolling ancestor does not take over the horizontal drag.
                dragging = true;
                lastTouchX = eventX;
                positionAnimator.cancel();
                ((ViewGroup) getParent()).requestDisallowInterceptTouchEvent(true);

                // The circle glides to the touch x; RadarPositionListener clamps each frame into
                // the dot range.
                animateTo((int) eventX);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // dx is measured from the last x that passed the slop, not from the previous
                // event, so slow creeping still adds up.
                float dx = Math.abs(eventX - lastTouchX);

                // The finger now drives the circle directly, so any glide started on down is
                // stopped.
                positionAnimator.cancel();
                setCurrentPosition((int) eventX);

                // Each move past touchSlop pushes the snap back by another 600 ms, so the page
                // only changes once the finger rests.
                if (dx > touchSlop) {
                    lastTouchX = eventX;
                    handler.removeMessages(1);
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 600);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Selects the dot nearest the release point and animates the circle onto it.
                selectItem(getIndexAt(eventX), true);

                // Drops the pending snap. dragging stays true, so the tooltip remains visible for
                // 1200 ms until RadarHandler clears it.
                handler.removeMessages(1);
                handler.removeMessages(2);
                Message message = handler.obtainMessage(2);
                handler.sendMessageDelayed(message, 1200);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // On cancel no page is selected; message 2 is queued rather than run inline, so
                // dragging clears on the handler's next turn.
                handler.removeMessages(1);
                handler.removeMessages(2);
                handler.sendEmptyMessage(2);
                break;
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the tooltip band plus the selected circle's diameter and room for its shadow,
        // or 0 when there are no items.
        int viewHeight = 0;

        if (itemCount > 0) {
            viewHeight += shadowRadius + shadowOffset + selectedRadius * 2;

            viewHeight += contentHeight;
        }

        circleCenterY = contentHeight + selectedRadius;

        // Example in dp with 3 items: 2×2 + 2×10 + (2×8 + 20)×2 = 96.
        int viewWidth = itemCount > 0 ? shadowRadius * 2 + selectedRadius * 2 + (circleRadius * 2 + itemSpacing) * (itemCount - 1) : 0;

        Paint.FontMetrics fontMetrics = primaryTextPaint.getFontMetrics();
        // Puts the baseline so the text's ascent-to-descent box is centered on circleCenterY;
        // ascent is negative, so descent − ascent is the full text height.
        primaryTextBaseline = circleCenterY - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2f;

        fontMetrics = secondaryTextPaint.getFontMetrics();
        secondaryTextBaseline = circleCenterY - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2f;

        minX = 0;
        this.viewWidth = viewWidth;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The label and tooltip follow the dot nearest the circle, not selectedIndex, so they
        // change as the circle crosses midpoints.
        int index = getIndexAt(currentPosition);

        drawItems(canvas, index);

        drawCurrentLabel(canvas, index);

        if (dragging && viewPager != null) {
            drawTooltip(canvas, index);
        }
    }

    /**
     * Draws each dot with its label and the connector to the next dot, then the selected circle
     * last so it covers the dot beneath it.
     */
    private void drawItems(Canvas canvas, int index) {
        for (int i = 0; i < itemCount; i++) {
            String text;
            if (i == 0) {
                text = "全";
            } else {
                text = String.valueOf(i);
            }

            float textWidth = primaryTextPaint.measureText(text);
            int centerX = getItemX(i);

            canvas.drawCircle(centerX, circleCenterY, circleRadius, dotPaint);
            canvas.drawText(text, centerX - textWidth / 2, primaryTextBaseline, primaryTextPaint);

            // Connectors run from edge to edge between dots, so no line passes inside a circle.
            if (i < itemCount - 1)
                canvas.drawLine(centerX + circleRadius, circleCenterY, getItemX(i + 1) - circleRadius, circleCenterY, linePaint);
        }

        canvas.drawCircle(currentPosition, circleCenterY, selectedRadius, selectedPaint);
    }

    private void drawCurrentLabel(Canvas canvas, int index) {
        String text;
        if (index == 0) {
            text = "全";
        } else {
            text = String.valueOf(index);
        }
        float textWidth = secondaryTextPaint.measureText(text);
        // Drawn after drawItems, so this label sits on top of the selected circle.
        canvas.drawText(text, currentPosition - textWidth / 2, secondaryTextBaseline, secondaryTextPaint);
    }

    // Draws a box with the page title and an arrow pointing down at the current position.
    private void drawTooltip(Canvas canvas, int index) {
        // The bound pager's adapter is used directly; a null or empty title draws no tooltip.
        CharSequence title = viewPager.getAdapter().getPageTitle(index);
        if (TextUtils.isEmpty(title)) return;

        tooltipPath.reset();

        float textWidth = tooltipTextPaint.measureText(title, 0, title.length());
        float tipBoxWidth = textWidth + tooltipPadding * 2;

        // Centers the box on the circle and clamps it to the view. The right-edge limit is applied
        // last, so it wins when the box is wider than the view.
        float left = Math.min(Math.max(currentPosition - tipBoxWidth / 2, minX), viewWidth - shadowRadius - tipBoxWidth);
        float bottom = tooltipHeight;
        tooltipPath.moveTo(left, 0);
        tooltipPath.lineTo(left + tipBoxWidth, 0);
        tooltipPath.lineTo(left + tipBoxWidth, bottom);

        // For an arrow of height h, a half-width of h/√3 makes the triangle equilateral.
        float arrowHalfWidth = (float) (arrowSize / Math.sqrt(3));
        // Keeps the arrow's left corner at x 0 or more; away from the edges the tip lands exactly
        // on currentPosition.
        float hitPointX = Math.min(Math.max(currentPosition - arrowHalfWidth, minX), viewWidth) + arrowHalfWidth;
        // The outline runs across the top, down the right side, out to the arrow tip and back,
        // then along to the bottom-left corner.
        tooltipPath.lineTo(hitPointX + arrowHalfWidth, bottom);
        tooltipPath.lineTo(hitPointX, bottom + arrowSize);
        tooltipPath.lineTo(hitPointX - arrowHalfWidth, bottom);
        tooltipPath.lineTo(left, bottom);
        tooltipPath.close();
        canvas.drawPath(tooltipPath, tooltipPaint);

        Paint.FontMetrics fontMetrics = tooltipTextPaint.getFontMetrics();
        // Same centering as in onMeasure, here within the box height.
        float baseline = tooltipHeight / 2 - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;

        canvas.drawText(title, 0, title.length(), left + (tipBoxWidth - textWidth) / 2, baseline, tooltipTextPaint);
    }

    private int getItemX(int index) {
        // Dot centers start at shadow plus selected radius and step by one dot diameter plus
        // spacing: 2 + 10 + 36 × index in dp.
        return shadowRadius + selectedRadius + (circleRadius * 2 + itemSpacing) * index;
    }

    // Maps an x coordinate to the nearest item index, limited by the pager's page count.
    int getIndexAt(float x) {
        // minX is the midpoint between dots 0 and 1; adding one step before dividing maps each
        // stretch between midpoints to its dot. Example with step 36 and minX 30: x 50 gives (50 −
        // 30 + 36) / 36 ≈ 1.56, so index 1. Without a pager or adapter the result is 0.
        float minX = selectedRadius + circleRadius + itemSpacing / 2f + shadowRadius;
        float width = circleRadius * 2 + itemSpacing;
        return MathUtils.clamp((int) ((x - minX + width) / width), 0, viewPager == null ? 0 : (viewPager.getAdapter() == null ? 0 : Math.max(0, viewPager.getAdapter().getCount() - 1)));
    }

    public PointF getTooltipAnchor() {
        PointF point = new PointF();
        // Example: 5 items gives index 2, and 4 items gives 1.
        int anchorIndex = (itemCount - 1) / 2;
        point.set(getItemX(anchorIndex), circleCenterY);
        return point;
    }

    public int getCircleRadius() {
        return circleRadius;
    }
}
