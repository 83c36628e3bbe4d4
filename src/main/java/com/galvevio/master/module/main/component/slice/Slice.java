package com.galvevio.master.module.main.component.slice;

import android.view.View;

import com.galvevio.master.module.main.component.background.CardBackgroundHelper;

/**
 * One slice of a card drawn as a view's background: a "rect" corner is square, the others are
 * rounded by the radius (dp). With a top or bottom edge shadow the view is raised by the
 * elevation (dp), so the system draws its shadow; without either it lies flat.
 */
public class Slice {
    private final View view;
    private final CardBackgroundHelper background;
    private float elevation;
    private boolean topEdgeShadow, bottomEdgeShadow;

    public Slice(View view) {
        this.view = view;
        this.background = new CardBackgroundHelper(view);
        background.setRoundTopLeft(true);
        background.setRoundTopRight(true);
        background.setRoundBottomLeft(true);
        background.setRoundBottomRight(true);
    }

    public void setElevation(float dp) { elevation = dp; updateElevation(); }

    public void setRadius(float dp) { background.setCornerRadius(dp); }

    public void showLeftTopRect(boolean rect) { background.setRoundTopLeft(!rect); }

    public void showRightTopRect(boolean rect) { background.setRoundTopRight(!rect); }

    public void showRightBottomRect(boolean rect) { background.setRoundBottomRight(!rect); }

    public void showLeftBottomRect(boolean rect) { background.setRoundBottomLeft(!rect); }

    public void showTopEdgeShadow(boolean show) { topEdgeShadow = show; updateElevation(); }

    public void showBottomEdgeShadow(boolean show) { bottomEdgeShadow = show; updateElevation(); }

    public void setColor(int color) { background.setFillColor(color); }

    private void updateElevation() {
        float density = view.getResources().getDisplayMetrics().density;
        view.setElevation(topEdgeShadow || bottomEdgeShadow ? elevation * density : 0);
    }
}
