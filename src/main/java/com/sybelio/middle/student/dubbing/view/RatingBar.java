package com.sybelio.middle.student.dubbing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sybelio.middle.student.dubbing.R;

/**
 * Five stars in a row; setStar lights the first ones (a fraction is rounded to the nearest star).
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.star_gray);
            star.setPadding(gap, 0, gap, 0);
            addView(star);
        }
    }

    public void setStar(float star) {
        int lit = Math.round(Math.max(0, Math.min(STARS, star)));
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < lit ? R.drawable.star_yellow : R.drawable.star_gray);
        }
    }
}
