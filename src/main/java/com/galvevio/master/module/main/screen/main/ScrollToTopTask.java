/*
 * Runnable posted by ClassListView.scrollToTop; after the 400 ms delay it jumps the list to
 * position 0 without animation.
 */
package com.galvevio.master.module.main.screen.main;

class ScrollToTopTask implements Runnable {
    final ClassListView owner;

    ScrollToTopTask(ClassListView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.recyclerView.scrollToPosition(0);
    }
}
