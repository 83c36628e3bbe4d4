/*
 * Reports a clicked tab cell's position to the strip's select listener, which is read at the time
 * of the click.
 */
package com.galvevio.base.component.tabs2;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabStrip tabStrip;

    TabClickListener(TabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public void onClick(View view) {
        if (tabStrip.selectListener == null) {
            return;
        }
        // The cast holds because the strip attaches this listener only to TabCell views.
        TabCell cell = (TabCell) view;
        tabStrip.selectListener.onTabSelected(cell.getPosition());
    }
}
