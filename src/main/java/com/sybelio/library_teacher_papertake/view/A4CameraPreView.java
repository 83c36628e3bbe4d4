/*
 * Draws four corner marker bitmaps over a frame sized to A4 proportions for a camera preview.
 * onMeasure fits the largest 210:297 rectangle into the space the parent offers and records its
 * size in viewWidth and viewHeight. onDraw uses those sizes to place each corner image, and draws
 * nothing until a measure pass has set a non-zero height.
 */
package com.sybelio.library_teacher_papertake.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.library_teacher_papertake.R;
import com.sybelio.library_teacher_papertake.utils.ScreenUtil;

public class A4CameraPreView extends View {
    private float viewWidth;
    private float viewHeight;
    private Paint paint;
    private Context context;

    public A4CameraPreView(Context context) {
        this(context, null);
    }

    public A4CameraPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewHeight != 0) {
            final Bitmap top_left_img = BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_top_camera);
            canvas.drawBitmap(top_left_img, 0, 0, paint);
            final Bitmap top_right_img = BitmapFactory.decodeResource(getResources(), R.drawable.icon_right_top);
            // The right and bottom markers are shifted in by 28 dp from the measured edges.
            canvas.drawBitmap(top_right_img, viewWidth - ScreenUtil.dp2px(context, 28), 0, paint);
            final Bitmap bottom_left_img = BitmapFactory.decodeResource(getResources(), R.drawable.icon_left_bottom);
            canvas.drawBitmap(bottom_left_img, 0, viewHeight - ScreenUtil.dp2px(context, 28), paint);
            final Bitmap bottom_right_img = BitmapFactory.decodeResource(getResources(), R.drawable.icon_right_bottom);
            canvas.drawBitmap(bottom_right_img, viewWidth - ScreenUtil.dp2px(context, 28), viewHeight - ScreenUtil.dp2px(context, 28), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        viewHeight = height;
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // keep the A4 aspect ratio (210 x 297)
        float viewWidth1 = height * 210.0F / 297.0F;
        // If the width that fits the full height is wider than offered, width is kept and height
        // is derived instead: offered 1080 x 1920 gives 1920 * 210 / 297 = 1357.6, too wide, so
        // height becomes 1080 * 297 / 210 = 1527.4, truncated to 1527.
        if (viewWidth1 > viewWidth) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewHeight = viewWidth * 297.0F / 210.0F;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) viewHeight,
                        View.MeasureSpec.EXACTLY);
        } else {
            // Otherwise height stays and width shrinks: 1080 x 1400 gives width 989.9, passed on
            // as 989.
            viewWidth = viewWidth1;
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) viewWidth1,
                    View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
