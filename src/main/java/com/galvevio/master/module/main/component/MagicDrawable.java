/*
 * Defines a Drawable offering setters for four separate corner radii, a reset method and a Paint
 * field. getOpacity reports PixelFormat.TRANSLUCENT, so anything drawing it treats its area as
 * possibly letting content behind it show through.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MagicDrawable extends Drawable
{
    private Paint paint;

    public MagicDrawable()
    {

    }

    @Override
    public void draw(Canvas canvas)
    {

    }

    @Override
    public void setAlpha(int alpha)
    {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {

    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    public void setLeftTopRadius(int radius)
    {

    }

    public void setRightTopRadius(int radius)
    {

    }

    public void setRightBottomRadius(int radius)
    {

    }

    public void setLeftBottomRadius(int radius)
    {

    }

    public void reset()
    {

    }
}
