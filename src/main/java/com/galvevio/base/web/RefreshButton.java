/*
 * Builds a refresh button in code, with white label text and the refresh icon to the left of the
 * label. Padding, text size and icon gap come from ResourcesManager's dp and sp conversions. The
 * background is a translucent black shape with a rounded left end and a square right end.
 */
package com.galvevio.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

@SuppressLint("AppCompatCustomView")
public class RefreshButton extends TextView {

    public RefreshButton(Context context) {
        super(context);

        ResourcesManager rm = ResourcesManager.instance();
        setPadding(rm.dipToPx(20f), 0, rm.dipToPx(10f), 0);
        setGravity(Gravity.CENTER);

        setBackgroundDrawable(new BgDrawable());

        setTextColor(Color.WHITE);
        // spToPx already returns pixels, so the unit is set to px to keep the size from being
        // scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, rm.spToPx(14f));
        setText("点击刷新");

        setCompoundDrawablePadding(rm.dipToPx(6.5f));
        Drawable drawable = rm.getDrawable(R.drawable.icon_refresh);
        // Intrinsic bounds size the icon from the drawable's own dimensions.
        this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    private class BgDrawable extends Drawable {

        private Paint paint;

        public BgDrawable() {
            paint = new Paint();
            // The alpha byte 0x99 is 153 out of 255, which gives black at about 60% opacity.
            paint.setColor(0x99000000);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            int w = canvas.getWidth();
            int h = canvas.getHeight();

            RectF leftRectF = new RectF(0, 0, h, h);
            // The square of side h at the left bounds a circle. Starting at 90° and sweeping 180°
            // clockwise covers the bottom, left and top, and useCenter fills that half as a wedge.
            canvas.drawArc(leftRectF, 90, 180, true, paint);

            // Starting at h/2, the circle's centre, the rectangle meets the half circle's flat
            // side. For example, w = 200 and h = 60 give an arc spanning 0–60 and a rectangle from
            // 30 to 200.
            RectF midRectF = new RectF((float) h / 2, 0, w, h);
            canvas.drawRect(midRectF, paint);
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return 0;
        }
    }
}
