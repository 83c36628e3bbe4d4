/*
 * Relays pager events to the owner: scroll and state events go to its external listener if set. On
 * selection it deselects the recorded page, selects and records the new one, highlights the
 * matching tab, reports the change and shows the bar with animation.
 */
package com.galvevio.base.component.tabs;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
	final BottomTabLayout owner;
	TabPage lastTab;

	PageChangeListener(BottomTabLayout layout)
	{
		owner = layout;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		if (owner.tabChangeListener != null)
		{
			owner.tabChangeListener.onTabScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position)
	{
		if (lastTab != null)
			lastTab.onDeselected();
		lastTab = owner.pages.get(position);
		lastTab.onSelected();

		owner.tabBar.setSelectedIndex(position);
		if (owner.tabChangeListener != null)
		{
			owner.tabChangeListener.onTabChanged(position);
		}
		owner.setBottomBar(true, true);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		if (owner.tabChangeListener != null)
		{
			owner.tabChangeListener.onTabScrollStateChanged(state);
		}
	}
}
