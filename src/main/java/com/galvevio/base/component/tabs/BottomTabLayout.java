/*
 * Stacks a non-swipeable pager above a 56dp frame holding the tab bar, and keeps pager, tab bar
 * and pages in step. Tab clicks reach the pager through PagerTabSelector; pager selection comes
 * back through PageChangeListener, which switches pages, highlights the tab and shows the bar.
 * setPages supplies the page list that the adapter and listeners read, so nothing shows before it
 * is called. The bar is shown or hidden by setting or animating the holder's height between 56dp
 * and 0.
 */
package com.galvevio.base.component.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevio.base.component.NoScrollViewPager;
import com.galvevio.base.resource.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomTabLayout extends FrameLayout
{
	private LinearLayout container;
	/**
	 * Package-private so the adapter and listener helpers in this package can reach these views
	 * and fields.
	 */
	NoScrollViewPager viewPager;
	FrameLayout barHolder;
	TabBar tabBar;

	/**
	 * Null until setPages; the adapter then reports zero pages.
	 */
	List<TabPage> pages;

	private TabPagerAdapter pagerAdapter;
	TabChangeListener tabChangeListener;
	private PageChangeListener pageChangeListener;
	private ValueAnimator heightAnimator;

	/**
	 * Starts true to match the 56dp holder height set in initViews; setBottomBar ignores requests
	 * that match it.
	 */
	boolean barVisible = true;

	public BottomTabLayout(Context context)
	{
		super(context);
		// initViews must run first, because it creates the tab bar and pager that bindListeners
		// attaches to.
		initViews();
		bindListeners();
		initStyle();
	}

	public void setOnTabChangeListener(TabChangeListener tabChangeListener)
	{
		this.tabChangeListener = tabChangeListener;
	}

	public void setCurrentItem(int position)
	{
		viewPager.setCurrentItem(position);
	}

	private void initViews()
	{
		Context context = getContext();

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);

		viewPager = new NoScrollViewPager(context);
		// Weight 1 gives the pager whatever height the bar holder leaves.
		LinearLayout.LayoutParams vpLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		viewPager.setLayoutParams(vpLayoutParams);
		viewPager.setPagingEnabled(false);

		// The holder is the part whose height changes; the tab bar inside keeps a fixed 56dp and
		// is cut off rather than squeezed as the holder shrinks.
		LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(56));
		barHolder = new FrameLayout(context);
		barHolder.setLayoutParams(frameLayoutParams);

		tabBar = new TabBar(context);
		FrameLayout.LayoutParams tabBarParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(56));
		tabBar.setLayoutParams(tabBarParams);
		barHolder.addView(tabBar);

		container.addView(viewPager);
		container.addView(barHolder);
		addView(container);

		pagerAdapter = new TabPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
	}

	private void bindListeners()
	{
		tabBar.setOnTabSelectedListener(new PagerTabSelector(this));

		pageChangeListener = new PageChangeListener(this);
		viewPager.addOnPageChangeListener(pageChangeListener);
	}

	private void initStyle()
	{
		tabBar.setBackgroundColor(Color.WHITE);
	}

	public void setPages(List<TabPage> pages)
	{
		this.pages = pages;
		// Views no longer in the list get POSITION_NONE from the adapter and are dropped.
		pagerAdapter.notifyDataSetChanged();

		// Page 0 is told it is selected directly here, without any position change. The page
		// listener records it in place of the page it held, which is deselected first, so the
		// next position change deselects page 0.
		if (this.pages != null && !this.pages.isEmpty())
		{
			if (pageChangeListener.lastTab != null)
				pageChangeListener.lastTab.onDeselected();
			pageChangeListener.lastTab = this.pages.get(0);
			this.pages.get(0).onSelected();
		}
		// setItems resets the bar's selection to 0, which matches page 0 being selected above.
		syncTabs();
	}

	private void syncTabs()
	{
		// An empty or null list leaves the tab bar showing its previous tabs.
		if (pages == null || pages.size() == 0)
		{
			return;
		}

		List<TabItem> tabItems = new ArrayList<>(pages.size());
		for (int i = 0; i < pages.size(); i++)
		{
			TabPage page = pages.get(i);
			TabItem tabItem = new TabItem();
			// This index is what clicks and highlighting use to match pager positions.
			tabItem.setPosition(i);
			tabItem.setNormalIcon(page.getNormalIcon());
			tabItem.setSelectedIcon(page.getSelectedIcon());
			tabItem.setTitle(page.getTitle());
			tabItems.add(tabItem);
		}

		tabBar.setItems(tabItems);
	}

	/**
	 * white true shows the bar at 56dp and false hides it at height 0; delayTime animates the
	 * change instead of applying it at once.
	 */
	public void setBottomBar(final boolean white, boolean delayTime)
	{
		if(tabBar == null) return;
		if(barVisible == white)
		{
			return;
		}
		barVisible = white;
		if(heightAnimator != null && heightAnimator.isRunning()) {
			// The next animation starts from the height in the layout params, so a hide stopped at
			// 28dp and then shown runs from 28 to 56dp.
			heightAnimator.cancel();
		}
		if (delayTime && heightAnimator == null) {
			// Created on the first animated call and reused afterwards.
			heightAnimator = new ValueAnimator();
			heightAnimator.addUpdateListener(new BarHeightUpdater(this));
		}

		if(white)
		{
			if(delayTime)
			{
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barHolder.getLayoutParams();
				heightAnimator.setIntValues(layoutParams.height, ResourceHelper.getInstance().dpToPx(56));
				heightAnimator.start();
			} else {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barHolder.getLayoutParams();
				layoutParams.height = ResourceHelper.getInstance().dpToPx(56);
				barHolder.setLayoutParams(layoutParams);
			}
		}
		else
		{
			if(delayTime)
			{
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barHolder.getLayoutParams();
				heightAnimator.setIntValues(layoutParams.height, 0);
				heightAnimator.start();
			}else {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barHolder.getLayoutParams();
				layoutParams.height = 0;
				barHolder.setLayoutParams(layoutParams);
			}
		}
	}

	public void setTabBadge(int index,boolean visible)
	{
		if (tabBar != null)
		{
			tabBar.setTabBadge(index,visible);
		}
	}
}
