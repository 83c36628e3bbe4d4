/*
 * Receives the item position of a tab view that was clicked.
 */
package com.galvevio.base.component.tabs;

public interface TabClickListener
{
	void onTabClick(int index);
}
