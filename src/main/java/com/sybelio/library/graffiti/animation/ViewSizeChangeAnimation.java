package com.sybelio.library.graffiti.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Changes a view's layout height and width from their present values to the given ones. */
public class ViewSizeChangeAnimation extends Animation {

    private final View view;
    private final int startHeight;
    private final int startWidth;
    private final int targetHeight;
    private final int targetWidth;

    public ViewSizeChangeAnimation(View view, int targetHeight, int targetWidth) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        startHeight = view.getHeight();
        startWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
        params.width = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
