/*
 * Seek bar built on AbsSeekBar that can also run vertically by swapping axes. Measuring and size
 * changes pass swapped dimensions to the superclass, drawing rotates the canvas, and touch
 * positions map to progress along the active axis. Each advised method builds an AspectJ join
 * point and a closure and passes both to SafeAspectJ's around handler. When that handler proceeds,
 * the closure calls a static body method that does the work. Touch input flows from
 * handleTouchEvent to updateProgressFromTouch to setProgressInternal, which stores progress,
 * places the thumb for vertical bars and notifies the listener. The orientation field is the
 * shared state this code branches on.
 */
package com.galvevio.base.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.AbsSeekBar;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Seek bar that can also be laid out vertically, see {@link #setOrientation(int)}.
 */
public class SeekBarEx extends AbsSeekBar{

    /**
     * Callback contract typed to SeekBarEx. Progress changes are reported from
     * setProgressInternal, and drag start and stop are reported from the tracking notification
     * bodies.
     */
    public interface OnSeekBarExChangeListener
    {
        /**
         * Notification that the progress level has changed. Clients can use the
         * fromUser parameter to distinguish user-initiated changes from those
         * that occurred programmatically.
         *
         * @param progress The current progress level, in the range 0..max.
         * @param fromUser True if the progress change was initiated by the user.
         */
        void onProgressChanged(SeekBarEx seekBar, int progress, boolean fromUser);

        /**
         * Notification that the user has started a touch gesture.
         */
        void onStartTrackingTouch(SeekBarEx seekBar);

        /**
         * Notification that the user has finished a touch gesture.
         */
        void onStopTrackingTouch(SeekBarEx seekBar);
    }

    /**
     * Holds a single listener. Each call site checks it for null before notifying, so null simply
     * means no callbacks.
     */
    private OnSeekBarExChangeListener listener;

    /**
     * The seek bar is drawn horizontally, from left to right.
     */
    public static final int HORIZONTAL = 0;

    /**
     * The seek bar is drawn vertically, from bottom to top.
     */
    public static final int VERTICAL = 1;

    /**
     * Set only through setOrientation. It decides whether measuring, sizing, drawing, thumb
     * placement and touch mapping use the width or the height as the track length.
     */
    private int orientation = HORIZONTAL;

    /**
     * Recorded by the setThumb override so positionThumb can set its bounds directly. While it is
     * null, positionThumb does nothing.
     */
    private Drawable thumb;

    public SeekBarEx(Context context)
    {
        this(context, null);
    }

    public SeekBarEx(Context context, AttributeSet attrs)
    {
        // Uses the platform seekBarStyle attribute as the default style, so the theme's seek bar
        // appearance applies.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SeekBarEx(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThumb(Drawable thumb)
    {
        this.thumb = thumb;
        super.setThumb(thumb);
    }

    /**
     * Only path that reports progress changes to the listener. Vertical bars also need the
     * explicit thumb placement here because the superclass places the thumb along the width.
     */
    private synchronized void setProgressInternal( int progress, boolean fromUser ) {
        // Snapshot taken so the listener fires only when the stored value actually changes.
        int oldProgress = getProgress();
        setProgress(progress);
        // The superclass places the thumb along the width; a vertical bar needs it along the height.
        if( orientation == VERTICAL ) {
            try {
                // The scale is a float division, so 25 of max 100 gives 0.25. Any Throwable from
                // the advised call is passed on unwrapped.
                setThumbPosition((float) getProgress() / getMax(), fromUser);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        // Compares against the value stored after setProgress, so setting the same value again
        // produces no callback.
        if( getProgress() != oldProgress ) {
            if( null != listener )
                listener.onProgressChanged( this, getProgress(), fromUser );
        }
    }


    /**
     * Programmatic entry point that reports fromUser as false. Calling the plain setProgress
     * instead skips both the listener and the vertical thumb placement.
     */
    public synchronized void setExProgress( int progress ){
        setProgressInternal( progress,false );
    }

    /**
     * Replaces any earlier listener. Passing null turns callbacks off.
     */
    public void setOnSeekBarExChangeListener(OnSeekBarExChangeListener listener) {
        this.listener = listener;
    }

    /**
     * One static part for each advised method, built once in the static block and shared by all
     * instances. Each part describes its method's kind, name, declaring type, parameter types and
     * names, and return type for the join points created on every call.
     */
    private static JoinPoint.StaticPart setOrientationStaticPart;

    private static JoinPoint.StaticPart startTrackingStaticPart;

    private static JoinPoint.StaticPart stopTrackingStaticPart;

    private static JoinPoint.StaticPart progressRefreshStaticPart;

    private static JoinPoint.StaticPart drawStaticPart;

    private static JoinPoint.StaticPart measureStaticPart;

    private static JoinPoint.StaticPart sizeChangedStaticPart;

    private static JoinPoint.StaticPart touchEventStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // The factory is bound to the source file name and to this class, and both appear in the
        // join point descriptions.
        Factory factory = new Factory("SeekBarEx.java", SeekBarEx.class);

        setOrientationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "setOrientation", "com.galvevio.base.component.SeekBarEx", "int",
                "orientation", "", "void"), 30);

        startTrackingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                "onStartTrackingTouch", "com.galvevio.base.component.SeekBarEx",
                "", "", "", "void"), 54);

        stopTrackingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                "onStopTrackingTouch", "com.galvevio.base.component.SeekBarEx", "",
                "", "", "void"), 60);

        progressRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                "onProgressRefresh", "com.galvevio.base.component.SeekBarEx",
                "float:boolean", "scale:fromUser", "", "void"), 67);

        drawStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                "onDraw", "com.galvevio.base.component.SeekBarEx",
                "android.graphics.Canvas", "c", "", "void"), 103);

        measureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("24",
                "onMeasure", "com.galvevio.base.component.SeekBarEx",
                "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 115);

        sizeChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                "onSizeChanged", "com.galvevio.base.component.SeekBarEx",
                "int:int:int:int", "w:h:oldw:oldh", "", "void"), 150);

        touchEventStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onTouchEvent", "com.galvevio.base.component.SeekBarEx",
                "android.view.MotionEvent", "event", "", "boolean"), 159);
    }

    public void setOrientation(int orientation) throws Throwable {

        // The new orientation is boxed into the join point. The closure state repeats the view,
        // the value and the join point in the order AjcClosure1 reads them.
        JoinPoint joinPoint = Factory.makeJP(setOrientationStaticPart, this, this, Conversions
                .intObject(orientation));
        SeekBarEx$AjcClosure1 aC1 = new SeekBarEx$AjcClosure1(new Object[] { this, orientation,
                joinPoint });
        // The body in applyOrientation runs only if SafeAspectJ's handler proceeds the linked
        // closure.
        SafeAspectJ.aspectOf().aroundJoinPoint(aC1.linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores any int as given. requestLayout is needed because a change of orientation swaps the
     * measured width and height. Without it, the view keeps its old size until something else
     * triggers a layout.
     */
    static final void applyOrientation(SeekBarEx seekBarEx, int orientation, JoinPoint joinPoint) {
        seekBarEx.orientation = orientation;
        seekBarEx.requestLayout();
    }

    /**
     * Called when dragging of the seek bar starts.
     */
    void startTrackingTouch() throws Throwable {

        // Reached from handleTouchEvent on ACTION_DOWN. The advice proceeds into
        // notifyStartTrackingTouch.
        JoinPoint joinPoint = Factory.makeJP(startTrackingStaticPart, this, this);
        SeekBarEx$AjcClosure3 aC3 = new SeekBarEx$AjcClosure3(new Object[] { this, joinPoint });
        SafeAspectJ.aspectOf().aroundJoinPoint(aC3.linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing when no listener is set.
     */
    static final void notifyStartTrackingTouch(SeekBarEx seekBarEx, JoinPoint joinPoint) {
        if( null != seekBarEx.listener )
            seekBarEx.listener.onStartTrackingTouch(seekBarEx);
    }

    /**
     * Called when dragging of the seek bar stops.
     */
    void stopTrackingTouch() throws Throwable {
        // Reached from handleTouchEvent on ACTION_UP and ACTION_CANCEL. The advice proceeds into
        // notifyStopTrackingTouch.
        JoinPoint joinPoint = Factory.makeJP(stopTrackingStaticPart, this, this);
        SeekBarEx$AjcClosure5 aC5 = new SeekBarEx$AjcClosure5(new Object[] { this, joinPoint });
        SafeAspectJ.aspectOf().aroundJoinPoint(aC5.linkClosureAndJoinPoint(69648));
    }

    static final void notifyStopTrackingTouch(SeekBarEx seekBarEx, JoinPoint joinPoint) {
        if( null != seekBarEx.listener )
            seekBarEx.listener.onStopTrackingTouch(seekBarEx);
    }

    /**
     * Update thumb position
     * @param scale float from [0.0 1.0]
     */
    void setThumbPosition(float scale, boolean fromUser) throws Throwable {
        // Scale and fromUser are boxed for both the join point and the closure state, and
        // AjcClosure7 unboxes them before calling positionThumb.
        JoinPoint joinPoint = Factory.makeJP(progressRefreshStaticPart, this, this, Conversions
                .floatObject(scale), Conversions.booleanObject(fromUser));
        SeekBarEx$AjcClosure7 aC7 = new SeekBarEx$AjcClosure7(new Object[] { this, scale,
                Conversions.booleanObject(fromUser), joinPoint });
        SafeAspectJ.aspectOf().aroundJoinPoint(aC7.linkClosureAndJoinPoint(69648));
    }

    /**
     * The track length is the width when horizontal and the height when vertical, because the
     * vertical canvas is rotated. Passing Integer.MIN_VALUE as top keeps the thumb's current top
     * and bottom, so only the position along the track moves.
     */
    static final void positionThumb(SeekBarEx seekBarEx, float scale,
                                    boolean fromUser, JoinPoint joinPoint) {
        Drawable drawable = seekBarEx.thumb;

        if( null != drawable ) {
            switch( seekBarEx.orientation ){
                case HORIZONTAL: {
                    seekBarEx.layoutThumb(seekBarEx.getWidth(), drawable, scale,
                            Integer.MIN_VALUE);
                    break;
                }
                case VERTICAL: {
                    seekBarEx.layoutThumb(seekBarEx.getHeight(), drawable, scale,
                            Integer.MIN_VALUE);
                    break;
                }
            }
            // Redraws so the moved bounds appear. This is skipped when there is no thumb.
            seekBarEx.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(drawStaticPart, this, this, canvas);
            SeekBarEx$AjcClosure9 aC9 = new SeekBarEx$AjcClosure9(new Object[] { this, canvas, joinPoint });
            SafeAspectJ.aspectOf().aroundJoinPoint(aC9.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes on whatever the advice threw, without wrapping, even though onDraw cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    static final void drawWithOrientation(SeekBarEx seekBarEx,
                                          Canvas canvas, JoinPoint joinPoint) {
        // With height h, rotate(-90) after translate(-h, 0) maps a superclass point (x, y) to (y,
        // h - x). For h = 300, superclass x = 0 lands at the bottom (y = 300) and x = 300 lands at
        // the top, so the track runs bottom to top.
        if( seekBarEx.orientation == VERTICAL ){
            canvas.rotate(-90);
            canvas.translate(-seekBarEx.getHeight(),0);
        }
        // Goes through a helper because a static method cannot call super.onDraw.
        seekBarEx.superOnDraw(canvas);
    }

    /**
     * Places the thumb along the track; a top of {@link Integer#MIN_VALUE} keeps its current vertical bounds.
     */
    private void layoutThumb(int parentWidth,Drawable thumb, float scale, int top) {
        // Computes only the horizontal bounds along the track. Left padding is not added to
        // thumbPos.
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        int paddingHorizontal = paddingLeft + paddingRight;

        int available = parentWidth - paddingHorizontal;
        int thumbWidth = thumb.getIntrinsicWidth();
        int thumbHeight = thumb.getIntrinsicHeight();

        // Subtracting the thumb width keeps the thumb's right edge within the track at scale 1.
        available -= thumbWidth;

        // The extra space for the thumb to move on the track
        available += getThumbOffset() * 2;

        // Example: a length of 400, padding 16 on each side, a thumb 32 wide and an offset of 16
        // give 400 - 32 - 32 + 32 = 368. A scale of 0.5 then puts the thumb at 184 to 216.
        int thumbPos = (int)(scale * available);

        int bottom;
        // Integer.MIN_VALUE is a sentinel for "keep the current vertical bounds". Any other top
        // sets bottom to top plus the intrinsic height.
        if ( top == Integer.MIN_VALUE ) {
            Rect oldBounds = thumb.getBounds();
            top = oldBounds.top;
            bottom = oldBounds.bottom;
        } else {
            bottom = top + thumbHeight;
        }
        thumb.setBounds(thumbPos, top, thumbPos + thumbWidth, bottom);
    }

    @Override
    public void setProgressDrawable(Drawable d){
        super.setProgressDrawable(d);

        // Replays the current size as both the new and old size so the new drawable is laid out
        // for the present dimensions through the orientation-aware path.
        final int dw = this.getWidth();
        final int dh = this.getHeight();
        onSizeChanged(dw, dh, dw, dh);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint joinPoint = Factory.makeJP(measureStaticPart, this, this, Conversions
                    .intObject(widthMeasureSpec), Conversions
                    .intObject(heightMeasureSpec));
            // Specs are boxed in the order AjcClosure11 unboxes them: width first, then height.
            SeekBarEx$AjcClosure11 aC11 = new SeekBarEx$AjcClosure11(new Object[]{this, Conversions
                    .intObject(widthMeasureSpec), Conversions
                    .intObject(heightMeasureSpec), joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(aC11.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For a vertical bar, the superclass measures as if the bar were horizontal with the lengths
     * exchanged. For example, width EXACTLY 48 and height EXACTLY 300 are measured as 300 by 48,
     * which is then stored back as 48 by 300.
     */
    static final void measureWithOrientation(SeekBarEx seekBarEx,
                           int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        switch(seekBarEx.orientation){
            case HORIZONTAL:{
                seekBarEx.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
                // Re-stores the superclass result unchanged.
                seekBarEx.setMeasuredDimension(seekBarEx.getMeasuredWidth(),seekBarEx.getMeasuredHeight());
                break;
            }
            case VERTICAL: {
                // The height spec is passed first so the superclass treats the height as the track
                // length. The measured values are swapped back on the next line.
                seekBarEx.superOnMeasure(heightMeasureSpec,widthMeasureSpec);
                seekBarEx.setMeasuredDimension(seekBarEx.getMeasuredHeight(),seekBarEx.getMeasuredWidth());
                break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sizeChangedStaticPart, this, this, new Object[] {
                    Conversions.intObject(w), Conversions.intObject(h),
                    Conversions.intObject(oldw), Conversions.intObject(oldh) });

            // Closure state order is view, w, h, oldw, oldh, joinPoint, which matches
            // AjcClosure13.
            SeekBarEx$AjcClosure13 aC13 = new SeekBarEx$AjcClosure13(new Object[] { this,
                    Conversions.intObject(w), Conversions.intObject(h),
                    Conversions.intObject(oldw), Conversions.intObject(oldh),
                    joinPoint });
            SafeAspectJ.aspectOf().aroundJoinPoint(aC13.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void sizeChangedWithOrientation(SeekBarEx seekBarEx,
             int w, int h, int oldw, int oldh, JoinPoint joinPoint) {
        switch(seekBarEx.orientation){
            case HORIZONTAL:{
                seekBarEx.superOnSizeChanged(w, h, oldw, oldh);
                break;
            }
            case VERTICAL: {
                // Only the new size is swapped. The old width and height are passed as received.
                seekBarEx.superOnSizeChanged(h,w, oldw, oldh);
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchEventStaticPart, this, this, event);
            SeekBarEx$AjcClosure15 aC15 = new SeekBarEx$AjcClosure15(
                    new Object[] { this, event, joinPoint });
            // The advice returns the boxed result from AjcClosure15, which is unboxed here.
            return Conversions.booleanValue(SafeAspectJ.aspectOf()
                    .aroundJoinPoint(aC15.linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean handleTouchEvent(SeekBarEx seekBarEx,
                 MotionEvent event, JoinPoint joinPoint) throws Throwable {
        // A disabled bar returns false, so the event is not consumed.
        if (!seekBarEx.isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                seekBarEx.setPressed(true);
                // The start notification comes before the first progress update, so the listener
                // sees the drag start before the new value.
                seekBarEx.startTrackingTouch();
                seekBarEx.updateProgressFromTouch(event);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                seekBarEx.updateProgressFromTouch(event);
                // After a move, the parent is stopped from intercepting, so a scrolling container
                // cannot take over the drag.
                seekBarEx.disallowParentIntercept();
                break;
            }

            case MotionEvent.ACTION_UP: {
                // Applies the release position before the stop notification, so the final value is
                // reported first.
                seekBarEx.updateProgressFromTouch(event);

                seekBarEx.stopTrackingTouch();
                seekBarEx.setPressed(false);
                seekBarEx.invalidate();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancel stops tracking without applying the event's position.
                seekBarEx.stopTrackingTouch();
                seekBarEx.setPressed(false);
                seekBarEx.invalidate();
                break;
            }
        }
        // Reached for every action of an enabled bar, including the ones not handled above, so all
        // of them are consumed.
        return true;
    }

    private void disallowParentIntercept(){
        // A view that is not attached has no parent, and then nothing is requested.
        final ViewParent parent = getParent();
        if( null != parent ){
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Maps a touch position to progress and clamps it to the padding. For example, a width of 200
     * with padding 10 and 10 leaves 180, and x = 100 gives (100 - 10) / 180 = 0.5, which is
     * progress 50 of 100. The vertical case measures from the bottom: a height of 300 with padding
     * 20 and 20 leaves 260, and y = 150 gives (300 - 20 - 150) / 260 = 0.5.
     */
    private void updateProgressFromTouch(MotionEvent event){
        float scale = 0;
        switch(orientation){
            case HORIZONTAL:{
                final int width = getWidth();

                int available = width - getPaddingLeft() - getPaddingRight();
                int xPos = (int) event.getX();

                if (xPos < getPaddingLeft()) {
                    scale = 0.0f;
                } else if (xPos > width - getPaddingRight()) {
                    scale = 1.0f;
                } else {
                    scale = (float) (xPos - getPaddingLeft()) / (float) available;
                }
                float progress = 0;
                progress += scale * getMax();
                // The cast truncates toward zero, so 0.999 of max 100 gives 99.
                setProgressInternal((int) progress, true);
                break;
            }
            case VERTICAL:{
                final int height = getHeight();

                int available = height - getPaddingBottom() - getPaddingTop();
                int yPos = (int) event.getY();

                // The vertical axis is inverted: touches below the bottom padding give 0 and
                // touches above the top padding give 1.
                if (yPos > height - getPaddingBottom()) {
                    scale = 0.0f;
                } else if (yPos < getPaddingTop()) {
                    scale = 1.0f;
                } else {
                    scale = (float) (height - getPaddingBottom() - yPos) / (float) available;
                }
                setProgressInternal((int) (scale * getMax()), true);
                break;
            }
        }
    }

    /**
     * Because of type erasure, the cast to T does not check, so any Throwable, including checked
     * ones, leaves unwrapped. The RuntimeException return type lets callers write throw rethrow(t)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let the static body methods reach the superclass implementations, since static
     * code cannot use super.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void superOnSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
