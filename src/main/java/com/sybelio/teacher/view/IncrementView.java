/*
 * Draws a horizontal stepper with a square minus button, a middle cell showing the current number
 * and a square plus button. Each button is either painted as a colored rectangle with a text glyph
 * or drawn from drawableLeft or drawableRight. onSizeChanged lays out the three rectangles from
 * the view height and onDraw paints them. A touch-down inside an enabled button changes the number
 * by the step through setMiddleNum, which stores it as text, notifies the listener, recomputes
 * which button is enabled and redraws. Rectangles and text bounds exist only after the first size
 * change, so drawing and touches rely on layout having run.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sybelio.teacher.R;

public class IncrementView extends View {

    private float defaultWidth = 90;//所有宽、高度都是以dp为单位
    private float defaultHeight = 30;
    private float textSize = 15;
    private boolean editable = false;
    private float defaultMiddleWidth = 30;
    private float middleWidth = 30;//自定义的宽度
    private int disabledColor = 0xFFF8FAFB;

    private int[] buttonColors = {0xFFF2F3F5, 0xFFF8FAFB, 0xFFE0F1F9};//减、中间、加的填充色
    private int[] textColors = {0xFF595757, 0xFF15A6EE};//减号和中间数字、加号的颜色
    /**
     * Order matters: the constructor reads index 0 as the minus drawable and index 1 as the plus
     * drawable.
     */
    private int drawableAttrs[] = {android.R.attr.drawableLeft, android.R.attr.drawableRight};
    private RectF minusRect;
    private RectF middleRect;
    private RectF plusRect;
    private Rect plusTextBounds;
    private Rect middleTextBounds;
    private Rect plusIconBounds;


    private OnMiddleNumChangeListener changeListener;
    private Drawable minusDrawable;
    private Drawable plusDrawable;
    /**
     * The value is kept only as decimal text and parsed back whenever arithmetic or a comparison
     * needs it.
     */
    private String middleNumText = "0";
    private Paint paint;
    /**
     * These limits only decide which button is disabled; setMiddleNum still stores values beyond
     * them.
     */
    private int maxLimit = 1000;
    private int minLimit = 1;
    private int incrementStep = 1;
    private boolean minusEnabled = true;
    private boolean plusEnabled = true;


    public IncrementView(Context context) {
        this(context, null);
    }

    public IncrementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncrementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Either drawable may be null, and onDraw then paints a rectangle with a text glyph
        // instead.
        TypedArray a = context.obtainStyledAttributes(attrs, drawableAttrs);
        minusDrawable = a.getDrawable(0);
        plusDrawable = a.getDrawable(1);
        a.recycle();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IncrementView);
        defaultMiddleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultMiddleWidth, getResources().getDisplayMetrics());
        defaultMiddleWidth = ta.getDimensionPixelSize(R.styleable.IncrementView_middleWidth, (int) defaultMiddleWidth);
        // The dp default is converted to pixels first and used only as the fallback, so an XML
        // middleWidth replaces it; 30dp becomes 90px at density 3.
        middleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, middleWidth, getResources().getDisplayMetrics());
        middleWidth = ta.getDimensionPixelSize(R.styleable.IncrementView_middleWidth, (int) middleWidth);
        editable = ta.getBoolean(R.styleable.IncrementView_editable, editable);

        ta.recycle();
        defaultHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultHeight, getResources().getDisplayMetrics());
        defaultWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultWidth, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        setLongClickable(true);

    }

    /**
     * With value 5 and step 2 this requests 3; the limits are applied only later, as button
     * enabling.
     */
    private void decrease() {
        int target = Integer.valueOf(middleNumText) - incrementStep;
        setMiddleNum(target);
    }

    /**
     * Plus is checked first, a disabled button's area does nothing, and touches in the middle cell
     * are ignored.
     */
    private void handleTouch(float x, float y) {
        if (plusRect.contains(x, y) && plusEnabled) {
            increase();
        } else if (minusRect.contains(x, y) && minusEnabled) {
            decrease();
        }
    }

    private void increase() {
        int target = Integer.valueOf(middleNumText) + incrementStep;
        setMiddleNum(target);
    }

    private void refresh() {
        // Calls invalidate on the thread named main and postInvalidate otherwise, so setMiddleNum
        // can run off the main thread.
        if ("main".equals(Thread.currentThread().getName())) {
            invalidate();
        } else {
            postInvalidate();
        }

    }

    public int getMiddleNum() {
        return Integer.parseInt(middleNumText);
    }

    public void measureTxt(String string, Rect r) {
        paint.getTextBounds(string, 0, string.length(), r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(buttonColors[1]);
        canvas.drawRect(middleRect, paint);
        if (null == minusDrawable) {
            paint.setColor(buttonColors[0]);
            canvas.drawRect(minusRect, paint);
            canvas.save();
            canvas.translate(minusRect.centerX(), minusRect.centerY());
            if (minusEnabled) {
                paint.setColor(textColors[0]);
            } else {
                paint.setColor(disabledColor);
            }
            // The minus glyph is centred using the bounds measured for "+". Offsetting by half the
            // width to the left and half the height down from the centre roughly centres the glyph
            // box.
            canvas.drawText("-", -plusTextBounds.width() * 0.5f, plusTextBounds.height() * 0.5f, paint);
            canvas.restore();

        } else {
            minusDrawable.setBounds(new Rect((int) minusRect.left, (int) minusRect.top, (int) minusRect.right, (int) minusRect.bottom));
            // A selector gets state_enabled only while the button is enabled, so it can show a
            // disabled look.
            if (minusDrawable instanceof StateListDrawable) {
                ((StateListDrawable) minusDrawable).setState(minusEnabled ? new int[]{android.R.attr.state_enabled} : new int[]{});
            }
            minusDrawable.draw(canvas);
        }
        canvas.save();
        canvas.translate(middleRect.centerX(), middleRect.centerY());
        paint.setColor(textColors[0]);
        // The number is re-measured on every draw because its width depends on its digit count.
        measureTxt(middleNumText, middleTextBounds);
        canvas.drawText(middleNumText, -middleTextBounds.width() * 0.5f, middleTextBounds.height() * 0.5f, paint);
        canvas.restore();
        if (null == plusDrawable) {
            paint.setColor(buttonColors[2]);
            canvas.drawRect(plusRect, paint);
            canvas.save();
            canvas.translate(plusRect.centerX(), plusRect.centerY());
            if (plusEnabled) {
                paint.setColor(textColors[1]);
            } else {
                paint.setColor(disabledColor);
            }
            canvas.drawText("+", -plusIconBounds.width() * 0.5f, plusIconBounds.height() * 0.5f, paint);
            canvas.restore();
        } else {
            plusDrawable.setBounds(new Rect((int) plusRect.left, (int) plusRect.top, (int) plusRect.right, (int) plusRect.bottom));
            if (plusDrawable instanceof StateListDrawable) {
                ((StateListDrawable) plusDrawable).setState(plusEnabled ? new int[]{android.R.attr.state_enabled} : new int[]{});
            }
            plusDrawable.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under wrap_content (AT_MOST) the parent's limit is replaced by the fixed 90dp by 30dp
        // default; EXACTLY and UNSPECIFIED specs pass through unchanged.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) defaultWidth, MeasureSpec.EXACTLY);

        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) defaultHeight, MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setLayerType(LAYER_TYPE_SOFTWARE, paint);

        // Both buttons are squares whose side is the view height, with the middle cell between
        // them. At 30dp high with a 30dp middle the three span 90dp, matching defaultWidth, and
        // any extra width stays empty on the right.
        minusRect = new RectF(0, 0, h, h);
        middleRect = new RectF(minusRect.right, 0, minusRect.right + middleWidth, h);
        plusRect = new RectF(middleRect.right, 0, middleRect.right + h, h);

        plusTextBounds = new Rect();
        middleTextBounds = new Rect();
        plusIconBounds = new Rect();

        // "+" is measured twice, once for the minus glyph and once for the plus glyph; "1" only
        // seeds the middle bounds until onDraw measures the real text.
        measureTxt("+", plusTextBounds);
        measureTxt("1", middleTextBounds);
        measureTxt("+", plusIconBounds);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN changes the value, so one tap is one step; returning true keeps the
        // rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handleTouch(event.getX(), event.getY());
        }
        return true;
    }

    public void setChangeListener(OnMiddleNumChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setIncrementStep(int incrementStep) {
        this.incrementStep = incrementStep;
    }

    /**
     * An unchanged value returns early with no listener call and no redraw. Otherwise both buttons
     * are re-enabled, the listener is called, and then plus is disabled at or above maxLimit, or
     * else minus at or below minLimit, never both. With limits 1..1000, a value of 1005 is stored
     * and disables plus.
     */
    public void setMiddleNum(int value) {
        if (value == Integer.parseInt(middleNumText)) {
            return;
        }
        minusEnabled = true;
        plusEnabled = true;
        middleNumText = String.valueOf(value);
        if (null != changeListener) {
            changeListener.onChange(getMiddleNum());
        }
        if (value >= maxLimit) {
            plusEnabled = false;
        } else if (value <= minLimit) {
            minusEnabled = false;
        }
        refresh();
    }

    /**
     * The first argument is the maximum and the second the minimum; one argument sets only the
     * maximum and extra ones are ignored. Button states update only on the next value change.
     */
    public void setNumLimit(int... value) {
        if(value.length==0){
            return;
        }
        if (value.length > 1) {
            setNumLimitMax(value[0]);
            setNumLimitMin(value[1]);
        } else if (value.length > 0) {
            setNumLimitMax(value[0]);
        }
    }

    public void setNumLimitMax(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setNumLimitMin(int minLimit) {
        this.minLimit = minLimit;
    }

    public interface OnMiddleNumChangeListener {
        void onChange(int num);
    }

}
