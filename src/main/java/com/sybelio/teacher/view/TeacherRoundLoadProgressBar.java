/*
 * Round progress view that draws a ring plus either a clockwise progress arc (stroke style) or a
 * pie slice of the part still remaining (fill style). Colors, ring width, max and style come from
 * the TeacherRoundProgressBar styleable, and setters can change them later. It can also animate
 * itself: a Handler bound to the creating thread posts ticks that raise progress by 2 every
 * frameDelay milliseconds until the count reaches 100. Call setViewId before startAnimation,
 * because the message id used by the animation is derived from it.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.teacher.R;

public class TeacherRoundLoadProgressBar extends View {

    private Paint paint = new Paint();
    /**
     * 圆环的颜色
     */
    private int cricleColor;
    /**
     * 填充内容的颜色
     */
    private int cricleProgressColor;
    /**
     * Used only in fill style when progress is 0, to paint the whole inner oval. It is not read
     * from XML, so it stays 0 (transparent) until setSmallBgColor is called.
     */
    private int smallBgColor;
    /**
     * 中间进度百分比的字符串的颜色
     */
    private int textColor;
    /**
     * 中间进度百分比的字符串的字体
     */
    private float textSize;
    /**
     * 圆环的宽度
     */
    private float roundWidth;
    /**
     * 最大进度
     */
    private int max = 100;
    /**
     * 当前进度
     */
    private int progress;
    /**
     * 是否显示中间的进度
     */
    private boolean textIsDisplayable;
    /**
     * 进度的风格，实心或者空心
     */
    private int style;

    public static final int STYLE_STROKE = 0;
    public static final int STYLE_FILL = 1;
    public static final int SPEED_FAST = 5; // 进度条速度快
    public static final int SPEED_SLOW = 10; // 进度条慢

    /**
     * Milliseconds between animation ticks. A speedCtrl that is neither SPEED_FAST nor SPEED_SLOW
     * keeps the previous value.
     */
    private int frameDelay = 100; // default value.

    /**
     * Serves both as the arg1 marker on tick messages and as the offset added to the view id to
     * form their what value.
     */
    private static final int TICK_MESSAGE_ARG = 1000;

    /**
     * Equals the view id plus 1000, for example 7 gives 1007. It is 1000-less, that is 0, until
     * setViewId runs.
     */
    private int handlerMessageId;

    private boolean animationRunning = false;

    /**
     * Only ever 0 or even. It is not reset by startAnimation, so restarting mid-cycle continues
     * from the current value.
     */
    private int animatedProgress = 0;

    public void setViewId(int viewID) {
        handlerMessageId = viewID + TICK_MESSAGE_ARG;
    }

    public void startAnimation(int speedCtrl) {
        if (speedCtrl == SPEED_FAST) {
            frameDelay = 75;
        } else if (speedCtrl == SPEED_SLOW) {
            frameDelay = 150;
        }
        // Pending ticks are removed first so that repeated calls do not run two tick loops at
        // once. The first tick is sent immediately.
        progressHandler.removeMessages(handlerMessageId);
        Message msg = new Message();
        msg.what = handlerMessageId;
        msg.arg1 = TICK_MESSAGE_ARG;
        progressHandler.sendMessage(msg);
    }

    private Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == handlerMessageId) {
                if (msg.arg1 == TICK_MESSAGE_ARG) {
                    // Shows 2, 4, ... 98, then at 100 resets to 0 and stops without drawing 100.
                    // The 50th tick arrives after 49 delays, about 3.7 s at 75 ms or 4.9 s at the
                    // default 100 ms.
                    animatedProgress += 2;
                    if (animatedProgress == 100) {
                        animatedProgress = 0;
                        progressHandler.removeMessages(handlerMessageId);
                        return;
                    }
                    // setProgress clamps to max. With a max of 50, the bar sits full from the 25th
                    // tick until the cycle ends.
                    setProgress(animatedProgress);
                    Message newMsg = new Message();
                    newMsg.what = handlerMessageId;
                    newMsg.arg1 = TICK_MESSAGE_ARG;
                    progressHandler.sendMessageDelayed(newMsg, frameDelay);
                }
            }
        }
    };

    public TeacherRoundLoadProgressBar(Context context) {
        this(context, null);
    }

    public int getCricleColor() {
        return cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 获取进度.需要同步
     * 
     * @return
     */

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getSmallBgColor() {
        return smallBgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle is sized from the width alone and centred at (radius, radius), so it fills a
        // square view. In a taller view the extra space is left below the circle.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        float radius = centre; // 圆环的半径
        // Pulled in by half the stroke so the stroke stays inside the view. For example, a width
        // of 100 and a roundWidth of 10 give 45.
        int interlacCricleRaduis = (int) (radius - roundWidth / 2);// 涂色圆环的半径
        paint.setColor(cricleColor); // 设置圆环的颜色
        // A style other than the two constants leaves the paint style as it was and, in the second
        // switch, draws no progress at all.
        switch (style) {
        case STYLE_STROKE: {
            paint.setStyle(Paint.Style.STROKE);
        }
            break;
        case STYLE_FILL: {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
            break;
        }
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(radius, radius, interlacCricleRaduis, paint); // 画出圆环

        // The progress oval is inset 7 pixels from the ring's centreline on every side. With a
        // centre of 50 and a ring radius of 45, it spans 12 to 88.
        RectF oval = new RectF(centre - interlacCricleRaduis + 7, centre - interlacCricleRaduis + 7, centre
                + interlacCricleRaduis - 7, centre + interlacCricleRaduis - 7);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(cricleProgressColor);

        switch (style) {
        case STYLE_STROKE: {
            paint.setStyle(Paint.Style.STROKE);
            // The sweep uses integer division, so 33 of 100 gives 118 degrees, starting from the
            // top at -90 degrees. A max of 0 draws no arc.
            canvas.drawArc(oval, -90, max == 0 ? 0 : 360 * progress / max, false, paint);
        }
            break;
        case STYLE_FILL: {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            if (progress != 0) {
                // Fill style draws the part still remaining, starting where progress ends. For
                // progress 25 of 100 it starts at 25 * 3.6 - 90 = 0 degrees and sweeps 75 * 3.6 =
                // 270 degrees. This compares with max.
                if (progress != max) {
                    // 画出剩余部分的扇形
                    canvas.drawArc(oval, progress * 360.0f / max - 90, (max - progress) * 360.0f / max, true, paint);
                }
                
            } else {
                // At zero progress the whole oval is painted with smallBgColor. At full progress
                // nothing is drawn over the ring.
                paint.setColor(smallBgColor);
                canvas.drawOval(oval, paint);
            }
        }
            break;
        }

    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    /**
     * 需要同步
     * 
     * @param max
     */
    public synchronized void setMax(int max) {
        // Lowering max does not re-clamp the stored progress.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 需要同步
     * 
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        // A negative value throws. A value above max is clamped to max, then stored, and a redraw
        // is requested with postInvalidate, so this method can be called from a worker thread.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setSmallBgColor(int color) {
        this.smallBgColor = color;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public TeacherRoundLoadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherRoundLoadProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are a red ring, green progress, a ring width of 5 pixels, max 100 and stroke
        // style. getDimension returns pixels, so the fallback dimensions are raw pixels too.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TeacherRoundProgressBar);
        // 获取自定义属性和默认值
        cricleColor = mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_roundColorBg, Color.RED);
        cricleProgressColor = mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_roundProgressColor, Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.TeacherRoundProgressBar_textColor1, Color.GREEN);
        textSize = mTypedArray.getDimension(R.styleable.TeacherRoundProgressBar_textSize1, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.TeacherRoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.TeacherRoundProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.TeacherRoundProgressBar_textIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.TeacherRoundProgressBar_style, 0);
        mTypedArray.recycle();
    }

}
