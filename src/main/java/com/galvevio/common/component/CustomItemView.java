package com.galvevio.common.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;

/**
 * A settings row: a title with a small tip beside it on the left, and on the right a value text
 * followed by an arrow. Subclasses may replace what rightContainer holds.
 */
public class CustomItemView extends RelativeLayout {
    protected final RelativeLayout rightContainer;
    private final TextView leftText;
    private final TextView leftTips;
    private final TextView rightText;
    private final ImageView rightArrow;

    public CustomItemView(Context context) {
        super(context);
        int padding = ResourcesManager.instance().dipToPx(15);
        setPadding(padding, 0, padding, 0);
        setBackgroundColor(Color.WHITE);

        LinearLayout leftContainer = new LinearLayout(context);
        leftContainer.setOrientation(LinearLayout.HORIZONTAL);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        leftContainer.setLayoutParams(leftParams);

        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        leftText.setTextColor(Color.parseColor("#333333"));
        leftContainer.addView(leftText);

        leftTips = new TextView(context);
        leftTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        leftTips.setTextColor(Color.parseColor("#999999"));
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsParams.leftMargin = ResourcesManager.instance().dipToPx(8);
        leftTips.setLayoutParams(tipsParams);
        leftContainer.addView(leftTips);

        rightContainer = new RelativeLayout(context);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        rightContainer.setLayoutParams(rightParams);

        rightArrow = new ImageView(context);
        rightArrow.setId(generateViewId());
        int arrowSize = ResourcesManager.instance().dipToPx(16);
        LayoutParams arrowParams = new LayoutParams(arrowSize, arrowSize);
        arrowParams.addRule(ALIGN_PARENT_RIGHT);
        arrowParams.addRule(CENTER_VERTICAL);
        rightArrow.setLayoutParams(arrowParams);
        rightArrow.setImageDrawable(new ArrowDrawable(Color.parseColor("#BBBBBB"), ResourcesManager.instance().dipToPx(1.5f)));
        rightContainer.addView(rightArrow);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightText.setTextColor(Color.parseColor("#999999"));
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(LEFT_OF, rightArrow.getId());
        textParams.addRule(CENTER_VERTICAL);
        textParams.rightMargin = ResourcesManager.instance().dipToPx(4);
        rightText.setLayoutParams(textParams);
        rightContainer.addView(rightText);

        addView(leftContainer);
        addView(rightContainer);
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getLeftTips() {
        return leftTips;
    }

    public TextView getRightText() {
        return rightText;
    }

    public ImageView getRightArrow() {
        return rightArrow;
    }

    // A right-pointing chevron drawn with a stroke.
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ArrowDrawable(int color, float strokeWidth) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float w = bounds.width();
            float h = bounds.height();
            Path path = new Path();
            path.moveTo(bounds.left + w * 0.35f, bounds.top + h * 0.2f);
            path.lineTo(bounds.left + w * 0.65f, bounds.top + h * 0.5f);
            path.lineTo(bounds.left + w * 0.35f, bounds.top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
