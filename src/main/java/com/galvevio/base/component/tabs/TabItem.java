/*
 * Holds one tab's data: its position in the bar, icons for normal and selected states, and its
 * title. TabView draws from it, and the position ties clicks and highlighting to pager pages.
 */
package com.galvevio.base.component.tabs;

import android.graphics.drawable.Drawable;

public class TabItem
{
	private int position;
	private Drawable normalIcon;
	private Drawable selectedIcon;
	private String title;

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	public Drawable getNormalIcon()
	{
		return normalIcon;
	}

	public void setNormalIcon(Drawable normalIcon)
	{
		this.normalIcon = normalIcon;
	}

	public Drawable getSelectedIcon()
	{
		return selectedIcon;
	}

	public void setSelectedIcon(Drawable selectedIcon)
	{
		this.selectedIcon = selectedIcon;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
