package com.galvevio.base.component;

/**
 * A PhotoView single-tap listener under the name its older callers use: told where on the image
 * the tap fell, as ratios of the image's width and height.
 */
public interface OnPhotoTapListener extends PhotoView.OnSingleTapListener {
    void onPhotoTap(float x, float y);

    @Override
    default void onSingleTap(float x, float y) {
        onPhotoTap(x, y);
    }
}
