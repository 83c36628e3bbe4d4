package com.galvevio.base.component.tabs2;

import android.support.v4.view.eb;

/**
 * Keeps the strip's indicator and highlight in step with the pager and tells pages when they gain
 * or lose selection.
 */
class TabPageChangeListener implements eb {

    final TabPagerLayout owner;

    private TabPage currentPage;

    TabPageChangeListener(TabPagerLayout tabPagerLayout) {
        this.owner = tabPagerLayout;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(int i, float v, int i1) {
        // Forwards the page index and scroll fraction to move the indicator.
        owner.tabStrip.setIndicatorPosition(i, v);
    }

    @Override
    public void b(int i) {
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
