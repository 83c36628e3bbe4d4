/*
 * Builds the header shown above the class list: a ViewPager of radar pages, a RadarView2 page
 * indicator floating over the pager's lower edge, and a titled label beneath. Page 0 shows overall
 * mastery across classes and page n shows the class at index n-1, so radar, pager and indicator
 * indices are shifted by one throughout. Page changes are reported to an OnClassSelectedListener,
 * and radar taps on page 0 jump to the matching class page. getGuideTarget measures the indicator
 * on screen so a guide overlay can highlight it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.util.ScanStats;
import com.galvevio.master.module.main.component.RadarItem;
import com.galvevio.master.module.main.component.RadarItemClickListener;
import com.galvevio.master.module.main.component.RadarView2;
import com.galvevio.master.service.net.analysis.RadarNode;
import com.galvevio.teacher.R;

import java.util.List;

public class ClassHeaderView extends LinearLayout implements ViewPager.OnPageChangeListener, RadarItemClickListener {

    /**
     * Created together with this view so each page can reach back to the header for its listeners
     * and pager.
     */
    private final MasteryPagerAdapter pagerAdapter = new MasteryPagerAdapter(this);
    private RadarView2 floatingButton;
    /**
     * Package-visible because MasteryPagerAdapter and PagerSelectRunnable drive it directly.
     */
    ViewPager pager;
    /**
     * Last page index accepted by onPageSelected; PagerSelectRunnable restores it after the page
     * list is rebuilt.
     */
    int      currentPage;

    private OnClassSelectedListener selectionListener;
    /**
     * Read by InfoClickListener when a page title is tapped.
     */
    OnArrangeClickListener arrangeListener;

    public ClassHeaderView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // Children are not clipped, so the floating indicator can draw past its parent's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        addView(buildContainer());
        addView(createLabel());
    }

    private View buildContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setBackgroundColor(0xFFFFFFFF);
        container.setClipChildren(false);
        container.setClipToPadding(false);

        // The pager must be created first, because createFloatingButton binds the indicator to the
        // pager field, which would otherwise still be null.
        container.addView(createPager());
        container.addView(createFloatingButton());
        return container;
    }

    private View createFloatingButton() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.bottomMargin = ResourceHelper.getInstance().dpToPx(16);
        floatingButton = new RadarView2(getContext());
        floatingButton.setLayoutParams(params);
        floatingButton.bindViewPager(pager);
        return floatingButton;
    }

    private View createPager() {
        // The pager is as tall as the screen is wide plus 50dp, so a square radar fits with room
        // for the page title. For example, a 1080px wide screen at 3x density gives 1080 + 150 =
        // 1230px.
        int height = ResourceHelper.getInstance().dpToPx(50) + getContext().getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // The container extends 32dp below the pager, and the indicator, aligned to the container
        // bottom with a 16dp margin, sits near the pager's lower edge.
        params.bottomMargin = ResourceHelper.getInstance().dpToPx(32);
        pager = new ViewPager(getContext());
        pager.setLayoutParams(params);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(this);
        pager.setAdapter(pagerAdapter);
        return pager;
    }

    private View createLabel() {
        Drawable icon = ResourceHelper.getInstance().getDrawable2(R.drawable.class_list_label_icon);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceHelper.getInstance().dpToPx(55.5f)
        );
        params.topMargin = ResourceHelper.getInstance().dpToPx(10);
        params.gravity = Gravity.BOTTOM;
        TextView titleView = new TextView(getContext()) ;
        titleView.setPadding(ResourceHelper.getInstance().dpToPx(15), 0, 0, 0);
        titleView.setLayoutParams(params);
        titleView.setCompoundDrawablesWithIntrinsicBounds(
                icon,
                null,
                null,
                null
        );

        titleView.setCompoundDrawablePadding(ResourceHelper.getInstance().dpToPx(6));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getInstance().getDimensionPixelSize(R.dimen.text_size_primary));
        titleView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.text_color_primary_title));
        titleView.setBackgroundColor(0xFFFFFFFF);
        // The label text reads "recommended practice".
        titleView.setText("推荐练习");
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        return titleView;
    }

    /**
     * The pager's list is replaced only when the new list is null or the pager holds none yet;
     * otherwise the held list stays and only the indicator count changes. The count is the list
     * size plus one for the overall page, which matches MasteryPagerAdapter.getCount, or 0 for
     * null.
     */
    public void setClassList(List<RadarNode> classList) {
        if (classList == null || pagerAdapter.getClasses() == null) {
            this.pagerAdapter.setClasses(classList);
        }
        floatingButton.setCount(classList == null ? 0 : classList.size() + 1);
    }

    /**
     * Clears the pages and the indicator and forgets the selected page, so a later selection of
     * page 0 raises no callback.
     */
    public void reset() {
        this.pagerAdapter.setClasses((List<RadarNode>) null);
        floatingButton.setCount(0);
        currentPage = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only real changes reach the listener, so reselecting the same page, including through
        // PagerSelectRunnable, raises nothing.
        if (currentPage != position) {
            currentPage = position;

            if (selectionListener != null) {
                // Page 0 is the overall page and passes a null node; page 3, for example, passes
                // the class at index 2.
                RadarNode node = position == 0 ? null : pagerAdapter.getClasses().get(position - 1);
                selectionListener.onClassSelected(position, node);
            }
        }
    }

    public void setSelectionListener(OnClassSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(int index, RadarItem item) {
        // Radar items on the overall page list the classes in pager order, so item index 0 maps to
        // page 1. The indicator is moved in step, with animation.
        pager.setCurrentItem(index + 1, true);
        floatingButton.selectItem(index + 1, true);
    }

    public void setArrangeListener(OnArrangeClickListener listener) {
        this.arrangeListener = listener;
    }

    public GuideTarget getGuideTarget() {
        // There is no guide target without classes.
        if (pagerAdapter.getClasses() == null || pagerAdapter.getClasses().isEmpty()) return null;
        Rect rect = new Rect();
        floatingButton.getGlobalVisibleRect(rect);
        // A rect with every edge at or below zero is treated as the indicator not being visible.
        if (rect.top <= 0 && rect.right <= 0 && rect.bottom <= 0 && rect.left <= 0) return null;
        PointF point = floatingButton.getTooltipAnchor();
        // An anchor with both coordinates at or below zero is likewise treated as not ready.
        if (point.x <= 0 && point.y <= 0) return null;
        GuideTarget target = new GuideTarget();
        // Global coordinates include the status bar unless the layout already extends under it
        if (!ScanStats.isTranslucentStatusBar()) {
            int statusbarHeight = DisplayUtils.getStatusBarHeight(getContext());
            rect.top -= statusbarHeight;
            rect.bottom -= statusbarHeight;
        }
        target.setHighlightRect(rect);
        target.setHighlightCenter(point);
        // The indicator's left offset within its container is passed separately from the global
        // rect.
        target.setOffsetX(floatingButton.getLeft());
        target.setInnerRadius(floatingButton.getCircleRadius());
        return target;
    }
}
