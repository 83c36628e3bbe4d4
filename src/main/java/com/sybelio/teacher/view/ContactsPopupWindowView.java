/*
 * Draws its own speech-bubble background behind its LinearLayout children: a white rounded
 * rectangle with a light grey border and a small triangle rising from its top edge at about seven
 * ninths of the width. The rectangle size, triangle height, corner radius and side colour come
 * from XML attributes read once in the two-argument constructor.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class ContactsPopupWindowView extends LinearLayout {
    private int rectWidth;
    private int rectHeight;
    private int triangleHeight;
    private int rectColor;
    private int circleRadius;

    private Paint paint;
    private RectF rect;
    private Path path;

    /**
     * Only this constructor reads the styled attributes and turns on drawing; the one-argument
     * constructor leaves every size at zero.
     */
    public ContactsPopupWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ContactsPopupWindowView(Context context) {
        super(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ContactsPopupWindowView);
        rectWidth = ta.getDimensionPixelSize(R.styleable.ContactsPopupWindowView_rect_width, 0);
        rectHeight = ta.getDimensionPixelSize(R.styleable.ContactsPopupWindowView_rect_height, 0);
        triangleHeight = ta.getDimensionPixelSize(R.styleable.ContactsPopupWindowView_tri_height, 0);
        circleRadius = ta.getDimensionPixelSize(R.styleable.ContactsPopupWindowView_cir_radius, 0);
        rectColor = ta.getColor(R.styleable.ContactsPopupWindowView_rect_color, 0);
        ta.recycle();
        // A ViewGroup skips onDraw by default, so without this the bubble would never be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint();
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(Utils.dip2px(1));
        int px = Utils.dip2px(1);
        int px0 = Utils.dip2px(0.5f);
        int px1 = Utils.dip2px(0.25f);
        if (null == rect) {
            // The rectangle is built once and reused; it is inset 1dp on the left, right and
            // bottom and starts below the triangle. For example, width 300, height 100,
            // triangleHeight 12 and 1dp = 3px give (3, 12, 297, 109).
            rect = new RectF(px, triangleHeight, rectWidth - px, triangleHeight + rectHeight - px);
        }
        canvas.drawRoundRect(rect, circleRadius, circleRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffd8d8d8);
        canvas.drawRoundRect(rect, circleRadius, circleRadius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffd8d8d8);
        if (path == null) {
            path = new Path();
        }
        // The triangle base starts at 7/9 of the width and is triangleHeight*4/3 wide, with the
        // apex over its middle at y = 0. With integer math, width 270, triangleHeight 12 and px 3
        // give a base from 207 to 229 at y = 15 and an apex at (218, 0).
        path.moveTo(rectWidth * 7 / 9 - px, triangleHeight + px);
        path.lineTo(rectWidth * 7 / 9 + triangleHeight * 4 / 3 + px, triangleHeight + px);
        path.lineTo(rectWidth * 7 / 9 + triangleHeight * 2 / 3, 0);
        path.close();
        canvas.drawPath(path, paint);

        // The two slanted sides are traced again in rectColor with a 1dp stroke; their lower ends
        // are nudged by half and a quarter dp so they meet the rectangle's border.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(rectColor);
        canvas.drawLine(rectWidth * 7 / 9 - px0, triangleHeight + px1,
                rectWidth * 7 / 9 + triangleHeight * 2 / 3, 0, paint);
        canvas.drawLine(rectWidth * 7 / 9 + triangleHeight * 4 / 3 + px0, triangleHeight + px1,
                rectWidth * 7 / 9 + triangleHeight * 2 / 3, 0, paint);
    }

}
