/*
 * Background drawable for one ranking entry. It draws two background circles, a tinted crown icon
 * near the top, a ring in the rank's color around an inner disc, and the rank number. setRank
 * chooses the ring color, crown tint and number style for ranks 1 to 3, and onBoundsChange sizes
 * the crown from the bounds width. draw centres everything at (width/2, width/2) of the canvas, so
 * it matches the bounds only on a square canvas that starts at the bounds' origin, as RankItemView
 * arranges.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

class RankCrownDrawable extends Drawable {
    final TopRankLayout layout;

    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable crownDrawable;

    private int rank;
    private int crownColor;
    private Paint textPaint;

    public RankCrownDrawable(TopRankLayout layout, Context context) {
        this.layout = layout;
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // mutate gives this drawable its own state, so the color filter set in setRank does not
        // tint other uses of the same icon.
        crownDrawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_crown).mutate();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Both crown dimensions are fixed fractions of the bounds width: 300 wide gives an 88x71
        // crown. It is centred horizontally and pushed down from the top by 1/60 of the height.
        int crownWidth = (int) (bounds.width() * 0.29583333333333334);
        int crownHeight = (int) (bounds.width() * 0.23666666666666666);
        int crownX = (int) (bounds.centerX() - crownWidth / 2f);
        int crownY = (int) (bounds.top + (bounds.height() / 60f));
        crownDrawable.setBounds(crownX, crownY, crownX + crownWidth, crownY + crownHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = canvas.getWidth();
        int half = width / 2;

        // 1.绘制背景
        circlePaint.setColor(0x0DFFFFFF);
        // Outer circle at full radius, then a second circle at 0.8 of it.
        canvas.drawCircle(half, half, width / 2f, circlePaint);
        circlePaint.setColor(0x1AFFFFFF);
        canvas.drawCircle(half, half, width / 2f * 0.8f, circlePaint);

        // 2.绘制皇冠
        crownDrawable.draw(canvas);


        // 3.绘制内圈填充
        circlePaint.setColor(crownColor);
        // A disc in crownColor at 0.6 of the radius, then a smaller disc on top that leaves a thin
        // ring. With width 240 the radii are 72 and 69, a 3px ring.
        canvas.drawCircle(half, half, width / 2f * 0.6f, circlePaint);
        circlePaint.setColor(0xFF57A9FF);
        canvas.drawCircle(half, half, width / 2f * 0.6f - width / 80f, circlePaint);

        // 4.绘制文字
        String rankText = String.valueOf(rank);
        // Centres the number by shifting left half its measured width.
        float rankTextX = half - textPaint.measureText(rankText) / 2f;
        // y is the baseline, placed at the inner disc's top edge: width 240 gives 120 − 72 = 48.
        float rankTextY = half - width / 2f * 0.6f;
        canvas.drawText(rankText, rankTextX, rankTextY, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT so the drawable is not treated as covering every pixel of its
        // bounds.
        return PixelFormat.TRANSLUCENT;
    }

    public void setRank(@TopRankLayout.RankLevel int rank) {
        this.rank = rank;
        // Ranks outside 1 to 3 keep the previous color and text style. A fresh drawable then has
        // crownColor 0 and default paint settings.
        switch (rank) {
            case 1:
                this.crownColor = 0xFFFAC54A;
                this.textPaint.setColor(0xFFD39F27);
                this.textPaint.setTextSize(ResourceHelper.getInstance().spToPx(14.0F));
                break;
            case 2:
                this.crownColor = 0xFFC2DBE8;
                this.textPaint.setColor(0xFF7AA0B3);
                this.textPaint.setTextSize(ResourceHelper.getInstance().spToPx(9.333333F));
                break;
            case 3:
                this.crownColor = 0xFF7CEFC8;
                this.textPaint.setColor(0xFF7AA0B3);
                this.textPaint.setTextSize(ResourceHelper.getInstance().spToPx(9.333333F));
                break;
        }

        // SRC_IN keeps the crown's shape from its alpha and replaces its colors with crownColor.
        this.crownDrawable.setColorFilter(this.crownColor, PorterDuff.Mode.SRC_IN);
    }
}
