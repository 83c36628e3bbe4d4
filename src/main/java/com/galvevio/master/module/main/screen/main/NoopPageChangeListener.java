/*
 * Tab change listener registered by ClassContentView; all three callbacks have empty bodies, so
 * scrolling or switching tabs triggers nothing from here.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.base.component.tabs.TabChangeListener;

class NoopPageChangeListener implements TabChangeListener {
    final ClassContentView owner;

    NoopPageChangeListener(ClassContentView owner) {
        this.owner = owner;
    }

    @Override
    public void onTabScrolled(int postion, float positionOffset, int offsetPixel) {
    }

    @Override
    public void onTabChanged(int position) {
    }

    @Override
    public void onTabScrollStateChanged(int state) {
    }
}
