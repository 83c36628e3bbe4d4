package com.galvevio.base.component.tabs2;

import android.support.v4.view.ViewPager;

/**
 * Keeps the strip's indicator and highlight in step with the pager and tells pages when they gain
 * or lose selection.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final TabPagerLayout owner;

    private TabPage currentPage;

    TabPageChangeListener(TabPagerLayout tabPagerLayout) {
        this.owner = tabPagerLayout;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Forwards the page index and scroll fraction to move the indicator.
        owner.tabStrip.setIndicatorPosition(i, v);
    }

    @Override
    public void onPageSelected(int i) {
        // currentPage starts null, so the first call only selects; afterwards the old page is
        // deselected before the new one is selected.
        if (currentPage != null) {
            currentPage.onDeselected();
        }
        currentPage = owner.pages.get(i);
        currentPage.onSelected();
        owner.tabStrip.setSelectedIndex(i);
    }
}
