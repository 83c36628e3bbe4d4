/*
 * Vertical tab layout made of a 44dp tab strip, a one-pixel divider and a pager that fills the
 * remaining height. setPages feeds one list to both the adapter, which builds the page views, and
 * the strip, which gets one titled item per page. A page-change listener moves the strip's
 * indicator and highlight as the pager scrolls and selects pages, while tab clicks jump the pager
 * straight to the tapped position.
 */
package com.galvevio.base.component.tabs2;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.base.resource.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class TabPagerLayout extends LinearLayout {

    /**
     * These fields are package-private so the adapter and listeners can read the pager, the strip
     * and the page list.
     */
    ViewPager viewPager;
    TabStrip tabStrip;
    List<TabPage> pages;
    private TabPagerAdapter adapter;
    private TabPageChangeListener pageChangeListener;

    public TabPagerLayout(Context context) {
        super(context);
        initViews();
        applyBackground();
        // Must run after initViews, which creates the strip and pager that the listeners attach
        // to.
        bindListeners();
    }

    private void initViews() {
        Context context = getContext();
        LayoutParams layoutParams;
        View divider;
        setOrientation(LinearLayout.VERTICAL);

        tabStrip = new TabStrip(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(44.0F));
        tabStrip.setLayoutParams(layoutParams);

        viewPager = new ViewPager(context);
        // Weight 1 gives the pager all the height left after the strip and divider.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
        viewPager.setLayoutParams(layoutParams);

        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        divider = new View(context);
        divider.setBackgroundColor(0x1A000000);
        divider.setLayoutParams(layoutParams);

        addView(tabStrip);
        addView(divider);
        addView(viewPager);

        adapter = new TabPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void applyBackground() {
        setBackgroundColor(0xFFF6F8FA);
    }

    private void bindListeners() {
        pageChangeListener = new TabPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabStrip.setOnTabSelectListener(new PagerSelectListener(this));
    }

    public void setCurrentItem(int idx) {
        viewPager.setCurrentItem(idx);
    }

    public TabPage getCurrentPage() {
        return pages == null ? null : pages.get(viewPager.getCurrentItem());
    }

    /**
     * Tab titles come from this list in order, and the pager's positions index into it. Page 0,
     * which the pager starts on and the strip highlights, is selected through the page listener,
     * which deselects the page it held.
     */
    public void setPages(List<TabPage> pages) {
        this.pages = pages;
        // Refreshes the pager's count and positions before the strip is rebuilt.
        adapter.notifyDataSetChanged();
        updateTabs();
        if (pages != null && pages.size() != 0) {
            // Called directly after updateTabs, which resets the strip's selection to 0, so page 0
            // receives onSelected and its cell is highlighted.
            pageChangeListener.onPageSelected(0);
        }
    }

    private void updateTabs() {
        if (pages == null || pages.size() == 0) {
            return;
        }
        // Example: pages titled News and Sports give the items (0, News) and (1, Sports).
        List<TabItem> items = new ArrayList<>(pages.size());
        for (int i = 0; i < pages.size(); i++) {
            TabItem item = new TabItem();
            item.setIndex(i);
            item.setTitle(pages.get(i).getTitle());
            items.add(item);
        }
        tabStrip.setItems(items);
    }
}
