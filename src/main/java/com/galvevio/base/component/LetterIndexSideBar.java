/*
 * A vertical alphabet index view that draws A to Z and "#" in equal-height rows, one row per
 * letter. dispatchTouchEvent turns the finger's y position into a row index and stores it in
 * currentIndex. It then tells the listener about each newly touched letter and requests a redraw,
 * and onDraw reads currentIndex to color and bold that row. Colors and text size come only from
 * the setters and stay zero until those are called.
 */
package com.galvevio.base.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexSideBar extends View {
    /**
     * Static, so every instance shares it; its order fixes the rows from top to bottom, and its
     * length of 27 sets the row count.
     */
    private static String[] letters = new String[]{"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Context context;
    private int textColor;
    private int textTouchedColor;
    private int normalBgColor;
    private int touchedBgColor;
    private float textSize;
    private OnLetterTouchListener listener;
    private Paint paint;
    /**
     * -1 means no letter is selected; ACTION_UP resets it to that value.
     */
    private int currentIndex;
    private int letterCount;

    public LetterIndexSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public LetterIndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LetterIndexSideBar(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        currentIndex = -1;
        letterCount = letters.length;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextTouchedColor(int textTouchedColor) {
        this.textTouchedColor = textTouchedColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setNormalBgColor(int normalBgColor) {
        this.normalBgColor = normalBgColor;
        // Applies the background right away; ACTION_UP restores this color after the touched color
        // was shown.
        this.setBackgroundColor(normalBgColor);
    }

    public void setTouchedBgColor(int touchedBgColor) {
        this.touchedBgColor = touchedBgColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        if(letterCount == 0)
            return;
        // Integer division, for example a height of 540 gives 540 / 27 = 20 px per row, and any
        // leftover pixels at the bottom get no letter.
        int singleHeight = height / letterCount;

        // Draw letters
        for(int i = 0; i < letterCount; i++) {
            // Paint is reset at the end of every pass, so the style has to be set again for each
            // letter.
            paint.setColor(textColor);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            if (i == currentIndex) {
                paint.setColor(this.textTouchedColor);
                paint.setFakeBoldText(true);
            }
            // Centers the letter horizontally on the view's width.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // Puts the text baseline at the bottom of row i, for example 20 for row 0 and 40 for
            // row 1 when singleHeight is 20.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Clears the touched color and the fake bold, so only the selected row is drawn bold.
            paint.reset();
        }
    }

    /**
     * 函数说明:重写onTouch事件，若触碰在字母上，绘制出选定字符以及它的背景。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = currentIndex;
        // Scales y into a row, for example y 250 on a 540 px view gives 250 / 540 * 27 = 12.5,
        // truncated to 12, which is "M"; a y at or below the bottom gives 27 or more, which
        // isValidIndex rejects.
        final int c = (int) (y / getHeight() * letterCount);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Acts only when the row differs from the current one and a listener is set.
                if (shouldSelect(oldChoose, c)) {
                    // Ignore touches outside the letter range
                    if (isValidIndex(c)) {
                        listener.onLetterTouched(letters[c]);
                        currentIndex = c;
                        // Only ACTION_DOWN switches to the touched background; ACTION_MOVE keeps
                        // whatever is showing.
                        setBackgroundColor(touchedBgColor);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (shouldSelect(oldChoose, c)) {
                    if (isValidIndex(c)) {
                        listener.onLetterTouched(letters[c]);
                        currentIndex = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Clears the selection even when no listener is set.
                currentIndex = -1;
                setBackgroundColor(normalBgColor);
                if(listener != null)
                    listener.onTouchReleased();
                invalidate();
                break;
            default:
                break;
        }
        // Returns true for every event, so the view consumes all touches dispatched to it without
        // calling the base dispatch.
        return true;
    }

    ///////////////////////////////////////////////////////////////////////
    //  **** The helper function to dispatchTouchEvent ****
    ///////////////////////////////////////////////////////////////////////

    private boolean shouldSelect(int oldChoose, int newChoose) {
        // Skipping an unchanged row gives the listener one callback per row change, not one per
        // move event.
        return (oldChoose != newChoose && listener != null);
    }

    private boolean isValidIndex(int index) {
        return (index >= 0) && (index < letterCount);
    }


    public void setListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Told the letter under the finger on down and on each move to another letter, and the release.
     */
    public interface OnLetterTouchListener {
        void onLetterTouched(String letter);

        void onTouchReleased();
    }
}
