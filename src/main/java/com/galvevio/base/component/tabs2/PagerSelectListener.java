/*
 * Moves the owning layout's pager to the position of a selected tab.
 */
package com.galvevio.base.component.tabs2;

class PagerSelectListener implements OnTabSelectListener {

    final TabPagerLayout owner;

    PagerSelectListener(TabPagerLayout tabPagerLayout) {
        this.owner = tabPagerLayout;
    }

    @Override
    public void onTabSelected(int i) {
        // Passing false makes the jump immediate, without a scroll animation.
        owner.viewPager.setCurrentItem(i, false);
    }
}
