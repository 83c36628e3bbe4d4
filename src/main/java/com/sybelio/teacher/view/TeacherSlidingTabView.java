/*
 * Horizontally scrolling tab strip that keeps its tab views in one inner layout, highlights the
 * selected tab, and draws a sliding block drawable along its bottom edge under that tab. Tabs come
 * from a TabViewFactory or from a first child declared in the layout. Each layout pass tags every
 * tab with its index and routes its clicks here. When a ViewPager is attached, its scroll
 * callbacks set selectedIndex and positionOffset: onDraw blends these into the block's position,
 * and scrollToChild turns them into a centring scroll. Page selection goes through selectedTab.
 * When full width is allowed, onMeasure stretches narrow tabs so the row spans the strip.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TeacherSlidingTabView extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Last target passed to smoothScrollTo. scrollToChild skips any scroll whose target equals it,
     * so repeated calls for the same tab and offset do nothing.
     */
    private int lastScrollX = 0;

    private ViewPager viewPager;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * When true, onMeasure widens tabs narrower than an even share of the width. The XML attribute
     * defaults it to true, but a view built without attributes starts with false.
     */
    private boolean allowWidthFull;

    /**
     * Index of the tab the block starts from. onLayout sets it from the pager's current page and
     * onPageScrolled from the scrolled position; onDraw reads it.
     */
    private int selectedIndex;

    /**
     * Fraction of the way from selectedIndex toward the next tab, as reported by the pager; onDraw
     * interpolates the block's edges with it.
     */
    private float positionOffset;

    private Drawable slidingBlockDrawable;

    private OnClickTabListener clickTabListener;

    /**
     * When true, no block is drawn, layout does not auto-scroll, and setViewPager returns without
     * attaching.
     */
    private boolean disableViewPager;

    private ViewGroup tabsLayout;

    private List<View> tabViews;

    private TabViewFactory tabViewFactory;

    /**
     * When true, the block keeps its drawable's intrinsic width centred on the tab, instead of
     * stretching to the tab's edges.
     */
    private boolean disableTensileSlidingBlock;


    public TeacherSlidingTabView(Context context) {
        this(context, null);
    }

    public TeacherSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHorizontalScrollBarEnabled(false);
        removeAllViews();

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);

            if (typedArray != null) {
                allowWidthFull = typedArray.getBoolean(R.styleable.PagerSlidingTabStrip_allowWidthFull, true);
                slidingBlockDrawable = typedArray.getDrawable(R.styleable.PagerSlidingTabStrip_slidingBlock);
                disableViewPager = typedArray.getBoolean(R.styleable.PagerSlidingTabStrip_disableViewPager, false);
                disableTensileSlidingBlock = typedArray.getBoolean(R.styleable.PagerSlidingTabStrip_disableTensileSlidingBlock, false);


                typedArray.recycle();

            }
        }
    }

    /**
     * Resolves the tab container on first use and caches it. It takes the first existing child,
     * such as one declared in XML; if there is none, it adds a new vertically centred LinearLayout
     * as the only child.
     */
    private ViewGroup getTabsLayout() {
        if (null == tabsLayout) {
            if (getChildCount() > 0) {
                tabsLayout = (ViewGroup) getChildAt(0);
            } else {
                removeAllViews();
                tabsLayout = new LinearLayout(getContext());
                ((LinearLayout) tabsLayout).setGravity(Gravity.CENTER_VERTICAL);

                addView(tabsLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
            }
        }
        return tabsLayout;
    }

    /**
     * Reads the cached field directly, so it returns null until getTabsLayout has run, and also
     * for any index at or past the tab count.
     */
    public View getTab(int index) {
        View tab = null;
        if (tabsLayout != null && tabsLayout.getChildCount() > index) {
            tab = tabsLayout.getChildAt(index);
        }
        return tab;
    }

    /**
     * Going through getTabsLayout creates the container on first use, so the count is 0 before any
     * tabs exist.
     */
    public int getTabCount() {
        ViewGroup vg = getTabsLayout();
        return vg != null ? vg.getChildCount() : 0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag is the tab index set in onLayout; every inner child of a tab carries the same
        // index.
        int index = (Integer) v.getTag();
        // Switching pages animates the pager, and its onPageSelected callback then calls
        // selectedTab. A click on the current page, or with no pager, selects the tab directly.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, true);
        } else {
            selectedTab(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (disableViewPager) {
            return;
        }

        ViewGroup tabsLayout = getTabsLayout();

        //at least 1 tab
        if (tabsLayout != null && tabsLayout.getChildCount() > 0 && slidingBlockDrawable != null) {

            float left = 0.0f;
            float right = 0.0f;

            // When selectedIndex is outside the children, getChildAt yields null and no block is
            // drawn.
            View view = tabsLayout.getChildAt(selectedIndex);
            if (view != null) {
                left = view.getLeft();
                right = view.getRight();
                if (positionOffset > 0 && selectedIndex < tabsLayout.getChildCount() - 1) {
                    view = tabsLayout.getChildAt(selectedIndex + 1);
                    if (view != null) {
                        // Linear blend toward the next tab. Example: selected tab 0..100, next tab
                        // 100..220, offset 0.25 gives left 25 and right 55 + 75 = 130.
                        left = view.getLeft() * positionOffset + left * (1 - positionOffset);
                        right = view.getRight() * positionOffset + right * (1 - positionOffset);
                    }
                }

                if (disableTensileSlidingBlock) {
                    // With the example edges, the centre is (int) 77.5 = 77, and a 20px drawable
                    // spans 67..87. Halving the width in integers drops an odd pixel.
                    float center = (int) (left + (right - left) / 2);
                    left = center - slidingBlockDrawable.getIntrinsicWidth() / 2;
                    right = center + slidingBlockDrawable.getIntrinsicWidth() / 2;
                }

                // The block sits flush with the strip's bottom edge, as tall as the drawable's
                // intrinsic height.
                slidingBlockDrawable.setBounds((int) left,
                        getHeight() - slidingBlockDrawable.getIntrinsicHeight(),
                        (int) right,
                        getHeight());
                slidingBlockDrawable.draw(canvas);
            }

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        ViewGroup tabsLayout = getTabsLayout();
        if (tabsLayout != null) {
            int index = 0;
            if (viewPager != null) {
                index = viewPager.getCurrentItem();
            }

            // Each layout pass re-syncs the selection to the pager's current page, or to 0 without
            // a pager. This also replaces any index set by an in-progress drag.
            selectedIndex = index;


            if (!disableViewPager) {
                scrollToChild(selectedIndex, 0);
            }

            // Clicks are wired here rather than when tabs are added, so tabs built by the factory
            // respond after the next layout pass. For a tab that is a ViewGroup, each direct child
            // gets the tab's index and listener instead of the tab itself.
            for (int i = 0; i < tabsLayout.getChildCount(); i++) {
                View v = tabsLayout.getChildAt(i);
                if (v instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) v;
                    int cc = vg.getChildCount();
                    for (int i2 = 0; i2 < cc; i2++) {
                        vg.getChildAt(i2).setOnClickListener(this);
                        vg.getChildAt(i2).setTag(i);
                    }
                } else {
                    v.setOnClickListener(this);
                    v.setTag(i);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Restores wrap-content widths first, so fixed widths set by an earlier
        // distributeTabWidths do not feed back into this measurement.
        if (allowWidthFull && tabsLayout != null) {
            int cc = tabsLayout.getChildCount();
            for (int i = 0; i < cc; i++) {
                View child = tabsLayout.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                child.setLayoutParams(lp);
            }
        }

        // This first pass gives every tab its natural width, which distributeTabWidths compares
        // against the even share.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!allowWidthFull) {
            return;
        }

        ViewGroup vg = getTabsLayout();
        if (vg == null) {
            return;
        }

        final int childCount = vg.getChildCount();
        if (childCount <= 0) {
            return;
        }

        if (tabViews == null) {
            tabViews = new ArrayList<View>();
        } else {
            tabViews.clear();
        }

        // The tabs are copied into a list because distributeTabWidths removes the wide ones from
        // it as it goes.
        for (int i = 0; i < vg.getChildCount(); i++) {
            tabViews.add(vg.getChildAt(i));
        }

        // Available width is the strip's measured width minus the tab layout's left and right
        // padding.
        int rightPadding = vg.getPaddingLeft() + vg.getPaddingRight();
        final int measuredWidth = getMeasuredWidth() - rightPadding;
        distributeTabWidths(tabViews, measuredWidth, widthMeasureSpec, heightMeasureSpec);

        // The second pass re-measures with the widened tabs, so the strip's own size reflects
        // them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Removes the tabs and drops the factory only when a factory had been set, so a new factory
     * can then fill an empty layout.
     */
    public void reset() {
        if (null != tabViewFactory) {
            tabViewFactory = null;
            tabsLayout.removeAllViewsInLayout();
        }
    }

    /**
     * position is the tab to scroll to; offset is a pixel distance added to its left edge, used to
     * follow a drag toward the next tab.
     */
    public void scrollToChild(int position, int offset) {
        ViewGroup tabsLayout = getTabsLayout();
        if (tabsLayout != null && tabsLayout.getChildCount() > 0 && position < tabsLayout.getChildCount()) {
            View child = tabsLayout.getChildAt(position);

            if (child != null) {
                // Target scroll centres the tab in the strip. The first tab at zero offset scrolls
                // to its own left edge.
                int newScrollX = child.getLeft() + offset - getLeftMargin(child);

                // Example: a tab at left 300, width 100, in a strip 400 wide, with no offset or
                // margin, gives 300 - (200 - 50) = 150. That puts the tab's centre, 350, at the
                // strip's centre.
                if (position > 0 || offset > 0) {
                    newScrollX -= getWidth() / 2 - child.getWidth() / 2;
                }

                if (newScrollX != lastScrollX) {
                    lastScrollX = newScrollX;
                    smoothScrollTo(newScrollX, 0);
                }
            }
        }
    }

    /**
     * Sets the tab at index to selected and bold, and every other tab to unselected and normal
     * weight, looking one level into ViewGroup tabs. It then notifies the listener with the tab
     * layout, scrolls the tab toward the centre and redraws. The notify, scroll and redraw steps
     * run even when index is out of range.
     */
    public void selectedTab(int index) {
        ViewGroup tabsLayout = getTabsLayout();
        if (index > -1 && tabsLayout != null && index < tabsLayout.getChildCount()) {
            int cc = tabsLayout.getChildCount();
            for (int i = 0; i < cc; i++) {
                View child = tabsLayout.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) child;
                    int childCount = vg.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childv = vg.getChildAt(i2);
                        childv.setSelected(i == index);
                        if (childv instanceof TextView) {
                            ((TextView) childv).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
                        }
                    }
                } else {
                    child.setSelected(i == index);
                    if (child instanceof TextView) {
                        ((TextView) child).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
                    }
                }
            }
        }

        if (clickTabListener != null) {
            clickTabListener.onClickTab(tabsLayout, index);
        }

        scrollToChild(index, 0);

        invalidate();
    }

    public void setAllowWidthFull(boolean allowWidthFull) {
        this.allowWidthFull = allowWidthFull;
        requestLayout();
    }

    public void setDisableTensileSlidingBlock(boolean disableTensileSlidingBlock) {
        this.disableTensileSlidingBlock = disableTensileSlidingBlock;
        invalidate();
    }

    /**
     * Gives the pager's page callbacks back to the external listener, replacing this strip's
     * forwarder, and detaches the pager. Later layout passes then select tab 0.
     */
    public void setDisableViewPager(boolean disableViewPager) {
        this.disableViewPager = disableViewPager;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(pageChangeListener);
            viewPager = null;
        }
        requestLayout();
    }

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.clickTabListener = onClickTabListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setSelectedTabMark(int index, int mark) {
    }

    public void setSlidingBlockDrawable(Drawable sliding) {
        this.slidingBlockDrawable = sliding;
        requestLayout();
    }

    /**
     * The factory fills the tab layout, receiving the pager's current page as the initial index.
     * Attach the pager first for the factory to start on that tab; without a pager it receives 0.
     */
    public void setTabViewFactory(TabViewFactory tabViewFactory) {
        this.tabViewFactory = tabViewFactory;

        ViewGroup root = getTabsLayout();

        int currentIndex = 0;
        if (viewPager != null) {
            currentIndex = viewPager.getCurrentItem();
        }
        tabViewFactory.addTabs(root, currentIndex);
    }

    /**
     * Installs a forwarding listener on the pager, so an external listener has to be given through
     * setOnPageChangeListener. The forwarder reads that field at each event, so it may be set
     * before or after this call.
     */
    public void setViewPager(ViewPager viewPager) {
        if (disableViewPager) {
            return;
        }

        this.viewPager = viewPager;

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ViewGroup vg = getTabsLayout();

                // Pages past the tab count move nothing but are still forwarded.
                if (position < vg.getChildCount()) {
                    View child = vg.getChildAt(position);

                    if (child != null) {
                        selectedIndex = position;
                        TeacherSlidingTabView.this.positionOffset = positionOffset;

                        // Example offset: a 100px tab with 10px margins on each side, at offset
                        // 0.5, scrolls (100 + 20) * 0.5 = 60px past the tab's own position.
                        scrollToChild(position, (int) ((child.getWidth() + getLeftMargin(child) + getRightMargin(child)) * positionOffset));

                        invalidate();
                    }
                }

                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectedTab(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });

        requestLayout();
    }


    public static interface OnClickTabListener {
        void onClickTab(View v, int index);

    }

    public static interface TabViewFactory {
        void addTabs(ViewGroup root, int index);
    }


    /**
     * Both margin helpers return 0 when the tab's layout params carry no margins.
     */
    private int getLeftMargin(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).leftMargin : 0;
    }

    private int getRightMargin(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).rightMargin : 0;
    }


    /**
     * Gives every tab narrower than an even share of measuredWidth that share as a fixed width,
     * then re-measures it. Tabs wider than the share keep their width and drop out of the list.
     * The share is recomputed from the space left until no remaining tab exceeds it.
     */
    private void distributeTabWidths(List<View> tabViews, int measuredWidth, int widthMeasureSpec, int heightMeasureSpec) {
        // Iterate over every tab view, correcting for margins.
        for (View v : tabViews) {
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) v.getLayoutParams();
                measuredWidth -= margins.leftMargin + margins.rightMargin;
            }
        }

        int spaceRemaining = measuredWidth;
        int redistributeCount = tabViews.size();
        // Example: 400px with tabs of 50, 60 and 250 gives a share of 133. The 250 tab drops out,
        // leaving 150 for 2 tabs, or 75 each. Both fit, so 50 and 60 become 75, and the row totals
        // 400.
        int spaceAdded = spaceRemaining / redistributeCount;
        do {
            Iterator<View> iter = tabViews.iterator();
            // Pull out tabs that are wider than the even share.
            while (iter.hasNext()) {
                View v = iter.next();
                if (v.getMeasuredWidth() > spaceAdded) {
                    spaceRemaining -= v.getMeasuredWidth();
                    redistributeCount--;
                    iter.remove();
                }
            }
            // Every tab was wider than the share. The list is now empty, so the loop below widens
            // nothing.
            if (redistributeCount <= 0) {
                break;
            }
            // If we removed at least one tab, more space can be distributed evenly from the rest.
            spaceAdded = spaceRemaining / redistributeCount;
            // Keep looping until no remaining tab is wider than the share.
            boolean allBelowWidest = true;
            for (View v : tabViews) {
                if (v.getMeasuredWidth() > spaceAdded) {
                    allBelowWidest = false;
                    break;
                }
            }

            if (allBelowWidest) {
                break;
            }
        } while (true);

        // Widen and remeasure the remaining tabs that are narrower than the share.
        for (View v : tabViews) {
            if (v.getMeasuredWidth() < spaceAdded) {
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) v.getLayoutParams();
                p.width = spaceAdded;
                v.setLayoutParams(p);

                if (p instanceof MarginLayoutParams) {
                    this.measureChildWithMargins(v, widthMeasureSpec, 0, heightMeasureSpec, 0);
                } else {
                    this.measureChild(v, widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
