/*
 * Moves the owner's pager to a clicked tab's position without smooth scrolling.
 */
package com.galvevio.base.component.tabs;

class PagerTabSelector implements TabSelectionListener
{
	final BottomTabLayout owner;

	PagerTabSelector(BottomTabLayout layout)
	{
		owner = layout;
	}

	@Override
	public void onTabSelected(int position)
	{
		owner.viewPager.setCurrentItem(position, false);
	}
}
