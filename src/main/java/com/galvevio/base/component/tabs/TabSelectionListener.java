/*
 * Receives the position of a tab selected in the bar.
 */
package com.galvevio.base.component.tabs;

public interface TabSelectionListener
{
	void onTabSelected(int index);
}
