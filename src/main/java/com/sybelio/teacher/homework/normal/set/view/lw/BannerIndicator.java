/*
 * Draws a row of filled dots centred in the view, one per item, and paints the dot at the current
 * position in the selected colour and the others in the unselected colour. The colours, dot radius
 * and gap come from XML attributes, with defaults when an attribute is absent. setNumber only
 * stores the count, with no redraw. The new count shows on the next draw, for example after
 * setPosition, which calls invalidate.
 */
package com.sybelio.teacher.homework.normal.set.view.lw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sybelio.teacher.R;

public class BannerIndicator extends View {

    private Paint paint;
    private int selectColor;
    private int unselectedColor;
    private float radius;
    private float space;
    private int number;
    private int position = 0;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    @SuppressLint("ResourceAsColor")
    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        selectColor = ta.getColor(R.styleable.BannerIndicator_selectColor, ContextCompat.getColor(context, R.color.color_banner_007aff));
        unselectedColor = ta.getColor(R.styleable.BannerIndicator_unselectedColor, ContextCompat.getColor(context, R.color.color_banner_e6e6e6));
        // getDimension returns pixels. The defaults of 10 and 16 are also used as raw pixels, not
        // dp.
        radius = ta.getDimension(R.styleable.BannerIndicator_radius, 10);
        space = ta.getDimension(R.styleable.BannerIndicator_space, 16);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Center the row of dots horizontally
        float startX = getWidth()/2 - (number * radius * 2 + (number - 1) * space)/2;
        canvas.save();
        for (int i = 0; i < number; i++) {
            // A position outside 0..number-1 matches no dot, so every dot is drawn unselected.
            if (i == position)
                paint.setColor(selectColor);
            else
                paint.setColor(unselectedColor);
            // Dot i is centred at startX + i*(2*radius + space) + radius. With the numbers above,
            // dot 1 lands at 104 + 16 + 30 = 150, the middle of the view.
            canvas.drawCircle(startX + i * space + radius * (2 * i + 1), getHeight()/2, radius, paint);
        }
        canvas.restore();
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

}
