/*
 * Callbacks that relay the tab pager's selection, scroll and scroll-state events.
 */
package com.galvevio.base.component.tabs;

public interface TabChangeListener
{
	void onTabChanged(int index);

	void onTabScrolled(int index, float positionOffset, int positionOffsetPixels);

	void onTabScrollStateChanged(int state);
}
