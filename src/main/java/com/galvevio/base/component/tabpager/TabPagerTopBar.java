/*
 * Builds a horizontal row of tab item views above a strip drawn by a SiteView, keeps one tab
 * highlighted and reports taps through OnTabClickListener. The constructor lays out the container
 * and strip through initComponent and setupLayout, sets a white background and creates the shared
 * click listener. setTabPagerTopBarItemList must then be called to create one
 * TabPagerTopBarItemView per item. selectTabAtPosition and initComponent build AspectJ join points
 * and pass the real work to SafeAspectJ through closure classes, while scrolled forwards pager
 * scroll progress to the SiteView.
 */
package com.galvevio.base.component.tabpager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerTopBar extends LinearLayout {
    /**
     * Height in pixels of the SiteView strip below the tabs.
     */
    private static final int indicatorHeight = 6;
    private static JoinPoint.StaticPart initComponentPart = null;
    private static JoinPoint.StaticPart selectTabAtPositionPart = null;
    private LinearLayout itemContainer;
    private SiteView siteView;
    private List<TabPagerTopBarItem> itemList;
    private List<TabPagerTopBarItemView> itemViews;
    /**
     * Compared against each item view's getPosition, not against its index in itemViews, so the
     * positions set on TabPagerTopBarItem decide which tab lights up.
     */
    private int selectedPosition = 0;
    /**
     * Package-private so TabPagerTopBar$1.handleClick can read it; while it is null, tab clicks
     * are ignored.
     */
    OnTabClickListener tabClickListener;
    /**
     * One listener instance is shared by every item view; it tells them apart by the clicked
     * view's position.
     */
    private View.OnClickListener itemClickListener;

    static {
        initJoinPoints();
    }

    public TabPagerTopBar(Context context) throws Throwable {
        super(context);
        // initComponent has to run first because it creates itemContainer, siteView and the
        // itemViews list, which setTabPagerTopBarItemList and scrolled use without null checks.
        initComponent();
        initBackground();
        initListeners();
    }

    @SuppressWarnings("WeakerAccess")
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TabPagerTopBar.java", TabPagerTopBar.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.base.component.tabpager.TabPagerTopBar", "", "",
                "", "void"), 45);
        selectTabAtPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "selectTabAtPosition", "com.galvevio.base.component.tabpager.TabPagerTopBar",
                "int", "position", "", "void"), 80);
    }

    // the layout itself is built by setupLayout, run inside the SafeAspectJ around advice
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new TabPagerTopBar$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void setupLayout(TabPagerTopBar bar, JoinPoint joinPoint) {
        // self settings
        bar.setOrientation(VERTICAL);

        // initialize item container
        Context context = bar.getContext();
        bar.itemContainer = new LinearLayout(context);
        bar.itemContainer.setOrientation(HORIZONTAL);
        // Weight 1 lets the container take the height left over after the fixed-height strip in
        // this vertical layout.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
        bar.itemContainer.setLayoutParams(layoutParams);

        // initialize site view
        bar.siteView = new SiteView(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight);
        bar.siteView.setLayoutParams(layoutParams);

        // assemble all views
        bar.addView(bar.itemContainer);
        bar.addView(bar.siteView);

        // collections
        bar.itemViews = new ArrayList<TabPagerTopBarItemView>();
    }

    private void initListeners() {
        itemClickListener = new TabPagerTopBar$1(this);
    }

    private void initBackground() {
        setBackgroundColor(Color.WHITE);
    }

    private TabPagerTopBarItemView createItemView(TabPagerTopBarItem item) {
        TabPagerTopBarItemView view = new TabPagerTopBarItemView(getContext());
        ViewGroup.LayoutParams layoutParams =
                new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);
        view.setTabPagerTopBarItem(item);
        return view;
    }

    private void populateItems() {
        // With a null list the bar stays empty and the SiteView total count is left unchanged.
        if (itemList == null) {
            return;
        }

        for (TabPagerTopBarItem item:itemList) {
            TabPagerTopBarItemView itemView = createItemView(item);
            itemView.setOnClickListener(itemClickListener);
            itemViews.add(itemView);
        }

        for (TabPagerTopBarItemView itemView:itemViews) {
            itemContainer.addView(itemView);
        }

        siteView.setTotalCount(itemList.size());
    }

    private void updateHighlight() {
        if (itemViews == null) {
            return;
        }

        for (TabPagerTopBarItemView itemView : itemViews) {
            // Positions come from the items, so if no item has the selected position no tab is
            // highlighted; views without an item report -1 and never match a non-negative
            // selection.
            if (itemView.getPosition() == selectedPosition) {
                itemView.setHighlight(true);
            } else {
                itemView.setHighlight(false);
            }
        }
    }

    public void scrolled(int position, float offset) {
        siteView.scrolled(position, offset);
    }

    public void selectTabAtPosition(int position) throws Throwable {
        // The position is boxed twice, once for the join point's arguments and once for the
        // closure state that TabPagerTopBar$AjcClosure3 unboxes.
        JoinPoint joinPoint = Factory.makeJP(selectTabAtPositionPart, this, this, Conversions.intObject(position));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, Conversions.intObject(position), joinPoint};
        aspect.aroundJoinPoint(new TabPagerTopBar$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void applySelectedPosition(TabPagerTopBar bar, int position, JoinPoint joinPoint) {
        // Only stores the position and repaints the highlight; it neither moves the SiteView nor
        // notifies the tab listener.
        bar.selectedPosition = position;
        bar.updateHighlight();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public void setTabPagerTopBarItemList(List<TabPagerTopBarItem> itemList) {
        this.itemList = itemList;
        // Old views are dropped and selectedPosition goes back to 0 before repopulating, so each
        // new list starts with the tab at position 0 highlighted, if any item has that position.
        itemViews.clear();
        selectedPosition = 0;
        itemContainer.removeAllViews();
        populateItems();
        updateHighlight();
    }
}
