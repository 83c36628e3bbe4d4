package com.galvevio.master.module.main.component.style;

import android.view.View;
import android.view.ViewGroup;

import com.galvevio.master.module.main.component.background.CardBackgroundHelper;

/**
 * Styles a list cell as a piece of a card: margins above and below (dp, applied to the view's
 * margin layout params), one-pixel lines on the chosen edges, rounded top and/or bottom corners,
 * and the fill colour.
 */
public class CellStyler {
    private final View view;
    private final CardBackgroundHelper background;
    private final float density;
    private boolean leftLine, rightLine;

    public CellStyler(View view) {
        this.view = view;
        this.background = new CardBackgroundHelper(view);
        this.density = view.getResources().getDisplayMetrics().density;
        background.setBorderWidth(1f / density);
        background.setCornerRadius(8f);
    }

    public void setTopMargin(int dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) (dp * density);
            view.setLayoutParams(params);
        }
    }

    public void setBottomMargin(int dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) (dp * density);
            view.setLayoutParams(params);
        }
    }

    public void setTopLine(boolean show) { background.setDrawTop(show); }

    public void setBottomLine(boolean show) { background.setDrawBottom(show); }

    public void setLeftLine(boolean show) { leftLine = show; background.setDrawSides(leftLine || rightLine); }

    public void setRightLine(boolean show) { rightLine = show; background.setDrawSides(leftLine || rightLine); }

    public void setRoundedTop(boolean rounded) {
        background.setRoundTopLeft(rounded);
        background.setRoundTopRight(rounded);
    }

    public void setRoundedBottom(boolean rounded) {
        background.setRoundBottomLeft(rounded);
        background.setRoundBottomRight(rounded);
    }

    public void setBackgroundColor(int color) { background.setFillColor(color); }
}
