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
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards the page index and scroll fraction to move the indicator.
        owner.tabStrip.setIndicatorPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // currentPage starts null, so the first call, from setPages, only selects; afterwards the
        // old page is deselected before the new one is selected.
        if (currentPage != null) {
            currentPage.onDeselected();
        }
        currentPage = owner.pages.get(position);
        currentPage.onSelected();
        owner.tabStrip.setSelectedIndex(position);
    }
}
