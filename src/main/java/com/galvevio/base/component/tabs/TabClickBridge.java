/*
 * Turns a tab view click into a highlight update on the bar, then notifies the bar's selection
 * listener.
 */
package com.galvevio.base.component.tabs;

class TabClickBridge implements TabClickListener
{
	final TabBar owner;

	TabClickBridge(TabBar tabBar)
	{
		owner = tabBar;
	}

	@Override
	public void onTabClick(int index)
	{
		owner.setSelectedIndex(index);
		if (owner.listener != null)
		{
			owner.listener.onTabSelected(index);
		}
	}
}
