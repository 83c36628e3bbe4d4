/*
 * Sizes its children to the largest landscape-shaped box of aspectRatio that fits the given
 * measure specs, then turns that box upright when the device is in portrait; setAspectRatio
 * changes the ratio and requests a new layout.
 */
package com.sybelio.middle.activity.takeimage;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PreviewFrameLayout extends RelativeLayout{
    private double aspectRatio = 4.0 / 3.0;

    private Context context = null;


    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void onMeasure(int initialWidth, int initialHeight) {
        int width = MeasureSpec.getSize(initialWidth);
        int height = MeasureSpec.getSize(initialHeight);

        // Swapping makes width the long side, so the ratio test below works the same way in either
        // orientation.
        if (width < height) {
            int swap = width;
            width = height;
            height = swap;
        }

        if (width > height * aspectRatio) {
            width = (int) (height * aspectRatio + 0.5);
        } else {
            height = (int) (width / aspectRatio + 0.5);
        }

        // For 1080x1920 in portrait: the sides swap to 1920x1080, width is cut to 1440, and
        // children get 1080 wide by 1440 tall.
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            super.onMeasure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        }else{
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }

    }

    public void setAspectRatio(double ratio) {
        // Zero or negative ratios are rejected, and layout is requested only when the ratio
        // actually changes.
        if (ratio <= 0.0) throw new IllegalArgumentException();

        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }
}
