package com.galvevio.base.component;

/**
 * A PhotoView single-tap listener under the name its older callers use: told the point of the
 * image that was picked, as ratios of the image's width and height.
 */
public interface PhotoTouchListener extends PhotoView.OnSingleTapListener {
    void onPointSelected(float x, float y);

    @Override
    default void onSingleTap(float x, float y) {
        onPointSelected(x, y);
    }
}
