/*
 * Hides the tab's badge on every click. It then reports the item's position, but only when both a
 * click listener and an item are set.
 */
package com.galvevio.base.component.tabs;

import android.view.View;

class TabViewClickListener implements View.OnClickListener {
	final TabView tab;

	TabViewClickListener(TabView tabView) {
		tab = tabView;
	}

	@Override
	public void onClick(View v) {
		tab.badge.setVisibility(View.GONE);
		if (tab.clickListener != null && tab.item != null) {
			tab.clickListener.onTabClick(tab.item.getPosition());
		}
	}
}
