/*
 * Shows one dot per ViewPager page in a LinearLayout row or column and marks the current page with
 * the selected drawable and animator. Construction reads optional XML attributes, then fills any
 * unset size, spacing, animator or drawable with defaults. Each animator is inflated twice, and
 * one copy gets zero duration so a state can be applied at once. setViewPager does nothing unless
 * the pager already has an adapter; it rebuilds the dots, registers the page listener and adapter
 * observer without duplicates, then passes the current item to the page listener.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.misc.CirclePagerIndicatorStyleable;
import com.galvevio.teacher.R;

/**
 * ViewPager 页面指示小圆点
 *
 */

public class CirclePagerIndicator extends LinearLayout {

    ViewPager viewPager;

    /**
     * selected automatic animator.
     */
    Animator selectedAnimator;

    /**
     * un selected automatic animator.
     */
    Animator unselectedAnimator;



    /**
     * selected indicator instant animator.
     */
    private Animator selectedInstantAnimator;

    /**
     * un selected instant animator.
     */
    private Animator unselectedInstantAnimator;

    /**
     * Margin on each side of an indicator dot in pixels.
     */
    private int dotSpacing = -1;

    /**
     * Indicator dot width in pixels.
     */
    private int dotWidth = -1;

    /**
     * Indicator dot height in pixels.
     */
    private int dotHeight = -1;

    /**
     * selected_animators..
     */
    private int selectedAnimatorRes = R.animator.scale_with_alpha;
    /**
     * Zero means no separate unselected animator; loadUnselectedAnimator then builds one from the
     * selected animator resource.
     */
    private int unselectedAnimatorRes = 0;

    /**
     * selected indicator Drawable..
     */
    int selectedDrawable = R.drawable.white_radius;

    /**
     * selected un Drawable.
     */
    int unselectedDrawable = R.drawable.white_radius;

    /**
     * Indicates the current position.
     */
    int lastPosition = -1;

    /**
     * ViewPager Page Change listener IndicatorPageListener.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new IndicatorPageListener(this);

    /**
     * ViewPager Data Set Observer..
     */
    private DataSetObserver dataSetObserver;


    public CirclePagerIndicator(Context context) {
        super(context);
        init(context,null);
    }

    public CirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CirclePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * The observer must exist before setViewPager registers it, and readAttributes must run before
     * initDefaults, because the defaults only fill values still marked unset (-1 or 0).
     */
    private void init(Context context, AttributeSet attrs) {
        dataSetObserver = new PagerDataObserver(this);
        readAttributes(context, attrs);
        initDefaults(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, CirclePagerIndicatorStyleable.CirclePagerIndicator);
            // Attributes are read by index into the styleable array; -1 marks a dimension as not
            // given so initDefaults can replace it.
            dotWidth = a.getDimensionPixelSize(0, -1);
            dotHeight = a.getDimensionPixelSize(1, -1);
            dotSpacing = a.getDimensionPixelSize(2, -1);
            //selected animator default.
            selectedAnimatorRes = a.getResourceId(3, R.animator.scale_with_alpha);
            //un_selected animator default.
            unselectedAnimatorRes = a.getResourceId(4, 0);
            //selected drawable default. = R.drawable.white_radius
            selectedDrawable = a.getResourceId(5, R.drawable.white_radius);
            //un_selected drawable resource default. = selectedDrawable
            unselectedDrawable = a.getResourceId(6, selectedDrawable);
            //orientation. default= horizontal.
            int orientation = a.getInt(7, -1);
            // Any value other than VERTICAL, including the missing value -1, gives a horizontal
            // row. When attrs is null this block is skipped and LinearLayout's own orientation and
            // gravity stay in place.
            setOrientation(orientation != VERTICAL ? HORIZONTAL : VERTICAL);
            int gravity = a.getInt(8, -1);
            setGravity(gravity >= 0 ? gravity : Gravity.CENTER);
            a.recycle();
        }
    }

    private void initDefaults(Context context) {
        //dot_width_default = 5f
        dotWidth = dotWidth < 0 ? dpToPx(5) : dotWidth;
        //dot_height_default =5f
        dotHeight = dotHeight < 0 ? dpToPx(5) : dotHeight;

        // Spacing is applied as the margin on both sides of each dot along the row, so two neighbouring dots are twice
        // this far apart.
        dotSpacing = dotSpacing < 0 ? dpToPx(5) : dotSpacing;


        selectedAnimatorRes = selectedAnimatorRes == 0 ? R.animator.scale_with_alpha : selectedAnimatorRes;

        // The same resource is inflated twice so the normal and instant animators are separate
        // objects; setting duration 0 on one leaves the other's timing unchanged.
        selectedAnimator = loadSelectedAnimator(context);
        selectedInstantAnimator = loadSelectedAnimator(context);
        selectedInstantAnimator.setDuration(0);


        unselectedAnimator = loadUnselectedAnimator(context);
        unselectedInstantAnimator = loadUnselectedAnimator(context);
        unselectedInstantAnimator.setDuration(0);

        selectedDrawable = selectedDrawable == 0 ? R.drawable.white_radius : selectedDrawable;
        // With no unselected drawable, both states use the same background, so only the animators
        // tell the dots apart.
        unselectedDrawable = unselectedDrawable == 0 ? selectedDrawable : unselectedDrawable;
    }

    private Animator loadSelectedAnimator(Context context) {
        return AnimatorInflater.loadAnimator(context, selectedAnimatorRes);
    }

    private Animator loadUnselectedAnimator(Context context) {
        Animator unselectedAnimator;
        if (unselectedAnimatorRes == 0) {
            unselectedAnimator = AnimatorInflater.loadAnimator(context, selectedAnimatorRes);
            // Without its own resource, the unselected animator reuses the selected animator
            // resource with an InverseInterpolator in place of the inflated interpolator.
            unselectedAnimator.setInterpolator(new InverseInterpolator(this));
        } else {
            unselectedAnimator = AnimatorInflater.loadAnimator(context, unselectedAnimatorRes);
        }
        return unselectedAnimator;
    }

    /**
     * set Up With ViewPager.
     * the ViewPager pager Adapter .
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The field is assigned even when the pager is null. Indicators are rebuilt only when the
        // pager has an adapter.
        if (this.viewPager != null && this.viewPager.getAdapter() != null) {
            // Reset to -1 before the dots are rebuilt and the listener is called for the current
            // item.
            lastPosition = -1;
            createIndicators();
            // Removing first keeps the listener from being added twice when setViewPager is called
            // again with the same pager.
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            try {
                this.viewPager.getAdapter().unregisterDataSetObserver(dataSetObserver);
            } catch (IllegalStateException ignored) {
                // not registered yet
            }
            this.viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
            // Called directly so the current page gets the same handling as a page change, since
            // no change event fires for the starting page.
            pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }

    /**
     * Create Indicators.
     */
    final void createIndicators() {
        // Old dots are cleared first, so calling this again never leaves extra dots; with a count
        // of zero or less the indicator stays empty.
        removeAllViews();
        int count = viewPager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();


        // Dots get instant animators here so the starting state appears without a visible
        // transition.
        for (int i = 0; i < count; i++) {
            if (currentItem == i) {
                addIndicator(selectedDrawable, selectedInstantAnimator);
            } else {
                addIndicator(unselectedDrawable, unselectedInstantAnimator);
            }
        }
    }

    /**
     * Add Indicator.
     */
    private void addIndicator(@DrawableRes int backgroundDrawableId, Animator animator) {
        // One animator instance is shared by every dot of the same state, so a run still in
        // progress is ended before the animator is moved to the new dot.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View Indicator = new View(getContext());
        Indicator.setBackgroundResource(backgroundDrawableId);
        // LinearLayout creates LinearLayout.LayoutParams for this call, which is why the cast
        // below holds.
        addView(Indicator, dotWidth, dotHeight);
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) Indicator.getLayoutParams();
        if (getOrientation() == VERTICAL) {
            params.topMargin = dotSpacing;
            params.bottomMargin = dotSpacing;
        } else {
            params.leftMargin = dotSpacing;
            params.rightMargin = dotSpacing;
        }
        Indicator.setLayoutParams(params);



        // Starting on the new dot applies the animator's state to it; with the instant copies this
        // takes effect at once.
        animator.setTarget(Indicator);
        animator.start();
    }

    public int dpToPx(float value) {
        Resources resources = getResources();
        DisplayMetrics sMetrics = resources.getDisplayMetrics();
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8, and at density 2 gives 10.5, cut to 10.
        return (int) (value * sMetrics.density + 0.5f);
    }

}
