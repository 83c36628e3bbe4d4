/*
 * Reapplies the header's remembered page index to the pager; MasteryPagerAdapter.setClasses posts
 * it after rebuilding the pages.
 */
package com.galvevio.master.module.main.screen.classmanagement;

final class PagerSelectRunnable implements Runnable {
    final MasteryPagerAdapter adapter;

    PagerSelectRunnable(MasteryPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.header.pager.setCurrentItem(this.adapter.header.currentPage);
    }
}
