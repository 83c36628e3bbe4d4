// Stand-in for SmartRefreshLayout 1.1 (header artifact): com.scwang.smartrefresh.header.MaterialHeader, a header
// showing a Material spinner on a round card, which turns while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ImageView circle;
    private final CircularProgressDrawable progress;
    private final GradientDrawable card;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (70 * density));
        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        progress.setColorSchemeColors(0xff0099cc, 0xffff4444, 0xff669900, 0xffaa66cc, 0xffff8800);
        card = new GradientDrawable();
        card.setShape(GradientDrawable.OVAL);
        card.setColor(Color.WHITE);
        circle = new ImageView(context);
        circle.setBackground(card);
        circle.setImageDrawable(progress);
        circle.setElevation(4 * density);
        int size = (int) (40 * density);
        addView(circle, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Colours of the spinner's arc, turn by turn. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        progress.setColorSchemeColors(colors);
        return this;
    }

    public MaterialHeader setProgressBackgroundColorSchemeColor(int color) {
        card.setColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /** The accent colour given through the layout colours the spinner. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            progress.setColorSchemeColors(colors[0]);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height) {
        if (isDragging && !progress.isRunning()) {
            float p = Math.min(1f, Math.max(0f, percent));
            progress.setArrowEnabled(true);
            progress.setStartEndTrim(0f, 0.8f * p);
            progress.setArrowScale(p);
            progress.setProgressRotation(0.5f * p);
        }
        circle.setScaleX(Math.min(1f, Math.max(0.3f, percent)));
        circle.setScaleY(circle.getScaleX());
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            progress.setArrowEnabled(false);
            progress.start();
        } else if (newState == RefreshState.None) {
            progress.stop();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progress.stop();
        return 0;
    }
}
