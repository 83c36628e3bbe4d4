/*
 * Builds a vertical stack of a tab bar, a one-pixel divider and a ViewPager, and keeps the bar's
 * tabs and the pager's pages in step with one list of TabPagerItem. The constructor first builds
 * the views and the adapter, then sets the background and binds the page and tab-click listeners,
 * which need those views to exist. Callers fill the list with setPagerItems or addPagerItem; both
 * notify the adapter and rebuild the tabs. The package-visible fields are read directly by the two
 * listener classes.
 */
package com.galvevio.base.component.tabpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvevio.base.ui.helper.ResourcesManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class TabPager extends LinearLayout {
    /**
     * In dp; buildLayout passes it through dipToPx to get the bar's pixel height.
     */
    private static final float topBarHeight = 44;

    Context context;
    TabPagerTopBar topBar;
    ViewPager viewPager;
    List<TabPagerItem> items;
    private TabPagerAdapter adapter;

    public TabPager(Context context) {
        super(context);
        initComponent();
        applyBackgroundColor();
        bindListeners();
        // buildLayout uses getContext() instead, so assigning this field last does not affect
        // construction.
        this.context = context;
    }

    public void addPagerItem(TabPagerItem item) {
        // The list is created on the first add. The adapter must already exist, which the
        // constructor ensures.
        if (items == null)
            items = new ArrayList<>(1);
        items.add(item);

        adapter.notifyDataSetChanged();
        updateTopBar();

    }

    public TabPagerItem getCurrentItem() {
        // Returns null when there is no list or the pager's index is past the end, for example an
        // empty list with index 0.
        if (items == null || viewPager.getCurrentItem() >= items.size())
            return null;
        else
            return items.get(viewPager.getCurrentItem());
    }

    private class TabPagerAdapter extends PagerAdapter {
        /**
         * Maps each page view to the item that supplied it, so getItemPosition and destroyItem can
         * find the item after the list has changed.
         */
        private final Map<View, TabPagerItem> attached = new HashMap<>();

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key object, so identity is the
            // match.
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // A page whose item left the list is rebuilt; the others move to their new index.
            TabPagerItem item = attached.get(object);
            int index = (item == null || items == null) ? -1 : items.indexOf(item);
            return index >= 0 ? index : POSITION_NONE;
        }

        @NotNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TabPagerItem item = items.get(position);
            View view = item.getView();
            // ViewGroup.addView throws if the view already has a parent, so each item must hand
            // out a view that is detached at this point.
            container.addView(view);
            item.onInstantiate();

            attached.put(view, item);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The item is the one whose view instantiateItem added, so the current list need not
            // contain it.
            TabPagerItem item = attached.remove(object);
            container.removeView((View) object);
            if (item != null) {
                item.onDestroy();
            }
        }

    }

    public void setCurrentItem(int position) {
        // For example, with 3 items position 3 returns without moving the pager.
        if (items == null || position >= items.size()) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    public void setPagerItems(List<TabPagerItem> items) {
        // The caller's list is stored by reference, so later edits to it reach the pager only
        // after another notify.
        this.items = items;
        adapter.notifyDataSetChanged();

        updateTopBar();
    }

    public void updateTopBar() {
        // With no items the top bar keeps whatever tabs it had.
        if (items == null || items.size() == 0)
            return;
        // One tab per item, carrying index i and the item's tab string. For example, three items
        // give tabs 0, 1 and 2 in list order.
        List<TabPagerTopBarItem> tabItems = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            TabPagerTopBarItem topBarItem = new TabPagerTopBarItem();
            topBarItem.setPosition(i);
            topBarItem.setText(items.get(i).getTabString());
            tabItems.add(topBarItem);
        }
        topBar.setTabPagerTopBarItemList(tabItems);
    }

    private static JoinPoint.StaticPart initComponentJoinPoint;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("TabPager.java", TabPager.class);
        // Describes the private initComponent for the join point that is built on each call.
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.base.component.tabpager.TabPager", "", "", "", "void"), 47);
    }

    final static void buildLayout(TabPager layout, JoinPoint joinPoint) throws Throwable {
        Context context = layout.getContext();
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.topBar = new TabPagerTopBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,ResourcesManager.instance().dipToPx(topBarHeight));
        layout.topBar.setLayoutParams(params);

        layout.viewPager = new ViewPager(context);
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
        layout.viewPager.setLayoutParams(pagerParams);

        // This height of 1 is in pixels, not dp, and the line has a translucent black fill.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        View lineView = new View(context);
        lineView.setBackgroundColor(0x1A000000);
        lineView.setLayoutParams(lineParams);

        // Added in this order, the bar sits on top with the divider under it, and the pager takes
        // the leftover height through its weight of 1.
        layout.addView(layout.topBar);
        layout.addView(lineView);
        layout.addView(layout.viewPager);

        // Created last as an inner instance of this layout, so its getCount and instantiateItem
        // read this TabPager's items.
        layout.adapter = layout.new TabPagerAdapter();
        layout.viewPager.setAdapter(layout.adapter);
    }

    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // TabPager$BuildLayoutClosure reads index 0 as the layout and index 1 as the join
            // point.
            Object[] args = {this, joinPoint};
            // The layout is built inside the around advice of the logging aspect
            aspect.aroundJoinPoint(new TabPager$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void bindListeners() {
        // Both listeners keep this TabPager and read its topBar, viewPager, items and context
        // fields directly.
        viewPager.addOnPageChangeListener(new TabPager$1(this));
        topBar.setOnTabClickListener(new TabPager$2(this));
    }

    private void applyBackgroundColor() {
        this.setBackgroundColor(0xFFF6F8FA);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
